/*
 * Closes the add dialog of StationInfoFragment on click; nothing typed in it is submitted.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationInfoCloseListener implements View.OnClickListener {
    final StationInfoFragment fragment;

    StationInfoCloseListener(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dismissAddDialog();
    }
}
