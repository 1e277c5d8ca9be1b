/*
 * Closes the delete dialog of StationInfoFragment on click; no stations are cleared on this path.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationInfoCancelListener implements View.OnClickListener {
    final StationInfoFragment fragment;

    StationInfoCancelListener(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dismissDeleteDialog();
    }
}
