/*
 * Lists CodedText entries as rows with a logo, a name and a remove button, and turns a press of
 * that button into a removal request by row position. Each row keeps a ViewHolder in its tag. On
 * each bind the logo uses the item's code as a drawable resource id, and the button's state and
 * background follow the shared enabled flag. Pressing remove shows a wait dialog and then queues
 * the removal with RouterManager.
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
import com.telritra.wifioverlook.data.CodedText;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

import java.util.List;

public class InternetInfoAdapter extends BaseAdapter {
	List<CodedText> items = null;
	Context context = null;
	LayoutInflater inflater;
	public static final int ITEM_SIZE = 1082130432;//4.0f
	
	boolean enabled = true;
	
	public InternetInfoAdapter(Context ctx, List<CodedText> allData) {
		this.items = allData;
		this.context = ctx;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * The flag applies to all rows, but only as each row is next bound by getView.
	 */
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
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
			view = inflater.inflate(R.layout.item_internet_info, null);
			ViewHolder holder = new ViewHolder();
			holder.logoView = (ImageView) view.findViewById(R.id.ivInternetLogo);
			holder.nameView = (TextView) view.findViewById(R.id.tvInternetName);
			holder.removeButton = (Button) view.findViewById(R.id.btnRemoveInternet);
			view.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		CodedText item = (CodedText) items.get(position);
		
		holder.logoView.setImageResource(item.code);
		holder.nameView.setText(item.text);
		
		if(this.enabled){
			holder.removeButton.setEnabled(true);
			holder.removeButton.setBackgroundResource(R.drawable.btn_station_detail_selector);
		}else{
			holder.removeButton.setEnabled(false);
			holder.removeButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
		}
		
		// A new listener is set on every bind because a recycled row may now stand for a different
		// position.
		holder.removeButton.setOnClickListener(new RemoveClickListener(position));
		return view;
	}
	
	public class RemoveClickListener implements View.OnClickListener{  
		public int position;
	    public RemoveClickListener(int pos) {  
	        this.position = pos;  
	    }  
	     
	    @Override  
	    public void onClick(View v) {  
	    	DialogUtil.showWaitDialog(InternetInfoAdapter.this.context,InternetInfoAdapter.this.context.getString(R.string.please_wait),true);
            // Only the index is sent, namely the row's position in this adapter's list when the
            // row was last bound.
            RouterManager.getInstance().queueRemoveNetLimit(position);
	    }  
	} 

	class ViewHolder {
		public ImageView logoView;
		public TextView nameView;
		public Button removeButton;
	}
}
