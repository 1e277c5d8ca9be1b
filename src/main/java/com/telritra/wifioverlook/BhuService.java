/*
 * Builds Apache HttpClient pieces: getHttpPost creates a POST whose request config carries
 * TIMEOUT_MS as both connect and socket timeout, and buildHttpClient creates a client whose
 * connection manager knows only the http scheme.
 */
package com.telritra.wifioverlook;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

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
		// The timeouts sit on the request, not on the client, so a post made here keeps them
		// whichever client executes it.
		post.setConfig(RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS).build());
		return post;
	}

	/**
	 * A plain-HTTP client (the app's servers are http URLs): HttpClient's TLS socket factory needs
	 * members that Android's older built-in org.apache.http lacks.
	 */
	public static HttpClient buildHttpClient() {
		// Only "http" is registered, so this client has no socket factory for https URLs.
		Registry<ConnectionSocketFactory> http = RegistryBuilder.<ConnectionSocketFactory>create()
				.register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
		// BasicHttpClientConnectionManager manages a single connection, so one client carries one
		// request at a time.
		return HttpClientBuilder.create().setConnectionManager(new BasicHttpClientConnectionManager(http)).build();
	}
}
