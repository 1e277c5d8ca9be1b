/*
 * Shows live per-device traffic as a chart of recent speeds and a list of online devices, each row
 * with its speed and an optional block button. Between onResume and onPause, a refresh thread
 * records each device's speed into a per-MAC history once a second and posts MSG_REFRESH to the
 * activity's handler. handleMessage then redraws the chart and list, and router events sent to it
 * reload the online devices from RouterManager. One instance stays in a static field until reset.
 */
package com.telritra.wifioverlook.ui.cases;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.ext.FlowTimeChart;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.DateUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.FormatUtil;
import com.mivivik.util.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FlowFragment extends Fragment {
	static final String TAG = "FlowFragment";

	static final int MSG_REFRESH = 0x801;

	static FlowFragment instance;
	private RouterMgrAct activity;
	// 路由器model
	private RouterManager deviceModel;
	// 设备列表
	private List<StationInfo> deviceList = new ArrayList<StationInfo>();
	// 有效的设备对应的速度历史
	private Map<String, LinkedList<Map<String, Double>>> trafficHistory = new HashMap<String, LinkedList<Map<String, Double>>>();
	// 设备Mac地址顺序
	private List<String> keyOrder = new ArrayList<String>();
	// 当前有效的设备
	private List<String> currentKeys = new ArrayList<String>();

	private LayoutInflater inflater;
	/**
	 * Stays false unless init receives true; when false, rows drop the block button from their
	 * layout.
	 */
	private boolean showActions;

	// 实时流量折线图
	private FlowTimeChart chartView;
	// 流量图表的容器
	private LinearLayout chartFrame;

	// 设备实时速度
	private ListView detailList;

	private DeviceAdapter detailAdapter;

	// 数据刷新线程
	private RefreshThread refreshThread;

	/**
	 * Only the first call's arguments take effect; later calls return the same fragment and ignore
	 * activity and showActions.
	 */
	public static FlowFragment getInstance(RouterMgrAct activity,
			boolean showActions) {
		if (instance == null) {
			instance = new FlowFragment();
			instance.init(activity, showActions);
		}
		return instance;
	}

	/**
	 * Lets the next getInstance build a fresh fragment with new arguments.
	 */
	public static void reset() {
		instance = null;
	}

	private void init(RouterMgrAct activity, boolean showActions) {
		this.activity = activity;
		this.showActions = showActions;
		inflater = LayoutInflater.from(this.activity);
		deviceModel = RouterManager.getInstance();
	}

	/*
	 * 加载路由器设备信息
	 */
	private synchronized void loadDevices() {
		// Both this method and recordTraffic, which runs on the refresh thread, lock the fragment,
		// so deviceList is not rebuilt while recordTraffic reads it.
		List<StationInfo> list = deviceModel.stationList;
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		// Sorts the router manager's list itself, fastest first, so deviceList keeps that order.
		Collections.sort(list, new TrafficComparator(this));
		deviceList.clear();
		for (StationInfo station : list) {
			if (station.online) {
				deviceList.add(station);
			}
		}
	}

	/*
	 * 运行状态下，记录设备流量
	 */
	private synchronized void recordTraffic() {
		// currentKeys marks the MACs present on this one-second tick.
		List<StationInfo> list = deviceList;
		currentKeys.clear();
		for (StationInfo station : list) {
			currentKeys.add(station.mac);
		}

		// 遍历数组，把最新结果加入到历史队列中
		for (StationInfo station : list) {
			LinkedList<Map<String, Double>> history = trafficHistory
					.get(station.mac);
			// A MAC seen for the first time gets a new queue and joins keyOrder, which is never
			// trimmed.
			if (history == null) {
				history = new LinkedList<Map<String, Double>>();
				trafficHistory.put(station.mac, history);
				keyOrder.add(station.mac);
			}

			Map<String, Double> data = new HashMap<String, Double>();
			// Each point is a one-entry map from the current minute:second label to the speed.
			data.put(DateUtil.formatMinuteSecond(), (double) station.speed);
			// Caps each queue: if POINT_COUNT were 30, the 31st point would push out the first.
			if (history.size() == FlowTimeChart.POINT_COUNT) {
				history.removeFirst();
			}
			history.addLast(data);
		}

		// 历史队列中已不存在的设备，记录为无效值
		for (String key : keyOrder) {
			if (!currentKeys.contains(key)) {
				LinkedList<Map<String, Double>> history = trafficHistory
						.get(key);
				Map<String, Double> data = new HashMap<String, Double>();
				data.put(DateUtil.formatMinuteSecond(), Double.MAX_VALUE);
				if (history.size() == FlowTimeChart.POINT_COUNT) {
					history.removeFirst();
				}
				history.addLast(data);
			}
		}
	}

	/**
	 * Always returns true. The listed router events close any open wait dialog and reload the
	 * devices.
	 */
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_REFRESH:
			// 刷新图表
			chartView.refresh();
			refreshAdapter();
			break;
		case -17887200:
		case -17887152:
		case -17887151:
		case -17887136:
		case -17887135:
		case -17887120:
		case -17887119:
			if (DialogUtil.isWaitDialogShowing()) {
				DialogUtil.dismissWaitDialog();
			}
			// The adapter is not notified here; the list shows the change on the next MSG_REFRESH.
			loadDevices();
			break;
		}
		return true;
	}

	public void refreshAdapter() {
		detailAdapter.notifyDataSetChanged();
	}

	public void onViewClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_realtime_flow, null);
		// A fragment not built through getInstance has no activity yet, so it is set up from its
		// host here, with showActions left false.
		if (activity == null) {
			init((RouterMgrAct) getActivity(), showActions);
		}

		chartFrame = (LinearLayout) view.findViewById(R.id.flow_chart_frame);
		chartView = new FlowTimeChart(activity, trafficHistory);
		chartFrame.addView(chartView.createView());

		detailList = (ListView) view.findViewById(R.id.flow_detail_list);
		detailAdapter = new DeviceAdapter();
		detailList.setAdapter(detailAdapter);

		// 首先把最近一次的查询结果更新到页面
		loadDevices();
		refreshAdapter();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listener != null) {
			listener.onUpdate();
		}

		// The flag stays on only while the fragment is resumed; onPause turns it off.
		deviceModel.setFlowFlag(true);

		// 启动页面刷新线程
		refreshThread = new RefreshThread();
		refreshThread.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		deviceModel.setFlowFlag(false);

		// 停止页面刷新线程
		refreshThread.stopRefresh();
		refreshThread = null;
	}

	public interface FlowListener {
		public void onUpdate();
	}

	private FlowListener listener;

	public void setListener(FlowListener listener) {
		this.listener = listener;
	}

	class RefreshThread extends Thread {
		boolean running = true;

		public void stopRefresh() {
			running = false;
		}

		@Override
		public void run() {
			while (running) {
				recordTraffic();
				activity.handler.sendEmptyMessage(MSG_REFRESH);

				// 刷新的时间间隔1秒
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	class DeviceAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return deviceList.size();
		}

		@Override
		public Object getItem(int position) {
			return deviceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_flow_info, null);
				ViewHolder holder = new ViewHolder();
				holder.colorView = (ImageView) convertView
						.findViewById(R.id.flow_color);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.flow_device_name);
				holder.speedView = (TextView) convertView
						.findViewById(R.id.flow_speed);
				holder.actionButton = (Button) convertView
						.findViewById(R.id.flow_btn);

				convertView.setTag(holder);
			}

			ViewHolder holder = (ViewHolder) convertView.getTag();

			final StationInfo station = deviceList.get(position);
			int color;
			// Rows beyond COLORS.length call randomColor on each bind instead of taking a fixed
			// color by position.
			if (position < chartView.COLORS.length) {
				color = chartView.COLORS[position];
			} else {
				color = chartView.randomColor();
			}

			holder.nameView.setTextColor(color);
			holder.speedView.setTextColor(color);

			GradientDrawable shape = new GradientDrawable();
			float radius = ImageUtil.dp2px(activity, 10.0F);
			// Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
			// only the left corners are rounded.
			shape.setCornerRadii(new float[] { radius, radius, 0, 0, 0, 0,
					radius, radius });
			// Subtracting 0x1000000 lowers the alpha byte by one, turning 0xFF336699 into
			// 0xFE336699.
			shape.setColor(color - 0x1000000);
			holder.colorView.setBackgroundDrawable(shape);

			// The name falls back from the user comment to the host name and then to "未知设备".
			if (EmptyUtil.isEmpty(station.comment)) {
				if (EmptyUtil.isEmpty(station.hostName)) {
					holder.nameView.setText("未知设备");
				} else {
					holder.nameView.setText(station.hostName);
				}
			} else {
				holder.nameView.setText(station.comment);
			}

			holder.speedView.setText(FormatUtil.formatSpeedBytes(station.speed));

			if (showActions) {
				// The button is made invisible but keeps its space for the MAC the application
				// reports for itself (matched ignoring case) or when black-list queries are
				// unsupported.
				if (station.mac.equalsIgnoreCase(RouterManagerApplication.getInstance2()
						.getMacAddress())
						|| !RouterManager.getInstance().supportsBlackListQuery()) {
					holder.actionButton.setVisibility(Button.INVISIBLE);
				} else {
					holder.actionButton.setVisibility(Button.VISIBLE);
					holder.actionButton.setOnClickListener(new BlockClickListener(this, station));
				}
			} else {
				holder.actionButton.setVisibility(Button.GONE);
			}

			return convertView;
		}
	}

	/**
	 * Holds a row's views in its tag so recycled rows skip findViewById.
	 */
	class ViewHolder {
		public ImageView colorView;
		public TextView nameView;
		public TextView speedView;
		public Button actionButton;
	}
}
