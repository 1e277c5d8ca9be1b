/*
 * Builds file paths on external storage from a mutable baseDir. baseDir starts as
 * STORAGE_ROOT/WiFiOverLook/ and is replaced by setBaseDir, which
 * BaseApplication.initSystemSetting calls with the app name. Each getter reads baseDir when
 * called, so a path taken before that call keeps the old folder.
 */
package com.mivivik.net;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

	public static final String PROJECT_CONFIG_FILE = "proCfg.xml";
	public static final String REPORT_FILE = "report.xml";
	public static final String RESULT_FILE = "result.xml";
	public static final String SEPARATOR = File.separator;
	/**
	 * Evaluated once, when the class loads.
	 */
	public static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static String baseDir = STORAGE_ROOT + SEPARATOR + "WiFiOverLook" + SEPARATOR;

	public static final String getVersionInfoPath() {
		return baseDir + "versionInfo.xml";
	}

	public static final String getScriptDir() {
		// Only the script directory ends with a separator; Pic, Log, Tmp and Statements do not.
		return baseDir + "Script"+SEPARATOR;
	}

	public static final String getSysConfigPath() {
		return baseDir + "sysCfg.xml";
	}

	public static final String getLicensePath() {
		return baseDir + "license.xml";
	}

	public static final String getPicDir() {
		return baseDir + "Pic";
	}

	public static final String getLogDir() {
		return baseDir + "Log";
	}

	public static final String getTmpDir() {
		return baseDir + "Tmp";
	}

	public static final String getStatementsDir() {
		return baseDir + "Statements";
	}



	public static final String getDefaultProjectDir() {
		return baseDir + "Project" + SEPARATOR + "Project_default";
	}

	/**
	 * Joins three parts with separators: buildPath("/a", "b", "c.xml") gives "/a/b/c.xml", and a
	 * baseDir of "/a/" gives "/a//b/c.xml".
	 */
	public static final String buildPath(String baseDir, String dir, String pathName) {
		return baseDir + SEPARATOR + dir + SEPARATOR + pathName;
	}

	public static final void setBaseDir(String appName) {
		baseDir = STORAGE_ROOT + SEPARATOR + appName + SEPARATOR;
	}

}
