/*
 * Shows a wait dialog, closes the delete dialog and asks RouterManager to clear the stations. The
 * wait dialog comes first so the screen is covered before the request starts; nothing here closes
 * it.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

class StationInfoSubmitListener implements View.OnClickListener {
    final StationInfoFragment fragment;

    StationInfoSubmitListener(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        DialogUtil.showWaitDialog(fragment.activity, fragment.getString(R.string.please_wait), true);
        fragment.dismissDeleteDialog();
        RouterManager.getInstance().clearStations();
    }
}
