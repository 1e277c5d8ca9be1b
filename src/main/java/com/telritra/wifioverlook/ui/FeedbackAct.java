/*
 * Collects user feedback, posts it as JSON over HTTP on a background thread, and keeps unsent text
 * as a draft in default shared preferences. The send button's onClick copies the input into
 * feedbackText, validates it and may trim it, shows a wait dialog and starts UploadRunnable. The
 * runnable calls uploadFeedback and reports the outcome in a btnRight message, whose arg1
 * handleMessage reads to clear or save the draft and show a result dialog. feedbackText carries
 * the text from onClick through validation and upload to the draft save, so it must be set before
 * the thread starts.
 */
package com.telritra.wifioverlook.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telritra.wifioverlook.BhuService;
import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class FeedbackAct extends BaseActivity {

    final String TAG = "FeedbackAct";

    /**
     * Preference key for the draft. It is saved after a failed send, reset to an empty string
     * after a successful one, and loaded back into the input by initData.
     */
    final String DRAFT_KEY = "feedback_draft";
    final int MAX_LENGTH = 300;

    ChildTitleBar titleBar = null;
    Button rightButton = null;
    EditText feedbackInput = null;

    String feedbackText = null;
    Dialog dialog = null;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.btnRight: {
                // arg1 is 0 only when the upload returned HTTP 200. Every other status, including
                // -1 from an exception, takes the failure branch.
                if (msg.arg1 == 0) {
                    Logger.debug(TAG, "<func: handleMessage> send feedback ok.");
                    DialogUtil.dismissWaitDialog();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(DRAFT_KEY, "").commit();
                    dialog = DialogUtil.showErrorDialog(this, "发送成功", "　　您的反馈已经收到，谢谢您的使用！", new FinishClickListener(), true);
                    dialog.show();
                } else {
                    Logger.debug(TAG, "<func: handleMessage> send feedback failed.");
                    DialogUtil.dismissWaitDialog();
                    // The saved draft is feedbackText after validation, so text over MAX_LENGTH is
                    // stored in its trimmed form.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(DRAFT_KEY, feedbackText).commit();
                    dialog = DialogUtil.showErrorDialog(this, "发送失败", "　　当前无网络连接，您的反馈已保存为草稿，请稍候发送！", new FinishClickListener(), true);
                    dialog.show();
                }
                break;
            }
            // Sent by onResume 800 ms after focusing the input, so the keyboard is toggled once
            // the view has focus.
            case R.id.etFeedbackInfo: {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            }
            default : {
                break;
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnRight: {
                // feedbackText must be set here, before validation and before the thread starts,
                // because isFeedbackValid and UploadRunnable both work on this field rather than
                // on a passed copy.
                feedbackText = feedbackInput.getText().toString();
                if (isFeedbackValid(feedbackText)) {
                    DialogUtil.showWaitDialog(this, "正在发送...", true);
                    Thread t = new Thread(new UploadRunnable());
                    t.start();
                } else {
                    ToastUtil.showCentered(this, "请输入反馈后再发送.", Toast.LENGTH_SHORT);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Only empty input returns false. Text longer than MAX_LENGTH is logged and cut to
     * MAX_LENGTH for sending.
     */
    public boolean isFeedbackValid(String str) {
        Logger.debug(TAG, "<func: isFeedbackOk> enter, str:" + str);

        if (EmptyUtil.isEmpty(str)) {
            return false;
        }

        if (str.length() > MAX_LENGTH) {
            Logger.debug(TAG, "<func: isFeedbackOk> truncate string, feedback is too long, len:" + str.length());
            // Trimming writes the field, not str. For example, a 350-character entry leaves
            // feedbackText as its first 300 chars, which is what gets uploaded.
            feedbackText = str.substring(0, MAX_LENGTH);
        }

        return true;
    }

    public static final String UPLOAD_URL = "http://feedback.example:9009/appmgr/rpt";

    /**
     * Returns the HTTP status code, or -1 when building or sending the request throws, so callers
     * compare against 200 to decide success.
     */
    public int uploadFeedback(String feedback) {
        Logger.debug(TAG, "<func: uploadFeedBack> enter, feedback:" + feedback);

        // The setting feedback.url points the upload elsewhere (the stand-in in stubs/feedback).
        HttpPost request = BhuService.getHttpPost(System.getProperty("feedback.url", UPLOAD_URL));
        request.addHeader("Content-Type", "application/json");

        int retCode = -1;

        try {
            JSONObject obj = new JSONObject();
            JSONObject fbObj = new JSONObject();

            // Body shape is
            // {"feedback":{"phone_mac":...,"router_mac":...,"router_model":...,"router_manufacturer":...,"category":"","content":...}}.
            fbObj.put("phone_mac", RouterManagerApplication.getInstance2().getMacAddress());

            // The three router fields are added only when a router info object exists; otherwise
            // they are left out of the JSON.
            if (RouterManager.getInstance().routerInfo != null) {
                fbObj.put("router_mac", RouterManager.getInstance().routerInfo.mac);
                fbObj.put("router_model", RouterManager.getInstance().routerInfo.model);
                fbObj.put("router_manufacturer", RouterManager.getInstance().routerInfo.companyName);
            }

            fbObj.put("category", "");

            fbObj.put("content", feedback);
            obj.put("feedback", fbObj);

            StringEntity se = new StringEntity(obj.toString(), HTTP.UTF_8);

            request.setEntity(se);

            HttpClient client = BhuService.buildHttpClient();
            HttpResponse response = client.execute(request);
            retCode = response.getStatusLine().getStatusCode();
            // A non-200 status is only logged; it is still returned as is for the caller to judge.
            if (retCode != HttpStatus.SC_OK) {
                Logger.error(TAG, "<func: uploadFeedBack> retCode : " + retCode);
            }
        } catch (Exception e) {
            Logger.error(TAG, "<func: uploadFeedBack> recv exception:" + e.toString());
        }

        return retCode;
    }

    /**
     * Runs off the UI thread and reads feedbackText at the moment it runs. It hands the outcome on
     * with what = R.id.btnRight, the same id that handleMessage's send-result case matches.
     */
    class UploadRunnable implements Runnable {
        @Override
        public void run() {
            int retCode = 0;
            Logger.debug(TAG, "<func: UploadRunnable.run> enter.");
            Message msg = new Message();
            msg.what = R.id.btnRight;
            retCode = uploadFeedback(feedbackText);
            if (retCode != HttpStatus.SC_OK) {
                msg.arg1 = -1;
            } else {
                msg.arg1 = 0;
            }
            getHandler().sendMessage(msg);
        }
    }

    /**
     * Attached to both result dialogs. It cancels the dialog if set, then leaves the screen
     * through the back-press path, whether the send succeeded or failed.
     */
    class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            Logger.debug(TAG, "<func: OnFinishedClick.onClick> enter.");
            if (dialog != null) {
                dialog.cancel();
            }
            onBackPressed();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        titleBar = (ChildTitleBar) findViewById(R.id.titleBarFeedBack);
        titleBar.setTitle("问题反馈");

        rightButton = titleBar.getRightBtn();
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("发送");
        rightButton.setOnClickListener(this);

        feedbackInput = (EditText) findViewById(R.id.etFeedbackInfo);

        // Restores a saved draft; with none stored, the input is set to an empty string.
        String text = PreferenceManager.getDefaultSharedPreferences(this).getString(DRAFT_KEY, "");
        feedbackInput.setText(text);

    }

    
    @Override
    protected void onResume() {
        super.onResume();
        
        // 获取焦点
        feedbackInput.requestFocus();
        feedbackInput.requestFocusFromTouch();
        getHandler().sendEmptyMessageDelayed(R.id.etFeedbackInfo, 800);
    }

}
