/*
 * Shows the router's list of restricted web addresses and lets the user add one through an input
 * dialog or remove all of them after a warning dialog, enabling these actions only while the phone
 * is on the router's Wi-Fi. initData builds the views and fills entries from
 * RouterManager.limitTitles, and initViews sends the buttons to onClick. onResume and Wi-Fi-state
 * messages both run refreshLoginState, which shows a warning panel and disables editing when Wi-Fi
 * is down or the access point's BSSID differs from the router's MAC. Add and delete result
 * messages close the wait dialog and show a toast; on success they also rebuild entries and
 * recheck the remove-all button. The entries list is given to the adapter at construction and is
 * only ever cleared and refilled, never reassigned.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.CodedText;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.InternetInfoAdapter;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;
import com.mivivik.module.wifi.WifiManagerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上网限制的界面。
 */
public class InternetRestrictionAct extends BaseActivity {

    static final String TAG12 = "InternetRestrictionAct";

    private ChildTitleBar titleBar;
    private Dialog addDialog;
    private View addDialogView;
    EditText remarkEdit;
    private Dialog removeAllDialog;
    private View noteInfoLayout;
    private TextView warnInfoText;
    private Button warnActionButton;
    private Button addButton;
    private Button removeAllButton;
    private ListView restrictionList;
    private InternetInfoAdapter restrictionAdapter;
    /**
     * Display rows for the list, rebuilt from RouterManager.limitTitles by reloadEntries, scanned
     * by containsAddress for duplicates and checked for emptiness by updateRemoveAllButton.
     */
    private List<CodedText> entries = new ArrayList<CodedText>();
    /**
     * Listeners for the remove-all warning dialog's two buttons, created with the activity and
     * passed to DialogUtil when that dialog is first built.
     */
    View.OnClickListener confirmListener = new ConfirmClickListener(this);
    View.OnClickListener cancelListener = new RemoveAllDialogCancelListener(this);

    /** @see BaseActivity#handleMessage(android.os.Message)*/
    @Override
    public boolean handleMessage(Message msg) {
        // Every code, handled or not, ends at the final return false.
        switch (msg.what) {
            // A Wi-Fi state change runs the same connection check as onResume.
            case WifiManagerHelper.EVENT_WIFI_STATE:
                refreshLoginState();
                break;
            // Success codes close the wait dialog, rebuild entries from the router's current
            // titles and recheck remove-all. Passing true enables that button only if entries is
            // non-empty and the model is not limited; Wi-Fi state is not checked here.
            case -17886992:
                DialogUtil.dismissWaitDialog();
                reloadEntries();
                updateRemoveAllButton(true);
                ToastUtil.show(InternetRestrictionAct.this, "添加成功", Toast.LENGTH_SHORT);
                break;
            // Failure codes only close the wait dialog and show a toast, so the list keeps its
            // previous contents.
            case -17886991:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(InternetRestrictionAct.this, "添加失败", Toast.LENGTH_SHORT);
                break;
            case -17886976:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(InternetRestrictionAct.this, "删除成功", Toast.LENGTH_SHORT);
                reloadEntries();
                updateRemoveAllButton(true);
                break;
            case -17886975:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(InternetRestrictionAct.this, "删除失败", Toast.LENGTH_SHORT);
                break;
            // A second code with the same deletion-success handling as the one above.
            case -17886960:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(InternetRestrictionAct.this, "删除成功", Toast.LENGTH_SHORT);
                reloadEntries();
                updateRemoveAllButton(true);
                break;
            case -17886959:
                DialogUtil.dismissWaitDialog();
                ToastUtil.show(InternetRestrictionAct.this, "删除失败", Toast.LENGTH_SHORT);
                break;
        }
        return false;
    }

    /** @see BaseActivity#onClick(View)*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The warning action returns to HomeAct. CLEAR_TOP with SINGLE_TOP reuses an existing
            // HomeAct in the task and removes the activities above it, instead of stacking a new
            // instance. This activity then finishes and plays the exit animation.
            case R.id.btnDoWarnAction:
                Intent intent = new Intent(InternetRestrictionAct.this, HomeAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                BaseActivity.playFinishAnim(InternetRestrictionAct.this);
                break;
            case R.id.btnAdd:
                // Limited router models are capped at 10 titles. With routerInfo set, a limited
                // model and 10 titles already stored, a centered toast says the limit is reached
                // and no dialog opens. With 9 titles, a non-limited model or no routerInfo, the
                // add dialog opens.
                if (RouterManager.getInstance().routerInfo != null
                        && RouterManager.getInstance().isLimitedModel(
                        RouterManager.getInstance().routerInfo.model)
                        && RouterManager.getInstance().limitTitles.size() >= 10) {
                    ToastUtil.showCentered(
                            InternetRestrictionAct.this,
                            "已经达到上网限制个数上限！",
                            Toast.LENGTH_SHORT);
                } else {
                    showAddDialog();
                }
                break;
            case R.id.btnRemoveAll:
                // Creation does nothing once the dialog exists, and showing it is skipped while it
                // is already visible.
                createRemoveAllDialog();
                showRemoveAllDialog();
                break;
        }
    }

    /**
     * Builds the add-address dialog on first use and reuses it afterwards, so remarkEdit and the
     * button listeners are bound only once.
     */
    private void showAddDialog() {
        if (addDialog == null) {
            addDialog = new Dialog(InternetRestrictionAct.this, R.style.dialog);
            addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Opens the soft keyboard as soon as the dialog appears, ready for typing the address.
            addDialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            addDialog.setCancelable(true);
            // The back key cancels the dialog, but a touch outside it does not.
            addDialog.setCanceledOnTouchOutside(false);

            LayoutInflater infalter = LayoutInflater.from(InternetRestrictionAct.this);
            addDialogView = infalter.inflate(R.layout.dialog_modify_remark, null);
            TextView titleTextView = (TextView) addDialogView
                    .findViewById(R.id.ap_list_connect_ssid);
            titleTextView.setText("添加网址");

            remarkEdit = (EditText) addDialogView.findViewById(R.id.new_remark_edit);
            remarkEdit.setHint("不超过24位");

            Button cancelButton = (Button) addDialogView.findViewById(R.id.save_cancel);
            Button confirmButton = (Button) addDialogView.findViewById(R.id.save_confirm);
            confirmButton.setText("添加");
            cancelButton.setOnClickListener(new ClearClickListener(this));
            confirmButton.setOnClickListener(new AddSiteClickListener(this));

            // Runs on every dismissal, whether from a button, a dismiss call or the back key.
            addDialog.setOnDismissListener(new ClearInputOnDismissListener(this));
            addDialog.setContentView(addDialogView);

            WindowManager.LayoutParams lp = addDialog.getWindow().getAttributes();
            // Width comes from DisplayConfig's screen width with margins; height wraps the
            // content.
            lp.width = DisplayConfig.getWidthWithMargin(InternetRestrictionAct.this);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        addDialog.show();
    }

    /**
     * Both sides are trimmed before comparing, so " a.com " matches an entry "a.com". A null
     * address never matches, and an empty entries list gives false.
     */
    boolean containsAddress(String address) {
        boolean isContains = false;
        for (CodedText entry : entries) {

            if (address != null && address.trim().equals(entry.text.trim())) {
                isContains = true;
                break;
            }
        }

        return isContains;
    }

    /**
     * The guard makes this a no-op when the dialog was never built or is already hidden.
     */
    final void dismissAddDialog() {
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    /**
     * DialogUtil builds the warning dialog only once; later calls keep the existing instance and
     * its listeners.
     */
    private void createRemoveAllDialog() {
        if (removeAllDialog == null) {
            removeAllDialog = DialogUtil.showWarnDialog(this, "删除全部", "您确认要删除全部网络地址吗?",
                    confirmListener, cancelListener);
        }
    }

    private void showRemoveAllDialog() {
        if (removeAllDialog != null && !removeAllDialog.isShowing())
            removeAllDialog.show();
    }

    final void dismissRemoveAllDialog() {
        if (removeAllDialog != null && removeAllDialog.isShowing()) {
            removeAllDialog.dismiss();
        }
    }

    /** @see BaseActivity#initData(Bundle)*/
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_internet_restriction);

        titleBar = (ChildTitleBar) findViewById(R.id.internet_restriction_title_frame);
        titleBar.setTitle("上网限制");

        noteInfoLayout = findViewById(R.id.rlNoteInfo);
        warnInfoText = (TextView) findViewById(R.id.tvWarnInfo);
        warnActionButton = (Button) findViewById(R.id.btnDoWarnAction);

        addButton = (Button) findViewById(R.id.btnAdd);
        removeAllButton = (Button) findViewById(R.id.btnRemoveAll);
        restrictionList = (ListView) findViewById(R.id.lvInternetRestriction);
        restrictionAdapter = new InternetInfoAdapter(InternetRestrictionAct.this, entries);
        restrictionList.setAdapter(restrictionAdapter);

        // The adapter must exist before this first fill. Remove-all is checked as if connected
        // until refreshLoginState runs in onResume and applies the real Wi-Fi state.
        reloadEntries();
        updateRemoveAllButton(true);
    }

    /** @see BaseActivity#onResume()*/
    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginState();
    }

    /**
     * There are four outcomes. A null status only logs and leaves the UI unchanged. A disconnected
     * status shows the connect prompt and disables editing. A connected status whose BSSID differs
     * from the router MAC (ignoring case) shows the re-login prompt and disables editing. In every
     * other case editing is enabled and the panel is hidden, including when routerInfo is null,
     * because the switch check is then skipped.
     */
    private void refreshLoginState() {
        Logger.info(TAG12,
                "<File: InternetRestrictionAct  Func: checkLoginState> checkLoginState enter.");

        WifiStatus curWifiStatus = app2.getWifiStatus();
        RouterManager routerManager = RouterManager.getInstance();
        if (curWifiStatus == null) {
            Logger.warn(TAG12, "<File: InternetRestrictionAct  Func: checkLoginState> unknow status.");

        } else if (!curWifiStatus.connected) {
            Logger.info(TAG12,
                    "<File: InternetRestrictionAct  Func: checkLoginState> isWifiConnected false.");

            noteInfoLayout.setVisibility(View.VISIBLE);
            warnInfoText.setText(R.string.network_error_prompt_disconnect);
            warnActionButton.setText(R.string.network_error_prompt_to_connect);
            updateAddButton(false);
        } else if (curWifiStatus.connected) {
            Logger.info(TAG12,
                    "<File: InternetRestrictionAct  Func: checkLoginState> isWifiConnected true.");

            // 判断wifi是否切换
            if (null != routerManager.routerInfo
                    && !curWifiStatus.apInfo.bssid
                            .equalsIgnoreCase(routerManager.routerInfo.mac)) {
                Logger.info(TAG12,
                        "<File: InternetRestrictionAct  Func: checkLoginState> WiFi已切换连接.");
                noteInfoLayout.setVisibility(View.VISIBLE);
                warnInfoText.setText(R.string.network_error_prompt_switch_login);
                warnActionButton.setText(R.string.network_error_prompt_to_login);
                updateAddButton(false);
            } else {
                updateAddButton(true);
                noteInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateAddButton(boolean isConnected) {
        // The adapter receives the flag first, and the notify makes the rows redraw with it.
        restrictionAdapter.setEnabled(isConnected);
        restrictionAdapter.notifyDataSetChanged();

        if (isConnected) {
            addButton.setBackgroundResource(R.drawable.btn_station_detail_selector);
            addButton.setEnabled(true);
        } else {
            addButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
            addButton.setEnabled(false);
        }

        // 全为添加按钮控制全删按钮，则当添加按钮为false时，全删按钮也应为false
        updateRemoveAllButton(isConnected);
    }

    /**
     * Rebuilds entries in place, with one CodedText per title from limitTitles. A null or empty
     * source leaves the list empty. The adapter is notified in either case, so an emptied list
     * also redraws.
     */
    private void reloadEntries() {
        entries.clear();
        List<String> tmpLimitTitles = RouterManager.getInstance().limitTitles;
        if (tmpLimitTitles != null && tmpLimitTitles.size() > 0) {
            CodedText tmpText;
            for (String title : tmpLimitTitles) {
                tmpText = new CodedText();
                tmpText.text = title;
                entries.add(tmpText);
            }
        }
        restrictionAdapter.notifyDataSetChanged();
    }

    private void updateRemoveAllButton(boolean isConnected) {
        // All three conditions must hold: the caller passes true, there is at least one entry, and
        // the router model is not limited. For example, connected with 3 entries on a limited
        // model gives a disabled button, and the same case on a non-limited model enables it.
        if (isConnected
                && entries.size() > 0
                && !RouterManager.getInstance().isLimitedModel(
                        RouterManager.getInstance().routerInfo.model)) {
            removeAllButton.setEnabled(true);
            removeAllButton.setBackgroundResource(R.drawable.btn_station_detail_selector);
        } else {
            removeAllButton.setEnabled(false);
            removeAllButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
        }
    }

    /** @see BaseActivity#initViews()*/
    @Override
    protected void initViews() {
        // All three buttons go to this activity's onClick, which picks the action by view id.
        addButton.setOnClickListener(InternetRestrictionAct.this);
        removeAllButton.setOnClickListener(InternetRestrictionAct.this);
        warnActionButton.setOnClickListener(this);
    }
}
