/*
 * Fills a grid with one cell per NamedCount, each showing the item's name and a fixed icon, with
 * every cell forced to a height given at construction. A new cell is inflated and sized once and
 * keeps a ViewHolder in its tag, while a recycled cell only gets new text and a new item. Each
 * cell also carries its NamedCount under R.id.tag_apinfo, so click handling can read the item from
 * the view.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.NamedCount;

import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {
	private static final String TAG = "FuntionGridAdapter";
	private Context context;
	private LayoutInflater inflater;
	private AbsListView.LayoutParams itemLayoutParams;
	private List<NamedCount> items;
	private int itemHeight;
	private static boolean showIcons = true;
	public FunctionGridAdapter(Context context, List<NamedCount> items,int width) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		// The constructor's width argument is used as the height of every cell.
		this.itemHeight = width;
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
		View view = convertView;
		if (view == null) {
			// Inflating against the parent without attaching gives the view layout params made by
			// the parent, which the AbsListView cast below depends on.
			view = inflater.inflate(R.layout.item_function_grid, parent, false);
			itemLayoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
			itemLayoutParams.width = AbsListView.LayoutParams.MATCH_PARENT;
			itemLayoutParams.height = itemHeight;
			RelativeLayout itemContainer = (RelativeLayout)view.findViewById(R.id.item_container);
			// The same params object is also applied to the inner container, so both get full
			// width and the fixed height.
			itemContainer.setLayoutParams(itemLayoutParams);
			ViewHolder holder = new ViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.function_name);
			holder.iconView = (ImageView) view.findViewById(R.id.function_icon);
			view.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		NamedCount item = (NamedCount) items.get(position);
		holder.nameView.setText(item.name);
		// Every cell shows the same drawable, whatever the item.
		holder.iconView.setImageResource(R.drawable.help_white_1);
		view.setTag(R.id.tag_apinfo, item);
		return view;
	}

	class ViewHolder {
		public TextView nameView;//功能名称
		public ImageView iconView;
	}
}
