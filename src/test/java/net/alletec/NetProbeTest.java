/*
 * Checks the internet-IP fetcher and the latency tester against SpeedTestHttpServer, which @Before
 * starts ahead of every test. Both probes are singletons that answer through a listener set just
 * before the call. Each test therefore sets its listener, starts the probe and waits on a
 * CountDownLatch for at most ten seconds, failing if await times out. The refused-connection test
 * closes what start() returns and calls start() again in finally, so the tests after it still find
 * the server.
 */
package net.alletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import speedtest.SpeedTestHttpServer;

/** The internet-IP check and the latency test against the stand-in HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class NetProbeTest {

    /**
     * The latch counts down only after the three fields are set, so once await returns, the test
     * thread sees all of them.
     */
    static class IpResult implements IpResultListener {
        final CountDownLatch done = new CountDownLatch(1);
        String ip, location;
        int status;

        public void onResult(String ip, String location, int status) {
            this.ip = ip;
            this.location = location;
            this.status = status;
            done.countDown();
        }
    }

    @Before
    public void startServer() throws Exception {
        SpeedTestHttpServer.start();
    }

    IpResult fetchIp() throws Exception {
        IpResult result = new IpResult();
        InternetIpFetcher.getInstance().setListener(result);
        InternetIpFetcher.getInstance().getInternetIp();
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void internetIpIsTheAddressTheServerSees() throws Exception {
        IpResult result = fetchIp();
        assertEquals(200, result.status);
        assertEquals("127.0.0.1", result.ip);
        assertEquals("来自：本机回环地址", result.location);
    }

    @Test
    public void refusedIpCheckReportsNoStatus() throws Exception {
        SpeedTestHttpServer.start().close();
        try {
            IpResult result = fetchIp();
            assertEquals(-1, result.status);
            assertEquals("0.0.0.0", result.ip);
        } finally {
            SpeedTestHttpServer.start();
        }
    }

    @Test
    public void latencyAverageAndMaximum() throws Exception {
        // Slots 0 and 1 take the average and maximum, and slot 2 counts successful pings; an array
        // lets the anonymous listener write to them.
        final float[] stats = new float[3];
        final CountDownLatch done = new CountDownLatch(1);
        LatencyTester.getInstance().setListener(new LatencyListener() {
            public void onHostChecked(String hostname) { }
            public void onPingResult(boolean isSuccess, float latency) {
                if (isSuccess) {
                    stats[2]++;
                }
            }
            public void onStatsReady(float avg, float max) {
                stats[0] = avg;
                stats[1] = max;
                done.countDown();
            }
        });
        LatencyTester.getInstance().startTest(3);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // All three pings of startTest(3) must succeed; a delta of 0 makes the float comparison
        // exact.
        assertEquals(3, stats[2], 0);
        assertTrue(stats[0] >= 0 && stats[0] <= stats[1] && stats[1] < 1000);
    }
}
