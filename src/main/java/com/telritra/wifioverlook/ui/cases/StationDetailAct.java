/*
 * Shows the detail screen for one station on the router: its icon and name, IP, MAC and device
 * type, and a list of its online time spans, with actions to edit its remark, pin it to the top,
 * add it to the blacklist and open the full record list. The intent extra "KeyIsRecord" selects
 * the mode. Record mode reads from RouterHistoryManager and takes the router info from the intent,
 * while live mode reads both from RouterManager. initData reads the extras, binds the views and
 * then either fills the screen or, with no router info, offers a re-login dialog. onResume
 * re-checks the Wi-Fi and login state and refreshes the records, while handleMessage reacts to
 * Wi-Fi events and to the results of queued router requests.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.data.TimeRecord;
import com.telritra.wifioverlook.data.UsageRecord;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;
import com.telritra.wifioverlook.ui.InitAct;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.AutoRunTextView;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.OnlineRecordAdapter;
import com.telritra.wifioverlook.util.DialogUtil;
import com.telritra.wifioverlook.util.RouterHistoryManager;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;
import com.mivivik.module.wifi.WifiManagerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each dialog here is built lazily on first use and kept in a field, so later opens reuse the same
 * instance.
 */
public class StationDetailAct extends BaseActivity{
	static final String TAG = "StationDetailAct";
	public static final String EXTRA_IS_ONLINE = "isOnline";
	/**
	 * Key under which onlineRecords is passed to OnlineRecordAct when the show-more button opens
	 * it.
	 */
	public static final String EXTRA_ONLINE_RECORD_LIST = "onlineRecordList";
	private ImageView modelImage;
	AutoRunTextView modelText;
	private Button modifyRemarkButton;
	private View remarkView;
	EditText remarkEdit;
	private TextView ipText;
	private TextView macText;
	private TextView deviceTypeText;
	private ListView onlineRecordList;
	private Button blacklistButton;
	private Button topButton;
	private TextView blacklistPromptText;
	private ImageView notSupportImage;
	private Button showMoreButton;
	/**
	 * The adapter is given this exact list at creation, so refreshOnlineRecords clears and refills
	 * it in place instead of replacing it.
	 */
	private List<TimeRecord> onlineRecordItems = new ArrayList<TimeRecord>();
	private OnlineRecordAdapter onlineRecordAdapter;
	private Dialog remarkDialog;
	private Dialog blacklistDialog;
	/**
	 * Passed to the blacklist-enable dialog as its confirm action, built with this activity.
	 */
	View.OnClickListener blacklistConfirmListener = new StationDetailRouterListener(this);
	View.OnClickListener blacklistCancelListener = new BlacklistCancelListener();
	
	private ChildTitleBar titleBar;
	StationInfo stationInfo;
	/**
	 * Source for both the inline list and the OnlineRecordAct extra. It comes from the history
	 * manager in record mode and from RouterManager otherwise.
	 */
	private ArrayList<UsageRecord> onlineRecords;
	/**
	 * Read from "KeyIsRecord", default false. It decides which manager handles records, remarks
	 * and pinning, and it hides the blacklist controls in onResume.
	 */
	private boolean isRecordMode;
	/**
	 * When this is null, initData fills no station views and shows the exception dialog instead.
	 */
	ApInfo routerInfo;
	private View noteInfoLayout;
	private TextView warnInfoText;
	private Button warnActionButton;
	

	/**
	 * Built once by buildExceptionDialog and reused, so repeated failures don't stack dialogs.
	 */
	Dialog exceptionDialog = null;
	class ExceptionCancelListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Logger.info(TAG,"<func: ExceptionCancelListener.onClick> enter.");	
			if (null != exceptionDialog){
				exceptionDialog.cancel();
			}
		}		
	}
	
	class ExceptionConfirmListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Logger.info(TAG,"<func: ExceptionConfirmListener.onClick> enter.");	
			if (null != exceptionDialog){
				exceptionDialog.cancel();
			}			
			// Confirming sends the user back to InitAct to log in again, and this screen is
			// finished.
			Intent intent = new Intent(StationDetailAct.this, InitAct.class);		
			StationDetailAct.this.startActivity(intent);
			StationDetailAct.this.finish();
			overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
		}				
	}
	
	private void buildExceptionDialog(){
		Logger.info(TAG,"<func: buildExceptionDialog> enter.");	
		 if (null == exceptionDialog){
			 exceptionDialog = DialogUtil.showWarnDialog(this, 
					 "路由器连接断开", 
					 "和路由器的连接已经断开，是否重新登录！", 
					 new ExceptionConfirmListener(),
					 new ExceptionCancelListener());
			 // ExceptionCancelListener calls cancel() rather than dismiss(), so this cancel
			 // listener also runs when the user declines.
			 exceptionDialog.setOnCancelListener(new StationDetailCancelListener(this));
		 }
	}
	
	Dialog enableRecordDialog = null;
	class EnableRecordCancelListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Logger.info(TAG,"<func: EnableRecordCancelListener.onClick> enter.");	
			if (null != enableRecordDialog){
				enableRecordDialog.cancel();
			}
		}		
	}
	
	class EnableRecordConfirmListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Logger.info(TAG,"<func: EnableRecordConfirmListener.onClick> enter.");	
			if (null != enableRecordDialog){
				enableRecordDialog.cancel();
			}		
			// The wait dialog stays up until handleMessage receives one of the result codes it
			// handles, each of which dismisses it.
			DialogUtil.showWaitDialog((Context) StationDetailAct.this);
			RouterManager.getInstance().queueChangeDhcpLease();
		}				
	}
	
	private void buildEnableRecordDialog(){
		Logger.info(TAG,"<func: buildEnableRecordDialog> enter.");	
		 if (null == enableRecordDialog){
			 enableRecordDialog = DialogUtil.showWarnDialog(this, 
					 "开启上线记录功能", 
					 "开启上线功能将重启路由器，" +
					 "大约需要耗时20秒，程序将跳转到主界面。", 
					 new EnableRecordConfirmListener(),
					 new EnableRecordCancelListener());
		 }
	}
	
	
	/**
	 * Read from the "isBlackList" extra, default true. When false, checkLoginState blocks the
	 * blacklist action and shows the whitelist prompt.
	 */
	boolean isBlackList = true;
	@Override
	protected void initData(final Bundle savedInstanceState) {	
		super.initData(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.activity_station_detail);
		
		stationInfo = (StationInfo)getIntent().getSerializableExtra("KeyStationInfo");
		if (null == stationInfo){
			Logger.info(TAG,"<File: StationDetailAct  Func: initial> mStationInfo is null.");
		}else{
			Logger.info(TAG,"<File: StationDetailAct  Func: initial>" +
							" mac : " + stationInfo.mac + 
							"  commentName : " + stationInfo.comment + 
							"  stationName : " + stationInfo.hostName);
		}
		
		isBlackList = getIntent().getBooleanExtra("isBlackList", true);
		isRecordMode = getIntent().getBooleanExtra("KeyIsRecord", false);
		
		titleBar = (ChildTitleBar) findViewById(R.id.station_detail_title_frame);
		titleBar.setTitle(getString(R.string.ap_status_station_detail_info));	
		// In record mode, the router info comes from the intent because the live RouterManager may
		// not describe the router the history belongs to.
		if (isRecordMode){
			onlineRecords = RouterHistoryManager.getInstance().getOnlineRecordViaStation(stationInfo);
			routerInfo = (ApInfo)getIntent().getSerializableExtra("routerInfo");
		}else{
			onlineRecords = RouterManager.getInstance().getOnlineRecordViaStation(stationInfo);
			routerInfo = RouterManager.getInstance().routerInfo;
		}
		
		showMoreButton = (Button) this.findViewById(R.id.btnToShowMore);	
		
		noteInfoLayout = this.findViewById(R.id.rlNoteInfo);	
		warnInfoText = (TextView) this.findViewById(R.id.tvWarnInfo);
		warnActionButton = (Button) this.findViewById(R.id.btnDoWarnAction);
				
		
		// Model image and text
		modelImage = (ImageView) findViewById(R.id.tp_link_model_image);
		modelText = (AutoRunTextView) findViewById(R.id.tp_link_model);
		modifyRemarkButton = (Button) findViewById(R.id.modify_remark_btn);
		ipText = (TextView) findViewById(R.id.tp_device_ip);
		macText = (TextView) findViewById(R.id.tp_device_mac);
		deviceTypeText = (TextView) findViewById(R.id.tp_device_model);
		onlineRecordList = (ListView) findViewById(R.id.station_detail_online_record_lv);
		notSupportImage = (ImageView) findViewById(R.id.station_detail_not_support_record);
		blacklistPromptText = (TextView) findViewById(R.id.add_to_blacklist_prompt);
		blacklistButton = (Button) findViewById(R.id.add_to_blacklist_btn);
		topButton = (Button) findViewById(R.id.add_to_top_btn);
		// This label is the only pin state the screen keeps. onClick toggles by comparing the
		// button text, so both strings must match exactly.
		if (stationInfo.onTop){
			topButton.setText("取消置顶");
		}else{
			topButton.setText("置顶");
		}
		
		
		onlineRecordAdapter = new OnlineRecordAdapter(this, onlineRecordItems);
		onlineRecordList.setAdapter(onlineRecordAdapter);
		
		// Without router info, the header, details and records are all skipped, because
		// refreshOnlineRecords dereferences routerInfo.
		if (null == routerInfo){
			buildExceptionDialog();
			exceptionDialog.show();
		}else{
			showStationHeader();
			refreshOnlineRecords();
			showStationDetails();
		}
	}
	
	/**
	 * Only online spans (isOnline) are listed. Records whose entries list is null add nothing.
	 * Example: two records with 3 and 2 entries, one of them offline, give 4 rows.
	 */
	private void refreshOnlineRecords(){
		// Routers without the feature get the not-supported image instead of the list, and the
		// show-more button is hidden.
		if (!RouterManager.isFeatureSupported(routerInfo)) {
			onlineRecordList.setVisibility(View.GONE);
			notSupportImage.setVisibility(View.VISIBLE);
			showMoreButton.setVisibility(View.GONE);
		} else {	
			// In record mode with recording disabled on the router, there is nothing more to show,
			// so the button is hidden. Live mode keeps it, and onClick then offers to enable
			// recording.
			if (isRecordMode && !routerInfo.isRecordEnable){
				showMoreButton.setVisibility(View.GONE);
			}else{
				showMoreButton.setVisibility(View.VISIBLE);
			}		
			onlineRecordList.setVisibility(View.VISIBLE);
			notSupportImage.setVisibility(View.GONE);
			onlineRecordItems.clear();
			if (null != onlineRecords){ 
				int size = onlineRecords.size();
				for (int i = 0; i < size; i++) {
					List<TimeRecord> itemRecordList = (onlineRecords.get(i)).timeRecords;
					if (null != itemRecordList){
						for (TimeRecord itemRecord : itemRecordList) {
							if (itemRecord.isOnline){
								onlineRecordItems.add(itemRecord);
							}
						}
					}
				}	
				// The adapter is only notified when onlineRecords is non-null, after the rebuild
				// above.
				onlineRecordAdapter.notifyDataSetChanged();				
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Record mode never allows blacklisting, so its controls are hidden. Live mode recomputes
		// their state from the current Wi-Fi status.
		if (isRecordMode){
			blacklistButton.setVisibility(View.GONE);
			blacklistPromptText.setVisibility(View.GONE);
		}else{
			checkLoginState();
		}
		// Guards refreshOnlineRecords, which dereferences routerInfo and would throw when initData
		// found none.
		if (null != routerInfo){
			refreshOnlineRecords();
		}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		
		// Every message first goes to the auth dialog handler, whatever its code.
		this.handleAuthDialogMsg(msg);
		switch (msg.what) {
		case WifiManagerHelper.EVENT_WIFI_STATE:
		{	// refresh the login state
			// The check is skipped only in record mode with isBlackList false. For example, record
			// mode true with isBlackList true still re-checks.
			if (!isRecordMode || isBlackList){
				checkLoginState();
			}
			
			break;
		}
		case -17887040:
		{
			// operation succeeded, return to the home screen
			DialogUtil.dismissWaitDialog();
			Intent intent = new Intent(StationDetailAct.this, HomeAct.class);
			// CLEAR_TOP with SINGLE_TOP returns to an existing HomeAct in the task and removes the
			// activities above it, including this one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);	
			startActivity(intent);
			BaseActivity.playFinishAnim(StationDetailAct.this);
			break;
		}		
		case -17887152:
		{
			// station added to the blacklist
			DialogUtil.dismissWaitDialog();
			ToastUtil.showCentered(this, "已加入黑名单!",Toast.LENGTH_SHORT);	
			// Closing with the finish animation takes the user back, since this station's detail
			// no longer applies.
			onBackPressed();
			break;
		}			
		case -17887151:
		{
			// adding to the blacklist failed
			DialogUtil.dismissWaitDialog();
			ToastUtil.showCentered(this, "拉黑失败!",Toast.LENGTH_SHORT);	
			break;		
		}		
		case -17887039:	
		{	
			// operation failed
			DialogUtil.dismissWaitDialog();
			ToastUtil.showCentered(this, "失败!",Toast.LENGTH_SHORT);
			break;
		}
		default:
				break;
		}
		// Returns false for every message, including the ones handled above.
		return false;
		
	}

	
	@Override
	protected void initViews() {
		// These listeners use the views assigned in initData, so initData must have run first. The
		// activity itself is the listener for all five buttons.
		modifyRemarkButton.setOnClickListener(this);
		blacklistButton.setOnClickListener(this);
		topButton.setOnClickListener(this);
		warnActionButton.setOnClickListener(this);
		showMoreButton.setOnClickListener(this);
	}

    @Override
    public void onBackPressed() {
        finish();
        BaseActivity.playFinishAnim(this);
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.modify_remark_btn:
			showModifyRemarkDialog();
			break;			
		case R.id.btnDoWarnAction:
		{
			
			Intent intent = new Intent(StationDetailAct.this, HomeAct.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);	
			startActivity(intent);
			StationDetailAct.this.finish();
			BaseActivity.playFinishAnim(this);
		}
			break;
		case R.id.btnToShowMore:
			// With recording enabled, the full record list opens. Otherwise the user is asked to
			// enable recording, which queues a DHCP lease change.
			if (routerInfo.isRecordEnable){
				Intent intent = new Intent();
				intent.setClass(StationDetailAct.this, OnlineRecordAct.class);
				intent.putExtra(EXTRA_ONLINE_RECORD_LIST, onlineRecords);
				intent.putExtra("KeyStationInfo", stationInfo);
				startActivity(intent);
				BaseActivity.playStartAnim(StationDetailAct.this);
			}else{
				buildEnableRecordDialog();
				enableRecordDialog.show();
			}
			break;
		case R.id.add_to_blacklist_btn:
		{
			// While routerInfo.filterEnabled is false, the user is only offered the blacklist enable
			// dialog and no request is sent.
			if (!routerInfo.filterEnabled){
				buildBlacklistDialog();
				showBlacklistDialog();
			}else{
				// A limit of zero or less is treated as no limit. For example, with a limit of 16
				// and 16 entries already on the list, a toast is shown and no request is sent.
				int addLimit = RouterManager.getInstance().getFilterMaxEntries();
				if (addLimit > 0 && RouterManager.getInstance().blackList.size() >= addLimit){
					ToastUtil.show(this, "路由器支持的数量已达到上限!",Toast.LENGTH_SHORT);	
					return;
				}
				// The wait dialog is dismissed by handleMessage when the add result arrives.
				DialogUtil.showWaitDialog((Context) this);
				RouterManager.getInstance().requestAddBlackByMac(stationInfo.mac);
			}
			break;
		}
		case R.id.add_to_top_btn:
		{
			// The button text doubles as the current pin state. Each tap calls the manager and
			// then flips the label without checking the call's outcome.
			if (topButton.getText().equals("置顶")){
				setStationTop(stationInfo.mac, true);
				topButton.setText("取消置顶");
			}else{
				setStationTop(stationInfo.mac, false);
				topButton.setText("置顶");
			}
			break;
		}
		default:
			break;
		}
	}
	
	
	final class BlacklistConfirmListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			dismissBlacklistDialog();
		}
	}
	
	final class BlacklistCancelListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			dismissBlacklistDialog();
		}
	}
	
	private void buildBlacklistDialog(){
		if (null == blacklistDialog){
			blacklistDialog = DialogUtil.showWarnDialog(this, 
						"开启黑名单", 
						"黑名单未开启，确定要去开启黑名单吗？", 
						blacklistConfirmListener,
						blacklistCancelListener);
		}
	}

	private void showBlacklistDialog(){
		// Shows the dialog only if it has been built and is not already on screen, so repeated
		// taps don't call show twice.
		if (null != blacklistDialog && !blacklistDialog.isShowing()){
			blacklistDialog.show();
		}	
	}

	final void dismissBlacklistDialog() {
		if (null != blacklistDialog && blacklistDialog.isShowing()){
			blacklistDialog.dismiss();	
		}
	}
	
	private void checkLoginState(){
		Logger.info(TAG, "<File: StationDetailAct  Func: checkLoginState> checkLoginState enter.");
		WifiStatus wifiStatus = app2.getDeviceInfo();
		RouterManager routerManager = RouterManager.getInstance();		
		
		// With no status available, only a warning is logged and the blacklist controls keep their
		// previous state.
		if (null == wifiStatus){
			Logger.warn(TAG, "<File: StationDetailAct  Func: checkLoginState> unknow status.");
		}else if (!wifiStatus.connected){
			Logger.info(TAG, "<File: StationDetailAct  Func: checkLoginState> isWifiConnected false.");
			// The warning banner appears only in live mode. In both modes, the blacklist button is
			// disabled and its prompt is hidden.
			if (!isRecordMode){
				noteInfoLayout.setVisibility(View.VISIBLE);
				warnInfoText.setText(R.string.network_error_prompt_disconnect);
				warnActionButton.setText(R.string.network_error_prompt_to_connect);
			}
		
			updateBlacklistButton(false);		
			blacklistPromptText.setVisibility(View.GONE);
		}else if (wifiStatus.connected){
			Logger.info(TAG, "<File: StationDetailAct  Func: checkLoginState> isWifiConnected true.");
			
			// The connected AP's BSSID is compared to the router's mac ignoring case. A mismatch
			// is treated as a switched connection.
			if (null != routerManager.routerInfo && !wifiStatus.apInfo.bssid.equalsIgnoreCase(routerManager.routerInfo.mac)){
				Logger.info(TAG, "<File: StationDetailAct  Func: checkLoginState> WiFi已切换连接.");
				if (!isRecordMode){
					noteInfoLayout.setVisibility(View.VISIBLE);
					warnInfoText.setText(R.string.network_error_prompt_switch_login);
					warnActionButton.setText(R.string.network_error_prompt_to_login);
				}
				
				updateBlacklistButton(false);		
				blacklistPromptText.setVisibility(View.GONE);
				
			}else{				
				// Blacklisting is offered only for a wireless station (connectionType 1) in live
				// mode, when isBlackList is true and the MAC is not this phone's. The button then
				// follows whether the router supports blacklist queries.
				if (stationInfo.connectionType == 1 && !isRecordMode && isBlackList && !stationInfo.mac.equalsIgnoreCase(RouterManagerApplication.getInstance2().getMacAddress())){
					updateBlacklistButton(routerManager.supportsBlackListQuery());
					if (!routerManager.supportsBlackListQuery()){
						blacklistPromptText.setVisibility(View.VISIBLE);
						blacklistPromptText.setText("很遗憾, 此路由器不支持黑名单功能");
					}else{
						blacklistPromptText.setVisibility(View.GONE);
					}

				}else{
					updateBlacklistButton(false);
					// The first matching reason is shown, in this order: own device, wired device,
					// whitelisted device. For example, this phone on Wi-Fi gets the own-device
					// prompt even when isBlackList is false.
					if (stationInfo.mac.equalsIgnoreCase(RouterManagerApplication.getInstance2().getMacAddress())){
						blacklistPromptText.setVisibility(View.VISIBLE);
						blacklistPromptText.setText("自己的设备不能被拉黑");
					}else if (stationInfo.connectionType != 1){
						blacklistPromptText.setVisibility(View.VISIBLE);
						blacklistPromptText.setText("拉黑操作对有线设备无效");
					}else if (!isRecordMode && !isBlackList){
						blacklistPromptText.setVisibility(View.VISIBLE);
						blacklistPromptText.setText("白名单中的设备不能被拉黑");
					}else{
						blacklistPromptText.setVisibility(View.GONE);
					}

				}
				
				// Reached only when connected to the same router, so any earlier warning banner is
				// cleared.
				noteInfoLayout.setVisibility(View.GONE);
			}
		}
		
	}
	
	private void updateBlacklistButton(boolean enabled){
		// Swaps the background together with the enabled flag, so a disabled button also looks
		// disabled.
		if (enabled){
			blacklistButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
			blacklistButton.setEnabled(true);
		}else{
			blacklistButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
			blacklistButton.setEnabled(false);
		}
	}
	
	
	public class DismissRemarkListener implements DialogInterface.OnDismissListener {		
		@Override
		public void onDismiss(DialogInterface dialog) {
			StationDetailAct.this.dismissRemarkDialog();
		}
	}
	
	private void showModifyRemarkDialog() {
		// The dialog is built once. Later opens only reset the text and selection below.
		if (remarkDialog == null) {
			remarkDialog = new Dialog(this, R.style.dialog);
			remarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			remarkDialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			remarkDialog.setCancelable(true);
			remarkDialog.setCanceledOnTouchOutside(false);
			remarkView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_remark, null);
			remarkEdit = (EditText) remarkView.findViewById(R.id.new_remark_edit);
			
			Button cancelButton = (Button) remarkView.findViewById(R.id.save_cancel);
			Button confirmButton = (Button) remarkView.findViewById(R.id.save_confirm);
			// Initialize listeners for the buttons.

			cancelButton.setOnClickListener(new CancleRemarkListener());
			confirmButton.setOnClickListener(new UpdateRemarkListener());
			remarkDialog.setOnDismissListener(new DismissRemarkListener());

			remarkDialog.setContentView(remarkView);
			WindowManager.LayoutParams params = remarkDialog.getWindow().getAttributes();
			params.width = DisplayConfig.getWidthWithMargin(this);
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		// Prefills the dialog with the name currently shown and selects all of it, so typing
		// replaces it.
		remarkEdit.setText(modelText.getText());

		Selection.selectAll(remarkEdit.getEditableText());
		remarkDialog.show();

	}
	
	// Saves the remark for the station; returns true on success.
	boolean modifyRemark(final String macAddress, final String comments) {
		boolean isRelationSucc = true;
		// Live mode saves through RouterManager and record mode through RouterHistoryManager. Any
		// nonzero status counts as failure.
		if (!isRecordMode){
			if (RouterManager.getInstance().updateUserComments(macAddress, comments)!=0){
				isRelationSucc = false;
			}
		}else{
			if (RouterHistoryManager.getInstance().updateUserComments(macAddress, comments)!= 0){
				isRelationSucc = false;
			}
		}
		return isRelationSucc;
	}
	

	final class UpdateRemarkListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String remarkName = remarkEdit.getText().toString();
			if (modifyRemark(stationInfo.mac, remarkName)){
				ToastUtil.show(StationDetailAct.this, "备注成功",Toast.LENGTH_SHORT);	

				// The header is updated only after a successful save. On failure the old name
				// stays.
				modelText.setText(remarkName);
			}else{
				Toast.makeText(StationDetailAct.this, "备注失败",Toast.LENGTH_SHORT).show();
			}
			// The dialog closes whether the save succeeded or failed.
			StationDetailAct.this.dismissRemarkDialog();
		}
	}
	
	private void setStationTop(final String macAddress, final boolean isTop){
		// The result of the update is not checked, so the label in onClick flips regardless.
		if (!isRecordMode){
			RouterManager.getInstance().updateUserOnTop(macAddress, isTop);
		}else{
			RouterHistoryManager.getInstance().updateUserOnTop(macAddress, isTop);
		}
	}
	
	final class CancleRemarkListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			StationDetailAct.this.dismissRemarkDialog();
		}
	}
	
	final void dismissRemarkDialog() {
		if (null != remarkDialog && remarkDialog.isShowing()){
			remarkDialog.dismiss();	
		}
		
	}
	
	private void showStationHeader() {
		// The icon follows the connection type: wireless stations (type 1) use onlineIcon, and all
		// others use offlineIcon.
		if (stationInfo.connectionType == 1) {
			modelImage.setImageResource(stationInfo.onlineIcon);
		} else {
			modelImage.setImageResource(stationInfo.offlineIcon);
		}
        // The name shown is the user's comment, else the host name, else a fixed unknown-device
        // label. For example, an empty comment with host name "pad" shows "pad".
        if (EmptyUtil.isEmpty(stationInfo.comment)) {
            if (EmptyUtil.isEmpty(stationInfo.hostName)) {
                modelText.setText("未知设备");
            } else {
                modelText.setText(stationInfo.hostName);
            }
        } else {
            modelText.setText(stationInfo.comment);
        }
	}
	
	private void showStationDetails() {
		if (isRecordMode){
			// Record mode shows a placeholder because a history entry carries no current IP.
			ipText.setText("--.--.--.--");
		}else{
			ipText.setText(stationInfo.ip);
		}
		
		macText.setText(stationInfo.mac);
		//check device type
		String typeString = null;
		// Codes 2 and 4 share one label, and any code outside 0 to 5 leaves typeString null, which
		// gives no suffix.
		switch (stationInfo.deviceType){
		case 2:
		{
			typeString = "电脑";
			break;
		}
		case 4:
		{
			typeString = "电脑";
			break;
		}	
		case 1:
		{
			typeString = "平板";
			break;
		}	
		case 0:
		{
			typeString = "手机";
			break;
		}	
		case 3:
		{
			typeString = "电视盒子";
			break;
		}	
		case 5:
		{
			typeString = "路由器";
			break;
		}	
		default:
			break;
		}
		// For example, connectionType 1 with deviceType 0 displays "无线设备--手机". An unmapped type
		// displays only "无线设备".
		if (typeString != null){
			typeString = "--" + typeString;
		}else{
			typeString = "";
		}
		// connection type 1: wireless, 2: wired
		if (stationInfo.connectionType == 1){
			deviceTypeText.setText("无线设备" + typeString);
		}else if (stationInfo.connectionType == 2){
			deviceTypeText.setText("有线设备" + typeString);
		}else{
			// Any connection type other than 1 or 2 shows the unknown label, and the device-type
			// suffix is dropped.
			deviceTypeText.setText("未知设备");
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Logging only. The lazily built dialogs are not released here.
		Logger.info(TAG,"<File: StationDetailAct  Func: onDestroy> onDestroy enter.");	
	}
}
