/*
 * Stands in for the AChartEngine chart library (not served by a registry): the chart view. Only
 * the members the app calls are here.
 */
package org.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.a.a.m;
import org.a.b.g;
import org.a.b.h;
import org.a.c.e_2;
import org.a.c.f;

/** Draws the chart from its data and renderer on every onDraw, so invalidate() shows changes. */
public class c_2 extends View {
	static final int LINE = 0, CUBIC = 1, BAR = 2, TIME = 3, PIE = 4;
	private final int kind;
	private final g dataset;
	private final org.a.b.a_2 categories;
	private final org.a.c.b_2 renderer;
	private final float smoothness;
	private final String dateFormat;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF plot;
	/** xMin, xMax, yMin, yMax of the plot area */
	private double[] lim;

	c_2(Context context, int kind, g dataset, org.a.b.a_2 categories, org.a.c.b_2 renderer,
			float smoothness, String dateFormat) {
		super(context);
		this.kind = kind;
		this.dataset = dataset;
		this.categories = categories;
		this.renderer = renderer;
		this.smoothness = smoothness;
		this.dateFormat = dateFormat;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (renderer.applyBackgroundColor) {
			canvas.drawColor(renderer.backgroundColor);
		}
		if (kind == PIE) {
			drawPie(canvas);
		} else {
			drawXY(canvas, (e_2) renderer);
		}
	}

	/** Slices run clockwise from three o'clock in the order added, around the view's centre. */
	private void drawPie(Canvas canvas) {
		double total = 0;
		for (double v : categories.values) {
			total += v;
		}
		float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.8f;
		RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
		paint.setTextSize(renderer.labelsTextSize);
		float start = 0;
		for (int i = 0; total > 0 && i < Math.min(categories.c(), renderer.d()); i++) {
			float sweep = (float) (categories.values.get(i) / total * 360);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(renderer.a(i).color);
			canvas.drawArc(oval, start, sweep, true, paint);
			if (renderer.showLabels) {
				double middle = Math.toRadians(start + sweep / 2);
				text(canvas, categories.c(i), cx + (float) Math.cos(middle) * radius * 1.1f,
						cy + (float) Math.sin(middle) * radius * 1.1f, Paint.Align.CENTER, renderer.labelsColor);
			}
			start += sweep;
		}
	}

	private void drawXY(Canvas canvas, e_2 r) {
		int[] margin = r.margins; // top, left, bottom, right
		plot = new RectF(margin[1], margin[0], getWidth() - margin[3], getHeight() - margin[2]);
		canvas.save();
		canvas.clipOutRect(plot);
		canvas.drawColor(r.marginsColor);
		canvas.restore();

		// Limits left unset come from the data, skipping the gaps (y = Double.MAX_VALUE).
		double[] data = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
		for (h s : dataset.series) {
			for (double[] p : s.points) {
				if (p[1] != Double.MAX_VALUE) {
					data[0] = Math.min(data[0], p[0]);
					data[1] = Math.max(data[1], p[0]);
					data[2] = Math.min(data[2], p[1]);
					data[3] = Math.max(data[3], p[1]);
				}
			}
		}
		lim = new double[] {r.xMin, r.xMax, r.yMin, r.yMax};
		for (int i = 0; i < 4; i++) {
			if (Double.isNaN(lim[i])) {
				lim[i] = Math.abs(data[i]) == Double.MAX_VALUE ? 0 : data[i];
			}
		}
		for (int i = 0; i < 4; i += 2) {
			if (lim[i + 1] <= lim[i]) {
				lim[i + 1] = lim[i] + 1;
			}
		}

		paint.setStrokeWidth(1);
		paint.setTextSize(r.labelsTextSize);
		float yLabelX = r.yLabelsAlign == Paint.Align.RIGHT ? plot.left - 4 : plot.left / 2;
		for (int axis = 0; axis < 2; axis++) {
			Map<Double, String> labels = axis == 0 ? r.xTextLabels : r.yTextLabels;
			if (labels.isEmpty()) {
				labels = numbered(axis == 0 ? r.xLabels : r.yLabels, lim[2 * axis], lim[2 * axis + 1], axis == 0 && kind == TIME);
			}
			for (Map.Entry<Double, String> label : labels.entrySet()) {
				double v = label.getKey();
				if (v < lim[2 * axis] || v > lim[2 * axis + 1]) {
					continue;
				}
				paint.setColor(r.gridColor);
				if (axis == 0) {
					if (r.showGridY) {
						canvas.drawLine(x(v), plot.top, x(v), plot.bottom, paint);
					}
					if (r.showLabels) {
						text(canvas, label.getValue(), x(v), plot.bottom + r.labelsTextSize + 2, Paint.Align.CENTER, r.xLabelsColor);
					}
				} else {
					if (r.showGridX) {
						canvas.drawLine(plot.left, y(v), plot.right, y(v), paint);
					}
					if (r.showLabels) {
						text(canvas, label.getValue(), yLabelX, y(v) + r.labelsTextSize / 3, r.yLabelsAlign, r.yLabelsColor);
					}
				}
			}
		}
		if (r.showAxes) {
			paint.setColor(r.axesColor);
			canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
			canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
		}
		paint.setTextSize(r.axisTitleTextSize);
		text(canvas, r.xTitle, plot.centerX(), plot.bottom + r.labelsTextSize + r.axisTitleTextSize + 6, Paint.Align.CENTER, r.labelsColor);
		canvas.save();
		canvas.rotate(-90, r.axisTitleTextSize, plot.centerY());
		text(canvas, r.yTitle, r.axisTitleTextSize, plot.centerY(), Paint.Align.CENTER, r.labelsColor);
		canvas.restore();

		canvas.save();
		canvas.clipRect(plot);
		int count = Math.min(dataset.b(), r.d());
		for (int i = 0; i < count; i++) {
			drawSeries(canvas, dataset.b(i), (f) r.a(i), i, count, r);
		}
		canvas.restore();
	}

	/** count + 1 labels evenly from min to max; none when count is 0. */
	private Map<Double, String> numbered(int count, double min, double max, boolean time) {
		Map<Double, String> labels = new TreeMap<Double, String>();
		for (int i = 0; count > 0 && i <= count; i++) {
			// Labels are spaced evenly from min to max. With limits 0 and 7 and count 5 they fall
			// at 0, 1.40, 2.80, 4.20, 5.60 and 7, where AChartEngine rounds its labels to tidy
			// steps.
			double v = min + (max - min) * i / count;
			labels.put(v, time ? new SimpleDateFormat(dateFormat).format(new Date((long) v))
					: v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v));
		}
		return labels;
	}

	private void drawSeries(Canvas canvas, h s, f sr, int index, int count, e_2 r) {
		// A y of Double.MAX_VALUE breaks the line; each unbroken run is drawn on its own.
		List<List<float[]>> runs = new ArrayList<List<float[]>>();
		List<float[]> run = null;
		for (double[] p : s.points) {
			if (p[1] == Double.MAX_VALUE) {
				run = null;
				continue;
			}
			if (run == null) {
				runs.add(run = new ArrayList<float[]>());
			}
			run.add(new float[] {x(p[0]), y(p[1])});
		}
		for (List<float[]> points : runs) {
			if (kind == BAR) {
				// The bars at one x share an X unit, narrowed by the bar spacing, side by side.
				float width = (float) (plot.width() / (lim[1] - lim[0]) / (1 + r.barSpacing)) / count;
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(sr.color);
				for (float[] p : points) {
					float left = p[0] - width * count / 2 + width * index;
					canvas.drawRect(left, Math.min(p[1], plot.bottom), left + width, plot.bottom, paint);
				}
				continue;
			}
			Path path = path(points);
			if (sr.fillBelowLine) {
				Path fill = new Path(path);
				fill.lineTo(points.get(points.size() - 1)[0], plot.bottom);
				fill.lineTo(points.get(0)[0], plot.bottom);
				fill.close();
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(sr.fillBelowLineColor);
				canvas.drawPath(fill, paint);
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(sr.lineWidth);
			paint.setColor(sr.color);
			canvas.drawPath(path, paint);
			if (sr.pointStyle == m.CIRCLE) {
				paint.setStyle(sr.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
				paint.setStrokeWidth(sr.pointStrokeWidth);
			}
			for (float[] p : points) {
				if (sr.pointStyle == m.CIRCLE) {
					canvas.drawCircle(p[0], p[1], r.pointSize, paint);
				} else {
					canvas.drawPoint(p[0], p[1], paint);
				}
			}
		}
		paint.setTextSize(sr.annotationsTextSize);
		for (int i = 0; i < s.noteTexts.size(); i++) {
			double[] p = s.notePoints.get(i);
			text(canvas, s.noteTexts.get(i), x(p[0]), y(p[1]), Paint.Align.CENTER, sr.annotationsColor);
		}
	}

	/** Straight segments, or for the smooth line cubic curves whose control points follow the neighbours. */
	private Path path(List<float[]> points) {
		Path path = new Path();
		path.moveTo(points.get(0)[0], points.get(0)[1]);
		float k = kind == CUBIC ? smoothness / 2 : 0;
		for (int j = 1; j < points.size(); j++) {
			float[] a = points.get(j - 1), b = points.get(j);
			float[] before = points.get(Math.max(j - 2, 0)), after = points.get(Math.min(j + 1, points.size() - 1));
			path.cubicTo(a[0] + (b[0] - before[0]) * k, a[1] + (b[1] - before[1]) * k,
					b[0] - (after[0] - a[0]) * k, b[1] - (after[1] - a[1]) * k, b[0], b[1]);
		}
		return path;
	}

	private float x(double v) {
		return plot.left + (float) ((v - lim[0]) / (lim[1] - lim[0]) * plot.width());
	}

	private float y(double v) {
		return plot.bottom - (float) ((v - lim[2]) / (lim[3] - lim[2]) * plot.height());
	}

	private void text(Canvas canvas, String text, float x, float y, Paint.Align align, int color) {
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(align);
		paint.setColor(color);
		canvas.drawText(text, x, y, paint);
	}
}
