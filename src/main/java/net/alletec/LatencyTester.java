/*
 * Measures round-trip latency to PingConfig.PING_HOST on a background thread. startTest resets the
 * shared LatencyStats and starts PingRunnable. That thread checks name resolution through
 * InternetIpFetcher and, if the name resolves, runs one trial ping that is not recorded. It then
 * runs expectedCount probes 100 ms apart. Probes use the ping command unless the trial ping
 * failed, in which case they use a timed HTTP GET. Each probe is added to stats and reported
 * through onPingResult, and a failed probe counts as 2000 ms. stopTest sets a flag that the loop
 * checks before each probe, and onStatsReady reports the average and the maximum after the loop.
 */
package net.alletec;

import android.util.Log;

import com.mivivik.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class LatencyTester {
	/**
	 * 日志标识
	 */
	static final String TAG = "LatencyUtil";

	/**
	 * 回调句柄
	 */
	LatencyListener listener = null;
	
	/**
	 * 统计对象
	 */
	LatencyStats stats = null;
	
	/**
	 * 单例模式定义实例
	 */
	private static LatencyTester instance = null;
	
	/**
	 * 检测模块退出信号
	 */
	boolean stopped = true;
	
	/**
	 * 构造
	 */
	private LatencyTester() {
		// Created once and reused; each startTest clears it through reset.
		stats = new LatencyStats();
	}
	
	/**
	 * 获取单例
	 * 
	 * @return LatencyUtil实例
	 */
	public static LatencyTester getInstance() {
		if (instance == null) {
			instance = new LatencyTester();
		}
		return instance;
	}
	
	/**
	 * 设置网络时延监听器
	 * 
	 * @param listener 时延监听器实例
	 */
	public void setListener(LatencyListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 启动ICMP时延测试过程
	 */
	public void startTest(int expectCount) {
		Log.i(TAG, "<func: startLatencyTest> enter.");
		// Reset comes before the thread starts because the loop reads stats.expectedCount as its
		// bound.
		stats.reset(expectCount);
		this.stopped = false;
		new Thread(new PingRunnable()).start();
	}

	/**
	 * 停止ICMP时延检测过程
	 */
	public void stopTest() {
		Log.i(TAG, "<func: stopLatencyTest> enter.");
		// A probe already running finishes; the loop then exits and onStatsReady still reports
		// what was collected.
		this.stopped = true;
	}
	
	/**
	 * 通过Process Ping命令方式Ping测试域名，返回时延结果
	 * 
	 * @param isHostAvailable 测试域名是否可达
	 * @param isOneShot 为true时只探测是否可Ping，不记录和通知结果
	 * @return true 如果Ping成功并解析出时延
	 */
	private boolean measurePingLatency(boolean isHostAvailable, boolean isOneShot) {
		Logger.debug(TAG, "<func: cmdPing>enter, isHostAvailable:" + isHostAvailable);
		boolean isSuccess = false;
		Process process = null;
		int retValue = -1;
		String pingCmd = "";
		if (isHostAvailable) {
			try {
				// ping takes no port: a "host:port" setting is pinged at its host.
				pingCmd = PingConfig.PING_COMMAND_PREFIX + 2 + " " + PingConfig.PING_HOST.split(":")[0];
				process = Runtime.getRuntime().exec(pingCmd);
				// Blocks until ping exits. If the host was unavailable or exec threw, retValue
				// stays -1 and the failure branch below runs.
				retValue = process.waitFor();
			}  catch (Exception ex) {
				Log.e(TAG, "<func: cmdPing> recv exception, reason:" + ex.toString());
			}
		}

		String info = null;
		float cost = 0;

		// This exit code is logged as unsupported, but it is recorded the same way as other
		// failures.
		if (retValue == PingConfig.EXIT_NOT_SUPPORTED) {
			Logger.error(TAG, "<func: cmdPing> this statioin, do not support ping.");
			// The trial call records nothing; only its return value matters.
			if (!isOneShot) {
				// A failure is recorded at a fixed 2000 ms.
				cost = 2000;
				stats.addLatency(cost, isSuccess);
				if (listener != null) {
					listener.onPingResult(isSuccess, cost);
				}
			}
		} else if (retValue != 0) {
			Logger.error(TAG, "<func: cmdPing> process.waitfor retValue:" + retValue);
			if (!isOneShot) {
				cost = 2000;
				stats.addLatency(cost, isSuccess);
				if (listener != null) {
					listener.onPingResult(isSuccess, cost);
				}
			}
		} else {
			
			BufferedReader buf = new BufferedReader(new InputStreamReader(process.getInputStream()));
			int index = -1;

			try {
				while ((info = buf.readLine()) != null) {
					Log.i(TAG, "<func: cmdPing> recv info:" + info);
					// Stops at the first line containing "time=", e.g. "64 bytes from ...:
					// icmp_seq=1 ttl=55 time=23.4 ms".
					index = info.indexOf(PingConfig.TIME_PREFIX);
					if (index != -1) {
						break;
					}
				}
			} catch (Exception ex) {
				Log.e(TAG, "<func: cmdPing> error info:" + ex.toString());
			}

			if (index != -1) {
				//把时延从字符串中截取出来
				cost = parseLatency(info.substring(index));
				isSuccess = true;
			} else {
				// A zero exit code with no time line counts as a failed 2000 ms probe.
				cost = 2000;
			}
			try {
				buf.close();
			} catch (IOException ex) {
				Log.e(TAG, "<func: cmdPing> error reason:" + ex.toString());
			}
			process.destroy();
			Log.e(TAG, "<func: cmdPing> report time cost:" + cost +" isSuccess:" + isSuccess);
			// 每测一项返回一次结果
			if (!isOneShot) {
				stats.addLatency(cost, isSuccess);
				if (listener != null) {
					listener.onPingResult(isSuccess, cost);
				}
			}
		}

		// True only when a time line was found and parsed.
		return isSuccess;
	}
	
	/**
	 * 参照具体OS文本输出来进行时延结果的毫秒解析
	 * 
	 * @param latencyInfo 包含时延标识字段的一行命令行回显
	 * @return float型的时延值 
	 */
	private float parseLatency(String latencyInfo) {
		Log.i(TAG, "<func: formatStrToMillSeconds> strIn:" + latencyInfo);
		float cost = 2000f;
		// Trimming removes trailing whitespace so the unit checks below see "ms" or "s" at the
		// end.
		latencyInfo = latencyInfo.trim();
		int len = PingConfig.TIME_PREFIX.length();
		String latencyStr = latencyInfo.substring(len);
		if (latencyStr.endsWith("ms")) {
			// "time=23.4 ms" becomes "23.4 ms", then "23.4 ", which parses to 23.4 because
			// parseFloat ignores surrounding whitespace.
			cost = Float.parseFloat(latencyStr.substring(0, latencyStr.length() - 2));
		} else if (latencyStr.endsWith("s")) {
			// "time=1.2 s" gives 1.2 × 1000 = 1200 ms; any other unit leaves 2000.
			cost = Float.parseFloat(latencyStr.substring(0, latencyStr.length() - 1)) * 1000;
		}
		return cost;
	}
	
	/**
	 * 针对Ping检测失败或判断不可达的IP，使用HTTP方式Get请求baidu来测试网络时延，其httpUrl可在配置常量中修改
	 * 
	 * @param isHostAvailable 测试域名是否可达
	 */
	private void measureHttpLatency(boolean isHostAvailable) {
		Logger.debug(TAG, "<func: cmdHttp>enter, isHostAvailable:" + isHostAvailable);
		// Starts true and turns false only on a missing or non-200 response.
		boolean isSuccess = true;
		long time1 = 0;
		long time2 = 0;
		float cost = 0;
		HttpResponse ret = null;
		/* Set parameter */
		BasicHttpParams params = new BasicHttpParams();  
		// Waits of 1000 ms each keep one HTTP probe short.
		HttpConnectionParams.setConnectionTimeout(params, 1000);
		HttpConnectionParams.setSoTimeout(params, 1000);
		// 设置是否处理Redirect(301,302)重定向
		HttpClientParams.setRedirecting(params, true);
		/* Instantiate an HttpClient  */
		HttpClient httpClient = new DefaultHttpClient(params);

		// Unlike the ping command, the URL keeps any ":port" in the host.
		String busiUrl = "http://" + PingConfig.PING_HOST;
		HttpGet busiReq = new HttpGet(busiUrl);

		if (isHostAvailable) {
			try {
				// Measures wall-clock time spent in execute.
				time1 = System.currentTimeMillis();
				ret = httpClient.execute(busiReq);
				time2 = System.currentTimeMillis();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		// No response, including when the host was unavailable and nothing was sent, or any status
		// other than 200, counts as 2000 ms.
		if (ret == null || ret.getStatusLine().getStatusCode() != 200) {
			isSuccess = false;
			cost = 2000;
		} else {
			// Example: time1 1000 and time2 1085 give 85 ms.
			cost = time2 - time1;
		}
		
		Logger.debug(TAG, "<func: cmdHttp> report time cost:" + cost + " isSuccess:" + isSuccess);
		stats.addLatency(cost, isSuccess);
		if (listener != null) {
			listener.onPingResult(isSuccess, cost);
		}
	}
	
	/**
	 * 时延测试周期探测网络可达性的线程体
	 */
	class PingRunnable implements Runnable {
		@Override
		public void run() {
			// Starts true, so when the name does not resolve the loop takes the ping path, which
			// runs no command and records 2000 ms for each probe.
			boolean isOkToPing = true;
			boolean isHostAvailable = true;
			// 探测前置判断域名可达
			isHostAvailable = InternetIpFetcher.getInstance().isHostnameReachable(PingConfig.PING_HOST);
			if (isHostAvailable) {
				// 如果域名可达再考虑ping
				isOkToPing = measurePingLatency(isHostAvailable, true);
				Logger.debug(TAG, "<func: PingRunnable.run> isOkToPing:" + isOkToPing);
			}

			// stopped is checked before each probe, so stopTest ends the cycle early.
			for (int i = 0; i < stats.expectedCount && (!stopped); i ++) {
				if (isOkToPing) {
					measurePingLatency(isHostAvailable, false);
				} else {
					// 走同步HTTP方式同步交互测试网络时延
					measureHttpLatency(isHostAvailable);
				}
				
				// 每次测试间隔100ms
				try {
					// The 100 ms gap is added to each probe's own duration.
					Thread.sleep(100);
				} catch (Exception e) {
					Logger.warn(TAG, "<func: PingRunnable.run> recv exception, info:" + e.toString());
				}
			}
			// 等所有抽样检测完成再通知结果
			if (listener != null) {
				// Sent even after an early stop; the average then covers only the probes taken.
				listener.onStatsReady(stats.getAverLatency(), stats.getMaxLatency());
			}
		}
	}
	
}
