/*
 * Shows a list of ConfigItem entries copied from RouterManager's blackList in one of two modes. In
 * delete mode the bottom button removes all entries after a warning dialog, and an image replaces
 * the list when it is empty. In the other mode the button opens an add dialog with six
 * two-character MAC fields and a description field. A MacTextWatcher on each field filters input,
 * moves focus and looks up the vendor once the first three fields are full. refreshList
 * repopulates the list; it is called at the end of onCreateView and for the listed message codes.
 * The button's click listener is the hosting activity, and onClick expects that button's view.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ConfigItem;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.TPBlackListAdapter;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BlackWhiteListFragment extends Fragment {
	static final String TAG="BlackWhiteListFragment";
	/**
	 * Single shared instance; init runs only on first creation.
	 */
	static BlackWhiteListFragment sInstance;
	
	// 父 Activity
	RouterMgrAct mActivity;
	
	// 底部分割线
	private View mDivider;
	// 黑名单列表
	private ListView mListView;
	/**
	 * Backs the adapter and is created in onCreateView, so it is null until the view exists.
	 * refreshList clears and refills it in place so the adapter keeps the same list.
	 */
	private List<ConfigItem> mEntries;
	private TPBlackListAdapter mAdapter;
	// 全部删除
	private Button mRemoveAllButton;
	private Dialog mDeleteDialog;
	// 没有黑名单,image
	private ImageView mEmptyImage;
	private View mEmptyFrame;

	private Dialog mAddDialog;
	private View mAddDialogView;
	
	/**
	 * refreshList does nothing until onCreateView sets this, because the views, list and adapter
	 * do not exist before then.
	 */
	private boolean mViewCreated = false;
	
	/**
	 * True gives remove-all behaviour; false gives add-entry behaviour. It is saved in
	 * onSaveInstanceState and restored in onCreateView.
	 */
	private boolean mDeleteMode = true;
	
	private RefreshListener mRefreshListener;

	public interface RefreshListener{
		void onRefresh();
	}
	
	
	/**
	 * isDelete takes effect only when the instance is first created. Later calls return the
	 * existing fragment with its original mode until clearInstance is called.
	 */
	public static BlackWhiteListFragment getInstance(RouterMgrAct actvty, boolean isDelete){
		if (sInstance == null) {
			sInstance = new BlackWhiteListFragment();
			sInstance.init(actvty, isDelete);
		}
		return sInstance;
	}
	
	public static void clearInstance(){
		sInstance = null;
	}

	
	private void init(RouterMgrAct actvty, boolean isDelete) {
		mActivity = actvty;
		mDeleteMode = isDelete;
	}

	/**
	 * Returns true for every code, including ones that trigger no refresh.
	 */
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		// message codes that trigger a list refresh
		switch (what) {
		case -17887200:
		case -17887152:
		case -17887151:
		case -17887136:
		case -17887135:
		case -17887120:
		case -17887119:
			refreshList();
			break; 
		}
		return true;
	}

	/**
	 * In add mode only the enabled state and background change. In delete mode the button and
	 * divider show only if RouterManager allows remove-all, and the button is enabled only when
	 * enabled is true and the list is non-empty; for example, enabled true with 0 entries gives
	 * the disabled frame.
	 */
	public void updateButtons(boolean enabled) {
		if (!mDeleteMode) {
			if (!enabled) {
				mRemoveAllButton
						.setBackgroundResource(R.drawable.shape_detail_disable_frame);
				mRemoveAllButton.setEnabled(false);
			} else {
				mRemoveAllButton
						.setBackgroundResource(R.drawable.btn_station_detail_selector);
				mRemoveAllButton.setEnabled(true);
			}
		}else if (RouterManager.getInstance().canRemoveAllInList()) {
			mRemoveAllButton.setVisibility(View.VISIBLE);
			mDivider.setVisibility(View.VISIBLE);
			mAdapter.setEnabled(enabled);
			mAdapter.notifyDataSetChanged();
			if (enabled && mEntries.size() != 0) {
				mRemoveAllButton
						.setBackgroundResource(R.drawable.btn_station_detail_selector);
				mRemoveAllButton.setEnabled(true);
			} else {
				mRemoveAllButton
						.setBackgroundResource(R.drawable.shape_detail_disable_frame);
				mRemoveAllButton.setEnabled(false);
			}
		} else {
			mRemoveAllButton.setVisibility(View.GONE);
			mDivider.setVisibility(View.GONE);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnRemoveAll:
			if (mDeleteMode) {
				createDeleteDialog();
				showDeleteDialog();
			} else {
				// A count of 0 or less means no limit is checked. For example, with a count of 16
				// and 16 entries, a toast is shown and no dialog opens.
				int count = RouterManager.getInstance().getFilterMaxEntries();
				if(count > 0 && mEntries.size() >= count){
					ToastUtil.show(mActivity, "路由器支持的数量已达到上限!", Toast.LENGTH_SHORT);
					return;
				}
				createAddDialog();
				showAddDialog();
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 创建全部删除对话框
	 */
	private void createDeleteDialog() {
		// Built once and reused on later clicks.
		if (mDeleteDialog == null) {
			String title = getResources().getString(R.string.ap_status_delete);
			String detal = getResources().getString(
					R.string.ap_status_delete_dialog_detal);
			mDeleteDialog = DialogUtil.showWarnDialog(mActivity, title, detal,
					mDeleteConfirmListener, mDeleteCancelListener);
		}
	}

	private void showDeleteDialog() {
		if (mDeleteDialog != null && !mDeleteDialog.isShowing()) {
			mDeleteDialog.show();
		}
	}

	final void dismissDeleteDialog() {
		if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
			mDeleteDialog.dismiss();
		}
	}
	
	/**
	 * 创建添加对话框
	 */
	private void createAddDialog() {
		// Built once; the field, icon, name and button views are stored in a holder set as the
		// dialog view's tag so later opens can reach them.
		if (mAddDialog == null) {
			mAddDialog = new Dialog(mActivity, R.style.dialog);
			mAddDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mAddDialog.setCancelable(true);
			mAddDialog.setCanceledOnTouchOutside(true);
			mAddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			
			LayoutInflater inflater = LayoutInflater.from(mActivity);
			mAddDialogView = inflater.inflate(R.layout.dialog_add_white_list, null);
			mAddDialog.setContentView(mAddDialogView);
			AddDialogHolder holder = new AddDialogHolder();
			holder.mIcon = (ImageView) mAddDialogView.findViewById(R.id.company_icon);
			holder.mName = (TextView) mAddDialogView.findViewById(R.id.company_name);
			holder.mMacFields[0] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_1);
			holder.mMacFields[1] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_2);
			holder.mMacFields[2] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_3);
			holder.mMacFields[3] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_4);
			holder.mMacFields[4] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_5);
			holder.mMacFields[5] = (EditText) mAddDialogView.findViewById(R.id.white_list_mac_6);
			// Index 6 is the description field, so the watchers get indexes 0 to 5 for MAC bytes
			// and 6 for the description.
			holder.mMacFields[6] = (EditText) mAddDialogView.findViewById(R.id.white_list_desc);
			
			for(int i=0;i<holder.mMacFields.length;i++){
				EditText et = holder.mMacFields[i];
				et.addTextChangedListener(new MacTextWatcher(holder, i));
			}
			
			holder.mCancelButton = (Button) mAddDialogView
					.findViewById(R.id.add_cancel);
			holder.mConfirmButton = (Button) mAddDialogView
					.findViewById(R.id.add_confirm);
			mAddDialogView.setTag(holder);
			holder.mCancelButton.setOnClickListener(new ReloadClickListener(this));

			WindowManager.LayoutParams lp = mAddDialog.getWindow().getAttributes();
			lp.width = DisplayConfig.getWidthWithMargin(mActivity);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			mAddDialog.getWindow().setAttributes(lp);
		}

		// Runs on every open: focuses the first field and clears all fields, which also fires each
		// watcher.
		AddDialogHolder holder = (AddDialogHolder) mAddDialogView.getTag();
		holder.mMacFields[0].requestFocus();
		for(int i=0;i<holder.mMacFields.length;i++){
			EditText et = holder.mMacFields[i];
			et.setText("");
		}

		// A new confirm listener is attached on each open.
		holder.mConfirmButton.setOnClickListener(new AddWhiteListClickListener(this, holder));
	}
	
	/**
	 * Linear, case-insensitive comparison against each entry's apId.
	 */
	boolean containsMac(String mac){
		for(ConfigItem it : mEntries){
			if(it.apId.equalsIgnoreCase(mac)){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Returns true for null or for any character outside 0-9, a-f and A-F; an empty string returns
	 * false.
	 */
	private boolean isInvalidMac(String mac){
		if(mac != null){ 
			for(int i=0;i<mac.length();i++){
				String c = mac.charAt(i)+"";
				if(!c.matches("[a-fA-F0-9]")){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	private void showAddDialog() {
		if (mAddDialog != null && !mAddDialog.isShowing()) {
			mAddDialog.show();
		}
	}

	final void dismissAddDialog() {
		if (mAddDialog != null && mAddDialog.isShowing()) {
			mAddDialog.dismiss();
		}
	}

	class MacTextWatcher implements TextWatcher{

		int mIndex;
		AddDialogHolder mHolder;
		EditText[] mFields;
		/**
		 * Captured in beforeTextChanged so afterTextChanged can tell an insertion (longer text)
		 * from a deletion (shorter text).
		 */
		String mBefore = "";
		String mAfter = "";
		
		public MacTextWatcher(AddDialogHolder holder, int i){
			mIndex = i;
			mHolder = holder;
			mFields = holder.mMacFields;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			mBefore = s.toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			mAfter = s.toString();
			Logger.debug(TAG, "<File: " + TAG + "  Func: afterTextChanged> s : " + s.toString() + "  mIsRollback :" + mRollback);
			// setText inside this watcher calls afterTextChanged again. The shared mRollback flag
			// makes that nested call only move the cursor to the end and return, except for field
			// 5, which goes on processing.
			if (mRollback) {
				mRollback = false;
				Selection.setSelection(s, s.length());
				if(mIndex != 5){
					return;
				}
			}
			Logger.debug(TAG, "<File: " + TAG + "  Func: afterTextChanged> pos : " + mIndex + "  before :" + mBefore + "  after : " + mAfter);
			// In a MAC field, an insertion that leaves any non-hex character is undone by
			// restoring the previous text. For example, typing G after "a" restores "a" and shows
			// a toast.
			if (mIndex < 6 && (mAfter.length() - mBefore.length() > 0) && isInvalidMac(mAfter)) {
				mRollback = true;
				mFields[mIndex].setText(mBefore);
				Selection.setSelection(s, s.length());
				String msg = "MAC地址格式不对, 请重新输入";
				ToastUtil.show(mActivity, msg, Toast.LENGTH_SHORT);
				return;
			}else if(mIndex == 6 && mAfter.length()>15 && (mAfter.length() - mBefore.length() > 0)){
				mRollback = true;
				int len = 15;
				mFields[mIndex].setText(mAfter.substring(0, len));
				return;
			} else {
				// Entering the second character moves focus to the next field (field 5 moves to
				// the description). Deleting the last character moves focus to the previous field.
				if (mIndex < 6 && (mAfter.length() - mBefore.length() > 0)
						&& mAfter.length() == 2) {
					mFields[mIndex + 1].requestFocus();
				} else if (mIndex > 0 && (mAfter.length() - mBefore.length() < 0)
						&& mAfter.length() == 0) {
					mFields[mIndex - 1].requestFocus();
				}
				// Only the first three fields feed the vendor lookup, and each part is stored only
				// when it is exactly two characters long.
				if (mIndex >= 0 && mIndex <= 2) {
					if (mFields[mIndex].getText().length() == 2) {
						mMacParts[mIndex] = mFields[mIndex].getText().toString();
					} else {
						mMacParts[mIndex] = null;
					}
					boolean full = true;
					StringBuffer smac = new StringBuffer();
					// Builds the lookup key only when all three parts are set; for example, "00",
					// "1A" and "2B" give "00:1A:2B".
					for (int j = 0; j < mMacParts.length; j++) {
						if (mMacParts[j] == null || mMacParts[j].length() != 2) {
							full = false;
							break;
						} else {
							if (j == mMacParts.length - 1) {
								smac.append(mMacParts[j]);
							} else {
								smac.append(mMacParts[j] + ":");
							}
						}
					}
					if (full) {
						ScanExtra extra = MacDbUtil.getInstance()
								.getCompanyInfo(smac.toString());
						// A non-zero port is used as the icon resource and a non-null name as the
						// label. If the key is complete but both are empty, the previous icon and
						// name stay.
						if (extra.port != 0) {
							mHolder.mIcon.setImageResource(extra.port);
						}
						if (extra.name != null) {
							mHolder.mName.setText(extra.name);
						}
					}else{
						mHolder.mIcon.setImageResource(R.drawable.logo_unknown);
						mHolder.mName.setText("未知厂家");
					}
				}
				Selection.setSelection(s, s.length());
			}
		}
		
	}

	/**
	 * 进入页面时刷新(全部删除和添加)
	 */
	public void refreshList() {
		if (mViewCreated) {
			if(DialogUtil.isWaitDialogShowing()){
				DialogUtil.dismissWaitDialog();
			}
			mEntries.clear();
			// In delete mode an empty blackList shows the empty image. In the other mode the list
			// frame is always shown, even when it is empty.
			mEntries.addAll(RouterManager.getInstance().blackList);
			mAdapter.notifyDataSetChanged();
			// 根据黑名单的数量显示默认图标和黑名单列表
			if (mDeleteMode && RouterManager.getInstance().blackList.size() == 0) {
				mEmptyImage.setVisibility(View.VISIBLE);
				mEmptyFrame.setVisibility(View.GONE);
			} else {
				mEmptyImage.setVisibility(View.GONE);
				mEmptyFrame.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.activity_tp_black_list, null);
		if (mActivity == null) {
			mActivity = (RouterMgrAct) getActivity();
		}
		if (savedInstanceState != null) {
			// A recreated fragment gets its mode from the saved state; if the key is absent, the
			// current field value is used.
			mDeleteMode = savedInstanceState.getBoolean(KEY_DELETE_MODE, mDeleteMode);
		}
		
		
		mDivider = contentView.findViewById(R.id.black_divider);
		mListView = (ListView) contentView.findViewById(R.id.lvTPBlackList);
		mRemoveAllButton = (Button) contentView.findViewById(R.id.btnRemoveAll);
		
		if(mDeleteMode){
			mRemoveAllButton.setText("全部删除");
		}else{
			mRemoveAllButton.setText("添加白名单");
		}
		// Clicks go to the activity, not to this fragment's onClick.
		mRemoveAllButton.setOnClickListener(mActivity);
		
		// A new list and adapter are made on each view creation, and refreshList below fills them.
		mEntries = new ArrayList<ConfigItem>();
		mAdapter = new TPBlackListAdapter(mActivity, mEntries, mDeleteMode);
		mListView.setAdapter(mAdapter);

		mEmptyImage = (ImageView) contentView
				.findViewById(R.id.none_blackstation_image);
		mEmptyFrame = contentView.findViewById(R.id.blackstation_frame);
		
		// Set before refreshList so the first refresh actually runs.
		mViewCreated = true;
		refreshList();
		return contentView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if(mRefreshListener != null){
			mRefreshListener.onRefresh();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_DELETE_MODE, mDeleteMode);
	}
	
	private static final String KEY_DELETE_MODE = "delete_mode";
	
	public void setRefreshListener(RefreshListener lis)
	{
		mRefreshListener = lis;
	}
	
	/**
	 * Shared by all seven watchers, not kept per field.
	 */
	private boolean mRollback = false;
	/**
	 * Holds the two-character values of the first three MAC fields; null marks a field that is not
	 * complete.
	 */
	private String[] mMacParts = new String[3];
	
	class AddDialogHolder {
		public TextView mName;
		public ImageView mIcon;
		/**
		 * Six MAC byte fields followed by the description field.
		 */
		public EditText[] mMacFields = new EditText[7];
		public Button mCancelButton;
		public Button mConfirmButton;
	}
	
	/**
	 * Created when the fragment is constructed, each holding this fragment, and passed to the
	 * delete dialog when it is built.
	 */
	View.OnClickListener mDeleteConfirmListener = new RefreshWithWaitListener(this);
	View.OnClickListener mDeleteCancelListener = new DeleteDialogCancelListener(this);
	
}
