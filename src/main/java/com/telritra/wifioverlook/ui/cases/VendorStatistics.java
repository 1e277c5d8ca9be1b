/*
 * Drives the vendor-distribution screen for VenderAct by grouping the latest Wi-Fi scan by
 * manufacturer. The groups become list rows and two stacked pie charts, alongside channel and
 * environment scores with an animated progress bar. In refreshData, buildManufacturerData fills
 * manufacturerData, rebuildCharts draws from it and updateGrade reads the scan manager's scores.
 * initViews and bindStatViews must run before any refresh, because each step writes to the views
 * they look up. The activity's handler carries the progress steps and scan events into
 * handleMessage, and the angle helpers map a tap on the chart to a slice index.
 */
package com.telritra.wifioverlook.ui.cases;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.ext.ApStatisticsAdapter;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.VendorDetailAdapter;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.FormatUtil;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VendorStatistics
{
	private final String logTag = "APStatisticsAct";
	private final boolean enabled = false;

	/**
	 * handleMessage advances the grade animation on this message code; PROGRESS_DELAY is the gap
	 * in milliseconds between steps, as passed to sendEmptyMessageDelayed.
	 */
	private static final int PROGRESS_MSG = 100;
	private static final int PROGRESS_DELAY = 50;
	
	private final int visibleCount = 7;
	
	// 动画的过渡时间,单位为毫秒.
	private final int ANIM_DURATION = 500;
	
	// 超时2.5秒
	private final long STALE_TIMEOUT_MS = 2500;
	
	// 默认显示的颜色
	int DEFAULT_COLOR = 0;
	
	VenderAct activity;
	
	/**
	 * Read by isStale: scan events only refresh the data when this time is more than
	 * STALE_TIMEOUT_MS in the past.
	 */
	long lastRefreshTime;
	
	// 厂家个数最多4个，再加上一项其他，总共最多5项
	public final static int[] PIE_COLORS = { 
		Color.parseColor("#187fc4"), // dark blue
		Color.parseColor("#14b2f4"), // blue
		Color.parseColor("#69cabd"), // green
		Color.parseColor("#ffcf14"), // yellow
		Color.parseColor("#ff8500"), // orange
		Color.parseColor("#ccf2fc") // light blue
	};
	
	// 环境评分的颜色
	int[] GRADE_COLORS = { Color.rgb(0xff, 0x61, 0x00), 
			Color.rgb(0x96, 0xc8, 0x00),
			Color.GREEN };
	
	// 图表
	private org.a.c_2 pieChartView = null;
	/**
	 * Overlay drawn from the same series as pieChartView but with copyRenderer, which swaps which
	 * slices get PIE_COLORS and which get DEFAULT_COLOR; only this view gets the touch listener.
	 */
	org.a.c_2 copyChartView = null;
	private org.a.c.b_2 pieRenderer = null;
	private org.a.c.b_2 copyRenderer = null;
	/**
	 * Created once and refilled by buildPieDataset; both renderers size their loops to
	 * pieSeries.c().
	 */
	private org.a.b.a_2 pieSeries = null;
	
	// 所有扇形所夹的角度信息.
	private List<Double> angles = new ArrayList<Double>();
	/**
	 * Slice end angles sorted into quarters by classifyAngles. getSliceIndexAt searches one
	 * quarter and adds the sizes of the earlier ones, which works because end angles rise with
	 * slice index.
	 */
	private List<Double> angles0To90 = new ArrayList<Double>();
	private List<Double> angles90To180 = new ArrayList<Double>();
	private List<Double> angles180To270 = new ArrayList<Double>();
	private List<Double> angles270To360 = new ArrayList<Double>();

	// 记录当前选中的扇形信息, 如果没有扇形被选中,默认为-1
	int selectedIndex = -1;
	
	// 进度条相关的成员变量
	private boolean firstLoad = true;
	/**
	 * True until handleMessage reaches targetProgress; while it is true, updateGrade leaves the
	 * bar and grade text to the animation.
	 */
	private boolean progressRunning = true;
	private int animatedProgress = 0;  // 记录进度条当前的进度
	/**
	 * Environment score the animation stops at; updateGrade can change it while the animation is
	 * still running.
	 */
	private int targetProgress = 0;  
	
	/**
	 * Root layout that shareImage hands to ShareUtil.
	 */
	private RelativeLayout mainLayout;
	
	// UI相关成员变量
	private TextView totalApsText;
	ListView manufacturerList;
	private ListView detailList;
	/**
	 * Row of manufacturerData whose APs refreshData copies into detailAps; an out-of-range value
	 * skips the copy.
	 */
	int selectedManufacturerIndex = 0;
	private Button channelDetailButton;
	private LinearLayout pieLayout;
	private LinearLayout copyLayout;
	private TextView gradeText;
	private TextView currChannelGradeText;
	private TextView best2gText;
	private ImageView logo5g;
	private TextView best5gText;
	private ProgressBar gradeProgress;
	private TextView hintText;
	private ChildTitleBar titleBar;
	
	// 数据与适配器
	private List<Map<String, Object>> manufacturerData = new ArrayList<Map<String, Object>>();
	/**
	 * Non-empty vendor groups from the last scan in comparator order; manufacturerData is built
	 * from these and holds at most five rows.
	 */
	private List<ManufacturerGroup> manufacturerGroups = new ArrayList<ManufacturerGroup>();
	ApStatisticsAdapter manufacturerAdapter = null;
	VendorDetailAdapter detailAdapter;
	/**
	 * The same list object is given to detailAdapter in initViews, so it is refilled in place and
	 * never replaced.
	 */
	List<WifiNetwork> detailAps = new ArrayList<WifiNetwork>();
	
	public VendorStatistics(VenderAct act){
		activity = act;
	}

	// 恢复厂家列表项的默认样式
	private void resetItemStyle(View itemView)
	{
		int textColor = Color.rgb(0, 106, 192);
		itemView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_apscan_item_selector));
		((TextView) itemView.findViewById(R.id.tv_manufacturers)).setTextColor(Color.BLACK);
		((TextView) itemView.findViewById(R.id.tv_count)).setTextColor(textColor);
		((TextView) itemView.findViewById(R.id.tv_rate)).setTextColor(textColor);
	}

	/**
	 * 加载布局文件
	 * */
	public void initViews(View rootView, Bundle forBundle)
	{
		// Must run before refreshData: both adapters are created here over manufacturerData and
		// detailAps, which later refreshes change in place.
		mainLayout = (RelativeLayout) rootView.findViewById(R.id.rlVenderMain);

		// 主标题栏
		titleBar = (ChildTitleBar) rootView.findViewById(R.id.vender_title_frame);
		titleBar.setTitle("厂家分布");
		Button rightBtn = titleBar.getRightBtn();
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setText("分享");
		// The share button's click handling lives in ApStatisticsRefreshListener, which receives
		// this object.
		rightBtn.setOnClickListener(new ApStatisticsRefreshListener(this));

		pieLayout = (LinearLayout) rootView.findViewById(R.id.ll_statistic_pie);
		copyLayout = (LinearLayout) rootView.findViewById(R.id.ll_statistic_copy);
		manufacturerList = (ListView) rootView.findViewById(R.id.lv_statistics_manu);
		totalApsText = (TextView) rootView.findViewById(R.id.tv_total_aps);

		manufacturerAdapter = new ApStatisticsAdapter(activity, manufacturerData);
		manufacturerList.setAdapter(manufacturerAdapter);
		manufacturerList.setOnItemClickListener(itemClickListener);

		detailList = (ListView) rootView.findViewById(R.id.vender_list_detail);

		detailAdapter = new VendorDetailAdapter(activity, detailAps);
		detailList.setAdapter(detailAdapter);
	}

	/**
	 * Looks up the score widgets that updateGrade and handleMessage write to; without this call
	 * those writes hit null fields.
	 */
	public void bindStatViews(View rootView, Bundle forBundle)
	{
		gradeText = (TextView) rootView.findViewById(R.id.tv_grade_of_environment);
		currChannelGradeText = (TextView) rootView.findViewById(R.id.tv_grade_of_curr_channel);
		best2gText = (TextView) rootView.findViewById(R.id.tv_best_channel_2g);
		logo5g = (ImageView) rootView.findViewById(R.id.iv5GLogo);
		best5gText = (TextView) rootView.findViewById(R.id.tv_best_channel_5g);
		gradeProgress = (ProgressBar) rootView.findViewById(R.id.pb_grade);
		channelDetailButton = (Button) rootView.findViewById(R.id.btnChanDetail);
	}
	
	// 厂家分布页面ListView的单击事件
	private AdapterView.OnItemClickListener itemClickListener = new ApStatisticsItemClickListener(this);
	
	// 鼠标交互部分
	// 处于被选中状态的扇区记录当前选中的扇区下标， 默认状态未选中任何扇区， 即状态值为-1.
	private View.OnTouchListener touchListener = new ApStatisticsTouchListener(this);
	
	/**
	 * Setting firstLoad and progressRunning again and zeroing the counter makes the next
	 * updateGrade restart the animation from 0 instead of writing the score directly.
	 */
	public void resetAndRefresh(){
		//重置各个标志位
		firstLoad = true;
		progressRunning = true;
		animatedProgress = 0;
		
		refreshData();
	}
	
	public void resetProgress(){
		// Only the bar is reset; gradeText, animatedProgress and the flags keep their values.
		gradeProgress.setProgress(0);
		gradeProgress.invalidate();
	}
	
	/**
	 * 刷新厂家分布的统计数据和饼图,
	 * 并更新当前选中厂家的AP列表.
	 */
	public void refreshData(){
		// 更新厂家分布的统计数据
		buildManufacturerData();
		// 构造完数据之后刷新图表控件的显示.
		rebuildCharts();
		updateGrade();

		// Charts and scores are redrawn before this check, so an out-of-range selection only skips
		// the detail list; with no rows, the list keeps its earlier contents.
		if (selectedManufacturerIndex < 0 || selectedManufacturerIndex >= manufacturerData.size())
		{
			return;
		}
		@SuppressWarnings("unchecked")
		List<WifiNetwork> aps = (List<WifiNetwork>) manufacturerData.get(selectedManufacturerIndex).get("list");
		// For the 其他 row this is the merged otherAps list; copying into detailAps keeps the list
		// object the adapter holds.
		if (aps != null)
		{
			detailAps.clear();
			detailAps.addAll(aps);
			detailAdapter.notifyDataSetChanged();
		}
	}

	private void updateGrade(){

		//目标进度条的位置,更新环境质量分级和进度条
		WifiChannelScanner scanMgr = WifiManagerHelper.getInstance(activity).getScanManager();
		int gradeOf5G = scanMgr.getScore5G();

		int environGrade = scanMgr.getEnvironScore();
		int currScore = scanMgr.getCurrChannelScore();
		String best2gChannelStr = String.valueOf(scanMgr.getRecommendChannel2G());

		// Set before any branch, so a running animation heads for the new score on its next step.
		targetProgress = environGrade;

		//更新环境质量分级提示信息;
		updateGradeColor(environGrade);

		// A 5G score of 0 is taken to mean no 5G result. Only otherwise are the 5G label and logo
		// shown and ', ' appended to the 2.4G text; nothing here hides them again.
		if (gradeOf5G != 0){
			best2gChannelStr += ", ";
			best5gText.setVisibility(View.VISIBLE);
			logo5g.setVisibility(View.VISIBLE);
		}

		// A current-channel score of 0 is shown as 未连接 in gray instead of a number.
		if (currScore == 0){
			currChannelGradeText.setTextColor(activity.getResources().getColor(R.color.bhu_gray));
			currChannelGradeText.setText("未连接");
		} else {
			currChannelGradeText.setTextColor(Color.BLACK);
			currChannelGradeText.setText(String.valueOf(currScore));
		}
		best2gText.setText(best2gChannelStr);
		best5gText.setText(String.valueOf(scanMgr.getRecommendChannel5G()));

		// For example, a first call with score 73 only schedules the animation. Later calls write
		// 73 straight to the widgets once progressRunning is false.
		if (firstLoad){
			activity.getHandler().sendEmptyMessageDelayed(PROGRESS_MSG, PROGRESS_DELAY);
			firstLoad =false;
		}else if (!progressRunning){
			gradeText.setText(String.valueOf(environGrade));
			gradeProgress.setProgress(environGrade);
		}
	}

	private void updateGradeColor(int envSorce)
	{
		// For example, 50 gets GRADE_COLORS[0], 51 through 80 get [1], and 81 and above get [2].
		if (envSorce <= 50){
			gradeText.setTextColor(GRADE_COLORS[0]);
		}else if(envSorce>50 && envSorce<=80){
			gradeText.setTextColor(GRADE_COLORS[1]);
		}else if(envSorce>80){
			gradeText.setTextColor(GRADE_COLORS[2]);
		}
	}

	/**
	 * 根据最新的扫描结果按厂家统计AP, 更新厂家分布列表的数据
	 * */
	private void buildManufacturerData()
	{
		// getGroupsByName maps a vendor name to its APs; empty lists are skipped, so they get
		// neither a group nor a share of the total.
		WifiChannelScanner scanMgr = WifiManagerHelper.getInstance(activity).getScanManager();
		// 用厂家名称来分类扫描结果.
		Map<String, List<WifiNetwork>> allManufacturerMap = scanMgr.getGroupsByName();
		
		int totalAPCount = 0;
		
		//将扫描结果中厂商相同的AP归档
		Iterator<String> storeIter = allManufacturerMap.keySet().iterator();
		List<WifiNetwork> currList = null;
		
		manufacturerGroups.clear();
		while (storeIter.hasNext())
		{
			// ap's manufacturer
			String currVenderName = storeIter.next();
			currList = allManufacturerMap.get(currVenderName);
			if (currList.size() == 0) continue;

			ManufacturerGroup group = new ManufacturerGroup();
			group.manufacturer = currVenderName;
			group.count = currList.size();
			group.aps = currList;
			
			manufacturerGroups.add(group);
			totalAPCount += currList.size();
		}
		// With no APs the method returns before touching manufacturerData, the total text or the
		// adapter, so the previous distribution stays on screen.
		if (totalAPCount == 0){
			Logger.warn(logTag, "<func: updateManufacturerData> totalAPCount size is zero, just return");
			return;
		}
		
		// Order comes from ApStatisticsComparator, and the split into named rows and 其他 follows
		// this order.
		Collections.sort(manufacturerGroups, new ApStatisticsComparator(this));
		
		manufacturerData.clear();
		int addedApCount = 0;
		// 最多取前4个厂家，其中unknown放在这几个之后
		Map<String, Object> unknownItem = null;
		// Only the first four sorted groups get their own row, with PIE_COLORS[i] by sorted
		// position. An UNKNOWN group among them is held back and appended after the others while
		// keeping its color.
		for (int i = 0; i < manufacturerGroups.size() && i < 4; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			ManufacturerGroup group = manufacturerGroups.get(i);
			item.put("manufacturer", group.manufacturer);
			item.put("count", group.count);
			item.put("list", group.aps);
			// Percentage of all APs, rounded by FormatUtil; for example, 3 of 8 APs gives 37.5
			// before rounding.
			item.put("rate", FormatUtil.roundToCentsAlt((double) group.count / totalAPCount * 100.0));
			item.put("color", PIE_COLORS[i]);
			
			addedApCount += group.count;
			
			if ( !group.manufacturer.equalsIgnoreCase("UNKNOWN"))
			{
				manufacturerData.add(item);
			} else {
				unknownItem = item;
			}
		}
		if (unknownItem != null) {
			manufacturerData.add(unknownItem);
		}
		
		// 所有其他AP作为其他一类
		Map<String ,Object> other = new HashMap<String, Object>();
		List<WifiNetwork> otherAps = new ArrayList<WifiNetwork>();
		int currCount = 0;
		// Groups from the fifth on merge into one 其他 row. For example, with counts 4, 2, 1, 1, 1,
		// 1, the last two merge into a count of 2.
		for (int i = 4; i < manufacturerGroups.size(); i++) {
			ManufacturerGroup group = manufacturerGroups.get(i);
			if (group != null && group.count > 0){
				otherAps.addAll(group.aps);
				currCount += group.count;
			}
		}
		
		if (currCount > 0){
			other.put("manufacturer", "其他");
			other.put("count", currCount);
			other.put("list", otherAps);
			// Takes the color slot after the listed rows; at most four rows exist here, so the
			// index stays inside PIE_COLORS.
			other.put("color", PIE_COLORS[manufacturerData.size()]);
			
			// 计算占比时，用总数减去其他厂家的总和，这样就避免了，各个厂家的百分占比，加起来不到100% 这个问题
			double othersRateSum = 0;
			for (int i = 0; i < manufacturerData.size(); i++) {
				othersRateSum += (Double) manufacturerData.get(i).get("rate");
			}
			// For example, listed rates of 40, 20, 10 and 10 give 其他 a rate of 20.
			other.put("rate", FormatUtil.roundToCentsAlt(100 - othersRateSum));

			manufacturerData.add(other);
		}
		
		//更新厂商分布列表提示信息
		totalApsText.setText(String.valueOf(totalAPCount));
	
		// The adapter is notified because manufacturerData was changed in place rather than
		// replaced.
		manufacturerAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 根据新的数据集来重新构建扇形图控件所需的数据集以及渲染器, 
	 * 并且覆盖原来的图表数据.
	 */
	final void rebuildCharts()
	{
		// 首先要构建饼状图的数据集
		buildPieDataset(manufacturerData);
		// 在饼状图数据集的基础上构建图表的渲染器.
		buildPieRenderer(selectedIndex);
		// 构建图表的显示控件
		pieChartView = org.a.a_2.a(activity, pieSeries, pieRenderer);
		// Both chart views are created anew on each call from the shared pieSeries, and
		// selectedIndex picks the highlighted slice in each.
		pieChartView.setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// Built after pieSeries is filled, because both renderers loop over its entries.
		buildCopyRenderer(selectedIndex);
		copyChartView = org.a.a_2.a(activity, pieSeries, copyRenderer);
		copyChartView.setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Touches are handled on the copy view only; it is the view stacked for slice selection.
		copyChartView.setOnTouchListener(touchListener);
		
		// Old views are removed first, so each layout holds exactly one chart after a refresh.
		pieLayout.removeAllViews();
		copyLayout.removeAllViews();
		
		pieLayout.addView(pieChartView);
		copyLayout.addView(copyChartView);
		
		pieChartView.invalidate();
		copyChartView.invalidate();
	}
	
	public void bindListeners() {
		// The activity itself handles clicks on the channel detail button, so bindStatViews must
		// have run first.
		channelDetailButton.setOnClickListener(activity);
	}
	
	/**
	 * One vendor's APs from a scan, with count set to the list size when built.
	 */
	class ManufacturerGroup {
		String manufacturer;
		int count;
		List<WifiNetwork> aps;
	}
	
	// 用所有厂商的数据构建饼状图的数据集.
		private void buildPieDataset(List<Map<String, Object>> list)
		{
			// A null list leaves the previous series untouched.
			if (null == list){
				Logger.error(logTag, "<func: buildPieDataset> error: data is null! Dataset build failed!");
				return;
			}
			Logger.debug(logTag, "<func: buildPieDataset> enter. data size is " + list.size());
			
			String itemName = null;
			int itemCount = 0;
			if (pieSeries == null) {
				pieSeries = new org.a.b.a_2("AP厂家分布图");
			}else pieSeries.b();
			
			// Adds one entry per row in list order, so entry i matches manufacturerData row i; the
			// renderers and angle helpers rely on this.
			for(int i = 0; i < list.size(); i++){
				Map<String, Object> currData = list.get(i);
				itemName = (String) currData.get("manufacturer");
				itemCount = (Integer) currData.get("count");
				pieSeries.a(itemName, itemCount);
			}
		}
	
		/**
		 * 获取破饼图上每个扇区的颜色.
		 * 根据扫描结果，获取的是对应厂家的的颜色.
		 * 
		 * @param manufacturer 厂家名称
		 * @return int, 返回对应的颜色
		 * */
		int getColorForManufacturer(String manufacturer)
		{
			// Names are compared ignoring case and the first match wins. -1 marks "not found"
			// until the fallback to DEFAULT_COLOR, and empty data returns DEFAULT_COLOR at once.
			int resultColor = -1;

			if (manufacturerData == null || manufacturerData.size() == 0){
				Logger.error(logTag, "<func: getColorViaCompanyName> mData is null, never get here.");
				return DEFAULT_COLOR;
			}
			
			for (int i = 0; i < manufacturerData.size(); i++) {
				String name = (String) manufacturerData.get(i).get("manufacturer");
				if(manufacturer.equalsIgnoreCase(name)){
					resultColor = (Integer) manufacturerData.get(i).get("color");
					break;
				}
			}
			
			if (resultColor == -1){
				Logger.error(logTag, "<func: getColorViaCompanyName> can not find name:" + manufacturer);
				// 如果没有找到, 使用默认颜色.
				resultColor = DEFAULT_COLOR;
			}
			return resultColor;
		}

		/**
		 * 根据给出的厂商接入点集合, 来构造动态扇形图的渲染器.
		 * 
		 * @param selectedIndex 被选中的扇区下标, 默认为-1
		 * */
		private void buildPieRenderer(int selectedIndex)
		{
			pieRenderer = new org.a.c.b_2();
			pieRenderer.c(false);
			pieRenderer.k(false);
			org.a.c.d_2 r = null;
			// Passes DEFAULT_COLOR for the selected index and PIE_COLORS[i] for every other entry,
			// the reverse of buildCopyRenderer; -1 selects none.
			for (int i = 0; i < pieSeries.c(); i++) {
				pieSeries.c(i);
				r = new org.a.c.d_2();  

				// 判断当前扇区是否被点中, 被点中的扇区对应下标应为selectedIndex.
				if (i == selectedIndex){
					r.a(DEFAULT_COLOR);
				}else {
					r.a(PIE_COLORS[i]);
				}
				pieRenderer.a(r);
			}
		}
		
		/**
		 * 构建扇形图的副本. 主要是颜色选择上与原扇形图有差别(反色).
		 * 
		 * @param selectedIndex 被选中的扇区的下标
		 * */
		private void buildCopyRenderer(int selectedIndex){
			copyRenderer = new org.a.c.b_2();
			copyRenderer.c(false);
			copyRenderer.k(false);
			copyRenderer.n(false);
			// With selectedIndex -1, every entry gets DEFAULT_COLOR.
			for (int i = 0; i < pieSeries.c(); i++) {
				org.a.c.d_2 r = new org.a.c.d_2();

				// 被选中的扇区使用原颜色, 其余扇区使用默认颜色.
				if (i == selectedIndex){
					r.a(PIE_COLORS[i]);
				}else {
					r.a(DEFAULT_COLOR);
				}
				copyRenderer.a(r);
			}
		}
	
		/**
		 * 根据被点中的扇区distance来构建平移动画
		 * 
		 * @param transLeft
		 * @param transRight
		 * 
		 * */
		AnimationSet createAnimation(float transLeft, float transRight){

			Logger.debug(logTag, "<func: createAnimation> transLeft is " + transLeft + ", transRight is " + transRight);
			AnimationSet   mAnimationSet=new AnimationSet(activity, null);
			// The translation runs on x from the chart's current left edge to transLeft, and on y
			// from 0 to transRight. Both targets are dp values converted to pixels just below.
			int left = pieChartView.getLeft();
			int right = pieChartView.getRight();

			Logger.debug(logTag, "<func: createAnimation> left is " + transLeft + ", right is " + transRight);

			transLeft = ImageUtil.dp2px(activity, transLeft);
			transRight = ImageUtil.dp2px(activity, transRight);
			Animation translateAnimation = new TranslateAnimation(
					Animation.ABSOLUTE, left,
					Animation.ABSOLUTE, transLeft,
					Animation.ABSOLUTE, 0,
					Animation.ABSOLUTE, transRight);

			translateAnimation.setDuration(ANIM_DURATION);

			// 扇形滑动的透明选择动画
			Animation alphaAnimation = new AlphaAnimation(0, 1);
			alphaAnimation.setDuration(ANIM_DURATION);

			mAnimationSet.addAnimation(translateAnimation);
			mAnimationSet.addAnimation(alphaAnimation);
			// Keeps the final offset and opacity after the ANIM_DURATION run ends.
			mAnimationSet.setFillAfter(true);

			return mAnimationSet;
		}
		
		/**
		 * 根据被选中的扇区下标计算对应扇区所占的角度范围.
		 * 包括起始角度和结束角度.
		 * 
		 * @param index
		 * 
		 * @return double[] 返回结果为[startAngle, endAngle]
		 * */
		final double[] calculateAngleByIndex(int index){
			Logger.debug(logTag, "<func: calculateAngleByIndex> index is " + index);
			// Angles are proportional to AP counts: each AP spans 360 / allCount degrees, starting
			// from 0 in row order.
			int[] counts = new int[manufacturerData.size()];
			int allCount = 0;
			
			// 累加所有AP的数目.
			for (int i = 0; i < manufacturerData.size(); i++) {
				counts[i] = (Integer) manufacturerData.get(i).get("count");
				allCount += counts[i];
			}

			// 每个AP对应的角度
			double degree = 360.0 / allCount;
			
			// startAngle is an int, so each += truncates. For example, counts 3 and 1 give 90
			// degrees per AP, and index 1 returns [270, 360].
			int startAngle = 0;
			for (int i = 0; i < index; i++) {
				startAngle += counts[i] * degree;
			}

			int endAngle = (int) (startAngle + counts[index] * degree);
			Logger.debug(logTag, "<func: calculateAngleByIndex> start angle is " + startAngle + ", end angle is " + endAngle);
			return new double[]{startAngle, endAngle};
		}
		
		/**
		 * 根据每个扇形的结束角度信息, 将角度分为4类.
		 * 可分成(0, 90], (90, 180], (180, 270], (270, 360)四类.
		 * 
		 * */
		final void classifyAngles(){
			// getSliceIndexAt reads only these lists, so they describe the data as of the last
			// call here.
			angles0To90.clear();
			angles90To180.clear();
			angles180To270.clear();
			angles270To360.clear();
			angles.clear();

			double endAngle = 0;
			for (int i = 0; i < manufacturerData.size(); i++) {
				endAngle = calculateAngleByIndex(i)[1];
				// Because of the branch order, the last test only catches (270, 360). An end angle
				// of 0 or 360 lands in no quarter but is still added to angles.
				if (endAngle > 0 && endAngle <= 90.0){
					angles0To90.add(endAngle);
				}else if (endAngle > 90.0 && endAngle <= 180.0){
					angles90To180.add(endAngle);
				}else if (endAngle > 180.0 && endAngle <= 270.0){
					angles180To270.add(endAngle);
				}else if (endAngle > 180.0 && endAngle < 360.0){
					angles270To360.add(endAngle);
				}
				angles.add(endAngle);
			}
		}

		/**
		 * 根据鼠标按下的点距离圆心点的距离, 和圆心点与该点的连线和正东方向上的夹角, 来找出当前所选中的扇区.
		 * 
		 * @param x, 按下点的横坐标
		 * @param y, 按下点的纵坐标
		 * @return int 返回当前选中的扇区的在数据集中的下标
		 * */
		int getSliceIndexAt(float x, float y){
			// 根据当前按下点的坐标, 首先判断当前被点中的扇形下标是多少.
			int index = -1;

			// The center comes from pieChartView's bounds, halved with integer division before
			// becoming a float.
			float centerX = (pieChartView.getLeft() + pieChartView.getRight()) / 2;
			float centerY = (pieChartView.getTop() + pieChartView.getBottom()) / 2;

			float disX = x - centerX;
			float disY = y - centerY;

			// A tap exactly on the center selects nothing.
			if (disX == 0 && disY == 0){
				return index;
			}

			// 点在y轴上
			if (disX == 0){
				// y轴正方向, 取结束角度为90的扇区下标
				if (disY > 0){
					// On an axis, the slice whose end angle equals that axis angle is taken, with
					// later matches winning. With no exact match the index stays -1, since the
					// quadrant blocks below use strict comparisons and skip axis taps.
					for (int i = 0; i < angles.size(); i++) {
						if (angles.get(i) == 90){
							index = i;
						}
					}
				}else {
					for (int i = 0; i < angles.size(); i++) {
						if (angles.get(i) == 270){
							index = i;
						}
					}
				}
			}

			// 点在x轴上
			if (disY == 0){
				// x轴正方向, 取结束角度为0的扇区下标
				if (disX > 0){
					for (int i = 0; i < angles.size(); i++) {
						if (angles.get(i) == 0){
							index = i;
						}
					}
				}else {
					for (int i = 0; i < angles.size(); i++) {
						if (angles.get(i) == 180){
							index = i;
						}
					}
				}

			}

			/**
			 * 当选中的点不在坐标轴上时, 根据所在象限, 分段找出所选中的扇区.
			 */
			if (x > centerX && y > centerY){
				// Right of and below center is searched in angles0To90. The first end angle whose
				// tangent exceeds the tap's slope disY / disX is the hit: with end angles 60 and
				// 90, disX 10 and disY 5, the slope 0.5 is below tan 60, so the index is 0.
				for (int i = 0; i < angles0To90.size(); i++) {
					double k = Math.tan(angles0To90.get(i) * Math.PI / 180.0);
					if ((disY) / (disX) < k){
						index = i;
						break;
					}
				}

				// With no fit, the first slice of the next quarter is taken.
				if (index == -1){
					index = angles0To90.size();
				}

			}else if (x < centerX && y > centerY){
				for (int i = 0; i < angles90To180.size(); i++) {
					double k = Math.tan(angles90To180.get(i) * Math.PI / 180.0);
					if ((disY) / (disX) < k){
						// Indices in later quarters are offset by the sizes of the earlier quarter
						// lists.
						index = angles0To90.size() + i;
						break;
					}
				}

				if (index == -1){
					index = angles0To90.size() + angles90To180.size();
				}

			}else if (x < centerX && y < centerY){
				for (int i = 0; i < angles180To270.size(); i++) {
					double k = Math.tan(angles180To270.get(i) * Math.PI / 180.0);
					if ((disY) / (disX) < k){
						index = angles0To90.size() + angles90To180.size() + i;
						break;
					}
				}

				if (index == -1){
					index = angles0To90.size() + angles90To180.size() + angles180To270.size();
				}

			}else if (x > centerX && y < centerY){
				for (int i = 0; i < angles270To360.size(); i++) {
					double k = Math.tan(angles270To360.get(i) * Math.PI / 180.0);
					if ((disY) / (disX) < k){
						index = angles0To90.size() + angles90To180.size() + 
								angles180To270.size() + i;
						break;
					}
				}

				if (index == -1){
					// In the last quarter, a miss falls back to the final slice.
					index = angles.size() - 1;
				}
			}
			return index;
		}
		
		/**
		 * 根据动画的扇区的结束角度, 获取扇区的移动偏移量. 进而构建动画.
		 * 
		 * @param  angle 扇区的结束角度
		 * @return double[]; 返回的结果是x方向的位移距离和y方向的位移距离.
		 * */
		double[] calculateOffsetByAngle(double angle){
			double left = 0;
			double right = 0;
			Logger.debug(logTag, "<Func: calculateDisByAngle> angle is " + angle);

			// Offset length in dp; createAnimation converts it to pixels.
			double distance = 7;
			// Both branches reduce to (7 cos a, 7 sin a): 90 gives about (0, 7) and 270 about (0,
			// -7). An angle of 0, or one outside (0, 360], returns (0, 0).
			if (angle > 0 && angle < 180){
				left = distance * Math.cos(angle * Math.PI / 180.0);
				right = distance * Math.sin(angle * Math.PI / 180.0);
			}else if (angle >= 180 && angle <= 360){
				left = distance * Math.cos((360 - angle) * Math.PI / 180.0);
				right = -distance * Math.sin((360 - angle) * Math.PI / 180.0);
			}
			Logger.debug(logTag, "<func: calculateDisByAngle> left is " + left + ", right is " + right);
			
			return new double[]{left, right};
		}
		
		public boolean handleMessage(Message msg){
			Logger.debug(logTag, "<func: handleMessage> msg.what is " + msg.what);
			switch (msg.what) {
			// Each step draws the current value, adds 10 and reschedules every 50 ms until the
			// value reaches targetProgress. For example, target 73 shows 0, 10, ..., 70 and then
			// 73; target 0 shows 0 and stops.
			case PROGRESS_MSG:
				gradeProgress.setProgress(animatedProgress);
				gradeText.setText(String.valueOf(animatedProgress));
				
				animatedProgress += 10;
				if (animatedProgress < targetProgress){
					activity.getHandler().sendEmptyMessageDelayed(PROGRESS_MSG, PROGRESS_DELAY);
				}else {
					// Clearing the flag lets later updateGrade calls write the score directly.
					progressRunning = false;
					gradeProgress.setProgress(targetProgress);
					gradeText.setText(String.valueOf(targetProgress));
				}
				break;
				
			case WifiManagerHelper.EVENT_SCAN_RESULTS:
				// A scan result only triggers a full refresh when lastRefreshTime is more than
				// 2500 ms old.
				if (isStale())
					refreshData();
				break;
			}
			
			return false;
		}
		
		public boolean isStale() {
			return System.currentTimeMillis() - lastRefreshTime > STALE_TIMEOUT_MS;
		}
		
		public void shareImage() {
			Logger.info("APStatisticsAct", "<func: onShareImg> enter.");

			// Hands the whole screen's root layout and the share_content text to ShareUtil, with
			// null as the last argument.
			String content = activity.getString(R.string.share_content);
			ShareUtil shareUtil = ShareUtil.getInstance();
			shareUtil.shareFactoriesPic(activity, this.mainLayout, content, null);
		}
}
