/*
 * Collects bytes from all worker threads and turns them into per-interval speed samples, keeping
 * each sample and the peak for the final report. reset starts a new run with a target sample
 * count.
 */
package app.speedtest;

import android.util.Log;

import java.util.Vector;

public class SpeedStat {
    static final String TAG = "SpeedStat";
    long totalBytes = 0;
    long lastBytes = 0;
    long lastTime = 0;

    Vector<Long> speeds = new Vector<>();
    long peakSpeed = 0;
    int sampleCount = 0;

    public synchronized void addBytes(long byteDiff) {
        totalBytes += byteDiff;
    }

    public synchronized long getTransferSpeed() {
        long curTime = System.currentTimeMillis();
        // Bytes per second since the previous call or reset: for example, 2,500,000 new bytes over
        // 1000 ms gives 2,500,000 * 1000 / 1000 = 2,500,000.
        long speed = (totalBytes - lastBytes) * 1000 / (curTime - lastTime);
        Log.e(TAG, "<func: getTransferSpeed> return speed:" + speed);
        lastBytes = totalBytes;
        lastTime = curTime;

        if (speed > peakSpeed) {
            peakSpeed = speed;
        }
        speeds.add(speed);
        return speed;
    }

    public synchronized void reset(int sampleCount) {
        lastTime = System.currentTimeMillis();
        totalBytes = 0;
        lastBytes = 0;
        peakSpeed = 0;
        speeds.clear();
        this.sampleCount = sampleCount;
    }

    public long getAverageSpeed() {
        long avgSpeed = 0;
        if (speeds.size() != 0) {
            long sum = 0;
            for (int i = 0; i < speeds.size(); ++i) {
                sum += speeds.get(i);
            }
            // Integer mean, truncated: samples 3, 4 and 4 give 11 / 3 = 3. With no samples the
            // result is 0.
            avgSpeed = sum / speeds.size();
        }
        return avgSpeed;
    }

    public synchronized boolean hasEnoughSamples() {
        return speeds.size() >= sampleCount;
    }
}
