/*
 * Orders stations by speed, fastest first; FlowFragment sorts the router's station list with it.
 */
package com.telritra.wifioverlook.ui.cases;

import com.telritra.wifioverlook.credential.StationInfo;

import java.util.Comparator;

class TrafficComparator implements Comparator<StationInfo> {
	final FlowFragment fragment;

	TrafficComparator(FlowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int compare(StationInfo lhs, StationInfo rhs) {
		return compareSpeed(lhs, rhs);
	}

	public int compareSpeed(StationInfo lhs, StationInfo rhs) {
		// Speeds 100 and 300 give 200, placing the 300 station first.
		return (int) (rhs.speed - lhs.speed);
	}
}
