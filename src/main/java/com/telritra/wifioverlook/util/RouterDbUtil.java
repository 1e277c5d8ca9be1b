/*
 * Stores router logins and the online history of connected stations in one SQLite database,
 * reached through a single shared handle. prepareDb must run first, because it opens or creates
 * the file and sets the `database` field that every other method reads. Each router row, keyed by
 * its upper-cased MAC, owns two more tables named from that MAC with ':' and '-' removed: a
 * record_ table of online sample timestamps and a last_online_ table holding each station's latest
 * time. updateLoginInfo creates both tables when it first inserts a router. getWeekOnlineRecords
 * reads the record_ table back as seven per-day UsageRecords, and getDayOnlineRecord builds each
 * of them as alternating online and offline spans.
 */
package com.telritra.wifioverlook.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.data.TimeRecord;
import com.telritra.wifioverlook.data.UsageRecord;
import com.telritra.wifioverlook.tracking.BaiduLocationHelper;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.DateUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.FilesHandler;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

public class RouterDbUtil {

	/**
	 * user_info column for the pin-to-top flag. updateUserOnTop writes it as the text "1" or "0",
	 * and getStationInfoViaMac parses it back.
	 */
	static final String ontopColumn="ontop";

	static final String userTypeColumn="user_type";

	/**
	 * Holds StationInfo.connectionType as an integer, written by insertUserInfo and
	 * updateUserType.
	 */
	static final String isWirelessColumn="is_wireless";

	/**
	 * Prefix for per-router sample tables. The suffix is the router MAC upper-cased with ':' and
	 * '-' stripped, so aa:bb:cc:dd:ee:ff gives record_AABBCCDDEEFF.
	 */
	static final String RECORD_TABLE_PREFIX="record_";

	/**
	 * Sample time in epoch milliseconds, compared numerically by recordQuerySql and
	 * removeOldOnlineRecord.
	 */
	static final String onlineTimeColumn="online_time";

	/**
	 * Formatted date text kept beside each sample. Only insertOnlineRecord fills it.
	 */
	static final String onlineDateColumn="online_date";

	/**
	 * Prefix for per-router tables with one latest-online row per station MAC. The suffix is
	 * derived as for RECORD_TABLE_PREFIX.
	 */
	static final String LAST_ONLINE_TABLE_PREFIX="last_online_";

	static final String lastOnlineTimeColumn="last_online_time";

	static final String TAG="RouterDbUtil";
	/**
	 * File name inside the app's database directory. prepareDb deletes this file on reset.
	 */
	final static String DB_NAME="router_manager.db";

	final static String ROUTERS_TABLE="routers_info";
	/**
	 * Primary key. Every reader and writer upper-cases the MAC before using it, so stored keys
	 * stay upper-case.
	 */
	static final String routersMacColumn="mac";
	static final String routerNameColumn="name";
	static final String commentsColumn="comments";
	static final String softVersionColumn="soft_version";
	static final String hardVersionColumn="hard_version";
	static final String workModeColumn="work_mode";
	static final String usernameColumn="username";
	static final String passwdColumn="passwd";
	static final String locationColumn="location";
	static final String ipColumn="ip";
	static final String authmodeColumn="authmode";
	static final String authkeyColumn="authkey";
	static final String wanTypeColumn="wantype";
	static final String isSupportedRecordColumn="is_supported_record";
	static final String isRecordEnableColumn="is_record_enable";
	static final String pppoeUserColumn="pppoe_user";
	static final String pppoePasswdColumn="pppoe_passwd";
	static final String lastLoginTimeColumn="last_login_time"; //最后登陆时间
	/**
	 * Defaults to 0 for new rows. updateLoginInfo copies it into ApInfo.lastGetBugTime for routers
	 * it already knows.
	 */
	static final String lastGetBugTimeColumn="last_get_bug_time";

	/**
	 * Run once by createDb. The two flag columns and last_get_bug_time are NOT NULL DEFAULT 0, so
	 * the rows inserted by updateLoginInfo, which omit them, read back as false and 0.
	 */
	final String routersTableSql="CREATE TABLE "+ROUTERS_TABLE
		                +" ("+routersMacColumn+" varchar(32) "
		                +           "PRIMARY KEY, "+routerNameColumn+" varchar(512), "
		                +           commentsColumn+" varchar(512), "
		                +           softVersionColumn+" varchar(512), "
		                +           hardVersionColumn+" varchar(512), "
		                +           workModeColumn+" varchar(256), "
		                +           wanTypeColumn+" varchar(128), "
		                +           usernameColumn+" varchar(128), "
		                +           passwdColumn+" varchar(128), "
		                +           pppoeUserColumn+" varchar(128), "
		                +           pppoePasswdColumn+" varchar(128), "
		                +           authmodeColumn+" varchar(128), "
		                +           authkeyColumn+" varchar(256), "
		                +           ipColumn+" varchar(32), "
		                +	        locationColumn+" varchar(512), "
		                +			isSupportedRecordColumn+" INTEGER"+" not null default(0), "
		                +			isRecordEnableColumn+" INTEGER"+" not null default(0), "
		                +			lastLoginTimeColumn+" INTEGER, "
		                +			lastGetBugTimeColumn+" INTEGER not null default(0)"
		                +")";

	/**
	 * The single bound argument must be the upper-cased router MAC.
	 */
	final String routerByMacSql="SELECT * FROM "+ROUTERS_TABLE+" WHERE "+routersMacColumn+" =?";

	/**
	 * Newest login first. In SQLite a NULL last_login_time sorts last under DESC.
	 */
	final String routersOrderedSql="SELECT * FROM "+ROUTERS_TABLE+" ORDER BY "+lastLoginTimeColumn+" DESC";

	static final String USER_INFO_TABLE="user_info";
	static final String userMacColumn="mac";
	static final String userCommentColumn="comment";
	static final String devNameColumn="dev_name";

	/**
	 * Station details shared by all routers and keyed by station MAC alone, so one device keeps
	 * one name, comment and flag everywhere.
	 */
	final String userTableSql="CREATE TABLE "+USER_INFO_TABLE
        +" ("+userMacColumn+" varchar(32) "
        +           "PRIMARY KEY, "+devNameColumn+" varchar(512), "
        +           userCommentColumn+" varchar(512), "
        +			ontopColumn+" INTEGER"+" not null default(0), "
        +			isWirelessColumn+" INTEGER"+" not null default(0)"
        +")";

	final String userByMacSql="SELECT * FROM "+USER_INFO_TABLE+" WHERE "+userMacColumn+" =?";

	/**
	 * %s is filled by String.format with the stripped router MAC. Reads never use the
	 * autoincrement id; they order by online_time.
	 */
	final String recordTableSql="CREATE TABLE "+RECORD_TABLE_PREFIX+"%s "
			+"(id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ userMacColumn + " varchar(32), "
			+ onlineTimeColumn + " INTEGER, "
			+ onlineDateColumn + " varchar(128)"
			+ ");";
	final String recordIndexSql="CREATE INDEX mac "
			+ "ON " + RECORD_TABLE_PREFIX+"%s("+userMacColumn+")";

	/**
	 * Both time bounds are exclusive. Rows come back newest first, which the span walk in
	 * getDayOnlineRecord depends on.
	 */
	final String recordQuerySql="SELECT * FROM "+RECORD_TABLE_PREFIX+"%s "
			+"WHERE "+userMacColumn+" =? "
			+"AND "+onlineTimeColumn+">? AND "+onlineTimeColumn+"<? "
			+"ORDER BY "+onlineTimeColumn+" DESC";

	/**
	 * DESC with LIMIT 0,1 yields only the newest sample, whichever station it belongs to.
	 */
	final String lastRecordSql="SELECT * FROM "+RECORD_TABLE_PREFIX+"%s "
			+"ORDER BY "+onlineTimeColumn+" DESC "
			+"LIMIT 0,1";

	/**
	 * Keyed by station MAC, so each router table holds at most one latest time per station;
	 * updateLastOnline inserts or updates that row.
	 */
	final String lastOnlineTableSql="CREATE TABLE "+LAST_ONLINE_TABLE_PREFIX+"%s "
			+"("+userMacColumn+" varchar(32) "
			+           "PRIMARY KEY, "+lastOnlineTimeColumn+" INTEGER)";

	final String lastOnlineByMacSql="SELECT * FROM "+LAST_ONLINE_TABLE_PREFIX+"%s WHERE "+userMacColumn+" =?";

	final String lastOnlineAllSql="SELECT * FROM "+LAST_ONLINE_TABLE_PREFIX+"%s";

	/**
	 * Created lazily by getInstance. The open `database` handle lives on this one instance.
	 */
	static RouterDbUtil instance=null;

	private RouterDbUtil(){
	}

	public static RouterDbUtil getInstance(){
		if(instance==null){
			instance=new RouterDbUtil();
		}
		return instance;
	}

	/**
	 * With isReset true the database file is deleted first. The existence check then fails and
	 * createDb rebuilds empty routers_info and user_info tables; per-router tables come back only
	 * as routers log in again through updateLoginInfo.
	 */
	public void prepareDb(boolean isReset){
		if(isReset){
			FilesHandler.deletePath(RouterManagerApplication.getAppContext().getDatabasePath(DB_NAME).getPath());
		}
		if(!isDbExist()){
			createDb();
		}
	}

    private SQLiteDatabase database=null;
	/**
	 * Opens the existing file read-write and keeps the handle in `database`. A missing file makes
	 * openDatabase throw, and the false returned then is how prepareDb decides to create the
	 * database.
	 */
	boolean isDbExist(){
		boolean ret=false;
		try{
		    database=SQLiteDatabase.openDatabase(RouterManagerApplication.getAppContext().getDatabasePath(DB_NAME).getPath(),null,SQLiteDatabase.OPEN_READWRITE);
		}catch (Exception e){
			Logger.error(TAG,"<func: isDbExist> failed to open, reason:"+e.toString());
			return ret;
		}
		if(database==null){
			Logger.error(TAG,"<func: isDbExist> failed to open, db is null.");
			return ret;
		}
		return true;
	}

	/**
	 * Creates only the two fixed tables. Exceptions are logged, not rethrown.
	 */
	private void createDb(){
		Logger.info(TAG,"<func: createDb> enter.");
		try{
		    database=RouterManagerApplication.getAppContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		    database.execSQL(routersTableSql);
		    database.execSQL(userTableSql);
		}catch (Exception e){
			Logger.error(TAG,"<func: createDb> recv exception:"+e.toString());
		}
	}

	/**
	 * Deletes this router's samples whose online_time is below delTime (epoch ms). It returns 0
	 * whatever the delete removed.
	 */
	public int removeOldOnlineRecord(String macIn,long delTime){
		Logger.info(TAG,"<func: removeOldOnlineRecord> mac:"+macIn+" delTime:"+delTime);
		String tableName=RECORD_TABLE_PREFIX+macIn.toUpperCase().replace("-", "").replace(":", "");
		database.delete(tableName, onlineTimeColumn+"<?",new String[]{delTime+""});
		return 0;
	}

	/**
	 * Drops one station from the router's last_online_ table, so getHaveLoginUser stops listing
	 * it. Its samples in the record_ table stay.
	 */
	public int removeRecordViaMac(String routerMac,String staMac){
		Logger.info(TAG,"<func: removeRecordViaMac> routerMac:"+routerMac+" staMac:"+staMac);
    	String tableName=LAST_ONLINE_TABLE_PREFIX+routerMac.toUpperCase().replace("-", "").replace(":", "");
    	database.delete(tableName, userMacColumn+"=?",new String[]{staMac.toUpperCase()});
		return 0;
	}

	/**
	 * Returns null when the router MAC has no row. Otherwise only userName and password are filled
	 * from the first matching row.
	 */
	public ApInfo getLoginInfo(String macIn){
		Logger.info(TAG,"<func: getLoginInfo> enter, mac:"+macIn);
		ApInfo loginInfo=null;
		Cursor cursor=database.rawQuery(routerByMacSql, new String[]{macIn.toUpperCase()});
		if(cursor.getCount()==0){
			cursor.close();
			return null;
		}
		cursor.moveToNext();
		loginInfo=new ApInfo();
		loginInfo.userName=cursor.getString(cursor.getColumnIndex(usernameColumn));
		loginInfo.password=cursor.getString(cursor.getColumnIndex(passwdColumn));
		Logger.info(TAG,"<func: getLoginInfo> get user:"+loginInfo.userName);
		cursor.close();
		return loginInfo;
	}

	/**
	 * Inserts the router on first login or updates its row on later ones, passing data both ways
	 * with the caller's ApInfo. It returns -1 for null input, the insert's row id for a new router
	 * (-1 if the insert fails), and 0 for an update.
	 */
	public int updateLoginInfo(ApInfo loginInfo){
		int ret=0;
		if(loginInfo==null){
			Logger.warn(TAG,"<func: updateLoginInfo> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateLoginInfo> enter, mac:"+loginInfo.mac);
			Cursor cursor=database.rawQuery(routerByMacSql, new String[]{loginInfo.mac.toUpperCase()});
			ContentValues contentValues=new ContentValues();
			contentValues.put(passwdColumn, loginInfo.password);
			contentValues.put(usernameColumn, loginInfo.userName);
			contentValues.put(ipColumn, loginInfo.ip);
			// Location is written only when the location helper holds a last location with a
			// non-empty address. Otherwise an update leaves the stored location unchanged.
			if(BaiduLocationHelper.getInstance(null).getLastLocation()!=null && !EmptyUtil.isEmpty(BaiduLocationHelper.getInstance(null).getLastLocation().getAddress())){
				contentValues.put(locationColumn, BaiduLocationHelper.getInstance(null).getLastLocation().getAddress());
				loginInfo.location=BaiduLocationHelper.getInstance(null).getLastLocation().getAddress();
			}
			contentValues.put(lastLoginTimeColumn, loginInfo.lastLoginTime);
			// New router: insert its row, then create its last_online_ and record_ tables. Later
			// per-router reads and writes need these tables to exist.
			if(cursor==null || cursor.getCount()==0){
				contentValues.put(routersMacColumn, loginInfo.mac.toUpperCase());
				ret=(int) database.insert(ROUTERS_TABLE, null, contentValues);
				String table=String.format(lastOnlineTableSql, loginInfo.mac.toUpperCase().replace(":", "").replace("-", ""));
				database.execSQL(table);
				String tableCreate=String.format(recordTableSql, loginInfo.mac.toUpperCase().replace(":", "").replace("-", ""));
				database.execSQL(tableCreate);
				loginInfo.lastGetBugTime=0;
			}
			else{
				// Known router: the stored bug time, record flags and comments are copied into the
				// caller's ApInfo before the row is overwritten. The caller thus sees what was
				// persisted, and these columns are not in contentValues, so the update keeps them.
				cursor.moveToNext();
				loginInfo.lastGetBugTime=cursor.getLong(cursor.getColumnIndex(lastGetBugTimeColumn));
				loginInfo.isRecordEnable=cursor.getLong(cursor.getColumnIndex(isRecordEnableColumn))!=0?true:false;
				loginInfo.isSupportedRecord=cursor.getLong(cursor.getColumnIndex(isSupportedRecordColumn))!=0?true:false;
				loginInfo.comments=cursor.getString(cursor.getColumnIndex(commentsColumn));
				database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{loginInfo.mac.toUpperCase()});
				// drop online records older than ten days
				removeOldOnlineRecord(loginInfo.mac,System.currentTimeMillis()-1000L*60*60*24*10);
			}
			cursor.close();
		}
		return ret;
	}

	/**
	 * Writes only is_record_enable as 1 or 0. As in each update method here, a MAC with no router
	 * row updates nothing and still returns 0.
	 */
	public int updateRouterRecordAble(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterRecordAble> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterRecordAble> enter, mac:"+apInfo.mac+" recordAble:"+apInfo.isRecordEnable);
			ContentValues contentValues=new ContentValues();
			contentValues.put(isRecordEnableColumn, apInfo.isRecordEnable?1:0);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * Writes only is_supported_record as 1 or 0, which getAllRouterInfo and updateLoginInfo read
	 * back as a boolean.
	 */
	public int updateRouterSupportedRecord(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterSupportedRecord> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterSupportedRecord> enter, mac:"+apInfo.mac+" isSupportedRecord:"+apInfo.isSupportedRecord);
			ContentValues contentValues=new ContentValues();
			contentValues.put(isSupportedRecordColumn, apInfo.isSupportedRecord?1:0);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * Persists the caller's lastGetBugTime. updateLoginInfo reads this value back on the router's
	 * next login.
	 */
	public int updateRouterLastGetBugTime(ApInfo loginInfo){
		int ret=0;
		if(loginInfo==null){
			Logger.warn(TAG,"<func: updateRouterLastGetBugTime> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterLastGetBugTime> enter, mac:"+loginInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(lastGetBugTimeColumn, loginInfo.lastGetBugTime);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{loginInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * ApInfo.firmware goes to soft_version and model to hard_version; getAllRouterInfo maps them
	 * back the same way.
	 */
	public int updateRouterInfo(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterInfo> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterInfo> enter, mac:"+apInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(softVersionColumn, apInfo.firmware);
			contentValues.put(hardVersionColumn, apInfo.model);
			contentValues.put(workModeColumn, apInfo.workMode);
			contentValues.put(routerNameColumn, apInfo.name);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * Stores authMode and authKey in the router row. getAllRouterInfo returns them.
	 */
	public int updateRouterAuthInfo(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterAuthInfo> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterAuthInfo> enter, mac:"+apInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(authmodeColumn, apInfo.authMode);
			contentValues.put(authkeyColumn, apInfo.authKey);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	public int updateRouterCommentInfo(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterCommentInfo> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterCommentInfo> enter, mac:"+apInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(commentsColumn, apInfo.comments);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * Stores the PPPoE user and password. Other columns are left as they are.
	 */
	public int updateRouterPPPoEInfo(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterPPPoEInfo> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterPPPoEInfo> enter, mac:"+apInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(pppoeUserColumn, apInfo.pppoeUser);
			contentValues.put(pppoePasswdColumn, apInfo.pppoePassword);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * ApInfo.connectionType lands in the wantype column. getAllRouterInfo reads it back into the
	 * same field.
	 */
	public int updateRouterWanType(ApInfo apInfo){
		int ret=0;
		if(apInfo==null){
			Logger.warn(TAG,"<func: updateRouterWanType> info is null, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: updateRouterWanType> enter, mac:"+apInfo.mac);
			ContentValues contentValues=new ContentValues();
			contentValues.put(wanTypeColumn, apInfo.connectionType);
			database.update(ROUTERS_TABLE, contentValues, routersMacColumn+"=?", new String[]{apInfo.mac.toUpperCase()});
		}
		return ret;
	}

	/**
	 * Inserts or updates one station's latest time in the router's last_online_ table, which must
	 * already exist from updateLoginInfo. SQLite INTEGER affinity stores numeric text in `time` as
	 * an integer.
	 */
	public int updateLastOnline(ApInfo apInfo,String staMac,String time){
		String sql=String.format(lastOnlineByMacSql, apInfo.mac.toUpperCase().replace("-", "").replace(":", ""));
		Cursor cursor=database.rawQuery(sql, new String[]{staMac.toUpperCase()});
		ContentValues contentValues=new ContentValues();
		contentValues.put(lastOnlineTimeColumn, time);
		if(cursor==null || cursor.getCount()==0){
			contentValues.put(userMacColumn, staMac.toUpperCase());
			database.insert(LAST_ONLINE_TABLE_PREFIX+apInfo.mac.toUpperCase().replace("-", "").replace(":", ""), null, contentValues);
		}
		else{
			String table=LAST_ONLINE_TABLE_PREFIX+apInfo.mac.toUpperCase().replace("-", "").replace(":", "");
			database.update(table, contentValues, userMacColumn+"=?",new String[]{staMac.toUpperCase()});
		}
		cursor.close();
		return 0;
	}

	/**
	 * getDayOnlineRecord matches the upper-cased station MAC, so staMac should arrive upper-cased
	 * for the sample to be found. lTime is written as decimal text, which INTEGER affinity stores
	 * as a number, so range queries compare numerically.
	 */
	public int insertOnlineRecord(String routerMac,String staMac,long lTime,String sTime){
		Logger.info(TAG,"<func: insertOnlineRecord> enter, router's mac:"+routerMac+"user's mac:"+staMac+" lTime:"+lTime);
		ContentValues contentValues=new ContentValues();
		contentValues.put(userMacColumn, staMac);
		contentValues.put(onlineTimeColumn, ""+lTime);
		contentValues.put(onlineDateColumn, sTime);
		database.insert(RECORD_TABLE_PREFIX+routerMac.toUpperCase().replace("-", "").replace(":", ""), null, contentValues);
		return 0;
	}

	/**
	 * Batch form that leaves online_date empty. It returns -1 for a null or empty list and 0
	 * otherwise, whatever the individual inserts do.
	 */
	public int insertOnlineRecords(ApInfo apInfo,String staMac,ArrayList<String> times){
		int ret=0;
		if(times==null || times.size()==0){
			Logger.warn(TAG,"<func: insertOnlineRecord> list is empty, just return.");
			ret=-1;
		}
		else{
			Logger.info(TAG,"<func: insertOnlineRecord> enter, user's mac:"+staMac+" listSize:"+times.size());
			for(int index=0;index<times.size();++index){
				ContentValues contentValues=new ContentValues();
				contentValues.put(userMacColumn, staMac);
				contentValues.put(onlineTimeColumn, times.get(index));
				database.insert(RECORD_TABLE_PREFIX+apInfo.mac.toUpperCase().replace("-", "").replace(":", ""), null, contentValues);
			}
		}
		return ret;
	}

	/**
	 * Adds a user_info row. A MAC already present breaks the primary key, SQLiteDatabase.insert
	 * then returns -1 without throwing, and this method still returns 0.
	 */
	public int insertUserInfo(StationInfo userInfo){
		Logger.info(TAG,"<func: insertUserInfo> enter, mac:"+userInfo.mac);
		ContentValues contentValues=new ContentValues();
		contentValues.put(userMacColumn, userInfo.mac.toUpperCase());
		contentValues.put(devNameColumn, userInfo.hostName);
		contentValues.put(isWirelessColumn, userInfo.connectionType);
		database.insert(USER_INFO_TABLE, null, contentValues);
		return 0;
	}

	/**
	 * Changes only the stored connection type of an existing station. A MAC with no row changes
	 * nothing.
	 */
	public int updateUserType(StationInfo userInfo){
		Logger.info(TAG,"<func: updateUserType> enter, mac:"+userInfo.mac+" isWireless:"+userInfo.connectionType);
		ContentValues contentValues=new ContentValues();
		contentValues.put(isWirelessColumn, userInfo.connectionType);
		database.update(USER_INFO_TABLE, contentValues, userMacColumn+"=?", new String[]{userInfo.mac.toUpperCase()});
		return 0;
	}

	/**
	 * Overwrites the comment for the upper-cased MAC. It returns 0 even if no row matched.
	 */
	public int updateUserComments(String macIn,String comment){
		Logger.info(TAG,"<func: updateUserComments> enter, mac:"+macIn+" comment:"+comment);
		ContentValues contentValues=new ContentValues();
		contentValues.put(userCommentColumn, comment);
		database.update(USER_INFO_TABLE, contentValues, userMacColumn+"=?", new String[]{macIn.toUpperCase()});
		return 0;
	}

	public int updateUserOnTop(StationInfo userInfo){
		Logger.info(TAG,"<func: updateUserOnTop> enter, mac:"+userInfo.mac+" onTop:"+userInfo.onTop);
		ContentValues contentValues=new ContentValues();
		// Stored as text "1"/"0". getStationInfoViaMac reads it with getString and parseInt.
		int flaginInt=(userInfo.onTop==true)?1:0;
		contentValues.put(ontopColumn, flaginInt+"");
		database.update(USER_INFO_TABLE, contentValues, userMacColumn+"=?", new String[]{userInfo.mac.toUpperCase()});
		return 0;
	}

	/**
	 * Returns the newest sample time across all stations of the router. With no samples it returns
	 * today's start minus 30 days, that is DateUtil.dayStart(now) minus 2,592,000,000 ms.
	 */
	public long getLastRecordTime(String apMacIn){
		long time=0;
		Logger.info(TAG,"<func: getLastRecordTime> enter, mac:"+apMacIn);
		String sql=String.format(lastRecordSql, apMacIn.toUpperCase().replace("-", "").replace(":", ""));
		Cursor cursor=database.rawQuery(sql, null);
		if(cursor==null || cursor.getCount()==0){
			long startTime=DateUtil.dayStart(System.currentTimeMillis());
			time=startTime-30L*24*60*60*1000;
		}
		else{
			cursor.moveToNext();
			time=cursor.getLong(cursor.getColumnIndex(onlineTimeColumn));
		}
		if(cursor!=null){
			cursor.close();
		}
		return time;
	}

	/**
	 * Truncates both times to whole minutes before subtracting, so the result is a multiple of
	 * 60,000 ms. For example, end 125,000 and start 59,000 become 120,000 and 0, giving 120,000
	 * rather than the raw 66,000.
	 */
	long getMinuteDifference(long end,long start){
		long minEnd=end/ (60 * 1000) * (60 * 1000);
		long minStart=start/ (60 * 1000) * (60 * 1000);
		return minEnd-minStart;
	}

	/**
	 * Builds one day's timeline from samples read newest first. Each sample counts as online for
	 * five minutes, and nearby samples merge into one span. timeRecords runs from newest to
	 * oldest: the trailing offline span to day end, then alternating online and offline spans,
	 * ending with the offline span that starts at dayStart. onlineCount counts online spans and
	 * onlineDuration sums their whole minutes.
	 */
	UsageRecord getDayOnlineRecord(final String routerMac,final String staMac,long dayStart,boolean isAppleIn){
		Logger.info(TAG,"<func: getOnLineRecordViaMac> enter, routerMac:"+routerMac+" staMac:"+staMac+" isAppleIn:"+isAppleIn);
		String table=String.format(recordQuerySql, routerMac.toUpperCase().replace("-", "").replace(":", ""));

		UsageRecord usageRecord;

		Logger.info(TAG,"<func: getOnLineRecordViaMac> enter, start to query, time:"+dayStart+" date:"+DateUtil.formatDateTime(dayStart));
		Cursor cursor=database.rawQuery(table, new String[]{staMac.toUpperCase(),dayStart+"",(dayStart+24*60*60*1000)+""});

		usageRecord=new UsageRecord();
		usageRecord.dayStart= dayStart;
		usageRecord.onlineCount=0;
		usageRecord.onlineDuration=0;
		usageRecord.timeRecords=new ArrayList<TimeRecord>();

		final int FIVE_MINUTE=5*60*1000;

		TimeRecord over=new TimeRecord();
		over.isOnline=false;
		// The trailing offline span always ends at the next day's start, 86,400,000 ms after
		// dayStart.
		over.endTime= dayStart+24*60*60*1000;

		// No samples: the whole day is one offline span and the counters stay zero.
		if(cursor==null || cursor.getCount()==0){
			Logger.warn(TAG,"<func: getOnLineRecordViaMac> no record, just return empty list.");
			if(cursor!=null){
				cursor.close();
			}
			over.startTime= usageRecord.dayStart;
			usageRecord.timeRecords.add(over);
			return usageRecord;
		}

		cursor.moveToNext();
		long currentlyRecord=cursor.getLong(cursor.getColumnIndex(onlineTimeColumn));  //current record time

		long nextStart;
		//last record
		if(System.currentTimeMillis()-currentlyRecord<FIVE_MINUTE){
			nextStart=System.currentTimeMillis();
		}
		else if(currentlyRecord+FIVE_MINUTE>=dayStart+24*60*60*1000){
			nextStart=dayStart+24*60*60*1000;
		}
		else{
			nextStart=currentlyRecord+FIVE_MINUTE;
		}
		over.startTime=nextStart;
		usageRecord.timeRecords.add(over);

		TimeRecord currentRecord=new TimeRecord();
		currentRecord.endTime=nextStart;
		currentRecord.isOnline=true;
		currentRecord.startTime=currentlyRecord;

		// Gaps shorter than this between consecutive samples are treated as still online. It is
		// 1,920,000 ms when isAppleIn is true and 1,200,000 ms otherwise.
		final int POSSIBLE_DROP_TIME;
		if(isAppleIn){
			POSSIBLE_DROP_TIME=32 * 60 * 1000;
		}else{
			POSSIBLE_DROP_TIME=20 * 60 * 1000;
		}

		while(cursor.moveToNext()){
			long currTime=cursor.getLong(cursor.getColumnIndex(onlineTimeColumn));
			// Rows arrive newest first, so currentRecord.startTime minus currTime is the gap back to
			// the older row. Below the threshold the current span just extends backwards.
			if(currentRecord.startTime-currTime<POSSIBLE_DROP_TIME){
				currentRecord.startTime= currTime;
			}
			else{
				// Gap too wide: close the current span and add its minutes, record the offline gap
				// from five minutes after the older sample up to the span's start, then open a new
				// five-minute span at that sample. E.g. with a span starting 10:00 and an older
				// sample at 9:30 (30 min ≥ 20), the list gains online from 10:00, offline
				// 9:35–10:00, and a new span 9:30–9:35.
				usageRecord.timeRecords.add(currentRecord);
				usageRecord.onlineCount++;
				usageRecord.onlineDuration+=getMinuteDifference(currentRecord.endTime,currentRecord.startTime);

				long over2NextStart=currentRecord.startTime;
				TimeRecord now=new TimeRecord();
				now.isOnline=false;
				now.endTime= over2NextStart;
				now.startTime=currTime+FIVE_MINUTE;
				usageRecord.timeRecords.add(now);

				currentRecord=new TimeRecord();
				currentRecord.isOnline=true;
				currentRecord.endTime=currTime+FIVE_MINUTE;
				currentRecord.startTime= currTime;
			}
		}

		// After the loop the oldest span is still open. It is closed and counted here, and then
		// the leading offline span from dayStart to its start is added.
		usageRecord.timeRecords.add(currentRecord);
		usageRecord.onlineCount++;
		usageRecord.onlineDuration+=getMinuteDifference(currentRecord.endTime,currentRecord.startTime);

		long over2nextStart=currentRecord.startTime;

		TimeRecord first=new TimeRecord();
		first.isOnline=false;
		first.startTime=dayStart;
		first.endTime= over2nextStart;
		usageRecord.timeRecords.add(first);

		cursor.close();
		return usageRecord;
	}

	/**
	 * Shifts now by the default zone offset before DateUtil.dayStart and shifts back, giving
	 * baseDate. Index 0 of the result is that day and each later index steps back 86,400,000 ms,
	 * through index 6. The isAppleMac lookup runs once and serves all seven days.
	 */
	public ArrayList<UsageRecord> getWeekOnlineRecords(final String routerMac,final String staMac){
		Logger.info(TAG,"<func: getOnLineRecordViaMac> enter, routerMac:"+routerMac+" staMac:"+staMac);
		int timeZoneOff=TimeZone.getDefault().getOffset(System.currentTimeMillis());
		long baseDate=DateUtil.dayStart(System.currentTimeMillis()+timeZoneOff)-timeZoneOff;
		ArrayList<UsageRecord> daysRecords=new ArrayList<UsageRecord>();
		boolean isMacApple=MacDbUtil.getInstance().isAppleMac(staMac);
		for(long i=0;i<7;++i){
			UsageRecord record=getDayOnlineRecord(routerMac, staMac, baseDate-i*24*60*60*1000,isMacApple);
			daysRecords.add(record);
		}
		return daysRecords;
	}

	/**
	 * Walks the router's last_online_ rows and resolves each station through user_info. Stations
	 * with no user_info row are skipped, and the map keys are upper-cased MACs.
	 */
	public HashMap<String, StationInfo> getHaveLoginUser(String apMac){
		Logger.info(TAG,"<func: getHaveLoginUser> enter, routerMac:"+apMac);
		HashMap<String, StationInfo> users=new HashMap<String, StationInfo>();
		String sql= String.format(lastOnlineAllSql, apMac.toUpperCase().replace(":", "").replace("-", ""));

		Cursor cursor=database.rawQuery(sql, null);
		if(cursor.getCount()==0){
			Logger.info(TAG,"<func: getHaveLoginUser> enter, none user.");
			cursor.close();
		}
		else{
			while(cursor.moveToNext()){
				String mac=cursor.getString(cursor.getColumnIndex(userMacColumn));
				StationInfo currUser=getStationInfo(mac);
				if(currUser!=null){
					users.put(currUser.mac.toUpperCase(), currUser);
				}
			}
			cursor.close();
		}
		return users;
	}



	/**
	 * Returns true when user_info has a row for the upper-cased MAC, false otherwise.
	 */
	public Boolean isUserExist(String macIn){
		Logger.info(TAG,"<func: isUserExist> enter, mac:"+macIn);
		Cursor cursor=database.rawQuery(userByMacSql, new String[]{macIn.toUpperCase()});
		if(cursor.getCount()==0){
			Logger.warn(TAG,"<func: getUserInfoViaMac> failed to get, just return null.");
			cursor.close();
			return false;
		}
		else{
			cursor.close();
			return true;
		}
	}

	/**
	 * Builds a StationInfo from user_info plus vendor data. If macScan is null, the vendor data
	 * comes from MacDbUtil.getCompanyInfo. userInfo.mac keeps macIn as passed, not upper-cased,
	 * and shortName and description both take scanExtra.description.
	 */
	public StationInfo getStationInfoViaMac(String macIn,ScanExtra macScan){
		Logger.info(TAG,"<func: getStationInfoViaMac> enter, mac:"+macIn+" company:"+macScan);
		Cursor cursor=database.rawQuery(userByMacSql, new String[]{macIn.toUpperCase()});
		if(cursor.getCount()==0){
			Logger.warn(TAG,"<func: getUserInfoViaMac> failed to get, just return null.");
			cursor.close();
			return null;
		}
		cursor.moveToNext();
		StationInfo userInfo=new StationInfo();
		userInfo.mac= macIn;
		userInfo.comment=cursor.getString(cursor.getColumnIndex(userCommentColumn));
		userInfo.hostName=cursor.getString(cursor.getColumnIndex(devNameColumn));
		userInfo.connectionType=cursor.getInt(cursor.getColumnIndex(isWirelessColumn));
		String isTopStr=cursor.getString(cursor.getColumnIndex(ontopColumn));
		// A null or empty ontop string counts as false. Any other value goes through parseInt, and
		// non-zero means true.
		userInfo.onTop=((!EmptyUtil.isEmpty(isTopStr))&&(Integer.parseInt(isTopStr))!=0)?true:false;
		ScanExtra scanExtra=macScan;
		if(macScan==null){
			scanExtra=MacDbUtil.getInstance().getCompanyInfo(macIn);
		}
		userInfo.companyName=scanExtra.name;
		userInfo.deviceType=scanExtra.priority;
		userInfo.shortName=scanExtra.description;
		userInfo.description=scanExtra.description;
		cursor.close();
		return userInfo;
	}

	/**
	 * Convenience form that always makes getStationInfoViaMac look up vendor data itself.
	 */
	public StationInfo getStationInfo(String macIn){
		return getStationInfoViaMac(macIn,null);
	}

	/**
	 * Lists every router, newest login first, with stored fields and vendor data looked up per row
	 * through MacDbUtil; logoResId comes from scanExtra.port. The 0/1 flag columns become
	 * booleans, and an empty table gives an empty list rather than null.
	 */
	public ArrayList<ApInfo> getAllRouterInfo(){
		Logger.info(TAG,"<func: getAllRouterInfo> enter.");
		ArrayList<ApInfo> allRouterInfo=new ArrayList<ApInfo>();
		Cursor cursor=database.rawQuery(routersOrderedSql, null);
		if(cursor.getCount()==0){
			Logger.warn(TAG,"<func: getAllRouterInfo> there is no record in table;");
			cursor.close();
			return allRouterInfo;
		}
		while(cursor.moveToNext()){
			ApInfo routerInfo=new ApInfo();
			routerInfo.mac=cursor.getString(cursor.getColumnIndex(routersMacColumn));
			routerInfo.model=cursor.getString(cursor.getColumnIndex(hardVersionColumn));
			routerInfo.firmware=cursor.getString(cursor.getColumnIndex(softVersionColumn));
			routerInfo.ip=cursor.getString(cursor.getColumnIndex(ipColumn));
			routerInfo.userName=cursor.getString(cursor.getColumnIndex(usernameColumn));
			routerInfo.password=cursor.getString(cursor.getColumnIndex(passwdColumn));
			routerInfo.workMode=cursor.getString(cursor.getColumnIndex(workModeColumn));
			routerInfo.location=cursor.getString(cursor.getColumnIndex(locationColumn));
			routerInfo.name=cursor.getString(cursor.getColumnIndex(routerNameColumn));
			routerInfo.authKey=cursor.getString(cursor.getColumnIndex(authkeyColumn));
			routerInfo.authMode=cursor.getString(cursor.getColumnIndex(authmodeColumn));
			routerInfo.connectionType=cursor.getString(cursor.getColumnIndex(wanTypeColumn));
			routerInfo.comments=cursor.getString(cursor.getColumnIndex(commentsColumn));
			routerInfo.pppoeUser=cursor.getString(cursor.getColumnIndex(pppoeUserColumn));
			routerInfo.pppoePassword=cursor.getString(cursor.getColumnIndex(pppoePasswdColumn));
			ScanExtra scanExtra=MacDbUtil.getInstance().getCompanyInfo(routerInfo.mac);
			routerInfo.companyName=scanExtra.name;
			routerInfo.shortName=scanExtra.description;
			routerInfo.logoResId=scanExtra.port;
			routerInfo.lastLoginTime=cursor.getLong(cursor.getColumnIndex(lastLoginTimeColumn));
			routerInfo.isRecordEnable=(cursor.getLong(cursor.getColumnIndex(isRecordEnableColumn))!=0)?true:false;
			routerInfo.isSupportedRecord=(cursor.getLong(cursor.getColumnIndex(isSupportedRecordColumn))!=0)?true:false;
            Logger.info(TAG,"<func: getAllRouterInfo> add a router, mac: "+routerInfo.mac+" ");
			allRouterInfo.add(routerInfo);
		}
		cursor.close();
		return allRouterInfo;
	}
	
}
