/*
 * Abstract activity base that adds a full-screen gesture-pattern authentication dialog, a 500 ms
 * click debounce, shared start and finish transitions, and resume hooks that start the router
 * service's update thread. The gesture flow splits into two methods. createGestureDialog builds
 * the dialog and stores its views in fields, and handleAuthDialogMsg reads those fields, so the
 * dialog must exist before any auth message is handled. A check message compares the drawn code
 * with the stored key and posts a delayed follow-up that either closes the dialog or resets the
 * pattern view. Five wrong entries close the dialog and finish the activity.
 */
package com.telritra.wifioverlook.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.RouterService;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.NinePointLineView;
import com.telritra.wifioverlook.util.NinePointAuthUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.util.Logger;

public abstract class BaseActivity extends com.mivivik.ui.BaseActivity implements Handler.Callback ,  View.OnClickListener {
	private static final String TAG2 = "BaseAct";
	
    /**
     * Application singleton, assigned in initData; null until that runs.
     */
    protected RouterManagerApplication app2;
    protected long sessionStart;
    /**
     * Time of the last click accepted by isClickAllowed, in epoch milliseconds; starting at 0 lets
     * the first click through.
     */
    private long lastClickTime = 0;
    PowerManager.WakeLock wakeLock2;     
               
    /**
     * Wrong gesture entries allowed before the activity is finished; errorCount is checked against
     * it.
     */
    final int maxAttempts = 5;
    int errorCount = 0;
    Dialog gestureDialog = null;
    TextView noteText = null, secondNoteText = null;
    NinePointLineView gestureView = null;
    
    public void onAuthCleared() {		
	}
    
    /**
     * Each call builds a new dialog and overwrites the dialog, pattern view and note fields that
     * handleAuthDialogMsg uses. Back and outside touches cannot cancel it, so only code closes it.
     */
    Dialog createGestureDialog() {
    	this.gestureDialog = new Dialog(this, R.style.dialog);
		gestureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		gestureDialog.setCancelable(false);
		gestureDialog.setCanceledOnTouchOutside(false);
		
    	View gestureNode = LayoutInflater.from(this).inflate(R.layout.activity_gesture, null);
    	RelativeLayout gestureContainer = (RelativeLayout) gestureNode.findViewById(R.id.rlNinePoint);
    	// The pattern view is created in code and added to the inflated container rather than
    	// inflated from the layout.
    	gestureView = new NinePointLineView(this); 
    	gestureContainer.addView(gestureView);
    	ChildTitleBar titleBar = (ChildTitleBar) gestureNode.findViewById(R.id.tbGesture);
    	titleBar.setVisibility(View.INVISIBLE);
    	noteText = (TextView) gestureNode.findViewById(R.id.tvNoteInfo);
    	noteText.setText("请输入认证图案");
    	secondNoteText = (TextView) gestureNode.findViewById(R.id.tvSecondNoteInfo);
    	secondNoteText.setVisibility(View.INVISIBLE);
    	// Hidden until a wrong entry; the error color is set now so later failure texts appear in
    	// it.
    	secondNoteText.setTextColor(getResources().getColor(R.color.common_error));
		
		gestureDialog.setContentView(gestureNode);
		// Sizing goes through the window attributes after setContentView so the dialog fills the
		// screen.
		WindowManager.LayoutParams params =  gestureDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		gestureDialog.getWindow().setAttributes(params);
		return gestureDialog;
    }
    
    /**
     * Drives the gesture dialog by message id. A null message is logged and ignored, and unknown
     * ids do nothing.
     */
    public void handleAuthDialogMsg(Message msg) {
    	if (msg == null) {
    		Logger.d(TAG2, "<func: handleAuthDialogMsg> illegal msg, just return.");
    		return;
    	}
    	
    	switch (msg.what) {
		case R.id.rlNinePoint:
			// arg1 0 follows a correct entry and closes the dialog; any other value resets the
			// drawn pattern for another try.
			if (msg.arg1 == 0) {
				gestureDialog.cancel();
			} else {
				gestureView.setStatus(0);
			}
			break;
		case -1295843327:
			// check the entered gesture against the stored one
			Message endMessage = new Message();
			endMessage.what = R.id.rlNinePoint;
			// Comparison ignores case; on a match the auth flag is set before the close is
			// scheduled.
			if (gestureView.getGestureCode().equalsIgnoreCase(NinePointAuthUtil.getInstance().getKey())) {
				noteText.setText("认证成功，即将进入程序");
				NinePointAuthUtil.getInstance().setHasBeenAuth(true);
				endMessage.arg1 = 0;
				getHandler().sendMessageDelayed(endMessage, 1000);
			} else {
				gestureView.setStatus(4);
				errorCount++;
				// Worked count: after the 2nd wrong entry errorCount is 2 and the note offers 3
				// more chances. The 5th closes the dialog and finishes the activity without
				// scheduling a reset.
				if (errorCount >= maxAttempts) {
					gestureDialog.cancel();
					finish();
				} else {
					secondNoteText.setText("输入错误，你还有" + (maxAttempts - errorCount) + "次机会");
					secondNoteText.setVisibility(View.VISIBLE);
					endMessage.arg1 = -1;
					getHandler().sendMessageDelayed(endMessage, 1000);
				}
			}
		}
    }

    @Override
    protected void onResume() {
        // Runs after the superclass resume: starts the router service's update thread and resumes
        // the application's stats collector on every resume.
        super.onResume();
        com.baidu.b.f.a(this);
        RouterService.getInstance().startUpdateThread();
        RouterManagerApplication.getInstance2().getStatsCollector().resume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        com.baidu.b.f.b(this);
    }
    
    @Override
    protected void onStop(){
    	super.onStop();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
   

    @Override
    protected void initData(Bundle savedInstanceState) {
        app2 = RouterManagerApplication.getInstance2();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onBackPressed() {
    	Logger.i(TAG2, "<File: BaseAct  Func: onBackPressed> start.");
    	WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(22);
        super.onBackPressed();
        // Set after super.onBackPressed so the transition applies to the finish it triggers;
        // playFinishAnim uses the same pair.
        overridePendingTransition(R.anim.finish_activity_enter, R.anim.finish_activity_exit);
        Logger.i(TAG2, "<File: BaseAct  Func: onBackPressed> end.");
    }

    @Override
    public boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            Logger.e(TAG2, "<isCouldClick> enter. time interval is less than 500");
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Opens GuideActivity with the given tag under the extra key "tag" and the start transition.
     */
    public void openGuide(String tag) {
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("tag", tag);
        startActivity(intent);
        overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
    }

    /**
     * Static so fragments and listeners can apply the same transitions to a host activity; they
     * take effect only right after startActivity or finish.
     */
    public static void playFinishAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.finish_activity_enter, R.anim.finish_activity_exit);
    }

    public static void playStartAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
    }
}
