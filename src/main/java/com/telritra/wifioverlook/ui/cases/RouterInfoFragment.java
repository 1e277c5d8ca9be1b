/*
 * Shows the managed router's details and credentials, lets the user share or change the connect
 * and manager passwords, and keeps an uptime clock ticking once a second. One static instance is
 * built by getInstance and bound to a RouterMgrAct, whose buttons report clicks to that activity
 * while onViewClick switches on their ids. onCreateView fills the credential fields and
 * refreshInfo the rest, both from RouterManager's routerInfo. The save listeners set newPwd and
 * send the change; handleMessage reacts to the result codes and to the uptime tick that
 * updateUptime posts on the activity's handler.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.model.WifiConnector;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.AutoRunTextView;
import com.telritra.wifioverlook.util.DialogUtil;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.util.DateUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

public class RouterInfoFragment
        extends Fragment
{
    static final String TAG = "RouterInfoFragment";
    /**
     * Set through setInfoListener and called at the end of every onResume.
     */
    private RouterInfoListener infoListener;
    private ImageView deviceImage;
    private AutoRunTextView remarkText;
    /**
     * Bound to btnModifyRemark, which onViewClick uses to open the logout confirmation;
     * setControlsEnabled toggles it with the two modify buttons.
     */
    private Button remarkButton = null;
    /**
     * Receives the formatted uptime from updateUptime on every tick, not a device name.
     */
    private TextView deviceNameText;
    private TextView macText;
    private TextView ipText;
    /**
     * refreshInfo puts the raw serialNumber here, the same string initWorkTime parses as seconds.
     */
    private TextView workTimeText;
    private TextView hwVersionText;
    private TextView swVersionText;
    private TextView workModeText;
    private TextView locationText;
    private TextView networkModelText;

    private TextView connectPwdText;
    private Button sendConnectPwdButton;
    private Button modifyConnectPwdButton;
    private TextView managerPwdText;
    private Button sendManagerPwdButton;
    private Button modifyManagerPwdButton;
    private View pppoeFrame;
    private TextView managerUserText;
    private TextView pppoeUserText;
    private TextView pppoePwdText;
    private Button sendPppoePwdButton;

    /**
     * Set by getInstance, or from getActivity in onCreateView when still null; its handler carries
     * the uptime tick and its resources give the button colours.
     */
    RouterMgrAct mgrAct;

    /**
     * Reference to RouterManager's routerInfo taken in onCreateView; the save listeners compare
     * against it and skip sending when it is null.
     */
    ApInfo deviceInfo;

    /**
     * Exists only after the first showPwdDialog call, which is also where the save and dismiss
     * listeners that read it get attached.
     */
    EditText pwdEdit;
    private TextView pwdHintText;
    /**
     * The save listeners write the trimmed entry here before validating; handleMessage shows it
     * when the router confirms a change.
     */
    String newPwd = "";        // 记录修改后的密码
    /**
     * Built once and reused for both passwords; each show swaps in the matching save listener and
     * hint.
     */
    private Dialog pwdDialog;
    private View dialogView;
    private Dialog logoutDialog;

    /**
     * Holds the seconds value parsed from serialNumber, converted to milliseconds. updateUptime
     * adds it to the time elapsed since lastLoginTime.
     */
    long workTimeMillis;
    private long uptimeMillis;

    /**
     * Lets refreshInfo return early when a router-info message arrives before onCreateView has
     * looked up the views.
     */
    private boolean viewCreated = false;
    private boolean autoRefresh = true;

    /**
     * The first getInstance call creates and binds it; later calls return it unchanged, whatever
     * activity they pass, until releaseInstance clears it.
     */
    static RouterInfoFragment instance;
    public static RouterInfoFragment getInstance(RouterMgrAct mgrAct) {
        if (instance == null) {
            instance = new RouterInfoFragment();
            instance.setMgrAct(mgrAct);
        }
        return instance;
    }

    /**
     * Removes the queued uptime tick before dropping the reference so no tick meant for this
     * instance stays on the activity's handler.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.cancelRefresh();
            instance = null;
        }
    }

    private void setMgrAct(RouterMgrAct mgr) {
        mgrAct = mgr;
    }

    private void cancelRefresh() {
        mgrAct.handler.removeMessages(R.id.tp_device_name);
    }

    /**
     * Invoked from onResume, so the owner hears of the fragment each time it comes back to the
     * foreground, not only on first attach.
     */
    public interface RouterInfoListener {
        void onInfoFragmentAttached(RouterInfoFragment fragment);
    }

    public void setInfoListener(RouterInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Returns false for every code, handled or not; unknown codes are only logged.
     */
    public boolean handleMessage(Message msg) {
        Logger.d(TAG, "<func: handleMessage> msg.what is " + msg.what);
        switch (msg.what) {
            case -17887200:
                // router info updated
                refreshInfo();
                break;
            // The uptime tick: updateUptime redraws and posts the next one a second later, so the
            // clock runs until the message is removed.
            case R.id.tp_device_name:
                updateUptime();
                break;
            // Both codes take the same exit: close any wait dialog, back out of the activity and
            // bring the home screen forward.
            case -17887168:
            case -17887167:
                // leave router management and return to the home screen
                if (DialogUtil.isWaitDialogShowing())
                    DialogUtil.dismissWaitDialog();

                mgrAct.onBackPressed();
                Intent intent = new Intent(mgrAct, HomeAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP reuses a running home
                // activity and finishes those above it instead of stacking a new copy.
                startActivity(intent);
                BaseActivity.playFinishAnim(mgrAct);
                break;
            case -17887056:
                // connect password changed
                DialogUtil.dismissWaitDialog();
                // newPwd still holds the entry the save listener sent, so both the screen and the
                // saved Wi-Fi configuration get that value.
                connectPwdText.setText(newPwd);
                // 如果修改无线密码，同步当前连接密码
                WifiConnector.saveWifiConfig(mgrAct, RouterManager.getInstance().routerInfo.mac, null, newPwd);

                ToastUtil.show(mgrAct, getString(R.string.ap_device_modify_pwd_success),
                        Toast.LENGTH_SHORT);
                // A connect password change also leaves for the home screen; the manager password
                // case below stays on this page.
                mgrAct.onBackPressed();
                intent = new Intent(mgrAct, HomeAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                BaseActivity.playFinishAnim(mgrAct);
                break;
            // Failure only closes the wait dialog and shows a toast; the displayed password keeps
            // its old value.
            case -17887055:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(mgrAct,
                        getString(R.string.ap_device_modify_pwd_fail), Toast.LENGTH_SHORT);
                break;
            // Success updates the manager password text in place without leaving the screen.
            case -17887184:
                // manager password changed
                DialogUtil.dismissWaitDialog();
                managerPwdText.setText(newPwd);

                ToastUtil.show(mgrAct, getString(R.string.ap_device_modify_pwd_success),
                        Toast.LENGTH_SHORT);
                break;
            case -17887183:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(mgrAct,
                        getString(R.string.ap_device_modify_pwd_fail), Toast.LENGTH_SHORT);
                break;
        }
        return false;
    }

    /**
     * false removes the uptime tick and greys out both modify buttons and the remark button; true
     * restarts the tick through updateUptime and restores them. Share buttons are untouched, and
     * the views from onCreateView must already exist.
     */
    public void setControlsEnabled(boolean enabled) {
        if (!enabled) {
            mgrAct.handler.removeMessages(R.id.tp_device_name);

            modifyConnectPwdButton.setEnabled(false);
            modifyConnectPwdButton.setTextColor(
                    mgrAct.getResources().getColor(R.color.common_station_title));
            modifyManagerPwdButton.setEnabled(false);
            modifyManagerPwdButton.setTextColor(
                    mgrAct.getResources().getColor(R.color.common_station_title));

            remarkButton.setEnabled(false);
            remarkButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
        } else {
            updateUptime();

            modifyConnectPwdButton.setEnabled(true);
            modifyConnectPwdButton.setTextColor(
                    mgrAct.getResources().getColor(R.color.color_text_selector));
            modifyManagerPwdButton.setEnabled(true);
            modifyManagerPwdButton.setTextColor(
                    mgrAct.getResources().getColor(R.color.color_text_selector));

            remarkButton.setEnabled(true);
            remarkButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
        }
    }

    /**
     * Hook for button`s click event.
     */
    public void onViewClick(View v) {
        // Share buttons pass the shown text to ShareUtil unless it is blank after trimming; modify
        // buttons open the password dialog preloaded with the shown text.
        switch (v.getId()) {
            case R.id.send_connect_pwd:
                // 分享
                if (connectPwdText.getText().toString() != null && connectPwdText.getText().toString().trim().equals("")) {
                    ToastUtil.show(mgrAct,"您的分享密码为空",Toast.LENGTH_SHORT);
                } else {
                    ShareUtil.getInstance().shareTextMsg(mgrAct, "分享到", "连接密码:  " + connectPwdText.getText().toString(),false);
                }
                break;
            case R.id.modify_connect_pwd:
                // true only picks the 8 to 32 character hint; ConnectPwdSaveListener enforces the
                // length.
                showPwdDialog(connectPwdText.getText().toString(), connectPwdSaveListener, true);
                break;
            case R.id.send_manager_pwd:
                // 分享
                if (managerPwdText.getText().toString() != null && managerPwdText.getText().toString().trim().equals("")) {
                    ToastUtil.show(mgrAct,"您的分享密码为空",Toast.LENGTH_SHORT);
                } else {
                    ShareUtil.getInstance().shareTextMsg(mgrAct, "分享到",
                            "用户名:  " + managerUserText.getText() + "\n管理密码:  " + managerPwdText.getText().toString(), false);
                }
                break;
            case R.id.modify_manager_pwd:
                // false picks the 6 to 12 character hint matching ManagerPwdSaveListener's check.
                showPwdDialog(managerPwdText.getText().toString(), managerPwdSaveListener, false);
                break;
            case R.id.send_pppoe_pwd:
                // 分享
                if (pppoePwdText.getText().toString() != null && pppoePwdText.getText().toString().trim().equals("")) {
                    ToastUtil.show(mgrAct,"您的分享密码为空",Toast.LENGTH_SHORT);
                } else {
                    ShareUtil.getInstance().shareTextMsg(mgrAct, "分享到",
                            "用户名:  " + pppoeUserText.getText() + "\nPPPoE密码:  " + pppoePwdText.getText().toString(), false);
                }
                break;
            // The remark button asks for logout confirmation; the dialog is built on the first
            // click and reused after.
            case R.id.btnModifyRemark:
                createLogoutDialog();
                showLogoutDialog();
                break;
        }
    }

    private View.OnClickListener connectPwdSaveListener = new ConnectPwdSaveListener(this);

    private View.OnClickListener managerPwdSaveListener = new ManagerPwdSaveListener(this);

    /**
     * The first call builds the dialog with its cancel and dismiss wiring; every call then rebinds
     * the save button, sets the hint and preloads the text fully selected so typing replaces it.
     * longPwd affects only the hint, not validation.
     */
    private void showPwdDialog(String text, View.OnClickListener clickListener, boolean longPwd) {
        if (pwdDialog == null) {
            pwdDialog = new Dialog(mgrAct, R.style.dialog);
            pwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pwdDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            pwdDialog.setCancelable(true);
            // Back cancels but an outside tap does not; any dismissal runs
            // PwdDialogDismissListener, which empties the field.
            pwdDialog.setCanceledOnTouchOutside(false);
            dialogView = LayoutInflater.from(mgrAct).inflate(R.layout.dialog_modify_remark, null);

            TextView titleText = (TextView)dialogView.findViewById(R.id.ap_list_connect_ssid);
            titleText.setText(getString(R.string.ap_device_modify_pwd));

            pwdHintText = (TextView)dialogView.findViewById(R.id.ap_list_pwd_hint);
            pwdHintText.setVisibility(View.VISIBLE);

            pwdEdit = (EditText) dialogView.findViewById(R.id.new_remark_edit);
            Button pwdCancel = (Button)dialogView.findViewById(R.id.save_cancel);
            pwdCancel.setOnClickListener(new PwdDialogCancelListener(this));

            pwdDialog.setOnDismissListener(new PwdDialogDismissListener(this));

            pwdDialog.setContentView(dialogView);
            WindowManager.LayoutParams wmlp = pwdDialog.getWindow().getAttributes();
            wmlp.width = DisplayConfig.getWidthWithMargin(mgrAct);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Rebound on every show because one dialog serves both passwords; without it a manager
        // edit could go through the connect listener.
        Button saveView = (Button) dialogView.findViewById(R.id.save_confirm);
        saveView.setOnClickListener(clickListener);

        if (longPwd)
            pwdHintText.setHint("8~32位 字母, 数字, 下划线");
        else
            pwdHintText.setHint("6~12位 字母, 数字, 下划线");
        pwdEdit.setText(text);
        Selection.selectAll(pwdEdit.getEditableText());
        pwdDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so cancel and save can
     * both call it.
     */
    final void dismissPwdDialog() {
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_tp_maininfo, null);
        // mgrAct is null when the fragment was not made through getInstance; the host must then be
        // a RouterMgrAct or the cast fails.
        if (mgrAct == null) {
            mgrAct = (RouterMgrAct) getActivity();
        }

        deviceImage = (ImageView)v.findViewById(R.id.ivTPImg);
        remarkText = (AutoRunTextView) v.findViewById(R.id.tp_device_remark);
        remarkButton = (Button) v.findViewById(R.id.btnModifyRemark);
        deviceNameText = (TextView) v.findViewById(R.id.tp_device_name);
        macText = (TextView) v.findViewById(R.id.tp_device_mac);
        ipText = (TextView) v.findViewById(R.id.tp_device_ip);
        workTimeText = (TextView) v.findViewById(R.id.tp_device_work_time);
        hwVersionText = (TextView) v.findViewById(R.id.tp_device_hw_version);
        swVersionText = (TextView) v.findViewById(R.id.tp_device_sw_version);
        workModeText = (TextView) v.findViewById(R.id.tp_device_work_mode);
        locationText = (TextView) v.findViewById(R.id.tp_device_location_info);
        networkModelText = (TextView) v.findViewById(R.id.tp_device_network_model);

        connectPwdText = (TextView) v.findViewById(R.id.connect_pwd);
        sendConnectPwdButton = (Button) v.findViewById(R.id.send_connect_pwd);
        modifyConnectPwdButton = (Button) v.findViewById(R.id.modify_connect_pwd);

        managerUserText = (TextView) v.findViewById(R.id.manager_user);
        managerPwdText = (TextView) v.findViewById(R.id.manager_pwd);
        sendManagerPwdButton = (Button) v.findViewById(R.id.send_manager_pwd);
        modifyManagerPwdButton = (Button) v.findViewById(R.id.modify_manager_pwd);

        pppoeFrame = v.findViewById(R.id.pppoe_frame);
        pppoeUserText = (TextView) v.findViewById(R.id.pppoe_user);
        pppoePwdText = (TextView)v.findViewById(R.id.pppoe_pwd);
        sendPppoePwdButton = (Button) v.findViewById(R.id.send_pppoe_pwd);

        // With no routerInfo the credential fields and PPPoE frame keep their layout defaults.
        deviceInfo = RouterManager.getInstance().routerInfo;
        if (deviceInfo != null) {
            // authKey is shown as the connect password and password as the manager password. An
            // empty value shows a placeholder instead of a blank.
            if (EmptyUtil.isEmpty(deviceInfo.authKey)) {
                connectPwdText.setText("无密码");
            } else {
                connectPwdText.setText(deviceInfo.authKey);
            }

            // user name
            managerUserText.setText(deviceInfo.userName);

            if (EmptyUtil.isEmpty(deviceInfo.password)) {
                managerPwdText.setText("无密码");
            } else {
                managerPwdText.setText(deviceInfo.password);
            }

            // The PPPoE section appears only when isPppoeEnabled is true. It shows pppoeUser as
            // the user and pppoePassword as the password, and the password keeps its layout text
            // when pppoePassword is empty.
            if (RouterManager.isPppoeEnabled(deviceInfo)) {
                pppoeFrame.setVisibility(View.VISIBLE);
                pppoeUserText.setText(deviceInfo.pppoeUser);
                if (!EmptyUtil.isEmpty(deviceInfo.pppoePassword)) {
                    pppoePwdText.setText(deviceInfo.pppoePassword);
                }
            } else {
                pppoeFrame.setVisibility(View.GONE);
            }
        }

        // All six buttons report clicks to the activity, not to this fragment; onViewClick
        // switches on these same ids.
        sendConnectPwdButton.setOnClickListener(mgrAct);
        modifyConnectPwdButton.setOnClickListener(mgrAct);
        sendManagerPwdButton.setOnClickListener(mgrAct);
        modifyManagerPwdButton.setOnClickListener(mgrAct);
        sendPppoePwdButton.setOnClickListener(mgrAct);
        remarkButton.setOnClickListener(mgrAct);

        // Set before refreshInfo so its guard lets this first fill through; initWorkTime runs
        // first so the uptime started in onResume has its base.
        viewCreated = true;
        initWorkTime();
        refreshInfo();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUptime();

        if(infoListener != null) {
            infoListener.onInfoFragmentAttached(this);
        }
    }

    /**
     * Reads serialNumber as whole seconds: "3600" gives 3,600,000 ms. A null or non-numeric string
     * leaves workTimeMillis as it was, 0 at first; routerInfo must not be null here.
     */
    private void initWorkTime() {
        String timeStr = RouterManager.getInstance().routerInfo.serialNumber;
        Logger.i(TAG,  "<File: RouterInfoFragment" + "  Func: initStartWorkTime> end."
                + "  timeStr : " + timeStr);

        if (timeStr != null) {
            try {
                workTimeMillis = Long.valueOf(timeStr) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uptime is now minus lastLoginTime plus workTimeMillis. For example, a base of 3,600,000 ms
     * seen 5 s ago gives 3,605,000 ms. The formatted result goes into deviceNameText.
     */
    private void updateUptime() {
        ApInfo deviceInfo = RouterManager.getInstance().routerInfo;

        uptimeMillis = System.currentTimeMillis() - deviceInfo.lastLoginTime + workTimeMillis;
        String workTime = DateUtil.formatWorkDuration(uptimeMillis);
        deviceNameText.setText(workTime);

        // refresh again in one second
        mgrAct.handler.sendEmptyMessageDelayed(R.id.tp_device_name, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the pending tick so the clock stops while the fragment is not visible.
        mgrAct.handler.removeMessages(R.id.tp_device_name);
    }

    /**
     * 刷新屏显信息
     */
    public void refreshInfo()
    {
        // Router-info messages can arrive before the views exist; without this guard the setText
        // calls below would hit null fields.
        if (!viewCreated) {
            return;
        }

        if (DialogUtil.isWaitDialogShowing()) {
            DialogUtil.dismissWaitDialog();
        }

        ApInfo deviceinfo = RouterManager.getInstance().routerInfo;

        // A missing comments value shows a fixed placeholder instead of leaving the old text.
        if (deviceinfo.comments != null) {
            remarkText.setText(deviceinfo.comments);
        } else {
            remarkText.setText("未获取到型号");
        }

        if (RouterManager.getInstance().routerInfo != null) {
            deviceImage.setImageResource(RouterManager.getInstance().routerInfo.logoResId);
        }
        if (null != deviceinfo) {
            ipText.setText(deviceinfo.ip);
            macText.setText(deviceinfo.mac);

            workTimeText.setText(deviceinfo.serialNumber);
            swVersionText.setText(deviceinfo.firmware);
            // An empty model keeps the previous hwVersionText, while the other fields here are
            // overwritten even with null.
            if (!EmptyUtil.isEmpty(deviceinfo.model))
                hwVersionText.setText(deviceinfo.model);
            workModeText.setText(deviceinfo.workMode);

            // A null, empty or whitespace-only location shows the error string instead.
            if (null != deviceinfo.location && !deviceinfo.location.trim().equals("")) {
                locationText.setText(deviceinfo.location);
            } else {
                locationText.setText(getString(R.string.ap_con_location_error));
            }

            networkModelText.setText(deviceinfo.getConnectionTypeText());
        }
    }

    View.OnClickListener logoutConfirmListener = new LogoutConfirmListener(this);

    View.OnClickListener logoutCancelListener = new LogoutCancelListener(this);

    final void dismissLogoutDialog() {
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }

    /**
     * Keeps the dialog returned by showWarnDialog so later clicks reuse it instead of building
     * another.
     */
    private void createLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = DialogUtil.showWarnDialog(mgrAct, "退出登录",
                    "此操作将退出登录并退回到主界面，确认要退出吗?",
                    logoutConfirmListener, logoutCancelListener);
        }
    }

    private void showLogoutDialog() {
        if (logoutDialog != null && !logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }
}
