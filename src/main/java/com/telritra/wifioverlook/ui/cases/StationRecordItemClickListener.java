/*
 * Opens StationDetailAct for a tapped record row. It passes the activity's routerInfo, the
 * StationInfo taken from the row's tag_apinfo tag, and KeyIsRecord set to true. Unlike the
 * fragment's list click, no isBlackList extra is sent.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.StationInfo;

class StationRecordItemClickListener implements AdapterView.OnItemClickListener {
    final StationRecordAct activity;

    StationRecordItemClickListener(StationRecordAct usecase) {
        this.activity = usecase;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        StationInfo mStationInfo = (StationInfo) view.getTag(R.id.tag_apinfo);
        Intent intent = new Intent(this.activity, StationDetailAct.class);
        intent.putExtra("routerInfo", this.activity.routerInfo);
        intent.putExtra("KeyStationInfo", mStationInfo);
        intent.putExtra("KeyIsRecord", true);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
    }
}
