/*
 * Sends each log message to the Android log and, once init has run, also appends it to a ring of
 * files named directory/prefix0, prefix1 and so on. writeToFile is the single synchronized path
 * for file output. It drops messages whose level is above maxLevel, moves to the next file in the
 * ring when the current one passes maxFileSize, and wraps back to index 0 after maxFileCount
 * files. Before init, currentFile is null, so messages reach only the Android log.
 */
package com.mivivik.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * 日志记录工具，采用日志文件循环使用
 */
public class Logger
{
	private static final String TAG = "LogUtil";
	private static final int LEVEL_NONE = 0;
	private static final int LEVEL_ERROR = 1;
	private static final int LEVEL_WARN = 2;
	private static final int LEVEL_INFO = 3;
	private static final int LEVEL_VERBOSE = 4;
	private static final int LEVEL_DEBUG = 5;
	private static final int LEVEL_HEX = 6;

	static String filePrefix = null; // 文件名前缀
	static File currentFile = null; // 当前的文件对象
	static int maxFileSize = 1024 * 1024; // 每个文件的大小,默认1M
	static int maxFileCount = 5; // 文件数量,默认5个
	static String logDir = null; // 日至目录
	/**
	 * Index of the file being written. It is set by init and advanced by writeToFile when
	 * rotating.
	 */
	static int currentFileIndex = 0; // 输出到哪个文件
	/**
	 * Messages with a level number above this are not written to file; at this default, debug (5)
	 * and hex (6) are filtered out.
	 */
	static int maxLevel = LEVEL_VERBOSE; // 从小到大级别的日志log

	/**
	 * 为true时才输出debug日志
	 */
	public static boolean enabled = false;

	/**
	 * Starts an empty file: parent directories are created, and an existing file of that name is
	 * deleted first. On IOException, currentFile is left null, which makes writeToFile skip file
	 * output.
	 */
	static void createFile(String fileName)
	{
		try
		{
			currentFile = new File(fileName);
			if (!currentFile.getParentFile().exists()) currentFile.getParentFile().mkdirs();
			if (currentFile.exists()) currentFile.delete();
			currentFile.createNewFile();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			currentFile = null;
		}
	}

	/**
	 * 以文件名前缀加序号的文件名记录日志到指定的目录中.<br/>
	 * 每次初始化，打开第一个未写满的日志文件，写日志时在末尾追加
	 * 
	 * @param nFileSize
	 *            日志文件最大大小
	 * @param nFileNum
	 *            日志个数
	 * @param strPath
	 *            日志文件目录
	 * @param strPrefix
	 *            日志文件名前缀
	 */
	public static void init(int nFileSize, int nFileNum, String strPath, String strPrefix)
	{
		maxFileSize = nFileSize;
		maxFileCount = nFileNum;
		logDir = strPath;
		filePrefix = strPrefix;

		Log.i(TAG, "<func: init> enter, FileSize:" + nFileSize + " FileNum:" + nFileNum + " LogPath:" + strPath);

		File fileLast = new File(logDir + File.separator + filePrefix + currentFileIndex);

		int i = 0;
		// Picks the first index whose file is missing (and creates it) or is smaller than
		// maxFileSize, so logging resumes by appending to that file. Example: with 5 files where
		// prefix0 and prefix1 are full and prefix2 holds 300 KB of 1 MB, index 2 is chosen.
		for (i = 0; i < maxFileCount; i++)
		{
			fileLast = new File(logDir + File.separator + filePrefix + i);

			// The directory is the same for every index, so this branch can only fire on the first
			// pass, which creates prefix0.
			if (!fileLast.getParentFile().exists())//如果路径不存在（木有创建出来的话），返回，创建文件到指定路径
			{
				createFile(logDir + File.separator + filePrefix + i);
				currentFileIndex = i;
				Log.i(TAG, "<func: init> create directory and file, nFileNum:" + currentFileIndex);
				return;
			}

			if (!fileLast.exists())//如果文件不存在（木有创建出来的话），返回，创建文件到指定路径
			{
				createFile(logDir + File.separator + filePrefix + i);

				currentFileIndex = i;
				Log.i(TAG, "<func: init> create new file, nFileNum:" + currentFileIndex);
				return;
			}

			if (fileLast.length() < maxFileSize) break;
		}

		// i reaches maxFileCount only when every file exists and is full. The last file is then
		// reused, and writeToFile rotates away from it on its next call.
		if (i >= maxFileCount)
			currentFileIndex = maxFileCount - 1;
		else currentFileIndex = i;

		Log.i("LogUtil", "<func: init> reopen file, nFileNum:" + currentFileIndex + " fileSize:" + fileLast.length());
		currentFile = new File(logDir + File.separator + filePrefix + currentFileIndex);
	}

	/**
	 * Info maps to [M] and verbose to [I]; debug and hex share [D].
	 */
	static String levelTag(int level)
	{
		String tag;
		switch (level)
		{
		case LEVEL_NONE:
			tag = "[N]";
			break;
		case LEVEL_ERROR:
			tag = "[E]";
			break;
		case LEVEL_WARN:
			tag = "[W]";
			break;
		case LEVEL_INFO:
			tag = "[M]";
			break;
		case LEVEL_VERBOSE:
			tag = "[I]";
			break;
		case LEVEL_DEBUG:
			tag = "[D]";
			break;
		case LEVEL_HEX:
			tag = "[D]";
			break;
		default:
			tag = "[UN]";
			break;
		}
		return tag;
	}

	/**
	 * Renders each byte as two uppercase hex digits and a space. Output starts on a new indented
	 * line and breaks after every 16 bytes; masking with 0xFF turns negative bytes into 128..255,
	 * e.g. bytes -1 and 10 give FF 0A.
	 */
	public static String toHexString(byte[] buf)
	{
		StringBuffer buffer = new StringBuffer();
		final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		buffer.append("\r\n\t\t\t");
		for (int i = 0; i < buf.length; i++)
		{
			int value = buf[i];
			if (value < 0) value = value & 0xFF;
			int high = value >>> 4;
			int low = value & 0xF;
			buffer.append(hexDigits[high]);
			buffer.append(hexDigits[low]);
			buffer.append(' ');
			if ((i + 1) % 16 == 0) buffer.append("\n\t\t\t");
		}

		return buffer.toString();
	}

	/**
	 * 根据日志等级写入日志文件
	 * 
	 * @param level
	 *            日志等级
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public synchronized static void writeToFile(int level, String tag, String msg)
	{
		if (level <= maxLevel && currentFile != null) // 确定输出指定等级的日志信息
		{
			// Size is checked before writing, so a file can pass maxFileSize by one message.
			// Example: with 5 files and index 4 full, the index wraps to 0, and createFile deletes
			// and recreates prefix0.
			if (currentFile.length() > maxFileSize)
			{
				currentFile = null;

				currentFileIndex++;
				if (currentFileIndex >= maxFileCount) currentFileIndex = 0;

				createFile(logDir + File.separator + filePrefix + currentFileIndex);
			}

			BufferedWriter bufferWriter = null;
			try
			{// 输出到日志文件
				// The file is opened in append mode and closed again for every message, so no
				// handle stays open between calls.
				bufferWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(currentFile, true), "UTF-8"), 2048);// 字符集设置为UTF-8
				bufferWriter.write(new StringBuffer().append(DateUtil.formatNow("yy-MM-dd HH:mm:ss.SSS")).append(" ").append(levelTag(level)).append(" ").append(tag + " " + msg + "\n").toString());
			}
			catch (Exception ex)
			{
				Log.e("BTPadLog", "log output exception,maybe the log file is not exists," + ex.toString());
			}
			finally
			{
				if (bufferWriter != null) try
				{
					bufferWriter.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 记录消息日志
	 * 
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public static void info(String tag, String msg)
	{
		Log.i(tag, msg);

		writeToFile(LEVEL_INFO, tag, msg);// 输出日志信息
	}

	/**
	 * 记录详细日志
	 * 
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public static void verbose(String tag, String msg)
	{
		Log.v(tag, msg);

		writeToFile(LEVEL_VERBOSE, tag, msg);// 输出日志信息
	}

	/**
	 * 记录错误日志
	 * 
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public static void error(String tag, String msg)
	{
		Log.e(tag, msg);
		writeToFile(LEVEL_ERROR, tag, msg);// 输出日志信息
	}

	/**
	 * 记录警告日志
	 * 
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public static void warn(String tag, String msg)
	{
		Log.w(tag, msg);
		writeToFile(LEVEL_WARN, tag, msg);// 输出日志信息
	}

	/**
	 * 记录debug日志
	 * 
	 * @param tag
	 *            日志记录点
	 * @param msg
	 *            日志信息
	 */
	public static void debug(String tag, String msg)
	{
		// Debug output, to both the Android log and the file, happens only while enabled is true.
		if (enabled)
		{
			Log.d(tag, msg);
			writeToFile(LEVEL_DEBUG, tag, msg);// 输出日志信息
		}
	}

	/** Short names the callers use: e = error, i = info, d = debug, v = verbose, c and log = info. */
	public static void e(String tag, String msg)
	{
		error(tag, msg);
	}

	public static void i(String tag, String msg)
	{
		info(tag, msg);
	}

	public static void d(String tag, String msg)
	{
		debug(tag, msg);
	}

	public static void v(String tag, String msg)
	{
		verbose(tag, msg);
	}

	public static void c(String tag, String msg)
	{
		info(tag, msg);
	}

	public static void log(String tag, String msg)
	{
		info(tag, msg);
	}

	/**
	 * 以十六进制记录数据
	 * 
	 * @param vReason
	 *            日志记录点
	 * @param data
	 *            要记录的数据
	 */
	public static void hex(String vReason, byte[] data)
	{
		// Goes only to the file, not to the Android log.
		writeToFile(LEVEL_HEX, vReason, toHexString(data));
	}
}
