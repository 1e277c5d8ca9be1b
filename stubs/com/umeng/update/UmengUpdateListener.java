/* Stand-in for Umeng's update SDK listener (com.umeng.update), which no package registry serves. */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
