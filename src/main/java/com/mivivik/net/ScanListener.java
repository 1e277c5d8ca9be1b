package com.mivivik.net;

/**
 * 扫描过程中的一些事件定义 
 * 
 */
public interface ScanListener {
	/**
	 * Scan callbacks: onFound for each live device, onStop when the scan is stopped on request,
	 * onDone when it completes.
	 */
	public void onFound(DeviceInfo device);// 发现存活目标机
	public void onStop();// 主动停止扫描
	public void onDone();// 扫描结束
}
