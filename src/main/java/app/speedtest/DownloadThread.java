/*
 * Worker for the download test. It streams an HTTP GET from the configured URL and adds each
 * chunk's byte count to the shared SpeedStat. On exit it closes the stream and removes itself from
 * the pool.
 */
package app.speedtest;

import android.util.Log;

import com.mivivik.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends StoppableThread {
    static final String TAG = "DownloadThread";
    final boolean enabled = false;

    @Override
    public void run() {
        input = null;
        try {
            HttpURLConnection urlCon = null;
            Log.i(TAG, "<func: DownloadThread.run> id:" + id + " start running.");
            urlCon = (HttpURLConnection) (new URL(SpeedTestConfig.EMPTY).openConnection());
            urlCon.setRequestMethod("GET");
            urlCon.setConnectTimeout(SpeedTestConfig.connectTimeoutMs);
            urlCon.setReadTimeout(SpeedTestConfig.readTimeoutMs);
            input = urlCon.getInputStream();
            byte[] buff = new byte[SpeedTestConfig.bufferSize];
            int byteRead = 0;
            // The stop flag is checked only after a read returns, so a stalled read ends through
            // the 3000 ms read timeout, whose exception lands in the catch below. Bytes from the
            // read that finds the flag cleared are not counted.
            while (input != null) {
                if ((byteRead = input.read(buff)) == -1 || running.get() == false) {
                    break;
                }
                if (stat != null) {
                    stat.addBytes(byteRead);
                }
            }
            Logger.e(TAG, "<func: DownloadThread.run> quit the loop, going to disconnect. id:" + id);
            // Reached only when the loop exits normally; after an exception, only the stream close
            // in the finally block runs.
            urlCon.disconnect();
        } catch (Exception ex) {
            Log.e(TAG, "<func: DownloadThread.run> id:" + id + " recv exception:" + ex.toString());
        } finally {
            Log.w(TAG, "<func: DownloadThread.run> finished, id:" + id);
            try {
                if (input != null) {
                    input.close();
                    input = null;
                }
            } catch (IOException ex) {
                Logger.log(TAG, "<func: DownloadThread.run> close inputStream, recv exception:" + ex.toString());
            }
            // Runs on every exit path, success or exception, so the pool's list shrinks as workers
            // end.
            BandThreadPool.getInstance().onThreadFinished(this);
        }
    }

    public int id = -1;
    SpeedStat stat = null;

    public DownloadThread(int id, SpeedStat stat) {
        super();
        this.id = id;
        this.stat = stat;
    }

    InputStream input = null;

}
