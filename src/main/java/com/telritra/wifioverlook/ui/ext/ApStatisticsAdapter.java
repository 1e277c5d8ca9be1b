/*
 * Turns a list of per-manufacturer maps into list rows, each showing a rounded color swatch, the
 * manufacturer name, a count and a percentage rate. Row colors are taken by position from
 * VendorStatistics.PIE_COLORS, so row i uses palette entry i. The row whose index equals
 * selectedPosition gets a distinct background. Each row view also carries its item's "list" entry
 * as a keyed tag, for whoever handles clicks on it.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.cases.VendorStatistics;
import com.mivivik.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApStatisticsAdapter extends BaseAdapter{
	private final String TAG = "APStatisticsAdapter";
	public static final String KEY_MANUFACTURER = "manufacturer";
	public static final String KEY_COUNT = "count";
	public static final String KEY_RATE = "rate";
	public static final String KEY_COLOR = "color";
	private final boolean loaded = false;
	
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this with the caller's list, so the adapter shares that list rather
	 * than copying it.
	 */
	private List<Map<String,Object>> items = new ArrayList<Map<String,Object>>();
	int colors[] = VendorStatistics.PIE_COLORS;
	/**
	 * Public so callers can move the highlight. A new value only shows once the list redraws its
	 * rows.
	 */
	public int selectedPosition = 0;
	
	public ApStatisticsAdapter(Context context, List<Map<String,Object>> items)
	{
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// A new row is built only when there is no recycled view to reuse. Its child views are
			// looked up once and kept in a ViewHolder stored as the untagged view tag.
			convertView = inflater.inflate(R.layout.item_statistics_manufacturer, null);
			ViewHolder holder = new ViewHolder();
			holder.colorView = (ImageView)convertView.findViewById(R.id.iv_color);
			holder.manufacturerText = (TextView)convertView.findViewById(R.id.tv_manufacturers);
			holder.countText = (TextView)convertView.findViewById(R.id.tv_count);
			holder.rateText = (TextView)convertView.findViewById(R.id.tv_rate);
			convertView.setTag(holder);
		}
		
		Map<String,Object> item = items.get(position);
		ViewHolder holder = (ViewHolder)convertView.getTag();
		
		GradientDrawable gd = new GradientDrawable();
		float rounds = ImageUtil.dp2px(context, 10);
		// Eight values are four x/y radius pairs, one pair per corner, so every corner is rounded
		// by 10dp.
		gd.setCornerRadii(new float[]{rounds,rounds,rounds,rounds,rounds,rounds,rounds,rounds});
		// Adding 0xFF000000 sets full alpha, so palette entries are expected to hold only RGB;
		// e.g. 0x3399CC becomes opaque 0xFF3399CC.
		gd.setColor(colors[position]+0xFF000000);
		
		holder.colorView.setBackgroundDrawable(gd);
		// Joining with "" prints a missing value as "null" instead of throwing.
		holder.manufacturerText.setText(item.get(KEY_MANUFACTURER) + "");
		// The count must be stored as an Integer, or this cast throws.
		holder.countText.setText((Integer)item.get(KEY_COUNT)+ "");
		holder.rateText.setText(item.get(KEY_RATE)+ "%");
		
		if(selectedPosition == position){
			convertView.setBackgroundResource(R.drawable.shape_vender_item);
		}else{
			convertView.setBackgroundResource(R.drawable.btn_vender_item_selector);
		}
		
		// A keyed tag is used so it sits alongside the ViewHolder in the plain tag without
		// replacing it.
		convertView.setTag(R.id.tag_apinfo, item.get("list"));
		
		return convertView;
	}

	class ViewHolder{
		ImageView colorView;
		TextView manufacturerText;
		TextView countText;
		TextView rateText;
	}
	
}
