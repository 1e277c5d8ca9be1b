package com.mivivik.module.statistics;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * 统计服务：Activity/Fragment 的 onResume、onPause 中调用对应函数，点击事件通过 onEvent 打点。
 */
public interface AnalyticsService {
	/**
	 * One shared event id for all clicks. The caller's value tells one click apart from another.
	 */
	final static String EVENT_CLICK = "onClick";
	
	/** 
	 * 在Activity的onResume方法中调用
	 */
	public void onResume(Context ctx);
	
	/**
	 * 在Activity的onPause方法中调用
	 */
	public void onPause(Context ctx);
	
	/** 
	 * 在Fragment的onResume方法中调用
	 */
	public void onFragmentResume(Fragment fragment);
	
	/**
	 * 在Fragment的onPause方法中调用
	 */
	public void onFragmentPause(Fragment fragment);
	
	/**
	 * 用户点击一个按钮或者别的什么时调用此函数，打点
	 * @param value 这个要填的就是点击一个按钮要记录的字符串
	 */
	public void onEvent(Context ctx,String value);
}
