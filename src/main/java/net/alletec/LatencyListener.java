/*
 * Callbacks for LatencyTester's result for each probe and its end-of-cycle average and maximum.
 */
package net.alletec;

public interface LatencyListener {

	void onHostChecked(String hostname);
	
	void onPingResult(boolean isSuccess, float latency);
	
	void onStatsReady(float avgLatency, float maxLatency);

}
