/*
 * Asks one host for its NetBIOS node status table and turns the reply into a workstation name or a
 * MAC string. The static helpers getStationName and getStationMacAddress create a client and run
 * queryName or queryMacAddress. They log any exception, including a receive timeout, and return
 * null instead. Both queries send the same 50-byte request, block on one reply in a 1024-byte
 * buffer, and read that buffer at fixed offsets: a count byte at 56, then 18-byte entries, then
 * the MAC. probeNsd is separate: it registers a service and starts a discovery through Android's
 * NsdManager, with listeners that only log.
 */
package com.mivivik.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import com.mivivik.net.DeviceInfo;

/**
 * Sends one NetBIOS query over UDP port 137 to a single host and parses the reply. Each instance
 * owns one socket, which is closed after each query, answered or not, so use a new instance per
 * query.
 */
public class NetBiosClient 
{
    static String TAG = "NetBIOSUtil";
    /**
     * The NetBIOS name service port.
     */
    private int NETBIOS_PORT = 137;
    private String targetIp;                               
    private DatagramSocket socket;                         
    /**
     * The whole buffer is parsed, whatever the reply's length, so bytes past the reply still hold
     * zeros from allocation.
     */
    private byte[] receiveBuffer = new byte[1024];                               
    
    /**
     * Throws if the socket cannot be opened. The 800 ms receive timeout is replaced by the query
     * methods when they get a nonzero timeout.
     */
    public NetBiosClient(String ip) throws Exception 
    {
        socket = null;
        targetIp = ip;
        socket = new DatagramSocket();
        socket.setSoTimeout(800);
    }
    
    private DatagramPacket sendPacket(byte[] query) throws IOException
    {
        DatagramPacket packet = new DatagramPacket(query, query.length,
                                    InetAddress.getByName(targetIp), NETBIOS_PORT);

        socket.send(packet);
        return packet;
    }
    
    private DatagramPacket receivePacket() throws Exception
    {                                
        DatagramPacket rp = new DatagramPacket(receiveBuffer, receiveBuffer.length);
        // Blocks until a datagram arrives or the timeout passes, in which case a
        // SocketTimeoutException reaches the caller.
        socket.receive(rp);                        
        return rp;
    }
    
    /**
     * Every call returns the same 50 bytes. They are a 12-byte header with transaction id 0 and
     * one question, then the 34-byte encoded name (a length byte of 32, 32 name bytes and a zero
     * terminator), then two bytes of type and two of class.
     */
    private byte[] buildNameQueryRequest() throws Exception 
    {
        /**
         * 自定义一个NetBIOS节点状态查询请求
         */
        short transcationId = 0x0000;    // 2 bytes
        // Splits the 16-bit id big-endian into two bytes; both are zero here.
        byte[] codeTranscationId = new byte[2];
        codeTranscationId[0] = (byte)((transcationId >> 8) & 0xFF);
        codeTranscationId[1] = (byte)(transcationId & 0xFF);
        
        byte[] packet = new byte[50];
        packet[0] = codeTranscationId[0];
        packet[1] = codeTranscationId[1];
        
        packet[2] = 0x00;                // flags
        packet[3] = 0x10;
        
        packet[4] = 0x00;  
        packet[5] = 0x01;                // questions = 1
        
        packet[6] = 0x00;
        packet[7] = 0x00;                // answers
        packet[8] = 0x00;
        packet[9] = 0x00;                // authority resource records
        packet[10] = 0x00;
        packet[11] = 0x00;               // additional records
                
        /**
         * Query NAME
         */        
        packet[12] = 0x20;               // string length = 32 即 0x20
        
        packet[13] = 0x43;               // string data
        packet[14] = 0x4B;                       
        // Fills bytes 15 to 44, which completes the 32 name bytes begun at 13 and 14.
        for(int i = 15; i < 45; i++) 
        {
            packet[i] = 0x41;
        }
        packet[45] = 0x00;               // string terminator
        
        /**
         * Query TYPE and CLASS
         */        
        packet[46] = 0x00;
        // Type 0x0021 and class 0x0001 make this a node status request, as the comment above says.
        packet[47] = 0x21;
        packet[48] = 0x00;
        packet[49] = 0x01;
        
        return packet;
    }
    
    /**
     * 解析通过 UDP协议返回的包,然后从中取得mac 物理地址。
     * 第56字节为名称个数，其后是每项18字节的名称表，名称表之后紧跟6字节的MAC地址。
     */
    private String parseMacAddress(byte[] bytesMac) throws Exception
    {
        // The MAC follows the name entries. For 3 names, offset = 3 * 18 + 56 = 110, and the loop
        // reads bytes 111 to 116. Each byte is printed as two uppercase hex digits joined by '-',
        // e.g. 00-1A-2B-3C-4D-5E, unlike the colon form read from ARP.
        int NAME_COUNT_OFFSET = 56;
        int MAC_ADDRESS_LENGTH = 6;
     
        int numAddressNames =  bytesMac[NAME_COUNT_OFFSET];       
        int offset = numAddressNames * 18 + NAME_COUNT_OFFSET;
        StringBuffer macSb = new StringBuffer(17);
        for (int i = 1; i < MAC_ADDRESS_LENGTH + 1; i++) 
        {
            String strTemp = Integer.toHexString(bytesMac[offset + i] & 0xFF);
            if (strTemp.length() < 2) {
                macSb.append(0);
            }
            macSb.append(strTemp.toUpperCase());

            if (i < MAC_ADDRESS_LENGTH) {
                macSb.append('-');
            }
        }

        return macSb.toString();
    }   
    
    private List<byte[]> parseNameEntries(byte[] readBytes) throws Exception 
    {
        int NAME_COUNT_OFFSET = 56;                
        int NUM_BYTES_ADDRESS_ENTRY = 18;                
        // Entry i starts at 57 + 18 * i, e.g. entry 2 covers bytes 93 to 110. A count of 54 or
        // more runs past the 1024-byte buffer and throws, which the static helpers turn into null.
        int count = (int) readBytes[NAME_COUNT_OFFSET]; 
        List<byte[]> results = new ArrayList<byte[]>();
        
        for (int i = 0; i < count; i++) 
        {
            byte[] addressEntry = new byte[NUM_BYTES_ADDRESS_ENTRY];
            int offset = NAME_COUNT_OFFSET + 1 + i * NUM_BYTES_ADDRESS_ENTRY;
            for (int j = 0; j < NUM_BYTES_ADDRESS_ENTRY; j++) 
            {
                addressEntry[j] = readBytes[offset + j];
            }
            results.add(addressEntry);
        }
        return results;
    }    
    
    private void closeSocket() {
        try {
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public String queryMacAddress(int timeout) throws Exception
    {
        // A timeout of 0 keeps the 800 ms set in the constructor rather than meaning no timeout.
        if(timeout != 0) 
        {
            socket.setSoTimeout(timeout);
        }
        try
        {
            byte[] requestPacket = buildNameQueryRequest();
            sendPacket(requestPacket);
            DatagramPacket rp = receivePacket();
            byte[] readBytes = rp.getData();
            String macAddress = parseMacAddress(readBytes);
        
            return macAddress;
        }
        finally
        {
            // The socket is closed whether or not a reply came.
            closeSocket();
        }
    }
    
    
    
    /**
     * Registers a service of type in-addr.arpa on port 5353, with the device's address as its
     * host, and starts discovering that type. Results reach only the listeners' log lines, and the
     * empty string returned does not depend on them. If the address does not resolve, the host is
     * left unset.
     */
    @SuppressLint("NewApi")
    public static String probeNsd(Context context, DeviceInfo dev)
    {
        NsdManager nsdManager = (NsdManager)context.getSystemService(Context.NSD_SERVICE);
        NsdServiceInfo serviceInfo  = new NsdServiceInfo();
        try {
            serviceInfo.setHost(InetAddress.getByName(dev.ip));
        } catch (UnknownHostException e) 
        {
            e.printStackTrace();
        }
        serviceInfo.setServiceName("NsdChat");
        serviceInfo.setServiceType("in-addr.arpa");
        serviceInfo.setPort(5353);
        
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, new  NsdRegistrationListener());        
        nsdManager.discoverServices("in-addr.arpa", NsdManager.PROTOCOL_DNS_SD, new NsdDiscoveryListener());        
        return "";
    }
    
    /**
     * Same request and socket handling as queryMacAddress, but reads the name table instead of the
     * MAC.
     */
    public String queryName(int timeout) throws Exception 
    {
        if(timeout != 0) 
        {
            socket.setSoTimeout(timeout);
        }
        try
        {
            byte[] requestPacket = buildNameQueryRequest();
            sendPacket(requestPacket);
            DatagramPacket rp = receivePacket();
            byte[] readBytes = rp.getData();

            List<byte[]> nameList = parseNameEntries(readBytes);
            return extractNameFromList(nameList);
        }
        finally
        {
            closeSocket();
        }
    }
    
    /**
     * Returns null on any failure, which LanDeviceSearcher stores as UNKNOWN.
     */
    public static String getStationName(String addr, int timeout)
    {
        String name = null;
        try 
        {
            NetBiosClient client = new NetBiosClient(addr);
            name = client.queryName(timeout);
        } catch (Exception e)
        {
            Logger.error(TAG, "<func: getStationNameFromBIOS.run> netBios socket... addr:" + addr 
                    + " Exception:" + e.toString());
        }
     
        return name;
    }
    
    public static String getStationMacAddress(String addr, int timeout)
    {
        String macAddress = null;
        try
        {
            NetBiosClient client = new NetBiosClient(addr);                    
            macAddress = client.queryMacAddress(timeout);
        } 
        catch (Exception e)
        {
            macAddress = null;
            Logger.error(TAG, "<func: getStationMacAddrFromBIOS.run> netBios socket... Exception:" + e);            
        }
        
        return macAddress;
    }
    
    /**
     * Returns the first entry with suffix byte 0, flag bit 0x80 clear and, through the two tests,
     * bit 0x04 set. Example: flags 0x04 passes and 0x84 is skipped. The first 15 bytes are decoded
     * as GBK and trimmed of padding. Returns null when no entry matches.
     */
    private String extractNameFromList(List<byte[]> names) 
    {
        if (names == null || names.size() == 0) 
        {            
            return null;
        }

        String result = null;
        for (int i = 0; i < names.size(); i++) 
        {
            byte[] nameEntry = names.get(i);
            if (nameEntry.length < 18) 
            {
                continue;
            }
            // Only the first of the entry's two flag bytes, at 16, is examined.
            byte suffix = nameEntry[15];
            byte flags =  nameEntry[16];
            /**
             * 后缀为0x00，名称标志不含0x80，且含0x04或0x06
             */          
            if (suffix == 0 && (flags & 0x80) != 0x80 &&
                ((flags & 0x04) == 0x04 || (flags & 0x06) == 0x06)) 
            {
                try 
                {
                    byte[] nameBytes      = new String(nameEntry, 0, 15, "GBK").trim().getBytes("UTF-8");
                    result = new String(nameBytes, "UTF-8");

                } catch (UnsupportedEncodingException e) 
                {
                    result = new String(nameEntry, 0, 15).trim();
                }
                break;
            }
        }
        
        return result;
    }
    
    private String extractUniqueNameFromStrings(String[] names) 
    {
        if (names == null || names.length == 0) 
        {
            return null;
        }

        String result = null;
        for (int i = 0; i < names.length; i++) 
        {
            byte[] nameBytes = names[i].getBytes();
            if (nameBytes.length < 18) 
            {
                result = null;
                break;
            }
            byte suffix = nameBytes[15];
            byte flags = nameBytes[16];
            if (suffix == 0 && (flags & 0x84) == 0x84) 
            {
                try 
                {
                    nameBytes = new String(nameBytes, 0, 15, "GBK").trim().getBytes("UTF-8");
                    result = new String(nameBytes, "UTF-8");

                } catch (UnsupportedEncodingException e) 
                {
                    result = new String(nameBytes, 0, 15).trim();
                }
                break;
            }
        }
        return result;
    }

    /**
     * 从名称字符串中取出工作站名称
     */
    private String extractWorkstationName(String[] names) 
    {
        if (names == null || names.length == 0)
        {
            return null;
        }

        String result = null;
        for (int i = 0; i < names.length; i++) 
        {
            byte[] nameBytes = names[i].getBytes();
            if (nameBytes.length < 18)
            {
                result = null;
                break;
            }
            byte suffix = nameBytes[15];
            byte flags = nameBytes[16];
            /**
             * 后缀为0x00，且名称标志含0x04
             */
            if (suffix == 0 && (flags & 0x04) == 0x04) 
            {
                try 
                {
                    nameBytes = new String(nameBytes, 0, 15, "GBK").trim().getBytes("UTF-8");
                    result = new String(nameBytes, "UTF-8");

                } catch (UnsupportedEncodingException e) 
                {
                    result = new String(nameBytes, 0, 15).trim();
                }
                break;
            }
        }
        return result;
    }
    
    /**
     * Prints the names found at three fixed addresses, with a 500 ms timeout each; a failed lookup
     * prints as null.
     */
    public static void printSampleNames(String[] args) throws Exception 
    {
        System.out.println(getStationName("192.168.1.9", 500));  
        System.out.println(getStationName("192.168.1.80", 500));
        System.out.println(getStationName("192.168.1.180", 500));
    }

}
