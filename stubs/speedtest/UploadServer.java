/*
 * Stand-in for the speed test's upload server (SpeedTestConfig.uploadHost:uploadPort, a placeholder
 * name in the code). A TCP server on 127.0.0.1: each connection must first send the verify code
 * UploadThread sends ("sample_speedtest"); a connection with another code is closed at once.
 * After the code it reads and counts every byte until the client closes.
 * start() sets the settings that point the app here: speedtest.upload.host and
 * speedtest.upload.port. Run alone: java speedtest.UploadServer [port]
 */
package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public class UploadServer implements Runnable {
	static final byte[] VERIFY_CODE = "sample_speedtest".getBytes(StandardCharsets.US_ASCII);

	private static UploadServer running = null;

	private final ServerSocket serverSocket;
	/** Bytes received after a right verify code, over all connections. */
	public final AtomicLong receivedBytes = new AtomicLong();

	public UploadServer(int port) throws IOException {
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		Thread thread = new Thread(this, "UploadServer");
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Starts the server once and points the settings at it. Call before the app's speed-test
	 * classes are first used: they read the settings once.
	 */
	public static synchronized UploadServer start() throws IOException {
		if (running == null) {
			running = new UploadServer(0);
			System.setProperty("speedtest.upload.host", "127.0.0.1");
			System.setProperty("speedtest.upload.port", String.valueOf(running.getPort()));
		}
		return running;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				Socket client = serverSocket.accept();
				Thread thread = new Thread(() -> receive(client), "UploadServerClient");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	void receive(Socket client) {
		try (Socket socket = client) {
			InputStream in = socket.getInputStream();
			byte[] code = in.readNBytes(VERIFY_CODE.length);
			if (!Arrays.equals(code, VERIFY_CODE)) {
				return;
			}
			byte[] buffer = new byte[64 * 1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				receivedBytes.addAndGet(read);
			}
		} catch (IOException e) {
			// the client reset the connection (UploadThread closes with linger 0)
		}
	}

	public static void main(String[] args) throws Exception {
		running = new UploadServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("UploadServer on 127.0.0.1:" + running.getPort()
				+ "  -Dspeedtest.upload.host=127.0.0.1 -Dspeedtest.upload.port=" + running.getPort());
		Thread.currentThread().join();
	}
}
