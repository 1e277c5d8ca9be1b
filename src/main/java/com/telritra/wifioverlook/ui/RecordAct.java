/*
 * Activity showing a title bar over a list whose rows come from RouterRecordAdapter. The adapter
 * supplies the rows, so the activity's own handleMessage and onClick do nothing. onResume asks the
 * adapter to redraw so that changes made on other screens appear.
 */
package com.telritra.wifioverlook.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.RouterRecordAdapter;

/**
 * The routers logged in to before, from home's slide menu; each row opens its keys or its
 * stations.
 */
public class RecordAct extends BaseActivity {
	private RouterRecordAdapter adapter;

	@Override
	public boolean handleMessage(Message msg) {
		// false: no message is treated as handled here.
		return false;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.activity_router_record);
		((ChildTitleBar) findViewById(R.id.record_title_frame)).setTitle("路由器记录");
		// Kept in a field so that onResume can tell it to redraw.
		adapter = new RouterRecordAdapter(this);
		((ListView) findViewById(R.id.lvRouterRecord)).setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A key changed on the key screen shows when the list comes back.
		adapter.notifyDataSetChanged();
	}
}
