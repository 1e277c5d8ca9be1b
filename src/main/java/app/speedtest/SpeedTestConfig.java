/*
 * Test settings. The download URL and the upload host and port come from JVM system properties,
 * with built-in defaults; thread counts, read buffer size and connect and read timeouts are fixed
 * constants used by the workers.
 */
package app.speedtest;

public class SpeedTestConfig {
    public static final String EMPTY = System.getProperty("speedtest.download.url", "");
    public static final String uploadHost = System.getProperty("speedtest.upload.host", "upload.speedtest.example");
    public static final int uploadPort = Integer.getInteger("speedtest.upload.port", 60080);
    public static final long testSize = 20971520;  //20M
    public static final int downloadThreadCount = 5;
    public static final int uploadThreadCount = 4;
    public static final int bufferSize = 1024;
    static final int sampleIntervalMs = 1000;
    public static final int statIntervalMs = 1000;
    public static final int connectTimeoutMs = 3000;
    public static final int readTimeoutMs = 3000;
}
