/*
 * Single owner of router state. login fills routerInfo and the station, filter and URL lists from
 * the router's HTTP endpoints. Each later operation is queued on one worker thread: it talks to
 * the router under this object's lock, updates memory and the database, then posts a what code to
 * the current screen. Periodic work consists of two BaseRunnable jobs that RouterService's loop
 * drives through runDueWork; login arms them and stopService disarms them. Refreshes swap in new
 * lists rather than adding to the old ones.
 */
package com.telritra.wifioverlook.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.DateUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.LanDeviceSearcher;
import com.mivivik.util.Logger;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.ConfigItem;
import com.telritra.wifioverlook.credential.SecurityConstants;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.data.UsageRecord;
import com.telritra.wifioverlook.util.RouterDbUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The logged-in home router: login, the router's info and stations, and every operation the
 * screens ask for. Requests run one at a time on a worker thread; each router session is
 * bracketed by loadRouterScript / closeLua under synchronized (this). Results reach the current
 * screen as messages on the app's handler.
 * <p>
 * The router is reached over HTTP at the Wi-Fi gateway, on the port of the default
 * SharedPreferences int {@link #KEY_ROUTER_PORT} (80 when unset), with the admin user and password
 * as HTTP Basic credentials.
 */
public class RouterManager {
	static final String TAG = "RouterManager";
	/**
	 * Default SharedPreferences key of the router's web admin port.
	 */
	public static final String KEY_ROUTER_PORT = "router_port";
	static final String DEFAULT_USER = "admin";
	public static final String DEFAULT_PASSWORD = "admin";
	static final int HTTP_TIMEOUT_MS = 5000;
	/**
	 * Normal refresh period. setFlowFlag switches to FLOW_INTERVAL_MS while the traffic page
	 * shows, so 25 s drops to 2 s.
	 */
	static final long REFRESH_INTERVAL_MS = 25 * 1000L;
	static final long FLOW_INTERVAL_MS = 2 * 1000L;
	/**
	 * Each online-record row stands for five minutes of presence.
	 */
	static final long RECORD_INTERVAL_MS = 5 * 60 * 1000L;

	private static RouterManager instance;

	/**
	 * The logged-in router; it stays set after logout.
	 */
	public ApInfo routerInfo;
	/**
	 * Model of the logged-in router.
	 */
	public String currentRouterKey;
	public boolean loggedIn;
	public List<StationInfo> stationList = new ArrayList<StationInfo>();
	/**
	 * Entries of the router's MAC filter list (black or white, per routerInfo.filterMode).
	 */
	public List<ConfigItem> blackList = new ArrayList<ConfigItem>();
	public List<String> limitTitles = new ArrayList<String>();
	/**
	 * Risky settings from the last security check. fixAllRouterBugs moves each item's severity
	 * from 0 (open) to 1 (being fixed) to 2 (fixed).
	 */
	public Vector<SecurityConstants> bugList2 = new Vector<SecurityConstants>();

	/**
	 * One thread runs every queued request in submission order, so two screen actions never talk
	 * to the router at once. Code that also runs on RouterService's thread takes this object's
	 * lock instead.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor();
	/**
	 * Periodic work run by RouterService: 0 samples online records, 1 refreshes info and lists.
	 */
	final List<BaseRunnable> runnables = new ArrayList<BaseRunnable>();
	/**
	 * Kept as its own field so that setFlowFlag can retime the refresh job.
	 */
	private final BaseRunnable refreshRunnable;

	private String baseUrl;
	/**
	 * Basic header built in openSession; every authenticated request carries it until the next
	 * openSession.
	 */
	private String authorization;
	/**
	 * True between loadRouterScript and closeLua whenever baseUrl has been set.
	 */
	private boolean sessionOpen;
	/**
	 * Router-reported limits written by fillRouterInfo; 0 when the status lacks the key or its
	 * value is not a number.
	 */
	private int filterMax;
	private int urlMax;

	private LanDeviceSearcher searcher;
	/**
	 * Index in searcher.getDevices() of the first device not yet copied into foundDevices.
	 */
	private int foundIndex;
	/**
	 * Guarded by its own monitor: the probe thread adds to it and screens empty it through
	 * drainFoundDevices.
	 */
	private final List<DeviceInfo> foundDevices = new ArrayList<DeviceInfo>();

	private RouterManager() {
		// The order fixes the indexes checkRunnable uses: 0 is online-record sampling, 1 the
		// refresh.
		runnables.add(new OnlineRecordRunnable());
		refreshRunnable = new RefreshRunnable();
		runnables.add(refreshRunnable);
	}

	public static synchronized RouterManager getInstance() {
		if (instance == null) {
			instance = new RouterManager();
		}
		return instance;
	}

	// ------------------------------------------------------------------ messages

	void sendEmptyMsgToAct(int what, int delayMs) {
		Message msg = Message.obtain();
		msg.what = what;
		sendMsgToAct(msg, delayMs);
	}

	void sendMsgToAct(Message msg, int delayMs) {
		Handler handler = RouterManagerApplication.getInstance2().getHandler();
		if (handler == null) {
			// With no screen handler the message is dropped, not kept for later.
			Logger.warn(TAG, "<func: sendMsgToAct> no handler, drop what:" + msg.what);
			return;
		}
		// The message is delivered on the handler's thread; a delay of 0 queues it at once.
		handler.sendMessageDelayed(msg, delayMs);
	}

	private void sendTextMsgToAct(int what, String text) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = text;
		sendMsgToAct(msg, 0);
	}

	private void queue(Runnable job) {
		// Every caller shares the single-thread executor, so queued jobs run one after another in
		// the order they were queued.
		worker.execute(job);
	}

	// ------------------------------------------------------------------ router session (HTTP)

	private int getRouterPort() {
		// Read on every session open, so a changed port takes effect at the next login or
		// openSession.
		return PreferenceManager.getDefaultSharedPreferences(RouterManagerApplication.getAppContext()).getInt(KEY_ROUTER_PORT, 80);
	}

	private void openSession(String routerIp, String user, String pwd) {
		baseUrl = "http://" + routerIp + ":" + getRouterPort();
		// The credential is ApInfo's signature field for this user and password; the diagnosis
		// before login passes null for both.
		authorization = "Basic " + new ApInfo(null, user, pwd).signature;
	}

	/**
	 * Opens the session with the logged-in router. routerId is the router's MAC.
	 */
	int loadRouterScript(String routerId) {
		Logger.debug(TAG, "<func: loadRouterScript> router:" + routerId);
		// Sends nothing; it succeeds whenever some session has been opened since process start.
		sessionOpen = baseUrl != null;
		return sessionOpen ? 0 : -1;
	}

	void closeLua() {
		sessionOpen = false;
	}

	/**
	 * One request to the router; returns the HTTP status, or -1 when the router can't be reached.
	 * form null means GET.
	 */
	int callRouter(String path, String form, StringBuilder out, boolean withAuth) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
			conn.setConnectTimeout(HTTP_TIMEOUT_MS);
			conn.setReadTimeout(HTTP_TIMEOUT_MS);
			if (withAuth) {
				// withAuth false leaves the header off; every call in this class passes true.
				conn.setRequestProperty("Authorization", authorization);
			}
			if (form != null) {
				// Any non-null form, even an empty one, makes this a POST; post with no pairs
				// sends an empty body.
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream os = conn.getOutputStream();
				os.write(form.getBytes("UTF-8"));
				os.close();
			}
			// Only a 200 response has its body read. For a 401 or any other status the code is
			// returned and out stays unchanged.
			int code = conn.getResponseCode();
			if (code == 200 && out != null) {
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] chunk = new byte[4096];
				int n;
				// Reads until end of stream, then decodes the complete body as UTF-8, so
				// multi-byte characters split across chunks still decode correctly.
				while ((n = in.read(chunk)) > 0) {
					buf.write(chunk, 0, n);
				}
				in.close();
				out.append(buf.toString("UTF-8"));
			}
			Logger.debug(TAG, "<func: callRouter> " + path + " code:" + code);
			return code;
		} catch (IOException e) {
			Logger.error(TAG, "<func: callRouter> " + path + " exception:" + e);
			return -1;
		} finally {
			// In finally, so the connection is released whether the call returned or threw.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private int post(String path, String... keyValues) {
		StringBuilder form = new StringBuilder();
		try {
			// Reads pairs two at a time and drops an odd trailing key. Keys go in as given, and
			// only values are URL-encoded, a null value being sent as empty. Example: ("mac", m,
			// "description", "") gives "mac=<m>&description=".
			for (int i = 0; i + 1 < keyValues.length; i += 2) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
			}
		} catch (IOException e) {
			return -1;
		}
		// Only 200 counts as success; any other status, or -1, maps to -1.
		return callRouter(path, form.toString(), null, true) == 200 ? 0 : -1;
	}

	/**
	 * Takes one key=value per line and splits at the first '=', so "a=b=c" maps a to "b=c". Lines
	 * without '=' or starting with it are skipped, and a later duplicate key overwrites the
	 * earlier one.
	 */
	private static Map<String, String> parseKeyValues(String text) {
		Map<String, String> map = new HashMap<String, String>();
		for (String line : text.split("\n")) {
			int eq = line.indexOf('=');
			if (eq > 0) {
				map.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return map;
	}

	/**
	 * Tab-separated fields, one row per line, with empty lines skipped. The limit of -1 keeps
	 * trailing empty fields, so "aa\t\t" gives three fields.
	 */
	private static List<String[]> parseRows(String text) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : text.split("\n")) {
			if (line.length() > 0) {
				rows.add(line.split("\t", -1));
			}
		}
		return rows;
	}

	/**
	 * null and non-numeric text both give 0, because parseInt throws NumberFormatException for
	 * either.
	 */
	private static int toInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ------------------------------------------------------------------ login

	/**
	 * Whether the app can manage routers of this AP's brand (BSSID).
	 */
	public boolean isRouterSupported(String apTag) {
		String brand = MacDbUtil.getInstance().getCompanyInfo(apTag).name;
		// Only the two brands checked here pass; the brand is the vendor name MacDbUtil returns
		// for this BSSID.
		return MacDbUtil.getInstance().isTpLinkBrand(brand) || MacDbUtil.getInstance().isTendaBrand(brand);
	}

	public boolean isDetailSupported(String bssid) {
		return isRouterSupported(bssid);
	}

	/**
	 * Logs in to the router at routerIp. Empty credentials use the ones saved for this router, or
	 * the factory ones.
	 */
	public void connectRouter(final String routerIp, final String user, final String pwd) {
		// Returns at once; login reports the outcome as a message from the worker thread.
		queue(new Runnable() {
			@Override
			public void run() {
				login(routerIp, user, pwd);
			}
		});
	}

	/**
	 * Splash-time login: with saved credentials for the connected router, log in; else report why
	 * not.
	 */
	public void onConnected() {
		queue(new Runnable() {
			@Override
			public void run() {
				WifiStatus wifi = RouterManagerApplication.getInstance2().getDeviceInfo();
				ApInfo saved = null;
				if (wifi != null && wifi.connected && wifi.apInfo != null) {
					saved = RouterDbUtil.getInstance().getLoginInfo(wifi.apInfo.bssid);
				}
				// With no saved credentials on a supported router, only -17887215 is posted and
				// factory credentials are not tried. Every other case, no Wi-Fi included, goes
				// through login, which reports its own failure.
				if (saved == null && wifi != null && wifi.connected && wifi.apInfo != null && isRouterSupported(wifi.apInfo.bssid)) {
					sendEmptyMsgToAct(-17887215, 0);
				} else {
					// A missing gateway becomes null, which makes login post -17887231 straight
					// away.
					login(wifi == null || wifi.apInfo == null ? null : wifi.apInfo.gateway, "", "");
				}
			}
		});
	}

	/**
	 * Synchronized so it cannot overlap a refresh from RouterService's thread or another queued
	 * request. Each failure returns the same code it posts.
	 */
	synchronized int login(String routerIp, String user, String pwd) {
		Logger.info(TAG, "<func: login> enter, router:" + routerIp);
		WifiStatus wifi = RouterManagerApplication.getInstance2().getDeviceInfo();
		if (wifi == null || !wifi.connected || wifi.apInfo == null || routerIp == null) {
			sendEmptyMsgToAct(-17887231, 0);
			return -17887231;
		}
		// Upper-cased so that saved logins, database rows and routerInfo.mac all use one form of
		// the BSSID.
		String bssid = wifi.apInfo.bssid.toUpperCase();
		if (!isRouterSupported(bssid)) {
			sendEmptyMsgToAct(-17887230, 0);
			return -17887230;
		}
		// Saved or factory credentials replace the input only when both fields are empty; one
		// empty field is sent as given.
		if (EmptyUtil.isEmpty(user) && EmptyUtil.isEmpty(pwd)) {
			ApInfo saved = RouterDbUtil.getInstance().getLoginInfo(bssid);
			user = saved == null ? DEFAULT_USER : saved.userName;
			pwd = saved == null ? DEFAULT_PASSWORD : saved.password;
		}
		openSession(routerIp, user, pwd);
		StringBuilder out = new StringBuilder();
		// GET /status with Basic auth doubles as the credential check: 401 means wrong
		// credentials, and any other non-200 or -1 means the router could not be reached.
		int code = callRouter("/status", null, out, true);
		if (code == 401) {
			loggedIn = false;
			sendTextMsgToAct(-17887215, "用户名或密码错误");
			return -17887215;
		} else if (code != 200) {
			loggedIn = false;
			sendTextMsgToAct(-17887228, "无法连接路由器 " + routerIp);
			return -17887228;
		}
		// A fresh ApInfo on every login; fillRouterInfo then overwrites its ssid with the router's
		// own value.
		ApInfo info = new ApInfo(wifi.apInfo.ssid, user, pwd);
		info.mac = bssid;
		info.ip = routerIp;
		Map<String, String> status = parseKeyValues(out.toString());
		fillRouterInfo(info, status);
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(bssid);
		info.companyName = extra.name;
		info.shortName = extra.description;
		info.logoResId = extra.port;
		RouterDbUtil db = RouterDbUtil.getInstance();
		db.updateLoginInfo(info);
		// A router whose status reports a dhcpLease key counts as able to keep online records, the
		// flag isFeatureSupported reads.
		info.isSupportedRecord = status.containsKey("dhcpLease");
		db.updateRouterInfo(info);
		db.updateRouterAuthInfo(info);
		db.updateRouterPPPoEInfo(info);
		db.updateRouterWanType(info);
		db.updateRouterSupportedRecord(info);
		// Published only after the router has answered and the database has been written, so a
		// failed login leaves the previous routerInfo in place.
		routerInfo = info;
		currentRouterKey = info.model;
		loggedIn = true;
		// Runs under the lock already held by login. The success message is posted only after it,
		// so the screen that opens on that message finds any lists that loaded.
		refreshLists();
		for (BaseRunnable runnable : runnables) {
			// Each job is enabled, and its nextRunTime reset to 0 so its schedule starts over from
			// this login.
			runnable.enabled = true;
			runnable.nextRunTime = 0;
		}
		sendEmptyMsgToAct(-17887216, 0);
		return 0;
	}

	/**
	 * lastLoginTime is when the info was read: the base of the uptime in serialNumber.
	 */
	private void fillRouterInfo(ApInfo info, Map<String, String> status) {
		info.lastLoginTime = System.currentTimeMillis();
		info.name = status.get("model");
		// name and model both take the status key "model".
		info.model = status.get("model");
		info.firmware = status.get("firmware");
		info.workMode = status.get("workMode");
		info.connectionType = status.get("wanType");
		info.pppoeUser = status.get("pppoeUser");
		info.pppoePassword = status.get("pppoePassword");
		info.ssid = status.get("ssid");
		info.authKey = status.get("wifiKey");
		info.authMode = status.get("authMode");
		info.serialNumber = status.get("uptime");
		// A missing or non-numeric rate becomes 0, which isWanRateSupported treats as no WAN rate.
		info.uplinkSpeed = toInt(status.get("wanRate"));
		info.filterEnabled = "1".equals(status.get("filterEnabled"));
		// Anything other than ApInfo.WHITE_LIST, a missing key included, gives 0.
		info.filterMode = ApInfo.WHITE_LIST.equals(status.get("filterMode")) ? 1 : 0;
		// Kept in this object rather than in ApInfo; getFilterMaxEntries and isLimitedModel read
		// them.
		filterMax = toInt(status.get("filterMax"));
		urlMax = toInt(status.get("urlMax"));
	}

	/**
	 * Reads the router's info, stations, MAC filter and URL list. 0 on success.
	 */
	synchronized int refreshRouter() {
		// Called by RefreshRunnable on RouterService's thread; the lock keeps it from interleaving
		// with queued requests.
		loadRouterScript(routerInfo.mac);
		StringBuilder out = new StringBuilder();
		int code = callRouter("/status", null, out, true);
		if (code == 200) {
			fillRouterInfo(routerInfo, parseKeyValues(out.toString()));
			code = refreshLists();
		}
		closeLua();
		// A failed /status skips the lists. A /status of 200 followed by a failing list request
		// still maps to -1.
		return code == 200 ? 0 : -1;
	}

	/**
	 * Called only from code holding this object's lock. It stops at the first list that fails, so
	 * the lists after it keep their earlier contents.
	 */
	private int refreshLists() {
		StringBuilder out = new StringBuilder();
		int code = callRouter("/stations", null, out, true);
		if (code != 200) {
			return code;
		}
		RouterDbUtil db = RouterDbUtil.getInstance();
		List<StationInfo> stations = new ArrayList<StationInfo>();
		int online = 0;
		synchronized (db) { // a remark or pin saved meanwhile waits for the swap, so it reaches the new list
			// Fields per row, in order: mac, ip, hostName, online flag, speed, wired flag.
			for (String[] row : parseRows(out.toString())) {
				StationInfo st = new StationInfo();
				st.mac = row[0].toUpperCase();
				st.ip = row[1];
				st.hostName = row[2];
				st.online = "1".equals(row[3]);
				st.speed = toInt(row[4]);
				// The router's flag 1 (wired) maps to connectionType 2; anything else maps to 1
				// (wireless), following StationInfo's codes.
				st.connectionType = "1".equals(row[5]) ? 2 : 1;
				// A station seen for the first time gets a database row. A known one keeps its
				// saved remark and pin, and its stored type is rewritten only when it has changed.
				StationInfo saved = db.getStationInfo(st.mac);
				if (saved == null) {
					db.insertUserInfo(st);
				} else {
					st.comment = saved.comment;
					st.onTop = saved.onTop;
					if (saved.connectionType != st.connectionType) {
						db.updateUserType(st);
					}
				}
				ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(st.mac);
				st.companyName = extra.name;
				st.shortName = extra.description;
				// deviceType and both icons come from the vendor entry's priority, port and
				// timeout fields.
				st.deviceType = extra.priority;
				st.onlineIcon = extra.port;
				st.offlineIcon = extra.timeout;
				if (st.online) {
					online++;
				}
				stations.add(st);
			}
			// A single assignment publishes the whole list, so readers never see a half-built one.
			stationList = stations;
		}
		// maxClients takes the number of online stations from this refresh; 3 online among 7 rows
		// gives 3.
		routerInfo.maxClients = online;

		out.setLength(0);
		code = callRouter("/filter", null, out, true);
		if (code != 200) {
			return code;
		}
		List<ConfigItem> items = new ArrayList<ConfigItem>();
		for (String[] row : parseRows(out.toString())) {
			StationInfo st = new StationInfo();
			st.mac = row[0];
			ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(st.mac);
			st.companyName = extra.name;
			st.onlineIcon = extra.port;
			st.offlineIcon = extra.timeout;
			// The second field is the entry's description, empty when the row holds only a MAC.
			// Filter MACs keep the router's letter case.
			items.add(new ConfigItem(st, row.length > 1 ? row[1] : ""));
		}
		blackList = items;

		out.setLength(0);
		code = callRouter("/urls", null, out, true);
		// A failed /urls leaves limitTitles unchanged and returns the failing code.
		if (code == 200) {
			List<String> urls = new ArrayList<String>();
			for (String[] row : parseRows(out.toString())) {
				urls.add(row[0]);
			}
			limitTitles = urls;
		}
		return code;
	}

	/**
	 * Logout: periodic work stops, the router stays in routerInfo.
	 */
	public void stopService() {
		Logger.info(TAG, "<func: stopService> enter.");
		// With loggedIn false, runDueWork skips everything from its next tick on; a job that is
		// already executing finishes.
		loggedIn = false;
		for (BaseRunnable runnable : runnables) {
			runnable.enabled = false;
		}
	}

	/**
	 * Asks whether the connected router lets in the saved or factory credentials: -17886896 with
	 * arg1 0 (log in directly) or 1 (credentials needed), -17886895 when the router can't be
	 * reached.
	 */
	public void requestLoginType() {
		queue(new Runnable() {
			@Override
			public void run() {
				synchronized (RouterManager.this) {
					WifiStatus wifi = RouterManagerApplication.getInstance2().getDeviceInfo();
					if (wifi == null || !wifi.connected || wifi.apInfo == null) {
						sendEmptyMsgToAct(-17886895, 0);
						return;
					}
					ApInfo saved = RouterDbUtil.getInstance().getLoginInfo(wifi.apInfo.bssid);
					// Points the session at the current gateway with saved or factory credentials.
					// This replaces the base URL and header that later requests use until the next
					// openSession.
					openSession(wifi.apInfo.gateway, saved == null ? DEFAULT_USER : saved.userName, saved == null ? DEFAULT_PASSWORD : saved.password);
					// Passes no buffer, because only the status matters: 200 gives arg1 0, 401
					// gives arg1 1, and anything else gives -17886895.
					int code = callRouter("/status", null, null, true);
					if (code == 200 || code == 401) {
						Message msg = Message.obtain();
						msg.what = -17886896;
						msg.arg1 = code == 200 ? 0 : 1;
						sendMsgToAct(msg, 0);
					} else {
						sendEmptyMsgToAct(-17886895, 0);
					}
				}
			}
		});
	}

	// ------------------------------------------------------------------ periodic work

	/**
	 * Runs the periodic work that is due; called by RouterService's loop.
	 */
	public void runDueWork() {
		// Called on RouterService's thread without taking the lock; the refresh job's
		// refreshRouter takes it.
		if (!loggedIn) {
			return;
		}
		for (BaseRunnable runnable : runnables) {
			// When both jobs are due, they run in list order: sampling first, then the refresh.
			if (runnable.isDue()) {
				runnable.execute();
			}
		}
	}

	/**
	 * Whether periodic job index (0: online-record sampling) is running.
	 */
	public boolean checkRunnable(int index) {
		BaseRunnable runnable = runnables.get(index);
		// Index 0 also needs the router's record switch. Logged in with the job enabled but
		// isRecordEnable false gives false.
		return loggedIn && runnable.enabled && (index != 0 || routerInfo.isRecordEnable);
	}

	/**
	 * True while the real-time traffic page shows: the station list is then refreshed every 2 s.
	 */
	public void setFlowFlag(boolean flowShown) {
		// nextRunTime is reset to 0 so the schedule restarts with the new interval.
		refreshRunnable.intervalMs = flowShown ? FLOW_INTERVAL_MS : REFRESH_INTERVAL_MS;
		refreshRunnable.nextRunTime = 0;
	}

	class RefreshRunnable extends BaseRunnable {
		RefreshRunnable() {
			runnableType = TYPE_PERIODIC;
			intervalMs = REFRESH_INTERVAL_MS;
			description = "refresh router info and stations";
		}

		@Override
		int doWork() {
			int ret = refreshRouter();
			// Posts one of two what codes on every run, so the screen hears about each refresh,
			// failed or not.
			sendEmptyMsgToAct(ret == 0 ? -17887200 : -17887199, 0);
			return ret;
		}
	}

	/**
	 * Samples the online stations: last_online for every router, record rows once the online
	 * record is enabled.
	 */
	class OnlineRecordRunnable extends BaseRunnable {
		OnlineRecordRunnable() {
			runnableType = TYPE_PERIODIC;
			intervalMs = RECORD_INTERVAL_MS;
			description = "sample online stations";
		}

		@Override
		int doWork() {
			// routerInfo and stationList are each read once per run without the lock; a refresh
			// that swaps the list meanwhile leaves this loop on the old one.
			ApInfo info = routerInfo;
			long now = System.currentTimeMillis();
			RouterDbUtil db = RouterDbUtil.getInstance();
			for (StationInfo st : stationList) {
				if (st.online) {
					// Every online station gets last_online = now as a decimal string, whether
					// recording is on or not.
					db.updateLastOnline(info, st.mac, "" + now);
					if (info.isRecordEnable) {
						// One row per online station per run; a station online for an hour gets
						// about 12 rows at the 5-minute interval.
						db.insertOnlineRecord(info.mac, st.mac, now, DateUtil.formatDateTime(now));
					}
				}
			}
			return 0;
		}
	}

	// ------------------------------------------------------------------ stations

	public ArrayList<UsageRecord> getOnlineRecordViaStation(StationInfo station) {
		// Read from the database for routerInfo.mac, so routerInfo must already be set by a login.
		return RouterDbUtil.getInstance().getWeekOnlineRecords(routerInfo.mac, station.mac);
	}

	public int updateUserComments(String mac, String comment) {
		// Locks the same database object that refreshLists holds while rebuilding. The remark
		// therefore lands either in the current list before the swap, or in the database that the
		// rebuild reads.
		synchronized (RouterDbUtil.getInstance()) {
			for (StationInfo st : stationList) {
				// Compared ignoring case because the refresh stores station MACs upper-case.
				if (st.mac.equalsIgnoreCase(mac)) {
					st.comment = comment;
				}
			}
			return RouterDbUtil.getInstance().updateUserComments(mac, comment);
		}
	}

	public void updateUserOnTop(String mac, boolean onTop) {
		// A throwaway StationInfo that carries only mac and onTop to the database update.
		StationInfo station = new StationInfo();
		station.mac = mac;
		station.onTop = onTop;
		synchronized (RouterDbUtil.getInstance()) {
			for (StationInfo st : stationList) {
				if (st.mac.equalsIgnoreCase(mac)) {
					st.onTop = onTop;
				}
			}
			RouterDbUtil.getInstance().updateUserOnTop(station);
		}
	}

	/**
	 * Online records are kept for routers that can hand out short DHCP leases.
	 */
	public static boolean isFeatureSupported(ApInfo info) {
		// Reads only the flag that login set from the dhcpLease key; a null info gives false.
		return info != null && info.isSupportedRecord;
	}

	public static boolean isPppoeEnabled(ApInfo info) {
		// Case-insensitive match on the status's wanType; a null info or a null type gives false.
		return info != null && "pppoe".equalsIgnoreCase(info.connectionType);
	}

	public boolean isWanRateSupported() {
		// Needs a login and a WAN rate above 0 from the last status read.
		return loggedIn && routerInfo.uplinkSpeed > 0;
	}

	// ------------------------------------------------------------------ MAC filter

	private void requestFilterChange(final int okWhat, final String path, final String... keyValues) {
		// Posts okWhat on success and okWhat + 1 on failure, so an add reports -17887152 or
		// -17887151.
		queue(new Runnable() {
			@Override
			public void run() {
				int ret;
				synchronized (RouterManager.this) {
					loadRouterScript(routerInfo.mac);
					// All lists are read again only when the change succeeded, so the success
					// message follows an updated blackList or limitTitles.
					ret = post(path, keyValues);
					if (ret == 0) {
						refreshLists();
					}
					closeLua();
				}
				// Posted outside the lock, after closeLua.
				sendEmptyMsgToAct(ret == 0 ? okWhat : okWhat + 1, 0);
			}
		});
	}

	public void requestAddBlackByMac(String mac) {
		requestFilterChange(-17887152, "/filter/add", "mac", mac, "description", "");
	}

	public void requestAddBlackByIndex(int stationIndex) {
		// stationIndex is a position in the current stationList. The MAC is read at call time,
		// before the queued request runs.
		requestAddBlackByMac(stationList.get(stationIndex).mac);
	}

	public void requestAddWhiteList(String mac, String description) {
		// Uses the same endpoint as a black-list add; which list the entry joins follows
		// routerInfo.filterMode.
		requestFilterChange(-17887152, "/filter/add", "mac", mac, "description", description);
	}

	public void requestRemoveBlackByIndex(int listIndex) {
		// listIndex is a position in blackList as last read from the router.
		requestFilterChange(-17887120, "/filter/remove", "index", String.valueOf(listIndex));
	}

	public void requestRemoveAllBlack() {
		queue(new RemoveAllBlackListTask(this));
	}

	public void clearStations() {
		requestRemoveAllBlack();
	}

	/**
	 * Empties the router's MAC filter list; 0 on success.
	 */
	int removeAllFromBlackList() {
		// Sends an empty POST. On success the local list is emptied without reading the router
		// again.
		int ret = post("/filter/clear");
		if (ret == 0) {
			blackList = new ArrayList<ConfigItem>();
		}
		return ret;
	}

	/**
	 * mode is ApInfo.BLACK_LIST or ApInfo.WHITE_LIST.
	 */
	public void onSetFilter(final String mode, final boolean enable) {
		queue(new Runnable() {
			@Override
			public void run() {
				int ret;
				synchronized (RouterManager.this) {
					loadRouterScript(routerInfo.mac);
					// enable is sent as "1" or "0", and mode is sent as given.
					ret = post("/filter/mode", "mode", mode, "enable", enable ? "1" : "0");
					if (ret == 0) {
						// Local state follows the accepted request at once; refreshLists then
						// reads the lists again but not the mode.
						routerInfo.filterMode = ApInfo.WHITE_LIST.equals(mode) ? 1 : 0;
						routerInfo.filterEnabled = enable;
						refreshLists();
					}
					closeLua();
				}
				sendEmptyMsgToAct(ret == 0 ? -17886880 : -17886879, 0);
			}
		});
	}

	/**
	 * How many entries the router's MAC filter takes; 0 = no limit known.
	 */
	public int getFilterMaxEntries() {
		return filterMax;
	}

	public boolean supportsBlackListQuery() {
		return loggedIn;
	}

	public boolean canSetFilter() {
		return loggedIn;
	}

	public boolean canRemoveAllInList() {
		return loggedIn;
	}

	// ------------------------------------------------------------------ URL limits

	public void queueAddNetLimit(String url) {
		requestFilterChange(-17886992, "/urls/add", "url", url);
	}

	public void queueRemoveNetLimit(int index) {
		requestFilterChange(-17886976, "/urls/remove", "index", String.valueOf(index));
	}

	public void queueRemoveAllNetLimit() {
		queue(new RemoveAllNetLimitTask(this));
	}

	int delAllNetLimit() {
		int ret = post("/urls/clear");
		if (ret == 0) {
			limitTitles = new ArrayList<String>();
		}
		return ret;
	}

	/**
	 * Whether the logged-in router of this model keeps only a short URL list (10 entries or
	 * fewer).
	 */
	public boolean isLimitedModel(String model) {
		// Example: urlMax 8 on the logged-in model gives true. urlMax 0 (unknown) or 20 gives
		// false, as does any other model.
		return routerInfo != null && model != null && model.equals(routerInfo.model) && urlMax > 0 && urlMax <= 10;
	}

	// ------------------------------------------------------------------ restart, DHCP lease

	/**
	 * Restarts the router in the background: -17887168 / -17887167.
	 */
	public void requestRestartRouter() {
		queue(new RestartRouterTask(this));
	}

	int restartRouter() {
		// A POST to /restart with an empty body; 0 when the router answers 200.
		return post("/restart");
	}

	/**
	 * Lease 30 minutes, then the old online records go and the router restarts, so that online
	 * records can be kept.
	 */
	public void queueChangeDhcpLease() {
		queue(new ChangeDhcpLeaseTask(this));
	}

	int setDhcpLease(int minutes) {
		int ret = post("/dhcp", "lease", String.valueOf(minutes));
		if (ret == 0) {
			// Recording is switched on and stored only after the router has accepted the lease.
			routerInfo.isRecordEnable = true;
			RouterDbUtil.getInstance().updateRouterRecordAble(routerInfo);
		}
		return ret;
	}

	// ------------------------------------------------------------------ passwords

	/**
	 * New admin credentials: -17887184 / -17887183.
	 */
	public void onChangePasswd(final String user, final String newPwd) {
		queue(new Runnable() {
			@Override
			public void run() {
				int ret;
				synchronized (RouterManager.this) {
					loadRouterScript(routerInfo == null ? null : routerInfo.mac); // none from the keys page before login
					// An empty user goes out as an empty value, and the saved user name is then
					// left as it was.
					ret = post("/password", "user", user, "password", newPwd);
					if (ret == 0 && routerInfo != null) {
						if (!EmptyUtil.isEmpty(user)) {
							routerInfo.userName = user;
						}
						routerInfo.password = newPwd;
						// The session is reopened with the new password so that the requests that
						// follow still authenticate.
						openSession(routerInfo.ip, routerInfo.userName, newPwd);
						RouterDbUtil.getInstance().updateLoginInfo(routerInfo);
					}
					closeLua();
				}
				sendEmptyMsgToAct(ret == 0 ? -17887184 : -17887183, 0);
			}
		});
	}

	public void setAdminPassword(String user, String newPwd) {
		onChangePasswd(user, newPwd);
	}

	/**
	 * New Wi-Fi key: -17887056 / -17887055.
	 */
	public void queueChangeAuthKey(final String newWifiKey) {
		queue(new Runnable() {
			@Override
			public void run() {
				int ret;
				synchronized (RouterManager.this) {
					loadRouterScript(routerInfo == null ? null : routerInfo.mac);
					// Only routerInfo.authKey and its database row change; the admin session
					// credentials are left as they are.
					ret = post("/wifikey", "key", newWifiKey);
					if (ret == 0 && routerInfo != null) {
						routerInfo.authKey = newWifiKey;
						RouterDbUtil.getInstance().updateRouterAuthInfo(routerInfo);
					}
					closeLua();
				}
				sendEmptyMsgToAct(ret == 0 ? -17887056 : -17887055, 0);
			}
		});
	}

	// ------------------------------------------------------------------ security check

	public void startToGetBugList() {
		queue(new DeviceUpdateTask(this));
	}

	/**
	 * Reads the router's DNS, DMZ, firewall, remote management and UPnP settings into bugList2,
	 * one item per risky setting: -17887072 / -17887071.
	 */
	synchronized void checkRouterBugs() {
		loadRouterScript(routerInfo.mac);
		StringBuilder out = new StringBuilder();
		// The session is closed right after this read; the rest is parsing and database work.
		int code = callRouter("/security", null, out, true);
		closeLua();
		if (code != 200) {
			sendEmptyMsgToAct(-17887071, 0);
			return;
		}
		Map<String, String> settings = parseKeyValues(out.toString());
		Vector<SecurityConstants> bugs = new Vector<SecurityConstants>();
		// Counted as risky: dns "manual", dmz "1", firewall "0", remote "1", upnp "0". A missing
		// key never counts as risky.
		addBug(bugs, "manual".equals(settings.get("dns")), "dns", SecurityConstants.ITEM_DNS, SecurityConstants.DNS_SECURITY_TITLE, SecurityConstants.DNS_TIP);
		addBug(bugs, "1".equals(settings.get("dmz")), "dmz", SecurityConstants.ITEM_DMZ, SecurityConstants.DMZ_TITLE, SecurityConstants.DMZ_TIP);
		addBug(bugs, "0".equals(settings.get("firewall")), "firewall", SecurityConstants.ITEM_FIREWALL, SecurityConstants.FIREWALL_TITLE, SecurityConstants.FIREWALL_TIP);
		addBug(bugs, "1".equals(settings.get("remote")), "remote", SecurityConstants.ITEM_REMOTE, SecurityConstants.REMOTE_MANAGE_TITLE, SecurityConstants.REMOTE_MANAGE_TIP);
		addBug(bugs, "0".equals(settings.get("upnp")), "upnp", SecurityConstants.ITEM_UPNP, SecurityConstants.UPNP_TITLE, SecurityConstants.UPNP_TIP);
		// Replaced as a whole, so the fix progress (severity, visible) of the previous check is
		// dropped.
		bugList2 = bugs;
		routerInfo.lastGetBugTime = System.currentTimeMillis();
		RouterDbUtil.getInstance().updateRouterLastGetBugTime(routerInfo);
		sendEmptyMsgToAct(-17887072, 0);
	}

	private static void addBug(Vector<SecurityConstants> bugs, boolean risky, String key, int item, String title, String tip) {
		if (risky) {
			SecurityConstants bug = new SecurityConstants();
			bug.mode = key;
			bug.level = item;
			bug.alias = title;
			bug.description = tip;
			// Every new item starts at severity 0, not yet fixed.
			bug.severity = 0;
			bugs.add(bug);
		}
	}

	/**
	 * Items not fixed yet.
	 */
	public int getRouterBugNumber() {
		int count = 0;
		for (SecurityConstants bug : bugList2) {
			// Counts severities 0 and 1, that is, items open or being fixed.
			if (bug.severity != 2) {
				count++;
			}
		}
		return count;
	}

	public void startFixRouterBugs() {
		queue(new NetworkRefreshTask(this));
	}

	/**
	 * Fixes each selected item: -17887088 when it starts (severity 1), -17887087 when done
	 * (severity 2 and hidden on success, back to 0 on failure).
	 */
	synchronized void fixAllRouterBugs() {
		loadRouterScript(routerInfo.mac);
		for (SecurityConstants bug : bugList2) {
			// Only visible items that are not yet fixed are sent. A fixed item is hidden and
			// marked 2, so a second run skips it.
			if (bug.visible && bug.severity != 2) {
				bug.severity = 1;
				sendEmptyMsgToAct(-17887088, 0);
				// bug.mode holds the setting key, such as "dns", which is sent as the item to fix.
				if (post("/security/fix", "item", bug.mode) == 0) {
					bug.severity = 2;
					bug.visible = false;
				} else {
					bug.severity = 0;
				}
				sendEmptyMsgToAct(-17887087, 0);
			}
		}
		closeLua();
	}

	// ------------------------------------------------------------------ diagnosis

	public void onGetNetError() {
		queue(new GetNetErrorTask(this));
	}

	/**
	 * The router's own account of its internet link; null when it can't be read.
	 */
	String getNetError() {
		StringBuilder out = new StringBuilder();
		// Sends GET /diagnose with the current session and returns the body on 200.
		// onCheckNetBeforeLogin calls it under the lock after opening a session without
		// credentials.
		return callRouter("/diagnose", null, out, true) == 200 ? out.toString() : null;
	}

	/**
	 * Diagnosis without login: -17887231 without Wi-Fi, -17887024 with the router's account, or
	 * -17887228 when the router does not answer.
	 */
	public void onCheckNetBeforeLogin() {
		queue(new Runnable() {
			@Override
			public void run() {
				WifiStatus wifi = RouterManagerApplication.getInstance2().getDeviceInfo();
				if (wifi == null || !wifi.connected || wifi.apInfo == null) {
					sendEmptyMsgToAct(-17887231, 0);
					return;
				}
				String info;
				synchronized (RouterManager.this) {
					// Replaces any earlier session with one at the gateway that has no
					// credentials, and later requests use it until the next openSession.
					openSession(wifi.apInfo.gateway, null, null);
					info = getNetError();
				}
				if (info == null) {
					sendTextMsgToAct(-17887228, "无法连接路由器 " + wifi.apInfo.gateway);
				} else {
					Message msg = Message.obtain();
					Bundle bundle = new Bundle();
					bundle.putString("key_net_error_info", info);
					msg.what = -17887024;
					msg.setData(bundle);
					sendMsgToAct(msg, 0);
				}
			}
		});
	}

	// ------------------------------------------------------------------ LAN scan

	/**
	 * Looks for devices on the phone's /24: -17886928 as devices are found, -17886912 when done.
	 */
	public void scanStations(String localIp) {
		Logger.debug(TAG, "<func: scanStations> localIp:" + localIp);
		queue(new GetStationListByScanTask(this));
	}

	void startDeviceSearchBeforeLogin(String localIp) {
		// Example: a local address a.b.c.23 gives the prefix "a.b.c." and 253 targets, hosts 1 to
		// 254 except 23.
		String prefix = localIp.substring(0, localIp.lastIndexOf('.') + 1);
		List<String> ips = new ArrayList<String>();
		for (int i = 1; i < 255; i++) {
			if (!localIp.equals(prefix + i)) {
				ips.add(prefix + i);
			}
		}
		// Cleared before the new searcher starts, so devices from an earlier scan do not mix in.
		synchronized (foundDevices) {
			foundDevices.clear();
			foundIndex = 0;
		}
		searcher = new LanDeviceSearcher(ips);
		// The listener is chosen from the login state at the moment the scan starts.
		if (loggedIn) {
			searcher.setListener(new RouterStateListener(this));
		} else {
			searcher.setListener(new RouterEventListener(this));
		}
		searcher.startThreadSearch();
	}

	/**
	 * A device was found (called on the probe thread under the searcher's lock).
	 */
	void onDeviceFoundBeforeLogin() {
		List<DeviceInfo> devices = searcher.getDevices();
		synchronized (foundDevices) {
			// foundIndex records how far the searcher's list has been copied, so each device is
			// added once even when several turn up between calls.
			while (foundIndex < devices.size()) {
				foundDevices.add(devices.get(foundIndex++));
			}
		}
		sendEmptyMsgToAct(-17886928, 0);
	}

	void onSearchDoneBeforeLogin() {
		sendEmptyMsgToAct(-17886912, 0);
	}

	/**
	 * Scan while logged in: the whole result is handed on at once, named from the router's
	 * station list.
	 */
	void collectFoundResult() {
		List<DeviceInfo> devices = searcher.getDevices();
		synchronized (foundDevices) {
			for (DeviceInfo dev : devices) {
				fixUnknownDeviceName(dev);
				foundDevices.add(dev);
			}
			// foundIndex moves to the end of the result, so the copy loop in
			// onDeviceFoundBeforeLogin adds none of these devices a second time.
			foundIndex = devices.size();
		}
		sendEmptyMsgToAct(-17886928, 0);
		sendEmptyMsgToAct(-17886912, 0);
	}

	/**
	 * Moves the devices found since the last call into target; returns how many.
	 */
	public int drainFoundDevices(List<DeviceInfo> target) {
		synchronized (foundDevices) {
			// Copy and clear happen under one lock, so a device found meanwhile goes into the next
			// drain instead of being lost.
			int count = foundDevices.size();
			target.addAll(foundDevices);
			foundDevices.clear();
			return count;
		}
	}

	/**
	 * Names a device without one: the remark saved for its MAC, else the name the router gives
	 * the station at its address.
	 */
	public void fixUnknownDeviceName(DeviceInfo dev) {
		// A saved remark fills manufacturer only when it is unset. The hostName comes from the
		// router station with the same IP, and the last match wins.
		if (dev.manufacturer == null && dev.mac != null) {
			StationInfo saved = RouterDbUtil.getInstance().getStationInfo(dev.mac);
			if (saved != null && !EmptyUtil.isEmpty(saved.comment)) {
				dev.manufacturer = saved.comment;
			}
		}
		if (EmptyUtil.isEmpty(dev.hostName) || "UNKNOWN".equals(dev.hostName)) {
			for (StationInfo st : stationList) {
				if (st.ip != null && st.ip.equals(dev.ip)) {
					dev.hostName = st.hostName;
				}
			}
		}
	}

	/**
	 * Keeps the remark the user gave the device (held in manufacturer).
	 */
	public void updateStation(DeviceInfo dev) {
		RouterDbUtil db = RouterDbUtil.getInstance();
		// An unknown MAC first gets a row carrying its hostName, so the remark update has a row to
		// change.
		if (!db.isUserExist(dev.mac)) {
			StationInfo st = new StationInfo();
			st.mac = dev.mac;
			st.hostName = dev.hostName;
			db.insertUserInfo(st);
		}
		db.updateUserComments(dev.mac, dev.manufacturer);
	}
}
