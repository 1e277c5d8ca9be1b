/*
 * Base Application that keeps a process-wide singleton, a list of live activities and a slot for a
 * main-thread handler. onCreate resolves the current process name. Only when that name matches the
 * package name does it publish the singleton, point storage and logging at an app-named folder,
 * and install CrashHandler. BaseActivity registers and unregisters itself through addActivity and
 * removeActivity, and setHandler gives the last resumed screen's handler to sendMessage.
 * finishAllActivities walks that list; exitApp2 and onLowMemory call it and then kill the process.
 */
package com.mivivik.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.mivivik.module.feedback.FeedbackService;
import com.mivivik.module.push.PushService;
import com.mivivik.module.statistics.AnalyticsService;
import com.mivivik.module.update.UpdateService;
import com.mivivik.net.StoragePaths;
import com.mivivik.util.Logger;
import com.mivivik.util.SdCardUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplication extends Application {

    private static String TAG = BaseApplication.class.getSimpleName();
    /**
     * Set only in onCreate and only in the main process, so getInstance returns null in other
     * processes and before onCreate.
     */
    protected static BaseApplication instance;
    /**
     * Holds whichever handler the most recently resumed BaseActivity installed; null until the
     * first one resumes.
     */
    private Handler handler = null;

    /**
     * Created in onCreate in every process; kept in registration order, so the last element is the
     * newest activity.
     */
    private List<Activity> activities = null;

    /**
     * These four module accessors return null here and can be overridden; BaseActivity checks
     * getActivityTracker for null before forwarding pause and resume.
     */
    public AnalyticsService getActivityTracker() {
        return null;
    }

    public FeedbackService getActivityModule(Activity activity) {
        return null;
    }

    public UpdateService getUserModule() {
        return null;
    }

    public PushService getConfigModule() {
        return null;
    }

    private String processName;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Appends the activity, then logs every entry with its index, e.g. "---0-----MainActivity".
     */
    public void addActivity(Activity activity) {
        if (activities != null) {
            activities.add(activity);
        }
        for (int i = 0; i < activities.size(); i++) {
            Logger.debug(TAG, "<func: addAct> ---" + i + "-----" + activities.get(i).getClass().getSimpleName());
        }
    }

    /**
     * Returns the most recently added activity, or null when the list is empty; after adding A
     * then B it returns B.
     */
    public Activity getTopActivity() {
        return activities.size() > 0 ? activities.get(activities.size() - 1) : null;
    }

    /**
     * Finishes every tracked activity first, then kills this process by its own pid.
     */
    public void exitApp2() {
        Logger.error(TAG, "<func: exitApp() > enter");
        finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    /**
     * Reads the uid from this package's PackageInfo; returns 0 when the package manager cannot
     * find the package.
     */
    public int getAppUid() {
        PackageManager mPackageManager = this.getPackageManager();
        try {
            PackageInfo info = mPackageManager.getPackageInfo(this.getPackageName(), PackageManager.GET_ACTIVITIES);
            return info.applicationInfo.uid;
        } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
            Logger.error(TAG, "<Func: getAppUid> Exception:" + e.toString());
        }

        return 0;
    }

    //获取主线程handler，用于其他线程或模块发消息到ui
    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns null when the lookup throws NameNotFoundException, so callers must check for null.
     */
    public PackageInfo getAppPackageInfo() {
        PackageManager mPackageManager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = mPackageManager.getPackageInfo(this.getPackageName(), 0);
        } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Cached after the first call. Looks for this pid among the running processes, and falls back
     * to the application's default process name when there is no match or no list.
     */
    public String getAppProcessName() {
        if (processName == null) {
            ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                // The loop does not break, so if several entries share this pid, the last one's
                // name is kept.
                for ( ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses ) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        processName = appProcess.processName;
                        Logger.info(TAG, "<File: " + TAG + "  Func: getAppProcessName> processName : "
                                + processName + "  packageName : " + getPackageName());
                    }
                }
            }

            if (processName == null) {
                processName = this.getApplicationInfo().processName;
            }
        }

        return processName;
    }

    /**
     * setBaseDir must run before getLogDir, because getLogDir reads StoragePaths.baseDir at call
     * time and would otherwise point at the default folder. The logger is set up only when
     * external storage is enabled, with a size argument of 1024*1024*5 = 5,242,880.
     */
    public void initSystemSetting() {
        Logger.info(TAG, "<func: initSystemSetting> enter.");
        String appName = getAppName();
        Logger.info(TAG, "<func: initSystemSetting> appName=" + appName);

        StoragePaths.setBaseDir(appName);
        if (SdCardUtil.isExternalStorageEnabled()) {
            final String LOG_DIR = StoragePaths.getLogDir();
            Logger.init(1024 * 1024 * 5, 3, LOG_DIR, appName);
        }
    }

    /**
     * Returns the application label from the package manager, cast to String.
     */
    public String getAppName() {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = (PackageManager) this.getApplicationContext().getPackageManager();
            ai = pm.getApplicationInfo(this.getPackageName(), 0);
        } catch ( PackageManager.NameNotFoundException e ) {
            ai = null;
        }
        return (String) pm.getApplicationLabel(ai);
    }

    /**
     * Looks only at the first process whose name equals the package name exactly and returns
     * whether its importance is IMPORTANCE_FOREGROUND; other processes of the app are ignored, and
     * the result is false when no process matches.
     */
    public boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();

        for ( ActivityManager.RunningAppProcessInfo process : processList ) {
            if (process.processName.equals(this.getPackageName())) {
                // 只看包名对应进程的importance是否为前台
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        Logger.info(TAG, "<File: " + TAG + "  Func: onCreate> >>>>>>>>>>>>>>>>>enter. " + this);
        super.onCreate();
        Logger.info(TAG, "<func: onCreate> enter, processName:" + getAppProcessName());
        // Main-process check: a process named "pkg:remote" does not equal "pkg", so the singleton,
        // storage settings and crash handler are skipped there.
        if (getAppProcessName().equalsIgnoreCase(this.getPackageName())) {
            instance = this;
            initSystemSetting();

            new CrashHandler().install(this);

        }

        // Runs in every process, after the main-process setup.
        activities = new ArrayList<Activity>();

        Logger.info(TAG, "<File: " + TAG + "  Func: onCreate> <<<<<<<<<<<<<<<<<<<<exit.");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void removeActivity(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
        for (int i = 0; i < activities.size(); i++) {
            Logger.debug(TAG, "<func: RemoveAct> ---" + i + "-----" + activities.get(i).getClass().getSimpleName());
        }
    }

    /**
     * Posts an empty message with this what code to the currently registered handler; when none is
     * set, the message is dropped and a warning is logged.
     */
    public void sendMessage(int what) {
        if (handler == null) {
            Logger.warn(TAG, "<File: " + TAG + "  Func: sendMessage> send what handler is null.");
        } else {
            handler.sendEmptyMessage(what);
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * close all the activities
     */
    public void finishAllActivities() {
        // Entries are not removed here; each activity removes itself later, when
        // BaseActivity.onDestroy runs.
        Logger.debug(TAG, "<Func: finishAllActivities>act count is " + activities.size());
        for ( int i = 0; i < activities.size(); i++ ) {
            Activity activity = activities.get(i);
            Logger.debug(TAG, "<Func: finishAllActivities>it's going to finish " + activity.getClass().getSimpleName());
            activity.finish();
        }
    }

}
