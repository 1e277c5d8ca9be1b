/*
 * Builds a MAC address from the six input fields of the add dialog and passes it, with the seventh
 * field's text, to StationInfoFragment.addMac. Two strings are built: forQuery with no separators
 * for validation, and forServer with colons between pairs for submission.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

class WhiteListAddListener implements View.OnClickListener {
    final StationInfoFragment fragment;
    private final StationInfoFragment.AddDialogHolder holder;

    WhiteListAddListener(StationInfoFragment fragment, StationInfoFragment.AddDialogHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public void onClick(View view) {
        StringBuffer forServer = new StringBuffer();
        StringBuffer forQuery = new StringBuffer();
        // Inputs "aa", "bb", "cc", "dd", "ee", "ff" give forQuery "aabbccddeeff" and forServer
        // "aa:bb:cc:dd:ee:ff".
        for (int i = 0; i < 6; i++) {
            forQuery.append(this.holder.macFields[i].getText());
            if (i == 5) {
                forServer.append(this.holder.macFields[i].getText());
            } else {
                forServer.append(this.holder.macFields[i].getText() + ":");
            }
        }
        Logger.e("StationInfoFragment", "<File: StationInfoFragment  Func: initAddWhiteListDialog> macBuffer : " + forServer.toString());
        // Only the combined length is checked, 12 hex digits in total, so fields of uneven length
        // still pass if they add up to 12.
        if (forQuery.toString().length() == 12 && forQuery.toString().matches("[a-fA-F0-9]*")) {
            this.fragment.addMac(forServer.toString(), this.holder.macFields[6].getText().toString());
        } else {
            ToastUtil.show(this.fragment.activity, "MAC\u5730\u5740\u683c\u5f0f\u4e0d\u6b63\u786e", 0);
        }
    }
}
