/*
 * Turns raw Wi-Fi values into display text or coarse levels: MAC bytes, encryption codes, packet
 * and byte counts, byte rates, percentages, RSSI readings and packed IPv4 ints. Every member is
 * static and no state is kept beyond constants, so each call stands alone. Rounding is delegated
 * to FormatUtil, and several formatters return null rather than throwing when the input falls
 * outside the ranges they handle.
 */
package com.mivivik.module.wifi;

import android.util.Log;

import com.mivivik.util.FormatUtil;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class WifiFormatUtils {
	private static String CLASS_TAG = WifiFormatUtils.class.getSimpleName();

	// mac地址手机版格式
    public static String formatMacAddress(byte[] buf) {
        // Only six-byte input is formatted; null or any other length returns null. Output is
        // lowercase hex pairs joined by colons, e.g. {0x00, 0x1A, (byte)0xAB, 0x01, 0x02, 0x03}
        // gives 00:1a:ab:01:02:03.
        if (buf == null || buf.length != 6) {
            return null;
        } 
        StringBuffer macAddrStr = new StringBuffer();
        for (int vIdx = 0; vIdx < buf.length; vIdx++) {   
            // Integer.toHexString sign-extends a negative byte, so (byte)0xAB yields ffffffab;
            // keeping only the last two characters recovers ab, while a one-digit result such as a
            // for 10 is padded to 0a.
            String s = Integer.toHexString(buf[vIdx]);
            if (vIdx != buf.length - 1) {
                if (s.length() == 1) {
                    macAddrStr.append("0" + s.charAt(s.length()-1) + ":");
                }  else if (s.length() >= 2){
                    macAddrStr.append(s.charAt(s.length()-2)).append(s.charAt(s.length()-1)).append(":");
                }
            } else {
                if (s.length() == 1) {
                    macAddrStr.append("0" + s.charAt(s.length()-1));
                } else if (s.length() >= 2)   {
                    macAddrStr.append(s.charAt(s.length()-2)).append(s.charAt(s.length()-1));
                }
            }
        }
        return macAddrStr.toString();
    }
	
	// 把加密模式取整型加密类型与加密名称对应，方便显示
	public final static int ENC_OPEN = 0x001;
	public final static int ENC_WEP = 0x002;
	public final static int ENC_EAP_8021X = 0x003;
	public final static int ENC_WPA_PSK = 0x004;
	public final static int ENC_WPA2_PSK = 0x005;
	public final static int ENC_WPA_WPA2_PSK = 0x006;
	public static String getEncryptionTypeName(int vEncType) {
		// The literal 0x001 equals ENC_OPEN. Any code other than the six ENC_ constants, e.g. 0 or
		// 7, is logged under the ApBaseInfo tag and yields null.
		String display = null;

		if(vEncType == 0x001) {
			display = "OPEN";
		} else if(vEncType == ENC_WEP) {
			display = "WEP";
		} else if(vEncType == ENC_EAP_8021X) {
			display = "802.1x EAP";
		} else if(vEncType == ENC_WPA_PSK) {
			display = "WPA PSK";
		} else if(vEncType == ENC_WPA2_PSK) {
			display = "WPA2 PSK";
		} else if(vEncType == ENC_WPA_WPA2_PSK) {
			display = "WPA/WPA2 PSK";
		} else {
			Log.e("ApBaseInfo", "Wrong Encry Type " + vEncType);
		}
		return display;
	}
	
	
	/**
	 * According to the specified packet value range, select the appropriate
	 * unit, and then value keep two decimal
	 * 
	 */
	public static String formatPacketCount(long vPacketCount) {
		// Decimal steps of 1000 with inclusive upper bounds: 1000 gives 1000  Pkt, 1500 gives 1.5
		// KPkt, and 2345678 gives 2.35  MPkt after half-up rounding to two places. Negative counts
		// and counts above 1000000000 match no branch and return null.
		String showStr = null;
		
		if((vPacketCount >= 0) && (vPacketCount <= 1000)) {
			showStr = new StringBuilder().append(vPacketCount).append("  Pkt").toString();
		} else if(vPacketCount <= 1000000) {
			double pktCount = FormatUtil.roundScale(vPacketCount / 1000.0, 2, BigDecimal.ROUND_HALF_UP);
			showStr = new StringBuilder().append(pktCount).append("  KPkt").toString();
		} else if(vPacketCount <= 1000000000) {
			double pktCount = FormatUtil.roundScale(vPacketCount / 1000.0 / 1000.0, 2, BigDecimal.ROUND_HALF_UP);
			showStr = new StringBuilder().append(pktCount).append("  MPkt").toString();
		}
	    
		return showStr;
	}
	
	/**
	 * According to the specified traffic range, select the appropriate
	 * unit, and then value keep two decimal
	 * 
	 */
	public static String formatByteCount(long vByteCount) {
		// Binary steps of 1024 with inclusive upper bounds: 1024 stays 1024  B, 1536 becomes 1.5
		// KB, and 1048576 prints as 1024.0  KB, not 1.0  MB. Negative values and values above
		// 1024^4 return null.
		String showStr = null;
		if((vByteCount >= 0) && (vByteCount <= 1024)) {
			showStr = new StringBuilder().append(vByteCount).append("  B").toString();
		} else if(vByteCount <= 1048576) {
			double pktCount = FormatUtil.roundScale(vByteCount / 1024.0, 2, BigDecimal.ROUND_HALF_UP);
			showStr = new StringBuilder().append(pktCount).append("  KB").toString();
		} else if(vByteCount <= 1073741824) {
			double pktCount = FormatUtil.roundScale(vByteCount / 1024.0 / 1024.0, 2, BigDecimal.ROUND_HALF_UP);
			showStr = new StringBuilder().append(pktCount).append("  MB").toString();
		} else if(vByteCount <= 1024L * 1024 * 1024 * 1024) {
			double pktCount = FormatUtil.roundScale(vByteCount / 1024.0 / 1024.0 / 1024.0, 2, BigDecimal.ROUND_HALF_UP);
			showStr = new StringBuilder().append(pktCount).append("  GB").toString();
		}
	    
		return showStr;
	}
	
	/**
	 * According to the specified percentage, value keep two decimal
	 * 
	 */
	public static String formatPercentage(long vSubNum, long vTotalNum) {
		String percentage = null;
		// A zero or negative part returns 0% without dividing; otherwise e.g. 1 of 3 gives 100/3
		// rounded half-up to 33.33%.
		if(vSubNum > 0) {
			double per = FormatUtil.roundScale(vSubNum * 100.0 / vTotalNum, 2, BigDecimal.ROUND_HALF_UP);
			percentage = new StringBuilder().append(per).append("%").toString();
		} else {
			percentage = "0%";
		}
		
		return percentage;
	}
	
	/**
	 * 根据指定字节数，逐级选择合适的单位，KB和MB保留一位小数，GB保留三位小数
	 */
	public static String formatByteSize(double v) {
		// Each stage rounds before the next comparison, so a value just under a boundary can move
		// up a unit: 1048575 bytes is 1023.999 KB, rounds to 1024.0, and is then reported as
		// 1.0MB. No space separates value and unit, and below 1024 the double prints as, e.g.,
		// 512.0B.
		String unit = "B";
		if(v >= 1024) {
			unit = "KB";
			v = FormatUtil.roundScale(v / 1024, 1, BigDecimal.ROUND_HALF_UP);
			if(v >= 1024) {
				unit = "MB";
				v = FormatUtil.roundScale(v / 1024, 1, BigDecimal.ROUND_HALF_UP);
				if(v >= 1024) {
					unit = "GB";
					v = FormatUtil.roundScale(v / 1024, 3, BigDecimal.ROUND_HALF_UP);
				}
			}
		}
	    
		return new StringBuilder().append(v).append(unit).toString();
	}
	
	/**
	 * 返回最大值
	 */
	public static double max(double v1, double v2) {
		// Ties and any comparison involving NaN are false here, so they return v1.
		if(v2 > v1) {
			return v2;
		}
		return v1;
	}
	
	/**
	 * 返回最小值
	 */
	public static double min(double v1, double v2) {
		// Same rule as max: ties and NaN comparisons fall through to v1.
		if(v2 < v1) {
			return v2;
		}
		return v1;
	}
	
	/**
	 * 把信号强度RSSI值分级
	 */
	public static final int SIGNAL_NONE = -1;
	public static final int SIGNAL_EXCELLENT = 0;
	public static final int SIGNAL_GOOD = 40;
	public static final int SIGNAL_FAIR = 60;
	public static final int SIGNAL_POOR = 80;
	public static int rssiToSignalLevel(int rssi) {
		// Smaller level values mean a stronger signal. Readings above zero are clamped to 0, and
		// anything at or below -120 matches no range and keeps this SIGNAL_POOR default. Each
		// range includes its upper bound, e.g. -60 is SIGNAL_FAIR and -59 is SIGNAL_GOOD.
		int signalLevel = SIGNAL_POOR;
		
		if(rssi > 0) {
			rssi = 0;
		}
		
		if((rssi > -120) && (rssi <= -80)) {
			signalLevel = SIGNAL_POOR;
		} else if((rssi > -80) && (rssi <= -60)) {
			signalLevel = SIGNAL_FAIR;
		} else if((rssi > -60) && (rssi <= -40)) {
			signalLevel = SIGNAL_GOOD;
		} else if((rssi > -40) && (rssi <= 0)) {
			signalLevel = SIGNAL_EXCELLENT;
		}
		
		return signalLevel;
	}
	
	
	/*************************************************************************************
	 * v4
	 *************************************************************************************/
	public static InetAddress intToInetAddress(int hostAddress) {
		
		// The lowest byte of hostAddress becomes the first octet, e.g. 0x0100A8C0 yields bytes C0
		// A8 00 01, i.e. 192.168.0.1.
		byte[] addressBytes = { (byte)(0xff & hostAddress),
                (byte)(0xff & (hostAddress >> 8)),
                (byte)(0xff & (hostAddress >> 16)),
                (byte)(0xff & (hostAddress >> 24)) };


        try {
        	return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
        	// InetAddress.getByAddress throws UnknownHostException only for an illegal array
        	// length, and this array always has four bytes, so this branch is not reached.
        	throw new AssertionError();
        }
	}
	
	
	/**
	 * 根据指定字节数目，选择合适的单位，并将其值保留两小数位
	 */
	public static String formatByteRate(double v) {
		// The input is rounded to two places first; the thresholds are strict, so exactly 1024
		// stays 1024.0B/S while 1536 becomes 1.5KB/S. MB/S is the largest unit.
		v = FormatUtil.roundScale(v, 2, BigDecimal.ROUND_HALF_UP);
		String unit = "B/S";
		
		if(v > 1024) {
			unit = "KB/S";
			v = FormatUtil.roundScale(v / 1024, 2, BigDecimal.ROUND_HALF_UP);
			if(v > 1024) {
				unit = "MB/S";
				v = FormatUtil.roundScale(v / 1024, 2, BigDecimal.ROUND_HALF_UP);
			}
		}
	    
		return new StringBuilder().append(v).append(unit).toString();
	}
	
	// Rounds the value; in scientific notation only the mantissa is rounded and the exponent is kept.
	public static String formatNumberPlain(double v) {
		// A double prints in E notation below 10^-3 or from 10^7 up, and only such text reaches
		// the split branch; e.g. 1.23456E7 splits into 1.23456 and 7.
		String formatStr = new StringBuilder().append(FormatUtil.roundToCents(v)).toString();
		
		String[] formatSegs = null;
		if(formatStr.contains("E")) {
			formatSegs = formatStr.split("E");
		} else if(formatStr.contains("e")) {
			formatSegs = formatStr.split("e");
		}
		if(formatSegs == null) {
			return new StringBuilder().append(FormatUtil.roundToCents(v)).toString();
		} else {
			// The mantissa is rounded again and rejoined with an uppercase E and the exponent text
			// unchanged, so a lowercase e also comes back as E.
			double v1 = Double.parseDouble(formatSegs[0]);
			
			return new StringBuilder().append(FormatUtil.roundToCents(v1)).append("E").append(formatSegs[1]).toString();
		}
	}
	
	// Same as formatNumberPlain, but rounds a plain value with roundToThousandths.
	public static String formatNumberPlainAlt(double v) {
		// The plain branch rounds with roundToThousandths, but the mantissa in the E branch still
		// goes through roundToCents.
		String formatStr = new StringBuilder().append(FormatUtil.roundToThousandths(v)).toString();
		
		String[] formatSegs = null;
		if(formatStr.contains("E")) {
			formatSegs = formatStr.split("E");
		} else if(formatStr.contains("e")) {
			formatSegs = formatStr.split("e");
		}
		if(formatSegs == null) {
			return new StringBuilder().append(FormatUtil.roundToThousandths(v)).toString();
		} else {
			double v1 = Double.parseDouble(formatSegs[0]);
			
			return new StringBuilder().append(FormatUtil.roundToCents(v1)).append("E").append(formatSegs[1]).toString();
		}
	}
}
