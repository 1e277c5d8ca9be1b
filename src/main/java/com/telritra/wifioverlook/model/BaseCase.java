/*
 * Defines the abstract contract for a test case: subclasses supply validation, configuration,
 * execution, result parsing, type and name. The base class keeps status, done and timing fields,
 * and its defaults let a case run and stay enabled, with no pausing or cancelling. Messages reach
 * the UI through the application instance's handler, and record folders pass only with two
 * non-empty XML files.
 */
package com.telritra.wifioverlook.model;

import android.os.Message;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.mivivik.util.FilesHandler;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;

import java.io.File;

public abstract class BaseCase {
	/**
	 * Values equal the numbers in their names; the shown subclasses return CODE_1026 and CODE_1031
	 * from getType.
	 */
	public static final int CODE_0 = 0;
	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_1024 = 1024;
	public static final int CODE_768 = 768;
	public static final int CODE_512 = 512;
	public static final int CODE_256 = 256;
	public static final int CODE_257 = 257;
	public static final int CODE_258 = 258;
	public static final int CODE_259 = 259;
	public static final int CODE_260 = 260;
	public static final int CODE_261 = 261;
	public static final int CODE_769 = 769;
	public static final int CODE_1025 = 1025;
	public static final int CODE_1026 = 1026;
    public static final int CODE_1027 = 1027;
	public static final int CODE_1028 = 1028;
    public static final int CODE_1029 = 1029;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1031 = 1031;
	public static final int CODE_1032 = 1032;
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
    public static final int STEP_0 = 0;
	public static final int STEP_1 = 1;
	public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
	public static final int SUB_0 = 0;
	public static final int SUB_1 = 1;
	public static final int SUB_2 = 2;
	public static final String KEY_CASE_ID = "CaseId";
    public static final String KEY_TEST_TIME = "TestTime";
	/**
	 * status is read by getStatus and done through setDone and isDone; subclasses may also write
	 * both directly.
	 */
	protected int status = 0;
	protected boolean done = false;
	/**
	 * Public timing fields that nothing in the base class writes after their 0 default.
	 */
	public long startTime = 0;
	public long endTime = 0;
	public static final String CASE_TAG = "BaseCase";
	int flags = 0;

	public abstract int validate(String configContent);

	public boolean isPaused() {
		return false;
	}

	public abstract int start();

	public abstract int handleData(Object obj);

	public abstract int configure(boolean fromFile);

	public abstract int execute(boolean write2File, String subCase);

    public boolean isCancelable() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

	public void setPath(String path) {

    }

	public int getFlags() {
		return 0;
	}

	public int getStatus() {
		return this.status;
	}

	/**
	 * Returns 0 only when the application's handler exists and sendMessage accepts the message;
	 * returns -1 when there is no handler or sendMessage returns false.
	 */
	public int sendToActivity(Message msg) {
        int ret = -1;
        if (RouterManagerApplication.getInstance2().getHandler() != null) {
            boolean postResult;
            postResult = RouterManagerApplication.getInstance2().getHandler().sendMessage(msg);
            if (postResult) {
                ret = 0;
            }
        } else {
            Logger.warn(CASE_TAG, "<func: sendMessage> currAct is null, just return.");
        }

		return ret;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	public boolean isDone() {
		return this.done;
	}

	public void onStateChanged(boolean pause) {
	}

	public boolean canRun() {
		return true;
	}

	/**
	 * A path EmptyUtil reports as empty returns false without deleting anything. Otherwise
	 * result.xml, then report.xml, must each exist with non-zero length, and the first failing
	 * check deletes the whole folder before returning false. For example, result.xml present but
	 * report.xml at 0 bytes removes the folder and returns false.
	 */
	public boolean checkRecordCorrect(String ftpRecordPath) {
        Logger.error(CASE_TAG, "<Func: checkRecordCorrect> path is : " + ftpRecordPath);
        if (EmptyUtil.isEmpty(ftpRecordPath)) {
            return false;
        }
        String resultPath = ftpRecordPath + File.separator + "result.xml";
        File resultFile = new File(resultPath);
        if (!resultFile.exists() || resultFile.length() == 0) {
            deleteRecord(ftpRecordPath);
            return false;
        }
        String reportPath = ftpRecordPath + File.separator + "report.xml";
        File reportFile = new File(reportPath);
        if (!reportFile.exists() || reportFile.length() == 0) {
            deleteRecord(ftpRecordPath);
            return false;
        }
        return true;
    }

    /**
     * Null paths are ignored; the deletePath result is only logged, so the caller never learns
     * whether deletion succeeded.
     */
    public void deleteRecord(String ftpRecordPath) {
        if (ftpRecordPath != null) {
            Logger.error(CASE_TAG, "<Func: deleteValue> path is : " + ftpRecordPath);
            Logger.info(CASE_TAG, " <func: deleteValue>ftp value is delete: " + FilesHandler.deletePath(ftpRecordPath));
        }
    }

    public abstract int parseResult(String fileName);

	public abstract Object getResult();

	public abstract int getType();

	public abstract String getName();

	public abstract int checkPath(String path);
}
