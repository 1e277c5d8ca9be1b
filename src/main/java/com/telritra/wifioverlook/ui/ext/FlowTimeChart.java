/*
 * Builds and redraws a speed chart with one line per source host over a 30-second window, reading
 * the host map passed to the constructor each time it rebuilds. createView builds the dataset,
 * then the renderer, then the view. refresh repeats the same two builds only once a view exists,
 * then invalidates that view. buildDataset must run before populateRenderer because it recomputes
 * maxSpeed, which picks the Y scale, and rebuilds chartData, from which the X label count is read.
 * Samples are right-aligned so the newest sits at x = WINDOW_POINTS, and X labels come from the
 * first host's timestamps.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.AppConstants;
import com.mivivik.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FlowTimeChart {
	static final String TAG = "FlowTimeChartAdapter";
	
	//30个数据点
	private static final int WINDOW_SECONDS = 30;
	//用于图表Demo中的X方向坐标刻度
	public static double SCALE = 1;//1s
	
	//定义图表X轴坐标范围，30秒
	public static final int WINDOW_POINTS = (int) (WINDOW_SECONDS / SCALE);
	//LABEL刻度点个数
	public static final int LABEL_COUNT = 6;
	//标签刻度点分布数
	public static final int LABEL_STEP = WINDOW_POINTS/LABEL_COUNT;
	//实际X方向数据点个数（1s一个），30秒 => 30+1
	public static final int POINT_COUNT = (int) (WINDOW_SECONDS / SCALE + 1);
	
	//上下限：
	static final int KB_BYTES = 1024;
	/**
	 * Y-scale tiers are in bytes per second; the largest, 500 * 1024 * 1024 = 524,288,000, still
	 * fits in an int.
	 */
	static final int SPEED_LIMIT_150K = 150*KB_BYTES;//150K
	static final int SPEED_LIMIT_500K = 500*KB_BYTES;//500K
	static final int SPEED_LIMIT_1M = KB_BYTES*KB_BYTES;//1M
	static final int SPEED_LIMIT_10M = 10*KB_BYTES*KB_BYTES;//10M
	static final int SPEED_LIMIT_50M = 50*KB_BYTES*KB_BYTES;//50M
	static final int SPEED_LIMIT_100M = 100*KB_BYTES*KB_BYTES;//100M
	static final int SPEED_LIMIT_500M = 500*KB_BYTES*KB_BYTES;//500M
			
	private org.a.b.g chartData;
	private org.a.c.e_2 renderer;
	private View chartView;
	
	private Context context;
	private List<String> labels = new ArrayList<String>();
	/**
	 * Holds the largest sample seen by the last buildDataset and is never below SPEED_LIMIT_150K,
	 * since each build starts from that floor; populateRenderer uses it to pick the Y tier.
	 */
	public double maxSpeed = SPEED_LIMIT_150K;
	/**
	 * Keyed by host, each list holds samples oldest first; populateRenderer splits each sample key
	 * on ':' and parses the part after the first colon as a long number of seconds.
	 */
	private Map<String,LinkedList<Map<String,Double>>> data;
	/**
	 * The first ten hosts in iteration order take these colors in turn, and any later host gets
	 * randomColor.
	 */
	public int[] COLORS = new int[] {
	    Color.parseColor("#004098"),
	    Color.parseColor("#0066b5"),
	    Color.parseColor("#008cba"),
	    Color.parseColor("#009fd6"),
	    Color.parseColor("#14b2f4"),
	    Color.parseColor("#00a888"),
	    Color.parseColor("#69ca8d"),
	    Color.parseColor("#fff100"),
	    Color.parseColor("#ffcf14"),
	    Color.parseColor("#ff8500")
	  };
	/**
	 * Next COLORS slot; it is reset to 0 on each populateRenderer call, so the same host order
	 * yields the same colors.
	 */
	int colorIndex = 0;
	int colorCount;
	public Map<String,Integer> labelIndices = new HashMap<String,Integer>();
	/**
	 * Reference second for the 5-second label grid; it is set only while the first host holds
	 * exactly one sample, and otherwise it keeps its value across calls.
	 */
	long baseTime = 0;
	
	public FlowTimeChart(Context context, Map<String,LinkedList<Map<String,Double>>> data) {
		this.context = context;
		this.data = data;
		chartData = new org.a.b.g();
		// The context must already be stored here because createRenderer reads text sizes and dp
		// conversions from it.
		renderer = createRenderer();
		
		colorCount = COLORS.length;
	}
	
    /**
     * Does nothing until createView has produced a view, and then rebuilds in the same
     * dataset-then-renderer order.
     */
    public void refresh() {
    	if(chartView != null){
    		chartData = buildDataset();
    		renderer = populateRenderer();
			chartView.invalidate();
    	}
    }
    
    public View createView() {
    	chartData = buildDataset();
    	renderer = populateRenderer();
    	chartView = org.a.a_2.a(context,chartData, renderer, "MM-dd");
    	return chartView;
    }
    /**
     * 生产随机颜色
     * @return 随机颜色值
     */
    public int randomColor(){
    	// A new Random is made per call and each channel is drawn from 0 to 255, so hosts past the
    	// tenth can change color on every refresh.
    	Random r = new Random();
    	return Color.rgb(r.nextInt(256), r.nextInt(256), r.nextInt(256));
    }
   
    private org.a.c.e_2 populateRenderer(){
    	/**
		 * 动态构造多条曲线，不能在DataSet里做（每次都会清空所有的Series）;
		 * 每条曲线对应一个Series渲染器。
		 */
    	//清除已有的曲线渲染器
    	for (int i = renderer.d() -1; i>=0 ; i--) {
            // Walking down from the highest index keeps the lower indices valid while entries are
            // removed one at a time.
            renderer.b(renderer.a(i));
    	}
    	
    	// With no data, one styled renderer is still added to match the single placeholder point
    	// that buildDataset creates.
    	if(data ==null || data.size() == 0){
    		//图表坐标系
    		org.a.c.f seriesRenderer = new org.a.c.f();
    		seriesRenderer.a(0xFF00E5EE);
    		seriesRenderer.a(org.a.a.m.POINT);
    		seriesRenderer.f(true);
    		seriesRenderer.b(2f);
    		renderer.a(seriesRenderer);
    	}else{//多条曲线
    		Iterator<String> it = data.keySet().iterator();
    		// Labels are rebuilt from the first host in iteration order only, and every other host
    		// shares them, so the hosts are expected to have samples at the same times.
    		labels.clear();
    		colorIndex = 0;
    		boolean firstSeries = true;
    		int dataSize = 0;
    		while (it.hasNext()) {
    			String sourcehost = it.next();
    			if(firstSeries){//Note: 不能为每条曲线单独构造标签序列，因为目前是共用的一套
    				LinkedList<Map<String, Double>> mapInfo = data.get(sourcehost);
	    			firstSeries = false;
	    			dataSize = mapInfo.size();
	    			for(int i=0;i<mapInfo.size();i++){
	    				Map<String, Double> values = mapInfo.get(i);
	    				for (String label : values.keySet()) {
	    					// baseTime is set only while the window holds one sample, so the
	    					// 5-second grid stays anchored to that first sample as the window
	    					// fills.
	    					if(dataSize == 1) {
	    						//只有一个数据时，以其时间作为标签基准时间
	    						baseTime = Long.parseLong(label.split(":")[1]);
	    					}
	    					labels.add(label);
	    				}
	    			}
	    		}
    			int color;
    			if(colorIndex < colorCount){
    				color = COLORS[colorIndex];
    				colorIndex ++;
    			}else {
    				color = randomColor();
				}
    			org.a.c.f r = new org.a.c.f();
    			r.a(color);
    			r.a(org.a.a.m.POINT);
    			r.f(true);
    			r.b(2f);
    			renderer.a(r);
			}
    		
    		renderer.ab();//Clear X labels have added
    		// The loop bound comes from chartData, which buildDataset has just rebuilt, and labels
    		// must hold at least that many entries for labels.get(j).
    		int showCount = chartData.b(0).f();
    		for (int j=0;j<showCount; j++) {
    			int index = j;
    			// This uses the same right-aligned x as buildDataset: with 4 samples, j = 0..3
    			// gives x = 27..30.
    			double physicalIndex = 0.0d + WINDOW_POINTS - (dataSize-1) + index;
	            String label = labels.get(j);
	            long timeStamp = Long.parseLong(label.split(":")[1]);
	            long secondDiff = timeStamp-baseTime;
	            // With baseTime 100, a label ending in :115 gives a difference of 15 and is shown,
	            // while one ending in :117 is not.
	            if(secondDiff%5 == 0){
	            	//5秒步子，屏幕上最多显示6个标签（从右面侧滚进数据）
	            	renderer.b(physicalIndex, label);
		    	}
			}
    	}
    	
    	renderer.ae();//Y
        // The first tier uses <= and the rest use <, so exactly 150K stays on the KB scale; a
        // maxSpeed at or above 500M matches no branch.
        if(maxSpeed <= SPEED_LIMIT_150K){
        	renderer.c("速率 (KB/s)");
        	renderer.d((double) SPEED_LIMIT_150K);
        	for(int i=0;i<=5;i++){
        		// The scale has five equal steps: 153,600 / 5 = 30,720 bytes, labeled 0, 30, ...
        		// 150 KB/s.
        		renderer.c(i*(SPEED_LIMIT_150K/5), i*(SPEED_LIMIT_150K/5)/KB_BYTES+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_500K){
        	renderer.c("速率 (KB/s)");
        	renderer.d((double) SPEED_LIMIT_500K);
        	for(int i=0;i<=5;i++){
        		renderer.c(i*(SPEED_LIMIT_500K/5), i*(SPEED_LIMIT_500K/5)/KB_BYTES+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_1M){
        	renderer.c("速率 (MB/s)");
        	renderer.d((double) SPEED_LIMIT_1M);
        	for(int i=0;i<=5;i++){
        		// This tier divides as float so the MB labels read 0.0, 0.2, ... 1.0 rather than
        		// truncating to 0.
        		renderer.c(i*(SPEED_LIMIT_1M/5), (SPEED_LIMIT_1M/5f)*i/(float)(KB_BYTES*KB_BYTES)+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_10M){
        	renderer.c("速率 (MB/s)");
        	renderer.d((double) SPEED_LIMIT_10M);
        	for(int i=0;i<=5;i++){
        		// Integer division is exact here: 10M / 5 = 2,097,152 bytes, labeled 0, 2, ... 10
        		// MB/s.
        		renderer.c(i*(SPEED_LIMIT_10M/5), i*(SPEED_LIMIT_10M/5)/(KB_BYTES*KB_BYTES)+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_50M){
        	renderer.c("速率 (MB/s)");
        	renderer.d((double) SPEED_LIMIT_50M);
        	for(int i=0;i<=5;i++){
        		renderer.c(i*(SPEED_LIMIT_50M/5), i*(SPEED_LIMIT_50M/5)/(KB_BYTES*KB_BYTES)+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_100M){
        	renderer.c("速率 (MB/s)");
        	renderer.d((double) SPEED_LIMIT_100M);
        	for(int i=0;i<=5;i++){
        		renderer.c(i*(SPEED_LIMIT_100M/5), i*(SPEED_LIMIT_100M/5)/(KB_BYTES*KB_BYTES)+"");
        	}
        }else if(maxSpeed < SPEED_LIMIT_500M){
        	renderer.c("速率 (MB/s)");
        	renderer.d((double) SPEED_LIMIT_500M);
        	for(int i=0;i<=5;i++){
        		renderer.c(i*(SPEED_LIMIT_500M/5), i*(SPEED_LIMIT_500M/5)/(KB_BYTES*KB_BYTES)+"");
        	}
        }
		return renderer;
    }
    
    private org.a.c.e_2 createRenderer() {
		org.a.c.e_2 renderer = new org.a.c.e_2();
		renderer.c(AppConstants.LockColors.COLOR_GRAY_DARK);
	    renderer.d(Color.BLACK);
	    renderer.v(0x104E8B);
	    
		renderer.a(false, false);//不允许缩放
	    renderer.b(false, false);//不允许拖动
		renderer.b(true);
	    renderer.e(true);
	    renderer.f(true);
	    renderer.k(false);//是否显示x刻度数值
	    
	    renderer.B(Color.BLACK);//标签文字的颜色
	    renderer.b(0, Color.BLACK);//刻度值字体颜色
	    //设定字体大小
	    renderer.g((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
	    renderer.a((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
	    renderer.b((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
	    renderer.c((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));

	    // Margins are given in dp and converted to pixels for the current screen density.
	    renderer.a(new int[]{toPixels(20), toPixels(30), toPixels(10), toPixels(10)});//图表边距
	    renderer.b(Paint.Align.RIGHT);
	    renderer.b("时间 (m:s)");
        
		renderer.r(0);
		renderer.u(0);
	    
		renderer.a(0.0);//设置x轴的最小值  
        // The X range matches the right-aligned sample positions, from 0 through WINDOW_POINTS.
        renderer.b((double) WINDOW_POINTS);//设置x轴的最大值  
        renderer.c(0.0);//Y设置从0开始
	    return renderer;
	}
    
    private int toPixels(int dips) {
        return ImageUtil.dp2px(this.context, (float) dips);
    }
    
    private org.a.b.g buildDataset(){
    	// The same chartData object is emptied from the last index down and then refilled, so one
    	// instance is reused across refreshes.
    	for (int i = chartData.c().length -1; i >= 0 ; i--) {
        	chartData.a(i);
    	}
    	
    	// maxSpeed is reset to the lowest tier on every build so the Y scale can shrink again when
    	// traffic drops.
    	maxSpeed = SPEED_LIMIT_150K;
    	if(data ==null || data.size() == 0){
        	// Empty data still gets one point at (0, 0) so the chart has something to draw.
        	org.a.b.h dataSeries = new org.a.b.h("Speed");
        	dataSeries.a(0.0, 0.0);
        	chartData.a(dataSeries);
    	}else{
    		Iterator<String> it = data.keySet().iterator();
    		
    		while (it.hasNext()) {
    			String sourcehost = it.next();
    			LinkedList<Map<String, Double>> mapInfo = data.get(sourcehost);
    			org.a.b.h dataSeries = new org.a.b.h("Speed");
    			int dataSize = mapInfo.size();
    			
    			for(int i=0;i<dataSize;i++){
    				Map<String, Double> values = mapInfo.get(i);
    				for (String label : values.keySet()) {
	            		Double value = values.get(label);
	            		
	            		int index = i;
	            		// The x position is right-aligned: 3 samples give x = 28, 29 and 30, with
	            		// the newest at the right edge.
	            		double physicalIndex = 0.0d + WINDOW_POINTS - (dataSize-1) + index;
	            		// A missing value is plotted at Double.MAX_VALUE so the sample keeps its x
	            		// slot, and it does not affect maxSpeed.
	            		if(value == null){
	            			//离散点
	            			dataSeries.a(physicalIndex, Double.MAX_VALUE);
		            	}else{
		            		// Negative speeds are clamped to 0 before they are plotted and
		            		// compared with maxSpeed.
		            		if(value< 0){
		            			value = 0d;
		            		}
		            		dataSeries.a(physicalIndex, value.doubleValue());
		            		
		            		if(maxSpeed < value){
		            			maxSpeed = value;
		            		}
		            	}
	            	}
    			}
    			chartData.a(dataSeries);
			}
    	}
    	
    	return chartData;
    }
}
