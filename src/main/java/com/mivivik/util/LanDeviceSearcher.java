/*
 * Probes each address in a caller-supplied list to find live hosts on the local network, using
 * either one thread per address (startThreadSearch) or a three-thread pool (startPoolSearch). For
 * each address, probeIp tries ICMP and then TCP connects to a few ports. A reachable host is then
 * asked for its NetBIOS name, and the /proc/net/arp table is read for its MAC; a host that
 * answered neither probe is still kept when ARP holds a full nonzero MAC for it. Found devices go
 * through the synchronized addDevice, which keys them by MAC. Every probe ends in onProbeFinished,
 * which counts completions and, once the count reaches the list size, sorts the devices and calls
 * the listener's onDone. Each start call resets the count and both collections, so a new scan must
 * not start while an earlier one is still running.
 */
package com.mivivik.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.util.InetAddressUtils;

import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanListener;

/**
 * 根据ip列表，对每个ip结合ICMP、TCP端口探测、ARP表项和NetBIOS协议获取子网内设备的IP、MAC和NetBIOS名称。
 * 
 *     ARP：
 *       Android中的ARP表通过读/proc/net/arp文件进行访问。
 */
public class LanDeviceSearcher
{
    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * The %s is filled with the IP with its dots escaped. The pattern matches only a row that
     * starts with that exact address and has hardware type 0x1, flags 0x2, a MAC, a * mask and a
     * device name; group 1 captures the MAC.
     */
    private static final String ARP_ENTRY_REGEX = "^%s\\s+0x1\\s+0x2\\s+([:0-9a-fA-F]+)\\s+\\*\\s+\\w+$";

    
    /**
     * 进行探测时尝试使用的端口。
     */
    private final int[] PROBE_PORTS = new int[]{139, 445, 22, 80};
    
    /**
     * ping超时时间
     */
    private final int icmpTimeout = 750;
    
    /**
     * NetBIOS查询超时时间
     */
    private final int netBiosTimeout = 950;  
    
    /**
     * 连接到目标时的使用的超时时间。
     */
    private final int tcpTimeout = 400; 
    
    /**
     * 待探测的ip列表
     */
    private List<String> ipList;
    
    private static String TAG = "LANDevSearchUtil";
    
    /**
     * Count of finished probes. It is zeroed by each start call and changed only inside the
     * synchronized onProbeFinished.
     */
    private int completedCount;
    /**
     * May be null, and every callback is guarded. Callbacks run on probe threads, not on the
     * thread that started the scan.
     */
    private ScanListener listener;
    
    /**
     * 固定大小为3的线程池
     */
    private ExecutorService executor;
    
    /**
     * Used only by onProbeFinished, to sort devices once every probe has finished.
     */
    Comparator<DeviceInfo> comparator = new IpAddressComparator(this); 
        
    //保存当前搜索到的设备
    private List<DeviceInfo> devices = new LinkedList<DeviceInfo>();
    //保存已经搜索到的设备map
    private HashMap<String,DeviceInfo> devicesByMac = new HashMap<String,DeviceInfo>();
    
    /**
     * The list is kept by reference; its size at finish time decides when onDone fires.
     */
    public LanDeviceSearcher(List<String> ipList)
    {
        this.ipList = ipList;
    }
    
    /**
     * 使用多种方式对单个地址进行探测。
     */
    private void probeIp(String ip)
    {
        // The outer try/finally makes onProbeFinished run once per address, even when a step
        // throws or the ARP branch returns early, so every address adds one to the completion
        // count.
        try {
            DeviceInfo dev = new DeviceInfo();
            dev.ip = ip;
            boolean reachable = false;
            try 
            {
                // 1. ICMP   协议
                reachable = InetAddress.getByName(ip).isReachable(icmpTimeout);
                if(reachable)
                {
                    dev.discoveryMethod = "ICMP"; 
                    Logger.info(TAG, "<func: IPSearchThread.run> find IP:" + ip + " with icmp");
                }
            } catch (Exception e)
            {
                Logger.error(TAG, "<func: IPSearchThread.run> ICMP... Exception:" + e);
            }
                                        
            
            /*******************************************************************************
            * 2. TCP   协议
            * 
            * 检测指定的ip host的PROBE_PORTS端口是否开放，如果开放表示可以联机。
            *******************************************************************************/
            if(!reachable)
            {
                // Runs only when ICMP failed. A host with all four ports closed can cost up to
                // four 400 ms connect timeouts, about 1.6 s.
                for (int port : PROBE_PORTS) {
                    // A fresh socket for each port, closed in the finally block whether or not the
                    // connect succeeded.
                    Socket s = new Socket();
                    try {
                        // Binding to null lets the system pick an ephemeral port and a local
                        // address before connecting.
                        s.bind(null);
                        s.connect(new InetSocketAddress(dev.ip, port), tcpTimeout);
                        Logger.info(TAG, "<func: IPSearchThread.run >found using TCP connect " + dev.ip 
                                + " on port=" + port);
                        reachable = true;
                        dev.discoveryMethod = "TCP";
                        break;
                    } catch (Exception e) {
                        Logger.error(TAG, "<func: IPSearchThread.run> TCP...  Exception:" + e);
                    } finally 
                    {    
                        try {
                            s.close();
                        } catch (Exception e) {
                        	Logger.error(TAG, "<func: IPSearchThread.run> TCP...  Exception:" + e);
                        }
                    }
                }
            }
            
            
            
            /*******************************************************************************
             * 3. 通过NetBIOS获取主机名，通过arp获取MAC地址
             *******************************************************************************/
            if(reachable)
            {
                // getStationName returns null on any failure or timeout, which is stored as
                // UNKNOWN.
                String name = NetBiosClient.getStationName(ip, netBiosTimeout);
                if(name != null)
                	dev.hostName = name;
                else
                	dev.hostName = "UNKNOWN";
                       
                // readMacFromArp returns the all-zero string when no ARP row matches, and that
                // value is stored as is here.
                String macAddr = readMacFromArp(ip);
                dev.mac = macAddr;
                addDevice(dev); 
            }
            else
            {
                /*******************************************************************************
                 * 通过arp协议，获取MAC地址
                 *******************************************************************************/
                String macAddr = readMacFromArp(ip);
                // An unreachable host is kept only if ARP knows its MAC. Null, the all-zero
                // default, or any string that is not 17 characters long (the length of
                // aa:bb:cc:dd:ee:ff) returns early, and the finally block still counts the probe.
                if(macAddr == null || macAddr.equalsIgnoreCase("00:00:00:00:00:00") || "00:00:00:00:00:00".length() != macAddr.length())
                    return;
                
                dev.mac = macAddr;
                dev.hostName = "UNKNOWN";               
                
                Logger.info(TAG, "<func: IPSearchThread.run> find macAddr:" + dev.mac + " by arp"); 
                addDevice(dev);
            }                 
            
        } finally {
            /*******************************************************************************
             * 每个ip探测结束后，更新完成计数
             *******************************************************************************/
            onProbeFinished();
        }
        
    }
    
    /**
     * Runs one probe on its own thread. startThreadSearch creates one of these per address, so n
     * addresses start n threads at once.
     */
    class IpProbeThread extends Thread
    {
        private String ip;
        public IpProbeThread(String ip)
        {
            this.ip =ip;
        }
        
        @Override
        public void run() 
        {
            probeIp(ip);
        }
    }
    
    /**
     * 在线程池中探测单个ip。
     */
    class IpProbeTask implements Runnable {
        private String ip;
  
        public IpProbeTask(String ip) {
            this.ip = ip;
        }
  
        @Override
        public void run() {
            probeIp(ip);
        }
    }
    
    /**
     * Scans /proc/net/arp line by line and returns the MAC from the first row whose first column
     * is exactly this address. It returns the all-zero string when ip is null, when no row matches
     * or when the file cannot be read.
     */
    private String readMacFromArp(String ipAddress)
    {
        String macSearchPattern = "00:00:00:00:00:00";      
        try
        {
        	if(ipAddress != null)
        	{
        		// Escaping the dots makes them match only literal dots in the table.
        		Pattern pattern = Pattern.compile(String.format(ARP_ENTRY_REGEX, ipAddress.replace(".", "\\.")));
        		BufferedReader arpReader = new BufferedReader(new FileReader("/proc/net/arp"), BUFFER_SIZE);
        		String line;
        		while((line = arpReader.readLine()) != null)
        		{
        			Matcher matcher = pattern.matcher(line);
        			if (matcher.matches()) 
        			{
        				macSearchPattern= matcher.group(1);
        				break;
        			}
        		}  
        		arpReader.close();
        	}
        	else
        	{
        		Logger.error(TAG, "<func: getHardwareAddress> ip is null");
        	}
        }catch(IOException e)
        {
            Logger.error(TAG, "Can't open/read file ARP: " + e.getMessage());
        }           
        return macSearchPattern;
    }
    
    
    /**
     * java实现获取本机ip地址,而不是127.0.0.1
     * @return ipAddress the local ip address
     */
    public String getLocalIp()
    {
        // Walks every interface and address and keeps the last non-loopback IPv4 address seen, so
        // with several active interfaces the result depends on enumeration order. Returns an empty
        // string when none is found or enumeration fails.
        String ipAddress = "";
        try 
        {
            Enumeration<NetworkInterface> enNetIs = NetworkInterface.getNetworkInterfaces();
            while (enNetIs.hasMoreElements()) {
                NetworkInterface net = enNetIs.nextElement();
                Enumeration<InetAddress> enIps = net.getInetAddresses();
                while (enIps.hasMoreElements()) {
                    InetAddress IP = enIps.nextElement();
                    if (!IP.isLoopbackAddress()&& InetAddressUtils.isIPv4Address(IP.getHostAddress())) {                 		
                        ipAddress = IP.getHostAddress();
                    }
                }
            }  
        }
        catch (SocketException e)
        {
            Logger.error(TAG, "<func: getLocAddress> 获取本地ip地址失败! Exception" + e);
        }
        
        Logger.info(TAG, "<func: getLocAddress> 本机IP:" + ipAddress);
        return ipAddress;
    }
    
    /**
     * 返回子网前缀,除去子网地址的最后一个部份,
     * @return 返回前缀
     */
    public String getSubnetPrefix()
    {
        String ip = getLocalIp();
        if (EmptyUtil.isEmpty(ip)) {
            return null;
        }
        
        return ip.substring(0, ip.lastIndexOf(".") + 1);
    }
       
    public void setIpList(List<String> ipList)
    {
        this.ipList = ipList;
    }
    
    public List<DeviceInfo> getDevices()
    {
        return devices;
    }
    
    public void setListener(ScanListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * Resets the count and the results, starts one thread per address and returns without waiting;
     * results arrive through the listener. An empty list starts no probe, so onProbeFinished would
     * never run, and onDone is called here directly.
     */
    public void startThreadSearch()
    {
        assert(ipList != null);
            
        completedCount = 0;        
        devices.clear();
        devicesByMac.clear();
        
        for(int i = 0; i < ipList.size(); i++)
        {
            IpProbeThread ipThread = new IpProbeThread(ipList.get(i));
            ipThread.start();      
        }
        
        if(ipList.size() == 0 && listener != null)
            listener.onDone();
    }
    
    /**
     * Uses the same reset and empty-list rule as startThreadSearch, but tasks queue on the
     * executor, so at most three addresses are probed at a time.
     */
    public void startPoolSearch()
    {
        assert(ipList != null);
        if (executor == null) 
        {
            executor = Executors.newFixedThreadPool(3); 
        }
        
        completedCount = 0;        
        devices.clear();
        devicesByMac.clear();
        
        for(int i = 0; i < ipList.size(); i++)
        {
            executor.submit(new IpProbeTask(ipList.get(i)));   
        }
        
        if(ipList.size() == 0 && listener != null)
            listener.onDone();
    }
        
    /**
     * Synchronized because probes call it from many threads. The first device seen for a MAC is
     * kept, and later ones with the same MAC are only logged. A new device gets vendor info looked
     * up from its MAC and is reported through onFound while the lock is still held.
     */
    private synchronized void addDevice(DeviceInfo dev) 
    {     
        DeviceInfo existing = devicesByMac.get(dev.mac); 
        if(existing != null) 
        {
            Logger.info(TAG, "<func: addDevInfo> macAddr:" + dev.mac + "  is alread existed. ip:" + dev.ip + " name:" + dev.hostName); 
        }else
        {
        	dev.extra = MacDbUtil.getInstance().getCompanyInfo(dev.mac);
            devices.add(dev);
            devicesByMac.put(dev.mac, dev);
            if(listener != null)
                listener.onFound(dev);
        }
        
    }
    
    /**
     * onStop fires after every single probe; the sort and onDone happen only when the count equals
     * the list size. Example: with 254 addresses, onStop fires 254 times and onDone once.
     */
    private synchronized void onProbeFinished()
    {        
        completedCount++;      
        if(listener!=null)
            listener.onStop();
        
        assert(ipList != null);
        // 全部探测完成后按IP地址排序
        if(completedCount == ipList.size())
        {
            // Sorts in place by last octet only, e.g. .2 before .10.
            Collections.sort(devices, comparator);
            if(listener != null)
                listener.onDone();
        }
           
    }
}
