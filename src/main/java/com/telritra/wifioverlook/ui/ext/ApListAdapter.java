/*
 * Backs the access point list: each row shows one scanned network's vendor, SSID, BSSID, signal,
 * channel and security, colored to mark the current connection and the scanner's best 2G and 5G
 * picks. Tapping a row hides the keyboard and opens one reused credentials dialog, filled from the
 * network's saved security data. The dialog's confirm button starts ConnectThread, which validates
 * input, builds a WifiConfiguration and connects, and sends results back through the activity's
 * handler. The selected network, the typed user name and password, and the SSID of the last
 * attempt are shared fields. The dialog must be shown before confirm, and saveWifiConfig stores
 * credentials only once the live SSID matches the last attempt.
 */
package com.telritra.wifioverlook.ui.ext;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConfiguration;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.b.f;
import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.WifiConnector;
import com.telritra.wifioverlook.ui.cases.WiFiEnvironmentAct;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.mivivik.module.wifi.ApBaseInfo;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiApInfo;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

import java.util.List;

public class ApListAdapter extends BaseAdapter {
	private static final String TAG = "ApListAdapter";

	
	/**
	 * Delay before the activity handler receives EVENT_WIFI_CONNECT_FAILED after a connect call:
	 * 15000 ms, so 15 seconds.
	 */
	private static final  long CONNECT_TIMEOUT_MS = 15000;
	
	private static boolean firstRun = true;
	private List<WifiNetwork> apList;

	Context context;
	WiFiEnvironmentAct activity;
	private LayoutInflater inflater;
	Dialog passwordDialog;
	private View dialogView;
	private TextView connectSsidText;
	/**
	 * Trimmed credentials copied in by ConnectClickListener, then read by ConnectThread and later
	 * by saveWifiConfig.
	 */
	String password;
	String userName;
	EditText passwordEdit;
	EditText userEdit ;
	ImageView passwordSwapIcon;
	private TextView openPromptText;
	private View userFrame;
	private View pwdFrame;
	private WifiConnector wifiConfigHelper;
	/**
	 * Network the dialog was last opened for; set before the dialog shows and read by
	 * ConnectThread and saveWifiConfig.
	 */
	private WifiNetwork selectedAp;
	private boolean connecting = false;
	private MacDbUtil scanHelper;
	/**
	 * SSID of the last configuration passed to connectNetwork, with quotes removed; saveWifiConfig
	 * compares the live SSID against it.
	 */
	private String preConnectSsid;
	private String connectingSsid;
	private Drawable savedTagIcon;
	private int greenColor;
	private int selectedColor;

	/**
	 * Either the flag or a non-null connectingSsid counts as connecting.
	 */
	public boolean isConnecting() {
		return connecting || connectingSsid != null;
	}

	public ApListAdapter(Context context, List<WifiNetwork> apList,
			int screenWidth) {
		this.context = context;
		this.apList = apList;
		inflater = LayoutInflater.from(this.context);
		// The context must be a WiFiEnvironmentAct or this cast throws ClassCastException; the
		// activity supplies the handler, prompts and focus lookup used later.
		activity = (WiFiEnvironmentAct) this.context;
		savedTagIcon = this.context.getResources().getDrawable(R.drawable.saved_tag);
		// setCompoundDrawables draws with the drawable's own bounds, so the saved icon is sized
		// once here to 16 dp square.
		savedTagIcon.setBounds(0, 0, ImageUtil.dp2px(this.context, 16), ImageUtil.dp2px(this.context, 16));
		wifiConfigHelper = new WifiConnector(activity);
		scanHelper = MacDbUtil.getInstance();
		
		greenColor = context.getResources().getColor(R.color.common_up_green);
		selectedColor = context.getResources().getColor(R.color.common_selected);
	}

	@Override
	public int getCount() {
		return apList.size();
	}

	/**
	 * Listener instances shared by all rows, each built with this adapter.
	 */
	View.OnClickListener noopClickListener = new ApNoopClickListener(this);
	
	View.OnClickListener connectClickListener  = new ApConnectClickListener(this);
	
	
	public void onApClicked(View v) {
		Logger.debug(TAG, "<func: ActView-onClick> enter.");
		f.a(context, "ApListItemClick",
				"pass", 1);
		// The row's tag_apinfo tag, set in getView, holds the network for that row.
		connectToAp((WifiNetwork)v.getTag(R.id.tag_apinfo));
	}
	
	@Override
	public Object getItem(int position) {
		return apList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApViewHolder holder = null;
		// Inflates only when no recycled view is given; recycled rows reuse the holder in their
		// tag, so every field below must be set again for each position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_ap_list_info, parent, false);
			holder = new ApViewHolder();
			bindViewHolder(holder, convertView);
			// The holder is stored on both the row and its inner container so either one can reach
			// it.
			convertView.setTag(holder);
			holder.rowView.setTag(holder);
		} else {
			holder = (ApViewHolder) convertView.getTag();
		}

		WifiNetwork resultInfo = apList.get(position);
		
		holder.company.setText(resultInfo.vendor);
		// vendorType is used directly as a drawable resource id.
		holder.companyLogo.setImageResource(resultInfo.vendorType);
		holder.ssid.setText(resultInfo.ssid);
		holder.bssid.setText(resultInfo.bssid);
		// Level gets a unit suffix, so -62 is shown as "-62 dBm".
		holder.signal.setText(resultInfo.level + " dBm");
		holder.channel.setText(scanHelper.formatChannel(resultInfo.frequency));
		holder.cap.setText(resultInfo.authMode);
		colorizeRow(holder, resultInfo);
		// Network and position are tagged on both container and row, so a click listener on either
		// can tell which network was tapped.
		holder.rowView.setTag(R.id.tag_apinfo,resultInfo);
		convertView.setTag(R.id.tag_apinfo, resultInfo);
		convertView.setTag(R.id.tag_position, position);
		holder.rowView.setTag(R.id.tag_position, position);

		// The saved icon appears only for secured networks that have stored security data; the
		// else branch clears it because rows are recycled.
		if (resultInfo.security != null
				&& !WifiConnector.isOpenNetwork(resultInfo.authMode))
			holder.ssid.setCompoundDrawables(savedTagIcon, null, null, null);
		else
			holder.ssid.setCompoundDrawables(null, null, null, null);

		// Channel numbers above 13 show the 5G logo; INVISIBLE rather than GONE keeps its space in
		// the row.
		if (scanHelper.getChannel(resultInfo.frequency) > 13) {
			holder.logo5g.setVisibility(View.VISIBLE);
		} else {
			holder.logo5g.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	void connectToAp(WifiNetwork apInfo) {

		// Hides the keyboard from whatever view has focus before the dialog opens; with no focused
		// view there is nothing to hide.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

		showPasswordDialog(apInfo, WifiConnector.isOpenNetwork(apInfo.authMode));
	}



	private void showPasswordDialog(final WifiNetwork apInfo,
			boolean openNetwork) {
		selectedAp = apInfo;

		// The dialog and its views are built once and reused, so listeners are attached a single
		// time and later calls only refill the fields.
		if (passwordDialog == null) {
			passwordDialog = new Dialog(context, R.style.dialog);
			passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			passwordDialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			// Back closes the dialog, but a touch outside it does not.
			passwordDialog.setCancelable(true);
			passwordDialog.setCanceledOnTouchOutside(false);

			dialogView = LayoutInflater.from(context).inflate(
					R.layout.dialog_connect_password, null);

			connectSsidText = (TextView) dialogView
					.findViewById(R.id.ap_list_connect_ssid);
			
			passwordEdit = (EditText) dialogView.findViewById(R.id.ap_list_pwd_edit);
			passwordSwapIcon = (ImageView) dialogView.findViewById(R.id.pwd_swap);

			userEdit = (EditText) dialogView
					.findViewById(R.id.ap_list_user_edit);
			openPromptText = (TextView) dialogView
					.findViewById(R.id.open_prompt_info);
			pwdFrame = dialogView.findViewById(R.id.pwd_frame);
			userFrame = dialogView.findViewById(R.id.user_frame);

			passwordSwapIcon.setOnClickListener(new PasswordSwapClickListener(this));
			
			Button connectTv = (Button) dialogView
					.findViewById(R.id.connect_confirm);
			Button connectCancelTv = (Button) dialogView
					.findViewById(R.id.connect_cancel);
			connectCancelTv.setOnClickListener(new CancelClickListener(this));
			connectTv.setOnClickListener(new ConnectClickListener(this));

			passwordDialog.setContentView(dialogView);
			WindowManager.LayoutParams lp = passwordDialog.getWindow()
					.getAttributes();
			// Width comes from the screen width with margins, height wraps the content; the
			// attributes are applied after setContentView.
			lp.width = DisplayConfig.getWidthWithMargin((WiFiEnvironmentAct) context);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			passwordDialog.getWindow().setAttributes(lp);
		}
		// Fields are refilled for the chosen network before showing, so input left from a previous
		// network is replaced.
		updateDialogFields(apInfo);
		connectSsidText.setText(apInfo.ssid);
		passwordDialog.show();
	}
	/**
	 * Runs validation and the connect call on a new thread; UI work goes back through the
	 * activity's handler.
	 */
	class ConnectThread extends Thread {

		/**
		 * Outer adapter reference that ConnectDoneRunnable uses to reach the dialog and the
		 * activity.
		 */
		final ApListAdapter adapter = ApListAdapter.this;
		
		@Override
		public void run() {

			WifiConfiguration config;
			// Open networks skip credential checks and get a configuration with no user or
			// password.
			if (WifiConnector.isOpenNetwork(selectedAp.authMode)) {
				config = wifiConfigHelper.createWifiConfiguration(selectedAp,
						null, null);
			} else {
				String reason = checkCredentials(selectedAp, userName, password);
				// A non-null reason is an error text; it goes to the activity handler under a
				// fixed message code, and the dialog stays open so the input can be corrected.
				if (reason != null) {
					Message msg = new Message();
					msg.what = 17965062;
					msg.obj = reason;
					activity.getHandler().sendMessage(msg);
					return;
				}
				config = wifiConfigHelper.createWifiConfiguration(selectedAp,
						userName, password);
			}
			// Posted once validation passes and before connecting, whether or not a configuration
			// was built.
			activity.getHandler().post(new ConnectDoneRunnable(this));
			if (config != null) {
				// Configured SSIDs carry surrounding quote marks, so a quoted Home is stored as
				// plain Home for the later comparison.
				preConnectSsid = config.SSID.replaceAll("\"", "");
				wifiConfigHelper.connectNetwork(config);
				// Queues EVENT_WIFI_CONNECT_FAILED to arrive CONNECT_TIMEOUT_MS later unless it is
				// removed from the handler's queue first.
				activity.getHandler()
						.sendEmptyMessageDelayed(
								WifiManagerHelper.EVENT_WIFI_CONNECT_FAILED,
								CONNECT_TIMEOUT_MS);
			}
		}

	}
	/**
	 * Saves the entered credentials against the selected network's BSSID only when the device is
	 * now on the SSID of the last connection attempt.
	 */
	public void saveWifiConfig(){

		WifiStatus wifiStatus = RouterManagerApplication
				.getInstance2().getDeviceInfo();
		if (wifiStatus != null && wifiStatus.apInfo != null && wifiStatus.apInfo.ssid != null
				&& preConnectSsid != null){
			// Quotes are stripped from both sides, so a live SSID reported with quote marks still
			// matches.
			String tmpSsid = wifiStatus.apInfo.ssid.replaceAll("\"", "");
			if(preConnectSsid.equals(tmpSsid)){
				WifiConnector.saveWifiConfig(context, selectedAp.bssid, userName, password);
				Logger.debug("ApListAdapter","<File: ApListAdapter  Func: saveWifiConfig> save success.  "
						+ "mPreConnectSsid : " + preConnectSsid );
			}
		}else{
			// Only a missing status, SSID or attempt is logged as a failure; an SSID mismatch
			// returns without logging.
			Logger.info("ApListAdapter","<File: ApListAdapter  Func: saveWifiConfig> save fail.");
		}
	}
	/**
	 * Switches the dialog between open and secured layouts and pre-fills saved credentials from
	 * the network's security data.
	 */
	private void updateDialogFields(WifiNetwork apInfo) {
		ApBaseInfo security = apInfo.security;

		// Open networks show only the prompt text, with both input frames hidden.
		if (WifiConnector.isOpenNetwork(apInfo.authMode)) {
			openPromptText.setVisibility(View.VISIBLE);
			userFrame.setVisibility(View.GONE);
			pwdFrame.setVisibility(View.GONE);
		} else {
			openPromptText.setVisibility(View.GONE);
			pwdFrame.setVisibility(View.VISIBLE);
			
			// Any auth mode containing EAP also asks for a user name, pre-filled from the saved
			// label or left empty with a hint.
			if (apInfo.authMode.contains("EAP")) {
				userFrame.setVisibility(View.VISIBLE);
				userEdit.setFocusable(true);
				userEdit.setFocusableInTouchMode(true);
				userEdit.requestFocus();
				if (null != security )
				userEdit.setText(security.label);
				else {
				userEdit.setText("");
				userEdit.setHint(context.getString(R.string.hint_eap_user));
				}
				Editable enable = userEdit.getEditableText();
				Selection.setSelection(enable, enable.length());
			} else {
				userFrame.setVisibility(View.GONE);
			}
			// The saved password comes from security.extra; otherwise the field is cleared and the
			// connector supplies a hint for this network's security.
			if (security != null)
				passwordEdit.setText(security.extra);
			else {
				passwordEdit.setText("");
				passwordEdit.setHint(wifiConfigHelper.getSecurityHint(apInfo));
			}
	
			// Moves the cursor to the end of any pre-filled password.
			Editable enable = passwordEdit.getEditableText();
			Selection.setSelection(enable, enable.length());
		}
	}

	/**
	 * Returns an error text, or null when the input is acceptable. Example: EAP with an empty user
	 * gives the user hint; EAP with a user but an empty password gives the empty-password message.
	 * Expects non-null strings, as ConnectClickListener supplies.
	 */
	private String validateInput(String userName, String password,
			WifiNetwork apInfo) {
		String result = null;
		if (apInfo.authMode.contains("EAP") && userName.equals("")) {
			result = context.getString(R.string.hint_eap_user);
		} else if (password.equals("")) {
			result = context.getString(R.string.ap_connect_pwd_cannot_null);
		}

		return result;
	}

	/**
	 * Local checks run first; only if they pass does the connector's password hint decide, and
	 * null from both means the credentials may be used.
	 */
	private String checkCredentials(WifiNetwork apInfo, String userName,
			String password) {
		String result = validateInput(userName, password, apInfo);
		if (result == null) {
			result = wifiConfigHelper.getPasswordHint(password, apInfo);
			if (result == null) {
				result = null;
			}
		}
		return result;
	}
	
    /**
     * Looks up the row's child views once per inflated row, so recycled rows skip findViewById in
     * getView.
     */
    private void bindViewHolder(ApViewHolder holder, View view) {
    	holder.companyLogo = (ImageView) view.findViewById(R.id.scan_company_logo);
		holder.ssid = (TextView) view.findViewById(R.id.scan_ssid);
		holder.bssid = (TextView) view.findViewById(R.id.scan_bssid);
		holder.signal = (TextView) view.findViewById(R.id.scan_signal);
		holder.channel = (TextView) view.findViewById(R.id.scan_channel);
		holder.logo5g = (ImageView) view.findViewById(R.id.scan_logo_5g);
		holder.company = (TextView) view.findViewById(R.id.scan_company);
		holder.cap = (TextView) view.findViewById(R.id.scan_cap);
		holder.rowView = view.findViewById(R.id.scan_act_rl);
    }
	/**
	 * Colors a row by BSSID, ignoring case: the connected network turns green, and the best 2G or
	 * 5G pick takes the selected color. The best-pick checks run after the connected check, so a
	 * network that is both ends up in the selected color.
	 */
	void colorizeRow(ApViewHolder holder, WifiNetwork wi) {
		boolean found = false;
		WifiApInfo apInfo = WifiManagerHelper.getInstance(activity).getWifiStatus().apInfo;
		if (apInfo != null) {
			if (apInfo.bssid.equalsIgnoreCase(wi.bssid)) {
				setTextColors(holder, greenColor);
				found = true;
			}
		}
		WifiChannelScanner scanner = WifiManagerHelper.getInstance(activity).getScanManager();
		WifiNetwork b = scanner.getBest2G();
		if (b != null) {
			if (b.bssid.equalsIgnoreCase(wi.bssid)) {
				setTextColors(holder, selectedColor);
				found = true;
			}
		}

		b = scanner.getBest5G();
		if (b != null) {
			if (b.bssid.equalsIgnoreCase(wi.bssid)) {
				setTextColors(holder, selectedColor);
				found = true;
			}
		}

		// Recycled rows keep their last colors, so rows matching nothing must be reset to the
		// default palette.
		if (!found) {
			setNormalColors(holder);
		}
	}
	
    /**
     * Default palette: SSID and signal in green, the other texts in the manufacturer color.
     */
    void setNormalColors(ApViewHolder holder)
    {
		holder.ssid.setTextColor(context.getResources().getColor(R.color.common_up_green));
		holder.bssid.setTextColor(context.getResources().getColor(R.color.common_station_manufacturer));
		holder.signal.setTextColor(context.getResources().getColor(R.color.common_up_green));
		holder.channel.setTextColor(context.getResources().getColor(R.color.common_station_manufacturer));
		holder.company.setTextColor(context.getResources().getColor(R.color.common_station_manufacturer));
		holder.cap.setTextColor(context.getResources().getColor(R.color.common_station_manufacturer));
    }
    
	/**
	 * Applies one color to all six text views; the logos are unaffected.
	 */
	void setTextColors(ApViewHolder holder, int fcolor) {
		holder.ssid.setTextColor(fcolor);
		holder.bssid.setTextColor(fcolor);
		holder.signal.setTextColor(fcolor);
		holder.channel.setTextColor(fcolor);
		holder.company.setTextColor(fcolor);
		holder.cap.setTextColor(fcolor);
	}

    
	/**
	 * Views of one row, cached in the row's tag; rowView is the inner container that also carries
	 * the network and position tags.
	 */
	class ApViewHolder {
		public TextView company;
		public ImageView companyLogo;
		public TextView ssid;
		public TextView bssid;
		public TextView signal;
		public TextView channel;
		public ImageView logo5g;
		public TextView cap;
		public View rowView;
	}



}
