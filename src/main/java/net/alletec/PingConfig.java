/*
 * Constants used by LatencyTester: the ping command prefix, the marker in ping output, an exit
 * code for unsupported ping, and a target host that the speedtest.ping.host system property can
 * override.
 */
package net.alletec;

public class PingConfig {
	/**
	 * OS Shell文本回显参数指示其具体信息头前缀
	 */
	public static final String TIME_PREFIX = "time=";
	  
	/**
	 * 自定义平台Ping文本命令前缀
	 */
    public static final String PING_COMMAND_PREFIX = "ping -c 1 -W ";

	/**
	 * 默认使用的发送包字节数目 
	 */
    public static final int DEFAULT_PACKET_SIZE = 64;
    
    /**
     * 答复不支持Ping状态码
     */
    public static final int EXIT_NOT_SUPPORTED = 2;
    
    /**
     * 探测测试域名
     */
    public static final String PING_HOST = System.getProperty("speedtest.ping.host", "www.baidu.com");
    
    public static final int RETRY_COUNT = 3;
}
