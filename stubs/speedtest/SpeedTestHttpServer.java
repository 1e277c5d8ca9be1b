/*
 * Stand-in for the outside HTTP servers of the speed test: the download server (no URL in the
 * code), the internet-IP page at ip.cn and the latency target www.baidu.com (LatencyTester's HTTP
 * fallback). One HTTP server on 127.0.0.1:
 *   GET /download  SpeedTestConfig.testSize bytes, generated as they are sent;
 *   GET /          the IP page: the client's address as this server sees it, and where that
 *                  address is, in the one-line form InternetIpFetcher parses.
 * start() sets the settings that point the app here: speedtest.download.url, speedtest.ip.host
 * and speedtest.ping.host. Run alone: java speedtest.SpeedTestHttpServer [port]
 */
package speedtest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.speedtest.SpeedTestConfig;

public class SpeedTestHttpServer implements Runnable {
	private static SpeedTestHttpServer running = null;
	private static int lastPort = 0;

	private final ServerSocket serverSocket;
	private final Thread acceptThread;

	public SpeedTestHttpServer(int port) throws IOException {
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		acceptThread = new Thread(this, "SpeedTestHttpServer");
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	/**
	 * Starts the server (again on the port it had, after a close) and points the settings at it.
	 * Call before the app's speed-test classes are first used: they read the settings once.
	 */
	public static synchronized SpeedTestHttpServer start() throws IOException {
		if (running == null || running.serverSocket.isClosed()) {
			running = new SpeedTestHttpServer(lastPort);
			lastPort = running.getPort();
			String host = "127.0.0.1:" + lastPort;
			System.setProperty("speedtest.download.url", "http://" + host + "/download");
			System.setProperty("speedtest.ip.host", host);
			System.setProperty("speedtest.ping.host", host);
		}
		return running;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Closes the server; it refuses connections once this returns. */
	public void close() throws IOException, InterruptedException {
		serverSocket.close();
		// an accept under way keeps the port listening until it returns
		acceptThread.join();
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				Socket client = serverSocket.accept();
				if (serverSocket.isClosed()) {
					client.close();
					break;
				}
				Thread thread = new Thread(() -> serve(client), "SpeedTestHttpClient");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	void serve(Socket client) {
		try (Socket socket = client) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
			String requestLine = in.readLine();
			String line;
			while ((line = in.readLine()) != null && !line.isEmpty()) {
				// headers are not needed
			}
			String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
			OutputStream out = socket.getOutputStream();
			if (parts.length < 2 || !parts[0].equals("GET")) {
				out.write(header("405 Method Not Allowed", "text/plain", 0));
			} else if (parts[1].equals("/download")) {
				out.write(header("200 OK", "application/octet-stream", SpeedTestConfig.testSize));
				byte[] block = new byte[64 * 1024];
				for (long left = SpeedTestConfig.testSize; left > 0; left -= block.length) {
					out.write(block, 0, (int) Math.min(block.length, left));
				}
			} else if (parts[1].equals("/")) {
				// Only this machine reaches a server on 127.0.0.1, so the address is always a loopback
				// one, which no carrier serves.
				byte[] body = ("<html><body><div id=\"result\"><p>您现在的 IP：<code>" + socket.getInetAddress().getHostAddress()
						+ "</code>&nbsp;来自：本机回环地址</p></div></body></html>\n").getBytes(StandardCharsets.UTF_8);
				out.write(header("200 OK", "text/html; charset=utf-8", body.length));
				out.write(body);
			} else {
				out.write(header("404 Not Found", "text/plain", 0));
			}
			out.flush();
		} catch (IOException e) {
			// the client went away
		}
	}

	static byte[] header(String status, String type, long length) {
		return ("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
	}

	public static void main(String[] args) throws Exception {
		lastPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		start();
		System.out.println("SpeedTestHttpServer on 127.0.0.1:" + lastPort
				+ "  -Dspeedtest.download.url=" + System.getProperty("speedtest.download.url")
				+ " -Dspeedtest.ip.host=" + System.getProperty("speedtest.ip.host")
				+ " -Dspeedtest.ping.host=" + System.getProperty("speedtest.ping.host"));
		Thread.currentThread().join();
	}
}
