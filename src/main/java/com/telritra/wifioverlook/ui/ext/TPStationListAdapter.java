/*
 * Binds StationInfo entries from a caller-supplied list to rows showing name, company, MAC, online
 * status and icons for connection and device type. Two constructor flags fix how rows look:
 * speedHidden hides the status text and always uses the offline logo, and showFrame shows or hides
 * the frame view. Once the icons are chosen, applyTextColors sets the final text colors, with this
 * device's own station picked out by MAC. Each row also carries its StationInfo as a keyed view
 * tag.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.AppConstants;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.EmptyUtil;

import java.util.List;

public class TPStationListAdapter extends BaseAdapter {
	private static final String TAG = "TPStationListAdapter";
	public static final int DIM_ALPHA = 0x20400000;
	List<StationInfo> stations = null;
	Context context = null;
	LayoutInflater inflater;
	private boolean speedHidden;
	private boolean showFrame;

	public TPStationListAdapter(Context context, List<StationInfo> stations, boolean speedHidden, boolean showFrame) {
		this.stations = stations;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.speedHidden = speedHidden;
		this.showFrame = showFrame;
	}

	@Override
	public int getCount() {
		return this.stations.size();
	}

	@Override
	public Object getItem(int position) {
		return stations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_tp_staton_list, null);
			ViewHolder holder = new ViewHolder();
			holder.logo = (ImageView) view.findViewById(R.id.iv_company_logo);
			holder.flagIcon = (ImageView) view.findViewById(R.id.icon_flag);
			holder.typeIcon = (ImageView) view.findViewById(R.id.icon_type);
			holder.company = (TextView) view.findViewById(R.id.tpCompany);
			holder.name = (TextView) view.findViewById(R.id.tvStationName);
			holder.mac = (TextView) view.findViewById(R.id.tvMac);
			holder.speed = (TextView) view.findViewById(R.id.tvSpeed);
			holder.frame = view.findViewById(R.id.btn_frame);
			view.setTag(holder);
		}

		/**
		 * Get display items
		 */
		ViewHolder holder = (ViewHolder) view.getTag();
		// Set on every bind because a recycled row may still hold the other visibility.
		if (showFrame) {
			holder.frame.setVisibility(View.VISIBLE);
		} else {
			holder.frame.setVisibility(View.GONE);
		}
		StationInfo station = stations.get(position);
		if (speedHidden) {
			// INVISIBLE keeps the status text's space in the layout, unlike GONE.
			holder.speed.setVisibility(View.INVISIBLE);
			holder.logo.setImageResource(station.offlineIcon);
		} else {
			if (station.online) {
				holder.logo.setImageResource(station.onlineIcon);
				holder.speed.setText("[在线]");
				// applyTextColors may replace this color at the end of getView.
				holder.speed.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
			} else {
				holder.logo.setImageResource(station.offlineIcon);
				holder.speed.setText("[离线]");
				holder.speed.setTextColor(AppConstants.LockColors.COLOR_GRAY);
			}
		}

		// The station's comment, when set, takes priority over its host name.
		if (EmptyUtil.isEmpty(station.comment)) {
			holder.name.setText(station.hostName);
		} else {
			holder.name.setText(station.comment);
		}
		holder.company.setText(station.companyName);
		holder.mac.setText(station.mac);
		// Pinned stations get their own background selector.
		if (station.onTop) {
			view.setBackgroundResource(R.drawable.btn_top_item_selector);
		} else {
			view.setBackgroundResource(R.drawable.btn_apscan_item_selector);
		}
		// Type 1 picks the wireless icons, type 2 the icon_line pair, and any other value the
		// unsure-device icons; each pair has an online form and a gray offline form.
		if (station.connectionType == 1) { // Wireless
			if (station.online) {
				holder.flagIcon.setImageResource(R.drawable.icon_wireless);
			} else {
				holder.flagIcon.setImageResource(R.drawable.icon_wireless_gray);
			}
		} else if (station.connectionType == 2) {
			if (station.online) {
				holder.flagIcon.setImageResource(R.drawable.icon_line);
			} else {
				holder.flagIcon.setImageResource(R.drawable.icon_line_gray);
			}
		} else {
			if (station.online) {
				holder.flagIcon.setImageResource(R.drawable.icon_unsure_device);
			} else {
				holder.flagIcon.setImageResource(R.drawable.icon_unsure_device_gray);
			}
		}
		// Device types 0 and 1 share the mobile icon, and 4 and 5 share the router icon. Any other
		// value hides the icon with INVISIBLE, so the row keeps its layout.
		switch (station.deviceType) {
		case 0:
		case 1:
			if (station.online) {
				holder.typeIcon.setImageResource(R.drawable.device_mobile);
			} else {
				holder.typeIcon.setImageResource(R.drawable.device_mobile_gray);
			}
			holder.typeIcon.setVisibility(View.VISIBLE);
			break;
		case 2:
			if (station.online) {
				holder.typeIcon.setImageResource(R.drawable.device_pc);
			} else {
				holder.typeIcon.setImageResource(R.drawable.device_pc_gray);
			}
			holder.typeIcon.setVisibility(View.VISIBLE);
			break;
		case 3:
			if (station.online) {
				holder.typeIcon.setImageResource(R.drawable.device_box);
			} else {
				holder.typeIcon.setImageResource(R.drawable.device_box_gray);
			}
			holder.typeIcon.setVisibility(View.VISIBLE);
			break;
		case 4:
		case 5:
			if (station.online) {
				holder.typeIcon.setImageResource(R.drawable.device_router);
			} else {
				holder.typeIcon.setImageResource(R.drawable.device_router_gray);
			}
			holder.typeIcon.setVisibility(View.VISIBLE);
			break;
		default:
			holder.typeIcon.setVisibility(View.INVISIBLE);
			break;
		}
		// Must run after the status text has been colored. For an offline station that is not this
		// device, it turns the status text from COLOR_GRAY to COLOR_LIGHT_GRAY; for this device's
		// own row, it turns all four texts green.
		this.applyTextColors(holder, station);
		// Uses a keyed tag, so the ViewHolder stored in the plain tag stays in place.
		view.setTag(R.id.tag_apinfo, station);
		return view;
	}

	/**
	 * Apply color for text status
	 */
	void applyTextColors(ViewHolder holder, StationInfo station) {
		// A case-insensitive match against the MAC address that the application object reports
		// marks this device's own row.
		if (station.mac.equalsIgnoreCase(RouterManagerApplication.getInstance2().getMacAddress())) {
			holder.name.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
			holder.company.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
			holder.speed.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
			holder.mac.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
		} else {
			// not mine
			holder.company.setTextColor(AppConstants.LockColors.COLOR_GRAY);
			// Company stays gray either way; name and status text follow the station's online
			// state.
			if (station.online) {
				holder.name.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
				holder.speed.setTextColor(AppConstants.LockColors.COLOR_GREEN_BRIGHT);
			} else {
				holder.name.setTextColor(AppConstants.LockColors.COLOR_DARK_GRAY);
				holder.speed.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			}

		}
	}

	/**
	 * Card Holder
	 */
	class ViewHolder {
		public ImageView logo;
		public ImageView flagIcon;
		public ImageView typeIcon;
		public TextView company;
		public TextView name;
		public TextView mac;
		public TextView speed;
		public View frame;
	}

	public class RemoveClickListener implements View.OnClickListener {
		public int position;

		public RemoveClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			DialogUtil.showWaitDialog(context, context.getString(R.string.please_wait), true);
			// Shows a wait dialog and then passes the index to requestAddBlackByIndex; the
			// stations list itself is not changed here.
			RouterManager.getInstance().requestAddBlackByIndex(position);
		}
	}
}
