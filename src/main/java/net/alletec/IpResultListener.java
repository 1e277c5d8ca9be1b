/*
 * Receives InternetIpFetcher's scraped address, the text that follows it, and the HTTP status or
 * -1.
 */
package net.alletec;

public interface IpResultListener {
	void onResult(String ip, String localAddr, int nRet);
}
