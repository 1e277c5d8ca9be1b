/*
 * Static helpers that round doubles through BigDecimal and turn numbers into display text: fixed
 * decimals, byte sizes scaled by 1024, speeds, percentages, millisecond times and h:mm:ss
 * durations. The byte helpers come in value/unit pairs that share one ladder of steps greater than
 * 1024: bytesToUnitValue with bytesUnitName, and scaleBytesValue with scaleBytesUnit. Callers
 * combine the matching pair. DecimalFormat and String.format output uses the default locale's
 * symbols.
 */
package com.mivivik.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtil {
	
	private final static String TAG = "NumberPlan";
	
	/**
	 * round is a BigDecimal rounding-mode constant, e.g. ROUND_HALF_UP with scale 1 turns 1.25
	 * into 1.3.
	 */
	public static double roundScale(double value, int scale, int round) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(scale, round);
		return bd.doubleValue();
	}
	
	public static int roundToInt(double value){
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
		// setScale(0) leaves no fraction, so toString yields plain digits for parseInt. Half-up
		// rounds 2.5 to 3 and -2.5 to -3.
		return Integer.parseInt(bd.toString());
	}
	
	public static double roundToCents(double value) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}
	
	public static double roundToThousandths(double value) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(3, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}
	
	public static String formatPlain(double value) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(13, BigDecimal.ROUND_HALF_UP);
		value = bd.doubleValue();
		DecimalFormat df = new DecimalFormat("0.0000000000000");
		// A minimum of zero fraction digits drops trailing zeros, so 1.5 prints as "1.5" and 2.0
		// as "2", with up to 13 places.
		df.setMinimumFractionDigits(0);
		df.setMaximumFractionDigits(13);
		return df.format(value);
	}

	public static String formatScaled(double value, int scale, int round) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(scale, round);
		value = bd.doubleValue();
		// Exactly two decimals are always printed whatever the scale: 3.14159 with scale 3 becomes
		// 3.142, then "3.14".
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(value);
	}
	
	public static String formatInteger(double value) {
		// DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4".
		DecimalFormat df = new DecimalFormat("0");
		return df.format(value);

	}
	
	public static String formatTwoDecimalsTrimmed(double value) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		value = bd.doubleValue();
		DecimalFormat df = new DecimalFormat("0.00");
		// Trailing zeros are dropped: 2.5 gives "2.5", 3.0 gives "3", 1.234 gives "1.23".
		df.setMinimumFractionDigits(0);
		df.setMaximumFractionDigits(2);
		return df.format(value);
	}
	
	public static String formatTwoDecimals(double value) {
		DecimalFormat df = new DecimalFormat("0.00");
		// There is no BigDecimal step here, so DecimalFormat's half-even rounding applies and two
		// decimals are always shown.
		return df.format(value);
	}
	
	public static double bytesToUnitValue(long value) {
		double dValue = value;
		// Each test is strictly greater than 1024, so exactly 1024 stays in the lower unit. E.g.
		// 2,000,000 bytes gives 1953.1 after one step, then 1.91.
		if (dValue > 1024) {
			dValue = roundScale(dValue / 1024, 1, BigDecimal.ROUND_HALF_UP);
			if (dValue > 1024) {
				dValue = roundScale(dValue / 1024, 2, BigDecimal.ROUND_HALF_UP);
				if (dValue > 1024) {
					// The gigabyte step divides the original long by 1024 three times instead of
					// reusing the rounded megabyte value.
					dValue = roundScale((value / 1024.0 / 1024.0 / 1024.0),3, BigDecimal.ROUND_HALF_UP);
				}
			}
		}
		
		return dValue;
	}
	
	/**
	 * Same ladder as bytesToUnitValue, but each step divides the value already rounded by the step
	 * before.
	 */
	public static double scaleBytesValue(double value) {
		if (value > 1024) {
			value = roundScale(value / 1024, 1, BigDecimal.ROUND_HALF_UP);
			if (value > 1024) {
				value = roundScale(value / 1024, 2, BigDecimal.ROUND_HALF_UP);
				if (value > 1024) {
					value = roundScale(value / 1024, 3, BigDecimal.ROUND_HALF_UP);
				}
			}
		}
		
		return value;
	}

	/**
	 * Only the unit is returned; the rounding steps exist so the unit chosen matches
	 * bytesToUnitValue for the same input.
	 */
	public static String bytesUnitName(long value) {
		String unit = "B";
		double dValue = (double)value;
		if (dValue > 1024) {
			dValue = roundScale(dValue / 1024, 1, BigDecimal.ROUND_HALF_UP);
			unit = "KB";
			if (dValue > 1024) {
				dValue = roundScale(dValue / 1024, 2, BigDecimal.ROUND_HALF_UP);
				unit = "MB";
				if (dValue > 1024) {
					dValue = roundScale((value / 1024.0 / 1024.0 / 1024.0),3, BigDecimal.ROUND_HALF_UP);
					unit = "GB";
				}
			}
		}
		
		return unit;
	}
	
	public static String scaleBytesUnit(double value) {
		String unit = "B";
		if (value > 1024) {
			value = roundScale(value / 1024, 1, BigDecimal.ROUND_HALF_UP);
			unit = "KB";
			if (value > 1024) {
				value = roundScale(value / 1024, 2, BigDecimal.ROUND_HALF_UP);
				unit = "MB";
				if (value > 1024) {
					value = roundScale((value / 1024), 3, BigDecimal.ROUND_HALF_UP);
					unit = "GB";
				}
			}
		}
		
		return unit;
	}
	
	public static String formatSpeedBytes(double value) {
		// The double is concatenated through Double.toString, so 1536 gives "1.5KB/s" and 500
		// gives "500.0B/s".
		return scaleBytesValue(value) + scaleBytesUnit(value) + "/s";
	}
	
	public static String percentString(int nPercent) {
		String strPercent = null;

		// Values below 1000 pad to four characters: 5 gives " 5% ", 42 gives " 42%", 100 gives
		// "100%". Negative input is logged and returns null.
		if (nPercent >= 0) {
			if (nPercent < 10) {
				strPercent = " " + nPercent + "% ";
			} else if ((nPercent >= 10) && (nPercent < 100)) {
				strPercent = " " + nPercent + "%";
			} else {
				strPercent = nPercent + "%";
			}
		} else {
			Logger.error(TAG,"<func: getPercentInFormatString> failed to format, nPercent:" + nPercent);
		}

		return strPercent;
	}
	
	public static String timeString(int nMillSeconds) {
		String strTime = null;

		if (nMillSeconds >= 0) {
			// Over one second shows seconds with two decimals, e.g. 1500 gives "  1.50 s". Exactly
			// 1000 stays "  1000ms", and negative input returns null.
			if (nMillSeconds > 1000) {
				double dSeconds = (double) (nMillSeconds / 1000.0);
				strTime = "  " + String.format("%3.2f", dSeconds) + " s";
			} else {
				strTime = "  " + nMillSeconds + "ms";
			}
		} else {
			Logger.error(TAG,"<func: getTimeInString> failed to format, nMillSeconds:" + nMillSeconds);
		}
		
		return strTime;
	}
	
	public static String speedString(int nSpeed) {
		String strSpeed = null;

		// The thresholds are strict: 1024 gives "1024b/s", 1536 gives "1.50Kb/s", 2097152 gives
		// "2.00Mb/s".
		if (nSpeed > 1024 * 1024) {
			double dSpeed = (double) (nSpeed / (1024 * 1024.0));
			strSpeed = String.format("%3.2fMb/s", dSpeed);
		} else if (nSpeed > 1024) {
			double dSpeed = (double) (nSpeed / 1024.0);
			strSpeed = String.format("%3.2fKb/s", dSpeed);
		} else {
			strSpeed = String.format("%db/s", nSpeed);
		}

		return strSpeed;
	}

	public static String formatDuration(int durationSeconds) {
		// E.g. 3725 seconds splits into 1 h, 2 min and 5 s, giving "1:02:05"; hours are not capped
		// at 24.
		int hours = durationSeconds / 3600;
		int minutes = (durationSeconds % 3600) / 60;
		int seconds = durationSeconds % 60;

		return String.format("%d:%02d:%02d", hours, minutes, seconds);
	}

	public static double roundToCentsAlt(double value) {
		// Same computation as roundToCents, so the two give identical results.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}

}
