/*
 * Shows signal strength over the last 60 seconds as a single line, in one of three chart styles
 * that the user cycles through and that is saved in CookieStore. Samples are right-aligned so the
 * newest sits at x = WINDOW_POINTS, and each dBm value is shifted up by RANGE_OFFSET so the
 * plotted range starts at 0. createView and refresh both rebuild the series before the renderer,
 * and the renderer build reads chartType to pick the line style.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.telritra.wifioverlook.R;
import com.mivivik.util.CookieStore;

import java.util.List;
import java.util.Map;

public class LocateChart {
	
	//1分钟内的曲线
	private static final int WINDOW_SECONDS = 60;
	/**
	 * This offset is added to every dBm sample so that -120 dBm plots at 0; with the Y maximum of
	 * 90, the visible span is -120 to -30 dBm.
	 */
	private static final int RANGE_OFFSET = 120;
	private static final String PREF_KEY_CHART_TYPE = "locate_chart_type";
	
	//用于图表Demo中的X方向坐标刻度
	public static double SCALE = 1;//1s
	//定义图表X轴坐标范围，1分钟
	public static final int WINDOW_POINTS = (int) (WINDOW_SECONDS / SCALE);
	//LABEL刻度点个数
	public static final int TYPE_COUNT = 6;
	//标签刻度点分布数
	public static final int LABEL_STEP = WINDOW_POINTS/TYPE_COUNT;
	//实际X方向数据点个数（1s一个），一分钟 => 60+1
	public static final int POINT_COUNT = (int) (WINDOW_SECONDS / SCALE + 1);
	
	/**
	 * Chart styles cycle in the order 1, 2, 3 and then back to 1.
	 */
	public static final int CHART_TYPE_1 = 1;
	public static final int CHART_TYPE_2 = 2;
	public static final int CHART_TYPE_3 = 3;
	
	private org.a.b.g chartData;
	private org.a.c.e_2 renderer;
	private List<Map<String,Double>> data;
	private View chartView;
	
	private Context context;
	private CookieStore preferences;
	private int chartType = CHART_TYPE_1;
	
	public LocateChart(Context context,List<Map<String,Double>> data) {
		this.context = context;
		this.data = data;
		chartData = new org.a.b.g();
		renderer = buildTimeRenderer();
		preferences = new CookieStore(context);
		// Restores the last chosen style before any view exists; a stored -1 is moved to type 1 on
		// the first switch.
		chartType = preferences.getInt(PREF_KEY_CHART_TYPE);
		
	}
	
    /**
     * A stored value other than -1, 1, 2 or 3 is left unchanged, so the cycle never moves off it.
     * The wrapper is emptied and refilled with a view of the new style before the choice is saved.
     */
    public void switchChartType(ViewGroup wrapper){
    	switch (this.chartType) {
		case -1:
			this.chartType = CHART_TYPE_1;
			break;
		case CHART_TYPE_1:
			this.chartType = CHART_TYPE_2;
			break;
		case CHART_TYPE_2:
			this.chartType = CHART_TYPE_3;
			break;	
        case CHART_TYPE_3:
        	this.chartType = CHART_TYPE_1;
			break;		
		default:
			break;
		}
    	
    	wrapper.removeAllViews();
    	wrapper.addView(createView());
    	preferences.setInt(PREF_KEY_CHART_TYPE, this.chartType);
    }
	
	
    public void refresh() {
    	if(chartView != null){
    		chartData = buildSeries();
    		renderer = buildSignalRenderer();
			chartView.invalidate();
    	}
    }
    
    public View createView() {
    	chartData = buildSeries();
    	renderer = buildSignalRenderer();
    	
    	if(chartType == CHART_TYPE_3) {
    		// 3.==========================Chart 3==========================
    		chartView = org.a.a_2.a(context, chartData, renderer, org.a.a.b_2.a_2.DEFAULT);
    	}else if(chartType == CHART_TYPE_2) {
    		// 2.==========================Chart 2==========================
    		//已有视图时只刷新数据
    		if(chartView == null){
    			// Type 2 builds a view only the first time; after that it keeps the current
    			// chartView and calls refresh, which repeats the two builds just done and
    			// invalidates it.
    			chartView = org.a.a_2.a(context, chartData, renderer);
    		}else
    		{
    			refresh();
    		}
    		
        }else{
        	// 1.==========================Chart 1==========================
    		chartView = org.a.a_2.a(context, chartData, renderer);
        }
    	
    	return chartView;
    }
    
    private org.a.c.e_2 buildSignalRenderer() {
    	//清除已有的曲线渲染器
    	for (int i = renderer.d() -1; i>=0 ; i--) {
            renderer.b(renderer.a(i));
    	}
    	
        org.a.c.f seriesRenderer = new org.a.c.f();
        seriesRenderer.a(Color.rgb(255,168,0));//颜色
        seriesRenderer.a(org.a.a.m.POINT);
        seriesRenderer.f(true);
        if(chartType == CHART_TYPE_2) {
	        seriesRenderer.e(true);
	        seriesRenderer.b(0xFFFBDC5F);//填充颜色
	        
        }else if(chartType ==CHART_TYPE_3){
        	renderer.g(0.2);
        }
        seriesRenderer.b(4f);
        renderer.a(seriesRenderer);
        
        renderer.c("Signal (dBm)");
        renderer.r(0);
        renderer.u(7);
        renderer.a(0.0);//设置x轴的最小值  
        renderer.g((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
        renderer.a((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
        renderer.b((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
        renderer.c((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
        // Only the second margin is scaled by screen density (40 dp); the other three are raw
        // pixels.
        renderer.a(new int[]{20, (int) (40 * context.getResources().getDisplayMetrics().density), 20, 25});
        
        renderer.b((double) WINDOW_POINTS);//设置x轴的最大值  
        renderer.c(0.0);//Y设置从0开始
        renderer.d(90.0);//Y轴最大值
		return renderer;
	}
    
    private org.a.c.e_2 buildTimeRenderer() {
    	org.a.c.e_2 renderer = new org.a.c.e_2();
    	renderer.g(16.0f);
        renderer.c(Color.rgb(182,191,208));
        renderer.d(Color.rgb(182,191,208));
        renderer.v(0x104E8B);//Y底部刻度值背景色
        //字体大小
        renderer.c(16f);
        renderer.b(16f);
        renderer.a(false, false);
        renderer.b(false, false);
        renderer.b(true);//显示横向网格
        renderer.e(true);
        renderer.f(true);
        renderer.k(false);//不显示X标签值
        renderer.r(0);
        renderer.u(10);
        renderer.b(16f);
        renderer.a(new int[]{20, 55, 10, 10});//图表边距
        renderer.b(Paint.Align.RIGHT);
        renderer.b("Time (s)");
        
        // X labels every LABEL_STEP = 10 points count seconds back from now: x = 0 reads -60, x =
        // 50 reads -10, and x = 60 reads 0, the only label without a minus sign.
        for(int i=0;i<=WINDOW_POINTS;i++){
        	if(i%LABEL_STEP==0){
        		if(i == WINDOW_POINTS){
        			renderer.b(i, ""+(int)((WINDOW_POINTS-i)*SCALE));
        		}else{
        			renderer.b(i, "-"+(int)((WINDOW_POINTS-i)*SCALE));
        		}
        	}
        }
        // The Y tick labels undo the offset: plotted values 0, 20, 40, 60 and 80 read -120, -100,
        // -80, -60 and -40.
        renderer.c(0d,"-"+RANGE_OFFSET);
        renderer.c(20d,"-"+(RANGE_OFFSET-20));
        renderer.c(40d,"-"+(RANGE_OFFSET-40));
        renderer.c(60d,"-"+(RANGE_OFFSET-60));
        renderer.c(80d,"-"+(RANGE_OFFSET-80));//x,y
        return renderer;
    }
    
    private org.a.b.g buildSeries(){
    	// The same chartData object is emptied from the top index down and refilled with exactly
    	// one series.
    	for (int i = chartData.c().length -1; i >= 0 ; i--) {
        	chartData.a(i);
    	}
    	
    	org.a.b.h dataSeries = new org.a.b.h("信号强度");
    	if(data ==null || data.size() == 0){
    		// No data yields one point at (0, 0), which stands for -120 dBm after the offset.
    		dataSeries.a(0.0, 0.0);
    	}else{
    		int dataSize = data.size();
    		for(int i=0;i<dataSize;i++){
				Map<String, Double> values = data.get(i);
				for (String label : values.keySet()) {
            		// With 5 samples, x runs from 56 to 60, and a -70 dBm reading plots at 50.
            		dataSeries.a(WINDOW_POINTS -(dataSize-1)+i, values.get(label).doubleValue()+(double)RANGE_OFFSET);
            	}
			}
    	}
    	
    	chartData.a(dataSeries);
    	return chartData;
    }
}
