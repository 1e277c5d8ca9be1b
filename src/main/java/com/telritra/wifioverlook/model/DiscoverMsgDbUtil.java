/*
 * Keeps discover messages in a local SQLite table and lets callers list them and mark them read,
 * removed or collected. initMsgDb must run first. It opens the database file, or creates the file
 * and its table, and stores the handle in the shared database field that the other methods use.
 * Inserts seed three fixed messages. A successful insert made while the app is in the foreground
 * posts MSG_WHAT_DB_CHANGED to the application handler. The removed and collected states are bits
 * in padding_1, each changed by a read followed by a write.
 */
package com.telritra.wifioverlook.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.data.DiscoverMessage;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DiscoverMsgDbUtil
{
    final String TAG = "DiscoverMsgDbUtil";
    
    final String dbName = "discover.db";
    final String tableName = "discover_msg";
    
    /**
     * msg_id is the primary key, so inserting an existing id fails; padding_1 holds the removed
     * and collected flag bits.
     */
    final String createTableSql = "CREATE TABLE " + tableName
        + " (msg_id INTEGER PRIMARY KEY, main_title varchar(512), second_title varchar(512), url varchar(1024), date INTEGER not null default(0), has_read INTEGER not null default(0),padding_1 INTEGER not null default(0),padding_2 varchar(512))";
    
    /**
     * Newest first by date, capped at 100 rows.
     */
    final String queryMsgListSql = "SELECT * FROM " + tableName + " ORDER BY " + "date" + " DESC LIMIT 0,100";
    /**
     * The id is bound as a string; digits hold no LIKE wildcards, so only that id's row matches.
     */
    final String queryMsgByIdSql = "SELECT * FROM " + tableName + " where " + " " + "msg_id" + " like ?";
    
    /**
     * Created by getInstance on its first call.
     */
    private static DiscoverMsgDbUtil instance = null;
    /**
     * The what code sent to the application handler after a successful insert.
     */
    public static final int MSG_WHAT_DB_CHANGED = 0xDA980001;
    
    /**
     * Set by isDbExist or createDb; the query and update methods dereference it, so they need
     * initMsgDb to have run.
     */
    private SQLiteDatabase database = null;
    
    private DiscoverMsgDbUtil()
    {
    }
    
    public static DiscoverMsgDbUtil getInstance()
    {
        if (null == instance)
            instance = new DiscoverMsgDbUtil();
        
        return instance;
    }
    
    /**
     * Default messages are inserted on both paths. On an existing table, ids 1, 2 and 10 are
     * usually already present, so those inserts return -1 and send no change message.
     */
    public void initMsgDb()
    {
        Logger.debug(TAG, "<func: initMsgDb> enter.");
        
        if (false == isDbExist())
        {
        	createDb();
        	insertDefaultMsgs();
        }
        else insertDefaultMsgs();
    }
    
    /**
     * Returns true only if the file opens. Any exception while opening, such as a missing file,
     * gives false. A successful open also stores the handle in database.
     */
    boolean isDbExist()
    {
        boolean bRet = false;
        
        try
        {
            database = SQLiteDatabase.openDatabase(RouterManagerApplication.getInstance2().getDatabasePath(dbName).getPath(), null, Context.MODE_PRIVATE);
        }
        catch (Exception e)
        {
            Logger.error(TAG, "<func: isDbExist> failed to open, reason:" + e.toString());
            return bRet;
        }
        
        if (null == database)
            Logger.error(TAG, "<func: isDbExist> failed to open, db is null.");
        else bRet = true;
        
        return bRet;
    }
    
    private void createDb()
    {
        Logger.debug(TAG, "<func: createDb> enter.");
        
        try
        {
            // openOrCreateDatabase creates the file when it is absent; a failure here is only
            // logged and leaves database unchanged.
            database = RouterManagerApplication.getInstance2().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            database.execSQL(createTableSql);
        }
        catch (Exception e)
        {
            Logger.error(TAG, "<func: createDb> recv exception:" + e.toString());
        }
    }
    
    /**
     * Seeds three messages with the fixed ids 1, 2 and 10, each stamped with the current time.
     */
    private void insertDefaultMsgs()
    {
        DiscoverMessage msg = new DiscoverMessage();
        msg.msgId = 1;
        msg.date = System.currentTimeMillis();
        msg.mainTitle = "给WiFi取个好名字";
        msg.secondTitle = "来给WiFi取个好记，又好玩的名字吧";
        msg.url = "http://tieba.baidu.com/p/3354011705";
        
        insertMsg(msg);
        
        DiscoverMessage msg1 = new DiscoverMessage();
        msg1.msgId = 2;
        msg1.date = System.currentTimeMillis();
        msg1.mainTitle = "如何正确摆放路由器";
        msg1.secondTitle = "怎样摆放家中的路由器既能保证信号，又能有效较少辐射呢";
        msg1.url = "http://tieba.baidu.com/p/3341141420";
        
        insertMsg(msg1);
        
        DiscoverMessage msg3 = new DiscoverMessage();
        msg3.msgId = 10;
        msg3.date = System.currentTimeMillis();
        msg3.mainTitle = "路由管家V1.3.x常见问题解答";
        msg3.secondTitle = "在使用V1.3.x版本时，遇到问题可以进行参考，我们会在后续优化这些问题";
        msg3.url = "http://tieba.baidu.com/p/3377225429";
        
        insertMsg(msg3);
    }
    
    public void insertMsg(final DiscoverMessage msgIn)
    {
        Logger.debug(TAG, "<func: handleMsg> msgIn id: " + msgIn.msgId);
        
        ContentValues contentValues = new ContentValues();
        contentValues.put("msg_id", msgIn.msgId);
        contentValues.put("main_title", msgIn.mainTitle);
        contentValues.put("second_title", msgIn.secondTitle);
        contentValues.put("url", msgIn.url);
        contentValues.put("date", msgIn.date);
        contentValues.put("has_read", msgIn.hasRead);
        
        // SQLiteDatabase.insert returns -1 on error, such as a duplicate msg_id, instead of
        // throwing.
        long result = database.insert(DiscoverMsgDbUtil.getInstance().tableName, null, contentValues);
        Logger.debug(TAG, "<func: handleMsg> return rowId:" + result);
        
        // Listeners hear only of a real new row while the app is in the foreground; a missing
        // handler is skipped.
        if (result != -1 && RouterManagerApplication.getInstance2().isForeground())
        {
            Handler handler = RouterManagerApplication.getInstance2().getHandler();
            
            if (null != handler)
                handler.sendEmptyMessage(MSG_WHAT_DB_CHANGED);
        }
        
    }
    
    /**
     * Returns an empty list, never null, when the table has no rows; rows that fromCursor turns
     * into null are left out.
     */
    public List<DiscoverMessage> getMsgList()
    {
        Logger.debug(TAG, "<func: getMsgList> enter");
        
        List<DiscoverMessage> list = new ArrayList<DiscoverMessage>();
        
        Cursor cursor = database.rawQuery(queryMsgListSql, null);
        
        if (cursor.getCount() == 0)
        {
            Logger.warn(TAG, "<func: getMsgList> there is no msg in table;");
            cursor.close();
            return list;
        }
        
        while (cursor.moveToNext())
        {
            DiscoverMessage msg = DiscoverMessage.fromCursor(cursor);
            
            if (null != msg)
            {
                list.add(msg);
            }
        }
        cursor.close();
        
        Logger.debug(TAG, "<func: getMsgList> going to return list, size:" + list.size());
        
        return list;
    }
    
    /**
     * Sets has_read to 1 for the matching msg_id; an unknown id updates no rows.
     */
    public void setMsgRead(final int nMsgIdIn)
    {
        Logger.debug(TAG, "<func: setMsgBeenRead> enter, nMsgIdIn:" + nMsgIdIn);
        
        ContentValues contentValues = new ContentValues();
        contentValues.put("has_read", 1);
        database.update(tableName, contentValues, "msg_id" + "=?", new String[] { nMsgIdIn + "" });
    }
    
    /**
     * Reads the current flags first so that setting the removed bit keeps the collected bit; for
     * example, flag1 1 becomes 1 | 2 = 3. An unknown id only logs a warning.
     */
    public void setMsgRemoved(final int iMsgIdIn)
    {
        Logger.debug(TAG, "<func: setMsgBeenRemove> enter, nMsgIdIn:" + iMsgIdIn);
        
        Cursor cursor = database.rawQuery(queryMsgByIdSql, new String[] { iMsgIdIn + "" });
        
        if (cursor.getCount() == 0)
        {
            Logger.warn(TAG, "<func: setMsgBeenRemove> there is no msg in table;");
            cursor.close();
            return;
        }
        
        while (cursor.moveToNext())
        {
            DiscoverMessage msg = DiscoverMessage.fromCursor(cursor);
            
            if (null != msg)
            {
                // bit 2 of padding_1 marks the message as removed
                int flag1 = msg.flag1 | 2;
                
                ContentValues contentValues = new ContentValues();
                contentValues.put("padding_1", flag1);
                database.update(tableName, contentValues, "msg_id" + "=?", new String[] { iMsgIdIn + "" });
            }
        }
        cursor.close();
    }
    
    /**
     * Collecting ORs in 1, so 2 becomes 3. Cancelling masks with 2, so 3 becomes 2 and 1 becomes
     * 0. An unknown id only logs a warning.
     */
    public void setMsgCollected(final int iMsgIdIn, boolean isCollect)
    {
        Logger.debug(TAG, "<func: setMsgBeenCollect> enter, nMsgIdIn:" + iMsgIdIn + "  isCollect : " + isCollect);
        
        Cursor cursor = database.rawQuery(queryMsgByIdSql, new String[] { iMsgIdIn + "" });
        
        if (cursor.getCount() == 0)
        {
            Logger.warn(TAG, "<func: setMsgBeenCollect> there is no msg in table;");
            cursor.close();
            return;
        }
        
        while (cursor.moveToNext())
        {
            DiscoverMessage msg = DiscoverMessage.fromCursor(cursor);
            
            if (null != msg)
            {
                // bit 1 of padding_1 marks the message as collected; cancelling keeps only the removed bit
                int flag1;
                if (isCollect)
                {
                    flag1 = msg.flag1 | 1;
                }
                else
                {
                    flag1 = msg.flag1 & 2;
                }
                
                ContentValues contentValues = new ContentValues();
                contentValues.put("padding_1", flag1);
                database.update(tableName, contentValues, "msg_id" + "=?", new String[] { iMsgIdIn + "" });
            }
        }
        cursor.close();
    }
}
