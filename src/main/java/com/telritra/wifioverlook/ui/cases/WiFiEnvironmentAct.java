/*
 * Hosts one of four Wi-Fi views (channel score, 2.4 GHz scan, 5 GHz scan, access-point list) in a
 * single content frame, picked by the title string in currentType. onResume creates the Handler,
 * hands it to the application object and tries to switch Wi-Fi on with a 3 s timeout. The first
 * window focus shows a wait dialog and posts MSG_START_SCAN, which builds the fragment and wires
 * the title bar's right button. Every message then passes through handleMessage, which handles
 * Wi-Fi state and scan results itself before forwarding to the fragment whose title matches
 * currentType. A sort popup opened from the title button selects the scanner's sort order, and
 * onDestroy drops pending messages and the fragments' instances.
 */
package com.telritra.wifioverlook.ui.cases;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the Handler.Callback for the handler built in onResume, and as the click listener whose
 * clicks go to whichever fragment is current.
 */
public class WiFiEnvironmentAct extends FragmentActivity implements Handler.Callback, View.OnClickListener {
	static final String TAG = "WiFiEnviromentAct";
	
	/**
	 * Activity-local message codes, handled in handleMessage alongside the WifiManagerHelper
	 * events.
	 */
	static final int MSG_START_SCAN = 393217;
	static final int MSG_OPEN_WIFI_TIMEOUT = 393218;
	
	protected RouterManagerApplication app;
	protected Handler handler;
	
	private WifiChannelScanner scanManager;
	/**
	 * Latest filtered scan list, replaced on every EVENT_SCAN_RESULTS message.
	 */
	private List<WifiNetwork> scanResults;
	
	private ChildTitleBar titleBar;
	private Button rightButton;
	
	/**
	 * Title string of the displayed view; every dispatch compares it against the title resources,
	 * and setting it to null in onDestroy makes those dispatchers return early.
	 */
	private String currentType;
	
	/**
	 * True only on API 21+ devices whose WifiManager reports 5 GHz support; in that case the 5 GHz
	 * title is added.
	 */
	private boolean dualBandSupported;
	/**
	 * Order is channel score, 2.4 GHz, optional 5 GHz, then list; WifiNameAdapter shows rows in
	 * this order.
	 */
	private List<String> titles = new ArrayList<String>();
	private LayoutInflater inflater;
	
	//sort
	private PopupWindow sortPopup;
	private static final int POPUP_WIDTH = 110;
	/**
	 * Window in milliseconds within which toggleSortPopup inverts its idea of whether the popup is
	 * showing.
	 */
	private static final int INTERVAL = 400;
	long lastSortClickTime;
	private long currentSortClickTime;
	/**
	 * Set true when the popup is shown and false when it is hidden or dismissed by any means.
	 */
	boolean sortShowing;
	private TextView[] sortViews = new TextView[5];
	TextView selectedSortView;
	/**
	 * Entry i is the sort mode for sortViews[i]; the same index is handed to each row's click
	 * listener.
	 */
	WifiChannelScanner.SortType[] sortModes = {
		WifiChannelScanner.SortType.SORT_DEFAULT,
		WifiChannelScanner.SortType.SORT_SSID,
		WifiChannelScanner.SortType.SORT_BSSID,
		WifiChannelScanner.SortType.SORT_CHANNEL,
		WifiChannelScanner.SortType.SORT_SIGNAL
	};
	/**
	 * The first sort click always shows the popup without the interval check.
	 */
	private boolean firstSortClick = true;
	
	/**
	 * Each fragment field is assigned in showCurrentFragment only when its title is current, so
	 * dispatchers null-check it.
	 */
	private ChannelScoreFragment channelScoreFragment = null;
	private ApScanFragment scan24Fragment = null;
	private ApScanFragment scan5Fragment = null;
	private ApListFragment listFragment = null;
	
	private boolean firstFocus = true;
	/**
	 * Counts consecutive empty scan results; reset to 0 when a non-empty result arrives.
	 */
	private int scanRetryCount = 0;
	private Dialog wifiOpenDialog;
	public Handler getHandler() {
		return handler;
	}

	@Override
	public void onClick(View v) {
		// Only a default case exists, so every click goes to the current fragment; the
		// channel-score branch does nothing.
		switch (v.getId()) {
		default:
			if (currentType == null)
				break;
			if (currentType.equals(getString(R.string.wifi_title_channel_score))
					&& channelScoreFragment != null) {
				
			} else if (currentType.equals(getString(R.string.wifi_title_scan_24))
					&& scan24Fragment != null) {
				scan24Fragment.setView(v);
			} else if (currentType.equals(getString(R.string.wifi_title_scan_5)) 
					&& scan5Fragment != null) {
				scan5Fragment.setView(v);
	        } else if (currentType.equals(getString(R.string.wifi_title_list)) 
	        		&& listFragment != null) {
				listFragment.onViewClick(v);
	        }
			break;
		}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// Returning true stops the Handler from doing anything further with the message; the early
		// return for empty scan results also keeps it from the fragment.
		boolean ret = true;
		switch (msg.what) {
		case WifiManagerHelper.EVENT_WIFI_STATE:// wifi status changed
			if (WifiManagerHelper.getInstance(this).getWifiStatus().wifiEnabled) {
				// Wi-Fi came on, so the timeout posted in onResume is no longer needed.
				handler.removeMessages(MSG_OPEN_WIFI_TIMEOUT);
			}
			break;
		case WifiManagerHelper.EVENT_SCAN_RESULTS:// scan results available
			if (scanManager == null) {
				break;
			}
			// Empty results increment the counter 0→1→2→3 on the first three; the fourth
			// consecutive empty result (count 3 > 2) dismisses the wait dialog and refreshes the
			// fragment, and later empty results keep doing so because the count is not reset
			// there.
			scanResults = scanManager.getFilteredResults(12);
			if (scanResults == null || scanResults.size() == 0) {
				Logger.info(TAG, "<File: WiFiEnviromentAct  Func: handleMessage> mScanCount : " + scanRetryCount);
				if (scanRetryCount > 2) {
					DialogUtil.dismissWaitDialog();
					refreshFragment();
				} else {
					scanRetryCount++;
				}
				Logger.info(TAG, "<File: WiFiEnviromentAct  Func: handleMessage> handle BhuScanResult list is empty.");
				return ret;
			}
			// A non-empty list ends the wait and resets the retry count, then falls through so the
			// fragment receives the message.
			DialogUtil.dismissWaitDialog();
			scanRetryCount = 0;
			break;
		case MSG_START_SCAN:
			// Posted 500 ms after the first window focus.
			showContent();
			break;
		case MSG_OPEN_WIFI_TIMEOUT:
			Logger.info(TAG, "<func: handleMessage> MSG_OPEN_WIFI_TIME_OUT.");
			// Wi-Fi did not report enabled within 3 s of the enable request, so the user is asked
			// to turn it on by hand.
			DialogUtil.dismissWaitDialog();
			showWifiOpenDialog();
			break;
		default:
			break;
		}

		// Every message not returned early above, including MSG_START_SCAN after the content is
		// shown, is forwarded to the current fragment.
		if (currentType == null)
			return ret;
		if (currentType.equals(getString(R.string.wifi_title_channel_score))
				&& channelScoreFragment != null) {
			channelScoreFragment.handleMessage(msg);
		} else if (currentType.equals(getString(R.string.wifi_title_scan_24))
				&& scan24Fragment != null) {
			scan24Fragment.handleMessage(msg);
		} else if (currentType.equals(getString(R.string.wifi_title_scan_5)) 
				&& scan5Fragment != null) {
			scan5Fragment.handleMessage(msg);
        } else if (currentType.equals(getString(R.string.wifi_title_list)) 
        		&& listFragment != null) {
			listFragment.handleMessage(msg);
        }
		ret = false;

		return ret;
			
	}
	
	/**
	 * Used after repeated empty scans so the current view stops waiting: scores are recomputed,
	 * band scans paused, or the list shows its progress state.
	 */
	private void refreshFragment() {
		if (currentType == null)
			return;
		if (currentType.equals(getString(R.string.wifi_title_channel_score))
				&& channelScoreFragment != null) {
			channelScoreFragment.refreshScores();
		} else if (currentType.equals(getString(R.string.wifi_title_scan_24))
				&& scan24Fragment != null) {
			scan24Fragment.pauseScan();
		} else if (currentType.equals(getString(R.string.wifi_title_scan_5)) 
				&& scan5Fragment != null) {
			scan5Fragment.pauseScan();
        } else if (currentType.equals(getString(R.string.wifi_title_list)) 
        		&& listFragment != null) {
			listFragment.showProgress();
        }
	}
	
	/**
	 * Dialog is built once and reused; the positive button goes to WiFiSettingsListener and the
	 * negative to WiFiEnvironmentBackListener. Back cancels it, touching outside does not.
	 */
	private void showWifiOpenDialog(){
		if(wifiOpenDialog == null){
			wifiOpenDialog = DialogUtil.showWarnDialog(WiFiEnvironmentAct.this, "提示", "软件无法打开WiFi，需要您手动打开，现在要去打开吗?", positiveListener, negativeListener);
			wifiOpenDialog.setCancelable(true);
			wifiOpenDialog.setCanceledOnTouchOutside(false);
			wifiOpenDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					// Cancelling the dialog finishes the activity with the exit animation when the
					// dialog is no longer showing.
					if(wifiOpenDialog != null && !wifiOpenDialog.isShowing()){
						WiFiEnvironmentAct.this.finish();
						BaseActivity.playFinishAnim(WiFiEnvironmentAct.this);
					}
				}
			});
		}
		// Only shown when not already visible, so repeated timeouts do not stack dialogs.
		if(null != wifiOpenDialog && !wifiOpenDialog.isShowing()){
			wifiOpenDialog.show();
		}
	}
	
	final void dismissWifiOpenDialog() {
		if(null != wifiOpenDialog && wifiOpenDialog.isShowing()){
			wifiOpenDialog.dismiss();
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs once: the first time the window gains focus it shows the wait dialog and delays
		// content creation by 500 ms; later focus changes are ignored.
		if (firstFocus && hasFocus) {
			firstFocus = false;
			DialogUtil.showWaitDialog(WiFiEnvironmentAct.this);
			handler.sendEmptyMessageDelayed(MSG_START_SCAN, 500);
		}
	}
	
	/**
	 * currentType must be non-null here. The matching fragment replaces whatever is in
	 * content_frame; a string matching no title leaves the transaction with no replace.
	 */
	private void showCurrentFragment() {
    	FragmentManager fgManager = getSupportFragmentManager();
		FragmentTransaction ft = fgManager.beginTransaction();
		
		if (currentType.equals(getString(R.string.wifi_title_channel_score))) {
			channelScoreFragment = ChannelScoreFragment.getInstance(this);
	        ft.replace(R.id.content_frame, channelScoreFragment);
		} else if (currentType.equals(getString(R.string.wifi_title_scan_24))) {
			// Index 0 is requested for the 2.4 GHz title and 1 for the 5 GHz title.
			scan24Fragment = ApScanFragment.getInstance(this, 0);
	        ft.replace(R.id.content_frame, scan24Fragment);
		} else if (currentType.equals(getString(R.string.wifi_title_scan_5))) {
			scan5Fragment = ApScanFragment.getInstance(this, 1);
	        ft.replace(R.id.content_frame, scan5Fragment);
        } else if (currentType.equals(getString(R.string.wifi_title_list))) {
        	listFragment= ApListFragment.getInstance(this);
	        ft.replace(R.id.content_frame, listFragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss avoids an exception if state was already saved; executing
        // pending transactions right away attaches the fragment before setupTitleButton passes it
        // the button.
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_environment);
		this.app = RouterManagerApplication.getInstance2();

		// Default view, replaced below by the "WifiFragmentType" extra when present; that extra
		// must equal one of the title strings for any fragment to appear.
		currentType = getString(R.string.wifi_title_channel_score);// default.
		scanManager = WifiManagerHelper.getInstance(this).getScanManager();
		inflater = getLayoutInflater();
		titles.add(getString(R.string.wifi_title_channel_score));
		titles.add(getString(R.string.wifi_title_scan_24));
		WifiManager wifiManager = WifiManagerHelper.getInstance(this).getWifiManager();
		// is5GHzBandSupported exists only from API 21, hence the version check before calling it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP 
				&& wifiManager != null
				&& wifiManager.is5GHzBandSupported()) {
			dualBandSupported = true;
			titles.add(getString(R.string.wifi_title_scan_5));
		}
		titles.add(getString(R.string.wifi_title_list));
		titleBar = (ChildTitleBar) findViewById(R.id.wifi_title_frame);
		titleBar.setRightShowType(4098);
		rightButton = titleBar.getRightBtn();

		String temp2 = getIntent().getStringExtra("WifiFragmentType");
		if (temp2 != null)
			currentType = temp2;
		titleBar.setTitle(currentType);

		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		com.baidu.b.f.a(this);
		
		WifiManagerHelper.getInstance(WiFiEnvironmentAct.this).getScanManager().setRunStatus(21);
		// The handler is created once and reused across resumes, but handed to the application
		// object on every resume.
		if (handler == null)
			handler = new Handler(this);
		app.setHandler(handler);
		
		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		// If Wi-Fi is off, an enable request is made and a 3 s timeout posted; an EVENT_WIFI_STATE
		// showing Wi-Fi enabled removes that timeout.
		if(!wifiManager.isWifiEnabled()){
			Logger.info(TAG, "<func: onResume> has been called, enable wifi.");
			DialogUtil.showWaitDialog(WiFiEnvironmentAct.this);
			wifiManager.setWifiEnabled(true);
			handler.sendEmptyMessageDelayed(MSG_OPEN_WIFI_TIMEOUT, 3000);
		}
	}
	
	private void initViews() {
	}
	
	/**
	 * Only logs the touch action; every event still goes through the normal dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.verbose(TAG, "<func: dispatchTouchEvent> view ACTION_DOWN.");
			break;
		case MotionEvent.ACTION_UP:
			Logger.verbose(TAG, "<func: dispatchTouchEvent> view ACTION_UP. oldX : ");
			Logger.verbose(TAG, "<func: dispatchTouchEvent> view pressed onBack.");
			break;
		case MotionEvent.ACTION_CANCEL:
			Logger.verbose(TAG, "<func: dispatchTouchEvent> view ACTION_CANCEL.");
			break;
		}
		return super.dispatchTouchEvent(event);
	}
	
	private void showContent() {
		showCurrentFragment();
		setupTitleButton();
	}
	
	/**
	 * The channel-score fragment receives the right button to configure itself; the other three
	 * views label it Sort and make it toggle the sort popup.
	 */
	private void setupTitleButton() {
		if (currentType == null)
			return;
		
		if (channelScoreFragment != null 
				&& currentType.equals(getString(R.string.wifi_title_channel_score))) {
			channelScoreFragment.setDetailButton(rightButton);
		} else if (currentType.equals(getString(R.string.wifi_title_scan_24)) 
				|| currentType.equals(getString(R.string.wifi_title_scan_5)) 
				|| currentType.equals(getString(R.string.wifi_title_list))) {
			rightButton.setText(getString(R.string.title_bar_sort));
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toggleSortPopup();
				}
			});
		}
	}
	
	/**
	 * Later clicks hide the popup if sortShowing is true and show it otherwise, but a click less
	 * than 400 ms after lastSortClickTime first inverts sortShowing. Example: popup showing, click
	 * 200 ms later → flag becomes false → popup shown again rather than hidden.
	 */
	final void toggleSortPopup() {

		com.baidu.b.f.a(this, "TitleBarSortClick", "pass", 1);

		currentSortClickTime = System.currentTimeMillis();
		if (firstSortClick) {
			showSortPopup();
			firstSortClick = false;
			Logger.error("dev", "is first. mIsSortShow : " + sortShowing);
		} else {	
			long timeInterval = currentSortClickTime - lastSortClickTime;
			Logger.error("dev", "is not first. mIsSortShow : " + sortShowing + "  interval : " + timeInterval);
			if (timeInterval < INTERVAL) {
				sortShowing = !sortShowing;
				Logger.error("dev", "interval < 400.  mIsSortShow : " + sortShowing);
			}
			if (sortShowing) {
				hideSortPopup();
				Logger.error("dev", "close. mIsSortShow : " + sortShowing);
			} else {
				showSortPopup();
				Logger.error("dev", "show. mIsSortShow : " + sortShowing);
			}
		}
	}

	@SuppressLint("NewApi")
	private void showSortPopup() {
		// Popup and its five rows are built once; each row listener gets its index into sortModes.
		if (sortPopup == null) {
			View layout = LayoutInflater.from(this).inflate(R.layout.home_sort_layout, null);
			// View.setAlpha requires API 11, above GINGERBREAD_MR1.
			if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
				layout.findViewById(R.id.home_sort_frame).setAlpha(0.96f);
			}
			sortViews[0] = (TextView) layout.findViewById(R.id.home_sort_default);
			sortViews[1] = (TextView) layout.findViewById(R.id.home_sort_essid);
			sortViews[2] = (TextView) layout.findViewById(R.id.home_sort_bssid);
			sortViews[3] = (TextView) layout.findViewById(R.id.home_sort_channel);
			sortViews[4] = (TextView) layout.findViewById(R.id.home_sort_signal);
			selectedSortView = sortViews[0];
			
			for (int i = 0; i < sortViews.length; i++) {
				sortViews[i].setOnClickListener(new WiFiEnvironmentSortListener(this, i));
			}
			
			sortPopup = new PopupWindow(this);
			sortPopup.setContentView(layout);
			sortPopup.setWidth(ImageUtil.dp2px(this, POPUP_WIDTH));
			sortPopup.setHeight(LayoutParams.WRAP_CONTENT);
			// Not focusable but outside-touchable, so taps elsewhere dismiss it and the dismiss
			// listener clears sortShowing.
			sortPopup.setFocusable(false);
			sortPopup.setOutsideTouchable(true);
			// A non-null background lets outside touches dismiss the popup.
			sortPopup.setBackgroundDrawable(new ColorDrawable(0));
			sortPopup.setAnimationStyle(R.style.home_more_popup_animation);
			sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					sortShowing = false;
					Logger.error("dev", "[sortPopup OnDismissListener]");
				}

			});
		}
		// Highlights the scanner's current sort mode on every show, not only on first creation.
		highlightSortMode(WifiManagerHelper.getInstance(this).getScanManager().getSortType());
		// The x offset right-aligns the popup with the button, then shifts 5 px further left.
		// Example: 110 dp at density 2 is 220 px, a 80 px button gives -(220 - 80) - 5 = -145.
		sortPopup.showAsDropDown(rightButton, -(ImageUtil.dp2px(this, POPUP_WIDTH) - rightButton.getWidth())-5, 0);
		sortShowing = true;
	}

	final void hideSortPopup() {
		if (sortPopup != null) {
			sortPopup.dismiss();
			sortShowing = false;
		}
	}
	
	/**
	 * The previous row goes back to white before the new one turns green; the case-to-index
	 * mapping matches sortModes.
	 */
	private void highlightSortMode(WifiChannelScanner.SortType sortType) {
		if (selectedSortView != null) {
			selectedSortView.setTextColor(Color.WHITE);
		}
		
		switch (sortType) {
		case SORT_DEFAULT:
			selectedSortView = sortViews[0];
			break;
		case SORT_SSID:
			selectedSortView = sortViews[1];
			break;
		case SORT_BSSID:
			selectedSortView = sortViews[2];
			break;
		case SORT_CHANNEL:
			selectedSortView = sortViews[3];
			break;
		case SORT_SIGNAL:
			selectedSortView = sortViews[4];
			break;
		}
		
		selectedSortView.setTextColor(getResources().getColor(R.color.common_up_green));
	}
	
	/**
	 * Button listeners for the Wi-Fi dialog, built at field initialisation with this activity.
	 */
	View.OnClickListener positiveListener = new WiFiSettingsListener(this);
	View.OnClickListener negativeListener = new WiFiEnvironmentBackListener(this);

	@Override
	public void onBackPressed() {
		// The exit animation is played after super.onBackPressed so it applies to the finishing
		// activity.
		super.onBackPressed();
		BaseActivity.playFinishAnim(WiFiEnvironmentAct.this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes pending start and timeout messages so neither runs after destruction.
		if (handler != null) {
			handler.removeMessages(MSG_START_SCAN);
			handler.removeMessages(MSG_OPEN_WIFI_TIMEOUT);
		}
		// Null currentType makes handleMessage, onClick and refreshFragment return before touching
		// fragments.
		currentType = null;
		ChannelScoreFragment.clearInstance();
		ApScanFragment.clearInstances();
		ApListFragment.clearInstance();
	}
	
	/**
	 * List adapter over titles in which exactly one row, initially position 0, has a green
	 * background.
	 */
	class WifiNameAdapter extends BaseAdapter {

		SparseBooleanArray selectedFlags;
		int selectedPosition = 0;

		public WifiNameAdapter() {
			selectedFlags = new SparseBooleanArray();
			selectedFlags.put(selectedPosition, true);
		}

		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public Object getItem(int position) {
			return titles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Clears the flag of the old selection before setting the new one, keeping a single
		 * selected row.
		 */
		public void setSelectedPosition(int position) {
			selectedFlags.put(selectedPosition, false);
			selectedFlags.put(position, true);
			selectedPosition = position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The row's TextView is stored as the view tag so recycled rows skip findViewById.
			TextView txt = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_wifi_drawer_info,
						null);
				txt = (TextView) convertView
						.findViewById(R.id.wifi_drawer_item_text);
				convertView.setTag(txt);
			} else {
				txt = (TextView) convertView.getTag();
			}

			txt.setText(titles.get(position));

			if (selectedFlags.get(position, false)) {
				txt.setBackgroundColor(Color.GREEN);
			} else {
				txt.setBackgroundColor(Color.TRANSPARENT);
			}

			return convertView;
		}
	}
	
	private PopupWindow promptPopup;
	private TextView promptText;
	/**
	 * Popup is built once; each call replaces its text and shows it full-width below the title
	 * bar.
	 */
	public void showPrompt(String info) {
		if (promptPopup == null) {
			View layout = LayoutInflater.from(this).inflate(R.layout.dialog_prompt, null);
			promptText = (TextView) layout.findViewById(R.id.prompt_info);
			promptPopup = new PopupWindow(this);
			promptPopup.setContentView(layout);
			promptPopup.setWidth(LayoutParams.MATCH_PARENT);
			promptPopup.setHeight(LayoutParams.WRAP_CONTENT);
			promptPopup.setClippingEnabled(false);
			promptPopup.setOutsideTouchable(true);
			promptPopup.setTouchable(true);
			promptPopup.setBackgroundDrawable(null);
			promptPopup.setAnimationStyle(R.style.home_prompt_popup_animation);
		}
		promptText.setText(info);
		promptPopup.showAsDropDown(findViewById(R.id.wifi_title_frame));
	}
	
	/**
	 * Safe to call when the prompt was never created or is already hidden.
	 */
	public void dismissPrompt() {
		if (promptPopup != null && promptPopup.isShowing()) {
			promptPopup.dismiss();
		}
	}
}
