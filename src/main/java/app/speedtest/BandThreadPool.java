/*
 * Runs one bandwidth test at a time. startDownload or startUpload resets the shared SpeedStat,
 * starts worker threads that all add their byte counts to it, and schedules a timer that samples
 * the speed once per second. Each sample goes to the listener. Once the requested number of
 * samples is collected, the timer task calls stop, which cancels the timer, asks each still-listed
 * worker to stop, and reports the average and peak speed. Workers remove themselves through
 * onThreadFinished as they exit.
 */
package app.speedtest;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class BandThreadPool {

    /**
     * Created lazily by getInstance; workers call getInstance in their finally blocks to reach
     * this same pool.
     */
    private static BandThreadPool instance = null;

    final String tag = "BandThreadPool";

    SpeedStat stat = null;
    Timer timer = null;

    Vector<StoppableThread> threads = null;

    /**
     * Runs on the Timer's thread. Calling stop from here cancels that same timer, which Timer
     * allows from inside a task, so this run is the last one.
     */
    class StatTimerTask extends TimerTask {
        @Override
        public void run() {
            long lSpeed = stat.getTransferSpeed();
            if (listener != null) {
                listener.onSpeed(lSpeed);
            }
            // 如果采样个数达到了要求，然后就发起停止
            if (stat.hasEnoughSamples()) {
                Log.i(tag, "<func: StatTimerTask.run> stat ok, going to stop");
                BandThreadPool.this.stop();
            }

            Log.i(tag, "<func: StatTimerTask.run> enter, lSpeed:" + lSpeed);
        }
    }

    private BandThreadPool() {
        stat = new SpeedStat();
        threads = new Vector<>();
    }

    public static BandThreadPool getInstance() {
        if (instance == null) {
            instance = new BandThreadPool();
        }
        return instance;
    }

    StatListener listener = null;

    public void setEventListener(StatListener listener) {
        Log.i(tag, "<func: setEventListener> enter.");
        this.listener = listener;
    }

    boolean stopped = false;

    /**
     * Example: statCount 10 gives samples at about 1 s, 2 s, ... 10 s after the start, and the
     * tenth tick stops the test. With statCount 0 the first tick already stops it, because its
     * sample makes the size 1, which is at least 0.
     */
    public void startDownload(int statCount) {
        Log.i(tag, "<func: startDownloadStat> enter, StatCount:" + statCount);

        threads.clear();
        stopped = false;
        stat.reset(statCount);

        for (int i = 0; i < SpeedTestConfig.downloadThreadCount; ++i) {
            StoppableThread thread = new DownloadThread(i, stat);
            threads.add(thread);
            thread.start();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first sample comes after 1000 ms and then every 1000 ms, so each sample covers
        // roughly one second of transfer.
        timer.schedule(new StatTimerTask(), 1000, 1000);
    }

    public void startUpload(int statCount) {
        Log.i(tag, "<func: startUploadStat> enter, StatCount:" + statCount);

        threads.clear();
        stopped = false;
        stat.reset(statCount);

        for (int i = 0; i < SpeedTestConfig.uploadThreadCount; ++i) {
            StoppableThread thread = new UploadThread(i, stat);
            threads.add(thread);
            thread.start();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new StatTimerTask(), 1000, 1000);
    }

    public void onThreadFinished(Thread th) {
        if (th == null) {
            Log.w(tag, "<func: onThreadFinished> thread is null, just return.");
        } else {
            Log.i(tag, "<func: onThreadFinished> enter.");
            threads.remove(th);
        }
    }

    public synchronized void stop() {
        Log.i(tag, "<func: stopStat> enter.");

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // 停止监控线程
        // over a snapshot, as finished workers remove themselves from the list meanwhile
        for (StoppableThread thread : threads.toArray(new StoppableThread[0])) {
            thread.requestStop();
        }
        stopped = true;

        if (listener != null) {
            listener.onFinished(stat.getAverageSpeed(), stat.peakSpeed);
        }
    }
}
