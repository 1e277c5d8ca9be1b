/*
 * Draws a Wi-Fi channel chart and an access-point name grid for one frequency band at a time,
 * reloading from the shared scan manager when scan or Wi-Fi-state events reach handleMessage. The
 * owning activity must call initialize before attach24View or attach5View, because initialize
 * creates the lists, maps and chart views they use, and must call bindListeners after attaching.
 * Each reload deep-copies the previous and new scan lists, keys them by BSSID and computes a
 * per-AP level step, so each curve can move from its old level to its new one. A daemon Timer then
 * posts MSG_REDRAW through the activity's handler, and each redraw rebuilds the chart view with
 * mCurTime one step lower. The pinned AP of each band (pin24g, pin5g) and the connected AP
 * (superScan) are highlighted in the grid and the chart labels, and the pin is pushed back to the
 * scan manager on every reload.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.AppConstants;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.FormatUtil;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All platform access goes through mContext, the WiFiEnvironmentAct passed to the constructor. It
 * also serves as the click listener and supplies the Handler that the timer and the logo animation
 * post to.
 */
public class ApScanController {
	
	private static final String SELECTED_COLOR_KEY = "correntColorY";
	private static final String CURRENT_COLOR_KEY = "correntColorY";

	public static final int BAND_24G = 0;
	public static final int BAND_5G = 1;


    private static final String LOG_TAG = "ApScanAct";
    /**
     * Signal range for the chart's y axis. configureChart shifts both values by +110, giving an
     * axis from 0 to 80 whose labels read -110 to -20 dBm.
     */
    private int maxSignalDbm = -30;
    private int minSignalDbm = -110;
    private int axisDivisions = 9;
    private int nodata = -1;
    private int maxChannelNumber24 = 15;
    private int minChannelNumber5 = 16;

    public static final int NEW_TASK_FLAG = 268435456;
    private static final int MSG_REDRAW = 16777258;
    private static final int MSG_LOGO_TIMEOUT = 16777259;
    private static final int MSG_SELECT_AP = 16777260;

    /**
     * Scan interval given to the scan manager by resumeScanning and pauseScanning; initialize sets
     * 1000 ms instead.
     */
    private static final int SCAN_INTERVAL_MS = 4000;
    /**
     * Gates the verbose per-AP logging in reloadData, changeToMapData and the chart code.
     */
    private boolean DEBUG = true;
    private RouterManagerApplication app;
	private LayoutInflater inflater = null;

    /**
     * Latest list returned by getFilteredResults for whichever band was reloaded last. A null
     * fetch is replaced by an empty list, so after any reload this holds a list.
     */
    private List<WifiNetwork> fetchedResults = null;
    
    /**
     * Previous and current scan snapshots per band. Each is a serialized deep copy, so later level
     * edits, such as computeAverageData lowering vanished APs to -110, do not reach the list they
     * were copied from.
     */
    private List<WifiNetwork> previousResults24 = null;
    private List<WifiNetwork> scanResults24 = null;
    private List<WifiNetwork> previousResults5 = null;
    private List<WifiNetwork> scanResults5 = null;
    
    /**
     * Grid rows per band. The adapter holds one of these list objects by reference, which is why
     * fillItemData refills them in place.
     */
    private List<ApListItem> items24 = null;
    private List<ApListItem> items5 = null;
    
    /**
     * Per-BSSID level change applied per animation tick, filled by computeAverageData.
     */
    private Map<String, Double> averageDiffs24g =null;
    private Map<String, Double> averageDiffs5g = null;
    
    /**
     * Networks actually drawn, keyed by BSSID: every AP in the current scan plus every AP from the
     * previous scan that vanished, the latter with its level forced to -110.
     */
    private Map<String, WifiNetwork> usedMap24 = null;
    private Map<String, WifiNetwork> usedMap5 = null;
    
    private ApNameAdapter adapter;
    private ImageView noApImage;
    private GridView gridView;
    /**
     * Colour cache keyed by BSSID, filled by fillRenderer with randomColor values. It also holds
     * the fixed entries written in initialize, which fillItemData reads for the pinned and
     * connected APs.
     */
    private Map<String, Integer> color = null;


    /**
     * Scratch maps rebuilt by changeToMapData on every reload. When a list holds two entries with
     * the same BSSID, the later entry wins.
     */
    private Map<String, WifiNetwork> previousMap24 = null;
    private Map<String, WifiNetwork> currentMap24 = null;
    private Map<String, WifiNetwork> previousMap5 = null;
    private Map<String, WifiNetwork> currentMap5 = null;

    /**
     * Floor level. Appearing APs animate up from it, vanished ones animate down to it, and curve
     * points below it are not plotted.
     */
    private static final int MIN_SIGNAL_LEVEL = -110;

    /**
     * Band used by refreshAdapter, restoreGraphStatus, clearSelection and the adapter's
     * highlighting. Within this class it is assigned only in initialize.
     */
    int currentBand = BAND_24G;
    private Timer mTimer = null;
    private ScanTimerTask mTimerTask = null;
    /**
     * Animation countdown, reset to MAX_ANIM_TICKS on each chart update and decremented by
     * ScanTimerTask on the timer thread. fillChartData reads it to place each curve between its
     * old and new level.
     */
    private int mCurTime = MAX_ANIM_TICKS;
    /**
     * True from startAnimation until stopValueChangeAnim. While it is set, scan and Wi-Fi-state
     * events are ignored, so a running animation is not restarted.
     */
    private boolean mInAnimation = false;
    private static final int MAX_ANIM_TICKS = 5;

    private boolean  _24SelectStatus = false;
    private boolean  _5SelectStatus = false;

    /**
     * Mirror of the connected AP's BSSID and signal, refreshed by syncSuperScan. It is null when
     * the device is not connected or Wi-Fi is off.
     */
    private WifiNetwork superScan = null;
    WifiNetwork selectedAp5;

	/**
	 * Minimum milliseconds between event-driven reloads. Example: with lastRefreshTime at 10000,
	 * an event at 12500 is dropped and an event at 14000 reloads.
	 */
	private int refreshGap = 4000;
	private long lastRefreshTime = 0;

    private ImageView show_24View;
    private org.a.b.g mGraphSeries = null;
    private org.a.b.g mGraphSeries5 = null;
    private org.a.c.e_2 mRenderer24 = null;
    private org.a.c.e_2 mRenderer5 = null;
    private org.a.c_2 chart24View = null;
    private org.a.c_2 chart5View = null;
    private LinearLayout layoutChart24 = null;
    private LinearLayout layoutChart5 = null;
    
    private View selectAp;
    TextView chooseApText;
    View infoLine1;
    private TextView ssidText;
    private TextView bssidText;
    private TextView signalText;
    private TextView channelText;
    private TextView companyText;
    private ImageView companyImage;
    private TextView capText;
    private Button clearButton;
	private ImageView imgSelectedCompany = null;
    /**
     * False while the vendor logo from playLogoAnimation is showing; MSG_LOGO_TIMEOUT resets it to
     * true.
     */
    boolean selectItemIdle = true;
	private float mLastDensity = 0.0f;

	WifiNetwork selectedAp24;
    

	WiFiEnvironmentAct mContext;

	private WifiChannelScanner scanManager;

	/**
	 * Only stores the activity. initialize must run before any other method, since every list, map
	 * and chart view starts as null.
	 */
	public ApScanController(WiFiEnvironmentAct aCtx) {
		mContext = aCtx;
	}

    /**
     * Returns false for every message, whether or not it acted on it.
     */
    public boolean handleMessage(Message m) {
		Logger.debug(LOG_TAG, "<func: handleMessage> enter, what:" + m.what + " arg1:" + m.arg1);
		

		switch (m.what) {
            // Posted by ScanTimerTask, with arg1 carrying the band and arg2 the countdown value at
            // the time of posting.
            case MSG_REDRAW:
            	if(m.arg2> MAX_ANIM_TICKS){
            		stopValueChangeAnim();
            	}else{
					startValueChangeAnim(m.arg1, m.arg2);
            	}
                break;
            // Ends the logo shown by playLogoAnimation, one second after that method posted this
            // message.
            case MSG_LOGO_TIMEOUT:
            	if(imgSelectedCompany!=null){
            		selectItemIdle = true;
    				imgSelectedCompany.setVisibility(View.GONE);
            	}
            	break;
            // Setting lastRefreshTime here throttles scan events as well: results arriving within
            // refreshGap after a tap do not trigger another reload.
            case MSG_SELECT_AP:
            	if(m.obj!=null){
            		lastRefreshTime = System.currentTimeMillis();
                    selectAp(m.arg1, m.obj);
            	}else{
            		Logger.warn(LOG_TAG, "<File: ApScanAct " +
                    		" Func: handleMessage> handle selectAp but msg.obj is null.");
            	}

            	break;
	        // Wi-Fi-state events, the numeric case below and scan results all take the same path.
	        // Each is skipped while a curve animation runs or when the last reload was less than
	        // refreshGap ago.
	        case WifiManagerHelper.EVENT_WIFI_STATE:
	    	case 286327044:
	    		if(!mInAnimation && (System.currentTimeMillis()-lastRefreshTime)>=refreshGap){
	    			lastRefreshTime = System.currentTimeMillis();
			    	syncSuperScan();
             		reloadData(currentBand);
	    		}
	    		break;
	    	case WifiManagerHelper.EVENT_SCAN_RESULTS:
	    	    if (!mInAnimation && (System.currentTimeMillis() - lastRefreshTime) >= refreshGap) {
	    			lastRefreshTime = System.currentTimeMillis();
			    	syncSuperScan();
             		reloadData(currentBand);
	    		}
	    	    break;
	    	default:
	    		break;
        }
        return false;
    }

    public void release() {

    }

    /**
     * Needs initialize first, because chart5View and items24 are created there. The adapter starts
     * on items24, and refreshAdapter switches it to items5 when currentBand is BAND_5G. Both
     * attach methods write the same gridView, noApImage, imgSelectedCompany and show_24View
     * fields, so whichever runs last owns them.
     */
    public void attach5View(View view, Bundle savedInstanceState) {
		layoutChart5 = (LinearLayout)view.findViewById(R.id.layoutChart);
		imgSelectedCompany = (ImageView)view.findViewById(R.id.imgSelectedCompany);
		layoutChart5.addView(chart5View);
		
		show_24View = (ImageView)view.findViewById(R.id.show_24View);
		show_24View.setVisibility(View.INVISIBLE);
		noApImage = (ImageView)view.findViewById(R.id.noap_info_tv);
        noApImage.setVisibility(View.VISIBLE);
        
		gridView = (GridView)view.findViewById(R.id.name_grid);
        gridView.setVisibility(View.GONE);

        adapter = new ApNameAdapter(items24);
        gridView.setAdapter(adapter);
    
        bindViews(view);
    }
    
    /**
     * All detail views are looked up inside the selectAp container, and the activity receives
     * their clicks. setDefaultTextColors runs last because it touches every text view found here.
     */
    void bindViews(View view) {
		selectAp = view.findViewById(R.id.apscan_selectap);
		chooseApText = (TextView) selectAp.findViewById(R.id.scan_choose_ap);
		infoLine1 = selectAp.findViewById(R.id.ll_info_line1);
		
		ssidText = (TextView) selectAp.findViewById(R.id.scan_ssid);
		signalText = (TextView) selectAp.findViewById(R.id.scan_signal);
		bssidText = (TextView) selectAp.findViewById(R.id.scan_bssid);
		channelText = (TextView) selectAp.findViewById(R.id.scan_channel);
		companyText = (TextView) selectAp.findViewById(R.id.scan_company);
		companyImage = (ImageView) selectAp.findViewById(R.id.scan_company_img);
		capText = (TextView) selectAp.findViewById(R.id.scan_cap);
		clearButton = (Button) selectAp.findViewById(R.id.select_clear_btn);

		chooseApText.setOnClickListener(mContext);
		ssidText.setOnClickListener(mContext);
		signalText.setOnClickListener(mContext);
		clearButton.setOnClickListener(mContext);
		
		setDefaultTextColors();
    }
    
    /**
     * A null argument shows only the choose-AP prompt. Otherwise it shows the SSID, the signal and
     * the clear button. The vendor image is loaded but kept hidden, and the BSSID, channel,
     * company and capability views keep whatever visibility they already had.
     */
    private void updateSelectView(WifiNetwork selectedData){
    	if(selectedData==null){
        	Logger.error(LOG_TAG, "<func: updateSelectView> input scanResult is null, just Return.");
        	chooseApText.setVisibility(View.VISIBLE);
        	ssidText.setVisibility(View.GONE);
        	bssidText.setVisibility(View.GONE);
        	signalText.setVisibility(View.GONE);
        	channelText.setVisibility(View.GONE);
        	companyText.setVisibility(View.GONE);
        	companyImage.setVisibility(View.GONE);
        	capText.setVisibility(View.GONE);
        	clearButton.setVisibility(View.GONE);
    	}else{
            Logger.info(LOG_TAG, "<func: updateSelectView> enter, ssid:" + selectedData.ssid 
            		+ " bssid:" + selectedData.bssid + " level " + selectedData.level);
    		selectAp.setVisibility(View.VISIBLE);
    		selectAp.setClickable(true);
    		chooseApText.setVisibility(View.GONE);
    		
    		companyImage.setImageResource(selectedData.vendorType);
    		companyImage.setVisibility(View.GONE);
    		ssidText.setText(selectedData.ssid);
    		ssidText.setVisibility(View.VISIBLE);
    		// For a pinned AP missing from the latest scan, updateSelectedData has set the level
    		// to -120, so this reads "-120 dBm".
    		signalText.setText(selectedData.level + " dBm");
    		signalText.setVisibility(View.VISIBLE);
    		clearButton.setVisibility(View.VISIBLE);
    		
    		setDefaultTextColors();
    	}
    }
    
	/**
	 * Same setup as attach5View, for the 2.4 GHz page. chart24View must already exist from
	 * initialize.
	 */
	public void attach24View(View view, Bundle savedInstanceState) {															
		layoutChart24 = (LinearLayout)view.findViewById(R.id.layoutChart);
		imgSelectedCompany = (ImageView)view.findViewById(R.id.imgSelectedCompany);
		show_24View = (ImageView)view.findViewById(R.id.show_24View);
		show_24View.setVisibility(View.INVISIBLE);
		
		noApImage = (ImageView)view.findViewById(R.id.noap_info_tv);
        noApImage.setVisibility(View.VISIBLE);
		gridView = (GridView)view.findViewById(R.id.name_grid);
        gridView.setVisibility(View.GONE);

        adapter = new ApNameAdapter(items24);
        gridView.setAdapter(adapter);
		layoutChart24.addView(chart24View);
        

        bindViews(view);
    }
    
    /**
     * Must run first. It fetches inflater and app, sets the scan manager to run status 21 with a
     * 1000 ms interval, creates every list and map, and builds both chart views through
     * initCharts.
     */
    public void initialize(Bundle savedInstanceState, int defaultBand) {
		inflater = mContext.getLayoutInflater();
		app = RouterManagerApplication.getInstance2();
    	currentBand = defaultBand;
    	WifiManagerHelper.getInstance(mContext).getScanManager().setRunStatus(21);
    	WifiManagerHelper.getInstance(mContext).getScanManager().setScanInterval(1000L);

        color = new HashMap<String, Integer>();
		color.put(SELECTED_COLOR_KEY, AppConstants.LockColors.COLOR_TEAL);
		color.put(CURRENT_COLOR_KEY, AppConstants.LockColors.COLOR_TEAL_ALT);
		WifiManager wifi = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
		Logger.debug(LOG_TAG, "<File: ApScanAct " +
				" Func: initial> SDK_INT : " + Build.VERSION.SDK_INT);
		// From API 19 dual band is assumed. The WifiManager query needs API 21, so below 19 the
		// flag stays false.
		if (Build.VERSION.SDK_INT>= 19){
			dualBandSupported = true;
		} else {
			if (Build.VERSION.SDK_INT>= 21)	{
				dualBandSupported = wifi.is5GHzBandSupported();
			}
		}
		// Cached here, and fetched again by restoreGraphStatus on every reload.
		scanManager = WifiManagerHelper.getInstance(mContext).getScanManager();
		
		// A new session starts with no pinned AP on either band.
		_24SelectStatus = false;
		_5SelectStatus = false;
		pin24g = null;
    	pin5g = null;
		fetchedResults = new ArrayList<WifiNetwork>();
		previousResults24 = new ArrayList<WifiNetwork>();
		scanResults24 = new ArrayList<WifiNetwork>();
		previousResults5 = new ArrayList<WifiNetwork>();
		scanResults5 = new ArrayList<WifiNetwork>();
		items24 = new ArrayList<ApListItem>();
		items5 = new ArrayList<ApListItem>();
		averageDiffs24g = new HashMap<String, Double>();
		averageDiffs5g = new HashMap<String, Double>();
		usedMap24 = new HashMap<String, WifiNetwork>();
		usedMap5 = new HashMap<String, WifiNetwork>();
		previousMap24 = new HashMap<String, WifiNetwork>();
		currentMap24 = new HashMap<String, WifiNetwork>();
		previousMap5 = new HashMap<String, WifiNetwork>();
		currentMap5 = new HashMap<String, WifiNetwork>();
		
		initCharts();
    }

	/**
	 * Asks the application to deliver EVENT_SCAN_RESULTS. If that event reaches handleMessage, the
	 * usual refreshGap and animation checks decide whether it reloads.
	 */
	public void onResume() {

		Logger.debug(LOG_TAG, "onResume ");
		RouterManagerApplication.getInstance2().sendMessage(WifiManagerHelper.EVENT_SCAN_RESULTS);
	}
	
	public void markFirstScanDone(boolean results) {
		if (refreshData && results) {
			refreshData = false;
		}
	}

	/**
	 * Points the adapter at the band's list object. fillItemData later refills that same object,
	 * so the adapter sees new rows without being reset. Band 0 is BAND_24G, and any other value
	 * selects items5.
	 */
	private void refreshAdapter() {
		 if (adapter != null) {
			 if (currentBand == 0) {
				 adapter.setItems(items24);
			 } else {
				 adapter.setItems(items5);
			 }
			 adapter.notifyDataSetChanged();
		 }
	}

	/**
	 * Order matters. superScan and the scan manager's pin are refreshed before the chart and rows
	 * are built, and the previous snapshot is copied from the current one before that is
	 * overwritten by the new fetch. Only the requested band is processed, and updateBandView then
	 * chooses between the grid and the placeholder.
	 */
	private void reloadData(int band) {
		refreshAdapter();
		syncSuperScan();
		restoreGraphStatus();

		if (band == BAND_24G) {

			// Null only before initialize, so a reload at that point does nothing.
			if (previousResults24 == null) {
				return;
			}

			previousResults24.clear();

			try {
				// Becomes the animation baseline. If serialization fails, the baseline is empty
				// and every AP animates up from -110.
				previousResults24 = copyList(scanResults24);
			} catch (Exception e) {
				previousResults24 = new ArrayList<WifiNetwork>();
			}
			// A null reply is treated as an empty scan, and every AP of the previous snapshot then
			// animates down to -110.
			List<WifiNetwork> fetchedResultsFor24g = scanManager.getFilteredResults(10);
			if (fetchedResultsFor24g != null) {
				fetchedResults = fetchedResultsFor24g;
			} else {
				fetchedResults = new ArrayList<WifiNetwork>();
			}

			scanResults24.clear();
			try {
				scanResults24 = copyList(fetchedResults);
			} catch (Exception e) {
				scanResults24 = new ArrayList<WifiNetwork>();
	        }
			
			// The previous map is built from the copy made above. computeAverageData then fills
			// usedMap24 and averageDiffs24g for updateChart, and fillItemData runs after
			// updateChart, so fillRenderer has already cached a colour for each drawn BSSID.
			changeToMapData(currentMap24, scanResults24);
			changeToMapData(previousMap24, previousResults24);
			computeAverageData(previousMap24, currentMap24, usedMap24, averageDiffs24g);
	        // Passes the raw fetched list, so the pin is matched against the new scan.
	        updateSelectedData(pin24g, fetchedResults);
	        updateChart(usedMap24, band);
	        fillItemData(scanResults24, items24, pin24g);
		} else {

			if (previousResults5 == null) {
				return;
			}

			try {
				previousResults5 = copyList(scanResults5);
			} catch (Exception e) {
				previousResults5 = new ArrayList<WifiNetwork>();
			}

			List<WifiNetwork> fetchedResultsFor5g = scanManager.getFilteredResults(11);
			if (fetchedResultsFor5g != null) {
				fetchedResults = fetchedResultsFor5g;
			} else {
				fetchedResults = new ArrayList<WifiNetwork>();
			}

			scanResults5.clear();
			try {
				scanResults5 = copyList(fetchedResults);
			} catch (Exception e) {
				scanResults5 = new ArrayList<WifiNetwork>();
	        }

			if (DEBUG) {
				Logger.warn(LOG_TAG, "new data is ");
				for (int i = 0; i < scanResults5.size(); i++) {
					Logger.debug(LOG_TAG, scanResults5.get(i).bssid + "  " + scanResults5.get(i).ssid + "  " + scanResults5.get(i).level);
				}
			}
			changeToMapData(currentMap5, scanResults5);
			changeToMapData(previousMap5, previousResults5);
			computeAverageData(previousMap5, currentMap5, usedMap5, averageDiffs5g);
	        updateSelectedData(pin5g, fetchedResults);
	        updateChart(usedMap5, band);
	        fillItemData(scanResults5, items5, pin5g);
		}

        updateBandView(band);
	}

	/**
	 * Rebuilds the rows in place, in scan order. The colour goes first to the pinned AP, then to
	 * the connected AP, and otherwise comes from the BSSID's cached colour set by fillRenderer.
	 * BSSIDs are compared ignoring case.
	 */
	private void fillItemData(List<WifiNetwork> szSouce, List<ApListItem> itemsNeedFill, WifiNetwork selectapResult) {
		itemsNeedFill.clear();
		for (WifiNetwork networtResult : szSouce) {
			String mac = networtResult.bssid;
			Integer colorFrag = null;
			if ((selectapResult != null) && mac.equalsIgnoreCase(selectapResult.bssid)) {
				colorFrag = color.get(SELECTED_COLOR_KEY);
			} else if (superScan != null && mac.equalsIgnoreCase(superScan.bssid)){
				colorFrag = color.get(CURRENT_COLOR_KEY);
			} else {
				colorFrag = color.get(mac);
			}
			itemsNeedFill.add(new ApListItem(networtResult,
					colorFrag));
		}
	}
	/**
	 * Deep copy through a Java serialization round trip. Elements must be Serializable, otherwise
	 * writeObject throws and the callers fall back to an empty list. The result is a new list, so
	 * clearing the source afterwards leaves the copy intact.
	 */
	private <T> List<T> copyList(List<T> list) throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		new ObjectOutputStream(bos).writeObject(list);
		ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		return (List<T>) new ObjectInputStream(bis).readObject();
	}

	/**
	 * Looks the pin up by SSID, not BSSID, taking the first result with that SSID. On a match the
	 * panel shows that fresh result and the pin object is left unchanged. With no match, the pin's
	 * own level becomes MIN_SIGNAL_LEVEL - 10, that is -120. A null pin shows the empty prompt.
	 */
	private void updateSelectedData(WifiNetwork selectedData, List<WifiNetwork> results) {
		boolean selectedMatch = false;
		if(null != selectedData){
			for (WifiNetwork item : results) {
				if (selectedData.ssid.equals(item.ssid)) {
					if (DEBUG) {
						Logger.debug(LOG_TAG, "<func: updateSeletedData> new seleted data level is "
								+ item.level + " name is " + item.ssid);
					}
					selectedData = item;
					selectedMatch = true;
					break;
				}
			}
		}

		if ((!selectedMatch) && (selectedData != null)) {
			selectedData.level = MIN_SIGNAL_LEVEL - 10;
		}

    	updateSelectView(selectedData);
	}

	/**
	 * Clears the map and then refills it, so it holds only this list's networks.
	 */
	private void changeToMapData(Map<String, WifiNetwork> map, List<WifiNetwork> listSzData) {
		map.clear();
		if (DEBUG) {
			Logger.debug(LOG_TAG, "<func: changeToMapData> start changeToMap data ");
		}
		for (WifiNetwork item : listSzData) {
			map.put(item.bssid, item);
			if (DEBUG) {
				Logger.debug(LOG_TAG, "data bssid and level value is " + item.bssid + " value is " + item.level);
			}
		}		    
	}
	
    /**
     * Splits the level change into MAX_ANIM_TICKS equal steps, then rounds with
     * FormatUtil.roundToCentsAlt. Example: new -60 and old -80 give 20 / 5 = 4 per tick.
     */
    private double getAverageDiff(double result_x, double result_y) {
 		if (DEBUG) {
 			Logger.debug(LOG_TAG, "<func:getAverageDiff> new signal vlaue is  " +result_x  + 
 					"old signal value is " + result_y);
 		}
 		double cmul = result_x - result_y;

        return  FormatUtil.roundToCentsAlt(cmul / (MAX_ANIM_TICKS));
	}
    
    /**
     * New APs start from -110: one appearing at -50 steps (-50 + 110) / 5 = 12 per tick. Vanished
     * APs keep their previous object in usedMap, with the level overwritten to -110 and a negative
     * step; from -70 the step is -8, so they are drawn falling from -70 to -110. The objects
     * changed here belong to the previous snapshot, which is already a copy.
     */
    private void computeAverageData(Map<String, WifiNetwork> previousDateMap, Map<String, WifiNetwork> newDataMap, 
    		Map<String, WifiNetwork> usedMap, Map<String, Double> averageDiffS){
    	averageDiffS.clear();
    	usedMap.clear();
		for (String macTmpKey : newDataMap.keySet()) {
			WifiNetwork newNet = newDataMap.get(macTmpKey);
			if (previousDateMap.containsKey(macTmpKey)) {
				WifiNetwork oldnet = previousDateMap.get(macTmpKey);
				averageDiffS.put(macTmpKey, getAverageDiff(newNet.level, oldnet.level));
				usedMap.put(macTmpKey, newNet);
			} else {
				averageDiffS.put(macTmpKey, getAverageDiff(newNet.level, MIN_SIGNAL_LEVEL));
				usedMap.put(macTmpKey, newNet);
			}
		}

		for (String macTmpKey : previousDateMap.keySet()) {
			WifiNetwork oldnet = previousDateMap.get(macTmpKey);
			if (!newDataMap.containsKey(macTmpKey)) {
				averageDiffS.put(macTmpKey, getAverageDiff(MIN_SIGNAL_LEVEL, oldnet.level));
				oldnet.level = MIN_SIGNAL_LEVEL;
				usedMap.put(macTmpKey, oldnet);
			}
		}
    }

    /**
     * Decides which placeholder updateBandView shows when the 5 GHz list is empty; set in
     * initialize.
     */
    private boolean dualBandSupported = false;
    private boolean refreshData = true;

    /**
     * Sets run status 22 and the 4000 ms interval; pauseScanning below sets the same two values.
     */
    public void resumeScanning() {
    	WifiManagerHelper.getInstance(mContext).getScanManager().setRunStatus(22);
    	WifiManagerHelper.getInstance(mContext).getScanManager().setScanInterval(SCAN_INTERVAL_MS);
    }
    protected void pauseScanning() {
    	WifiManagerHelper.getInstance(mContext).getScanManager().setRunStatus(22);
    	WifiManagerHelper.getInstance(mContext).getScanManager().setScanInterval(SCAN_INTERVAL_MS);
    }


	/**
	 * Compares the event's coordinates, as given, with the view's size widened by the touch slop
	 * on every side. Example: with slop 8 and a view 100 px wide, any x outside -8..108 counts as
	 * outside.
	 */
	boolean isOutsideView(MotionEvent event, View target) {
		final int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
		return event.getX() < -slop ||
				   event.getY() < -slop ||
				   event.getX() > (target.getWidth() + slop) ||
				   event.getY() > (target.getHeight() + slop);
	}
	/**
	 * Pinned AP per band. selectAp sets it, clearSelection clears it, and restoreGraphStatus
	 * pushes it to the scan manager.
	 */
	private WifiNetwork pin24g = null;
	private WifiNetwork pin5g = null;
	/**
	 * obj must be a WifiNetwork. The logo animation runs first, then the pin is stored and the
	 * chosen band is reloaded at once, without the refreshGap check.
	 */
	private void selectAp(int band, Object obj) {
		Logger.debug(LOG_TAG, "<func: handleSelectAp> enter, selectedTime:" + System.currentTimeMillis());
        playLogoAnimation((WifiNetwork)obj);
		if (band == BAND_24G) {
			pin24g = (WifiNetwork)obj;
			_24SelectStatus = true;
		} else {
			pin5g = (WifiNetwork)obj;
			_5SelectStatus = true;
		}
		
		reloadData(band);
		
	}

	/**
	 * Restores the colours that setAllTextColor overrides: three views take the unselected-tab
	 * colour resource and the rest take white.
	 */
	final void setDefaultTextColors() {
		chooseApText.setTextColor(mContext.getResources().getColor(R.color.common_tab_text_unselect_bg));
		ssidText.setTextColor(mContext.getResources().getColor(R.color.common_tab_text_unselect_bg));
		bssidText.setTextColor(Color.WHITE);
		signalText.setTextColor(mContext.getResources().getColor(R.color.common_tab_text_unselect_bg));
		channelText.setTextColor(Color.WHITE);
		capText.setTextColor(Color.WHITE);
		companyText.setTextColor(Color.WHITE);

	}

	final void setAllTextColor(int red) {
		chooseApText.setTextColor(red);
		ssidText.setTextColor(red);
		bssidText.setTextColor(red);
		signalText.setTextColor(red);
		channelText.setTextColor(red);
		capText.setTextColor(red);
		companyText.setTextColor(red);
	}
	
	/**
	 * Reuses one WifiNetwork and copies only bssid and level into it. app is null until
	 * initialize, which leaves superScan null.
	 */
	private void syncSuperScan() {
		if (app != null && app.getDeviceInfo().connected && app.getDeviceInfo().wifiEnabled) {
			if(superScan == null){
				superScan = new WifiNetwork();
			}
			superScan.bssid = app.getDeviceInfo().apInfo.bssid;
			superScan.level = app.getDeviceInfo().apInfo.signalLevel;
		} else {
			superScan = null;
		}
	}
    
    /**
     * lastTime is the countdown carried in arg2. When it is 0, or stopValueChangeAnim has already
     * cleared mInAnimation, the timer is stopped instead of redrawing.
     */
    private void startValueChangeAnim(int currentBand, int lastTime) {

    	if (mInAnimation && lastTime > 0) {
            if (DEBUG) {
            	Logger.debug(LOG_TAG, "<func: startValueChangeAnim>update current time is " 
            				+ (lastTime-1));
            }

           updateSingleChart(currentBand);
        } else {
        	stopValueChangeAnim();
        }
	}

	/**
	 * Renderer entries and curves are both rebuilt from the same usedMap, so their counts and
	 * order match. A new chart view then replaces the old one in the layout. The layout null
	 * checks cover a band whose page was never attached; the chart view is still rebuilt in that
	 * case.
	 */
	private void updateSingleChart(int band) {
    	if (DEBUG) {
    		Logger.debug(LOG_TAG, "<func: updateSingleChart> enter");
    	}
		if (band == BAND_24G) {
			fillRenderer(usedMap24, mRenderer24, pin24g);
			fillChartData(true, usedMap24, averageDiffs24g, mGraphSeries, pin24g);
			if (layoutChart24 != null)
				layoutChart24.removeView(chart24View);
			chart24View = org.a.a_2.a(mContext,
					mGraphSeries, mRenderer24,
					0.5f);
			chart24View.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			chart24View.setBackgroundColor(Color.WHITE);

			if (layoutChart24 != null) {
				layoutChart24.addView(chart24View);
				chart24View.invalidate();
				layoutChart24.invalidate();
			}
		} else {
			fillRenderer(usedMap5, mRenderer5, pin5g);
			fillChartData(false, usedMap5, averageDiffs5g, mGraphSeries5, pin5g);
			if (layoutChart5 != null)
				layoutChart5.removeView(chart5View);
			chart5View = org.a.a_2.a(mContext, mGraphSeries5, mRenderer5, 0.5f);
			chart5View.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			chart5View.setBackgroundColor(Color.WHITE);

			if (layoutChart5 != null) {
				layoutChart5.addView(chart5View);
				chart5View.invalidate();
				layoutChart5.invalidate();
			}
		}
	}

	/**
	 * Keeps the scan manager's best AP in line with the pin of currentBand. A null pin is not
	 * pushed here; only clearSelection pushes null.
	 */
	private void restoreGraphStatus() {
		scanManager = WifiManagerHelper.getInstance(mContext).getScanManager();
		if (currentBand == BAND_24G) {
			if (pin24g != null) {
				scanManager.setBest2G(pin24g);
			}
		} else {
			if (pin5g != null) {
				scanManager.setBest5G(pin5g);
			}
		}
	}

    /**
     * The first frame is drawn with mCurTime at MAX_ANIM_TICKS, so each AP appears at its previous
     * level, and the timer then steps the count down. With nothing to draw, no timer starts. All
     * four views are invalidated, whichever band changed.
     */
    private void updateChart(Map<String, WifiNetwork> currentStrong, int band) {
    	Logger.info(LOG_TAG, "<func: updateChart> enter.");
        mCurTime = MAX_ANIM_TICKS;
        updateSingleChart(band);
        if (currentStrong.size() > 0) {
            startAnimation(band);
        }
        
        if (chart24View != null) {
            chart24View.invalidate();
        }

        if (layoutChart24 != null) {
            layoutChart24.invalidate();
        }

        if (chart5View != null) {
            chart5View.invalidate();
        }

        if (layoutChart5 != null) {
            layoutChart5.invalidate();
        }
    }
    
    /**
     * One grid row: the network plus the colour that fillItemData chose for it.
     */
    class ApListItem {
		WifiNetwork	apResult;
		Integer color;

		public String getSsid() {
			return apResult.ssid;
		}
		
		public WifiNetwork getApResult() {
			return apResult;
		}
		
		public void setApResult(WifiNetwork result) {
			this.apResult = result;
		}
		
		public Integer getColor() {
			return color;
		}
		
		public void setColor(Integer color) {
			this.color = color;
        }

		ApListItem(WifiNetwork result, int i) {
			this.apResult = result;
			this.color = i;
		}
	}
    
    /**
     * Call after attach24View or attach5View, since gridView and selectAp are set there.
     */
    public void bindListeners() {
        gridView.setOnItemClickListener(new ApScanItemClickListener(this));
        selectAp.setOnTouchListener(new ApScanTouchListener(this));
    }

	/**
	 * Only the clear button acts. After clearSelection has reloaded and shown the prompt, the
	 * first info line is hidden.
	 */
	public void handleClick(View v) {
		Logger.debug(LOG_TAG, "<func: onClick> enter, v.id is :" + v.getId());
		switch (v.getId()) {
			case R.id.select_clear_btn:
				com.baidu.b.f.a(mContext, "ApScanRemoveClick", "pass", 1);
				clearSelection();
				chooseApText.setVisibility(View.VISIBLE);
				infoLine1.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * Clears the pin only for currentBand and tells the scan manager directly, because
	 * restoreGraphStatus skips null pins. The reload then passes a null pin to updateSelectedData,
	 * which shows the empty prompt.
	 */
	private void clearSelection() {
		if (currentBand == BAND_24G) {
			pin24g = null;
			scanManager.setBest2G(pin24g);
			_24SelectStatus = false;
			selectedAp24 = null;
		} else {
			pin5g = null;
			scanManager.setBest5G(pin5g);
			_5SelectStatus = false;
			selectedAp5 = null;
		}

		reloadData(currentBand);

	}


    /**
     * setItems swaps the list, and callers must then call notifyDataSetChanged, as refreshAdapter
     * and updateBandView do.
     */
    class ApNameAdapter extends BaseAdapter {
    	List<ApListItem> items;
        ApNameAdapter(List<ApListItem> items) {
			this.items = items;
		}

        public void setItems(List<ApListItem> items) {
			this.items = items;
        }

        @Override
        public int getCount() {
        	return items.size();
        }

        @Override
        public Object getItem(int position) {
        	return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows keep their ViewHolder in the tag, so only new rows inflate the layout.
         * Every row is first reset to grey text and the plain dot, because a recycled row may have
         * been green. The pinned AP of currentBand, matched by BSSID ignoring case, then turns
         * green.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	if (convertView == null) {
    			convertView = inflater.inflate(R.layout.apscan_name_list, null);
    			ViewHolder holder = new ViewHolder();
    			holder.lineView = convertView.findViewById(R.id.line1);
    			holder.nameText = (TextView)convertView.findViewById(R.id.text1);
    			convertView.setTag(holder);
            }

    		ViewHolder holder = (ViewHolder)convertView.getTag();
    		ApListItem item = items.get(position);

			
    		holder.nameText.setText(item.getSsid());
    		holder.nameText.setTextColor(Color.rgb(80, 81, 85));
    		holder.lineView.setBackgroundResource(R.drawable.apscan_point);
    		holder.item = item;
    		if (currentBand == 0) {
				if (pin24g!=null && pin24g.bssid.equalsIgnoreCase(item.getApResult().bssid)) {
					holder.nameText.setTextColor(mContext.getResources().getColor(R.color.common_up_green));
					holder.lineView.setBackgroundResource(R.drawable.apscan_point_green);
				}
			} else if (currentBand == 1) {
				if (pin5g!=null &&pin5g.bssid.equalsIgnoreCase(item.getApResult().bssid)) {
					holder.nameText.setTextColor(mContext.getResources().getColor(R.color.common_up_green));
					holder.lineView.setBackgroundResource(R.drawable.apscan_point_green);
				}
			}
    		
            return convertView;
        }
    }

    class ViewHolder {
		public TextView nameText;
		public View lineView;
		public ApListItem item = null;
	}

    
    /**
     * The same four series objects are passed to both mGraphSeries and mGraphSeries5, so the two
     * graphs start out sharing them.
     */
    private void initChartData() {
    	org.a.b.h curveSeries = new org.a.b.h("Current", 0);
    	org.a.b.h maxSeries = new org.a.b.h("Max", 0);
    	org.a.b.h minSeries = new org.a.b.h("Min", 0);
    	org.a.b.h avrageSeries = new org.a.b.h("Avrage", 0);
    	mGraphSeries = new org.a.b.g();
    	mGraphSeries.a(curveSeries);
    	mGraphSeries.a(maxSeries);
    	mGraphSeries.a(minSeries);
    	mGraphSeries.a(avrageSeries);

    	mGraphSeries5 = new org.a.b.g();
    	mGraphSeries5.a(curveSeries);
    	mGraphSeries5.a(maxSeries);
    	mGraphSeries5.a(minSeries);
    	mGraphSeries5.a(avrageSeries);

    }
    
	/**
	 * colors and styles must have the same length, since one entry is built per colour. The axis
	 * values below are in chart units: y equals dBm plus 110, and x is the channel shifted as in
	 * addSignalCurve.
	 */
	private void configureChart(int[] colors, org.a.a.m[] styles, org.a.c.e_2 renderer, boolean is24g) {

		int length = colors.length;

		for (int i = 0; i < length; i++) {
			org.a.c.f r = new org.a.c.f();
			r.a(colors[i]);
			r.b(1.5f);
			r.a(styles[i]);
			renderer.a(r);
		}

		int  n = renderer.d();
		for (int i=0;i<n;i++) {
			((org.a.c.f) renderer.a(i)).f(true);
		}

		renderer.g((float) mContext.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		renderer.a((float) mContext.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		renderer.b((float) mContext.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		renderer.c((float) mContext.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));

		renderer.k(5.0f);
		renderer.b(Paint.Align.RIGHT);
		renderer.a(new int[] {ImageUtil.dp2px(mContext, 10.0f), ImageUtil.dp2px(mContext, 35.0f),
				ImageUtil.dp2px(mContext, 10.0f), ImageUtil.dp2px(mContext, 15.0f)});
		renderer.b("Channel");
		renderer.c("Signal(dBm)");
		renderer.d(Color.rgb(182, 191, 208));
		renderer.c(Color.rgb(182, 191, 208));
		renderer.B(Color.rgb(182, 191, 208));
		renderer.b(0x00, Color.rgb(182, 191, 208));
		if(is24g) {
			renderer.a(0.0);
			renderer.b(16.0);
			renderer.r(0x00);
			// Labels 1 to 13 go to positions 2 to 14, matching the channel + 1 offset used by
			// addSignalCurve and fillChartData.
			int S24X[] = {1,2,3,4,5,6,7,8,9,10,11,12,13};
			int x = 0;
			for (int i = 0; i < S24X.length; i++){
				renderer.b(x+2, S24X[i]+"");
				x++;
			}
		}else{
			renderer.a(0.0);
			renderer.b(20.0);
			renderer.r(0x00);
			// Labels 149 to 165 go to positions 2, 6, 10, 14 and 18, which is the channel minus
			// 147, as in addSignalCurve.
			int S5X[] = {149,153,157,161,165};
			int x = 0;
			for(int i = 0; i < S5X.length; i++){
				renderer.b(x+2, S5X[i] +"");
				x+=4;
			}
		}
		// With the default field values these are 0 and 80 in chart units.
		renderer.c((double) (minSignalDbm + 110));
		renderer.d((double) (maxSignalDbm + 110));
		renderer.u(axisDivisions);
		// One label every 10 units: position 0 reads -110 and position 90 reads -20.
		for (int i = 0; i <= 90; i++) {
			if (i%10 == 0) {
				renderer.c(i,minSignalDbm+i+"");
			}
		}
		renderer.v(Color.rgb(50, 56, 68));
		renderer.f(false);
		renderer.e(true);
        renderer.x(Color.rgb(76, 83, 96));
		renderer.k(false);
		renderer.b(false,false);
		renderer.a(false,false);
	}


	/**
	 * Builds one curve per BSSID in usedMap's key order, the same order fillRenderer uses. An
	 * empty map gets a single placeholder curve at (0, 0), matching the placeholder renderer. The
	 * mGraphSeries parameter hides the field of the same name.
	 */
	private void fillChartData(Boolean is24G, Map<String, WifiNetwork> currentStrong, Map<String, Double> stringDoubleMap, org.a.b.g mGraphSeries, WifiNetwork selectItem) {
		int count = mGraphSeries.b();
		for (int i = 0; i < count; i++) {
			mGraphSeries.a(0);
		}

		usedCount = currentStrong.size();
		if (usedCount == 0) {
			org.a.b.h nulCurve = new org.a.b.h("null");
			nulCurve.a(0.0, 0.0);
			mGraphSeries.a(nulCurve);
		}
		else {

			for (String mac : currentStrong.keySet()) {
				WifiNetwork netResult = currentStrong.get(mac);
				org.a.b.h curve = new org.a.b.h(netResult.bssid);
				{
					int mChannelNumber = MacDbUtil.getInstance().getChannel(netResult.frequency);
					double currentData = 0.0;
					// A BSSID with no step is drawn straight at its level.
					if (stringDoubleMap.get(netResult.bssid) == null) {
						currentData = netResult.level;
					} else {
						// Interpolation: mCurTime 5 gives the previous level and 0 gives the new
						// one. Example: old -80, new -60, step 4; a count of 5 gives -80, 2 gives
						// -68 and 0 gives -60.
						currentData = netResult.level - mCurTime *stringDoubleMap.get(netResult.bssid);
					}
					// Points below -110 are not plotted, but the curve is still added, so the
					// curve and renderer counts stay equal.
					if (currentData >= MIN_SIGNAL_LEVEL) {
						addSignalCurve(curve, mChannelNumber, currentData);
						// Shifted into chart units for the label, whose height is raised to at
						// least 10.
						currentData += 110;

						// Only the connected AP and the pinned AP get an SSID label, placed at the
						// curve's peak x. An AP that is both gets the label twice.
						if (is24G) {
							if (superScan != null && netResult.bssid.equalsIgnoreCase(superScan.bssid)) {
								curve.a(shortenSsid(netResult.ssid), mChannelNumber + 1, (currentData < 10) ? 10 : currentData);
							}
							if (selectItem != null && netResult.bssid.equalsIgnoreCase(selectItem.bssid)) {
								curve.a(shortenSsid(netResult.ssid), mChannelNumber + 1, (currentData < 10) ? 10 : currentData);
							}
						} else {

							if (superScan != null && netResult.bssid.equalsIgnoreCase(superScan.bssid)) {
								curve.a(shortenSsid(netResult.ssid), mChannelNumber - 147, (currentData < 10) ? 10 : currentData);
							}
							if (selectItem != null && netResult.bssid.equalsIgnoreCase(selectItem.bssid)) {
								curve.a(shortenSsid(netResult.ssid), mChannelNumber - 147, (currentData < 10) ? 10 : currentData);
							}
						}
					}
				}
				mGraphSeries.a(curve);
			}

		}
	}

	// Adds a parabola around the AP's channel; 5 GHz channels are shifted down by 147 to fit the axis.
	private void addSignalCurve(org.a.b.h series, int ChannelNumber, double sig_strenth) {
		// The expression below simplifies to yValue * (1 - (x - xValue)^2 / 4), a parabola peaking
		// at yValue over xValue and reaching 0 two units away. Example: channel 6 at -60 dBm gives
		// xValue 7 and yValue 50, with points (5, 0), (6, 37.5), (7, 50) and (8, 37.5), then (9,
		// 0) from the closing call.
		double WIDTH = 1;
		double Y = 110;
		double xValue;
		final double yValue = sig_strenth + Y;

		int res = ChannelNumber;

		// Channel numbers above 14 take the 5 GHz offset; the others are shifted up by WIDTH,
		// which is one.
		if (ChannelNumber > 14) {
			xValue = res - 147;
		} else {
			xValue = res + WIDTH;
		}
		// Steps by 1.0 from xValue - 2 up to, but not including, xValue + 2, giving four points.
		// The closing point at xValue + 2 is added after the loop.
		for (double x = xValue - WIDTH * 2; x < xValue + WIDTH * 2; x+=1.0) {
			series.a(x, -(yValue) * x * x / 4 + (yValue) * xValue
							* x / 2 + (4 * sig_strenth -sig_strenth * xValue * xValue - Y * xValue * xValue) / 4 + Y);
		}
		series.a(xValue + 2, 0.0);

	}

    /**
     * Resets the countdown and starts a daemon Timer that fires at once and then every 200 ms, so
     * the five redraws span about one second. Any earlier task is cancelled first, so two tasks
     * never decrement mCurTime together.
     */
    private void startAnimation(int currentBand) {
        mInAnimation = true;
        mCurTime = MAX_ANIM_TICKS;
        if (mTimer != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
        }
        mTimer = new Timer(true);
        mTimerTask = new ScanTimerTask(currentBand);
        mTimer.schedule(mTimerTask, 0, 200);
    }

	/**
	 * Set to the size of the drawn map by fillRenderer and fillChartData, which both use it to
	 * choose their empty-map branch.
	 */
	private int usedCount = 0;

	/**
	 * Shows the grid when the band has rows. Otherwise it shows a placeholder image: the dual-band
	 * image on 5 GHz when dualBandSupported is false, else the no-results image. show_24View,
	 * noApImage, gridView and adapter are used unchecked, so an attach method must have run.
	 */
	private void updateBandView(int currentBand) {
		List<ApListItem> listItems = null;
		if(currentBand == BAND_24G ){
             show_24View.setImageResource(R.drawable.icon_2g);
             listItems = items24;
		}else{
             show_24View.setImageResource(R.drawable.icon_5g);
             listItems = items5;
		}

		boolean unAvilable = (listItems == null || listItems.size() == 0);
		boolean noShowAp = (currentBand == 1)&&(!dualBandSupported);

		if (unAvilable) {
			if (noShowAp) {
				noApImage.setImageResource(R.drawable.apscan_not_support_dual_frequency);
			} else {
				noApImage.setImageResource(R.drawable.apscan_not_scan_result);
			}
			gridView.setVisibility(View.GONE);
			noApImage.setVisibility(View.VISIBLE);
        } else {
			gridView.setVisibility(View.VISIBLE);
			noApImage.setVisibility(View.GONE);
	    }

		adapter.notifyDataSetChanged();
    }

    /**
     * SSIDs longer than 8 characters keep their first 7 characters plus two dots, so
     * "HomeNetwork5" becomes "HomeNet..". An SSID of 8 characters or fewer, or null, is returned
     * unchanged.
     */
    private String shortenSsid(String ssid) {
    	final String ELLIPSIS = "..";
    	
    	if (ssid != null && ssid.length() > 8) {
    		return ssid.substring(0, 7) + ELLIPSIS;
    	}
    	return ssid;
	}

    /**
     * Both renderers get the same four colours and styles and differ only in the band flag passed
     * to configureChart. Both chart views are built here so the attach methods have a view to add.
     */
    private void initCharts() {
        initChartData();

        mRenderer24 = new org.a.c.e_2();
        mRenderer24.a(true);
        mRenderer24.b(Color.rgb(50, 56, 68));

        configureChart(new int[] { AppConstants.LockColors.COLOR_TEAL_ALT, AppConstants.LockColors.COLOR_TEAL, AppConstants.LockColors.COLOR_GREEN_ALT,
            		AppConstants.LockColors.COLOR_DARK_BLUE}, new org.a.a.m[] {
                    org.a.a.m.POINT, org.a.a.m.POINT, org.a.a.m.POINT, org.a.a.m.POINT }, mRenderer24, true);

        mRenderer5 = new org.a.c.e_2();
        mRenderer5.a(true);
        mRenderer5.b(Color.rgb(50, 56, 68));

        configureChart(new int[] {  AppConstants.LockColors.COLOR_TEAL_ALT, AppConstants.LockColors.COLOR_TEAL, AppConstants.LockColors.COLOR_GREEN_ALT,
        		AppConstants.LockColors.COLOR_DARK_BLUE }, new org.a.a.m[] {
                org.a.a.m.POINT, org.a.a.m.POINT, org.a.a.m.POINT, org.a.a.m.POINT }, mRenderer5, false);

        chart24View = org.a.a_2.a(mContext,
                mGraphSeries, mRenderer24, 0.5f);
        chart5View = org.a.a_2.a(mContext,
                mGraphSeries5, mRenderer5, 0.5f);
        chart24View.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chart24View.setBackgroundColor(Color.WHITE);

        chart5View.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chart5View.setBackgroundColor(Color.WHITE);

        chart24View.invalidate();
        chart5View.invalidate();
    }

    /**
     * Rebuilds the renderer entries in usedMap's key order, so they pair by position with the
     * curves fillChartData adds. When the pin is among the drawn APs, the pinned AP gets the
     * 70%-alpha colour and the grey label settings. The connected AP keeps the grey label
     * settings, and the rest get the 20.8%-alpha colour. When the pin is not drawn, every AP gets
     * the 70% colour.
     */
    private void fillRenderer(Map<String, WifiNetwork> usedDataMap, org.a.c.e_2 Renderer, WifiNetwork selectedData) {
    	usedCount = usedDataMap.size();
    	int count = Renderer.d();
        for (int i = count - 1; i >= 0; i--) {
            Renderer.b(Renderer.a(i));
        }
        
        // containSelect is true only when the pinned BSSID, ignoring case, is among the drawn
        // keys.
        boolean containSelect = false;
        for (String key : usedDataMap.keySet()) {
			if (selectedData!=null &&key.equalsIgnoreCase(selectedData.bssid)) {
				containSelect = true;
			}
		}

		if (usedCount == 0) {
			org.a.c.f nulAPRender = new org.a.c.f();
			Renderer.a(nulAPRender);
			Logger.debug(LOG_TAG, "<func:updateXYRenderer> usedDataMap size is 0");
		}else{
			Iterator<String> it = usedDataMap.keySet().iterator();
			// Alpha values: 0.7 * 255 gives 178 and 0.208 * 255 gives 53, both applied to the
			// colour (115, 134, 197).
			int colorBlue = (int)(0.7*255);
			int colorBlue2 = (int)(0.208*255);
			int colorBlue_alpha = Color.argb(colorBlue, 115, 134, 197);
			int colorBlue2_alpha = Color.argb(colorBlue2, 115, 134, 197);
			while(it.hasNext()){
				String key = it.next();

				org.a.c.f renderer = new org.a.c.f();
				renderer.e(true);

				if (containSelect) {
					renderer.a(0);
					if (selectedData!=null && key.equalsIgnoreCase(selectedData.bssid)) {
						renderer.b(colorBlue_alpha);
						renderer.d(Color.rgb(190, 190, 191));
						renderer.e(ImageUtil.dp2px(mContext, 16.0f));
					} else {
						renderer.b(0);
						if (superScan!=null && key.equalsIgnoreCase(superScan.bssid)) {
							renderer.d(Color.rgb(190, 190, 191));
							renderer.e(ImageUtil.dp2px(mContext, 16.0f));
						} else {
							renderer.b(6.0f);
							renderer.a(colorBlue2_alpha);
						}
					}
				} else {
					renderer.a(0);
					renderer.b(colorBlue_alpha);
					if (superScan!=null && key.equalsIgnoreCase(superScan.bssid)) {
						renderer.b(6.0f);
						renderer.a(colorBlue_alpha);
						renderer.d(Color.rgb(190, 190, 191));
						renderer.e(ImageUtil.dp2px(mContext, 16.0f));
					}
				}

				// Caches a random colour the first time each BSSID is drawn, so fillItemData and
				// later redraws reuse the same one. Nothing in this class removes entries.
				Integer colorFrag = color.get(key);
				if (colorFrag == null) {
					colorFrag = randomColor();
					color.put(key, colorFrag);
				}
	     		Renderer.a(renderer);
			}
		}
        Renderer.a(false,false);

	}
	/**
	 * red and green are each 0 to 191, and the third value is 288 minus their sum, clamped to
	 * 0..192. Examples: 100 and 150 give 38, while 10 and 20 give 258, clamped to 192. The third
	 * value is passed as the red component, and the other two follow as green and blue.
	 */
	private int randomColor() {
		Random random = new Random();
		int red = random.nextInt(192);
		int green = random.nextInt(192);
		int blue = 288 - red - green;
		if (blue > 192) blue = 192;
		if (blue < 0) blue = 0;
		return Color.rgb(blue, red, green);
	}


	/**
	 * Runs on the Timer's thread and reaches the chart only by posting MSG_REDRAW to the
	 * activity's handler. It reads and decrements the shared mCurTime, which the handler-side
	 * redraw also reads, so a redraw may see the value already lowered after posting.
	 */
	class ScanTimerTask extends TimerTask {
		private int currentBand;

		public ScanTimerTask(int band) {
			currentBand = band;
		}

		@Override
		public void run() {
			// Ticks 5 down to 1 each post one redraw. The tick after mCurTime reaches 0 stops the
			// timer from this thread.
			if ( mInAnimation
					&& mCurTime > 0) {
				Message msg = new Message();
				msg.what = MSG_REDRAW;
				msg.arg1 = currentBand;
				msg.arg2 = mCurTime;
				mContext.getHandler().sendMessage(msg);
				mCurTime--;
			} else {
				stopValueChangeAnim();
			}
		}
	}

	/**
	 * Called both from the timer thread and from handleMessage. Clearing mInAnimation lets
	 * event-driven reloads run again.
	 */
	private void stopValueChangeAnim() {

		mInAnimation = false;
		if (mTimer != null) {
			if (mTimerTask != null) {
				mTimerTask.cancel();
			}
			mTimer.cancel();
		}

	}
	

    /**
     * Only logs when imgSelectedCompany is not bound; item must be non-null, since its bssid is
     * logged first. Otherwise it fades the vendor image in over 500 ms and posts MSG_LOGO_TIMEOUT
     * for 1000 ms later.
     */
    void playLogoAnimation(WifiNetwork item) {
    	Logger.debug(LOG_TAG, "<func: doLogoAnim> enter, mac:"+item.bssid);
        int icon_id = 0;
        int picId = 0;
		if (imgSelectedCompany != null) {
	        selectItemIdle = false;
			picId = item.vendorType;
			icon_id = R.drawable.shape_wifi_logo;

	        imgSelectedCompany.setImageResource(picId);
	        imgSelectedCompany.setBackgroundResource(icon_id);
	        imgSelectedCompany.setVisibility(View.VISIBLE);
	        Animation toolbarAnimation = new AlphaAnimation(0.0f, 1.0f);
	        toolbarAnimation.setDuration(500);
	        toolbarAnimation.setFillAfter(false);
	        imgSelectedCompany.startAnimation(toolbarAnimation);
	        mContext.getHandler().sendMessageDelayed(mContext.getHandler().obtainMessage(MSG_LOGO_TIMEOUT), 1000);
		}
    }

}
