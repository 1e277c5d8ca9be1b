/*
 * Recursive file-system helpers that clear, copy, delete, measure, rename and MD5-hash files.
 * Directory walks recurse through listFiles and handle each child path with the same method.
 * Failures are logged and reported through return values (false, -1, 0 or null) instead of thrown
 * exceptions.
 */
package com.mivivik.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FilesHandler {
	private static final String TAG = "FilesHandler";

	// deletes everything inside the folder, keeping the folder itself.
	public static boolean cleanFolder(String folderPath) {
	    boolean delete = false;
	    Logger.debug(TAG, "started to cleanFolder, path:" + folderPath);
	    File file = new File(folderPath);
	    if (file.isDirectory()) {
	        File[] files = file.listFiles();
	        // Once the path is known to be a directory, this returns true whether or not each
	        // child's deletion succeeds.
	        delete = true;

	        for (int i = 0; i < files.length; i++) {
	            Logger.debug(TAG, "<Func: cleanFolder>" + "path is : " + files[i].getPath());
	            Logger.debug(TAG, "<Func: cleanFolder>" + "absolute path is : " + files[i].getAbsolutePath());
	            // deletePath clears each child recursively, which leaves this folder in place but
	            // empty.
	            deletePath(files[i].getPath());
	        }
	    } else {
	        Logger.info(TAG, "it is not directory, just return. folderPath:" + folderPath);
	    }

	    return delete;
	}

	public static int copyPath(String srcPath, String dstPath) {
	    Logger.debug(TAG, "copy from:" + srcPath + " to:" + dstPath);
	    int ret = 0;
	    File file = new File(srcPath);
	    // A missing source gives -1; for a directory, 0 comes back whatever the children's copies
	    // return.
	    if (!file.exists()) {
	        Logger.error(TAG, "failed to copy, path: " + srcPath + "  is not exist.");
	        return -1;
	    }
	
	    if (file.isDirectory()) {
	        File dir = new File(dstPath);
	        if (!dir.exists()) {
	            dir.mkdirs();
	        }
	
	        File[] files = file.listFiles();
	        for (int i = 0; i < files.length; i++) {
	            // The destination tree mirrors the source: child names are appended to dstPath,
	            // and missing folders are created with mkdirs.
	            copyPath(files[i].getPath(), dstPath + File.separator + files[i].getName());
	        }
	    } else {
	        ret = copyFile(srcPath, dstPath);
	    }
	
	    return ret;
	}
	
	// you can specify the absolute path.
	public static boolean deletePath(String path) {
	    Logger.info(TAG, "started to delete, path:" + path);
	    boolean delete = false;
	    File file = new File(path);
	    // A missing path counts as already deleted.
	    if (!file.exists()) {
	        Logger.warn(TAG, "path:" + path + "  unexists, nothing to be deleted, just return.");
	        return true;
	    }
	
	    if (file.isDirectory()) {
	        File[] files = file.listFiles();
	        for (int i = 0; i < files.length; i++) {
	            Logger.debug(TAG, "<Func: delete>" + "path is : " + files[i].getPath());
	            Logger.debug(TAG, "<Func: delete>" + "absolute path is : " + files[i].getAbsolutePath());
	            // Children go first because File.delete fails on a non-empty directory; only the
	            // top-level delete decides the result.
	            deletePath(files[i].getPath());
	        }
	        delete = file.delete();
	    } else {
	        delete = file.delete();
	    }
	
	    return delete;
	}

	public static String getFileMD5(Context context, String fileName) {
	    Logger.info(TAG, "<Func: getFileMD5> context : " + context + "  filename : " + fileName);
	    InputStream fis = null;
	    int length = -1;
	    byte[] buffer = new byte[1024];
	    try {
	        // openFileInput reads from the app's private files directory and rejects names that
	        // contain a path separator.
	        fis = context.openFileInput(fileName);
	        MessageDigest digester = MessageDigest.getInstance("MD5");
	        while ((length = fis.read(buffer)) > 0) {
	            digester.update(buffer, 0, length);
	        }
	        fis.close();
	        byte[] bytes = digester.digest();
	        StringBuffer strBuf = new StringBuffer();
	        for (int i = 0; i < bytes.length; i++) {
	            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes "ff"; single
	            // digits are padded, so 0x0a becomes "0a", giving 32 characters in total.
	            if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
	                strBuf.append("0").append(Integer.toHexString(0xFF & bytes[i]));
	            } else {
	                strBuf.append(Integer.toHexString(0xFF & bytes[i]));
	            }
	        }
	        return strBuf.toString();
	
	    } catch (Exception e) {
	        Logger.error(TAG, "<Func: getFileMD5> failed.  e : " + e.getMessage());
	    }
	
	    // Reached only when an exception occurred.
	    return null;
	}

	// all subfiles
	public static long getFilesSize(String path) {
	    Logger.debug(TAG, "started to getFilesSize, path:" + path);
	    // Sums the lengths of regular files only; a missing path gives 0.
	    long size = 0;
	    File file = new File(path);
	    if (!file.exists()) {
	        Logger.warn(TAG, "path:" + path + "  unexists, just return.");
	        return 0;
	    }
	
	    if (file.isDirectory()) {
	        File[] files = file.listFiles();
	        for (int i = 0; i < files.length; i++) {
	            size += getFilesSize(files[i].getPath());
	        }
	    } else {
	        size = file.length();
	    }
	
	    return size;
	}

	public static boolean renameFile(String srcFileName, String dstFileName) {
	    Logger.info(TAG, "<func: renameFile> enter, srcFile:" + srcFileName + " dstFile:" + dstFileName);
	    boolean result = false;
	    // renameTo reports a failed move as false and throws nothing.
	    result = new File(srcFileName).renameTo(new File(dstFileName));
	    return result;
	}

	public static int copyFile(String oldPath, String newPath) {
	    Logger.debug(TAG, "copyFile from:" + oldPath + " to:" + newPath);
	
	    int ret = 0;
	    try {
	        InputStream inStream = new FileInputStream(oldPath);
	        // FileOutputStream truncates any existing file at newPath; the method returns 0 on
	        // success and -1 on any exception.
	        FileOutputStream fs = new FileOutputStream(newPath);
	        byte[] buffer = new byte[1024];
	        int readByte = 0;
	        while ((readByte = inStream.read(buffer)) > 0) {
	            fs.write(buffer, 0, readByte);
	        }
	
	        inStream.close();
	        fs.close();
	    } catch (Exception e) {
	        Logger.error(TAG, "failed to copy file, erroInfo:" + e.toString());
	        ret = -1;
	    }
	
	    return ret;
	}
}
