/*
 * Builds a list of two kinds of rows from a list of maps: section titles and security items
 * described by SecurityConstants. The rows decide which items can be fixed automatically, fixed by
 * hand, or are already shown as safe. The auto-fixable items are checked at construction, and each
 * item's checked state is kept in checkedMap under its alias and copied into the bug's visible
 * flag. The selected count and restoreState decide whether the auto-fix title button is enabled.
 * restoreState 1, set by RestoreClickListener, hides the checkboxes and disables that button the
 * next time the rows are bound.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.credential.SecurityConstants;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuestionListAdapter extends BaseAdapter {
	private static final String TAG = "QuestionListAdapter";
	/**
	 * Each map needs a "type" String and a "value". Content rows also need an "auto" Boolean and a
	 * SecurityConstants value, and rows for manual fixes need a "manual" Integer.
	 */
	List<Map<String, Object>> items;
	Context context = null;
	LayoutInflater inflater;
	
	/**
	 * Keyed by bug alias, so two items with the same alias share one checked state.
	 */
	Map<String, Boolean> checkedMap = new HashMap<String, Boolean>();
	/**
	 * A single animation instance is shared by every row that shows the severity 1 spinner.
	 */
	private Animation rotateAnimation;
	
	/**
	 * The value 1 hides the checkboxes on auto-fixable rows and disables the auto-fix title
	 * button. Nothing shown here resets it.
	 */
	private int restoreState = 0;
	
	public void setRestoreState(int restoreState) {
		this.restoreState = restoreState;
	}
	
	public QuestionListAdapter(Context context, List<Map<String, Object>> items ) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		// Turns 0 to 358 degrees about the view's centre, taking one second per turn at a constant
		// speed, and restarts without end.
		rotateAnimation = new RotateAnimation(0f, 358f,  
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,  
				0.5f);  
		rotateAnimation.setDuration(1000);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
		rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
		// Pre-checks every auto-fixable item before the first row is bound.
		applyCheckedState(true);
	}
	
	/**
	 * Returns the bug only for content values with auto true and a severity other than 2. These
	 * are the same rows that getView gives a checkbox.
	 */
	private SecurityConstants getBugItem(Map<String, Object> item){
		Object value = item.get("value");
		if(value instanceof SecurityConstants){
			SecurityConstants bug = (SecurityConstants)value;
			boolean auto = (Boolean)item.get("auto");
			if(auto && bug.severity != 2)
				return bug;
		}
		return null;
	}
	
	private void applyCheckedState(boolean checked){
		// Only content rows are checked; title rows hold a String value.
		int count = getCount();
		for(int i=0; i<count; i++){
			if(getItemViewType(i) != 1)
				continue;
			
			Map<String, Object> itemMap = items.get(i);
			
			SecurityConstants bug = this.getBugItem(itemMap);		
			if(bug!=null){
				checkedMap.put(bug.alias, checked);
				// Keeps bug.visible equal to the checkbox state. ItemCheckListener does the same.
				bug.visible=checked;
			}
		}
	}
	
	public void selectAll(boolean check){
		// Clearing first drops aliases of items that no longer pass getBugItem, so they stop
		// counting towards getSelectedCount.
		checkedMap.clear();
		applyCheckedState(check);
	}
	
	/**
	 * Counts the true entries. For example, three auto items with one unchecked give 2.
	 */
	public int getSelectedCount(){
		int count=0;
		Iterator<String> it = checkedMap.keySet().iterator();
		while(it.hasNext()){
			if(checkedMap.get(it.next())){
				count++;
			}
		}
		Logger.info(TAG, "<func : getSelectedCount>  count : "+count);
		return count;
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

	/**
	 * Two view types, so the list only hands back a recycled row of the same type as convertView.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position){
		// "typeContent" maps to 1, and "typeTitle" or any other value maps to 0. A missing "type"
		// key throws a NullPointerException.
		String type = (String) items.get(position).get("type");
		int id = 0;
		if(type.equals("typeTitle")){
			id = 0;
		}else if(type.equals("typeContent")){
			id = 1;
		}else{
			id = 0; 
		}
		return id;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int itemType = this.getItemViewType(position);
		
		// Fields for the other row type stay null in the holder, so each binding branch below only
		// touches the views its layout provides.
		if (convertView == null) {
			ViewHolder holder=new ViewHolder();
			if (itemType == 0) {
				convertView = inflater.inflate(R.layout.item_question_title,   
		                null);   
				holder.titleView = (TextView) convertView.findViewById(R.id.title);
				holder.actionButton = (Button) convertView.findViewById(R.id.restore_login_pwd_btn);
			}else if(itemType == 1){
				convertView = inflater.inflate(R.layout.item_question_info,   
		                null);
				
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_is_restore);
				holder.orderView=(TextView)convertView.findViewById(R.id.restore_order);
				holder.mainInfoView=(TextView)convertView.findViewById(R.id.restore_main_info);
				holder.secondInfoView=(TextView)convertView.findViewById(R.id.restore_second_info);
				holder.stateTextView=(TextView)convertView.findViewById(R.id.restore_state_info);
				holder.okImage=(ImageView)convertView.findViewById(R.id.restore_ok_img);
				holder.stateImage=(ImageView)convertView.findViewById(R.id.restore_state_img);
				holder.actionButton=(Button)convertView.findViewById(R.id.restore_login_pwd_btn);
			}
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		Map<String, Object> item = this.items.get(position);
		
		if (itemType == 0) {
			String title = (String) item.get("value");
			holder.titleView.setText(title);
			// Only the title row whose text is exactly "自动修复项" shows the restore button. Every
			// other title hides it.
			if(title.equals("自动修复项")){
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.actionButton.setOnClickListener(new RestoreClickListener(this));
				// The button is enabled only if at least one item is checked and a restore has not
				// started. For example, unchecking every item disables it after the next rebind.
				if (getSelectedCount() != 0 && restoreState != 1) { 
					holder.actionButton.setEnabled(true); 
					holder.actionButton.setBackgroundResource(R.drawable.btn_home_restore_selector);
				} else { 
					holder.actionButton.setEnabled(false); 
					holder.actionButton.setBackgroundResource(R.drawable.shape_detail_disable_frame);
				} 
			}else {
				holder.actionButton.setVisibility(View.INVISIBLE);
			}
		} else if(itemType == 1){
			SecurityConstants bug = (SecurityConstants) item.get("value");
			
			// Set again on every bind, so a recycled checkbox always reports to the bug of its
			// current row.
			holder.checkBox.setOnClickListener(new ItemCheckListener(bug,holder));
			
			boolean auto = (Boolean) item.get("auto");
			// Items that are not auto-fixable and have severity 0 get an action button instead of
			// a checkbox. "manual" picks its handler, and any value other than 1 or 2 leaves the
			// recycled handler in place.
			if ((auto == false && bug.severity == 0)) {
				
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.okImage.setVisibility(View.GONE);
				holder.stateImage.setVisibility(View.GONE);
				holder.stateTextView.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.GONE);
				
				int manual = (Integer) item.get("manual");
				if (manual == 1) {
					holder.actionButton.setOnClickListener(
							new OneKeyRestoreClickListener(this));
				} else if (manual == 2) {
					holder.actionButton.setOnClickListener(
							new SwitchModeClickListener(this));
				}
			} else if ((auto == true && bug.severity != 2)) {
				Logger.info(TAG, "mainDesc : "+bug.alias+ 
						"  mRestoreState : " + restoreState + "  status : " + bug.severity);
				holder.actionButton.setVisibility(View.INVISIBLE);
				if (restoreState == 1) {
					holder.checkBox.setVisibility(View.INVISIBLE);
				}
				else { 
					holder.okImage.setVisibility(View.GONE);
					holder.checkBox.setVisibility(View.VISIBLE);
					// Unboxes the stored state; the alias is present because applyCheckedState
					// selects rows by the same test. setChecked here does not trigger
					// ItemCheckListener, which only reacts to clicks.
					holder.checkBox.setChecked(checkedMap.get(bug.alias));
				} 
				
				// Severity 0 shows the red-toned "未修复" text and stops any spinner, and severity 1
				// hides the text and starts the shared rotation.
				switch (bug.severity) {
				case 0:
					holder.stateImage.clearAnimation();
					holder.stateImage.setVisibility(View.INVISIBLE);
					holder.stateTextView.setVisibility(View.VISIBLE);
					holder.stateTextView.setText("未修复");
					holder.stateTextView.setTextColor(context.getResources().getColor(R.color.common_selected));
					break;
				case 1:
					holder.stateImage.setVisibility(View.VISIBLE);
					holder.stateTextView.setVisibility(View.INVISIBLE);
					holder.stateImage.startAnimation(rotateAnimation);
					break;
				default:
					break;
				}
				
			} else if (bug.severity == 2) {
				holder.okImage.setVisibility(View.VISIBLE);
				holder.checkBox.setVisibility(View.INVISIBLE);
				holder.actionButton.setVisibility(View.INVISIBLE);
				
				holder.stateImage.clearAnimation();
				holder.stateImage.setVisibility(View.INVISIBLE);
				holder.stateTextView.setVisibility(View.VISIBLE);
				holder.stateTextView.setText("安全");
				holder.stateTextView.setTextColor(context.getResources().getColor(R.color.common_up_green));
			}
			
			// Counts title rows as well. For example, a title at position 0 followed by a content
			// row gives that content row the number 2.
			holder.orderView.setText(""+(position + 1));
			holder.mainInfoView.setText(bug.alias);
			
			if( !EmptyUtil.isEmpty(bug.description) ){
				holder.secondInfoView.setText(bug.description);
			}
		}
		return convertView;
	}

	class ViewHolder {
		public TextView titleView;
		
		public TextView orderView;
		public TextView mainInfoView;
		public TextView secondInfoView;
		public CheckBox checkBox;
		
		public TextView stateTextView;
		public ImageView okImage;
		public ImageView stateImage;
		public Button actionButton;
	}
	
	/**
	 * Handles a click on a row's checkbox and notifies the application's handler after each
	 * change.
	 */
	class ItemCheckListener implements View.OnClickListener{

		SecurityConstants bug;
		ViewHolder holder;
		
		public ItemCheckListener(SecurityConstants tmpBug, ViewHolder tmpHolder) {
			this.bug = tmpBug;
			holder = tmpHolder;
		}

		@Override
		public void onClick(View arg0) {
			// Read after the click has already toggled the checkbox, so this is the new state.
			boolean checkState=holder.checkBox.isChecked();
			checkedMap.put(bug.alias, checkState);
			bug.visible=checkState;
			Logger.info(TAG, "bug.isGoingToFix : "+bug.visible+"  bug : "+bug);
			// Sends a fixed numeric message code with no payload, so the receiver has to read the
			// new selection from the adapter or from the bugs themselves.
			RouterManagerApplication.getInstance2().getHandler().sendEmptyMessage(
					161061121);
		}
		
	}
	
}
