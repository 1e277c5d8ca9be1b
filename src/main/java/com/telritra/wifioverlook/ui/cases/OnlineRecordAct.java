/*
 * Shows the per-day online history of one station, using a list of usage records and the station
 * info that the starting intent carries as extras. Each list row shows the weekday, the date and
 * the total online time. Below them is a vertical timeline with one child view per time segment,
 * and each child's height is proportional to that segment's duration. The adapter reuses rows and
 * their child views, adding or hiding children so the count matches the record. The first online
 * segment of the top row shows a spinning image instead of an end time while the station is
 * online.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.TimeRecord;
import com.telritra.wifioverlook.data.UsageRecord;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.mivivik.util.DateUtil;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

import java.util.List;

public class OnlineRecordAct extends BaseActivity {

	private ChildTitleBar titleBar;
	private LayoutInflater inflater;
	private List<UsageRecord> records;
	private ListView listView;
	OnlineRecordAdapter adapter;
	private StationInfo stationInfo;

	/**
	 * Turns a segment's minutes into timeline height in dp; for example, 90 minutes gives 90 ×
	 * 0.6944445 = 62.5 dp.
	 */
	private static final float DP_PER_MINUTE = 0.6944445f;

	/**
	 * A single instance, built in initData, is shared by every spinning image in the list.
	 */
	private Animation rotateAnimation;

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// The layout, views and extras are all set up here, so initData must run before the list
		// asks the adapter for anything.
		super.initData(savedInstanceState);
		setContentView(R.layout.activity_online_record);
		titleBar = (ChildTitleBar) findViewById(R.id.online_record_title_frame);
		inflater = getLayoutInflater();
		titleBar.setTitle("上线记录");
		stationInfo = (StationInfo) getIntent().getSerializableExtra(
				"KeyStationInfo");
		// Spins from 0 to 358 degrees around the view's center, once per second at a steady rate;
		// a repeat count of -1 means it repeats with no end, restarting each turn.
		rotateAnimation = new RotateAnimation(0f, 358f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(1000);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(-1);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		listView = (ListView) findViewById(R.id.lvOnlineRecord);
		// getCount reads this list directly, so the intent must carry it.
		records = (List<UsageRecord>) getIntent().getSerializableExtra(
				"onlineRecordList");
		adapter = new OnlineRecordAdapter();
		listView.setAdapter(adapter);
	}

	class OnlineRecordAdapter extends BaseAdapter {
		static final String TAG = "OnlineRecordAdapter";

		@Override
		public int getCount() {
			return records.size();
		}

		@Override
		public Object getItem(int position) {
			return records.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View convert = convertView;

			// A row seen for the first time gets its holder here; a recycled row keeps its holder
			// and its earlier child views.
			if (convert == null) {
				convert = inflater.inflate(R.layout.item_online_record, null);
				GroupViewHolder holder = new GroupViewHolder();
				holder.week = (TextView) convert.findViewById(R.id.week);
				holder.date = (TextView) convert.findViewById(R.id.date);
				holder.sumTime = (TextView) convert.findViewById(R.id.sum_time);
				holder.timeAxisOffline = convert
						.findViewById(R.id.time_axis_offline);
				holder.recordTitleFrame = convert.findViewById(R.id.record_title_frame);
				holder.recordFrame = (LinearLayout) convert
						.findViewById(R.id.item_online_record_frame);
				convert.setTag(holder);
			}
			// This record drives the labels, and its segment list decides how many timeline
			// children the row needs.
			GroupViewHolder gHolder = (GroupViewHolder) convert.getTag();
			UsageRecord record = records.get(position);
			if (DateUtil.weekdayName(record.dayStart).equals(
					DateUtil.weekdayName(System.currentTimeMillis()))) {
				gHolder.week.setText("今天");
			} else {
				gHolder.week.setText(DateUtil.weekdayName(record.dayStart));
			}
			gHolder.date.setText(DateUtil.formatMillis("yy年M月d日", record.dayStart));
			gHolder.sumTime.setText("上线时长:" + DateUtil.formatHoursMinutes(record.onlineDuration));

			// The top row hides its leading offline axis segment; every other row shows it.
			if (position == 0) {
				gHolder.timeAxisOffline.setVisibility(View.GONE);
			} else {
				gHolder.timeAxisOffline.setVisibility(View.VISIBLE);
			}

			// Only this segment can get the spinning indicator; bindChildView compares against it
			// by identity.
			TimeRecord onlineRecord = findOnlineRecord(record.timeRecords);

			// 获取上次显示的childView的数量
			int oldCount = gHolder.recordFrame.getChildCount();

			// 获取需要显示的记录的数量
			int newCount = record.timeRecords.size();

			// 需要添加newCount - oldCount个子view
			int dCount = newCount - oldCount;
			Logger.log(TAG,
					"<File: OnlineRecordAdapter  Func: getView> >>>>>>>>>>>>>>>>>>>>>>>>> "
							+ position);
			// Matches the children to the segments. For example, old 3 and new 5 reuse indices 0–2
			// and create and append 3–4. Old 5 and new 2 bind indices 0–1 and hide 2–4. Hidden
			// children stay in the frame, so a later, longer record reuses them.
			int max = Math.max(oldCount, newCount);
			int min = Math.min(oldCount, newCount);

			View childView;
			Logger.log(TAG,
					"<File: OnlineRecordAdapter  Func: getView> oldCount : "
							+ oldCount + "  newCount : " + newCount
							+ "  dCount : " + dCount);
			int sumHeight = 0;
			for (int i = 0; i < max; i++) {
				// Existing children are fetched for shared indices and, when shrinking, for the
				// surplus indices that are about to be hidden.
				if (i < min || dCount < 0) {
					childView = gHolder.recordFrame.getChildAt(i);
					Logger.log(
							TAG,
							"<File: OnlineRecordAdapter  Func: getView> recordFrame.getChildAt(i).height : "
									+ gHolder.recordFrame.getChildAt(i)
											.getLayoutParams().height);
				} else {
					childView = createChildView();
					Logger.log(
							TAG,
							"<File: OnlineRecordAdapter  Func: getView> newChildView.height : "
									+ (childView.getLayoutParams() == null ? 0
											: childView.getLayoutParams().height));
				}

				if (i >= min && dCount < 0) {
					childView.setVisibility(View.GONE);
				}

				// Reused children may have been hidden by an earlier shorter record, so they are
				// made visible again after binding.
				if (i < min) {
					ChildViewHolder cHolder = (ChildViewHolder) childView
							.getTag();
					TimeRecord entry = record.timeRecords.get(i);
					sumHeight += bindChildView(entry, onlineRecord, childView,
							cHolder, position);
					childView.setVisibility(View.VISIBLE);
				} else if (dCount >= 0) {
					ChildViewHolder cHolder = (ChildViewHolder) childView
							.getTag();
					TimeRecord entry = record.timeRecords.get(i);
					sumHeight += bindChildView(entry, onlineRecord, childView,
							cHolder, position);
					gHolder.recordFrame.addView(childView);
				}
			}
			Logger.log(TAG,
					"<File: OnlineRecordAdapter  Func: getView> sumHeight : "
							+ sumHeight);
			return convert;
		}

	}

	/**
	 * Inflates one timeline segment and caches its subviews in a holder stored as the view's tag;
	 * getView reads that tag back for both new and reused children.
	 */
	private View createChildView() {
		View newChildView = inflater.inflate(R.layout.item_online_record_child,
				null);
		ChildViewHolder cHolder = new ChildViewHolder();
		cHolder.offlineTime = (TextView) newChildView
				.findViewById(R.id.child_offline_time);
		cHolder.offlineTimeImage = (ImageView) newChildView
				.findViewById(R.id.child_offline_time_image);
		cHolder.onlineTime = (TextView) newChildView
				.findViewById(R.id.child_online_time);
		cHolder.offlineTimeName = (TextView) newChildView
				.findViewById(R.id.child_offline_time_name);
		cHolder.onlineTimeName = (TextView) newChildView
				.findViewById(R.id.child_online_time_name);
		cHolder.onlineFrame = newChildView.findViewById(R.id.online_frame);
		cHolder.offlineFrame = newChildView.findViewById(R.id.offline_frame);
		cHolder.timeAxisFrame = newChildView.findViewById(R.id.child_time_axis_frame);
		cHolder.timeAxisOffline = newChildView.findViewById(R.id.child_time_axis_offline);
		cHolder.timeAxisOnline = newChildView.findViewById(R.id.child_time_axis_online);
		newChildView.setTag(cHolder);
		return newChildView;
	}

	/**
	 * Fills one segment view and returns its height in pixels, which getView adds into sumHeight.
	 */
	private int bindChildView(TimeRecord entry, TimeRecord onlineRecord,
			View childView, ChildViewHolder cHolder, int groupPosition) {
		int height = computeChildHeight(entry);
		Logger.log(OnlineRecordAdapter.TAG,
				"<File: OnlineRecordAdapter  Func: handleChildView> height : "
						+ height + "  isOnline : " + entry.isOnline);
		if (entry.isOnline) {
			// The spinner appears only on the top row, only for its first online segment, and only
			// while the station is online and the router check for 0 passes.
			if (groupPosition == 0 && stationInfo.online
					&& RouterManager.getInstance().checkRunnable(0)
					&& onlineRecord != null && onlineRecord == entry) {
				cHolder.offlineTimeName.setText("上线中 : ");
				cHolder.offlineTimeImage.setVisibility(View.VISIBLE);
				cHolder.offlineTime.setVisibility(View.GONE);
				cHolder.offlineTimeImage.startAnimation(rotateAnimation);
			} else {
				cHolder.offlineTimeName.setText("下线时间 : ");
				cHolder.offlineTimeImage.clearAnimation();
				cHolder.offlineTimeImage.setVisibility(View.GONE);
				cHolder.offlineTime.setVisibility(View.VISIBLE);
				cHolder.offlineTime.setText(DateUtil.formatMillis("H:mm", entry.endTime));
			}
			cHolder.onlineTime.setText(DateUtil.formatMillis("H:mm", entry.startTime));
			cHolder.onlineTime.setVisibility(View.VISIBLE);
			cHolder.offlineTimeName.setVisibility(View.VISIBLE);
			cHolder.onlineTimeName.setVisibility(View.VISIBLE);
			cHolder.timeAxisOffline.setVisibility(View.GONE);
			cHolder.timeAxisOnline.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = cHolder.timeAxisOnline.getLayoutParams();
			params.height = height;
			cHolder.timeAxisOnline.setLayoutParams(params);
		} else {
			cHolder.offlineTimeImage.setVisibility(View.GONE);
			cHolder.offlineTime.setVisibility(View.GONE);
			cHolder.onlineTime.setVisibility(View.GONE);
			cHolder.offlineTimeName.setVisibility(View.GONE);
			cHolder.onlineTimeName.setVisibility(View.GONE);
			cHolder.onlineFrame.setVisibility(View.GONE);
			cHolder.offlineFrame.setVisibility(View.GONE);
			cHolder.timeAxisOnline.setVisibility(View.GONE);
			cHolder.timeAxisOffline.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = cHolder.timeAxisOffline.getLayoutParams();
			params.height = height;
			cHolder.timeAxisOffline.setLayoutParams(params);
		}
		return height;
	}

	/**
	 * 找出列表中的第一条在线时段，没有则返回null。
	 */
	private TimeRecord findOnlineRecord(List<TimeRecord> entries) {
		TimeRecord onlineRecord = null;
		for (int i = 0; i < entries.size(); i++) {
			if (entries.get(i).isOnline) {
				onlineRecord = entries.get(i);
				break;
			}
		}
		return onlineRecord;
	}

	/**
	 * Converts the segment's millisecond span to minutes, then to dp, then to pixels. For example,
	 * a 30-minute online segment spans 1,800,000 ms, which gives 30 minutes and 20.83 dp, so it is
	 * raised to 25 dp.
	 */
	private int computeChildHeight(TimeRecord entry) {
		// For example, 60 minutes gives 41.67 and 1440 minutes gives 1000 before dp2px. Completed
		// entries whose value falls below 25 return dp2px(25) instead. Other entries are
		// not clamped, so a zero-length entry yields height 0.
		float minute = (entry.endTime - entry.startTime) / 1000f / 60f;
		float dp = minute * DP_PER_MINUTE;
		if (entry.isOnline && dp < 25.0f) {
			return ImageUtil.dp2px(this, 25.0f);
		}
		return ImageUtil.dp2px(this, dp);
	}

	/**
	 * Caches a row's views in the row's tag. recordFrame holds the timeline children that getView
	 * adds, reuses and hides.
	 */
	class GroupViewHolder {
		public TextView week;
		public TextView date;
		public TextView sumTime;
		public View timeAxisOffline;
		public View recordTitleFrame;
		public LinearLayout recordFrame;
	}

	/**
	 * Holds one timeline segment's views. bindChildView toggles them between the online layout
	 * (times, labels, online axis) and the offline layout (offline axis only).
	 */
	class ChildViewHolder {
		public TextView offlineTime;
		public ImageView offlineTimeImage;
		public TextView offlineTimeName;
		public TextView onlineTime;
		public TextView onlineTimeName;

		public View onlineFrame;
		public View offlineFrame;
		public View timeAxisFrame;
		public View timeAxisOffline;
		public View timeAxisOnline;
	}

}
