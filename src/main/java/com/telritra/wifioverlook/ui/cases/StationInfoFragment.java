/*
 * Shows a two-page view: the stations connected to the router, and the router's MAC filter list,
 * which is either a black list or a white list. Controls on the second page turn filtering on, add
 * entries (a six-field MAC dialog, a QR scan or smart add) and remove all entries. refresh copies
 * stationList, blackList and routerInfo from the RouterManager singleton into local lists and
 * flags, and then updates the page. Requests go out through RouterManager. handleMessage receives
 * the result codes and either calls refresh or continues an enable sequence tracked by pendingAdd.
 * onCreateView must run before refresh has any effect.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.ConfigItem;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.TPBlackListAdapter;
import com.telritra.wifioverlook.ui.ext.TPStationListAdapter;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.zxing.view.MipcaActivityCapture;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 终端列表及黑/白名单管理界面
 * </PRE>
 */
public class StationInfoFragment extends Fragment {
    static final String TAG = "StationInfoFragment";
    public static final String KEY_STATION_INFO = "KeyStationInfo";
    
    /**
     * One shared fragment. getInstance creates it once, and later calls return it unchanged and
     * ignore their arguments until clearInstance sets this back to null.
     */
    static StationInfoFragment instance;
    
    // *** 控件 《 Start

    private LayoutInflater inflater;

    /**
     * Backing list for stationAdapter. refresh clears and refills this same object, so the adapter
     * never needs a new list.
     */
    private List<StationInfo> stationItems;

    private ViewPager viewPager;
    private TextView stationTab;
    private TextView whiteBlackTab;

    private TextView selectedTab;
    /**
     * Half the screen width, set in initCursor. tabOffset stays 0, so the cursor positions depend
     * only on this width.
     */
    private int cursorWidth;
    private int tabOffset = 0;
    
    private View cursor;
    /**
     * Index of the page selected last. TabPageChangeListener reads it to choose where the cursor
     * animation starts.
     */
    private int currentPage = 0;
    /**
     * Set at the end of onCreateView. Until then refresh returns at once, because the views it
     * touches do not exist yet.
     */
    private boolean viewCreated = false;
    /**
     * Copied from routerInfo.filterEnabled in refresh. It stays false until a refresh finds
     * routerInfo present.
     */
    private boolean filterEnabled = false;

    private ListView 	stationListView;
    private ListView 	blackListView;
    private ImageView 	noStationImage;
    private View 		noStationFrame;
    private TextView 	notSupportPrompt;

    private Button 		btnManuallyAdd;
    private Button 		btnSweep;
    private Button 		btnSmartAdd;
    private Button 	 	btnRemoveAll;
    private Button		btnEnableBlack;
    private View 		buttonFrame;
    private View 		blackButtonFrame;
    private View 		whiteButtonFrame;

    private Dialog 		addDialog;
    private	View 		addDialogView;
    private Dialog 		deleteDialog;

    // *** 控件 》 End

    // "白名单"、"黑名单"
    boolean 				blackMode;
    /**
     * Read once in initBlackList from supportsBlackListQuery. When false, refresh updates only the
     * station list and stops there.
     */
    private boolean 		supported;

    private List<View> 		pages;

    private TPStationListAdapter 	stationAdapter;
    private TPBlackListAdapter 		blackListAdapter;
    /**
     * Local copy of the active filter list, black or white depending on blackMode. Duplicate
     * checks, the entry limit and the search for the device's own MAC all read it.
     */
    private List<ConfigItem> 		blackList;
    private OnStationChangeListener changeListener;

    private static final int REQUEST_CODE_SCAN = 0x0001;
    RouterMgrAct activity;
    
    /**
     * The activity and mode reach init only when the instance is first created. A second call with
     * another activity returns the old instance with its old fields.
     */
    public static StationInfoFragment getInstance(RouterMgrAct activity, boolean blackMode){
    	if(instance == null){
    		instance = new StationInfoFragment();
    		instance.init(activity, blackMode);
    	}

    	return instance;
    }
    
    public static void clearInstance(){
    	instance = null;
    }
    
    public boolean getBlackMode(){
    	return blackMode;
    }
    
    private void init(RouterMgrAct activity, boolean blackMode){
    	this.activity = activity;
    	this.blackMode = blackMode;
    }

    /**
     * Result codes are matched as literal values. Some of them only trigger refresh, and others
     * continue a step started in handleClick when pendingAdd is set. The method returns false in
     * every case.
     */
    public boolean handleMessage(Message msg) {
       Logger.e(TAG, "<func: handleMessage> msg.what is " + msg.what);

		switch (msg.what) {
			// Each of these six codes just reloads the lists and views from RouterManager.
			case -17887200:
			case -17887136:
			case -17887135:
			case -17887119:
			case -17886880:
			case -17886879:
				refresh();
				break;
			// If an enable step was pending, white filtering is now switched on. pendingAdd is
			// cleared here either way, and the views are reloaded.
			case -17887152:
				if(pendingAdd){
					RouterManager.getInstance().onSetFilter("white", true);
				}
				pendingAdd = false ;
				refresh() ;
				break;
			case -17887151:
				
				// When this code arrives with pendingAdd set, the device's own MAC is sent to the
				// white list again. pendingAdd is left unchanged here, so it is still set when the
				// next code is handled.
				if(pendingAdd){
					RouterManager.getInstance().requestAddWhiteList(RouterManagerApplication.getInstance2().getMacAddress(), "");
				}
				
				refresh();
				break;
			case -17887120:
				// This is the second step of enabling the black list: the device's own entry was
				// removed first, so filtering is turned on now. It breaks before refresh, which
				// leaves the wait dialog shown until a later code triggers refresh.
				if(pendingAdd){
					RouterManager.getInstance().onSetFilter("black", true);
					pendingAdd = false ;
					break ;
				}
				
				// Without a pending step, this code is treated as a finished user deletion, and
				// the toast text depends on the current mode.
				if(blackMode){
					ToastUtil.show(activity,"已从黑名单删除，设备可正常上网", Toast.LENGTH_SHORT);
				}else{
					ToastUtil.show(activity,"已从白名单删除，设备将无法上网", Toast.LENGTH_SHORT);
				}
				refresh();
				break;
		}

        return false;
    }

    public void refreshButtons(boolean isFilterEnabled){
        // 设置黑名单是否可用
        if (filterEnabled) {
            // The outer test reads the field filterEnabled, while the adapter gets the
            // isFilterEnabled argument. The white button frame follows the field alone.
            blackListAdapter.setEnabled(isFilterEnabled);
            whiteButtonFrame.setVisibility(View.VISIBLE);
        } else {
            blackListAdapter.setEnabled(false);
            whiteButtonFrame.setVisibility(View.GONE);
        }

        blackListAdapter.notifyDataSetChanged();

        // 白名单模式
        if (!blackMode) {
            // In white mode the three add buttons are always visible. isFilterEnabled decides
            // whether they look disabled and ignore taps.
            buttonFrame.setVisibility(View.VISIBLE);
            blackButtonFrame.setVisibility(View.GONE);

            if (!isFilterEnabled) {
                btnManuallyAdd.setBackgroundResource(R.drawable.shape_detail_disable_frame);
                btnManuallyAdd.setEnabled(false);
                btnSweep.setBackgroundResource(R.drawable.shape_detail_disable_frame);
                btnSweep.setEnabled(false);
                btnSmartAdd.setBackgroundResource(R.drawable.shape_detail_disable_frame);
                btnSmartAdd.setEnabled(false);
            } else {
                btnManuallyAdd.setBackgroundResource(R.drawable.btn_home_restore_selector);
                btnManuallyAdd.setEnabled(true);
                btnSweep.setBackgroundResource(R.drawable.btn_home_restore_selector);
                btnSweep.setEnabled(true);
                btnSmartAdd.setBackgroundResource(R.drawable.btn_home_restore_selector);
                btnSmartAdd.setEnabled(true);
            }
        } else if (!filterEnabled) {
            whiteButtonFrame.setVisibility(View.GONE);
        } else {
            // With filtering on in black mode, the button row appears only if RouterManager
            // reports that remove-all is supported.
            if (RouterManager.getInstance().canRemoveAllInList()) {
                buttonFrame.setVisibility(View.VISIBLE);
                blackButtonFrame.setVisibility(View.VISIBLE);
                btnRemoveAll.setVisibility(View.VISIBLE);
                whiteButtonFrame.setVisibility(View.GONE);
                
                // Remove-all is greyed out when filtering is off or the list is empty. For
                // example, with isFilterEnabled true and 0 entries, it stays disabled.
                if (!isFilterEnabled || blackList.size() == 0) {
                    btnRemoveAll.setBackgroundResource(R.drawable.shape_detail_disable_frame);
                    btnRemoveAll.setEnabled(false);
                } else {
                    btnRemoveAll.setBackgroundResource(R.drawable.btn_home_restore_selector);
                    btnRemoveAll.setEnabled(true);
                }
            } else {
                buttonFrame.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Dispatches on the view id of the buttons from bindClickListeners. Each of the three add
     * paths first checks the router's entry limit and stops if it is reached.
     */
    public void handleClick(View v) {
    	switch (v.getId()) {
			case R.id.btnRemoveAll:
				createDeleteDialog();
				showDeleteDialog();
				break;
	    		
            case R.id.btnManuallyAdd:
                if (checkLimitReached()) break;

                createAddDialog();
                showAddDialog();
                break;
            case R.id.btnSweep:
                if (checkLimitReached()) break;

				Intent intent = new Intent();
				intent.setClass(activity, MipcaActivityCapture.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The scanned result comes back through onActivityResult under REQUEST_CODE_SCAN.
				startActivityForResult(intent, REQUEST_CODE_SCAN);
				break;
            case R.id.btnSmartAdd:
                if (checkLimitReached()) break;

                intent = new Intent();
                intent.setClass(activity, SmartAddAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                BaseActivity.playStartAnim(activity);
                break;

            case R.id.btnEnableBlack:
            	// Acts only while filtering is off. The wait dialog shown here is closed by the
            	// next refresh, which runs after RouterManager reports back through handleMessage.
            	if (!filterEnabled) {
	            	DialogUtil.showWaitDialog((Context) activity);
	            	// The router's entries are appended to the local list without clearing it
	            	// first. The scans below search this combined list.
	            	blackList.addAll(RouterManager.getInstance().blackList);
	            	
            		// The device's own MAC must leave the black list before black filtering
            		// starts. It is removed by its position, and the filter is switched on later
            		// in handleMessage. For example, if the own MAC is the third entry, index is
            		// 2, requestRemoveBlackByIndex(2) is sent and the method returns.
            		if (blackMode) {	// 开启黑名单前, 先把自己从黑名单里删除
            			int index = 0 ;
                		for (ConfigItem b : blackList) {
                			if (b.apId.equalsIgnoreCase(RouterManagerApplication.getInstance2().getMacAddress())) {
                				pendingAdd = true ;
                				RouterManager.getInstance().requestRemoveBlackByIndex(index);
                				return  ;
                			}
                			
                			index++ ;
                		}

                		// The device's own MAC was not found, so black filtering is switched on at
                		// once.
                		RouterManager.getInstance().onSetFilter("black", true);
                	} else {
                		// White mode needs the reverse: the device's own MAC must be on the list
                		// before filtering, or this device itself would be shut out. If it is
                		// missing, it is added first and pendingAdd carries the enable to
                		// handleMessage.
                		boolean selfInfoInWhite = false;
                		for (ConfigItem b : blackList) {
                			if (b.apId.equalsIgnoreCase(RouterManagerApplication.getInstance2().getMacAddress())) {
                				selfInfoInWhite = true;
                				break;
                			}
                		}
                		
                		if(!selfInfoInWhite) {
                			pendingAdd = true ;
                			RouterManager.getInstance().requestAddWhiteList(RouterManagerApplication.getInstance2().getMacAddress(), "");
                		} else {
                			RouterManager.getInstance().onSetFilter("white", true);
                		}
                	}
            	}
                break;
    	}
    }


    /**
     * A limit of 0 or less means RouterManager gives no limit. For example, with a limit of 32 and
     * 32 entries, a toast is shown and true is returned.
     */
    private boolean checkLimitReached() {
        boolean result = false;

        int limit = RouterManager.getInstance().getFilterMaxEntries();
        if (limit > 0 && blackList.size() >= limit) {
            ToastUtil.show(activity, "路由器支持的数量已达到上限!", Toast.LENGTH_SHORT);
            result = true;
        }

        return result;
    }
    
    /**
     * resultCode is tested before requestCode, so any result that is not OK shows the scan-failure
     * toast whatever the request was. A successful scan delivers the MAC in the "result" extra,
     * which is shown and then passed to addMac.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			ToastUtil.show(activity, "二维码扫描失败！", Toast.LENGTH_SHORT);
		} else if (requestCode == REQUEST_CODE_SCAN) {
			Bundle bundle = data.getExtras();
			String mac = bundle.getString("result");
			
			Logger.debug(TAG, "<File: StationInfoFragment  Func: onActivityResult> mac : " + mac);
			if(mac != null){
				ToastUtil.show(activity,bundle.getString("result"), Toast.LENGTH_SHORT);
				addMac(mac,"");
			}
		}
	}

    /**
     * The dialog and its view are built only once and are reused. The holder is kept as the view's
     * tag, so later calls reach the same fields without looking up the ids again.
     */
    private void createAddDialog() {
        if (addDialog == null) {
            addDialog = new Dialog(activity, R.style.dialog);
            addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            addDialog.setCancelable(true);
            addDialog.setCanceledOnTouchOutside(true);
            addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            addDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_white_list, null);
            addDialog.setContentView(addDialogView);

            AddDialogHolder holder = new AddDialogHolder();
            holder.icon = (ImageView) addDialogView.findViewById(R.id.company_icon);
            holder.name = (TextView) addDialogView.findViewById(R.id.company_name);
            holder.macFields[0] = (EditText) addDialogView.findViewById(R.id.white_list_mac_1);
            holder.macFields[1] = (EditText) addDialogView.findViewById(R.id.white_list_mac_2);
            holder.macFields[2] = (EditText) addDialogView.findViewById(R.id.white_list_mac_3);
            holder.macFields[3] = (EditText) addDialogView.findViewById(R.id.white_list_mac_4);
            holder.macFields[4] = (EditText) addDialogView.findViewById(R.id.white_list_mac_5);
            holder.macFields[5] = (EditText) addDialogView.findViewById(R.id.white_list_mac_6);
            holder.macFields[6] = (EditText) addDialogView.findViewById(R.id.white_list_desc);
            
            // Each of the seven fields gets its own watcher that knows its index, so typing can
            // move focus and check input per field.
            for (int i = 0; i < holder.macFields.length; i++) {
                holder.macFields[i].addTextChangedListener(new MacTextWatcher(holder,i));
            }
            
            holder.cancelButton = (Button) addDialogView.findViewById(R.id.add_cancel);
            holder.confirmButton = (Button) addDialogView.findViewById(R.id.add_confirm);
            //保存在Tag里面，反正也不会变。
            addDialogView.setTag(holder);

            holder.cancelButton.setOnClickListener(new StationInfoCloseListener(this));
            WindowManager.LayoutParams params = addDialog.getWindow().getAttributes();
            params.width = DisplayConfig.getWidthWithMargin(activity);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            addDialog.getWindow().setAttributes(params);
        }

        AddDialogHolder holder = (AddDialogHolder) addDialogView.getTag();
        holder.macFields[0].requestFocus();

        // Every opening starts with empty fields. Each setText("") also runs that field's watcher,
        // which resets the vendor lookup state.
        for (int i = 0; i < holder.macFields.length; i++) {
            holder.macFields[i].setText("");
        }

        // A new listener is set on each opening. It replaces the previous one, so only the current
        // holder is used on confirm.
        holder.confirmButton.setOnClickListener(new WhiteListAddListener(this, holder));
    }

    /**
     * A MAC already in the local list, compared without regard to case, only produces a toast and
     * keeps the dialog open. Otherwise the dialog closes, the wait dialog appears and the MAC is
     * sent in upper case.
     */
    void addMac(String mac, String desc) {
        if (containsMac(mac)) {
            ToastUtil.show(activity, "MAC地址已存在", Toast.LENGTH_SHORT);
        } else {
            dismissAddDialog();
            DialogUtil.showWaitDialog((Context) activity);

            RouterManager.getInstance().requestAddWhiteList(mac.toUpperCase(), desc);
        }
    }

    /**
     * Linear scan of the local filter list. Because the comparison ignores case,
     * "aa:bb:cc:dd:ee:ff" matches an entry stored as "AA:BB:CC:DD:EE:FF".
     */
    private boolean containsMac(String mac) {
        boolean contains = false;
        for (ConfigItem b : blackList) {
            if (b.apId.equalsIgnoreCase(mac)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    // 输入中含有非十六进制字符
    private boolean hasInvalidChars(String input) {
        // Returns true for null and for the first character outside 0-9, a-f or A-F. An empty
        // string returns false. For example, "1G" stops at 'G' and returns true.
        boolean result = false;

        if (input != null) {
            for (int i = 0; i < input.length(); i++) {
                String charStr = new StringBuilder(String.valueOf(input.charAt(i))).toString();
                if (!charStr.matches("[a-fA-F0-9]")) {
                    result = true;
                    break;
                }
            }
        } else {
            result = true;
        }

        return result;
    }

    private void showAddDialog() {
        if (addDialog != null && !addDialog.isShowing()) {
            addDialog.show();
        }
    }

    final void dismissAddDialog() {
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    /**
     * The warning dialog is built once. confirmListener and cancelListener are fields created when
     * the fragment was constructed.
     */
    private void createDeleteDialog() {
        if (deleteDialog == null) {
            String title = getResources().getString(R.string.ap_status_delete);

            String message = getResources().getString(R.string.ap_status_delete_dialog_detal);

            deleteDialog = DialogUtil.showWarnDialog(activity, title, message, confirmListener, cancelListener);
        }
    }

    private void showDeleteDialog() {
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    final void dismissDeleteDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }
    
    /**
     * Runs on onResume and after most result codes. The station list is always reloaded. The
     * filter part, the mode and the visibility of its views are updated only when the router
     * supports the list query.
     */
    public void refresh() {
    	if (!viewCreated) {
    		return;
    	}

    	// A change made through handleClick or addMac showed a wait dialog, and this is where it
    	// is closed.
    	if (DialogUtil.isWaitDialogShowing()){
           DialogUtil.dismissWaitDialog();
        }

        RouterManager routerMgr = RouterManager.getInstance();

        if (stationItems != null) {
            stationItems.clear();
            stationItems.addAll(routerMgr.stationList);
            stationAdapter.notifyDataSetChanged();
        }

        // Without support, the filter page keeps the not-supported prompt set in initBlackList.
        if (!supported) {
            return;
        }

        if (blackList != null) {
            blackList.clear();
            blackList.addAll(routerMgr.blackList);
            blackListAdapter.notifyDataSetChanged();
        }

        if (routerMgr.routerInfo != null) {
            filterEnabled = (routerMgr.routerInfo.filterEnabled);

            // filterMode 0 selects black and 1 selects white. Any other value leaves blackMode as
            // it was.
            switch (routerMgr.routerInfo.filterMode) {
                case 0:
                    blackMode = true;//如果是 黑名单 模式
                    break;
                case 1:
                    blackMode = false;//如果是 白名单 模式
                    break;
            }
        }

        if (blackMode) {
            whiteBlackTab.setText("黑名单");
            btnEnableBlack.setText("开启黑名单");
        } else {
            whiteBlackTab.setText("白名单");
            btnEnableBlack.setText("开启白名单");
        }
        
        // With filtering off, the local list is emptied even if the router has entries, so the
        // page shows only the enable button and the disabled image.
        if (!filterEnabled) {
            blackList.clear();
            blackListAdapter.notifyDataSetChanged();
            btnRemoveAll.setVisibility(View.GONE);
            btnEnableBlack.setVisibility(View.VISIBLE);
            
            if(blackMode){
            	noStationImage.setImageDrawable(getResources().getDrawable(R.drawable.disable_black));
        	}else{
        		noStationImage.setImageDrawable(getResources().getDrawable(R.drawable.disable_white));
        	}
            
            noStationImage.setVisibility(View.VISIBLE);

            if (changeListener != null) {
                changeListener.onChanged();
            }
        } else {
        	noStationImage.setImageDrawable(getResources().getDrawable(R.drawable.none_blackstation));
            btnEnableBlack.setVisibility(View.GONE);
            // In black mode, an empty router list shows the empty-state image instead of the list
            // frame. In white mode the frame and its add buttons are always shown.
            if (blackMode && routerMgr.blackList.size() == 0) {
                noStationImage.setVisibility(View.VISIBLE);
                noStationFrame.setVisibility(View.GONE);
            } else {
                noStationImage.setVisibility(View.GONE);
                noStationFrame.setVisibility(View.VISIBLE);
                if (blackMode) {
                    whiteButtonFrame.setVisibility(View.GONE);
                    blackButtonFrame.setVisibility(View.VISIBLE);
                } else {
                    whiteButtonFrame.setVisibility(View.VISIBLE);
                    blackButtonFrame.setVisibility(View.GONE);
                }
            }

            if (changeListener != null) {
                changeListener.onChanged();
            }
        }
    }
    
    /**
     * The views are built in a fixed order: tabs, then the cursor, then the pager. The cursor
     * width must already be set when the pager's change listener is created. activity falls back
     * to the host when the fragment was not made through getInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View layout = inflater.inflate(R.layout.activity_station_manager, null);
    	if (activity == null) {
    		activity = (RouterMgrAct) getActivity();
    	}
    	
    	initTabs(layout);
        initCursor(layout);
        initViewPager(layout);
        
        viewCreated = true;
        return layout;
    }
    
    private void initTabs(View parent) {
    	stationTab = (TextView) parent.findViewById(R.id.station);
        whiteBlackTab = (TextView) parent.findViewById(R.id.whiteBlack);

        selectedTab = stationTab;
        stationTab.setOnClickListener((new TabClickListener(0)));
        whiteBlackTab.setOnClickListener((new TabClickListener(1)));
    }

    private void initCursor(View parent) {
    	cursor = parent.findViewById(R.id.cursor);

        int screenWidth = DisplayConfig.getScreenWidth(activity);
        // For example, on a 1080-pixel-wide screen the cursor is 540 pixels wide, which is one
        // tab.
        cursorWidth = screenWidth / 2;
        ViewGroup.LayoutParams cursorLp = cursor.getLayoutParams();
        cursorLp.width = cursorWidth;
    }
    
    /**
     * inflater must be assigned before initStationList, which uses its context. bindClickListeners
     * has to follow both page setups, because the buttons and list are looked up there.
     */
    private void initViewPager(View parent) {
    	viewPager = (ViewPager) parent.findViewById(R.id.station_manager_view_pager);

        pages = new ArrayList<View>();
        inflater = activity.getLayoutInflater();

        View stationPage = inflater.inflate(R.layout.activity_tp_station_list, null);
        initStationList(stationPage);

        View blackPage = inflater.inflate(R.layout.activity_tp_black_list, null);
        initBlackList(blackPage);

        bindClickListeners();
        pages.add(stationPage);
        pages.add(blackPage);

        viewPager.setAdapter(new TabPagerAdapter(pages));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new TabPageChangeListener());
    }

    private void initStationList(View parent) {
    	stationListView = (ListView) parent.findViewById(R.id.lvTPStation);

        stationItems = new ArrayList<StationInfo>();

        // The adapter shares stationItems, so refresh only needs to refill the list and notify the
        // adapter.
        stationAdapter = new TPStationListAdapter(inflater.getContext(), stationItems, false, true);
        stationListView.setAdapter(stationAdapter);
    }

    private void initBlackList(View parent) {
    	blackListView = (ListView) parent.findViewById(R.id.lvTPBlackList);

        blackList = new ArrayList<ConfigItem>();

        // The adapter takes the value of blackMode at this moment. Later changes made by refresh
        // are not passed to it here.
        blackListAdapter = new TPBlackListAdapter(activity, blackList, blackMode);
        blackListView.setAdapter(blackListAdapter);

        buttonFrame = parent.findViewById(R.id.button_frame);
        blackButtonFrame = parent.findViewById(R.id.black_button_frame);
        whiteButtonFrame = parent.findViewById(R.id.white_button_frame);

        btnRemoveAll = (Button) parent.findViewById(R.id.btnRemoveAll);
        btnEnableBlack = (Button) parent.findViewById(R.id.btnEnableBlack);
        btnManuallyAdd = (Button) parent.findViewById(R.id.btnManuallyAdd);
        btnSweep = (Button) parent.findViewById(R.id.btnSweep);
        btnSmartAdd = (Button) parent.findViewById(R.id.btnSmartAdd);
        noStationImage = (ImageView) parent.findViewById(R.id.none_blackstation_image);
        noStationFrame = parent.findViewById(R.id.blackstation_frame);
        notSupportPrompt = (TextView) parent.findViewById(R.id.tvNotSupportPrompt);

        // The support check happens once, when the views are created. The prompt and the hidden
        // views set here stay that way, because refresh returns early whenever this is false.
        supported = RouterManager.getInstance().supportsBlackListQuery();
        
        if (!supported) {
            noStationImage.setVisibility(View.GONE);
            noStationFrame.setVisibility(View.GONE);
            btnEnableBlack.setVisibility(View.GONE);
            notSupportPrompt.setVisibility(View.VISIBLE);
        } else {
            notSupportPrompt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        refresh();
    }

    /**
     * Called at the end of every refresh that gets past the support check, so the host can react
     * to new router data.
     */
    public interface OnStationChangeListener {
        public void onChanged();
    }

    public void setChangeListener(OnStationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    // 按钮点击交给 Activity 处理
    private void bindClickListeners() {
        // The hosting activity is the click listener for every button, so it must implement
        // View.OnClickListener.
        btnRemoveAll.setOnClickListener(activity);
        btnManuallyAdd.setOnClickListener(activity);
        btnSweep.setOnClickListener(activity);
        btnSmartAdd.setOnClickListener(activity);
        btnEnableBlack.setOnClickListener(activity);
        stationListView.setOnItemClickListener(new StationInfoItemClickListener(this));
    }

    /**
     * Switching the page also triggers TabPageChangeListener.onPageSelected. Both set the tab
     * colours and both update selectedTab.
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
        	viewPager.setCurrentItem(tabIndex);
        	selectedTab.setTextColor(getResources().getColor(R.color.common_gray));
            TextView nowText = (TextView) v;
            nowText.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
            selectedTab = nowText;
        }
    }

    // This class is listener of single view pager
    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    	/**
    	 * Computed when the listener is created in initViewPager, from the cursorWidth set in
    	 * initCursor. For example, with cursorWidth 540, basePos is 540 and doublePos is 1080.
    	 */
    	int basePos = tabOffset * 2 + cursorWidth;
    	int doublePos = basePos * 2;
    	
    	@Override
    	public void onPageScrolled(int arg0, float arg1, int arg2) {
    	}

    	@Override
    	public void onPageSelected(int arg0) {
    		Animation animation = null;
    		
    		selectedTab.setTextColor(getResources().getColor(R.color.common_gray));

    		// The grey colour goes to the old tab and the highlight to the new one. The cursor
    		// then slides from the start position implied by currentPage to the new page's
    		// position, with fillAfter keeping it there.
    		switch (arg0) {
    			case 0:
    				stationTab.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
    				selectedTab = stationTab;
                    // Coming back from page 1 slides the cursor from basePos (540 in the example)
                    // to 0.
                    if (currentPage == 1) {
                        animation = new TranslateAnimation(basePos, 0, 0, 0);
                    } else if (currentPage == 2) {
                        animation = new TranslateAnimation(doublePos, 0, 0, 0);
                    }
                    
    				break;
    			case 1:
    				whiteBlackTab.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
    				selectedTab = whiteBlackTab;
                    if (currentPage == 0) {
                        // Going from page 0 to page 1 slides the cursor from tabOffset (0) to
                        // basePos.
                        animation = new TranslateAnimation(tabOffset, basePos, 0, 0);
                    } else if (currentPage == 2) {
                        animation = new TranslateAnimation(doublePos, basePos, 0, 0);
                    }
                    
    				break;
    		}

    		// Stored before the animation starts, so the next selection animates from this page.
    		currentPage = arg0;

    		animation.setFillAfter(true);
    		animation.setDuration(300);
    		cursor.startAnimation(animation);
    	}

    	@Override
    	public void onPageScrollStateChanged(int arg0) {
    	}
    }

    /**
     * Returns the same two prebuilt page views every time instead of creating them, and uses the
     * View-based overloads of the PagerAdapter methods.
     */
    public class TabPagerAdapter extends PagerAdapter {
        public List<View> pages;

        public TabPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        /**
         * Detaches the page view from the pager. The view remains in pages, so instantiateItem can
         * add it back later.
         */
        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView(pages.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(View view, int position) {
            ((ViewPager) view).addView(pages.get(position), 0);

            return pages.get(position);
        }

        /**
         * Works because instantiateItem returns the page view itself as the key object.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public void setPrimaryItem(ViewGroup arg0, int arg1, Object arg2) {
            super.setPrimaryItem(arg0, arg1, arg2);
        }
    }

    /**
     * Passing false does nothing; it does not switch back to the station page.
     */
    public void showBlackPage(boolean black) {
        if (black) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * One watcher per dialog field. Indexes 0 to 5 are the two-character MAC parts and index 6 is
     * the description. rollingBack is a field of the fragment, shared by all the watchers.
     */
    class MacTextWatcher implements TextWatcher {
        String beforeText = "";
        String afterText = "";
        int index;
        EditText[] macFields;
        AddDialogHolder holder;

        public MacTextWatcher(AddDialogHolder holder,int position) {
            index = position;
            this.holder = holder;
            macFields = holder.macFields;
        }

        /**
         * Saves the text before the edit so afterTextChanged can tell typing from deleting by the
         * change in length, and can restore the old text.
         */
        @Override
        public void beforeTextChanged(CharSequence s, final int start, int count, int after) {
        	String str = s.toString();
            beforeText = str;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
        	afterText = s.toString();
        	Logger.debug(TAG, "<File: StationInfoFragment  Func: afterTextChanged> s : " + s.toString() 
    				+"  mIsRollback :" + rollingBack);

        	// A setText call made inside this method runs the watcher again, and the flag marks
        	// that second run. It clears the flag and moves the cursor to the end. The run stops
        	// there unless this is the last MAC field, index 5.
        	if (rollingBack){
        		rollingBack = false;
            	Selection.setSelection(s, s.length());
            	
            	if(index != 5){
            		return;
            	}
            }
        	
    		Logger.debug(TAG, "<File: StationInfoFragment  Func: afterTextChanged> pos : " + index 
    				+"  before :" + beforeText+"  after : " + afterText);

            //判断输入是否合法
            
            if (index < 6 && ( afterText.length() - beforeText.length()) > 0 && hasInvalidChars(afterText)) {
            	// 不合法 就回滚最后一个值
            	rollingBack = true;  
                // Restoring the old text runs this method again, and rollingBack makes that run
                // skip the checks. For example, typing "G" after "A" turns the field back to "A".
                macFields[index].setText(beforeText);   
                Selection.setSelection(s, s.length());
                ToastUtil.show(activity, "MAC地址格式不对, 请重新输入", Toast.LENGTH_SHORT);
            }
            else if (index == 6 && afterText.length() > 15 && ( afterText.length() - beforeText.length()) > 0) {//限制输入长度不可超过15
            	// The description is cut to 15 characters. For example, 17 typed characters become
            	// the first 15.
            	rollingBack = true;
                macFields[index].setText(afterText.substring(0, 15));
            } else {
                //这个表示正常输入
                int pos = -1;
                // A MAC part that grows to 2 characters moves focus to the next field. Field 5
                // passes focus to the description, index 6.
                if (index < 6 && ( afterText.length() - beforeText.length()) > 0 && afterText.length() == 2) { // 输入状态 跳往下一个
                    pos = index + 1;
                    macFields[pos].requestFocus();
                } else if (index > 0 && ( afterText.length() - beforeText.length()) < 0 && afterText.length() == 0) {//删除状态 跳回前一个
                    // A field emptied by deletion moves focus back one field. The description
                    // field goes back to MAC part 5.
                    pos = index - 1;
                    macFields[pos].requestFocus();
                }

                // Only the first three MAC parts are tracked, because they alone are used for the
                // vendor lookup. A part shorter than 2 characters is stored as null, which hides
                // the vendor.
                if (index >= 0 && index <= 2) { // MAC前三个字段
                    if (macFields[index].getText().length() == 2) {
                        macParts[index] = macFields[index].getText().toString();
                    } else {
                        macParts[index] = null;
                    }
                    
                    StringBuffer strBuffer = new StringBuffer();
                    boolean hasMac = true;
                    
                    // Joins the three parts with colons. For example, "00", "1A" and "2B" become
                    // "00:1A:2B". A missing part stops the join and shows the unknown-vendor logo
                    // instead.
                    for (int i = 0; i < macParts.length; i++) {
                        if (macParts[i] == null || macParts[i].length() != 2) {
                            hasMac = false;
                            break;
                        } else {
                            if (i == macParts.length - 1) {
                                strBuffer.append(macParts[i]);
                            } else {
                                strBuffer.append(macParts[i] + ":");
                            }
                        }
                    }

                    if (hasMac) {
                        ScanExtra info = MacDbUtil.getInstance().getCompanyInfo(strBuffer.toString());
                        // info.port is used as a drawable resource id, and 0 means there is no
                        // icon, so the current one is kept.
                        if (info.port != 0) {
                            holder.icon.setImageResource(info.port);
                        }

                        if (info.name != null) {
                            holder.name.setText(info.name);
                        }
                    } else {
                        holder.icon.setImageResource(R.drawable.logo_unknown);
                        holder.name.setText("未知厂家");
                    }
                }
                
                //调整光标位置
                Selection.setSelection(s, s.length());
            }
		}
    }
    
    /**
     * Created along with the fragment and handed to the remove-all warning dialog in
     * createDeleteDialog.
     */
    View.OnClickListener confirmListener = new StationInfoSubmitListener(this);
    View.OnClickListener cancelListener = new StationInfoCancelListener(this);

    /**
     * The first three MAC parts, as the watchers of fields 0 to 2 store them. They are kept across
     * dialog openings, and the text clearing in createAddDialog resets them to null.
     */
    private String[] macParts = new String[3];
    private boolean rollingBack = false;
    /**
     * Set when enabling the filter needs a first step (adding or removing the device's own MAC).
     * handleMessage reads it to finish the sequence.
     */
    private boolean pendingAdd = false;
    
    class AddDialogHolder {
        public ImageView icon;
        public TextView name;
        /**
         * Slots 0 to 5 hold the MAC-part fields and slot 6 holds the description field, matching
         * the indexes the watchers test.
         */
        public EditText[] macFields = new EditText[7];
        public Button cancelButton;
        public Button confirmButton;
    }
}
