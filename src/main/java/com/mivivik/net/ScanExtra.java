/*
 * Serializable probe settings for one scan target: name, port, timeout, description and a send
 * priority that defaults to 100. The three-argument and description constructors keep that
 * default, while the priority constructor sets description to null.
 */
package com.mivivik.net;

import java.io.Serializable;

/**
 * 存储扫描IP时有关的信息：名称、端口、超时时间
 * 
 */
public class ScanExtra implements Serializable {
	private static final long serialVersionUID = 3539306930792957750L;
	public String name;
	public int port;
	public int timeout;
	public String description;
	/*发包优先级*/
	public int priority = 100;

	/**
	 * Copies all five fields; given null, it leaves name and description null, port and timeout 0
	 * and priority 100.
	 */
	public ScanExtra(ScanExtra extra) {
		if (extra != null) {
			this.name = extra.name;
			this.port = extra.port;
			this.timeout = extra.timeout;
			this.description = extra.description;
			this.priority = extra.priority;
		}
	}

	public ScanExtra(String name, int port,int timeout, int priority) {
		this.name = name;
		this.port = port;
		this.timeout = timeout;
		this.description = null;
		this.priority = priority;
	}
	
	public ScanExtra(String name, int port, int timeout, String description) {
		this.name = name;
		this.port = port;
		this.timeout = timeout;
		this.description = description;
	}

	public ScanExtra(String name, int port, int timeout) {
		this.name = name;
		this.port = port;
		this.timeout = timeout;
	}

	//设置优先级
	public void setPriority(int priority) {
		this.priority = priority;
	}
}
