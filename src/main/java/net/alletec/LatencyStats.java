/*
 * Gathers the latencies of one test cycle. reset clears the samples and the maximum and stores the
 * expected probe count, which LatencyTester's loop uses as its bound. addLatency appends each cost
 * and raises the maximum. The getters report the mean and the maximum. Failed probes are stored
 * with whatever cost the caller passes, so they count toward both.
 */
package net.alletec;

import com.mivivik.util.Logger;

import java.util.Vector;

public class LatencyStats {
	/**
	 * 日志标识
	 */
	static final String TAG = "LatencyStat";
	/**
	 * 向量中存放本次测试周期内的网络时延结果
	 */
	Vector<Float> latencies = new Vector<Float>();
	
	/**
	 * Starts at 0 after reset, so a cycle with no samples reports 0.
	 */
	float maxLatency;

	/**
	 * 设定本次测试总的探测次数
	 */
	int expectedCount = 0;
	
	/**
	 * 获取网络平均时延
	 * 
	 * @return 网络平均时延结果(单位:ms)
	 */
	public float getAverLatency() {
		float totalLatency = 0f;
		Logger.debug(TAG, "<func: getAverLatency> vec's size:" + latencies.size());
		
		// An empty list returns 0 instead of dividing by zero; costs 10, 20 and 60 average to 30.
		if (latencies.size() != 0) {
			for (int i = 0; i < latencies.size(); i++) {
				totalLatency += latencies.get(i).floatValue();
			}
			return totalLatency / latencies.size();
        }
        return 0.0f;
    }
	
	/**
	 * 获取周期内最大网络时延
	 * 
	 * @return 最大网络时延结果(单位:ms)
	 */
	public float getMaxLatency() {
		return maxLatency;
	}
	
	/**
	 * 为网络检测结果增加一条测试结果，包括网络有效性判断和网络时延耗时
	 * 
	 * @param cost 统计本次网络测试结果
	 * @param isSuccess 判定此测试结果是否是成功
	 */
	public void addLatency(float cost, boolean isSuccess) {
		Logger.debug(TAG, "<func: addLatency> enter, latency:" + cost + " isSuccess:" + isSuccess);
		// isSuccess is only logged, and failures are added like any other cost.
		latencies.add(cost);
		if (cost > maxLatency) {
			maxLatency = cost;
		}
	}
	
	/**
	 * 针对新的网络测试周期，要清零和重新初始化统计结果
	 * 
	 * @param expectCount 本次测试总的探测次数
	 */
	public void reset(int expectCount) {
		Logger.debug(TAG, "<func: initStat> enter, Count:" + expectCount);
		maxLatency = 0f;
		latencies.clear();
		this.expectedCount = expectCount;
	}
}
