/*
 * Serves every path through one context into handle. handle reads the whole request body as a
 * URL-encoded form. Then, holding this object's lock, it checks the Basic header against the
 * current user and password and lets answer pick the page by exact path, so page code never runs
 * on two requests at once. The public fields are the state those pages read and change, and a new
 * password set through /password is what the next request's check expects. An answer with no text
 * is sent without a body.
 */
package router;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the home router (a device): a small HTTP server on 127.0.0.1 that keeps one
 * router's state (info, stations, MAC filter, URL filter, DHCP lease, passwords, security
 * settings) and checks the admin credentials (HTTP Basic) on every page but /diagnose.
 * RouterManager speaks this protocol at the Wi-Fi gateway. Pages answer text/plain UTF-8:
 * "key=value" lines, or one record a line with tab-separated fields. 401 = wrong credentials,
 * 400 = bad value, 404 = no such entry, 409 = list full.
 * Run: java -cp target/classes router.RouterStandIn [port] (default 8080).
 */
public class RouterStandIn {
	/** The admin credentials a new router ships with. */
	public static final String DEFAULT_USER = "admin";
	public static final String DEFAULT_PASSWORD = "admin";

	public String mac = "14:CF:92:6A:10:01";
	public String model = "TL-WR841N";
	public String firmware = "3.16.9 Build 150320";
	public String workMode = "Router";
	public String wanType = "pppoe";
	public String pppoeUser = "user@isp";
	public String pppoePassword = "isp-secret";
	public String ssid = "Home-WiFi";
	public String wifiKey = "wifi-key-1234";
	public String authMode = "WPA2-PSK";
	public String user = DEFAULT_USER;
	public String password = DEFAULT_PASSWORD;
	public long bootTime = System.currentTimeMillis() - 3600 * 1000L;
	public long wanRate = 2560;
	public int restarts = 0;
	public int dhcpLease = 120;
	public boolean filterEnabled = false;
	public String filterMode = "black";
	public int filterMax = 16;
	public int urlMax = 10;
	/** Stations: MAC, IP, name, online, bytes/s, wired. */
	public final List<String[]> stations = new ArrayList<String[]>();
	/** MAC filter entries: MAC, description. */
	public final List<String[]> filter = new ArrayList<String[]>();
	public final List<String> urls = new ArrayList<String>();
	/** Security settings; the safe values are dns=auto, dmz=0, firewall=1, remote=0, upnp=1. */
	public final Map<String, String> security = new LinkedHashMap<String, String>();
	public String diagnosis = "WAN: PPPoE connected\nDNS: answering\nInternet: reachable";

	private HttpServer server;

	public RouterStandIn() {
		stations.add(new String[] {"F0:DB:E2:11:22:33", "127.0.0.2", "iPhone", "1", "20480", "0"});
		stations.add(new String[] {"00:1E:65:44:55:66", "127.0.0.3", "desktop-pc", "1", "1024", "1"});
		stations.add(new String[] {"38:BC:1A:77:88:99", "127.0.0.4", "tablet", "0", "0", "0"});
		security.put("dns", "manual");
		security.put("dmz", "0");
		security.put("firewall", "1");
		security.put("remote", "1");
		security.put("upnp", "1");
	}

	/** Starts serving on 127.0.0.1:port (0 = any free port); returns the port. */
	public synchronized int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> form = parseForm(ex.getRequestBody());
		int code;
		StringBuilder out = new StringBuilder();
		synchronized (this) {
			if (!path.equals("/diagnose") && !authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
				code = 401;
			} else {
				code = answer(path, form, out);
			}
		}
		byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream os = ex.getResponseBody();
			os.write(body);
			os.close();
		}
		ex.close();
	}

	private boolean authorized(String header) {
		String expected = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		return header != null && header.equals("Basic " + expected);
	}

	private int answer(String path, Map<String, String> form, StringBuilder out) {
		switch (path) {
		case "/status":
			line(out, "mac", mac); line(out, "model", model); line(out, "firmware", firmware);
			line(out, "workMode", workMode); line(out, "wanType", wanType); line(out, "pppoeUser", pppoeUser);
			line(out, "pppoePassword", pppoePassword); line(out, "ssid", ssid); line(out, "wifiKey", wifiKey);
			line(out, "authMode", authMode); line(out, "user", user);
			line(out, "uptime", String.valueOf((System.currentTimeMillis() - bootTime) / 1000));
			line(out, "wanRate", String.valueOf(wanRate)); line(out, "dhcpLease", String.valueOf(dhcpLease));
			line(out, "filterEnabled", filterEnabled ? "1" : "0"); line(out, "filterMode", filterMode);
			line(out, "filterMax", String.valueOf(filterMax)); line(out, "urlMax", String.valueOf(urlMax));
			return 200;
		case "/stations":
			for (String[] s : stations) {
				out.append(String.join("\t", s)).append('\n');
			}
			return 200;
		case "/filter":
			for (String[] f : filter) {
				out.append(f[0]).append('\t').append(f[1]).append('\n');
			}
			return 200;
		case "/filter/add": {
			String newMac = form.get("mac");
			if (newMac == null || !newMac.matches("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}")) {
				return 400;
			}
			if (filter.size() >= filterMax) {
				return 409;
			}
			String desc = form.get("description");
			filter.add(new String[] {newMac.toUpperCase(), desc == null ? "" : desc});
			return 200;
		}
		case "/filter/remove":
			return removeAt(filter, form.get("index"));
		case "/filter/clear":
			filter.clear();
			return 200;
		case "/filter/mode": {
			String mode = form.get("mode");
			if (!"black".equals(mode) && !"white".equals(mode)) {
				return 400;
			}
			filterMode = mode;
			filterEnabled = "1".equals(form.get("enable"));
			return 200;
		}
		case "/urls":
			for (String url : urls) {
				out.append(url).append('\n');
			}
			return 200;
		case "/urls/add": {
			String url = form.get("url");
			if (url == null || url.isEmpty()) {
				return 400;
			}
			if (urls.size() >= urlMax) {
				return 409;
			}
			urls.add(url);
			return 200;
		}
		case "/urls/remove":
			return removeAt(urls, form.get("index"));
		case "/urls/clear":
			urls.clear();
			return 200;
		case "/restart":
			restarts++;
			bootTime = System.currentTimeMillis();
			return 200;
		case "/dhcp":
			try {
				int lease = Integer.parseInt(form.get("lease"));
				if (lease <= 0) {
					return 400;
				}
				dhcpLease = lease;
				return 200;
			} catch (NumberFormatException e) {
				return 400;
			}
		case "/password": {
			String newUser = form.get("user");
			String newPassword = form.get("password");
			if (newPassword == null || newPassword.length() < 6 || newPassword.length() > 12) {
				return 400;
			}
			if (newUser != null && !newUser.isEmpty()) {
				user = newUser;
			}
			password = newPassword;
			return 200;
		}
		case "/wifikey": {
			String key = form.get("key");
			if (key == null || key.length() < 8 || key.length() > 63) {
				return 400;
			}
			wifiKey = key;
			return 200;
		}
		case "/security":
			for (Map.Entry<String, String> e : security.entrySet()) {
				line(out, e.getKey(), e.getValue());
			}
			return 200;
		case "/security/fix": {
			String item = form.get("item");
			Map<String, String> safe = new HashMap<String, String>();
			safe.put("dns", "auto"); safe.put("dmz", "0"); safe.put("firewall", "1"); safe.put("remote", "0"); safe.put("upnp", "1");
			if (item == null || !safe.containsKey(item)) {
				return 404;
			}
			security.put(item, safe.get(item));
			return 200;
		}
		case "/diagnose":
			out.append(diagnosis);
			return 200;
		default:
			return 404;
		}
	}

	private static int removeAt(List<?> list, String index) {
		try {
			list.remove(Integer.parseInt(index));
			return 200;
		} catch (RuntimeException e) {
			return 404;
		}
	}

	private static void line(StringBuilder out, String key, String value) {
		out.append(key).append('=').append(value == null ? "" : value).append('\n');
	}

	private static Map<String, String> parseForm(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) > 0) {
			buf.write(chunk, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : buf.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	public static void main(String[] args) throws IOException {
		int port = new RouterStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("router stand-in on 127.0.0.1:" + port + " (admin/admin)");
	}
}
