/*
 * Mutable holder that is reused across runs; reset clears it before a new test fills the totals,
 * times and rates.
 */
package com.telritra.wifioverlook.data;

/**
 * Results of one speed test run: byte rates, times and latencies, all 0 after reset().
 */
public class TrafficStats {
	public long totalRx;
	public long totalTx;
	public long startTime;
	public long endTime;
	public float peakRate;
	public float avgRate;

	public void reset() {
		totalRx = 0;
		totalTx = 0;
		startTime = 0;
		endTime = 0;
		peakRate = 0;
		avgRate = 0;
	}
}
