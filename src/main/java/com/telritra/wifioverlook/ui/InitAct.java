package com.telritra.wifioverlook.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.splash.SplashView;
import com.telritra.wifioverlook.util.NinePointAuthUtil;
import com.telritra.wifioverlook.util.StartPageUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.util.Logger;

import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the launch splash screen and decides when to leave it for the guide or the home screen. It
 * starts InitThread, then gathers messages: a login result and a scan result each set a flag. Once
 * both have arrived, or the one InitThread does not wait for is skipped, ready is set and a finish
 * is scheduled. scheduleFinish holds the finish until splashDelay has passed since startTime, and
 * handleFinish launches the next activity only if ready, no touch is held and nothing was launched
 * yet.
 */
public class InitAct extends BaseActivity {

    private final String TAG = "InitAct";

    private final boolean enabled = true;

    private static final int MSG_FINISH = 2;

    public static final String EXTRA_FIRST_STARTED = "first_started";

    /**
     * Static, so the value set in initData stays for later instances in the same process; it
     * starts at 2000 ms.
     */
    private static long splashDelay = 2000;

    private boolean scanResultReady = false;

    private boolean loginDone = false;

    /**
     * Set once the next activity is launched, so repeated MSG_FINISH messages from login, scan and
     * touch-up cannot start it twice.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    private AtomicBoolean touchDown = new AtomicBoolean(false);

    private boolean ready = false;

    private long startTime;
    private long currentTime;

    Thread initThread = new Thread(new InitThread(this));

    private boolean needsWindowCheck = true;

    @Override
    public boolean handleMessage(Message msg) {

        Logger.error("InitDebug", "msg.what : " + msg);
        switch (msg.what) {
        case MSG_FINISH:
            handleFinish();
            break;
        // login ok
        case -17887216: {
            Logger.debug(TAG, "<func: handleMsg> recv msg TPLinkManager.MSG_LOGIN_OK");
            loginDone = true;
            // Ready only if the scan result already arrived or InitThread does not wait for it.
            // For example, with waitForScan true and login arriving first, the finish waits for
            // the later scan message.
            if (scanResultReady || !InitThread.getInstance().waitForScan) {
                ready = true;
                scheduleFinish();
            }
            break;
        }
        // login failed / router not supported
        case -17887231:
        case -17887230:
        case -17887215: {
            Logger.debug(TAG, "<func: handleMsg> recv msg TPLinkManager.MSG_LOGIN_FAILED/MSG_ROUTER_IS_NOT_SUPPORTED");
            loginDone = true;
            if (scanResultReady || !InitThread.getInstance().waitForScan) {
                ready = true;
                scheduleFinish();
            }
            break;
        }
        // scan result available
        case WifiManagerHelper.EVENT_SCAN_RESULTS: {
            Logger.debug(TAG, "<func: handleMsg> recv msg BHU_SCAN_RESULT_AVAILABLE");
            scanResultReady = true;
            // Mirrors the login cases: the scan result alone is enough only when no login is
            // awaited.
            if (loginDone || !InitThread.getInstance().waitForLogin) {
                ready = true;
                scheduleFinish();
            }
            break;
        }
        }
        return false;
    }

    private void handleFinish() {
        Logger.debug(TAG, "<func: handleFinish> enter.");
        // Each gate returns without launching; a later scheduleFinish, from another result or a
        // touch release, tries again.
        if (!ready) {
            Logger.debug(TAG, "<func: handleFinish> not ready to start. just return.");
        } else if (touchDown.get()) {
            Logger.debug(TAG, "<func: handleFinish> touch down just return.");
        } else {
            if (!started.get()) {
                started.set(true);
                Intent intent = null;
                // First launch goes to the guide with EXTRA_FIRST_STARTED set to true, which
                // GuideActivity reads to make back go home.
                if (InitThread.isFirstStarted()) {
                    intent = new Intent(InitAct.this, GuideActivity.class);
                    intent.putExtra(EXTRA_FIRST_STARTED, true);
                } else {
                    intent = new Intent(InitAct.this, HomeAct.class);
                }
                // 启动完成，重置首次启动标志
                InitThread.setFirstStarted(false);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
            } else {
                Logger.warn(TAG, "<func: handleFinish> act has been started, just reurn.");
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug(TAG, "<func: onTouchEvent> enter, action:" + event.getAction());
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            // While a touch is held, handleFinish refuses to launch, which keeps the splash
            // visible.
            touchDown.set(true);
            break;
        }
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL: {
            touchDown.set(false);
            // Releasing schedules a fresh finish even when not yet ready; handleFinish then just
            // returns until the results arrive.
            scheduleFinish();
            break;
        }
        }

        return super.onTouchEvent(event);
    }

    private void scheduleFinish() {
        currentTime = System.currentTimeMillis();
        long delay = 0;
        // Delay is the time left in the splash window, floored at 0. For example, startTime 1000,
        // splashDelay 3000 and now 2200 give 1800 ms, while now 4500 gives 0.
        if (startTime + splashDelay > currentTime) {
            delay = startTime + splashDelay - currentTime;
        }

        Message msg = new Message();
        msg.what = MSG_FINISH;
        Logger.debug(TAG, "<func: initThread.run> message delay time:" + delay);
        getHandler().sendMessageDelayed(msg, delay);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        default:
            break;
        }
    }

    @Override
    protected void initViews() {

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.debug(TAG, "<func: initial> initial enter.");
        super.initData(savedInstanceState);

        WifiManagerHelper.getInstance(this).openWifi();
        // Above this version code, a drawn splash view is used and the minimum splash time becomes
        // 5000 ms on first launch or 3000 ms otherwise. Below it, the image splash keeps the
        // current splashDelay.
        if (RouterManagerApplication.getInstance2().getPackageInfo().versionCode > 7092) {
            if (InitThread.isFirstStarted()) {
                splashDelay = 5000;
            } else {
                splashDelay = 3000;
            }
            setupCustomSplash();
        } else {
            setupSplashImage();
        }
        NinePointAuthUtil.getInstance().setHasBeenAuth(false); // 相当于重置

        // 初始化first
        InitThread.initFirstStarted();

        // startTime is taken after the splash is set up and just before the init thread starts, so
        // the minimum display time counts from here.
        startTime = System.currentTimeMillis();
        initThread.start();
    }

    private void setupSplashImage() {
        setContentView(R.layout.activity_init);

        ImageView splashBg = (ImageView) findViewById(R.id.splash_image);

        boolean checkPass = StartPageUtil.checkLocalStartPage(this);
        Logger.info("InitPageUtil", "<File: InitPageUtil  Func: initial> checkPass : " + checkPass);

        // A stored image is used only when page checking is enabled and the local start page check
        // passed. Its file name comes from the "bhu_start_png" preference.
        if (StartPageUtil.pageCheckEnabled && checkPass) {
            String pngName = PreferenceManager.getDefaultSharedPreferences(this).getString("bhu_start_png", "");
            Logger.info("InitPageUtil", "<File: InitPageUtil  Func: initial> pngName : " + pngName);
            try {
                FileInputStream fis = openFileInput(pngName);

                Bitmap bImage = BitmapFactory.decodeStream(fis);
                splashBg.setImageBitmap(bImage);
            } catch (Exception e) {
                // 万一图片不存在,就显示默认
                e.printStackTrace();
                Logger.error("InitPageUtil", "<File: InitPageUtil  Func: initial> " + "openFileInput failed.  e : " + e.getMessage());
                // On any load failure, noNeedConnectCheck is cleared and the default background is
                // shown instead.
                StartPageUtil.noNeedConnectCheck = false;
                splashBg.setImageResource(R.drawable.init_background_1);
            }
        } else {
            Logger.info("InitPageUtil", "<File: InitPageUtil  Func: initial> set default bg : R.drawable.init_background_1");
            splashBg.setImageResource(R.drawable.init_background_1);
        }
    }

    private void setupCustomSplash() {
        setContentView(new SplashView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        RouterManager.getInstance().onConnected();
    }

    /**
     * 仅在首次获得焦点时初始化显示配置
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // DisplayConfig is initialised on the first focus change only; later focus changes do
        // nothing.
        if (needsWindowCheck) {
            DisplayConfig.init(this);
            needsWindowCheck = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug("InitAct", "<func: onDestroy> enter.");
    }

}
