/*
 * Holds details of the connected access point and converts them to and from XML. writeXml emits
 * one element named after the class, with one child per written field. readXml walks a pull parser
 * until that element closes and fills fields by child name. The default constructor gives every
 * written string a value, and getUnquotedSsid and buildDisplayItems derive display values from the
 * stored fields.
 */
package com.mivivik.module.wifi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import com.mivivik.net.XmlCodable;
import com.mivivik.util.Logger;

/**
 * 当前连接AP的信息
 *
 */
public class WifiApInfo implements XmlCodable {
	
	/**
	 * Also serves as the outer XML element name, so renaming the class changes the element name,
	 * and previously stored data would no longer be matched by readXml.
	 */
	public static final String TAG = WifiApInfo.class.getSimpleName();
	
	/**
	 * Map keys used by buildDisplayItems for each row's label and value.
	 */
	public static final String KEY_TITLE = "Title";
	public static final String KEY_VALUE = "Value";
	public static final String UNIT_DBM = "dBm";
	
	/**
	 * Child element names shared by writeXml and readXml; changing one means data written under
	 * the old name is no longer read back.
	 */
	final String essidKey = "ESSID";
	final String bssidKey = "BSSID";
	final String companyKey = "Company";
	final String capabilityKey = "Capability";
	final String authModeKey = "AuthMode";
	final String signalLevelKey = "SignalLevel";
	final String isDhcpKey = "IsDhcp";
	final String localIpKey = "本机IP";
	final String subnetMaskKey = "子网掩码";
	final String gatewayKey = "网关";
	final String dns1Key = "DNS1";
	final String dns2Key = "DNS2";
	final String linkSpeedKey = "连接速率";
	final String channelKey = "信道";
	
	public String ssid;
	public String bssid;
	public String macAddress;
	public String company;
	public String capability;
	public String alias;
	public int linkSpeed;//Mbps
	public int linkQuality;
	public int authMode;
	public int signalLevel;//dBm
	public int channel;
	
	public boolean dhcp;
	public String localIp;
	public String subnetMask;
	public String gateway;
	public String unusedGateway;
	public String dns1;
	public String dns2;
	
	/**
	 * Starts from fixed values so that every string writeXml outputs is non-null.
	 */
	public WifiApInfo(){
		ssid = "BTFIMobile";
		bssid = "00:00:00:00:00:00";
		macAddress = "00:00:00:00:00:00";
		company = "UNKNOWN";
		capability = "UNKNOWN";
		linkSpeed = 1;
		authMode = 0;
		signalLevel = -75;
		channel = 0;
		dhcp = true;
		localIp = "192.168.1.100";
		subnetMask = "255.255.255.0";
		gateway = "192.168.1.1";
		unusedGateway = "192.168.1.1";
		dns1 = "192.168.1.1";
		dns2 = "0.0.0.0";
	}
	
	/**
	 * A null source is only logged, which leaves all fields at Java defaults (null strings, zero,
	 * false) because the default constructor is not run. Otherwise every copied string must be
	 * non-null, since new String throws NullPointerException on null; alias and linkQuality are
	 * not copied.
	 */
	public WifiApInfo(WifiApInfo netState){
		if(netState == null){
			Logger.warn(TAG, "<func: ApConnectionInfo> failed to assert info, it is null.");				
		}else{
			ssid = new String(netState.ssid);
			bssid = new String(netState.bssid);
			macAddress = new String(netState.macAddress);
			company = new String(netState.company);
			capability = new String(netState.capability);
			localIp = new String(netState.localIp);
			subnetMask = new String(netState.subnetMask);
			gateway = new String(netState.gateway);
			unusedGateway = new String(netState.unusedGateway);
			dns1 = new String(netState.dns1);
			dns2 = new String(netState.dns2);
			authMode = netState.authMode;
			signalLevel = netState.signalLevel;
			linkSpeed = netState.linkSpeed;
			dhcp = netState.dhcp;
			channel = netState.channel;
		}
	}
		
	@Override
	public void writeXml(XmlSerializer serializer)
			throws IllegalArgumentException, IllegalStateException, IOException {
		// Children are written in a fixed order, with numbers as decimal text (signalLevel -75
		// becomes "-75") and dhcp as 1 or 0; channel, macAddress, alias and linkQuality are not
		// written.
		serializer.startTag(null,TAG);
		
		serializer.startTag(null, essidKey);
		serializer.text(ssid);
		serializer.endTag(null, essidKey);
		
		serializer.startTag(null, bssidKey);
		serializer.text(bssid);
		serializer.endTag(null, bssidKey);
		
		serializer.startTag(null, companyKey);
		serializer.text(company);
		serializer.endTag(null, companyKey);
		
		serializer.startTag(null, capabilityKey);
		serializer.text(capability);
		serializer.endTag(null, capabilityKey);
		
		serializer.startTag(null, authModeKey);
		serializer.text(authMode + "");
		serializer.endTag(null, authModeKey);
		
		serializer.startTag(null, signalLevelKey);
		serializer.text(signalLevel + "");
		serializer.endTag(null, signalLevelKey);
		
		serializer.startTag(null, linkSpeedKey);
		serializer.text(linkSpeed + "");
		serializer.endTag(null, linkSpeedKey);
		
		serializer.startTag(null, isDhcpKey);
		if(dhcp)
			serializer.text("1");
		else
			serializer.text("0");
		serializer.endTag(null, isDhcpKey);
		
		serializer.startTag(null, localIpKey);
		serializer.text(localIp);
		serializer.endTag(null, localIpKey);
		
		serializer.startTag(null, subnetMaskKey);
		serializer.text(subnetMask);
		serializer.endTag(null, subnetMaskKey);
		
		serializer.startTag(null, gatewayKey);
		serializer.text(gateway);
		serializer.endTag(null, gatewayKey);
		
		serializer.startTag(null, dns1Key);
		serializer.text(dns1);
		serializer.endTag(null, dns1Key);
		
		serializer.startTag(null, dns2Key);
		serializer.text(dns2);
		serializer.endTag(null, dns2Key);
		
		serializer.endTag(null,TAG);
	}

	@Override
	public void readXml(XmlPullParser parser) throws XmlPullParserException, NumberFormatException, IOException {
		// Reading starts at the parser's current event, so the parser may sit anywhere before the
		// outer element; fields whose children are absent keep their current values.
		int presentEvent = parser.getEventType();
		boolean done = false;
		
		while(presentEvent != XmlPullParser.END_DOCUMENT && !done){
			switch(presentEvent){
			case XmlPullParser.START_TAG:
				// The outer element carries no data of its own and is skipped.
				if(TAG.equals(parser.getName())){
					break;
				}
				// The first four names match without regard to case; the rest match only in exact
				// case.
				if(essidKey.equalsIgnoreCase(parser.getName())){
					ssid = parser.nextText();
				}else if(bssidKey.equalsIgnoreCase(parser.getName())){
					// Lowercase hex digits in the BSSID are upper-cased, so lookups and
					// comparisons see one form.
					bssid = parser.nextText().toUpperCase();
				}else if(companyKey.equalsIgnoreCase(parser.getName())){
					company = parser.nextText();
				} else if(capabilityKey.equalsIgnoreCase(parser.getName())){
					capability = parser.nextText();
				} else if(authModeKey.equals(parser.getName())){
					// On non-numeric text, Integer.parseInt throws NumberFormatException, which
					// ends the read with the fields parsed so far already set.
					authMode = Integer.parseInt(parser.nextText());
				}else if(signalLevelKey.equals(parser.getName())){
					signalLevel = Integer.parseInt(parser.nextText());
				}else if(linkSpeedKey.equals(parser.getName())){
					linkSpeed = Integer.parseInt(parser.nextText());
				}else if(isDhcpKey.equals(parser.getName())){
					// Any value above zero means DHCP: "1" gives true, while "0" or "-1" gives
					// false.
					dhcp = (Integer.parseInt(parser.nextText()) > 0);
				}else if(localIpKey.equals(parser.getName())){
					localIp = parser.nextText();
				}else if(subnetMaskKey.equals(parser.getName())){
					subnetMask = parser.nextText();
				}else if(gatewayKey.equals(parser.getName())){
					gateway = parser.nextText();
				}else if(dns1Key.equals(parser.getName())){
					dns1 = parser.nextText();
				}else if(dns2Key.equals(parser.getName())){
					dns2 = parser.nextText();
				}else{
					// Unknown children are not consumed with nextText, so the loop steps into
					// their content and still reads any known child nested inside them.
					Logger.info(TAG, "<func: loadFromXml> unknow tag:" + parser.getName());
				}
				break;
			// After nextText the parser sits on the child's end tag, which lands here and is
			// passed over unless it closes the outer element.
			case XmlPullParser.END_TAG:
				if(TAG.equals(parser.getName())){
					done = true;
					// stop on the closing tag without advancing the parser
					continue;
				}
				break;
			default:
				break;
			}
			presentEvent = parser.next();
		}
	}

	/**
	 * Removes one pair of surrounding double quotes, so a quoted "Home" becomes Home; a null or
	 * unquoted ssid is returned unchanged.
	 */
	public String getUnquotedSsid(){
		if (ssid != null && (ssid.startsWith("\"") && ssid.endsWith("\""))){
			return ssid.substring(1, ssid.length() - 1);
		}
		
		return ssid;
	}
	
	/**
	 * Builds display rows as maps keyed by KEY_TITLE and KEY_VALUE; the list holds one row, the
	 * local IP with its label.
	 */
	public List<Map<String, String>> buildDisplayItems(){	
		List<Map<String, String>> itemList = new ArrayList<Map<String,String>>();
		
		Map<String, String> item;
		item = new HashMap<String, String>();
		item.put(KEY_TITLE, "本机IP:");
		item.put(KEY_VALUE, localIp);		
		itemList.add(item);
		
		return itemList;
	}
}
