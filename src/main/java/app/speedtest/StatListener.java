/*
 * Receives each sampled speed and, after stop, the average and peak.
 */
package app.speedtest;

public interface StatListener {

    public void onSpeed(long lSpeed);

    public void onFinished(long avgSpeed, long peakSpeed);

    public void onMessage(String msg);
}
