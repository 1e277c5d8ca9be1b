/* Stand-in for Umeng's update answer (com.umeng.update), which no package registry serves. */
package com.umeng.update;

public class UpdateResponse {
	public boolean hasUpdate;
}
