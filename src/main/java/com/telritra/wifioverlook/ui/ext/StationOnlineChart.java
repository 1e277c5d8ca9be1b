/*
 * Prepares chart data and axis settings for the time of day at which each parsed point came
 * online, numbered from 1, with date labels covering the last 30 days. createView has to be called
 * first: it fills the data and the renderer and then makes the view. refresh repeats the filling
 * and redraws, but only once that view exists. The chartData and chartRenderer objects are created
 * once and refilled in place, and both fill methods read the shared points list that parsePoint
 * produces entries for.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.StationInfo;
import com.mivivik.util.ImageUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StationOnlineChart {
	static final String TAG = "StationOnlineChartAdapter";
	static final boolean DEBUG = true;

	private Context context;

	private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	private List<DataPoint> points = new ArrayList<DataPoint>();
	/**
	 * Millisecond timestamps in which 0 marks an offline entry; buildChartData sets this to null
	 * after each build.
	 */
	private long[] timestamps;

	private org.a.b.g chartData;
	private org.a.c.e_2 chartRenderer;
	private View chartView;

	public StationOnlineChart(Context context, StationInfo stationInfo, boolean smooth) {
		if (timestamps != null && timestamps.length != 0) {
			points.clear();
			for (int t = 0; t < timestamps.length; t++) {
				points.add(parsePoint(timestamps[t]));
			}
		}
		this.context = context;
		chartData = new org.a.b.g();
		chartRenderer = createRenderer();
	}

	/**
	 * recall this method when the timestamps updated
	 */
	public void refresh() {
		// Does nothing before createView has made the view. After that it refills the same data
		// and renderer objects the view was created with, then redraws.
		if (chartView != null) {
			buildChartData();
			configureRenderer();
			chartView.invalidate();
		}
	}

	public View createView() {
		// Each helper returns the object it fills, so these assignments leave the fields pointing
		// to the same instances.
		chartData = buildChartData();
		chartRenderer = configureRenderer();
		chartView = org.a.a_2.a(context, chartData, chartRenderer, "MM-dd");
		return chartView;
	}

	private org.a.c.e_2 configureRenderer() {
		for (int i = chartRenderer.d() - 1; i >= 0; i--) {
			chartRenderer.b(chartRenderer.a(i));
		}
		org.a.c.f renderer = new org.a.c.f();
		renderer.a(0xFF00E5EE);
		renderer.a(org.a.a.m.CIRCLE);
		renderer.a(6f);
		renderer.f(true);
		renderer.b(2f);

		chartRenderer.a(renderer);

		chartRenderer.c("时间(小时)");

		chartRenderer.r(0);
		chartRenderer.u(6);

		chartRenderer.g((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		chartRenderer.a((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		chartRenderer.b((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));
		chartRenderer.c((float) context.getResources().getDimensionPixelSize(R.dimen.bhu_textsize_chart_label));

		chartRenderer.a(new int[] { dpToPx(20), dpToPx(30), dpToPx(10), dpToPx(10) });
		chartRenderer.a(1d);
		chartRenderer.b(30d);
		chartRenderer.c(12d);
		chartRenderer.d(24d);

		return chartRenderer;
	}

	/**
	 * Converts dp to pixels through ImageUtil for this context's screen.
	 */
	private int dpToPx(int dp) {
		return ImageUtil.dp2px(context, dp);
	}

	private org.a.c.e_2 createRenderer() {
		org.a.c.e_2 renderer = new org.a.c.e_2();
		renderer.g(16f);
		renderer.c(Color.BLACK);
		renderer.d(Color.BLACK);

		renderer.v(0x104E8B);

		renderer.c(16f);
		renderer.b(16f);

		renderer.a(false, false);
		renderer.b(false, false);
		renderer.b(true);
		renderer.e(true);
		renderer.f(true);
		renderer.k(false);

		renderer.r(0);
		renderer.u(10);

		renderer.B(Color.BLACK);
		renderer.b(0, Color.BLACK);
		renderer.b(Paint.Align.RIGHT);
		renderer.b("日期(月/日)");
		renderer.k(6f);

		// Labels run from 29 days ago through today. Only Monday entries, matched by Chinese or
		// English day names, are passed on, cut to their MM.dd prefix and given index i + 1, so
		// positions start at 1 just as the data points do.
		List<String> labels = getDateLabels(new Date(), 30);
		int total = labels.size();
		for (int i = 0; i < total; i++) {
			String value = labels.get(i);
			if (value.contains("一") || value.contains("Mon")) {
				renderer.b(i + 1, value.substring(0, 5));
			}
		}
		return renderer;
	}

	/**
	 * Returns one label per day, formatted MM.dd.EEE, oldest first and ending at curDate; days of
	 * 0 or less gives an empty list. For 30 days the day of year runs from now - 29 up to now, and
	 * a lenient Calendar carries values below 1 back into the previous year.
	 */
	public List<String> getDateLabels(Date curDate, int days) {
		List<String> labels = new ArrayList<String>();
		DateFormat dateFormat = new SimpleDateFormat("MM.dd.EEE");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(curDate);
		int now = calendar.get(Calendar.DAY_OF_YEAR);
		for (int i = days - 1; i >= 0; i--) {
			calendar.set(Calendar.DAY_OF_YEAR, now - i);
			labels.add(dateFormat.format(calendar.getTime()));
		}
		return labels;
	}

	private org.a.b.g buildChartData() {
		for (int i = chartData.c().length - 1; i >= 0; i--) {
			chartData.a(i);
		}
		timestamps = null;
		org.a.b.h series = new org.a.b.h("上线时间");
		int count = points.size();
		// With no points, a single pair (0, 0) is passed so that the series is never left empty.
		if (count == 0) {
			series.a(0, 0);
			chartData.a(series);
			return chartData;
		}

		for (int i = 0; i < count; i++) {
			DataPoint item = points.get(i);
			// Offline entries get Double.MAX_VALUE instead of a time. Online entries use hour plus
			// the minute fraction, with seconds dropped: 14:30 gives 14.5 at its 1-based index.
			if (item.offline) {
				series.a(i + 1, Double.MAX_VALUE);
			} else {
				series.a(i + 1, item.hour + item.minute / 60.0);
			}
		}

		chartData.a(series);
		return chartData;
	}

	private DataPoint parsePoint(long timestamp) {
		DataPoint point = new DataPoint();

		// A timestamp of 0 means offline and leaves every date field at 0.
		if (timestamp == 0) {
			point.offline = true;
		} else {
			point.offline = false;
			Date date = new Date(timestamp);
			// Formats in the default time zone and splits on the dashes into six numeric fields;
			// for example, 08:07:05 yields hour 8, minute 7 and second 5.
			String s = formatter.format(date);
			String[] time = s.split("-");
			point.year = Integer.parseInt(time[0]);
			point.month = Integer.parseInt(time[1]);
			point.day = Integer.parseInt(time[2]);
			point.hour = Integer.parseInt(time[3]);
			point.minute = Integer.parseInt(time[4]);
			point.second = Integer.parseInt(time[5]);
		}
		return point;
	}

	public class DataPoint {
		boolean offline;
		int year;
		int month;
		int day;
		int hour;
		int minute;
		int second;
	}
}
