/*
 * Shows a network or connection error message and closes when its button is pressed. initData sets
 * the layout, finds the message view and sends the button to onClick, which finishes the activity.
 * handleMessage closes the wait dialog and sets the message text by code: a fixed disconnect text,
 * the message's obj, a fixed apology, or the string stored under key_net_error_info in the
 * message's Bundle.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.Logger;

/**
 * 显示网络或连接出错信息的界面。
 */
public class NetworkErrorAct extends BaseActivity {

    static final String TAG13 = "NetworkErrorAct";

    private TextView messageText;

    private boolean visible = true;

    /** @see com.telritra.wifioverlook.ui.BaseActivity#handleMessage(android.os.Message)*/
    @Override
    public boolean handleMessage(Message msg) {
        // Returns true only from the two early fallbacks in the Bundle case; every other path
        // returns false.
        switch (msg.what) {
            case -17887231:
                DialogUtil.dismissWaitDialog();
                messageText.setText("亲, 您的WiFi连接断开啦!");
                break;
            case -17887228:
                DialogUtil.dismissWaitDialog();
                // Shows msg.obj's toString, so senders of this code must attach a non-null obj.
                messageText.setText(msg.obj.toString());
                break;
            case -17887023:
                DialogUtil.dismissWaitDialog();
                messageText.setText("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
                break;
            case -17887024:
                DialogUtil.dismissWaitDialog();

                // When the Bundle or its key_net_error_info string is missing, the apology text is
                // shown instead and the method returns true at once, without reaching the final
                // return false.
                Bundle bun = msg.getData();
                if (bun == null) {
                    Logger.info(TAG13,
                            "<File: NetworkErrorAct  Func: handleMessage>  bun == null.");
                    messageText.setText("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
                    return true;
                }
                String errorInfo = bun.getString("key_net_error_info");
                if (errorInfo == null) {
                    Logger.info(TAG13,
                            "<File: NetworkErrorAct  Func: handleMessage>  errorInfo == null.");
                    messageText.setText("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
                    return true;
                }
                Logger.info(TAG13,
                        "<File: NetworkErrorAct  Func: handleMessage>  errorInfo : " + errorInfo);
                messageText.setText(errorInfo);
                break;
        }
        return false;
    }

    /** @see com.telritra.wifioverlook.ui.BaseActivity#onWindowFocusChanged(boolean)*/
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**@see com.telritra.wifioverlook.ui.BaseActivity#onClick(android.view.View)*/
    @Override
    public void onClick(View v) {
        // Any click finishes the activity; only the error button is registered here.
        finish();
    }

    /**@see com.telritra.wifioverlook.ui.BaseActivity#initData(android.os.Bundle)*/
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_network_error);

        messageText = ((TextView) findViewById(R.id.network_error_info));
        Button btn = (Button) findViewById(R.id.network_error_button);
        btn.setOnClickListener(NetworkErrorAct.this);
    }

    /**@see com.telritra.wifioverlook.ui.BaseActivity#initViews()*/
    @Override
    protected void initViews() {}

}
