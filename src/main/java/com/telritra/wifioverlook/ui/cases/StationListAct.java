/*
 * Scans the local network for connected terminals and lists them, with the first row always
 * describing this phone. startScan resets the shared state and runs StationListScanTask on a new
 * thread. Results arrive as messages to handleMessage, which pulls newly found devices from
 * RouterManager into stations and drives a progress animation that reposts itself. After the
 * finished message, progress speeds up to 100, and onScanComplete sorts the list, shows the
 * refresh button again and lets device rows offer remark editing. The refresh button's visibility
 * doubles as the "scan running" flag for back-press handling.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiApInfo;
import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationListAct extends BaseActivity {
    /**
     * Tick interval while the scan is still running, and also the pause after the jump from 10 to
     * 40.
     */
    private static final int SLOW_DELAY_MS = 500;
    /**
     * Tick interval once scanDone is set, so the bar finishes quickly.
     */
    private static final int FAST_DELAY_MS = 50;
    private ChildTitleBar titleBar;
    private ListView stationList;
    StationAdapter stationAdapter;
    private Button refreshButton;
    private TextView countText;
    private ProgressBar progressBar;
    private View emptyView;
    private final String TAG = "StationListAct";
    private List<DeviceInfo> stations = new ArrayList();
    /**
     * Progress bar value: 10 right after startScan, then 40, then rising by progressStep and
     * capped at 100. getView reads it to decide whether the remark button shows.
     */
    public int progress = 0;
    /**
     * Starts true and is cleared on the first window focus gain, so that path starts a scan only
     * once.
     */
    private boolean pendingScan = true;
    /**
     * Time of the last back press that only produced the warning toast.
     */
    private long lastBackTime = 0;
    /**
     * Amount added on each tick; from 40, fifteen ticks reach exactly 100.
     */
    private int progressStep = 4;
    /**
     * Set by the finished message and reset by startScan; it switches ticks to the fast interval
     * and lets progress run past 80.
     */
    boolean scanDone = false;
    /**
     * what code of the progress tick that handleMessage posts to itself through handler.
     */
    private static final int MSG_SCAN_PROGRESS = 0x22222222;
    private Dialog loginDialog;
    private Dialog remarkDialog;
    private View remarkView;
    EditText remarkInput;
    String remarkText = "";
    /**
     * Station whose remark is being edited; prepareRemarkDialog dereferences it, so it must be set
     * before that call.
     */
    DeviceInfo selectedStation = null;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(R.layout.activity_not_login_station_list);
        titleBar = (ChildTitleBar) findViewById(R.id.not_login_station_title);
        titleBar.setTitle("终端扫描");
        refreshButton = titleBar.getRightBtn();
        refreshButton.setText("刷新");
        emptyView = findViewById(R.id.none_station_image);
        progressBar = (ProgressBar) findViewById(R.id.pbScan);
        countText = (TextView) findViewById(R.id.tvStaCount);

        stationList = (ListView) findViewById(R.id.lvStationList);
        stationAdapter = new StationAdapter();
        stationList.setAdapter(stationAdapter);
        // Starts with the list shown; the row for this phone keeps it from ever being empty.
        setListVisible(true);
        initListeners();
    }

    /**
     * Swaps between the station list and the empty-state image, hiding the other with INVISIBLE so
     * its layout space is kept. Does nothing before initViews has bound both views, and skips the
     * change when the requested view is already visible.
     */
    public void setListVisible(boolean visible) {
        if (stationList == null || emptyView == null) {
            return;
        }

        if (visible) {
            if (stationList.getVisibility() != View.VISIBLE) {
                stationList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (emptyView.getVisibility() != View.VISIBLE) {
                stationList.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the login prompt only once, passing loginListener and cancelListener as its two
     * actions. If RouterManager already reports a login, it shows a toast instead and leaves
     * loginDialog null, so showLoginDialog and dismissLoginDialog then do nothing.
     */
    final void prepareLoginDialog() {
        if (null == loginDialog) {
            RouterManager routerMgr = RouterManager.getInstance();
            if (routerMgr.loggedIn == true) {
                ToastUtil.showCentered(this,
                        "抱歉，没能获得更多信息，请联系我们解决！",
                        Toast.LENGTH_SHORT);
            } else {
                loginDialog = DialogUtil.showWarnDialog(this, "登录提示", "查看更多详情需要先登录路由器, 是否现在去登录?", loginListener, cancelListener);
            }
        }
    }

    /**
     * Shows the prepared dialog only if it exists and is not already on screen; prepareLoginDialog
     * must run first.
     */
    final void showLoginDialog() {
        if (loginDialog != null && !loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    final void dismissLoginDialog() {
        if (loginDialog != null) {
            if (loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }
    }

    /**
     * These are field initializers, so both listeners exist before prepareLoginDialog passes them
     * on.
     */
    View.OnClickListener loginListener = new StationListHomeListener(this);
    View.OnClickListener cancelListener = new StationListRefreshListener(this);

    protected void initListeners() {
        stationList.setOnItemClickListener(new StationListItemClickListener(this));
        // The title bar's right button serves as the refresh button.
        refreshButton.setOnClickListener(new StationListBackListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain after creation starts a scan; the flag is cleared before
        // startScan runs.
        if (pendingScan) {
            if (hasFocus) {
                pendingScan = false;
                startScan();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The refresh button is hidden for the whole scan (startScan hides it and onScanComplete
        // shows it), so a visible button means the screen is idle and back leaves at once.
        if (refreshButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            long now = System.currentTimeMillis();
            // While a scan runs, the first press only warns and records the time. For example,
            // presses at t=0 and t=1200 ms leave the screen, while presses at t=0 and t=2000 ms
            // only warn twice.
            if (now - lastBackTime > 1500) {
                ToastUtil.showCentered(this,
                        "正在扫描，再次点击将退出扫描",
                        Toast.LENGTH_SHORT);
                lastBackTime = now;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SCAN_PROGRESS:
                // The first tick after startScan jumps from 10 to 40 and waits SLOW_DELAY_MS. The
                // found-device case below makes the same jump; whichever runs first wins, because
                // the other then sees 40 or more.
                if (progress == 10) {
                    progress = 40;
                    progressBar.setProgress(progress);
                    handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, SLOW_DELAY_MS);
                } else {
                    Logger.debug("TKW", "<func : handleMessage>  mIsScanFinish : " + scanDone + "  progress : " + progress);
                    // Example: from 40 with a step of 4, ten slow ticks reach 80. Once the scan is
                    // done, five fast ticks take 80 to 100.
                    progress += progressStep;
                    if (progress > 100) {
                        progress = 100;
                    }
                    progressBar.setProgress(progress);
                    // Once the scan is finished, ticks repeat every FAST_DELAY_MS until 100. The
                    // tick that reaches 100 calls onScanComplete.
                    if (scanDone) {
                        if (progress < 100) {
                            handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, FAST_DELAY_MS);
                        } else {
                            onScanComplete();
                        }
                    } else {
                        // While the scan runs, the chain stops once progress is 80 or more, and it
                        // resumes only when the finished message posts a new tick.
                        if (progress < 80) {
                            handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, SLOW_DELAY_MS);
                        }
                    }
                }
                break;

            // scan of all devices finished
            case -17886912:
                Logger.debug("TKW", "<func : handleMessage>  MSG_FOUND_DEVICE_FINISH_OK.  start progress : " + progress);
                // Marks completion and posts a fast tick; the tick chain, not this case, calls
                // onScanComplete.
                scanDone = true;
                handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, FAST_DELAY_MS);
                break;
            // one more device found
            case -17886928:
                Logger.debug("TKW", "<func : handleMessage>  MSG_FOUND_ONE_DEVICE_OK.  start progress : " + progress);
                RouterManager routerMgr = RouterManager.getInstance();
                // drainFoundDevices receives the shared stations list and returns a count; when
                // that count is zero, nothing on screen changes.
                int count = routerMgr.drainFoundDevices(stations);
                if (count > 0) {
                    // A device found before any tick makes the same 10-to-40 jump and starts the
                    // tick chain.
                    if (progress == 10) {
                        progress = 40;
                        progressBar.setProgress(progress);
                        handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, SLOW_DELAY_MS);
                    }
                    // Adds one for the row of this phone, matching getCount.
                    countText.setText("共" + (stations.size() + 1) + "个终端");

                    stationAdapter.notifyDataSetChanged();
                    Logger.debug("TKW", "<func : handleMessage>  MSG_FOUND_ONE_DEVICE_OK.  end progress : " + progress);
                }

                break;
        }
        // Returns false for every message, including the ones handled above.
        return false;
    }

    /**
     * Builds the remark editor dialog only once, then on every call refills the input from
     * selectedStation and shows it. Cancel, save and dismiss are handled by separate listener
     * classes that receive this activity.
     */
    final void prepareRemarkDialog() {
        if (null == remarkDialog) {
            remarkDialog = new Dialog(this, R.style.dialog);
            // we do not need title bar
            remarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Keeps the soft keyboard up whenever the dialog window has focus.
            remarkDialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            remarkDialog.setCancelable(true);
            // 点击外部不取消
            remarkDialog.setCanceledOnTouchOutside(false);

            remarkView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_remark, null);
            remarkInput = (EditText) remarkView.findViewById(R.id.new_remark_edit);
            Button cancel = (Button) remarkView.findViewById(R.id.save_cancel);
            Button confirm = (Button) remarkView.findViewById(R.id.save_confirm);

            cancel.setOnClickListener(new StationListNextListener(this));
            confirm.setOnClickListener(new StationListRemarkSaveListener(this));
            remarkDialog.setOnDismissListener(new StationListRemarkDismissListener(this));
            remarkDialog.setContentView(remarkView);

            WindowManager.LayoutParams dialogLp = remarkDialog.getWindow().getAttributes();
            // The width comes from DisplayConfig.getWidthWithMargin, and the height wraps the
            // content.
            dialogLp.width = DisplayConfig.getWidthWithMargin(this);
            dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Prefills with the manufacturer, falling back to hostName when it is null; this is the
        // same name the row shows.
        remarkInput.setText(selectedStation.manufacturer == null ? selectedStation.hostName : selectedStation.manufacturer);
        // select all string content as default.
        Selection.selectAll(remarkInput.getEditableText());

        remarkDialog.show();
    }

    final void dismissRemarkDialog() {
        if (remarkDialog != null) {
            if (remarkDialog.isShowing()) {
                remarkDialog.dismiss();
            }
        }
    }

    /**
     * Hides refresh, resets scanDone, empties the list and sets progress to 10 before the worker
     * starts. Ticks and found-device messages from this run therefore begin from a clean state.
     */
    public void startScan() {
        Logger.info(TAG, "<func: startScan> enter.");
        refreshButton.setVisibility(View.INVISIBLE);
        scanDone = false;
        stations.clear();
        stationAdapter.notifyDataSetChanged();
        progress = 10;
        progressBar.setProgress(progress);
        countText.setText("共1个终端");
        // Each call starts a new thread running StationListScanTask.
        new Thread(new StationListScanTask(this)).start();
    }

    /**
     * Sorts stations with StationInfoComparator and forces the bar to 100 if it is not there yet.
     * It then redraws, so every device row now shows its remark button.
     */
    public void onScanComplete() {
        Logger.info(TAG, "<func: scanFinished> enter.");
        Collections.sort(stations, new StationInfoComparator(this));
        if (progress < 100) {
            progress = 100;
            progressBar.setProgress(progress);
        }
        stationAdapter.notifyDataSetChanged();
        refreshButton.setVisibility(View.VISIBLE);
    }

    /**
     * Row 0 is this phone and row i maps to stations.get(i - 1), so the count is one more than the
     * list size.
     */
    class StationAdapter extends BaseAdapter {
        final StationListAct activity = StationListAct.this;

        @Override
        public int getCount() {
            return stations.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // Returns null for the phone row, which has no DeviceInfo.
            return i == 0 ? null : stations.get(i - 1);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates the row and looks up its child views only when no recycled view is given;
            // the holder is stored in the view's tag.
            if (view == null) {
                view = LayoutInflater.from(StationListAct.this).inflate(R.layout.item_not_login_staton_list, null);
                ViewHolder holder = new ViewHolder();
                holder.companyLogo = (ImageView) view.findViewById(R.id.iv_company_logo);
                holder.mobileIcon = (ImageView) view.findViewById(R.id.ivMobile);
                holder.nameText = (TextView) view.findViewById(R.id.tvStationName);
                holder.speedText = (TextView) view.findViewById(R.id.tvSpeed);
                holder.companyText = (TextView) view.findViewById(R.id.tpCompany);
                holder.macText = (TextView) view.findViewById(R.id.tpMac);
                holder.modifyButton = (Button) view.findViewById(R.id.station_modify_remark);
                view.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) view.getTag();
            WifiApInfo apInfo = RouterManagerApplication.getInstance2().getDeviceInfo().apInfo;
            if (i == 0) {
                holder.nameText.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
                holder.speedText.setTextColor(getResources().getColor(R.color.common_tab_text_unselect_bg));
                holder.nameText.setText("我的手机");
                holder.speedText.setText(apInfo == null ? "0.0.0.0" : apInfo.localIp);

                String mac = RouterManagerApplication.getInstance2().getMacAddress();
                holder.macText.setText(mac);
                // MacDbUtil supplies the logo resource and label for this phone's MAC; the label
                // prefers description and falls back to name.
                ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(mac);
                holder.companyLogo.setImageResource(extra.port);
                holder.companyText.setText(extra.description == null ? extra.name : extra.description);
                holder.mobileIcon.setImageResource(R.drawable.device_mobile);
                holder.mobileIcon.setVisibility(View.VISIBLE);
                // The phone row never offers remark editing.
                holder.modifyButton.setVisibility(View.GONE);
            } else {
                // Remark editing appears only after onScanComplete has pushed progress to 100.
                if (progress < 100) {
                    holder.modifyButton.setVisibility(View.GONE);
                } else {
                    holder.modifyButton.setVisibility(View.VISIBLE);
                }
                DeviceInfo staInfo = stations.get(i - 1);
                holder.nameText.setTextColor(Color.BLACK);
                holder.speedText.setTextColor(Color.BLACK);
                holder.companyLogo.setImageResource(staInfo.extra.port);
                // The button carries its DeviceInfo in its tag. A new StationListSelectListener is
                // attached on each bind, because recycled rows switch devices.
                holder.modifyButton.setTag(staInfo);
                holder.modifyButton.setOnClickListener(new StationListSelectListener(this, holder));

                // device type decides the icon
                switch (staInfo.extra.priority) {
                    case 0:
                    case 1:
                        // Runs before nameText is set below, so any change it makes to staInfo
                        // shows up in this bind.
                        RouterManager.getInstance().fixUnknownDeviceName(staInfo);
                        holder.mobileIcon.setImageResource(R.drawable.device_mobile);
                        holder.mobileIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.mobileIcon.setImageResource(R.drawable.device_pc);
                        holder.mobileIcon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.mobileIcon.setImageResource(R.drawable.device_box);
                        holder.mobileIcon.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                    case 5:
                        holder.mobileIcon.setImageResource(R.drawable.device_router);
                        holder.mobileIcon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.mobileIcon.setVisibility(View.INVISIBLE);
                        break;
                }
                holder.nameText.setText(staInfo.manufacturer == null ? staInfo.hostName : staInfo.manufacturer);
                // speedText shows the IP address here, as it does for the phone row.
                holder.speedText.setText(staInfo.ip);
                holder.companyText.setText(staInfo.extra.name);
                holder.macText.setText(staInfo.mac);
            }

            return view;
        }
    }

    /**
     * Caches one row's child views. speedText holds the IP, and modifyButton is tied to the row's
     * device through its tag.
     */
    class ViewHolder {
        public ImageView companyLogo;
        public ImageView mobileIcon;
        public TextView nameText;
        public TextView speedText;
        public TextView companyText;
        public TextView macText;
        public Button modifyButton;
    }
}
