/*
 * Lets the user move the router between blacklist and whitelist filtering. The isBlackList intent
 * extra gives the current mode, which selects the prompt texts and the button label. If
 * RouterManager reports that filters cannot be set, the content is hidden behind a not-supported
 * notice. checkLoginState runs on resume and on Wi-Fi state events, and keeps the switch button
 * disabled unless Wi-Fi is connected and the router session matches the current access point.
 * Pressing the button opens SwitchModeDetailAct with the mode and leaves this screen.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.Logger;
import com.mivivik.module.wifi.WifiManagerHelper;

public class SwitchModeAct extends BaseActivity {
    private ChildTitleBar titleBar;
    private View noteInfoView;
    private Button warnButton;
    private TextView warnText;
    /**
     * True for blacklist mode; taken from the intent with a default of true.
     */
    private boolean isBlackList;
    private TextView prompt1Text;
    private TextView prompt2Text;
    private Button switchButton;
    private View contentFrame;
    private TextView notSupportText;
    private final String TAG = "SwitchModeAct";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSwitch:
                Intent intent = new Intent(this, SwitchModeDetailAct.class);
                // The detail screen receives the current mode, not the target mode.
                intent.putExtra("isBlackList", isBlackList);
                startActivity(intent);
                BaseActivity.playStartAnim(this);
                // Leaves through the superclass back handling right after starting the detail
                // screen.
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(R.layout.activity_switch_mode);
        titleBar = (ChildTitleBar) findViewById(R.id.switch_title_frame);

        titleBar.setTitle("切换模式");

        noteInfoView = findViewById(R.id.rlNoteInfo);
        warnButton = (Button) findViewById(R.id.btnDoWarnAction);
        warnText = (TextView) findViewById(R.id.tvWarnInfo);
        prompt1Text = (TextView) findViewById(R.id.tvPrompt1);
        prompt2Text = (TextView) findViewById(R.id.tvPrompt2);
        notSupportText = (TextView) findViewById(R.id.tvNotSupportSwitch);
        contentFrame = findViewById(R.id.content_frame);
        switchButton = (Button) findViewById(R.id.btnSwitch);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means blacklist mode; with no intent at all, the field keeps its
            // default of false.
            isBlackList = intent.getBooleanExtra("isBlackList", true);
        }

        RouterManager router = RouterManager.getInstance();
        // When filters are unsupported, the button still gets its listener; checkLoginState alone
        // decides whether it is enabled.
        if (!router.canSetFilter()) {
            contentFrame.setVisibility(View.INVISIBLE);
            notSupportText.setVisibility(View.VISIBLE);
        } else {
            contentFrame.setVisibility(View.VISIBLE);
            notSupportText.setVisibility(View.INVISIBLE);

            if (isBlackList) {
                prompt1Text.setText("当前为黑名单模式");
                prompt2Text.setText("切换至白名单模式后，只允许白名单中的终端访问网络。白名单模式更加安全，杜绝了蹭网的可能性。切换过程大约需要1~3分钟，请耐心等待。");
                switchButton.setText("切换至白名单");
            } else {
                prompt1Text.setText("当前为白名单模式");
                prompt2Text.setText("切换至黑名单模式后，默认允许所有的终端访问网络。当把相应无线终端拉入黑名单后，则不允许该终端访问网络。注意，黑名单只对无线终端起作用。切换过程大约需要1~3分钟，请耐心等待。");
                switchButton.setText("切换至黑名单");
            }
        }
        initListeners();
    }

    protected void initListeners() {
        switchButton.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // connection state changed
            case WifiManagerHelper.EVENT_WIFI_STATE:
                checkLoginState();
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, since login or network state may have changed while the screen
        // was hidden.
        checkLoginState();
    }

    /**
     * There are three outcomes. With no Wi-Fi, the connect prompt shows. If connected but not
     * logged in, or connected to an AP whose BSSID differs (case-insensitively) from the logged-in
     * router's MAC, the login prompt shows. Otherwise the notice is hidden and switching is
     * enabled; a login with null routerInfo counts as a match.
     */
    private void checkLoginState() {
        Logger.info(TAG, "<File: SwitchModeAct  Func: checkLoginState> checkLoginState enter.");

        // app2 supplies the current Wi-Fi status.
        WifiStatus wifiStatus = app2.getDeviceInfo();
        RouterManager router = RouterManager.getInstance();

        if (!wifiStatus.connected) {
            Logger.info(TAG, "<File: SwitchModeAct  Func: checkLoginState> isWifiConnected false.");
            noteInfoView.setVisibility(View.VISIBLE);
            warnText.setText(R.string.network_error_prompt_disconnect);
            warnButton.setText(R.string.network_error_prompt_to_connect);
            setSwitchEnabled(false);
        } else if (wifiStatus.connected) {
            Logger.info(TAG, "<File: SwitchModeAct  Func: checkLoginState> isWifiConnected true.");
            // Example: logged in earlier, then joined a different network. The BSSID no longer
            // equals routerInfo.mac, so switching stays disabled until a new login.
            if (!router.loggedIn || (router.routerInfo != null
                    && !wifiStatus.apInfo.bssid.equalsIgnoreCase(router.routerInfo.mac))) {
                Logger.info(TAG, "<File: SwitchModeAct  Func: checkLoginState> WiFi已切换连接.");
                noteInfoView.setVisibility(View.VISIBLE);
                warnText.setText(R.string.network_error_prompt_switch_login);
                warnButton.setText(R.string.network_error_prompt_to_login);
                setSwitchEnabled(false);
            } else {
                noteInfoView.setVisibility(View.GONE);
                setSwitchEnabled(true);
            }
        }
    }

    /**
     * Both branches apply the same selector background; only the enabled flag differs.
     */
    private void setSwitchEnabled(boolean isEnable) {
        if (isEnable) {
            switchButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
            switchButton.setEnabled(true);
        } else {
            switchButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
            switchButton.setEnabled(false);
        }
    }
}
