package com.telritra.wifioverlook;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * The app's HTTP helper for its own servers: requests and a client with the app's timeouts.
 */
public class BhuService {
	/**
	 * Connect and read timeout, in ms.
	 */
	static final int TIMEOUT_MS = 15000;

	public static HttpPost getHttpPost(String url) {
		HttpPost post = new HttpPost(url);
		post.setConfig(RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS).build());
		return post;
	}

	public static HttpClient buildHttpClient() {
		return HttpClientBuilder.create().build();
	}
}
