/*
 * On click, has the activity's chart adapter switch the chart type of its time chart.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class ApLocateClickListener implements View.OnClickListener {

    final ApLocateAct locateAct;

    ApLocateClickListener(ApLocateAct act) {
        locateAct = act;
    }

    @Override
    public void onClick(View v) {
       locateAct.chartAdapter.switchChartType(locateAct.timeChart);
    }
}
