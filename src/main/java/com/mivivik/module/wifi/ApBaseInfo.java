/*
 * Serializable holder of five public strings; the constructor sets only address, leaving label,
 * name, extra and description null.
 */
package com.mivivik.module.wifi;

import java.io.Serializable;

public class ApBaseInfo implements Serializable {
	private static final long serialVersionUID = -3441099005870199029L;

	public String label;
	public String name;
	public String address;
	public String extra;
	public String description;
	
	public ApBaseInfo(String vAddress) {
		address = vAddress;
	}
}
