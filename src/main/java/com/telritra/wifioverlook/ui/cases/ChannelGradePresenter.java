/*
 * Builds and shows a two-level channel list in which each group is one channel with its score and
 * the networks seen on it or overlapping it, taken from the Wi-Fi scan manager's scores and
 * buckets. initView builds the data and attaches the adapter; bindListeners needs channelList from
 * it, and the listeners and handleMessage need setExpandButton to have run. handleMessage rebuilds
 * the groups when scan results arrive and keeps the expand button's label in step.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.ext.ChannelScoreAdapter;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelGradePresenter {
	private static final String TAG = ChannelGradePresenter.class
			.getSimpleName();

	private WiFiEnvironmentAct activity;

	/**
	 * Group rows with keys channel, score, apCount, overlappingAPCount and childData; the list is
	 * given to the adapter at creation, so buildChannelData clears and refills it instead of
	 * assigning a new one.
	 */
	List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
	ChannelScoreAdapter adapter;

	/**
	 * Scratch list that every buildChildData call clears and refills before returning it.
	 */
	private List<Map<String, Object>> flatItems = new ArrayList<Map<String, Object>>();

	private WifiChannelScanner wifiScanData;
	ExpandableListView channelList;

	Button expandButton;
	boolean collapsed = false;

	public ChannelGradePresenter(WiFiEnvironmentAct activity) {
		this.activity = activity;
	}

	/**
	 * Returns false in every case; scan results are ignored until initView has created the
	 * adapter.
	 */
	public boolean handleMessage(Message msg) {
		Logger.e(TAG, "<func: handleMessage>msg what is " + msg.what);
		switch (msg.what) {
		case WifiManagerHelper.EVENT_SCAN_RESULTS:
			Logger.e(TAG, "<func: handleMessage> BHU_SCAN_RESULT_AVAILABLE");
			if (adapter != null) {
				buildChannelData();
				adapter.notifyDataSetChanged();
			}
			break;
		case 198145:
			Logger.e(TAG, "<func: handleMessage> MSG_ALL_COLLAPSED ");
			expandButton.setText("展开");
			break;
		case 198146:
			Logger.e(TAG, "<func: handleMessage> MSG_ALL_EXPANDED ");
			expandButton.setText("收起");
			break;
		default:
			break;
		}
		return false;
	}

	public void release() {

	}

	class ChannelInfo {
		public int channel;
		public int score;
	}

	/**
	 * SparseIntArray keeps keys ascending, so positions 0 to 12 are the 13 lowest channels (2.4G
	 * per the comments below) and 13 to 17 the next five, which needs at least 18 entries.
	 */
	private void buildChannelData() {
		wifiScanData = WifiManagerHelper.getInstance(activity)
				.getScanManager();
		SparseIntArray scores = wifiScanData.getChannelScores();
		List<ChannelInfo> chScores = new ArrayList<ChannelInfo>();
		List<ChannelInfo> chScores5g = new ArrayList<ChannelInfo>();
		synchronized (scores) {
			for (int i = 0; i < 13; i++) {
				ChannelInfo info = new ChannelInfo();
				info.channel = scores.keyAt(i);
				info.score = scores.valueAt(i);
				chScores.add(info);
			}
			for (int i = 13; i < 18; i++) {
				ChannelInfo info = new ChannelInfo();
				info.channel = scores.keyAt(i);
				info.score = scores.valueAt(i);
				chScores5g.add(info);
			}
		}

		// Each band is sorted on its own, highest first, and all 2.4G entries come before the 5G
		// ones in orderedScore.
		Collections.sort(chScores, new ChannelScoreComparator(this));
		Collections.sort(chScores5g, new AdjacentScoreComparator(this));
		List<ChannelInfo> orderedScore = new ArrayList<ChannelInfo>();
		orderedScore.addAll(chScores);// 排序好的2.4G信道分数列表
		orderedScore.addAll(chScores5g);// 排序好的5G信道分数列表
		SparseArray<List<WifiNetwork>> same = wifiScanData.getChannelBuckets();
		SparseArray<List<WifiNetwork>> adjacent = wifiScanData
				.getScoredBuckets();
		Logger.e(TAG, "<func: buildFakeData> score: " + orderedScore.size()
				+ ", same: " + same.size() + ", adjacent: " + adjacent.size());

		int[] chs = new int[orderedScore.size()];
		boolean group100ed = false;

		// Placeholder group with channel 0 and no children, always at position 0.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("channel", 0);
		map.put("score", 0);
		map.put("apCount", 0);
		map.put("overlappingAPCount", 0);
		map.put("childData", new ArrayList<Map<String, Object>>());
		groups.clear();
		groups.add(map);
		for (int i = 0; i < orderedScore.size(); i++) {
			int ch = orderedScore.get(i).channel;
			int score = orderedScore.get(i).score;// 当前子项的信道分数
			chs[i] = score;
			List<WifiNetwork> oneSame = same.get(ch);
			List<WifiNetwork> oneAdjacent = adjacent.get(ch);
			map = new HashMap<String, Object>();
			// Because each band is sorted high to low, the first zero ends the loop for every
			// later entry, 5G included: 2.4G scores 90, 40, 0 stop at the third entry.
			if (score == 0) {// 信道分数为0，则停止添加子项
				break;
			}

			// A placeholder group with channel 100 and no children goes in once, before the first
			// channel above 100.
			if (ch > 100 && !group100ed) {
				group100ed = true;
				map = new HashMap<String, Object>();
				map.put("channel", 100);
				map.put("score", 0);
				map.put("apCount", 0);
				map.put("overlappingAPCount", 0);
				map.put("childData", new ArrayList<Map<String, Object>>());
				groups.add(map);
			}
			map = new HashMap<String, Object>();
			map.put("channel", ch);
			map.put("score", score);
			map.put("apCount", oneSame.size()); // 添加该子项下的AP个数
			map.put("overlappingAPCount", oneAdjacent.size()); // 添加该子项下的重叠的AP个数
			List<Map<String, Object>> childList = new ArrayList<Map<String, Object>>();
			List<Map<String, Object>> mapList = buildChildData(oneSame,
					oneAdjacent);
			// The copy is needed because buildChildData returns the shared flatItems list, which
			// the next call clears; storing it directly would leave every group with the last
			// channel's children.
			childList.addAll(mapList); // 将当前的ap listview的项添加到childList
			map.put("childData", childList);
			groups.add(map);
		}

	}

	/**
	 * Flattens the two lists into child rows, each tagged same or adjacent: a header row with
	 * empty ssid and signal 0 for each non-empty section, then one row per network with its ssid
	 * and level. For example, 2 same and 1 adjacent give 5 rows.
	 */
	private List<Map<String, Object>> buildChildData(
			List<WifiNetwork> oneSame, List<WifiNetwork> oneAdjacent) {
		flatItems.clear();
		if (oneSame.size() != 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tag", "same");
			map.put("ssid", "");
			map.put("signal", 0);
			flatItems.add(map);
		}
		for (int j = 0; j < oneSame.size(); j++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tag", "same");
			WifiNetwork ap = oneSame.get(j);
			map.put("ssid", ap.ssid);
			map.put("signal", ap.level);
			flatItems.add(map);
		}
		if (oneAdjacent.size() != 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tag", "adjacent");
			map.put("ssid", "");
			map.put("signal", 0);
			flatItems.add(map);
		}
		for (int j = 0; j < oneAdjacent.size(); j++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tag", "adjacent");
			WifiNetwork ap = oneAdjacent.get(j);
			map.put("ssid", ap.ssid);
			map.put("signal", ap.level);
			flatItems.add(map);
		}
		return flatItems;
	}

	/**
	 * Builds the data before creating the adapter so the list starts filled.
	 */
	protected void initView(View root, Bundle savedInstanceState) {
		buildChannelData();
		channelList = (ExpandableListView) root
				.findViewById(R.id.elv_channel_grade);
		adapter = new ChannelScoreAdapter(activity, channelList, groups);

		channelList.setAdapter(adapter);
	}

	public void bindListeners() {
		channelList.setOnGroupCollapseListener(new GroupCollapseListener(this));
		channelList.setOnGroupExpandListener(new GroupExpandListener(this));
	}

	protected void setExpandButton(Button expandButton) {
		this.expandButton = expandButton;
		this.expandButton.setText("展开");
		this.expandButton.setOnClickListener(new ExpandAllClickListener(this));
	}
}
