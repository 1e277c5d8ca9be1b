/*
 * Fragment for channel scores that keeps one shared static instance and leaves its logic to a
 * ChannelGradePresenter. The presenter receives the handler messages and the detail button, and it
 * builds and wires the inflated view in onCreateView. Each resume sends a scan-results event
 * through the application.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.mivivik.util.Logger;
import com.mivivik.module.wifi.WifiManagerHelper;

public class ChannelScoreFragment extends Fragment
{
	final static String TAG = "ChannelScoreFragment";
	static ChannelScoreFragment instance = null;
	
	private ChannelGradePresenter controller;

	/**
	 * Once an instance exists the activity argument is ignored, so a new activity only gets its
	 * own presenter after clearInstance.
	 */
	public static ChannelScoreFragment getInstance(WiFiEnvironmentAct activity) {
		if (instance == null)
		{
				instance = new ChannelScoreFragment();
				instance.createController(activity);
		}
		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}
	
	private void createController(WiFiEnvironmentAct activity) {
		controller = new ChannelGradePresenter(activity);
	}
	
	/**
	 * Needs a presenter, which getInstance or onCreateView creates first; it always reports the
	 * message as unhandled.
	 */
	public boolean handleMessage(Message msg){
		Logger.debug(TAG, "<func: handleMessage> msg.what is " + msg.what);
		controller.handleMessage(msg);
		return false;
	}
	
	public void refreshScores() {
		controller.release();
	}
	
	public void setDetailButton(Button btn) {
		controller.setExpandButton(btn);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_channel_grade, null);
		// A fragment built without getInstance has no presenter yet, so one is made from the
		// hosting activity.
		if (controller == null) {
			createController((WiFiEnvironmentAct) getActivity());
		}

		controller.initView(rootView, savedInstanceState);
		controller.bindListeners();
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Sent on every resume, so the scores refresh each time the fragment returns to the
		// screen.
		RouterManagerApplication.getInstance2().sendMessage(WifiManagerHelper.EVENT_SCAN_RESULTS);
	}
}
