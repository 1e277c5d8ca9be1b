/*
 * Default uncaught-exception handler for the whole process. install stores the application, which
 * is needed for the toast, and registers this object. On a crash it prints the exception, logs the
 * stack traces of its cause chain, shows a short "Application Error" toast and waits one second.
 * It then calls exitApp2 on the singleton and finally System.exit(1).
 */
package com.mivivik.app;

import android.widget.Toast;

import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    // 程序的Context对象
    private BaseApplication app;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        Logger.error(TAG, "<File: " + TAG
                + "> --------- uncaughtException info start ---------------");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The walk starts at getCause(), so only nested causes reach the log; an exception with no
        // cause logs an empty body between the start and end markers.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
            pw.flush();
        }
        pw.close();

        Logger.error(TAG, "<File: " + TAG + "  Func: uncaughtException> " + sw.toString());
        Logger.error(TAG, "<File: " + TAG
                + "> ------------ uncaughtException info end ----------------");
        ToastUtil.show(app, "Application Error", Toast.LENGTH_SHORT);

        try {
            // Pauses 1000 ms after the toast and before the process is torn down.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // getInstance is the same application passed to install, since both are set in the
        // main-process branch of onCreate.
        BaseApplication.getInstance().exitApp2();

        System.exit(1);

        return;
    }

    /**
     * 初始化
     *
     * @param app
     */
    public void install(BaseApplication app) {
        this.app = app;

        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
