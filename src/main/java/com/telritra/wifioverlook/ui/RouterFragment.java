/*
 * Singleton fragment on the home activity that shows the router's status and offers router
 * actions. refreshLoginState reads the wifi connection and router login flags, refreshes the info
 * area through updateRouterInfo, then shows exactly one of the connect, login or action panels.
 * handleMessage closes wait dialogs, shows result toasts and refreshes panels on wifi events. The
 * change-password dialog is built lazily and reused. Small listener classes hold this fragment and
 * read its package fields homeActivity and passwordEdit. Views are created in onCreateView, so the
 * refresh methods need it to have run.
 */
package com.telritra.wifioverlook.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;
import com.mivivik.module.wifi.WifiManagerHelper;

public class RouterFragment extends Fragment {
    public static final String EXTRA_ROUTER_TYPE = "RouterFragmentType";
    static final String TAG = "RouterFragment";
    
    /**
     * Shared instance handed out by getInstance; cleared only by clearInstance.
     */
    static RouterFragment instance;

    private TextView userLabel, pwdLabel;
    /**
     * Host activity set once in init; the listener classes use it for toasts, dialogs and starting
     * activities.
     */
    HomeAct homeActivity;
    private RouterManagerApplication app;
    private View baseInfoFrame; // 基本信息区
    private View actionFrame; // 操作区
    private ImageView modelImage;
    private TextView modelText;
    private TextView ipText;
    private Button restartButton, warnButton;
    private View loginFrame; // 路由器没有登录时显示的交互页面
    private View connectFrame; // 当没有连接到任何wifi的时候显示的交互页面
    private View stationInfoFrame, routerInfoFrame, blackWhiteFrame, flowFrame,
            speedTestFrame, modifyPwdFrame, noteInfoFrame;
    private TextView stationCountText, warnText;
    /**
     * Package-visible so the password dialog's listeners can read and clear it; null until
     * showPasswordDialog first runs.
     */
    EditText passwordEdit;
    private Dialog passwordDialog;
    private View dialogView;

    /**
     * One listener serves all six item frames and branches on the clicked view's id.
     */
    View.OnClickListener clickListener = new RouterItemClickListener(this);
    

    /**
     * Only the first call creates and initialises the fragment. Later calls ignore their argument,
     * so the first HomeAct stays attached until clearInstance.
     */
    public static RouterFragment getInstance(HomeAct homeActivity) {
        if (RouterFragment.instance == null) {
            RouterFragment.instance = new RouterFragment();
            RouterFragment.instance.init(homeActivity);
        }
        return RouterFragment.instance;
    }

    private void init(HomeAct activity) {   
    	this.homeActivity = activity;
    	this.app = RouterManagerApplication.getInstance2();
    }
    
    
    public static void clearInstance() {
    	RouterFragment.instance = null;
    }

    /**
     * Reacts to wifi and router event ids and always returns false.
     */
    public boolean handleMessage(Message msg) {
		switch (msg.what) {
        // These three ids share one path: close the wait dialog if it is showing, then redraw
        // panels from the current wifi and login state.
        case -17887200:
        case -17887168:
        case WifiManagerHelper.EVENT_WIFI_STATE:
        	Logger.i(TAG, "<File: RouterFragment  Func: handleMessage> BHU_WIFI_STATE_CHANGED enter.");
        	if (DialogUtil.isWaitDialogShowing()) {
                DialogUtil.dismissWaitDialog();
            }
            refreshLoginState();
            break;
        // Password-change results close the wait dialog opened by SavePasswordClickListener; this
        // case shows the success toast, the next the failure toast.
        case -17887184:
            Logger.i(TAG, "<func: handleMessage> recv RouterManager.MSG_CHANGE_PASSWD_OK msg.");
            DialogUtil.dismissWaitDialog();
            ToastUtil.show(homeActivity, getString(R.string.ap_device_modify_pwd_success), Toast.LENGTH_SHORT);
            break;
        case -17887183:
            Logger.i(TAG, "<func: handleMessage> recv RouterManager.MSG_CHANGE_PASSWD_FAILED msg.");
            DialogUtil.dismissWaitDialog();
            ToastUtil.show(homeActivity, getString(R.string.ap_device_modify_pwd_fail), Toast.LENGTH_SHORT);
            break;
        // Shows the wifi_enconnect toast and closes the wait dialog without refreshing the panels.
        case -17887231:
        	ToastUtil.show(homeActivity, getString(R.string.wifi_enconnect), Toast.LENGTH_SHORT);
        	DialogUtil.dismissWaitDialog();
            break;
		}
		return false;
    }
    
	/**
	 * The intent is not read; any new intent just triggers a panel refresh.
	 */
	public void handleIntent(Intent intent) {
		refreshLoginState();
	}

    /**
     * The show helpers toggle the four top-level areas; base info stays visible alongside the
     * login and action panels but not the connect panel.
     */
    private void showConnectFrame() {
        baseInfoFrame.setVisibility(View.GONE);
        actionFrame.setVisibility(View.GONE);
        loginFrame.setVisibility(View.GONE);
        connectFrame.setVisibility(View.VISIBLE);
    }

    private void showLoginFrame() {
        baseInfoFrame.setVisibility(View.VISIBLE);
        actionFrame.setVisibility(View.GONE);
        loginFrame.setVisibility(View.VISIBLE);
        connectFrame.setVisibility(View.GONE);
    }

    private void showActionFrame() {
        baseInfoFrame.setVisibility(View.VISIBLE);
        actionFrame.setVisibility(View.VISIBLE);
        loginFrame.setVisibility(View.GONE);
        connectFrame.setVisibility(View.GONE);
    }

    /**
     * Picks the panel from two flags. Disconnected and logged in keeps current panels and shows a
     * disconnect banner. Disconnected and not logged in shows the connect panel. Connected and
     * logged in shows actions, with a banner when the BSSID differs from the router MAC (ignoring
     * case). Connected and not logged in shows login. Nothing happens while app is null.
     */
    private void refreshLoginState() {
    	
    	Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> checkLoginState enter.");
    	if (app != null) {
	        WifiStatus wifi = app.getDeviceInfo();
	        RouterManager router = RouterManager.getInstance();
	        // Router info is refreshed first so the shared info area is current whichever panel
	        // ends up visible.
	        updateRouterInfo(wifi);
	        if (!wifi.connected) {
	            // No wifi connection 
	        	Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isWifiConnected false.");
	        	if (router.loggedIn) {
	        		Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isLogin true.");
	        		noteInfoFrame.setVisibility(View.VISIBLE);
	        		warnText.setText("WiFi连接已断开");	
	        	} else {
	        		Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isLogin false.");
	        		showConnectFrame();
	        		noteInfoFrame.setVisibility(View.GONE);
	        	}	        	
	        } else if (wifi.connected) {
	            // has wifi connection
	        	Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isWifiConnected true.");
	        	if (router.loggedIn) {
	        		Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isLogin true33333333333333333.");
	        		showActionFrame();
	        		if (!wifi.apInfo.bssid.equalsIgnoreCase(router.routerInfo.mac)) {
    					Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> WiFi已切换连接.");
	        			noteInfoFrame.setVisibility(View.VISIBLE);	
	        			warnText.setText("WiFi已切换连接");
	        		} else {
	        			noteInfoFrame.setVisibility(View.GONE);	
	        		}
	        	} else {
    				Logger.i(TAG, "<File: RouterFragment  Func: checkLoginState> isLogin false33333333333333333.");
	        		showLoginFrame();
	        		noteInfoFrame.setVisibility(View.GONE);
	        	}
	        }
    	}
    }
       
    /**
     * Inflates the status layout, keeps the views the refresh methods update and attaches every
     * button and frame listener, each holding this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View node = inflater.inflate(R.layout.param_ap_status, null);
        noteInfoFrame = node.findViewById(R.id.rlNoteInfo);
        warnButton = (Button) node.findViewById(R.id.btnDoWarnAction);
        warnButton.setOnClickListener(new WarnActionClickListener(this));
        baseInfoFrame = node.findViewById(R.id.router_base_info_frame);
        actionFrame = node.findViewById(R.id.router_action_frame);
        loginFrame = node.findViewById(R.id.router_login_frame);
        connectFrame = node.findViewById(R.id.router_connect_frame);
        warnText = (TextView) node.findViewById(R.id.tvWarnInfo);
        
        modelImage = (ImageView) node.findViewById(R.id.tp_link_model_image);
        modelText = (TextView) node.findViewById(R.id.tp_link_model);
        ipText = (TextView) node.findViewById(R.id.tp_link_ip);
        restartButton = (Button) node.findViewById(R.id.ap_status_restart_router_btn);
        restartButton.setOnClickListener(new RestartRouterClickListener(this));

        stationInfoFrame = node.findViewById(R.id.router_station_info_frame);
        routerInfoFrame = node.findViewById(R.id.router_info_frame);
        blackWhiteFrame = node.findViewById(R.id.router_black_white_frame);
        flowFrame = node.findViewById(R.id.router_flow_frame);
        speedTestFrame = node.findViewById(R.id.network_test_speed_frame);
        modifyPwdFrame = node.findViewById(R.id.modify_login_pwd_frame);

        stationCountText = (TextView) node.findViewById(R.id.fragment_router_station_count);
        stationInfoFrame.setOnClickListener(clickListener);
        routerInfoFrame.setOnClickListener(clickListener);
        blackWhiteFrame.setOnClickListener(clickListener);
        flowFrame.setOnClickListener(clickListener);
        speedTestFrame.setOnClickListener(clickListener);
        modifyPwdFrame.setOnClickListener(clickListener);
        Button loginButton = (Button) node.findViewById(R.id.fragment_router_login_btn);
        loginButton.setOnClickListener(new LoginClickListener(this));
        Button connectButton = (Button) node.findViewById(R.id.fragment_router_connect_btn);
        connectButton.setOnClickListener(new WifiSettingsClickListener(this));
        return node;
    }
    
    /**
     * show changing router's password dialog
     */
    @SuppressLint("InflateParams")
	final void showPasswordDialog() {
    	// Only the first call builds the dialog and wires its listeners; later calls reuse the
    	// same views.
    	if (passwordDialog == null) {
    		passwordDialog = new Dialog(homeActivity, R.style.dialog);
        	passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        	// Back cancels the dialog but touching outside does not; either way the dismiss
        	// listener clears the typed password.
        	passwordDialog.setCancelable(true);
        	passwordDialog.setCanceledOnTouchOutside(false);
        	
        	dialogView = LayoutInflater.from(homeActivity).inflate(R.layout.dialog_modify_init_password, null);
        	userLabel = (TextView) dialogView.findViewById(R.id.old_user);
        	pwdLabel = (TextView) dialogView.findViewById(R.id.old_pwd);
        	passwordEdit = (EditText) dialogView.findViewById(R.id.new_pwd_edit);
            CheckBox swapButton= (CheckBox) dialogView.findViewById(R.id.new_pwd_swap);
            Button cancelButton = (Button) dialogView.findViewById(R.id.save_cancel);
            Button okButton = (Button) dialogView.findViewById(R.id.save_confirm);
            
            swapButton.setOnCheckedChangeListener(new PasswordVisibilityListener2(this));
            cancelButton.setOnClickListener(new CancelPasswordClickListener(this));
            okButton.setOnClickListener(new SavePasswordClickListener(this));
            passwordDialog.setOnDismissListener(new PasswordDialogDismissListener(this));
            
            passwordDialog.setContentView(dialogView);
            WindowManager.LayoutParams params = passwordDialog.getWindow().getAttributes();
            params.width = DisplayConfig.getWidthWithMargin(homeActivity);
            params.height = ImageUtil.dp2px(homeActivity, 230.0F);  
    	}
    	
    	// Labels are refreshed only when router info with both user name and password exists;
    	// otherwise they keep their previous text.
    	if (RouterManager.getInstance().routerInfo != null) {
    		if (RouterManager.getInstance().routerInfo.userName != null &&
    			RouterManager.getInstance().routerInfo.password != null) {
    			userLabel.setText(RouterManager.getInstance().routerInfo.userName);
    			pwdLabel.setText(RouterManager.getInstance().routerInfo.password);
    		}
    	}
    	passwordDialog.show();
    }
    
    /**
     * Does nothing if the dialog was never built or is hidden; dismissing fires
     * PasswordDialogDismissListener, which clears passwordEdit.
     */
    final void dismissPasswordDialog() {
    	if (passwordDialog != null && passwordDialog.isShowing()) {
    		passwordDialog.dismiss();
    	}
    }

    @Override
    public void onResume() {
    	Logger.i(TAG, "<File: RouterFragment  Func: onResume> onResume enter.");
        super.onResume();
        
        // Panels are refreshed on every resume, after onCreateView has created the views.
        refreshLoginState();
    }

    /**
     * Fills the base info area; the station count is the size of the router manager's station
     * list, and without a connection the restart button is disabled.
     */
    public void updateRouterInfo(WifiStatus wifi) {
    	modelImage.setBackgroundResource(R.drawable.shape_ap_info_frame);
    	
        stationCountText.setText(String.valueOf(RouterManager.getInstance().stationList.size()));
        if (!wifi.connected) {
        	restartButton.setBackgroundResource(R.drawable.btn_down);
        	restartButton.setEnabled(false);
        } else {
	        if (wifi.apInfo != null) {
	        	modelImage.setImageResource(RouterManagerApplication.getInstance2().
	        			getDeviceInfo().apInfo.linkQuality);
	        	ipText.setText(wifi.apInfo.gateway);
	        	// Model text: without router info, a brand match in the MAC database shows
	        	// currentRouterKey, otherwise the access point's company; with router info its
	        	// model is shown.
	        	if (RouterManager.getInstance().routerInfo == null) {
	        		if (MacDbUtil.getInstance().isTpLinkBrand(wifi.apInfo.company)) {
		        		modelText.setText(RouterManager.getInstance().currentRouterKey);
		        	} else  {
		        		modelText.setText(wifi.apInfo.company);
		        	}
	        	} else {
	        		modelText.setText(RouterManager.getInstance().routerInfo.model);
	        	}
	        	// Restart stays disabled while the connected BSSID differs from a known router
	        	// MAC. Otherwise it is enabled only when logged in; if neither holds, its previous
	        	// state is left as is.
	        	if (RouterManager.getInstance().routerInfo != null && RouterManager.getInstance().routerInfo.mac != null
	        			&& !(wifi.apInfo.bssid.equalsIgnoreCase(RouterManager.getInstance().routerInfo.mac))) {
	        		restartButton.setBackgroundResource(R.drawable.btn_down);
	        		restartButton.setEnabled(false);
	        	} else if (RouterManager.getInstance().loggedIn){
	        		restartButton.setBackgroundResource(R.drawable.btn_important_selector);
	        		restartButton.setEnabled(true);
	        	}
	        } else {
	        	// Connected but with no access point info: a fixed logo, model text and gateway
	        	// text are shown.
	        	modelImage.setImageResource(R.drawable.logo_bhu);
	        	modelText.setText("TP-Link");
	        	ipText.setText("192.168.1.1");
	        }
        }
    }
}
