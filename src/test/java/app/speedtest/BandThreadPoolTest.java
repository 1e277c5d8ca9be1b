/*
 * Tests the shared BandThreadPool singleton: each test starts the local HTTP and upload servers
 * and installs a Result listener. It then begins a two-sample download or upload run and blocks on
 * the listener's latch until the finish callback arrives, before checking the sample count and
 * speeds. The last test drives stop() over a thread list it builds itself.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import speedtest.SpeedTestHttpServer;
import speedtest.UploadServer;

/** Download and upload speed through BandThreadPool against the stand-in servers, 2 samples each. */
@RunWith(RobolectricTestRunner.class)
public class BandThreadPoolTest {

    /**
     * Collects the pool's callbacks, which arrive on other threads; the latch lets the test thread
     * wait for onFinished.
     */
    static class Result implements StatListener {
        final CountDownLatch finished = new CountDownLatch(1);
        int samples;
        long avg, peak;

        public void onSpeed(long speed) { samples++; }
        public void onFinished(long avgSpeed, long peakSpeed) { avg = avgSpeed; peak = peakSpeed; finished.countDown(); }
        public void onMessage(String msg) { }
    }

    UploadServer uploadServer;

    @Before
    public void startServers() throws Exception {
        SpeedTestHttpServer.start();
        uploadServer = UploadServer.start();
    }

    /**
     * Both transfer tests share this; a sample count of 2 is why exactly two onSpeed calls are
     * expected, and peak must be at least the average.
     */
    Result run(boolean upload) throws Exception {
        Result result = new Result();
        BandThreadPool.getInstance().setEventListener(result);
        if (upload) {
            BandThreadPool.getInstance().startUpload(2);
        } else {
            BandThreadPool.getInstance().startDownload(2);
        }
        // Fails after 10 seconds instead of hanging if the run never finishes.
        assertTrue(result.finished.await(10, TimeUnit.SECONDS));
        assertEquals(2, result.samples);
        assertTrue(result.avg > 0 && result.peak >= result.avg);
        return result;
    }

    @Test
    public void downloadMeasuresTheBytesMoved() throws Exception {
        Result result = run(false);
        // the two samples count what the 5 threads fetched, at most their testSize bytes each
        long moved = result.avg * 2;
        assertTrue(moved > SpeedTestConfig.testSize && moved <= 5 * SpeedTestConfig.testSize);
    }

    @Test
    public void uploadCountsOnlyBehindTheVerifyCode() throws Exception {
        long before = uploadServer.receivedBytes.get();
        run(true);
        assertTrue(uploadServer.receivedBytes.get() > before);

        // A 16-byte string that is not the verify code must get no reply, so the first read hits
        // end of stream and returns -1.
        try (Socket socket = new Socket("127.0.0.1", SpeedTestConfig.uploadPort)) {
            socket.getOutputStream().write("wrong_speedtest!".getBytes());
            assertEquals(-1, socket.getInputStream().read());
        }
    }

    @Test
    public void stopReachesEveryWorkerWhileOneFinishes() {
        BandThreadPool pool = BandThreadPool.getInstance();
        // This thread reports itself finished from inside requestStop, so the list changes while
        // stop() walks it; the assertion checks the second thread is still stopped.
        StoppableThread finishing = new StoppableThread() {
            @Override
            public void requestStop() {
                super.requestStop();
                pool.onThreadFinished(this);
            }
        };
        StoppableThread second = new StoppableThread() { };
        // The singleton keeps threads from earlier tests, so clearing it leaves only these two.
        pool.threads.clear();
        pool.threads.add(finishing);
        pool.threads.add(second);
        pool.stop();
        assertFalse(second.running.get());
    }
}
