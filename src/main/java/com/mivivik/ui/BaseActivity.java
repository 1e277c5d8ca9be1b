/*
 * Base screen tied into BaseApplication. onCreate fetches the singleton, calls the subclass's
 * initData and then initViews, and registers the activity; onDestroy unregisters it. onResume
 * creates this activity's Handler once, with itself as callback, and installs it as the
 * application's shared handler, so app.sendMessage reaches the most recently resumed screen.
 * onStop drops that handler's pending messages. The class also supplies transition animations, a
 * screen-dim wake lock and a 500 ms click debounce.
 */
package com.mivivik.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;

import com.mivivik.ResourceIds;
import com.mivivik.app.BaseApplication;
import com.mivivik.util.Logger;

public abstract class BaseActivity extends Activity implements Handler.Callback, View.OnClickListener {
    private static final String TAG = "BaseAct";
    protected BaseApplication app;
    public Handler handler;
    //休眠设定
    PowerManager.WakeLock wakeLock;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initData, so subclasses can use app in both init hooks.
        app = BaseApplication.getInstance();

        initData(savedInstanceState);
        initViews();

        // Registered only after initData and initViews return.
        app.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (app != null) {
            app.removeActivity(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The tracker is null unless the application subclass overrides getActivityTracker.
        if (app.getActivityTracker() != null) {
            app.getActivityTracker().onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (app.getActivityTracker() != null) {
            app.getActivityTracker().onResume(this);
        }

        // Created once per activity and reused on later resumes.
        if (handler == null) {
            handler = new Handler(this);
        }
        // Replaces the handler any other activity set, so the shared handler follows the resumed
        // screen.
        app.setHandler(handler);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Drops every pending callback and message, including ones posted through app.sendMessage,
        // although the handler stays installed in app.
        handler.removeCallbacksAndMessages(null);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    public static void applyStartTransition(Activity activity) {

        activity.overridePendingTransition(ResourceIds.AnimIds.start_activity_enter,
                ResourceIds.AnimIds.start_activity_exit);

    }

    public static void applyFinishTransition(Activity activity) {
        activity.overridePendingTransition(ResourceIds.AnimIds.finish_activity_enter,
                ResourceIds.AnimIds.finish_activity_exit);

    }

    /**
     * Releases only when the lock is held, then clears the reference so acquireWakeLock can create
     * a fresh one.
     */
    public void releaseWakeLock() {
        Logger.debug(TAG, "<func:closeWakeLock()> enter");
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
            Logger.debug(TAG, "<func:closeWakeLock()> enter. mWakeLock !=null and mWakeLock.release()");
        }
    }

    //获取主线程handler，用于其他线程或模块发消息到ui
    public Handler getHandler() {
        return handler;
    }

    /**
     * Only allowed clicks update lastClickTime. With allowed clicks at 1000 ms, a click at 1300 ms
     * is rejected (300 < 500) and one at 1600 ms is allowed (600 >= 500).
     */
    public boolean isClickAllowed() {
        if ((System.currentTimeMillis() - lastClickTime) < 500) {
            Logger.debug(TAG, "<isCouldClick> enter. time interval is less than 500");
            return false;
        }
        lastClickTime = System.currentTimeMillis();

        return true;
    }

    @Override
    public void onBackPressed() {
        Logger.info(TAG, "<File: " + TAG + "  Func: onBackPressed> start.");
        super.onBackPressed();
        // Finish animation is applied after the default back handling.
        overridePendingTransition(ResourceIds.AnimIds.finish_activity_enter, ResourceIds.AnimIds.finish_activity_exit);
        Logger.info(TAG, "<File: " + TAG + "  Func: onBackPressed> end.");
    }

    /**
     * Creates and acquires the screen-dim lock only when no lock reference exists. It is acquired
     * without a timeout, so it stays held until releaseWakeLock.
     */
    public void acquireWakeLock() {
        Logger.debug(TAG, "<func:enteropenWakeLock()>  enter.");
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, this.getClass().getCanonicalName());
            wakeLock.acquire();
            Logger.debug(TAG, "<func:openWakeLock()> enter.\tmWakeLock.acquire(); ");
        }
    }
}
