/*
 * Drives the home screen: a three-page pager (router, box and find pages) with a sliding tab
 * cursor, a left sliding menu that lists Wi-Fi details and shows a QR code of the device MAC, and
 * router function tiles. handleMessage receives Wi-Fi, login, update, diagnosis and restart
 * results and refreshes the views, while onResume runs the same refresh chain each time the screen
 * returns. checkLoginState compares the connected AP's BSSID with the logged-in router's MAC, and
 * handleStateChange then picks one of five display states, which sets the login button, the
 * loading text, the tiles and the router frame animation. Function clicks are held back until
 * Wi-Fi is connected, the router is logged in and the first data update has finished. A requested
 * router page is kept in pendingFunction and opened after login succeeds.
 */
package com.telritra.wifioverlook.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.RouterService;
import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.tracking.BaiduLocationHelper;
import com.telritra.wifioverlook.model.DiscoverManager;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.cases.OneKeyRestoreAct;
import com.telritra.wifioverlook.ui.cases.RouterMgrAct;
import com.telritra.wifioverlook.ui.cases.SpeedTestAct;
import com.telritra.wifioverlook.ui.cases.StationListAct;
import com.telritra.wifioverlook.ui.cases.WiFiEnvironmentAct;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.AutoRunTextView;
import com.telritra.wifioverlook.ui.ext.FindListAdapter;
import com.telritra.wifioverlook.ui.ext.pullrefresh.PullRefreshLayout;
import com.telritra.wifioverlook.ui.ext.pullrefresh.RateView;
import com.telritra.wifioverlook.ui.ext.slidingmenu.SlidingMenu;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.animation.Rotate3dAnimation;
import com.telritra.wifioverlook.util.NinePointAuthUtil;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.module.zxing.decoding.DecodeFormatManager;
import com.mivivik.util.CookieStore;
import com.mivivik.util.FormatUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Activity
 *
 */
public class HomeAct extends BaseActivity {

	/**
	 * Created on first use by getLoginDialog and then reused; once it exists, handleMessage
	 * forwards each message that reaches the end of its switch to it.
	 */
	private LoginDialog loginDialog;
	static final String TAG5 = "HomeAct";
	public static final boolean DEBUG = false;
	/**
	 * dialog修改路由器备注
	 */
	private Dialog modifyDialog;
	
	public static final int REQUEST_DELAY = 500;
	
	/**
	 * 断开连接以及登录路由器的外显状态
	 */
	public static final int STATE_DISCONNECTED = 1;
	/**
	 * These values are read by handleStateChange; LOGIN_REQUIRED and LOGIN_SWITCHED produce the
	 * same screen and differ only in which branch of checkLoginState chose them.
	 */
	public static final int STATE_LOGIN_REQUIRED = 2;
	public static final int STATE_LOGIN_SWITCHED = 3;
	public static final int STATE_LOADING = 4;
	public static final int STATE_READY = 5;
	
	public static final int ANIM_DURATION = 200;
	
	/**
	 * 本局中的变量
	 */
	String pendingFunction = null;
	/**
	 * Set by every onStart and cleared by the first onResume, so updateCurrentState runs its
	 * one-time branch only after a later restart of the activity.
	 */
	private boolean resumeFlag = false;
	/**
	 * Becomes true on the first update-finished message while logged in and is not reset in this
	 * class; it gates function clicks and updateWanSpeedInfo, and makes handleFirstUpdateFinish
	 * pick READY instead of LOADING.
	 */
	private boolean firstUpdateFinished = false;
	/**
	 * Lets the first onResume clear the resumeFlag that the first onStart set.
	 */
	private boolean firstResume = true;
	/**
	 * Makes onWindowFocusChanged measure views only once, after the first layout.
	 */
	private boolean firstFocus = true;
	/**
	 * Whether the router info frame is currently raised; startRouterFrameAnim animates only when
	 * the requested position differs from it.
	 */
	private boolean routerFrameUp = false;
	/**
	 * Never assigned in this class, so it stays 0 and the cursor positions are counted from the
	 * left edge.
	 */
	private int tabOffset = 0;
	/**
	 * Index of the last selected page; PageChangeListener uses it as the start point of the cursor
	 * slide and onBackPressed uses it to return to page 0.
	 */
	private int currentPage = 0;
	/**
	 * Time of the previous back press, in milliseconds, for the 1500 ms double-press exit window.
	 */
	protected long lastBackTime;
	/**
	 * Created in initData; holds the login type per AP under the key "<bssid>_loginType" and
	 * supplies the "<bssid>_logoType" value read in checkLoginState.
	 */
	private CookieStore prefs;
	
	/**
	 * 本局中的控件变量
	 */
	private TextView selectedTab;
	private TextView routerTab, boxTab, findTab;
	EditText remarkEdit;
	private TextView wifiUnavailableText;
	private SlidingMenu slidingMenu;
	private ListView wifiInfoList;
	private SimpleAdapter wifiInfoAdapter;
	private List<Map<String, String>> wifiInfoData;
	private ImageView qrImageView;
	private PullRefreshLayout pullRefreshLayout;
	private RateView rateView;
	private ViewPager homePager;
	
	private View menuView;
	private List<View> pageViews;
	private TextView speedText;
	/**
	 * One third of the screen width, so one cursor spans one of the three tabs.
	 */
	private int cursorWidth;
	private View cursorView;
	View newFeedbackFlag, newFindFlag;
	/**
	 * Backing list of findAdapter; refreshFindList refills this same list in place, so the adapter
	 * sees the changes after notifyDataSetChanged.
	 */
	private List<DiscoverMessage> findList = new ArrayList<DiscoverMessage>();
	private FindListAdapter findAdapter;
	
	//路由器套件外部控件，不会变化
	private ImageView routerLogo;
	private AutoRunTextView networkNameText;
	private View gridFrame;
	private ImageView disconnectIcon;
	private Button loginButton;
	private TextView loadingText;
	private View funFrame;
	
	//router套件内部控件
	View routerInfoFrame;
	private View circleProgressFrame;
	private View speedView;
	private View restoreView;
	private View restartView;
	private View routerInfoView;
	private View dividerOne,dividerTwo;
	private View restartIcon;
	private View speedIcon;
	/**
	 * Left position of the restart icon, copied as the speed icon's left margin so the two icons
	 * line up.
	 */
	private int iconLeft;
	
	/**
	 * 路由器套件控件
	 */
	private View stationListView;
	private View speedTestView;
	private TextView stationCountText;
	private TextView stationLastText;
	private TextView stationPreText;
	private TextView speedInfoText;
	
	/**
	 * Built once by prepareRestartDialog and then shown or dismissed as needed.
	 */
	private Dialog restartDialog;
		
	
	/**
	 * 黑/白名单选择类型
	 */
	public static final String ROUTER_FRAGMENT_TYPE_KEY = "RouterFragmentType";
	public static final String EXTRA_IS_BLACK_LIST = "isBlackList";
	public static final String EXTRA_SHOW_LOGIN_DIALOG = "showLoginDialog";
	public static final String KEY_LOGIN_TYPE = "loginType";
	public static final String EXTRA_WIFI_FRAGMENT_TYPE = "WifiFragmentType";
	/**
	 * Passed to RouterMgrAct; routerInfo.filterMode 0 sets it true and 1 sets it false, and any
	 * other value keeps the previous setting.
	 */
	private boolean blackListMode = true;
	/**
	 * Image resource currently on routerLogo; setRouterLogo skips the reload when the same
	 * resource is asked for again.
	 */
	private int logoRes = 0;

	public static final int REQUEST_LOGIN_CODE = 5001;
	
	/**
	 * 显示警告的dialog
	 */
	Dialog warnDialog;
	/**
	 * Inflated once with warnDialog; its confirm button gets a new listener on each getWarnDialog
	 * call.
	 */
	private View warnView;
	private TextView warnInfoText;
	Dialog networkErrorDialog;
	private View networkErrorView;
	
	/**
	 * Taken from routerInfo.maxClients; a value above zero lets the station tile open the router's
	 * station page instead of StationListAct.
	 */
	private int stationCount = 0;
	
	/**
	 * SSID输入框、重启或者登录、连接的dialog的监听事件
	 */
	View.OnClickListener restartConfirmListener = new RestartConfirmClickListener(this);
	View.OnClickListener restartCancelListener = new RestartCancelClickListener(this);
	View.OnClickListener connectWarnListener = new WifiListMenuClickListener(this);
	
	/**
	 * 是否有新的发现消息
	 */
	boolean hasNewFind = false;
	private TextView networkErrorText;
	
	/**
	 * 点击的frame的事件
	 */
	View.OnClickListener frameClickListener = new HomeFrameClickListener(this);

	/**
	 * Every message passes handleAuthDialogMsg first. After the switch, the message is passed to
	 * the login dialog if it exists and false is returned. The only exceptions are the two early
	 * returns in the error-info case, which return true and skip the login dialog.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		handleAuthDialogMsg(msg);
		switch (msg.what) 
		{

		// A Wi-Fi state change refreshes the login state, the side menu details and the QR code;
		// the QR code is built only once a MAC is known.
		case WifiManagerHelper.EVENT_WIFI_STATE:

			Logger.info(TAG5, "<File: "+TAG5+"  Func: handleMessage>"+" BHU_WIFI_STATE_CHANGED.");
			updateCurrentState();
			updateConfig();
			loadQrCode();
			break;

		case -1315831807:
			
			updateReachability();
			
			break;
		case -627572735:
			
			refreshFindList();
			
			break;
		case -17887231:
			
			DialogUtil.dismissProgress();
			this.showNetworkError("亲, 您的WiFi连接断开啦!");
			break;
		// arg1 is the login type. It is stored per BSSID while connected so that a later replay
		// message can reuse it. handleLoginResultCode then either connects directly (type 0) or
		// opens the login dialog for that type.
		case -17886896:
			
			int resCode = msg.arg1;
			if(app2.getDeviceInfo().connected) {
				prefs.setInt(app2.getDeviceInfo().apInfo.bssid+"_"+KEY_LOGIN_TYPE, msg.arg1);
			}
			
			handleLoginResultCode(resCode);
			break;
		// Replays the type stored for the current BSSID; -1 means nothing is stored, and login
		// dialog type 1 is opened instead.
		case -17886895: {
			
			DialogUtil.dismissProgress();
			int loginType = prefs.getInt(app2.getDeviceInfo().apInfo.bssid+"_"+KEY_LOGIN_TYPE);
			if(loginType != -1)
				handleLoginResultCode(loginType);
			else
				getLoginDialog(1).show();
			break;
		}
			
		case -17887215:

			DialogUtil.dismissProgress();

			// Uses the sender's text when one is attached, otherwise the generic login-failure
			// string.
			if(msg.obj != null)
				ToastUtil.showCentered(this, msg.obj.toString(), Toast.LENGTH_SHORT);
			else
				ToastUtil.showCentered(this,getString(R.string.ap_status_login_failure), 
					Toast.LENGTH_SHORT);
			break;
		// After login, handleFirstUpdateFinish shows LOADING until the first data update arrives;
		// a page chosen before login is then opened from pendingFunction.
		case -17887216:
			//login_ok
			Logger.info(TAG5,"<File: "+TAG5+"  Func: handleMessage>"+" MSG_LOGIN_OK.");
			//更新界面
			DialogUtil.dismissProgress();
			//登陆成功，
			ToastUtil.showResId(this, R.string.ap_status_login_success, Toast.LENGTH_SHORT);
			handleFirstUpdateFinish();
			//是否有待打开的activity
			openPendingFunction();
			break;
		case -17887230:
			DialogUtil.dismissProgress();
			ToastUtil.showResId(this, R.string.ap_status_login_not_support, Toast.LENGTH_SHORT);
			break;
		// msg.obj must not be null here, because toString is called on it directly.
		case -17887228:
			
			DialogUtil.dismissProgress();
			showNetworkError(msg.obj.toString());
			break;

		// Both update results fall through to the same handling: station and speed text are always
		// refreshed, and the logo and WAN speed only while logged in.
		case -17887200:
			
		case -17887199:

			Logger.info(TAG5,"<File: "+TAG5+"  Func: handleMessage>"+" MSG_UPDATE_FINISHED_OK/FAILED.  mIsFirstUpdateFinish : "+firstUpdateFinished);
			
			updateSpeedAndStationInfo();
			/*更新界面, 无论update是否成功，都是继续进行，只是第一次成功加载数据时要做更多的工作*/
			if(RouterManager.getInstance().loggedIn){
				setRouterLogo(RouterManager.getInstance().routerInfo.logoResId);
				//第一次进入，更新状态变量
				if(!firstUpdateFinished)
				{
					// The flag is set before handleFirstUpdateFinish so that it switches to READY
					// (flip animation and raised frame) rather than LOADING, and so that
					// updateWanSpeedInfo no longer returns early.
					firstUpdateFinished = true;
					handleFirstUpdateFinish();
					updateWanSpeedInfo();
				}
				else
					updateWanSpeedInfo();
					
			}

			break;
		case -17887024:{
			
			DialogUtil.dismissProgress();
			
			// A missing bundle or missing "key_net_error_info" falls back to the generic message
			// and returns true, which skips forwarding to the login dialog.
			Bundle bun = msg.getData();
			if(bun == null){
				Logger.info(TAG5, "<File: "+TAG5+"  Func: handleMessage>"+"  bun == null.");
				this.showNetworkError("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
				return true;
			}
			String errorInfo = bun.getString("key_net_error_info");
			
			if(errorInfo == null)
			{
				Logger.info(TAG5, "<File: "+TAG5+"  Func: handleMessage>"+"  errorInfo == null.");
				this.showNetworkError("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
				return true;
			}
			Logger.info(TAG5, "<File: "+TAG5+"  Func: handleMessage>"+"  errorInfo : "+errorInfo);
			this.showNetworkError(errorInfo);

			break;
		}
		case -17887023:{
			
			DialogUtil.dismissProgress();
			
			String errorInfo = "很抱歉, 没能帮您定位到问题, 我们会继续努力!";
			this.showNetworkError(errorInfo);

			break;
		}
		
		// Progress is dismissed only if it is showing; the failure case also shows a toast.
		case -17887168:
			
			if(DialogUtil.isProgressShowing())
				DialogUtil.dismissProgress();
			break;

		case -17887167:
			
			if(DialogUtil.isProgressShowing())
				DialogUtil.dismissProgress();
			ToastUtil.show(this, "重启失败", Toast.LENGTH_SHORT);
			break;
		default:
			
			break;
		}
		
		if(loginDialog != null)
			loginDialog.onHandleMessage(msg);
		return false;
	}
	/**
	 * Code 0 connects to the AP's gateway with an empty user name and password; any other code
	 * closes the progress indicator and opens the login dialog set to that code.
	 */
	private void handleLoginResultCode(int resCode) {
		if(resCode == 0)
			RouterManager.getInstance().connectRouter(RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.gateway, "", "");
		else
		{
			//正在加载页面时候吃掉Updating Gif
			DialogUtil.dismissProgress();
			//开启对话框
			getLoginDialog(resCode).show();
		}
		
	}

	/**
	 * 初始化pager页面滑动的动画游标
	 */
	private void initCursor() {
		cursorView = findViewById(R.id.cursor);
		
		// For example, a 1080-pixel-wide screen gives a cursor 360 pixels wide.
		cursorWidth = DisplayConfig.getScreenWidth(this) / 3;
		cursorView.getLayoutParams().width = cursorWidth;
	}
	
	private void initTabs(){
		routerTab = (TextView) findViewById(R.id.router);
		boxTab = (TextView) findViewById(R.id.box);
		findTab =  (TextView) findViewById(R.id.find);
		newFindFlag = findViewById(R.id.new_find_flag);
		// Tab indexes 0, 1 and 2 match the page order added in initViewPager; routerTab starts
		// selected because the pager starts on item 0.
		selectedTab = routerTab;
		
		routerTab.setOnClickListener(new TabClickListener(0));
		boxTab.setOnClickListener(new TabClickListener(1));
		findTab.setOnClickListener(new TabClickListener(2));
	}
	/**
	 * 跳转页面
	 */
	public class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;
		public TabClickListener(int index) {
			tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			// setCurrentItem also fires PageChangeListener.onPageSelected, which recolours the
			// tabs and moves the cursor; both paths keep selectedTab in step.
			homePager.setCurrentItem(tabIndex);
			selectedTab.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
			TextView curTab = (TextView) v;
			curTab.setTextColor(getResources().getColor(R.color.common_tab_text_select_bg));
			selectedTab = curTab;
		}
	}
	
	/**
	 * 页面跳转动画的监听事件
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * These fields are computed when the listener is built in initViewPager, so initCursor
		 * must run first to set cursorWidth. With tabOffset 0 and a 360-pixel cursor, slideStart
		 * is 360 and slideEnd is 720, the x positions of the second and third tabs.
		 */
		int slideStart = tabOffset * 2 + cursorWidth;
		int slideEnd = slideStart * 2;
		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Builds a slide from the previous page's cursor x to the new page's x; fillAfter
			// holds the cursor at the end point, since a TranslateAnimation does not move the
			// view's layout.
			Animation anim = null;
			selectedTab.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
			switch (position) {
			case 0:
				routerTab.setTextColor(getResources().getColor(R.color.common_tab_text_select_bg));
				selectedTab = routerTab;
				if (currentPage == 1) {
					
					anim = new TranslateAnimation(slideStart, 0, 0, 0);

				} else if (currentPage == 2) {
					anim = new TranslateAnimation(slideEnd, 0, 0, 0);
				}
				break;
			case 1:
				boxTab.setTextColor(getResources().getColor(R.color.common_tab_text_select_bg));
				selectedTab = boxTab;
				if (currentPage == 0) {
					anim = new TranslateAnimation(tabOffset, slideStart, 0, 0);
				} else if (currentPage == 2) {
					anim = new TranslateAnimation(slideEnd, slideStart, 0, 0);
				}
				break;
			case 2:
				findTab.setTextColor(getResources().getColor(R.color.common_tab_text_select_bg));
				selectedTab = findTab;
				if (currentPage == 0) {
					anim = new TranslateAnimation(tabOffset, slideEnd, 0, 0);

				} else if (currentPage == 1) {
					anim = new TranslateAnimation(slideStart, slideEnd, 0, 0);
				}
				break;
			default:
				break;
			}
			currentPage = position;
			anim.setFillAfter(true);
			anim.setDuration(300);
			cursorView.startAnimation(anim);
		}
	}
	
	/**
	 * 主页的pager适配器
	 */
	public class HomePagerAdapter extends PagerAdapter{

		/**
		 * All three page views stay in memory; instantiateItem adds the view and returns the view
		 * itself as the key, so isViewFromObject can compare identity, and destroyItem removes
		 * that view again.
		 */
		public List<View> pages;
		
		public HomePagerAdapter(List<View> pages) {
			super();
			this.pages = pages;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pages.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return pages.size();
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager)container).addView(pages.get(position), 0);
			return pages.get(position);	
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			
			super.setPrimaryItem(container, position, object);
		}
	}
	
	/**
	 * 页面跳转
	 */
	private void initViewPager(){
		// The three pages are inflated and bound before the adapter is set; the order they are
		// added to pageViews fixes the indexes used by the tabs and the cursor.
		homePager = (ViewPager) findViewById(R.id.home_view_pager);
		pageViews = new ArrayList<View>();
		
		LayoutInflater inflater = getLayoutInflater();
		View routerView = inflater.inflate(R.layout.pager_router, null);
		bindRouterViews(routerView);
		
		View boxView = inflater.inflate(R.layout.pager_box, null);
		bindBoxViews(boxView);
		
		View findView =  inflater.inflate(R.layout.pager_find, null);
		bindFindViews(findView);
		
		pageViews.add(routerView);
		pageViews.add(boxView);
		pageViews.add(findView);
		
		homePager.setAdapter(new HomePagerAdapter(pageViews));
		homePager.setCurrentItem(0);
		homePager.setOnPageChangeListener(new PageChangeListener());
	}
	
	/**
	 * 更新速度和用户数
	 */
	private void updateSpeedAndStationInfo(){
		// Shows the last speed test result stored by SpeedTestAct, or a "never tested" prompt when
		// it is null.
		String downloadSpeed = SpeedTestAct.lastSpeedText; 
		if(downloadSpeed != null){
			speedInfoText.setText(downloadSpeed + " KB/s");
		}else{
			speedInfoText.setText("您还从未测试");
		}
		
		// Counts are shown only when logged in and the logged-in router's MAC matches the BSSID
		// of the AP currently connected. Otherwise the scan prompt is shown.
		if(RouterManager.getInstance().loggedIn && RouterManagerApplication.getInstance2().getDeviceInfo().connected && 
				RouterManager.getInstance().routerInfo.mac.equalsIgnoreCase(RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.bssid))
		{
			RouterManager routerManager = RouterManager.getInstance();
			if(routerManager.loggedIn)
			{
				// A count of zero or less shows the scan prompt and returns early, so in that case
				// the filter mode below is not updated.
				stationCount = routerManager.routerInfo == null ? 0 : routerManager.routerInfo.maxClients;
				
				if(stationCount <= 0)
				{
					stationCountText.setVisibility(View.GONE);
					stationLastText.setVisibility(View.GONE);
					stationPreText.setText("点击进行扫描");
					return;
				}
				stationCountText.setVisibility(View.VISIBLE);
				stationLastText.setVisibility(View.VISIBLE);
				stationPreText.setText("共有");
				stationCountText.setText(""+stationCount);
			}
			//根据不同的路由器切换成白名单或黑名单
			if(routerManager.routerInfo != null){
				switch (routerManager.routerInfo.filterMode) {
				case 0:
					blackListMode = true;
					break;
				case 1:
					blackListMode = false;
					break;
				default:
					break;
				}
			}
		}
		else
		{
			stationCountText.setVisibility(View.GONE);
			stationLastText.setVisibility(View.GONE);
			stationPreText.setText("点击进行扫描");
		}
		
	}
	/**
	 *点击事件
	 */
	@Override
	public void onClick(View v) {
		// Menu and tile clicks from the activity, the side menu and the router page all arrive
		// here and are split by view id.
		switch (v.getId()) {
		case R.id.home_menu_view:
			if (slidingMenu.isMenuShowing()) {
				slidingMenu.showContent();
			} else {
				slidingMenu.showMenu();
			}
			break;
		case R.id.home_more_setting:
		case R.id.home_more_share:
		case R.id.home_more_router_record:
		case R.id.home_more_swap_connect:
			handleMoreMenuClick(v.getId());
			break;

		case R.id.fun_restore:
		case R.id.fun_restart:
		case R.id.fun_router_info:
		case R.id.fun_download_speed:
			handleFunctionClick(v.getId());
			break;

		// Not connected: a warning dialog. Logged in to this AP with stations known:
		// handleFunctionClick opens the router's station page. Otherwise StationListAct is
		// started.
		case R.id.home_station_list_view:
			if(app2.getDeviceInfo().connected == false){
				Dialog dialog = getWarnDialog(connectWarnListener);
				warnInfoText.setText(getString(R.string.home_dialog_connect_wifi_info));
				dialog.show();
			}else{
				if(RouterManager.getInstance().loggedIn 
						&& RouterManager.getInstance().routerInfo.mac.equalsIgnoreCase(
								RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.bssid)
						&& stationCount>0){
					handleFunctionClick(v.getId());
				}else{
					startActivity(new Intent(this, StationListAct.class));
					playStartAnim(this);
				}
			}
			break;
		case R.id.home_speed_view:
			startActivity(new Intent(this, SpeedTestAct.class));
			playStartAnim(this);
			break;
		// The disconnect icon runs a network check. It first shows an error if Wi-Fi is off;
		// otherwise it shows progress and asks RouterManager for the logged-in error check or the
		// check made before login.
		case R.id.home_router_network_disconnect:
			
			WifiStatus wifiStatus = RouterManagerApplication.getInstance2().getDeviceInfo();
			if(!wifiStatus.connected)
			{
				this.showNetworkError("亲, 您的WiFi连接断开啦!");
				break;
			}
			
			
			//显示提示框
			DialogUtil.showProgress(this);
			
			ApInfo ap = RouterManager.getInstance().routerInfo;
			if(RouterManager.getInstance().loggedIn && ap != null && ap.mac != null && wifiStatus != null && wifiStatus.apInfo != null && 
					ap.mac.equalsIgnoreCase(wifiStatus.apInfo.bssid))
				RouterManager.getInstance().onGetNetError();
			else
				RouterManager.getInstance().onCheckNetBeforeLogin();
			
			break;
		}
	}

	/**
	 * 修改备注
	 */
	final void dismissModifyDialog()
	{
		if(this.modifyDialog != null && this.modifyDialog.isShowing())
			this.modifyDialog.dismiss();
	}
	/**
	 * The dialog is built once; each call refills the edit box with the current SSID.
	 */
	private void showModifyRemarkDialog(){

		if(modifyDialog == null){
			modifyDialog = new Dialog(this, R.style.dialog);
			modifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Keeps the soft keyboard open while the dialog is shown.
			modifyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			modifyDialog.setCancelable(true);
			modifyDialog.setCanceledOnTouchOutside(false);
			
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_remark, null);
			((TextView) view.findViewById(R.id.ap_list_connect_ssid)).setText("修改SSID");
			remarkEdit = (EditText) view.findViewById(R.id.new_remark_edit);
			Button cancleBt = (Button) view.findViewById(R.id.save_cancel);
			cancleBt.setOnClickListener(new HomeNavClickListener(this));
			modifyDialog.setOnDismissListener(new ClearTextOnDismissListener(this));
			Button confirmBt = (Button) view.findViewById(R.id.save_confirm);
			confirmBt.setOnClickListener(new NoOpClickListener(this));
			modifyDialog.setContentView(view);
			
			WindowManager.LayoutParams attrs = modifyDialog.getWindow().getAttributes();
			attrs.width = DisplayConfig.getWidthWithMargin(this);
			attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		WifiStatus wifiStatus = app2.getDeviceInfo();
		// Removes every double-quote character, so an SSID reported as "Home" with its quotes
		// becomes Home.
		remarkEdit.setText(wifiStatus.apInfo.ssid.replaceAll("\"", ""));
		// Selects the whole text, so typing replaces the old SSID.
		Selection.selectAll(remarkEdit.getEditableText());
		modifyDialog.show();
	}

	/**
	 * 重启
	 */
	private void prepareRestartDialog()
	{
		// The restart warning dialog is created only once; its confirm and cancel buttons use the
		// shared listeners.
		if(restartDialog == null)
		{
			restartDialog = DialogUtil.showWarnDialog(this, getResources().getString(R.string.ap_status_restart), 
					"重启路由器将断开当前连接, 是否重启?", restartConfirmListener, restartCancelListener);
		}
	}
	/**
	 * 唤醒重启的对话框
	 */
	private void showRestartDialog()
	{
		// Calls show only when the dialog exists and is not already showing.
		if(this.restartDialog != null && !this.restartDialog.isShowing())
			this.restartDialog.show();
	}
	final void dismissRestartDialog()
	{
		if(restartDialog != null && restartDialog.isShowing())
			restartDialog.dismiss();
	}

	
	/**
	 * 处理更多菜单点击事件
	 */
	private void handleMoreMenuClick(int viewId){

		Logger.info(TAG5,"<File: "+TAG5+"  Func: handleNormalClick>"+" enter.");

		Intent intent = new Intent();
		switch (viewId) {
		case R.id.home_more_setting:
			//设置路由器
			intent.setClass(this, SettingAct.class);
			break;
		case R.id.home_more_share:
			//分享
			ShareUtil.getInstance().shareApp(this);
			// Share returns at once, so the menu stays open and no activity is started.
			return;
		case R.id.home_more_router_record:
			//路由器记录
			intent.setClass(this, RecordAct.class);
			break;
		case R.id.home_more_swap_connect:
			//切换连接
			intent.setClass(this, WiFiEnvironmentAct.class);
			intent.putExtra(EXTRA_WIFI_FRAGMENT_TYPE, getString(R.string.wifi_title_list));
			break;
		default:
			break;
		}
		// The side menu is closed before the chosen screen opens.
		slidingMenu.showContent();
		startActivity(intent);
		playStartAnim(this);
		
	}
	/**
	 * A click is ignored when checkConnectableBeforeFunction showed a dialog or toast, or when the
	 * first data update has not finished. Otherwise the info, speed and station tiles set
	 * pendingFunction to a title string that RouterMgrAct receives as its fragment type, restart
	 * opens the confirm dialog, and restore starts OneKeyRestoreAct.
	 */
	private void handleFunctionClick(int viewId){
		Logger.info(TAG5, "<File: "+TAG5+"  Func: handleCheckClick>"+" enter.");
		
		boolean ignoreFlag = false;
		
		if(checkConnectableBeforeFunction() == true)
		{
			//如果悬浮框存在，点击外面要忽略这次点击
			ignoreFlag = true;
		}
		else
		{
			//再更新完第一次后再放行，否则有可能数据未初始化就会出现crash
			if(!firstUpdateFinished)
			{
				//提示正在加载
				ToastUtil.show(this, "正在加载数据,客官稍候...", Toast.LENGTH_SHORT);
				//正在加载，不予放行
				ignoreFlag = true;
			}
		}

		
		// Restart and restore return directly; the other tiles reach openPendingFunction at the
		// end only when the click was not ignored.
		switch (viewId) {
		case R.id.fun_router_info:
			//路由器信息
			if(ignoreFlag)
				break;
			pendingFunction = getString(R.string.ap_status_router_info);
			break;
		case R.id.fun_download_speed:
			//实时流量
			if(ignoreFlag)
				break;
			pendingFunction = getString(R.string.ap_status_flow);
			break;
		case R.id.home_station_list_view:
			if(ignoreFlag)
				break;
			pendingFunction = getString(R.string.ap_status_station_info);
			break;
		case R.id.fun_restart:
			//重启
			if(ignoreFlag)
				break;
			this.prepareRestartDialog();
			this.showRestartDialog();
			return;
		case R.id.fun_restore:
			if(ignoreFlag)
				break;
			startActivity(new Intent(this, OneKeyRestoreAct.class));
			playStartAnim(this);
			return;
		default:
			break;
		}
		
		//open the activity if needed
		if(!ignoreFlag)
			openPendingFunction();
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Arms the one-time state check in updateCurrentState for this start.
		resumeFlag = true;
	}

	@Override
	protected void onResume() {
		Logger.info(TAG5,"<File: "+TAG5+"  Func: onResume>"+" start.");
		super.onResume();
		// The gesture lock asks once per start, until the pattern is passed.
		if (NinePointAuthUtil.getInstance().getKey() != null && !NinePointAuthUtil.getInstance().isHasBeenAuth() && gestureDialog == null) {
			createGestureDialog().show();
		}
		
		// Starts location updates on each resume.
		BaiduLocationHelper.getInstance(null).startLocation();
		
		com.baidu.b.f.a(this);
		
		onConnectedRefresh();
		
		// The scan manager gets the same run status here as on exit in onBackPressed.
		WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(22);
		
		// On the first resume resumeFlag is cleared, because initial setup already happens in
		// initData.
		if(this.firstResume) {
			this.firstResume = false;
			this.resumeFlag = false;
		}
		
		//重新更新配置
		updateConfig();
		
		// The refresh order is side menu details, station and speed text, login state, disconnect
		// icon, then the find list.
		updateSpeedAndStationInfo();
		
		//更新状态
		updateCurrentState();
		
		updateReachability();
		
		//更新发现
		refreshFindList();
		
		Logger.info(TAG5,"<File: "+TAG5+"  Func: onResume> end.  ");

	}
	/**
	 * While logged in, the router's data is fetched again at once on coming back to home.
	 */
	private void onConnectedRefresh() {
		if (RouterManager.getInstance().loggedIn) {
			// The flow page is not showing: the normal refresh, due now.
			RouterManager.getInstance().setFlowFlag(false);
			RouterService.getInstance().resume();
		}
	}
	@Override
	public void onBackPressed() {
		// Back closes the menu first, then returns to the first page, and only on the first page
		// counts toward exit.
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		} else if (currentPage != 0) {
			homePager.setCurrentItem(0);
		} else{
			ShareUtil.getInstance().dismissShareBoard();
			// 双击back退出
			long currentTime = System.currentTimeMillis();
			// For example, presses at 10000 ms and 11200 ms are 1200 ms apart, within 1500, so the
			// app exits; a second press at 11600 ms would be 1600 ms apart, so the prompt shows
			// again and the window restarts.
			if ((currentTime - lastBackTime) > 1500) {
				ToastUtil.showResId(this, R.string.home_back_pressed_prompt,
						Toast.LENGTH_SHORT);
				lastBackTime = currentTime;
			} else {
				super.onBackPressed();
				overridePendingTransition(R.anim.finish_activity_enter,
						R.anim.finish_activity_exit);
				WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(22);
				RouterManagerApplication.getInstance2().exitApp();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Needs menuView and the router tiles already bound by initData.
	 */
	@Override
	protected void initViews() {
		
		menuView.setOnClickListener(this);
		
		restoreView.setOnClickListener(this);
		restartView.setOnClickListener(this);
		routerInfoView.setOnClickListener(this);
		speedView.setOnClickListener(this);
	}
	/**
	 * 打开待操作的activity
	 */
	private void openPendingFunction(){
		//打开待打开的功能页面
		if(pendingFunction != null){
			
			// Copies then clears pendingFunction so the page opens once; the copy and
			// blackListMode travel as intent extras.
			String bufferFunction = new String(pendingFunction);
			Intent intent = new Intent();
			intent.setClass(this, RouterMgrAct.class);
			intent.putExtra(ROUTER_FRAGMENT_TYPE_KEY, bufferFunction);
			intent.putExtra(EXTRA_IS_BLACK_LIST, blackListMode);
			startActivity(intent);
			playStartAnim(this);
			pendingFunction = null;
		}
	}
	
	/**
	 * 未连接的时候进行弹窗检测
	 */
	private boolean checkConnectableBeforeFunction(){
		// Returns true when it showed something: the connect-Wi-Fi warning, the unsupported-router
		// toast, or the login dialog. It returns false when logged in, even if the login is to a
		// different router.
		boolean showPopup = false;
		if(app2.getDeviceInfo().connected == false){
			//WiFi未连接
			Dialog dialog = getWarnDialog(connectWarnListener);
			warnInfoText.setText(getString(R.string.home_dialog_connect_wifi_info));
			dialog.show();
			showPopup = true;
		}else if(!RouterManager.getInstance().loggedIn){
			boolean isSupport = RouterManager.getInstance().isRouterSupported(
					RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.bssid);
			if(!isSupport){
				ToastUtil.showResId(this, R.string.ap_status_login_not_support, Toast.LENGTH_SHORT);
				showPopup = true;
			}else{
				showLoginDialog();
				showPopup = true;
			}
		}
		return showPopup;
	}

	/**
	 * 网络发生异常显示
	 */
	private Dialog getNetworkErrorDialog(){
		// Built once with a fixed width and wrap-content height; showNetworkError sets the text on
		// every call.
		if(networkErrorDialog == null){
			networkErrorView = LayoutInflater.from(this).inflate(R.layout.activity_network_error, null);
			
			networkErrorText = (TextView)networkErrorView.findViewById(R.id.network_error_info);
			
			networkErrorView
			.findViewById(R.id.network_error_button).setOnClickListener(new DismissPopupClickListener(this));
			
			networkErrorDialog = new Dialog(this, R.style.dialog);
			networkErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			networkErrorDialog.setCancelable(true);
			networkErrorDialog.setCanceledOnTouchOutside(false);
			networkErrorDialog.setContentView(networkErrorView);
			
			
			WindowManager.LayoutParams attrs = networkErrorDialog.getWindow().getAttributes();
			attrs.width = DisplayConfig.getWidthWithMargin(this);
			attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
			networkErrorDialog.getWindow().setAttributes(attrs);
		}
		return networkErrorDialog;
	}
	private void showNetworkError(String info)
	{
		Dialog dialog = getNetworkErrorDialog();
		networkErrorText.setText(info);
		dialog.show();
	}
	

	/**
	 * 生成用于间件使用的弹框
	 */
	private Dialog getWarnDialog(View.OnClickListener clickListener){
		// Built once; callers set warnInfoText after this call, because that field is assigned
		// here.
		if(warnDialog == null){
			warnView = LayoutInflater.from(this).inflate(R.layout.dialog_home_warn, null);
			warnInfoText = (TextView) warnView.findViewById(R.id.home_dialog_info);
			warnView
			.findViewById(R.id.warn_cancel)
			.setOnClickListener(new DismissDialogClickListener(this));
			
			
			warnDialog = new Dialog(this, R.style.dialog);
			warnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			warnDialog.setCancelable(true);
			warnDialog.setCanceledOnTouchOutside(false);
			warnDialog.setContentView(warnView);
			
			
			WindowManager.LayoutParams attrs = warnDialog.getWindow().getAttributes();
			attrs.width = DisplayConfig.getWidthWithMargin(this);
			attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
			warnDialog.getWindow().setAttributes(attrs);
			
		}
		
		// The confirm listener is replaced on every call, so the most recent caller's action runs.
		warnView
		.findViewById(R.id.warn_confirm)
		.setOnClickListener(clickListener);
		
		return warnDialog;
	}
	/**
	 * The login type is updated on every call, including when the dialog is reused.
	 */
	private Dialog getLoginDialog(int resCode)
	{
		if(loginDialog == null)
		{
			loginDialog = new LoginDialog(this);
		}
		loginDialog.setLoginType(resCode);
		return loginDialog;
	}
	
	
	/**
	 * 初始化控件数据
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		
		Logger.info(TAG5,"<File: "+TAG5+"  Func: initial>"+" start.");
		super.initData(savedInstanceState);

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_home);
		
		// prefs must exist before the first message or resume reads a stored login type.
		prefs = new CookieStore(this);
		
		menuView = findViewById(R.id.home_menu_view);

		initSlideMenu();

		initTabs();
		// Runs before initViewPager because PageChangeListener reads cursorWidth when it is
		// constructed.
		initCursor();
		initViewPager();
		
		// Starts the location helper here with false; onWindowFocusChanged starts it again with
		// true after the first layout.
		BaiduLocationHelper.getInstance(this).start(this, false);
		
		Logger.info(TAG5,"<File: "+TAG5+"  Func: initial>"+" end.");
	
	
	}
	
	
	private void initSlideMenu() {
		View menuViews = LayoutInflater.from(this).inflate(R.layout.slide_menu, null);
		wifiUnavailableText = (TextView) menuViews.findViewById(R.id.home_config_wifi_not_available);
		wifiInfoList = (ListView) menuViews.findViewById(R.id.wifi_info_list);
		wifiInfoData = new ArrayList<Map<String,String>>();
		// The "Title" and "Value" keys of each row map to the two text views of a list item;
		// updateDisplay refills wifiInfoData in place.
		wifiInfoAdapter = new SimpleAdapter(this,
				wifiInfoData,
				R.layout.popup_home_wifi_info_item,
				new String[]{"Title","Value"},
				new int[]{R.id.home_wifi_info_title,R.id.home_wifi_info_value});
		wifiInfoList.setAdapter(wifiInfoAdapter);
		
		View moreSetting = menuViews.findViewById(R.id.home_more_setting);
		View moreShare = menuViews.findViewById(R.id.home_more_share);
		View moreRouterRecord = menuViews.findViewById(R.id.home_more_router_record);
		View moreSwapConnect = menuViews.findViewById(R.id.home_more_swap_connect);
		
		moreSetting.setOnClickListener(this);
		moreShare.setOnClickListener(this);
		moreRouterRecord.setOnClickListener(this);
		moreSwapConnect.setOnClickListener(this);
		
		qrImageView = (ImageView) menuViews.findViewById(R.id.qr_code_image);
		
		//滑动Menu
		slidingMenu = new SlidingMenu(this);
		// The menu slides in from the left, opens by dragging from the margin, fades at 0.35, and
		// attaches to the whole window.
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeEnabled(true);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
		slidingMenu.setMenu(menuViews);
	}
	
	/**
	 * Rebuilds the Wi-Fi rows and lets updateDisplay choose between the rows and the unavailable
	 * text.
	 */
	private void updateConfig(){
		Logger.info(TAG5,"<File: "+TAG5+"  Func: updateConfig>"+" updateConfig start.");
		WifiStatus wifiStatus = app2.getDeviceInfo();
		updateDisplay(wifiStatus.wifiEnabled,wifiStatus.connected,buildWifiInfoList());
	}

	/**
	 * Generated once; the image width comes from the first layout in onWindowFocusChanged.
	 */
	private Bitmap qrBitmap;
	private int qrImageWidth;
	
	private void loadQrCode(){
		//生成二维码
		String mac = app2.getMacAddress();
		// A bitmap is generated only while none exists and a MAC is known.
		if(qrBitmap == null && mac != null){
			try {

				qrBitmap = DecodeFormatManager.createQrBitmap(mac, qrImageWidth, qrImageWidth);
				
				qrImageView.setImageBitmap(qrBitmap);
			} catch (Exception e) {
				// On failure qrBitmap stays null, so a later call tries again.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The AP's own display rows, or an empty list when there is no AP, followed by one row for the
	 * device MAC in upper case.
	 */
	private List<Map<String, String>> buildWifiInfoList() {
		WifiStatus wifiStatus = app2.getDeviceInfo();
		List<Map<String, String>> listInfo = null;
		if(wifiStatus.apInfo != null)
			listInfo = wifiStatus.apInfo.buildDisplayItems();
		if(listInfo == null)
			listInfo = new ArrayList<Map<String,String>>();
		
		Map<String, String> temp = new HashMap<String, String>();
		temp.put("Title", "本机MAC:");
		String mac = app2.getMacAddress();
		temp.put("Value", mac == null ? "未获取到无线MAC地址" : mac.toUpperCase());
		listInfo.add(temp);
		
		return listInfo;
	}

	/**
	 * Wi-Fi off and not connected each show a message in place of the list. When connected, a null
	 * list leaves the old rows shown.
	 */
	public void updateDisplay(boolean isEnabled, boolean isConnected, List<Map<String, String>> listIn) {
		Logger.info(TAG5, "<func: updateDisplay> enter, isEnabled:"+isEnabled+" isConnected:"+isConnected);
		
		if (!isEnabled) {
			this.wifiInfoList.setVisibility(View.INVISIBLE);
			this.wifiUnavailableText.setVisibility(View.VISIBLE);
			this.wifiUnavailableText.setText(getString(R.string.home_config_wifi_not_available));
		} else if (!isConnected) {
			this.wifiInfoList.setVisibility(View.INVISIBLE);
			this.wifiUnavailableText.setVisibility(View.VISIBLE);
			this.wifiUnavailableText.setText(getString(R.string.home_config_network_not_available));
		} else {
			this.wifiInfoList.setVisibility(View.VISIBLE);
			this.wifiUnavailableText.setVisibility(View.INVISIBLE);
			if (listIn != null) {
				// Cleared and refilled in place because wifiInfoAdapter holds this same list.
				wifiInfoData.clear();
				for (int i = 0; i < listIn.size(); i++) {
					wifiInfoData.add(listIn.get(i));
				}
				wifiInfoAdapter.notifyDataSetChanged();
			} else {
				Logger.warn(TAG5, "<func: updateDisplay> listInfoIn is null, just return.");
			}
		}
	}
	
	/**
	 * 绑定首页中的Router模块
	 */
	private void bindRouterViews(View routerView) {
		
		//外部
		circleProgressFrame = (LinearLayout) routerView.findViewById(R.id.home_optimize_frame);
		// Binds the router page widgets; the tiles, logo, station and speed views and the
		// disconnect icon all route their clicks to onClick.
		loginButton = (Button) routerView.findViewById(R.id.home_btn_login);
		funFrame = routerView.findViewById(R.id.home_four_fun_frame);
		loadingText = (TextView) routerView.findViewById(R.id.home_loading_text);
		
		//内部
		restoreView = routerView.findViewById(R.id.fun_restore);
		restartView = routerView.findViewById(R.id.fun_restart);
		routerInfoView = routerView.findViewById(R.id.fun_router_info);
		speedView = routerView.findViewById(R.id.fun_download_speed);
		dividerOne = routerView.findViewById(R.id.home_divider_1);
		dividerTwo = routerView.findViewById(R.id.home_divider_2);
		speedText = (TextView) routerView.findViewById(R.id.fun_download_speed_text);
		restartIcon = routerView.findViewById(R.id.fun_restart_icon);
		speedIcon = routerView.findViewById(R.id.fun_download_speed_icon);
		disconnectIcon = (ImageView) routerView.findViewById(R.id.home_router_network_disconnect);
		
		
		circleProgressFrame = routerView.findViewById(R.id.home_circle_progress_frame);
		routerInfoFrame = routerView.findViewById(R.id.home_router_info_frame);
		routerLogo = (ImageView) routerView.findViewById(R.id.home_router_logo);
		networkNameText = (AutoRunTextView) routerView.findViewById(R.id.home_network_name);
		
		stationListView = routerView.findViewById(R.id.home_station_list_view);
		speedTestView = routerView.findViewById(R.id.home_speed_view);
		stationPreText = (TextView) routerView.findViewById(R.id.station_function_info_pre);
		stationCountText = (TextView) routerView.findViewById(R.id.station_function_info_count);
		stationLastText = (TextView) routerView.findViewById(R.id.station_function_info_last);
		speedInfoText = (TextView) routerView.findViewById(R.id.speed_function_info_pre);

		
		gridFrame = routerView.findViewById(R.id.home_grid_frame);
		pullRefreshLayout = (PullRefreshLayout) routerView.findViewById(R.id.home_pull_refresh_layout);
		rateView = (RateView) routerView.findViewById(R.id.home_rate_view);

		stationListView.setOnClickListener(this);
		routerLogo.setOnClickListener(this);
		speedTestView.setOnClickListener(this);
		restoreView.setOnClickListener(this);
		restartView.setOnClickListener(this);
		routerInfoView.setOnClickListener(this);
		
		disconnectIcon.setOnClickListener(this);
	}
	
	/**
	 * 绑定首页中Box模块
	 */
	private void bindBoxViews(View boxView) {
		View venderFrame = boxView.findViewById(R.id.vender_frame);
		View wifiFrame = boxView.findViewById(R.id.wifi_environment_frame);
		View statistics2gFrame = boxView.findViewById(R.id.wifi_statistics_2g_frame);
		View statistics5gFrame = boxView.findViewById(R.id.wifi_statistics_5g_frame);
		View routerListFrame = boxView.findViewById(R.id.router_list_frame);
		
		venderFrame.setOnClickListener(frameClickListener);
		wifiFrame.setOnClickListener(frameClickListener);
		statistics2gFrame.setOnClickListener(frameClickListener);
		statistics5gFrame.setOnClickListener(frameClickListener);
		routerListFrame.setOnClickListener(frameClickListener);
		

		// Given the three checks below, the 5G frame is hidden exactly when SDK_INT is below
		// JELLY_BEAN_MR2, and is shown on that level and above.
		WifiManager manager = WifiManagerHelper.getInstance(this).getWifiManager();

		Logger.info(TAG5, "<func: initial> judge 5g, SDK:"+Build.VERSION.SDK_INT);
		// 按系统版本和双频支持决定是否显示5G统计
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT &&
			(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP 
							|| manager == null 
							|| !manager.is5GHzBandSupported()) && 
							Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			statistics5gFrame.setVisibility(View.GONE);
		} else {
			statistics5gFrame.setVisibility(View.VISIBLE);
		}
		
	}
	/**
	 * 绑定首页中find模块
	 */
	private void bindFindViews(View findView) {
		// The adapter wraps findList, which is filled by refreshFindList before the click
		// listeners are set.
		View quickFeedbackFrame = findView.findViewById(R.id.quick_feedback_frame);
		newFeedbackFlag = findView.findViewById(R.id.new_feedback_flag);

		ListView findListView = (ListView) findView.findViewById(R.id.lvFindList);

		findAdapter = new FindListAdapter(this, findList);
		findListView.setAdapter(findAdapter);

		refreshFindList();

		quickFeedbackFrame.setOnClickListener(new HomeMenuClickListener(this));
		findListView.setOnItemClickListener(new ApInfoItemClickListener(this));
	}
	/**
	 * Rebuilds findList from DiscoverManager's messages, sets the new-find flag on the find tab,
	 * and then starts an AP list load.
	 */
	public void refreshFindList() {
		List<DiscoverMessage> list = DiscoverManager.getInstance().getMessages();

		findList.clear();

		if(list != null && list.size() > 0){
			// Sorting and removal work on the list returned by getMessages, before anything is
			// copied into findList.
			Collections.sort(list, new ApSignalComparator(this));
			// Walks backwards so that removing an item does not shift items not yet visited; any
			// message with flag2 above zero is dropped.
			for(int i= list.size()-1; i>=0; i--){
				if(list.get(i).flag2 > 0){
					list.remove(i);
				}
			}
			// Puts flag1 > 0 messages ahead of the others while keeping the sorted order inside
			// each group. For example, A (flag1 1), B (flag2 2), C (flag1 0) gives A then C.
			List<DiscoverMessage> routerList = new ArrayList<DiscoverMessage>();
			List<DiscoverMessage> othersList = new ArrayList<DiscoverMessage>();
			for(DiscoverMessage msg : list){
				if(msg.flag1 > 0){
					routerList.add(msg);
				}else{
					othersList.add(msg);
				}
			}
			findList.addAll(routerList);
			findList.addAll(othersList);
		}
		findAdapter.notifyDataSetChanged();

		// The find tab flag shows only if at least one kept message has hasRead 0.
		hasNewFind = false;

		/**
		 * 显示是否有新的发现消息
		 */
		for (DiscoverMessage msg : findList) {
			if (msg.hasRead == 0) {
				hasNewFind = true;
				break;
			}
		}
		if (hasNewFind) {
			newFindFlag.setVisibility(View.VISIBLE);
		} else {
			newFindFlag.setVisibility(View.INVISIBLE);
		}

		// Each find list refresh also starts a sync through the activity module with
		// ApListCallback.
		loadApList();

	}
	private void loadApList() {
		app2.getActivityModule(this)
		.startSync(new ApListCallback(this));
	}
	
	/**
	 * 加载Activity时候，用于获取某些控件的长、宽
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Sizes are read here because views have no width or height until the first layout.
		super.onWindowFocusChanged(hasFocus);
		if(firstFocus)
		{
			Logger.info(TAG5,"<File: "+TAG5+"  Func: onWindowFocusChanged>"+" first start.");
			firstFocus = false;
			// Makes the QR view square from its measured width and then builds the code at that
			// size.
			qrImageWidth = qrImageView.getWidth();
			qrImageView.getLayoutParams().height = qrImageWidth;
			loadQrCode();
			Logger.info(TAG5,"<File: "+TAG5+"  Func: onWindowFocusChanged>"+" mMacQrImageWidth : "+qrImageWidth);
			
			// The pull-refresh layout and the rate view take the grid's measured height.
			int gridHeight = gridFrame.getHeight();
			pullRefreshLayout.setHeight(gridHeight);
			rateView.getLayoutParams().height = gridHeight;
			
			iconLeft = restartIcon.getLeft();
			((LinearLayout.LayoutParams)speedIcon.getLayoutParams()).leftMargin = iconLeft;
			
			BaiduLocationHelper.getInstance(this).start(this, true);
			
			Logger.info(TAG5,"<File: "+TAG5+"  Func: onWindowFocusChanged>"+" first end.  left : "+iconLeft);
		}
	}

	/**
	 * Skips setImageResource when the id equals the current one.
	 */
	private void setRouterLogo(int id)
	{
		if(this.logoRes != id)
		{
			this.logoRes = id;
			this.routerLogo.setImageResource(id);
		}
	}
	/**
	 * 更新路由器套件中的上网速度
	 */
	private void updateWanSpeedInfo(){
		// Does nothing before the first update has finished, when routerInfo may not be loaded
		// yet.
		Logger.info(TAG5,"<File: "+TAG5+"  Func: updateWanSpeedInfo>"+" enter.");
		if(!firstUpdateFinished)
			return;
		RouterManager routerManager = RouterManager.getInstance();
		// Shows the formatted uplink speed when the router supports WAN rate, otherwise an
		// unsupported label.
		if(routerManager.isWanRateSupported())
		{
			ApInfo ap = RouterManager.getInstance().routerInfo;
			speedText.setText(FormatUtil.formatSpeedBytes(ap.uplinkSpeed));
		}
		else
			speedText.setText("不支持");
	}
	
	/**
	 * Each state sets the visibility of the loading text, the function frame and the login button,
	 * and every state except LOADING also sets the router frame position.
	 */
	private void handleStateChange(int newState) {
		switch (newState) {

		// The button opens the Wi-Fi list and the frame is lowered.
		case STATE_DISCONNECTED:
			loadingText.setVisibility(View.INVISIBLE);
			funFrame.setVisibility(View.INVISIBLE);
			loginButton.setVisibility(View.VISIBLE);
			loginButton.setText("连接路由器");
			loginButton.setOnClickListener(new WifiListClickListener(this));
			startRouterFrameAnim(false);
			break;
		// The button opens the login entry and the frame is lowered.
		case STATE_LOGIN_REQUIRED:
		case STATE_LOGIN_SWITCHED:
			loadingText.setVisibility(View.INVISIBLE);
			funFrame.setVisibility(View.INVISIBLE);
			loginButton.setVisibility(View.VISIBLE);
			loginButton.setText("登录路由器");
			loginButton.setOnClickListener(new LoginEntryClickListener(this));
			startRouterFrameAnim(false);
			break;
		// Only the loading text shows; the frame is not moved.
		case STATE_LOADING:
			loadingText.setVisibility(View.VISIBLE);
			loginButton.setVisibility(View.INVISIBLE);
			funFrame.setVisibility(View.INVISIBLE);
			break;
		// The staged flip plays only when the function frame was hidden, so repeated READY calls
		// do not replay it.
		case STATE_READY:
			loadingText.setVisibility(View.INVISIBLE);
			loginButton.setVisibility(View.INVISIBLE);
			
			//Anim：第二阶段
			if(funFrame.getVisibility() != View.VISIBLE)
			{

				// Info and speed tiles flip after 200 ms and restore and restart after 500 ms,
				// giving two waves.
				routerInfoView.setAnimation(getFlipAnim(routerInfoView, 200));
				speedView.setAnimation(getFlipAnim(speedView, 200));

				restoreView.setAnimation(getFlipAnim(restoreView, 500));
				restartView.setAnimation(getFlipAnim(restartView, 500));
				
				funFrame.setVisibility(View.VISIBLE);
			}
			startRouterFrameAnim(true);
			break;
		default:
			break;
		}
	}

	private void startRouterFrameAnim(boolean isUp) {
		Logger.info(TAG5,"<File: "+TAG5+"  Func: startRouterFrameAnim>"+" isUp : "+isUp+" mIsCurrentUp : " + routerFrameUp);
		// The XOR is true only when the requested position differs from the current one, so
		// repeated calls do nothing.
		if (routerFrameUp ^ isUp) {
			routerFrameUp = isUp;
			if (isUp) {
				dividerOne.setVisibility(View.VISIBLE);
				dividerTwo.setVisibility(View.VISIBLE);
			} else {
				dividerOne.setVisibility(View.INVISIBLE);
				dividerTwo.setVisibility(View.INVISIBLE);
			}
			// 处理info的动画
			Animation anim = getRouterInfoAnim(isUp, getRouterPercent());
			anim.setAnimationListener(new LogoLayoutAnimationListener(this, isUp));
			routerInfoFrame.startAnimation(anim);
		}
	}

	
	/**
	 * The frame moves by the height gap between the progress frame and the info frame, as a
	 * fraction of the info frame's height. Before layout either height is 0, and 0.5 is used.
	 */
	private float getRouterPercent(){
		float percent;
		int height1 = circleProgressFrame.getHeight();
		int height2 = routerInfoFrame.getHeight();
		if (height1 == 0 || height2 == 0) {
			percent = 0.5f;
		} else {
			// For example, heights of 300 and 100 give (300 - 100) / 100 = 2.0, a move of twice
			// the frame's own height.
			percent = (float) (height1 - height2) / (float) (height2);
		}
		Logger.info(TAG5,"<File: "+TAG5+"  Func: getRouterPercent>"+" percent : "+percent);
		return percent;
	}
	
	/**
	 * 获取router信息合标签的移动动画
	 */
	private Animation getRouterInfoAnim(boolean isUp, float percent) {
		// Up moves to minus percent of the view's height and down moves to plus percent; each run
		// starts at the layout position, and fillAfter holds the end.
		Logger.info(TAG5,"<File: "+TAG5+"  Func: getRouterInfoAnim>"+" isUp : "+isUp+" endPercent : "+percent);

		float percentEnd;
		if(isUp)
		{
			percentEnd = -percent;
		}
		else
		{
			percentEnd = percent;
		}
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,
				Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,percentEnd);
		animation.setDuration(800);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		animation.setFillAfter(true);
		return animation;

	}
	/**
	 * 获取翻转动画
	 */
	private Animation getFlipAnim(View v, long starOffset) {
		// Turns the view from -90 to 0 degrees about its centre over 500 ms, starting after the
		// given offset.
		Rotate3dAnimation rotateAnim = new Rotate3dAnimation(-90F, 0F,
				v.getWidth() / 2, v.getHeight() / 2, 0.0F, false);
		rotateAnim.setDuration(500);
		rotateAnim.setStartOffset(starOffset);
		rotateAnim.setInterpolator(new AccelerateInterpolator());
		return rotateAnim;
	}
 
    /**
     * 用于处理点击通知跳转到登录后再继续连接流程
     */
    @Override
    protected void onNewIntent(Intent intent) 
    {
		Logger.info(TAG5, "<File: "+TAG5+"  Func: onNewIntent>"+" start.");
    	super.onNewIntent(intent);
    	// checkLoginState also refreshes the screen state; the login dialog is opened only when
    	// the login is not for the current AP and the intent asks for it.
    	if(checkLoginState())
    	{
    		if(intent.getBooleanExtra(EXTRA_SHOW_LOGIN_DIALOG, false))
    		{
    			this.showLoginDialog();
    		}
    	}
		Logger.info(TAG5, "<File: "+TAG5+"  Func: onNewIntent>"+" end.");
    }
    
	/**
	 * 更新是否进行过第一次更新
	 */
	private void updateCurrentState() {
		// When the login is for the current AP and a restart is pending, the state display is
		// refreshed once and resumeFlag is cleared.
		Logger.info(TAG5, "<File: "+TAG5+"  Func: updateCurrentState>"+" enter.");
		if(checkLoginState())
		{
			updateWanSpeedInfo();
		}
		//检测登录状态和开机动作的页面一致性
		else if(resumeFlag)
		{
			//只在resume分支进入一次，接下来属于简单的更新状态
			handleFirstUpdateFinish();
			resumeFlag = false;
		}
	}
	
	/**
	 * 处理网络通断，无法连通外网时显示断网图标
	 */
	public void updateReachability() {

		Logger.info(TAG5,"<func: onHandleReachableMsg> enter.");
		// The disconnect icon is shown and clickable only while the internet is unreachable.
		if (RouterManagerApplication.getInstance2().getReachability().isReachable()) {
			disconnectIcon.setVisibility(View.INVISIBLE);
			disconnectIcon.setEnabled(false);
		} else {
			Logger.warn(TAG5, "<func: onHandleReachableMsg>"
					+ "  internet is unReachable.");
			disconnectIcon.setVisibility(View.VISIBLE);
			disconnectIcon.setEnabled(true);
		}
	}
	/**
	 * Chooses LOADING until the first update finishes, then READY.
	 */
	private void handleFirstUpdateFinish() {
		Logger.info(TAG5,"<File: "+TAG5+"  Func: handleIsFirstUpdateFinish>"+" enter.  mIsFirstUpdateFinish : "+firstUpdateFinished);
		if(!firstUpdateFinished)
		{
			this.handleStateChange(STATE_LOADING);
		}
		else
		{
			this.handleStateChange(STATE_READY);
		}
	}

	/**
	 * 检测当前的登录状态
	 */
	private boolean checkLoginState() {
		Logger.info(TAG5, "<File: "+TAG5+"  Func: checkLoginState>"+" checkLoginState enter.");
		// This stays true for "disconnected" and "not logged in to this AP"; it becomes false only
		// when the logged-in router's MAC matches the connected AP's BSSID.
		boolean loginState = true;
		// Besides returning the flag, this sets the display state, the network name (quotes
		// removed) and the router logo.
		WifiStatus wifiStatus = app2.getDeviceInfo();
		RouterManager routerManager = RouterManager.getInstance();
		// 无WiFi连接
		if(wifiStatus.connected == false){
			Logger.info(TAG5,"<File: "+TAG5+"  Func: checkLoginState>"+ " isWifiConnected false.");
			this.handleStateChange(STATE_DISCONNECTED);
			
			this.setRouterLogo(R.drawable.logo_router_unkown);
			this.networkNameText.setText("无");
		// WiFi已连接
		}else if(wifiStatus.connected){
			if(wifiStatus.apInfo != null)
			{
				if(wifiStatus.apInfo.ssid != null)
					this.networkNameText.setText(wifiStatus.apInfo.ssid.replaceAll("\"", ""));
			}
			
			Logger.info(TAG5,"<File: "+TAG5+"  Func: checkLoginState>"+" isWifiConnected true.");
			
			
			// 当前connect的wifi为支持登录的路由
			if(routerManager.loggedIn && wifiStatus.apInfo.bssid.equalsIgnoreCase(routerManager.routerInfo.mac)){
				//已登录
				handleFirstUpdateFinish();
				updateWanSpeedInfo();
				if(RouterManager.getInstance().routerInfo != null && RouterManager.getInstance().routerInfo.logoResId != 0)
				{
					this.setRouterLogo(RouterManager.getInstance().routerInfo.logoResId);
				}
				loginState = false;
			}else{
				// A stored logoType of 1 or 2 picks a fixed logo and -1 falls back to linkQuality
				// when that is nonzero. Not logged in leads to LOGIN_SWITCHED, and logged in to
				// another router leads to LOGIN_REQUIRED.
				int logoType = 	0;
				if(wifiStatus.apInfo != null){
					logoType = prefs.getInt(wifiStatus.apInfo.bssid+"_"+"logoType");
					if(logoType != -1){
						switch (logoType) {
						case 1:
							this.setRouterLogo(R.drawable.logo_mercury);
							break;
						case 2:
							this.setRouterLogo(R.drawable.logo_fast);
							break;
						default:
							break;
						}
					}else{
						if(wifiStatus.apInfo.linkQuality != 0)
							this.setRouterLogo(wifiStatus.apInfo.linkQuality);
					}
				}
				// 尚未连接
				if(!routerManager.loggedIn){
					this.handleStateChange(STATE_LOGIN_SWITCHED);
				// 已连接且router发生变化
				}else if(!wifiStatus.apInfo.bssid.equalsIgnoreCase(routerManager.routerInfo.mac)){
					Logger.info(TAG5,"<File: "+TAG5+"  Func: checkLoginState>"+" WiFi已切换连接.");
					this.handleStateChange(STATE_LOGIN_REQUIRED);
				}
			}
		}else{
			loginState = false;
		}
		return loginState;
	}
	
	/**
	 * 弹出登录对话框
	 */
	final void showLoginDialog()
	{
		// Starts a ConnectionRefreshThread with this activity rather than showing a dialog here.
		new ConnectionRefreshThread(this).start();
	}

}
