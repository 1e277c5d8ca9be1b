/*
 * Shows the access points from the latest Wi-Fi scan in a list and reacts to taps and left swipes
 * on its rows. On each scan-result message the results are merged into bssidMap, keyed by
 * upper-case BSSID. A network seen before keeps its object and only gets fresh signal data.
 * displayedAps is then rebuilt, narrowed by the search text, and the adapter is notified. init
 * must run before bindListeners and before any scan-result message, since both use the views,
 * scanner and adapter it sets up. ApListScrollListener and ApListSearchWatcher write scrollState
 * and searchText directly, and the inner intercept listener shares clickedItemView and
 * locateIconView with handleTouchEvent.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.WifiConnector;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.ApListAdapter;
import com.telritra.wifioverlook.ui.ext.GestureInterceptor;
import com.telritra.wifioverlook.ui.ext.InterceptCallBackListView;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApListProxy {
    private static final String LOG_TAG = "ApListActProxy";
    public static final String TAG_BSSID="tag_bssid";
    public static final int MSG_MOVE_LEFT = 17965057;
    public static final int MSG_MOVE_RIGHT = 17965058;
    public static final int MSG_MOVE_UP = 17965059;
    public static final int MSG_MOVE_DOWN = 17965060;
    public static final int MSG_DELETE = 17965061;
    public static final int MSG_SHOW_TOAST=17965062;
    public static final String EXTRA_SCAN_RESULT = "bhu_scan_result";
    public static final String EXTRA_KEY_IS_KNOW = "key_is_know";
    private WiFiEnvironmentAct activity=null;
    private WifiChannelScanner wifiScanner;
    private InterceptCallBackListView apListView;
    private LinearLayout progressLayout;
    /**
     * Latest filtered scan list; null until the first scan-result message, and while it is null
     * filterByKeyword does nothing.
     */
    private List<WifiNetwork> apList;//包含所有AP
    /**
     * Given to ApListAdapter in init; it is cleared and refilled in place, then narrowed by
     * filterByKeyword.
     */
    private List<WifiNetwork> displayedAps;//显示的列表
    private HashMap<String,WifiNetwork> bssidMap;//bssid为key 值为ap
    /** 每个item上定位的图标 */
    private View locateIconView = null;
    /**
     * Row under the finger at ACTION_DOWN, used on release both for the tap and for reading the
     * row's WifiNetwork tag.
     */
    private View clickedItemView = null;
    int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * 文本搜索过滤
     */
    private EditText searchInput;
    String searchText;
    Button clearButton;

    /** AP列表的adapter */
    private ApListAdapter apAdapter;
    private ApListInterceptListener interceptListener = null;

    public ApListProxy(WiFiEnvironmentAct activity) {
        this.activity=activity;
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WifiManagerHelper.EVENT_SCAN_RESULTS:
                setListVisible(true);

                // 获取接近的AP列表
                apList = wifiScanner.getFilteredResults(12);
                handleResultList(apList);
                break;
            case WifiManagerHelper.EVENT_WIFI_CONNECTED:
                activity.dismissPrompt();
                // Drops any queued EVENT_WIFI_CONNECT_FAILED, so a pending copy cannot show a second
                // toast after the outcome is known.
                activity.getHandler().removeMessages(WifiManagerHelper.EVENT_WIFI_CONNECT_FAILED);
                apAdapter.saveWifiConfig();
                ToastUtil.show(activity,activity.getString(R.string.ap_list_connect_success),Toast.LENGTH_SHORT);
                break;
            case WifiManagerHelper.EVENT_WIFI_CONNECT_FAILED:
                activity.dismissPrompt();
                activity.getHandler().removeMessages(WifiManagerHelper.EVENT_WIFI_CONNECT_FAILED);
                ToastUtil.show(activity,activity.getString(R.string.ap_list_connect_failure),Toast.LENGTH_SHORT);
                break;
            case MSG_SHOW_TOAST:
                String str=(String) msg.obj;
                ToastUtil.show(activity,str,Toast.LENGTH_SHORT);
            default:
                break;
        }
        return false;
    }

    public void showProgress() {
        setListVisible(false);
    }

    private void logChannelInfo() {
        int[] channels = wifiScanner.getChannels();
        SparseArray<List<WifiNetwork>> bucket = wifiScanner.getChannelBuckets();
        SparseArray<List<WifiNetwork>> scoreBucket = wifiScanner.getScoredBuckets();
        SparseIntArray score = wifiScanner.getChannelScores();
        for (int i = 0; i < channels.length; i++) {
            Logger.debug(LOG_TAG,"channel : " + channels[i] + " start ------------");
            for (WifiNetwork res : bucket.get(channels[i])) {
                Logger.debug(LOG_TAG,"same bssid : " + res.bssid);
            }
            for (WifiNetwork res : scoreBucket.get(channels[i])) {
                Logger.debug(LOG_TAG,"adjacent bssid : " + res.bssid);
            }
            Logger.debug(LOG_TAG,"score : " + score.get(channels[i]));
            Logger.debug(LOG_TAG,"channel : " + channels[i] + " end ------------");
        }
    }

    private void handleResultList(List<WifiNetwork> list) {
        // While the adapter reports a connection in progress or the list is not idle, the scan is
        // dropped and the shown rows stay as they were until the next scan result or the clear
        // button.
        if (apAdapter.isConnecting()   //如果正在连接，则不刷新列表视图
                || scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            return;
        }
        Logger.info(LOG_TAG, "<func: handleResultList> enter, mBhuScanHash :" + bssidMap.size());
        displayedAps.clear();
        WifiNetwork ap;
        // Example: a scan of A and B followed by a scan of B and C shows B as the same object with
        // new signal data and C as new, while A stays only in bssidMap.
        for (int i=0;i<list.size();i++) {
            // BSSIDs are upper-cased for both lookup and storage, so the same network reported as
            // lower case in one scan and upper case in the next maps to one entry.
            ap=(WifiNetwork)bssidMap.get(list.get(i).bssid.toUpperCase());
            if (ap != null) {  //若果信号在list中找到，更新强度后直接放入显示列表
                // The stored object is kept and only level, frequency and authMode are copied in,
                // so other fields set on it earlier survive the new scan.
                ap.level=list.get(i).level;
                ap.frequency=list.get(i).frequency;
                ap.authMode=list.get(i).authMode;
                WifiConnector.initWifiConfigOfScanResult(ap);
                displayedAps.add(ap);
                if(list.get(i).bssid.toUpperCase().contains("DD:34")) {
                    Logger.info(LOG_TAG, "<func: handleResultList> old, bssid :" + list.get(i).bssid.toUpperCase());
                }
            } else {    //若果信号在list中找不到，则将信号放入显示列表与map中
                ap= new WifiNetwork(list.get(i));
                if(list.get(i).bssid.toUpperCase().contains("DD:34")) {
                    Logger.info(LOG_TAG, "<func: handleResultList> new , bssid :" + list.get(i).bssid.toUpperCase());
                }
                displayedAps.add(ap);
                bssidMap.put(ap.bssid.toUpperCase(), ap);
                WifiConnector.initWifiConfigOfScanResult(ap);
            }
        }
        refreshList();
    }

    /**
     * 定义图片控件的响应函数
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                searchInput.setText("");
                // Emptying the field already refreshes through ApListSearchWatcher, but filtering
                // only removes rows, so the full list is rebuilt here from apList.
                handleResultList(apList);
                break;
        }
    }

    /**
     * Runs as the ListView's OnTouchListener; on release or cancel it hides and forgets the locate
     * icon that a swipe revealed. Returning false lets the ListView handle the event as usual.
     */
    boolean handleTouchEvent(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (locateIconView != null) {
                    locateIconView.setVisibility(View.GONE);
                    locateIconView = null;
                }
                break;
        }
        return false;
    }


    /**
     * Runs once per inflated view, before bindListeners; bssidMap and displayedAps are created
     * anew, so a new view starts with no remembered networks.
     */
    public void init(View root,Bundle savedInstanceState) {
        displayedAps=new ArrayList<WifiNetwork>();
        wifiScanner = WifiManagerHelper.getInstance(activity).getScanManager();
        bssidMap=new HashMap<String, WifiNetwork>();
        Logger.info(LOG_TAG, "<func: initial> enter, mBhuScanHash :" + bssidMap.size());

        progressLayout = (LinearLayout)root.findViewById(R.id.scan_ap_pb);
        searchInput = (EditText)root.findViewById(R.id.select_ap_search);
        clearButton = (Button)root.findViewById(R.id.search_clear);
        clearButton.setVisibility(Button.INVISIBLE);
        apListView = (InterceptCallBackListView)root.findViewById(R.id.locate_selectap_lv);

        // Seeds the list from the current results so it is not empty before the first scan-result
        // message; these entries are not added to bssidMap, and apList stays null.
        List<WifiNetwork> tmpList = wifiScanner.getFilteredResults(12);
        if (tmpList != null && tmpList.size() != 0) {
            displayedAps.addAll(tmpList);
        }

        //创建ApListAdapter并与ListView关联
        //获取listView的左边距，用于设置列表项的宽度，此处需要两倍边距
        float pl = activity.getResources().getDimension(R.dimen.bhu_aplist_padding_side) * 2;
        // Row width is the screen width minus the side padding on both sides, in pixels; for
        // example a 1080 px screen with 48 px padding gives 1080 - 96 = 984.
        apAdapter = new ApListAdapter(activity, displayedAps, (int)(DisplayConfig.screenWidth - pl));
        apListView.setAdapter(apAdapter);
        interceptListener=new ApListInterceptListener();
        apListView.setInterceptTouchListener(interceptListener);
        apListView.setOnTouchListener(new ApListTouchListener(this));
    }

    public ListView getListView() {
        return apListView;
    }

    public void onResume(){
        RouterManagerApplication.getMessageCenter().sendMessage(WifiManagerHelper.EVENT_SCAN_RESULTS);
    }

    public void onPause(){
        activity.dismissPrompt();
    }

    /**
     * Sorts each touch on a row by its leftward travel: at most minDistance (30 dp, so 60 px at
     * density 2.0) counts as a tap, and more reveals the row's locate icon.
     */
    class ApListInterceptListener implements GestureInterceptor{
        int downX = 0;
        int totalDeltaX = 0;
        int minDistance=0;
        public ApListInterceptListener(){
            minDistance=(int)(DisplayConfig.density * 30.0F);
            Logger.info(LOG_TAG, "<func: MyInterceptTouchListener> init, MIN_X_DISTANCE:"
                    + minDistance);
        }
        @Override
        public boolean interceptTouch(MotionEvent event) {
            Logger.info(LOG_TAG, "<func: onInterceptTouch> enter, action:" + event.getAction() + " x:"
                    + event.getX() + " y:" + event.getY() + " absX:" + event.getRawX() + " absY:"
                    + event.getRawY());
            return performInterceptTouchEvent(event);
        }

        @Override
        public boolean isScrollable() {
            return totalDeltaX<=minDistance;
        }

        private boolean performInterceptTouchEvent(MotionEvent event) {
            int position = 0;
            int currX = 0;

            Logger.info(LOG_TAG, "<func: performInterceptTouchEvent> enter.");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // pointToPosition gives an adapter position, so the first visible position is
                    // subtracted to get the child index: position 7 with 5 first visible is child
                    // 2. A touch outside any row gives INVALID_POSITION (-1), the result is
                    // negative, and nothing is recorded.
                    position = apListView.pointToPosition((int)event.getX(), (int)event.getY())
                            - apListView.getFirstVisiblePosition();
                    if (position >= 0) {
                        clickedItemView = apListView.getChildAt(position);
                        locateIconView = clickedItemView.findViewById(R.id.scan_locate);
                        downX = (int)event.getRawX();
                        totalDeltaX = 0;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isScrollable()) {
                        Logger.info(LOG_TAG, "<func: performInterceptTouchEvent> going to perform click.");
                        apAdapter.onApClicked(clickedItemView);
                    } else if (locateIconView != null) {
                        currX = (int)event.getRawX();
                        // Rounded down to a multiple of 4, so a 1081 px screen gives 1080 and the
                        // left quarter ends at x = 270.
                        int screenWidth = DisplayConfig.getScreenWidth(activity)/4*4;
                        Logger.info(LOG_TAG, "<func:performInterceptTouchEvent> currX:" + currX
                                + "screenWidth:" + screenWidth);
                        // The locate screen opens only when a swipe has shown the icon and the
                        // finger lifts inside the left quarter of the screen.
                        if ((locateIconView.getVisibility() == View.VISIBLE)
                                && (currX < screenWidth/4 )){
                            WifiNetwork info = (WifiNetwork) clickedItemView.getTag(R.id.tag_apinfo);
                            Intent intent = new Intent();
                            intent.setClass(activity, ApLocateAct.class);
                            intent.putExtra(EXTRA_SCAN_RESULT, info);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.start_activity_enter,R.anim.start_activity_exit);
                        }
                    }
                    totalDeltaX = 0;
                    if (locateIconView != null) {
                        locateIconView.setVisibility(View.GONE);
                        locateIconView = null;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds its full distance from the down point, not from the previous
                    // move, and rightward moves add nothing. Moves from x = 500 to 490 and then
                    // 480 add 10 and 20, for a sum of 30. Once the sum passes minDistance nothing
                    // more is added and the icon is shown.
                    if (isScrollable()) {
                        currX = (int)event.getRawX();
                        if (currX < downX) {
                            totalDeltaX = totalDeltaX + (downX - currX);
                        }
                        if (!isScrollable() && (locateIconView != null)) {
                            locateIconView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }

            return false;
        }
    }

    /**
     * Needs init first, since it uses the clear button, list view and search field found there;
     * clear-button clicks go to the activity's own click listener.
     */
    public void bindListeners() {
        clearButton.setOnClickListener(activity);
        apListView.setOnScrollListener(new ApListScrollListener(this));
        searchInput.addTextChangedListener(new ApListSearchWatcher(this));
    }

    /**
     * 点击列表中的AP时调用
     *
     * @func: onApClick
     */
    public void onApClick(WifiNetwork info) {
        // 设置最优频道
        if (MacDbUtil.getInstance().getChannel(info.frequency) <= 13) {
            wifiScanner.setBest2G(info);
        } else {
            wifiScanner.setBest5G(info);
        }
        //去掉输入法栈
        InputMethodManager m = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the focused view's window token, so a view must have focus
        // when this runs.
        m.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * 设置显示列表还是进度条
     *
     * @param showList
     */
    public void setListVisible(boolean showList) {
        // Before init the views are null and the call does nothing, for example when showProgress
        // comes from the fragment before its view exists.
        if (apListView == null || progressLayout == null) {
            return;
        }

        if (showList) {
            if (apListView.getVisibility() != View.VISIBLE) {
                apListView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (progressLayout.getVisibility() != View.VISIBLE) {
                apListView.setVisibility(View.INVISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 如果存在关键字，则过滤，然后通知adapter刷新
     *
     * @func: refreshList
     */
    final void refreshList() {
        //如果关键字不为空则需要过滤
        filterByKeyword();
        // Filtering only removes entries, so rows dropped by a longer search come back only when
        // handleResultList rebuilds displayedAps, on the next scan or through the clear button.
        apAdapter.notifyDataSetChanged();
    }
    /**
     * 根据文本搜索关键字过滤ssid、bssid、厂商都不匹配的项
     *
     * @func: filterByKeyword
     */
    private void filterByKeyword() {
        if (apList == null || searchText == null) {
            return;
        }
        // Matching is case-insensitive on trimmed text: a search of "  Home " becomes "home", and
        // a blank search keeps every entry.
        String text = searchText.trim().toLowerCase();
        if (text.equals("")) {
            return;
        }
        // Walks backwards so that removing index i does not shift entries not yet checked.
        for (int i = displayedAps.size() - 1; i >= 0; i--) {
            WifiNetwork info = displayedAps.get(i);
            if (info.ssid != null) {
                String lowerCaseSsid = info.ssid.toLowerCase();
                // An entry is dropped only when ssid, bssid and vendor are all non-null and none
                // of them contains the text; an entry with any of them null is kept. With text
                // "net", ssid "HomeNet" is kept.
                if (!lowerCaseSsid.contains(text) && info.bssid != null &&
                        !info.bssid.toLowerCase().contains(text) && info.vendor != null &&
                        !info.vendor.toLowerCase().contains(text)) {
                    displayedAps.remove(i);
                }
            }
        }
    }
}
