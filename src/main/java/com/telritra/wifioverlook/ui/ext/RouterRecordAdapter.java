/*
 * Lists the routers kept by RouterHistoryManager, one expandable row per router, reading that
 * shared list on every getCount and getView call instead of keeping a copy. Whether each row's
 * detail section is open is remembered per position in expandedStates: ExpandClickListener writes
 * it, and getView reads it back when a recycled row is bound again. The row whose MAC matches
 * RouterManager's current router gets its own text colors and loses both buttons. On the other
 * rows, the buttons start the key screen or the station-record screen, with the row's ApInfo put
 * in the intent under ROUTER_INFO_KEY.
 */
package com.telritra.wifioverlook.ui.ext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.model.AppConstants;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.cases.SecretKeyAct;
import com.telritra.wifioverlook.ui.cases.StationRecordAct;
import com.telritra.wifioverlook.util.RouterHistoryManager;
import com.mivivik.util.DateUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;

public class RouterRecordAdapter extends BaseAdapter {
	public static final String TAG = "RouterRecordAdapter";
	/**
	 * Intent extra key that both launch listeners use to attach the row's ApInfo.
	 */
	public static final String ROUTER_INFO_KEY = "routerInfo";

	private LayoutInflater inflater; // item layout inflater
	private Activity activity = null; // calling activity
	/**
	 * Detail visibility per row position, holding View.GONE or View.VISIBLE. A position that was
	 * never written reads as 0 from SparseIntArray, and 0 equals View.VISIBLE, so rows beyond the
	 * count seen in the constructor start expanded until they are clicked.
	 */
	private SparseIntArray expandedStates = new SparseIntArray();

	public RouterRecordAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity);
		// Seeds only the positions present right now, because getCount reads the shared list; rows
		// must already be in that list to start collapsed.
		for (int i = 0; i < getCount(); i++) {
			this.expandedStates.put(i, View.GONE);
		}
	}

	@Override
	public int getCount() {
		return RouterHistoryManager.getInstance().getRouterList().size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null for every position, and getItemId returns 0, so callers cannot reach rows
		// through these; getView reads RouterHistoryManager directly by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public String formatTime(long timeMillis) {
		// Month and day with Chinese unit characters after each, then 24-hour hour and minute.
		String formatter = "MM月dd日 HH:mm";
		return DateUtil.formatMillis(formatter, timeMillis);
	}

	public void applyItemColors(View itemView, ViewHolder holder, ApInfo info) {
		// Muted color for the secondary fields of the current router's row.
		int dim = activity.getResources().getColor(R.color.common_tab_text_unselect_bg);
		// A row counts as the current router when its MAC matches the logged-in router's MAC,
		// ignoring case; that row gets darker text and hides the key and detail buttons.
		if (RouterManager.getInstance().routerInfo != null
		        && RouterManager.getInstance().routerInfo.mac.equalsIgnoreCase(info.mac)) {
			holder.routerName.setTextColor(Color.rgb(15, 183, 8));
			holder.location.setTextColor(Color.BLACK);
			holder.onlineTime.setTextColor(Color.rgb(15, 183, 8));
			holder.hardwareVersion.setTextColor(dim);
			holder.softwareVersion.setTextColor(dim);
			holder.workMode.setTextColor(dim);
			holder.networkMode.setTextColor(dim);
			holder.mac.setTextColor(dim);
			holder.showDetailButton.setVisibility(View.GONE);
			holder.showKeyButton.setVisibility(View.GONE);
			holder.company.setTextColor(dim);
			holder.devName.setTextColor(dim);
			itemView.findViewById(R.id.rlRouterRecordItem).setBackgroundResource(
			        R.drawable.btn_vender_item_selector);
		} else {
			holder.routerName.setTextColor(Color.rgb(15, 183, 8));
			holder.location.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.hardwareVersion.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.softwareVersion.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.onlineTime.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.workMode.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.networkMode.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.mac.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.company.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.devName.setTextColor(AppConstants.LockColors.COLOR_LIGHT_GRAY);
			holder.showDetailButton.setVisibility(View.VISIBLE);
			holder.showKeyButton.setVisibility(View.VISIBLE);
			itemView.findViewById(R.id.rlRouterRecordItem).setBackgroundResource(
			        R.drawable.btn_vender_item_selector);
		}
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Builds a holder only for a new row, since recycled rows keep theirs in the view tag.
		// Everything below is bound again each time because a recycled row may have shown another
		// router.
		if (view == null) {
			view = inflater.inflate(R.layout.item_router_record_list, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.logo = (ImageView) view.findViewById(R.id.ivLogo);
			holder.routerName = (TextView) view.findViewById(R.id.tvRouterName);
			holder.onlineTime = (TextView) view.findViewById(R.id.tvOnLineTime);
			holder.location = (TextView) view.findViewById(R.id.tvLocation);
			holder.detailLayout = view.findViewById(R.id.rlRecordItemDetail);
			holder.devName = (TextView) view.findViewById(R.id.tvDevName);
			holder.company = (TextView) view.findViewById(R.id.tvCompany);
			holder.itemLayout = view.findViewById(R.id.rlRouterRecordItem);
			holder.mac = (TextView) view.findViewById(R.id.tvMac);
			holder.softwareVersion = (TextView) view.findViewById(R.id.tvSW);
			holder.hardwareVersion = (TextView) view.findViewById(R.id.tvHW);
			holder.workMode = (TextView) view.findViewById(R.id.tvWorkMode);
			holder.networkMode = (TextView) view.findViewById(R.id.tvNetworkMode);
			holder.showKeyButton = (Button) view.findViewById(R.id.btnShowKey);
			holder.showDetailButton = (Button) view.findViewById(R.id.btnShowDetail);
			holder.divider = (ImageView) view.findViewById(R.id.ivDivider);
			view.setTag(holder);
		}

		/**
		 * Get display items
		 */
		ViewHolder holder = (ViewHolder) view.getTag();
		ApInfo info = RouterHistoryManager.getInstance().getRouterList().get(position);
		// Listeners are made fresh on every bind so they carry the position and ApInfo of the row
		// shown now, not of the row this view last held.
		holder.itemLayout.setOnClickListener(new ExpandClickListener(holder, position));
		// Restores the saved open or closed state so that scrolling does not carry one row's
		// expansion over to another.
		holder.detailLayout.setVisibility(expandedStates.get(position));

		/**
		 * Set values
		 */
		holder.onlineTime.setText(formatTime(info.lastLoginTime));

		// Falls back to fixed text when the location is empty.
		if (EmptyUtil.isEmpty(info.location)) {
			holder.location.setText("未获取到位置信息");
		} else {
			holder.location.setText(info.location);
		}

		holder.logo.setImageResource(info.logoResId);
		// The title falls back to location when the name is empty.
		if (EmptyUtil.isEmpty(info.name)) {
			holder.routerName.setText(info.location);
		} else {
			holder.routerName.setText(info.name);
		}

		holder.mac.setText(info.mac);
		// Firmware is shown as is, but an empty model gets fixed text instead.
		holder.softwareVersion.setText(info.firmware);
		if (EmptyUtil.isEmpty(info.model)) {
			holder.hardwareVersion.setText("未获取到硬件版本号");
		} else {
			holder.hardwareVersion.setText(info.model);
		}
		holder.workMode.setText(info.workMode);
		holder.networkMode.setText(info.getConnectionTypeText());
		holder.company.setText(info.companyName);
		holder.devName.setText(info.name);

		holder.showKeyButton.setOnClickListener(new ShowKeyClickListener(info));
		holder.showDetailButton.setOnClickListener(new ShowDetailClickListener(info));

		// Runs after all text is set and decides whether both buttons are visible, so it has to
		// stay last.
		applyItemColors(view, holder, info);

		return view;
	}

	/**
	 * Card Holder
	 */
	public class ViewHolder {
		public ImageView logo;
		public TextView routerName;
		public TextView onlineTime;
		public TextView location;

		public TextView devName;
		public TextView company;
		public TextView mac;
		public TextView softwareVersion;
		public TextView hardwareVersion;
		public TextView workMode;
		public TextView networkMode;

		public Button showKeyButton;
		public Button showDetailButton;
		public ImageView divider;

		public View detailLayout = null;
		public View itemLayout = null;
	}

	/**
	 * Deal with details of clicking items
	 */
	class ExpandClickListener implements View.OnClickListener {
		ViewHolder holder = null;
		int position;

		/**
		 * Keeps the holder and position of the row that was bound when the listener was made.
		 */
		public ExpandClickListener(ViewHolder holder, int position) {
			this.holder = holder;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Logger.log(TAG, "<func: OnDetailClick.onClick> enter.");
			// The branch follows the layout's current visibility, while expandedStates is updated
			// alongside it for later rebinds.
			if (this.holder.detailLayout.getVisibility() == View.GONE) {
				this.holder.divider.setImageResource(R.drawable.horizontal_unexpanded_arrowhead);
				AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
				alpha.setDuration(500);
				// Fill after keeps the layout at full opacity once the 500 ms fade-in ends.
				alpha.setFillAfter(true);
				// The state is saved before the view changes, so a rebind during the fade shows
				// the layout open.
				expandedStates.put(position, View.VISIBLE);
				this.holder.detailLayout.setVisibility(View.VISIBLE);
				this.holder.detailLayout.startAnimation(alpha);
			} else {
				this.holder.divider.setImageResource(R.drawable.horizontal_expanded_arrowhead);
				AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
				alpha.setDuration(500);
				// No fill after, so the fade-out's effect is dropped when it ends;
				// AnimationEndListener hides the layout at that point, so the next expand starts
				// from GONE.
				alpha.setFillAfter(false);
				// Saved as GONE at once, while the layout itself stays visible until the fade-out
				// finishes.
				expandedStates.put(position, View.GONE);
				this.holder.detailLayout.startAnimation(alpha);
				alpha.setAnimationListener(new AnimationEndListener(this.holder));
			}
		}
	}

	/**
	 * Set animation end state
	 */
	class AnimationEndListener implements Animation.AnimationListener {
		ViewHolder holder = null;

		public AnimationEndListener(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (this.holder != null) {
				// Hides the detail section only when the fade-out completes, so the fade can be
				// seen first.
				this.holder.detailLayout.setVisibility(View.GONE);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	/**
	 * click show key button listener
	 */
	class ShowKeyClickListener implements View.OnClickListener {
		ApInfo routerInfo = null;

		public ShowKeyClickListener(ApInfo info) {
			routerInfo = info;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(activity, SecretKeyAct.class);
			// Adds a boolean extra set to true next to the router info.
			intent.putExtra("KeyIsRecord", true);
			intent.putExtra(ROUTER_INFO_KEY, routerInfo);
			activity.startActivity(intent);
			BaseActivity.playStartAnim(activity);
		}

	}

	/**
	 * click show detail button listener
	 */
	class ShowDetailClickListener implements View.OnClickListener {
		ApInfo routerInfo = null;

		public ShowDetailClickListener(ApInfo info) {
			routerInfo = info;
		}

		@Override
		public void onClick(View v) {
			Logger.log(TAG, "<func: OnClickShowDetail> enter, mac:" + routerInfo.mac);
			Intent intent = new Intent(activity, StationRecordAct.class);
			intent.putExtra(ROUTER_INFO_KEY, routerInfo);
			// Marks the router as selected in RouterHistoryManager before the screen starts, on
			// top of passing it in the intent.
			RouterHistoryManager.getInstance().selectRouter(routerInfo);
			activity.startActivity(intent);
			BaseActivity.playStartAnim(activity);
		}

	}
}
