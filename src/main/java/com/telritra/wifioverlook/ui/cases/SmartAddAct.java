/*
 * Adds Wi-Fi clients that newly appear on the router to its white list, one at a time. On start it
 * records which stations are already online, builds a WifiConfiguration for rejoining the current
 * network, and asks RouterManager for a filter change. Results arrive as messages in
 * handleMessage, which updates shared flags and calls toNext. toNext decides the next step: when
 * the phone is on the router's BSSID it adds the next queued station, starts or ends the filter
 * switch, or closes the screen; otherwise it reconnects. Because each step is asynchronous, the
 * flags must be set before toNext runs.
 */
package com.telritra.wifioverlook.ui.cases;

import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.model.WifiConnector;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.TPStationListAdapter;
import com.telritra.wifioverlook.util.DBHelper;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.ApBaseInfo;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartAddAct extends BaseActivity{

	private final String TAG = "SmartAddAct";

	private ChildTitleBar switch_title;
	private View rlNoteInfo;
	private Button btnDoWarnAction;
	private TextView tvWarnInfo;
	
	private TextView tvPrompt2;
	private TextView tvPrompt3;

	private Button btnAddCancel;
	private Button btnAddConfirm;

	private ListView lvAddStation;
	
	private TPStationListAdapter mStationListAdapter;

	private boolean mIsSetFilterOk;

	private boolean mIsAddFinish;

	private RouterManager dataManager;

	private WifiStatus mWifiState;

	private WifiConfiguration wifiConfig;

	private WifiConnector wifiConfigHelper;

	private DBHelper mConfigStore;

	private boolean mIsConnecting;
	
	private boolean mIsAddStarted;
	
	/**
	 * Online stations at entry, keyed by MAC. A station counts as new only if its MAC is absent
	 * here.
	 */
	private Map<String, StationInfo> mKnowStations =  new HashMap<String, StationInfo>();
	
	/**
	 * Backing list of the adapter itself, so it is cleared and refilled in place and never
	 * replaced.
	 */
	private List<StationInfo> mNewStations = new ArrayList<StationInfo>();
	
	/**
	 * Queue consumed by addWhiteBlack through mStationIndex, filled only when the confirm button
	 * is pressed.
	 */
	private List<StationInfo> mAddStationList = new ArrayList<StationInfo>();
	
	/**
	 * One counter for both filter failures and add failures, reset to 0 on any success message.
	 */
	private int mFailedCount;
	
	private static final int MAX_RETRY_COUNT = 3;
	
	/**
	 * Index of the next station in mAddStationList to request. It is post-incremented in
	 * addWhiteBlack and stepped back on a retry.
	 */
	private int mStationIndex;
	
	/**
	 * True while no add request is outstanding, so addWhiteBlack sends at most one request at a
	 * time.
	 */
	private boolean mIsAddOneFinish = true;
	
	/**
	 * Set while a start or end filter request is pending and cleared by either filter result, so
	 * repeated calls before the reply are ignored.
	 */
	private boolean mIsStartingSwitch = false;
	
	 private boolean mIsEndingSwitch = false;
	 
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		
		setContentView(R.layout.activity_smart_add);
		
		switch_title = (ChildTitleBar) findViewById(R.id.switch_title_frame);
		switch_title.setTitle("智能添加");
		
		rlNoteInfo = findViewById(R.id.rlNoteInfo);
		btnDoWarnAction = (Button) findViewById(R.id.btnDoWarnAction);
		tvWarnInfo = (TextView) findViewById(R.id.tvWarnInfo);
		
		tvPrompt2 = (TextView) findViewById(R.id.tvPrompt2);
		tvPrompt3 = (TextView) findViewById(R.id.tvPrompt3);
		
		btnAddCancel = (Button) findViewById(R.id.btnAddCancel);
		btnAddConfirm = (Button) findViewById(R.id.btnAddConfirm);
		
		lvAddStation = (ListView) findViewById(R.id.lvAddStation);

		mStationListAdapter = new TPStationListAdapter(this, mNewStations, false, false);
		
		lvAddStation.setAdapter(mStationListAdapter);

		tvPrompt2.setVisibility(View.INVISIBLE);
		tvPrompt3.setVisibility(View.INVISIBLE);
		
		lvAddStation.setVisibility(View.INVISIBLE);
		
		mWifiState = app2.getWifiStatus();
		dataManager = RouterManager.getInstance();
		wifiConfigHelper = new WifiConnector(SmartAddAct.this);
		mConfigStore = new DBHelper(this);

		// Computed once here, so a later reconnect always rejoins the network that was active on
		// entry. It may be null, and connectNetwork then does nothing.
		wifiConfig = getCurrentConfig();
		
		// Only stations that are online now are recorded. A known station that is offline here
		// shows as new if it comes online later.
		if(dataManager.stationList != null){
			for(StationInfo station:dataManager.stationList){
				if(station.online){
					mKnowStations.put(station.mac, station);
				}
			}
		}
		
		// The flow starts at once, before the user confirms. The add step waits because
		// mIsAddStarted is still false.
		startSwitch();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initViews() {
		btnAddCancel.setOnClickListener(this);
		btnAddConfirm.setOnClickListener(this);
	}

	/**
	 * Returns null unless the phone is connected and the current BSSID appears in the scan
	 * results. Credentials come from the saved entry for that BSSID, or else from the router's
	 * authKey.
	 */
	private WifiConfiguration getCurrentConfig() {
		WifiConfiguration currentConfig = null;
		
		Logger.info(TAG, "getCurrentConfig.  isWifiConnected : " + mWifiState.connected);

		if (mWifiState.connected) {
			WifiNetwork currentNetwork = new WifiNetwork();
			currentNetwork.ssid = (mWifiState.apInfo.ssid);
			currentNetwork.bssid = (mWifiState.apInfo.bssid);
			ApBaseInfo configInfo = mConfigStore.getWifiConfigByMac(currentNetwork.bssid);
			List<WifiNetwork> scanResultList = WifiManagerHelper.getInstance(this).getScanManager().getFilteredResults(12);
			
			String password = null;
			
			Logger.info(TAG, "getCurrentConfig.  configInfo : " + configInfo + "  scanResultList size : " + scanResultList.size());
			
			// The router key is only a fallback. When a saved entry exists, password stays null
			// and that entry's label and extra are used.
			if(configInfo == null && dataManager.routerInfo != null){
				Logger.info(TAG, "getCurrentConfig.  authKey : ***");
				password = dataManager.routerInfo.authKey;
			}
			
			boolean find = false;
			// The scan result supplies the auth mode; the current connection state does not carry
			// it.
			for (WifiNetwork scanResult : scanResultList) {
				if (scanResult.bssid.equalsIgnoreCase(currentNetwork.bssid)) {
					currentNetwork.authMode = (scanResult.authMode);
					find = true;
					Logger.info(TAG, "getCurrentConfig.  find : " + find + "  capabilities : " + scanResult.authMode);
					break;
				}
			}
			
			if(!find) {
				Logger.debug(TAG, "getCurrentConfig.  not find BhuScanResult.");
				return currentConfig;
			}else if(configInfo == null 
					&& !WifiConnector.isOpenNetwork(currentNetwork.authMode) 
					&& EmptyUtil.isEmpty(password)){
				Logger.debug(TAG, "getCurrentConfig.  also configInfo and  authKey is null.");
				return currentConfig;
			}else if(configInfo != null){
				Logger.info(TAG, "getCurrentConfig.  user : " + configInfo.label + "  password : ***");
				currentConfig = wifiConfigHelper.createWifiConfiguration(currentNetwork, configInfo.label, configInfo.extra);
				return currentConfig;
			}else if(!EmptyUtil.isEmpty(password)){
				currentConfig = wifiConfigHelper.createWifiConfiguration(currentNetwork, "", password);
				return currentConfig;
			}
		}
		return currentConfig;
		
	}
	
	private void refreshStationList() {
		// New stations are those online whose MAC is not in mKnowStations. Example: on entry A and
		// B are online; now A, B and C are online, so only C is listed.
		List<StationInfo> infoList = dataManager.stationList;
		if (infoList != null) {
		
			mNewStations.clear();
			
			for(StationInfo station:infoList){
				StationInfo knowStation = mKnowStations.get(station.mac);
				if(knowStation == null && station.online){
					mNewStations.add(station);
				}
			}

			int count = mNewStations.size();
			if (count > 0) {
				tvPrompt3.setText("已发现" + count + "个新终端");
				tvPrompt3.setVisibility(View.VISIBLE);
				
				lvAddStation.setVisibility(View.VISIBLE);
				
				// Called in both branches so the adapter also reflects an emptied list.
				mStationListAdapter.notifyDataSetChanged();
			}else{
				tvPrompt3.setVisibility(View.INVISIBLE);
				lvAddStation.setVisibility(View.INVISIBLE);
				
				mStationListAdapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
		case R.id.btnAddCancel:
			onBackPressed();
			break;
		case R.id.btnAddConfirm:
			int count = mNewStations.size();
			
			if (count == 0) {
				ToastUtil.show(this,"没有发现新终端", Toast.LENGTH_SHORT);
				return;
			}

			DialogUtil.showWaitDialog(this);
			mIsAddStarted = true;
			
			mAddStationList.addAll(mNewStations);
			
			// A positive value caps the queue at the remaining room; zero or less leaves every new
			// station queued.
			int addNumber = dataManager.getFilterMaxEntries();
			
			if(addNumber > 0){
				// only add as many as the remaining capacity allows
				count = addNumber - mKnowStations.size();
				if(mNewStations.size() > count){
					mAddStationList.clear();
				
					for(int i=0;i<count;i++){
						mAddStationList.add(mNewStations.get(i));
					}
				}
				
			}
			
			// Adding begins at once if the filter is already set; otherwise the first filter
			// result calls addWhiteBlack.
			addWhiteBlack();
			
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Sends the end filter request before leaving, so backing out mid-flow still starts the
		// restoring switch.
		endSwitch();
		super.onBackPressed();
	}
	
	/**
	 * Shows the warning strip and disables confirm if Wi-Fi is down, the user is not logged in, or
	 * the BSSID differs from the router MAC.
	 */
	private void checkLoginState() {
		Logger.info(TAG, "<File: SmartAddAct  Func: checkLoginState> checkLoginState enter.");
		final WifiStatus wifiInfo = app2.getWifiStatus();
		final RouterManager loginMgr = RouterManager.getInstance();

		if (!wifiInfo.connected) {
			Logger.info(TAG, "<File: SmartAddAct  Func: checkLoginState> isWifiConnected false.");
			rlNoteInfo.setVisibility(View.VISIBLE);
			tvWarnInfo.setText(R.string.network_error_prompt_disconnect);
			btnDoWarnAction.setText(R.string.network_error_prompt_to_connect);
			
			setConfirmEnabled(false);
		} else if (wifiInfo.connected) {
			Logger.info(TAG, "<File: SmartAddAct  Func: checkLoginState> isWifiConnected true.");
			if (!loginMgr.loggedIn
					|| (loginMgr.routerInfo != null && !wifiInfo.apInfo.bssid.equalsIgnoreCase(loginMgr.routerInfo.mac))) {
				Logger.info(TAG, "<File: SmartAddAct  Func: checkLoginState> WiFi已切换连接.");
				rlNoteInfo.setVisibility(View.VISIBLE);
				tvWarnInfo.setText(R.string.network_error_prompt_switch_login);
				btnDoWarnAction.setText(R.string.network_error_prompt_to_login);
				
				setConfirmEnabled(false);
			} else {
				rlNoteInfo.setVisibility(View.GONE);
				
				setConfirmEnabled(true);
			}
		}
	}

	private void setConfirmEnabled(boolean enable) {
		if (enable) {
			btnAddConfirm.setBackgroundResource(R.drawable.btn_station_detail_selector);
			btnAddConfirm.setEnabled(true);
		} else {
			btnAddConfirm.setBackgroundResource(R.drawable.shape_detail_disable_frame);
			btnAddConfirm.setEnabled(false);
		}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		
		switch(msg.what){
		case WifiManagerHelper.EVENT_WIFI_STATE: // wifi state changed
			Logger.info(TAG, "handleMessage.  BHU_WIFI_STATE_CHANGED.   isWifiConnected: " + mWifiState.connected);
			
			// Every Wi-Fi change is sent through toNext, so a completed reconnect resumes the step
			// that was waiting.
			toNext();
			
			break;
		case -17886880: // set filter ok
			Logger.info(TAG, "handleMessage.  MSG_SET_FILTER_OK");
		
			mIsSetFilterOk = true;
			mIsStartingSwitch = false;
			mIsEndingSwitch = false;
			mFailedCount = 0;
			
			tvPrompt2.setVisibility(View.VISIBLE);
			
			// A filter change can drop the Wi-Fi link, so the phone rejoins first and the add
			// waits until the BSSID matches again.
			if (!isConnectSame()) {
				connectNetwork();
			}

			if(!mIsAddFinish && isConnectSame()){
				addWhiteBlack();
			}
			
			toNext();
			break;
		case -17886879: // set filter failed
			mIsSetFilterOk = false;
			mIsStartingSwitch = false;
			mIsEndingSwitch = false;
			mFailedCount++;
			
			// With the limit of 3, failures 1 to 3 retry the same switch; the 4th is treated as
			// success so the flow can go on.
			if (mFailedCount <= MAX_RETRY_COUNT) {

				Logger.debug(
						TAG,
						"handleMessage.  MSG_SET_FILTER_FAIL.  mFailedCount : " + mFailedCount);

				if (isConnectSame()) {
					// mIsAddFinish tells whether the failed request was the start or the end
					// switch, so the same one is sent again.
					if(mIsAddFinish){
						endSwitch();
					}else{
						startSwitch();
					}
				} else {
					connectNetwork();
				}

			} else {
				Logger.debug(
						TAG,
						"handleMessage.  MSG_SET_FILTER_FAIL.  fialed count end and start next.");
				
				mIsSetFilterOk = true;
				
				tvPrompt2.setVisibility(View.VISIBLE);
				
				mFailedCount = 0;
				
				toNext();
			}
			break;
			
		case -17887152: // station added
			Logger.info(TAG, "handleMessage.  MSG_ADD_TO_BALCK_OK.  mStationIndex : " + mStationIndex);
			mIsAddOneFinish = true;
			mFailedCount = 0;
			
			toNext();
			break;
			
		case -17887151: // adding station failed
			
			mIsAddOneFinish = true;
			mFailedCount++;
			
			if (mFailedCount <= MAX_RETRY_COUNT) {
				Logger.debug(
						TAG,
						"handleMessage.  MSG_ADD_TO_BALCK_FAILED.  mFailedCount : " + mFailedCount+ "  mStationIndex : " + mStationIndex);
				
				// retry the same station
				mStationIndex--;
			}else{
				Logger.debug(
						TAG,
						"handleMessage.  MSG_ADD_TO_BALCK_FAILED.  fialed count end and start next.");
			
				mFailedCount = 0;
			}
			
			toNext();
			break;
			
		case -17887200: // station list refreshed
			refreshStationList();
			break;
		}
		
		return false;
	}

	private boolean isConnectSame() {
		boolean connected = false;
		if (dataManager.routerInfo != null && mWifiState.connected) {
			if (mWifiState.apInfo.bssid
					.equalsIgnoreCase(dataManager.routerInfo.mac))
				connected = true;
		}
		return connected;
	}
	
	private void toNext(){
		Logger.info(TAG, "toNext.  isConnectSame() : " + isConnectSame() + "  mIsAddFinish : " + mIsAddFinish + "  mIsSetFilterOk : " + mIsSetFilterOk);
		// The steps run only while on the router's BSSID; on any other network the code reconnects
		// first and waits for the Wi-Fi event.
		if(isConnectSame()){

			mIsConnecting = false;
			
			if(mIsAddFinish){
				// Closes once the end switch succeeded or failures reached the limit. The base
				// onBackPressed is called directly so this class's override does not send
				// endSwitch again.
				if(mFailedCount >= MAX_RETRY_COUNT || mIsSetFilterOk){
					DialogUtil.dismissWaitDialog();
					ToastUtil.show(SmartAddAct.this, "添加成功", Toast.LENGTH_SHORT);
					super.onBackPressed();
				}else{
					endSwitch();
				}
			}else{
				// Before confirm this call returns at once, because mIsAddStarted is false.
				if(mIsSetFilterOk){
					addWhiteBlack();
				}else if(!mIsSetFilterOk){
					startSwitch();
				}
			}
		} else {
			connectNetwork();
		}
	}
	
	private void connectNetwork() {
		Logger.info(TAG, "connectNetwork enter.  mIsConnectting : " + mIsConnecting);

		// mIsConnecting blocks repeat reconnects until toNext sees the router BSSID and clears it.
		if (wifiConfig != null && !mIsConnecting) {
			mIsConnecting = true;
			wifiConfigHelper.reconnectNetwork(wifiConfig);
		}
	}
	
	private void startSwitch() {

		if(mIsStartingSwitch){
			Logger.debug(TAG, "startSwitch.  mIsStartingSwitch, just return. ");
		}else{
			Logger.info(TAG, "startSwitch.  enter. ");
			
			// The start and end requests differ only in the boolean flag. The state before the
			// switch is marked unfinished so toNext proceeds to adding.
			mIsAddFinish = false;
			mIsStartingSwitch = true;

			dataManager.onSetFilter("white", false);
		}
		
	}
	
	private void endSwitch() {
		
		if(mIsEndingSwitch){
			Logger.debug(TAG, "endSwitch.  mIsEndingSwitch, just return. ");
		}else{
			Logger.info(TAG, "endSwitch.  enter.");
			
			mIsAddFinish = true;
			mIsEndingSwitch = true;
			dataManager.onSetFilter("white", true);
		}

	}
	
	private void addWhiteBlack(){
		Logger.info(TAG, "addWhiteBlack.  isConnectSame() : " + isConnectSame() + "  mIsAddOneFinish : " + mIsAddOneFinish);
		if(mIsAddOneFinish && mIsAddStarted){
			// The post-increment means the index is advanced even when it is already past the end,
			// which reaches the else branch that ends the switch.
			int index = mStationIndex++;
		
			Logger.info(TAG, "addWhiteBlack.  sIndex : " + index + "  mAddStationList.size() : " + mAddStationList.size());

			// An empty queue, for example when the capacity was already full, goes straight to
			// endSwitch.
			if(index < mAddStationList.size()){
				mIsAddOneFinish = false;
				StationInfo station = mAddStationList.get(index);
				dataManager.requestAddWhiteList(station.mac, "");
			}else{
				endSwitch();
				Logger.info(TAG, "addWhiteBlack.  finish.");
			}
		}
	}
}
