/*
 * Stand-in for the app's feedback server (FeedbackAct.UPLOAD_URL), which can't be had here. An
 * HTTP server on 127.0.0.1 taking POST /appmgr/rpt with a JSON body {"feedback":{...,"content":...}}:
 * it keeps each such body and answers 200, anything else 400. start() points the setting
 * feedback.url at it. Run alone: java feedback.FeedbackServer [port]
 */
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackServer {
	/** The feedback bodies received, in order. */
	public final List<String> received = new CopyOnWriteArrayList<String>();
	private HttpServer server;

	/** Listens on port (0: a free one) and points feedback.url here. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/appmgr/rpt", this::report);
		server.start();
		int bound = server.getAddress().getPort();
		System.setProperty("feedback.url", "http://127.0.0.1:" + bound + "/appmgr/rpt");
		return bound;
	}

	public void stop() {
		server.stop(0);
	}

	private void report(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		boolean ok = "POST".equals(exchange.getRequestMethod()) && body.trim().startsWith("{\"feedback\":{")
				&& body.contains("\"content\":");
		if (ok) {
			received.add(body);
		}
		exchange.sendResponseHeaders(ok ? 200 : 400, -1);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		int port = new FeedbackServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 9009);
		System.out.println("feedback stand-in on 127.0.0.1:" + port);
	}
}
