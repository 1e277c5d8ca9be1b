/*
 * Saves a new remark for the station shown in StationDetailAct. Trimmed input is rejected when
 * empty or equal to the current comment. Otherwise the dialog closes and modifyRemark is called
 * with the station MAC. The label and stationInfo.comment change only on success, so a failed call
 * leaves the shown remark as it was.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.R;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.ToastUtil;

class StationDetailRemarkSaveListener implements View.OnClickListener {
    final StationDetailAct activity;

    StationDetailRemarkSaveListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        String input = activity.remarkEdit.getText().toString().trim();
        if (input.equals("")) {
            ToastUtil.show(activity, activity.getString(R.string.ap_device_new_remark_not_null), 0);
        } else if (EmptyUtil.isEmpty(activity.stationInfo.comment) || !activity.stationInfo.comment.equals(input)) {
            // The dialog closes before modifyRemark, so it is gone for both the success and the
            // failure toast.
            activity.dismissRemarkDialog();
            if (activity.modifyRemark(activity.stationInfo.mac, input)) {
                activity.modelText.setText(input);
                activity.stationInfo.comment = input;
                ToastUtil.show(activity, activity.getString(R.string.ap_device_modify_remark_success), 0);
                return;
            }
            ToastUtil.show(activity, activity.getString(R.string.ap_device_modify_remark_fail), 0);
        } else {
            ToastUtil.show(activity, activity.getString(R.string.ap_device_same_remark_prompt), 0);
        }
    }
}
