/*
 * Both methods report whether the external storage state equals MEDIA_MOUNTED;
 * isExternalStorageEnabled also logs the state it read.
 */
package com.mivivik.util;

import android.os.Environment;

public class SdCardUtil {
	private static final String TAG = "SdCardUtil";
    /**
     * Other states, such as MEDIA_MOUNTED_READ_ONLY, give false.
     */
    protected static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }
    
    public static boolean isExternalStorageEnabled(){
		//检查是否存在外部存储设备
		boolean isExternalStorageEnabled = false;
		String sStorageState = Environment.getExternalStorageState();
		Logger.debug(TAG, "<func: isExternalStorageEnable> enter, external storage state:" + sStorageState);
		if(Environment.MEDIA_MOUNTED.equals(sStorageState)){
			isExternalStorageEnabled = true;
		}else{
			isExternalStorageEnabled = false;
		}
		return isExternalStorageEnabled;
	}
}
