/*
 * Models a scheduled task: isDue reports whether it may run now, and execute runs the subclass's
 * doWork, then handleResult disables or reschedules it according to runnableType.
 */
package com.telritra.wifioverlook.model;

import com.mivivik.util.Logger;

public abstract class BaseRunnable {
    public static final String TAG = "BaseRunnable";
    public static final int TYPE_ONE_SHOT = 0;
    public static final int TYPE_RETRY = 1;
    public static final int TYPE_PERIODIC = 2;
    // 0 for once running, 1 for retry, 2 for periodic running
    public int runnableType = TYPE_RETRY;
    public boolean enabled = true;
    public long intervalMs = 25 * 1000L;
    /**
     * 0 makes a new enabled task due at once; handleResult later sets it to now plus intervalMs.
     */
    public long nextRunTime = 0;
    public String description = "";

    public boolean isDue() {
        if (enabled) {
            long now = System.currentTimeMillis();
            if (nextRunTime <= now) {
                return true;
            }
        }
        return false;
    }

    public int execute() {
        int ret = doWork();
        handleResult(ret);
        return ret;
    }

    /**
     * Package-private, so subclasses must be in this package.
     */
    abstract int doWork();

    public void handleResult(int nRet) {
        Logger.info(TAG, "<func: handleResult> enter, nRet:" + nRet + " mRunnableType:" + runnableType);

        switch (runnableType) {
            case TYPE_ONE_SHOT:
                enabled = false;
                break;
            // Retry stops after a result of 0 or 501. Any other result schedules another try
            // intervalMs later. For example, a failure at time t with the default 25000 ms makes
            // isDue true again from t + 25000.
            case TYPE_RETRY:
                if (nRet == 0) {
                    enabled = false;
                } else if (nRet == 501) {
                    enabled = false;
                } else {
                    nextRunTime = System.currentTimeMillis() + intervalMs;
                }
                break;
            case TYPE_PERIODIC:
                nextRunTime = System.currentTimeMillis() + intervalMs;
                break;
            default:
                Logger.info(TAG, "<func: handleResult> unknown Type:" + runnableType);
                break;
        }
    }
}
