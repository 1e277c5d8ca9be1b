/*
 * Opens StationDetailAct for a tapped row of StationInfoFragment's list. The StationInfo is read
 * from the row view's tag_apinfo tag rather than from the adapter position, so each row must carry
 * that tag. blackMode is passed as isBlackList so the detail screen knows which list it came from.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.StationInfo;

class StationInfoItemClickListener implements AdapterView.OnItemClickListener {
    final StationInfoFragment fragment;

    StationInfoItemClickListener(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        StationInfo stationInfo = (StationInfo) view.getTag(R.id.tag_apinfo);
        Intent intent = new Intent(this.fragment.activity, StationDetailAct.class);
        intent.putExtra("KeyStationInfo", stationInfo);
        intent.putExtra("isBlackList", fragment.blackMode);
        fragment.activity.startActivity(intent);
        fragment.activity.overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
    }
}
