/*
 * Mutable record of one host found by a scan, with the ScanExtra it was found under. toString
 * joins the non-null fields and includes the IP only when it is non-empty.
 */
package com.mivivik.net;

/**
 * 
 * 
 *         用来存储扫描到的目标机信息，以及扫描有关的信息
 *
 */
public class DeviceInfo {

	public int type = 0;// 设备类型
	public String hostName;// 主机名
	public String ip;// ip地址
	public String mac;// mac地址
	public String manufacturer;//制造商
	public String discoveryMethod;// 设备被发现方式
	public ScanExtra extra;// 扫描有关信息

	@Override
	public String toString() {
		String result = "";
		// Without an IP the text starts with a space, e.g. " Mac:aa:bb...".
		if (ip != null && !ip.equals("")) {
			result += "IP:" + ip;
		}
		if (mac != null) {
			result += " Mac:" + mac;
		}
		if (hostName != null) {
			result += " 主机名:" + hostName;
		}
		if (discoveryMethod != null) {
			result += " 发现方式：" + discoveryMethod;
		}
		return result;
	}
}
