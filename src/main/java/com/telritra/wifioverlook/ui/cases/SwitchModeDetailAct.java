package com.telritra.wifioverlook.ui.cases;

import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the router's filter from the current mode (extra "isBlackList", missing means black) to
 * the other one and lists each step as its reply arrives. Before the white list is turned on, the
 * phone itself is added to it so that it keeps its access.
 */
public class SwitchModeDetailAct extends BaseActivity {
	static final String TAG = "SwitchModeDetailAct";

	private boolean toWhite;
	/**
	 * True while the request adding the phone to the white list is pending.
	 */
	private boolean addingSelf = false;
	private boolean started = false;
	private TextView progressText;
	private TextView promptText;
	private final List<String> steps = new ArrayList<String>();
	private ArrayAdapter<String> stepAdapter;

	@Override
	protected void initViews() {
		super.initViews();
		setContentView(R.layout.activity_switch_mode_detail);
		toWhite = getIntent().getBooleanExtra("isBlackList", true);

		ChildTitleBar titleBar = (ChildTitleBar) findViewById(R.id.switch_detail_title_frame);
		titleBar.setTitle("切换模式");
		((ImageView) findViewById(R.id.ivProgress)).setImageResource(R.drawable.switch_progress);
		progressText = (TextView) findViewById(R.id.tvProgress);
		promptText = (TextView) findViewById(R.id.tvPrompt);
		promptText.setText((toWhite ? "正在切换至白名单模式" : "正在切换至黑名单模式") + "，大约需要1~3分钟，请耐心等待。");
		stepAdapter = new ArrayAdapter<String>(this, R.layout.item_switch_progress, R.id.switch_info, steps);
		((ListView) findViewById(R.id.lvSwitchProgress)).setAdapter(stepAdapter);
	}

	/**
	 * The switch starts on the first resume, once this screen's handler receives the replies.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (started) {
			return;
		}
		started = true;
		if (toWhite) {
			addingSelf = true;
			showStep(10, "添加本机到白名单");
			RouterManager.getInstance().requestAddWhiteList(app2.getMacAddress(), "");
		} else {
			setFilter();
		}
	}

	private void setFilter() {
		showStep(50, toWhite ? "开启白名单" : "开启黑名单");
		RouterManager.getInstance().onSetFilter(toWhite ? "white" : "black", true);
	}

	private void showStep(int percent, String step) {
		Logger.info(TAG, "<func: showStep> " + percent + "% " + step);
		progressText.setText(percent + "%");
		steps.add(step);
		stepAdapter.notifyDataSetChanged();
	}

	private void finishSwitch(boolean succeeded) {
		showStep(100, succeeded ? "切换成功" : "切换失败");
		promptText.setText(succeeded ? (toWhite ? "当前为白名单模式" : "当前为黑名单模式") : "切换失败，请稍后重试");
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case -17887152: // station added
			if (addingSelf) {
				addingSelf = false;
				setFilter();
			}
			break;
		case -17887151: // add failed
			if (addingSelf) {
				addingSelf = false;
				finishSwitch(false);
			}
			break;
		case -17886880: // set filter ok
			finishSwitch(true);
			break;
		case -17886879: // set filter failed
			finishSwitch(false);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// The title bar's back button has its own listener; no view here reports to the activity.
	}
}
