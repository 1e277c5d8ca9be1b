/*
 * Worker for the upload test. It opens a TCP connection to the configured upload host, writes a
 * fixed verification token once, then writes a 1024-byte buffer over and over until asked to stop,
 * counting each buffer in the shared SpeedStat. On exit it closes the stream and socket and
 * removes itself from the pool.
 */
package app.speedtest;

import android.util.Log;

import java.io.OutputStream;
import java.net.Socket;

public class UploadThread extends StoppableThread {
    static final String TAG = "UploadThread";
    private static final String VERIFY_CODE = "sample_speedtest";
    private final boolean enabled = true;
    final int BUFFER_SIZE = 1024;
    /**
     * Never filled, so every write sends 1024 zero bytes.
     */
    byte[] buffer = new byte[ BUFFER_SIZE ];

    public int id = -1;
    SpeedStat speedStat = null;
    boolean verifySent = false;

    public UploadThread(int id, SpeedStat speedStat) {
        super();
        this.id = id;
        this.speedStat = speedStat;
        this.verifySent = false;
    }

    @Override
    public void run() {
        if (this.enabled) {
            Log.i(TAG, "<func: UploadThread.run> enter, id:" + id);

            Socket socket = null;
            OutputStream output = null;
            try {
                socket = new Socket(SpeedTestConfig.uploadHost, SpeedTestConfig.uploadPort);
                socket.setSoTimeout(3000);
                // Linger on with a timeout of 0 makes close reset the connection and drop unsent
                // data instead of waiting to flush it.
                socket.setSoLinger(true, 0);
                socket.setKeepAlive(true);
                socket.setSendBufferSize(102400);
                output = socket.getOutputStream();
                while (running.get() == true) {
                    if (verifySent == false) {
                        output.write(VERIFY_CODE.getBytes());
                        output.flush();
                        Log.i(TAG, "<func: UploadThread.run> add verify code. id:" + id);
                        verifySent = true;
                        // The token is not counted; continue re-checks the stop flag before the
                        // first data write.
                        continue;
                    }
                    output.write(buffer);
                    output.flush();
                    Log.i(TAG, "<func: UploadThread.run> add transfer len. id:" + id);
                    // Counted once write and flush return; the stop flag is seen only at the next
                    // loop check.
                    this.speedStat.addBytes(buffer.length);
                }
                Log.w(TAG, "<func: UploadThread.run> quit the loop, going to finally. id:" + id);
            } catch (Exception ex) {
                Log.e(TAG, "<func: UploadThread.run> recv exception:" + ex.toString() + "" + id);
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (socket != null) {
                        socket.close();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "<func: UploadThread.run> recv exception in close, info:" + ex.toString() + "" + id);
                }

                Log.i(TAG, "<func: UploadThread.run> id:" + id + " is going to finished.");
                // Reached on every path, including connection failures, so the pool's list shrinks
                // as workers end.
                BandThreadPool.getInstance().onThreadFinished(this);
            }
        }
    }
}
