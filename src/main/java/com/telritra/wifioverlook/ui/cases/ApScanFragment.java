/*
 * Shows an access-point scan screen in one of two modes, 0 or 1, and keeps one cached fragment for
 * each mode in static fields. Each fragment owns an ApScanController built from the hosting
 * activity, and it forwards messages, clicks and lifecycle events to that controller. onCreateView
 * inflates the same layout for both modes and attaches it with attach24View for mode 0 or
 * attach5View for mode 1.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telritra.wifioverlook.R;
import com.mivivik.util.Logger;

public class ApScanFragment extends Fragment{
	static final String TAG="ApScanFragment";
	static ApScanFragment sMode0Instance;
	static ApScanFragment sMode1Instance;
	
	private ApScanController mController;
	private int mMode;
	
	private WiFiEnvironmentAct mActivity;
	
	/**
	 * Returns null for any mode other than 0 or 1. init runs only when the cached instance is
	 * first created, so the activity passed on later calls is ignored until clearInstances is
	 * called.
	 */
	public static ApScanFragment getInstance(WiFiEnvironmentAct actvty,int mode)
	{
		ApScanFragment ins=null;
		switch(mode){
		case 0:
			if(sMode0Instance == null){
				sMode0Instance = new ApScanFragment();
				sMode0Instance.init(actvty,mode);
			} 
			ins = sMode0Instance;
			break;
		case 1:
			if(sMode1Instance == null){
				sMode1Instance = new ApScanFragment();
				sMode1Instance.init(actvty,mode);
			}
			ins = sMode1Instance;
			break;
		default :
			break;
		}
		return ins;
	}
	
	/**
	 * After this, the next getInstance call builds a fresh fragment and controller for each mode.
	 */
	public static void clearInstances()
	{
		sMode0Instance = null;
		sMode1Instance = null;
	}
	
	private void init(WiFiEnvironmentAct actvty,int mode)
	{
		mActivity = actvty;
		mController = new ApScanController(mActivity);
		mMode = mode;
	}
	
	public boolean handleMessage(Message msg)
	{
		Logger.error(TAG, "<func: handleMessage> msg.what is "+msg.what);
		mController.handleMessage(msg);
		// Always returns false, whatever the controller did with the message.
		return false;
	}
	
	public void pauseScan()
	{
		mController.release();
	}

	public void setView(View v) {
		mController.handleClick(v);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = null;
		// A fragment created without getInstance has no controller yet, so one is built from the
		// attached activity. mMode keeps its default of 0 in that case, so such a fragment builds
		// the mode 0 view.
		if (mController == null) {
			init((WiFiEnvironmentAct) getActivity(), mMode);
		}
		switch (mMode) {
		case 0:
			contentView = inflater.inflate(R.layout.activity_apscan_2g_main,
					null);
			mController.initialize(savedInstanceState,0);
			mController.attach24View(contentView, savedInstanceState);
			break;
		case 1:
			contentView = inflater.inflate(R.layout.activity_apscan_2g_main,
					null);
			mController.initialize(savedInstanceState,1);
			mController.attach5View(contentView, savedInstanceState);
			break;
		default:
			break;
		}
		return contentView;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		mController.onResume();
		mController.bindListeners();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		mController.pauseScanning();
	}

}
