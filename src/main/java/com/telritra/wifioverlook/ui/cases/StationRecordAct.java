/*
 * Shows the stored station history from RouterHistoryManager in a list backed by
 * TPStationListAdapter. initViews creates the adapter over the records list and reads a router
 * ApInfo from the intent. onResume refills that same list each time the screen returns to the
 * foreground, and StationRecordItemClickListener handles row clicks. Back finishes the screen with
 * a custom exit animation.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.TPStationListAdapter;
import com.telritra.wifioverlook.util.RouterHistoryManager;

import java.util.ArrayList;

public class StationRecordAct extends BaseActivity {
    static final String TAG = "StationRecordAct";
    public static final String KEY_IS_RECORD = "KeyIsRecord";

    ListView recordList;
    TPStationListAdapter recordAdapter;
    ApInfo routerInfo;
    private ChildTitleBar titleBar;
    ArrayList<StationInfo> records = new ArrayList<StationInfo>();

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void initViews() {
        super.initViews();

        setContentView(R.layout.activtiy_record_station);
        // Null when the intent has no routerInfo extra.
        routerInfo = (ApInfo) getIntent().getSerializableExtra("routerInfo");

        recordList = (ListView) findViewById(R.id.lvStation);
        // The adapter receives the records list itself, and loadRecords changes that list in place
        // rather than assigning a new one.
        recordAdapter = new TPStationListAdapter(this, records, true, true);
        recordList.setAdapter(recordAdapter);

        titleBar = (ChildTitleBar) findViewById(R.id.station_detail_title_frame);
        titleBar.setTitle("终端记录");
        initListeners();
    }

    private void loadRecords() {
        records.clear();
        records.addAll(RouterHistoryManager.getInstance().getStationList());
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list in step with history changes made while another
        // screen was in front.
        loadRecords();
    }

    protected void initListeners() {
        recordList.setOnItemClickListener(new StationRecordItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish() so the transition applies to this exit.
        overridePendingTransition(R.anim.finish_activity_enter, R.anim.finish_activity_exit);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // No messages are handled by this screen.
        return false;
    }
}
