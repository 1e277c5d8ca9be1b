package net.alletec;

import android.util.Log;

import com.mivivik.util.Logger;

import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * @Description: 关于获取互联网IP工具类，从网站获取本机出去的IP地址。
 */
public class InternetIpFetcher {
	/**
	 * 日志标识
	 */
	final String tag = "InternetIpUtil";
	/**
	 *Http方式
	 */
	final String httpScheme = "http://";
	
	/**
	 * 获取互联网对应的IP主页域名(不包含前面的Scheme)
	 * 
	 * exp: ip.cn
	 */
	final String ipHost = System.getProperty("speedtest.ip.host", "ip.cn");

	/**
	 * 返回的HTTP包含互联网IP地址的特定字段
	 * 
	 * 这里包含<div id=\"result\"> 开始标志
	 */
	final String resultDivStart = "<div id=\"result\">";
	
	/**
	 * 特定的空格字符
	 */
	final String nbspEntity = "&nbsp;";
	
	/**
	 * 回调通知句柄
	 */
	IpResultListener listener = null;
	
	/**
	 * 单例模式定义实例
	 */
	private static InternetIpFetcher instance = null;
	
	/**
	 * Private, so the only instance is the one getInstance creates.
	 */
	private InternetIpFetcher() {
		
	}
	
	/**
	 * 获取单例
	 * 
	 * @return InternetIpUtil实例
	 */
	public static InternetIpFetcher getInstance() {
		// Lazily creates the shared instance on first call; every caller then shares its one
		// listener field.
		if (instance == null) {
			instance = new InternetIpFetcher();
		}
		return instance;
	}
	
	/**
	 * 设置回调监听器
	 */
	public void setListener(IpResultListener listener) {
		Log.i(tag, "<func: setListener> enter.");
		// Replaces any earlier listener; the fetch thread reads this field only when it finishes.
		this.listener = listener;
	}
	
	/**
	 * 触发获取互联网IP地址
	 */
	public void getInternetIp() {
		Log.i(tag, "<func: getInternetIp> enter.");
		// Returns at once; the result is delivered later on the new worker thread, not on the
		// caller's thread.
		new Thread(new IpFetchRunnable()).start();
	}
	
	/**
	 * 实际获取互联网IP地址的逻辑实现
	 */
	class IpFetchRunnable implements Runnable {
		@Override
		public void run() {
			Log.i(tag, "<func: GetIpRunnable.run> enter.");
			/* Set parameter */
			BasicHttpParams params = new BasicHttpParams();  
			// Connect and read waits are capped at 3000 ms each, on top of up to about 2 s spent
			// on the host check.
			HttpConnectionParams.setConnectionTimeout(params, 3000);
			HttpConnectionParams.setSoTimeout(params, 3000);
			// A linger of 0 makes closing the socket not wait for unsent data.
			HttpConnectionParams.setLinger(params, 0);

			// 设置是否处理Redirect(301,302)重定向
			HttpClientParams.setRedirecting(params, true);

			/* Instantiate an HttpClient  */
			HttpClient httpClient = new DefaultHttpClient(params);
			/* HTTP connect parameter end */

			String busiUrl = httpScheme + ipHost;
			HttpGet busiReq = new HttpGet(busiUrl);
			busiReq.setHeader("User-Agent", "AndroidDevDet"); 
			busiReq.setHeader("Cache-Control", "no-cache");
			busiReq.setHeader("Content-Type", "text/xml");

			// 默认出错返回
			String internetIp = "0.0.0.0";
			// localIp stays empty unless text follows the code element; nRet stays -1 unless a
			// response arrives, which lets the listener tell "no response" from an HTTP status.
			String localIp = "";
			int nRet = -1;
			try{
				/* 请求主机，答复消息 */
				String readResult = "";
				// If the name does not resolve within the polling window, no request is sent and
				// the defaults are reported.
				boolean isOk = isHostnameReachable(ipHost);
				if (!isOk) {
					Logger.error(tag, "<func: GetIpRunnable.run> hostname is unreachable.");
				} else {
					HttpResponse httpRsp = httpClient.execute(busiReq);
					nRet = httpRsp.getStatusLine().getStatusCode();
					// A non-200 status is reported as nRet together with the default address.
					if (nRet != 200) {
						Log.w(tag, "<func: GetIpRunnable.run> http return code:" + httpRsp.getStatusLine().getStatusCode());
					} else {
						HttpEntity httpEntity = httpRsp.getEntity();
						readResult = EntityUtils.toString(httpEntity, "UTF-8");
						Log.i(tag, "<func: getIpRunnable.run> enter, string:" + httpEntity.toString() + " content:" + readResult);
						/* return information parsing process */
						String[] lines = readResult.split("\n");
						// Returning here still runs the finally block, so the listener gets the
						// defaults.
						if (lines == null || lines.length == 0) {
							// 以默认的IP在finally中通知结果
							return;
						}
						
						// The lazy (.*?) stops at the first closing div, and '.' does not match a
						// newline, so the div must sit on one line to be found.
						Pattern pattern = Pattern.compile("<div id=\"result\">(.*?)</div>");  
						Matcher matcher = pattern.matcher(readResult);
						if (matcher.find()) {
							// group(0) is the whole match with its tags, so the later steps search
							// inside it and strip tags by hand.
							String divContent = matcher.group(0);
							pattern = Pattern.compile("<p>(.*?)</p>");  
							matcher = pattern.matcher(divContent);
							if (matcher.find()) {
								String pContent = matcher.group(0);
								pattern = Pattern.compile("<code>(.*?)</code>");  
								matcher = pattern.matcher(pContent);
								if (matcher.find()) {
									String codeContent = matcher.group(0);
									internetIp = codeContent.replace("<code>", "").replace("</code>", "");
									// The matched code element itself is built into the next
									// pattern, so everything after it up to "</p>" is captured.
									pattern = Pattern.compile(codeContent + "(.*?)</p>");  
									matcher = pattern.matcher(pContent);
									if (matcher.find()) {
										localIp = matcher.group(0).replace(codeContent, "").replace("<p>", "").replace("</p>", "").replace(nbspEntity, "");
									}
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// Any failure is only logged; the listener then receives whatever values were
				// assigned before it.
				Log.e(tag, "<func: getIpRunnable.run> recv exception:" + ex.toString());
			} finally {
				Log.i(tag, "<func: getIpRunnable.run> onFinished, IP:" + internetIp + " Local:" + localIp + " nRet:" + nRet);
				// With no listener set, the result is only logged.
				if (listener != null) {
					// 返回经过合法性处理的Ip
					listener.onResult(internetIp, localIp, nRet);
				}
			}// end finally
		} // end run
	}
	
	/**
	 * 检查域名是否可达
	 * 
	 * @param hostName 要检查的域名
	 * @return true 如果此域名可达
	 */
	boolean isHostnameReachable(String hostName) {
		Logger.debug(tag, "<func: isHostnameOk> enter, hostName:" + hostName);
		// A "host:port" setting is looked up by its host alone.
		HostnameChecker lkTask = new HostnameChecker(hostName.split(":")[0]);
		// A daemon timer, so a lookup still blocked in DNS does not keep the process alive once
		// the wait gives up.
		Timer timer = new Timer(true);
		timer.schedule(lkTask, 0);
		//只允许检测2s
		int detectTime = 0;
		// At most 5 passes of 400 ms, about 2 s; a lookup that finishes later leaves this call's
		// answer false.
		while (!lkTask.finished && (detectTime < 5)) {
			detectTime++;// 等待检测完成
			try {
				Thread.sleep(400);
			} catch (InterruptedException e) {
				Logger.debug(tag, "<func: isHostnameOk> recv exception:" + e.toString());
			}
		}
		
		Logger.debug(tag, "<func: isHostnameOk> going to finished, success:" + lkTask.success);
		// False both when the lookup failed and when it had not finished in time.
		return lkTask.success;
	}
	
	/**
	 * 域名检测智能线程功能的TaskRunner
	 */
	class HostnameChecker extends TimerTask {
		/**
		 * 日志标签
		 */
		final String tag = "GetIpTask";
		/**
		 * 是否完成检测
		 */
		public boolean finished = false;
		/**
		 * 是否成功
		 */
		public boolean success = false;
		/**
		 * 当前需要检测的域名
		 */
		String hostName = "";
		/**
		 * 构造函数
		 * 
		 * @param hostName 要检测的域名
		 */
		public HostnameChecker(String hostName) {
			Logger.debug(tag, "<func: GetIpTask> enter, hostName:" + hostName);
			this.hostName = hostName;
		}
		@Override
		public void run() {
			try{
				// Success means only that the name resolved, not that the host answers requests.
				InetAddress inetAddress = InetAddress.getByName(hostName);
				Logger.debug(tag, "<func: GetIpTask.run> get ip address:" + inetAddress.getHostAddress());
                success = true;
			} catch (Exception ex) {
				Logger.debug(tag, "<func: GetIpTask.run> recv exception: " + ex.toString());
			}
			// Set on both success and failure so the polling loop can stop early.
			finished = true;
		}
	}
}
