/*
 * Shows a caller-supplied list of ConfigItem entries, each with a logo, MAC text, company,
 * description and a button that asks RouterManager to remove the entry at that row's position. The
 * list is kept by reference, so getCount and getView reflect its contents at the moment they are
 * called. setEnabled switches the remove buttons on or off for rows bound after the call.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ConfigItem;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.EmptyUtil;

import java.util.List;

public class TPBlackListAdapter extends BaseAdapter {
	public static final int FULL_ALPHA = 0x40800000;
	List<ConfigItem> items = null;
	Context context = null;
	LayoutInflater inflater;
	boolean removable;
	boolean enabled = true;

	public TPBlackListAdapter(Context context, List<ConfigItem> items, boolean removable) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.removable = removable;
	}

	/**
	 * Only stores the flag; rows already on screen change when getView runs for them again, such
	 * as after notifyDataSetChanged.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_tp_black_list, null);
			ViewHolder holder = new ViewHolder();
			holder.logo = (ImageView) view.findViewById(R.id.ivBlackCompanyLogo);
			holder.company = (TextView) view.findViewById(R.id.tpBlackCompany);
			holder.mac = (TextView) view.findViewById(R.id.tvBlackMacAddr);
			holder.desc = (TextView) view.findViewById(R.id.tvDesc);
			holder.removeButton = (Button) view.findViewById(R.id.btnRemoveFromBlackList);
			view.setTag(holder);
		}

		/**
		 * Get display items
		 */
		ViewHolder holder = (ViewHolder) view.getTag();

		ConfigItem config = items.get(position);
		// The logo resource id comes from startPort, the MAC text from apId and the company text
		// from remark.
		holder.logo.setImageResource(config.startPort);
		holder.mac.setText(config.apId);
		holder.company.setText(config.remark);
		// An empty label falls back to the tp_no_desc string.
		if (EmptyUtil.isEmpty(config.label)) {
			holder.desc.setText(context.getString(R.string.tp_no_desc));
		} else {
			holder.desc.setText(config.label);
		}

		// enable remove button or not, by enabled
		if (enabled) {
			holder.removeButton.setEnabled(true);
			holder.removeButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
		} else {
			holder.removeButton.setEnabled(false);
			holder.removeButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
		}
		// The listener carries the row position, so the removal request refers to an index, not to
		// the ConfigItem itself.
		holder.removeButton.setOnClickListener(new RemoveClickListener(position));

		return view;
	}

	/**
	 * Card Holder
	 */
	class ViewHolder {
		public ImageView logo;
		public TextView company;
		public TextView mac;
		public TextView desc;
		public Button removeButton;
	}

	public class RemoveClickListener implements View.OnClickListener {
		public int position;

		public RemoveClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Shows a wait dialog and then requests removal by index. The list and the rows are
			// not changed here, and nothing here dismisses the dialog.
			DialogUtil.showWaitDialog(context, context.getString(R.string.please_wait), true);
			RouterManager.getInstance().requestRemoveBlackByIndex(position);
		}
	}

}
