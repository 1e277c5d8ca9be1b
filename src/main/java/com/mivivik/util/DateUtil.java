/*
 * Static time helpers built on epoch milliseconds. Day bucketing divides millis by a fixed day
 * length, so it follows UTC days, not local calendar days. Other helpers format durations as
 * Chinese-labelled text, or wrap a fresh SimpleDateFormat in the default time zone to format and
 * parse. The duration helpers funnel into formatDurationMillis.
 */
package com.mivivik.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
	public static final int DAY_SECONDS = 24 * 60 * 60;
	/**
	 * The terms add up to 86,400,000 ms, one full day, and fit in int arithmetic.
	 */
	public static final long MILLIS_PER_DAY = 23 * 3600 * 1000 + 59 * 60 * 1000 + 60000;
	public static final long HALF_DAY_MILLIS = 12 * 3600 * 1000L;
	public static final long HOUR_MILLIS = 3600 * 1000L;
	public static final String DATE_TIME_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS";
	private static final String TAG = "DateUtil";

	public static boolean isSameDay(long time1, long time2) {
	    // Epoch millis 86,399,999 and 86,400,000 fall on different days, because the boundary is
	    // UTC midnight.
	    return toDays(time1) == toDays(time2);
	}

	public static long toDays(long millis) {
	    // Java division truncates toward zero, so times before the epoch fall into day 0 or a day
	    // closer to it.
	    return millis / MILLIS_PER_DAY;
	}

	public static long dayStart(long millis) {
	    return toDays(millis) * MILLIS_PER_DAY;
	}

	public static long middayOf(long millis) {
	    // The day-bucket start from dayStart plus twelve hours.
	    return toDays(millis) * MILLIS_PER_DAY + HALF_DAY_MILLIS;
	}

	public static long now() {
	    return System.currentTimeMillis();
	}

	public static String weekdayName(long millis) {
	    String[] dayOfWeek = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	    Calendar calendar = Calendar.getInstance();
	    calendar.setTimeInMillis(millis);
	    // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes the array, which
	    // begins with Sunday.
	    int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
	    if (dayIndex < 0) {
	        dayIndex = 0;
	    }

	    return dayOfWeek[dayIndex];
	}

	public static String formatHoursMinutes(long millis) {
	    long hour = 0;
	    long minute = 0;

	    // 150,000 ms gives "0时2分" and 5,400,000 ms gives "1时30分"; from 24 hours up, the result is
	    // "0时0分".
	    if (millis < HOUR_MILLIS) {
	        minute = millis / (60 * 1000);
	    } else if (millis >= 24 * HOUR_MILLIS) {
	        // a day or longer leaves both hour and minute at zero
	    } else {
	        hour = millis / HOUR_MILLIS;
	        minute = millis % HOUR_MILLIS / (60 * 1000);
	    }

	    return new StringBuilder().append(hour).append("时").append(minute)
	            .append("分").toString();
	}

	public static String formatWorkDuration(long millis) {
	    long day = 0;
	    long hour = 0;
	    long minute = 0;
	    long second = 0;

	    // 90,061,000 ms takes the last branch and gives "已工作:  1天 01:01:01"; the day count is
	    // never zero-padded.
	    if (millis < 60 * 1000) {
	        second = millis / 1000;
	    } else if (millis < HOUR_MILLIS) {
	        minute = millis / (60 * 1000);
	        second = millis % (60 * 1000) / 1000;
	    } else if (millis < 24 * HOUR_MILLIS) {
	        hour = millis / HOUR_MILLIS;
	        minute = millis % HOUR_MILLIS / (60 * 1000);
	        second = (millis % HOUR_MILLIS) % (60 * 1000) / 1000;
	    } else {
	        day = millis / (24 * HOUR_MILLIS);
	        hour = millis % (24 * HOUR_MILLIS) / HOUR_MILLIS;
	        minute = (millis % (24 * HOUR_MILLIS) % HOUR_MILLIS)
	                / (60 * 1000);
	        second = (millis % (24 * HOUR_MILLIS) % HOUR_MILLIS)
	                % (60 * 1000) / 1000;
	    }

	    return "已工作:  " + day + "天 " + (hour < 10 ? "0" + hour : "" + hour) + ":"
	            + (minute < 10 ? "0" + minute : "" + minute) + ":"
	            + (second < 10 ? "0" + second : "" + second);
	}

	public static String formatNowWithMillis() {
	    // Each call builds its own SimpleDateFormat, so calls from different threads share no
	    // formatter.
	    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_PATTERN);
	    Timestamp ts = new Timestamp(System.currentTimeMillis());
	    return sdf.format(ts);
	}

	public static String formatDateTime(long millis) {
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    Timestamp ts = new Timestamp(millis);
	    return sdf.format(ts);
	}

	public static String formatNow(String pattern) {
	    Date curdate = new Date(System.currentTimeMillis());
	    SimpleDateFormat format = new SimpleDateFormat(pattern);
	    return format.format(curdate);
	}

	public static String formatMillis(String pattern, long millis) {
	    Date date = new Date(millis);
	    SimpleDateFormat format = new SimpleDateFormat(pattern);
	    return format.format(date);
	}

	public static String formatMinuteSecond() {
	    Date curdate = new Date(System.currentTimeMillis());
	    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
	    return format.format(curdate);
	}

	public static String formatDate(Long time) {
	    // Unboxing means a null argument throws NullPointerException; the same holds for the
	    // Long-taking helpers below.
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	    return format.format(date);
	}

	public static String formatMinute(Long time) {
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("mm");
	    return format.format(date);
	}

	public static String formatTime(Long time) {
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
	    return format.format(date);
	}

	public static String formatSeconds(Long time) {
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("ss");
	    return format.format(date);
	}

	public static String formatSecondsAlt(Long time) {
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("ss");
	    return format.format(date);
	}

	public static String formatHour(Long time) {
	    Date date = new Date(time.longValue());
	    SimpleDateFormat format = new SimpleDateFormat("HH");
	    return format.format(date);
	}

	public static long parseTime(String dateStr, String pattern) {
	    // Returns 0 when parsing fails, and that value looks the same as the epoch itself.
	    long millis = 0;
	    try {
	        SimpleDateFormat format = new SimpleDateFormat(pattern);
	        Date date = format.parse(dateStr);
	        millis = date.getTime();
	        System.out.println(date + "  " + millis);

	        Logger.debug(TAG, "format time:" + millis);
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }

	    return millis;
	}

	public static String formatDuration(int durationTime) {
	    return formatDurationMillis(durationTime);
	}

	public static String formatDurationMillis(double durationTime) {
	    String text = "";

	    // Exactly 1000 stays in milliseconds, and because the value is a double it prints as
	    // "1000.0 ms".
	    if (durationTime > 1000) {
	        text = FormatUtil.roundScale((durationTime / 1000), 1,
	                BigDecimal.ROUND_HALF_UP)
	                + " s";
	    } else {
	        text = durationTime + " ms";
	    }

	    return text;
	}

	public static String formatAverageDuration(List<Integer> list) {
	    if (list == null || list.size() <= 0) {
	        return "0 ms";
	    }

	    double total = 0;
	    for (int i = 0; i < list.size(); i++) {
	        total += list.get(i);
	    }

	    double averageVal = total / list.size();
	    // The average is truncated before formatting, so [1, 2] gives 1.5, then 1, then "1.0 ms".
	    return formatDuration((int) averageVal);
	}
}
