/*
 * Click handler shared by the router fragment's item frames. It opens RouterMgrAct with the item's
 * localized title as the type extra, opens the password dialog, or does nothing, depending on the
 * clicked view's id.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.cases.RouterMgrAct;

class RouterItemClickListener  implements View.OnClickListener {
    final RouterFragment fragment;

    RouterItemClickListener(RouterFragment routerFragment) {
        this.fragment = routerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.homeActivity, RouterMgrAct.class);
        // Tapping router_flow_frame puts the ap_status_flow string under EXTRA_ROUTER_TYPE and
        // launches with the start transition. The speed-test frame returns without launching, and
        // the password frame opens the dialog instead. Any unlisted id launches with no extra.
        switch (v.getId()) {
            case R.id.router_station_info_frame:
                intent.putExtra(RouterFragment.EXTRA_ROUTER_TYPE, fragment.homeActivity.getString(R.string.ap_status_station_info));
                break;
            case R.id.router_info_frame:
                intent.putExtra(RouterFragment.EXTRA_ROUTER_TYPE, fragment.homeActivity.getString(R.string.ap_status_router_info));
                break;
            case R.id.router_black_white_frame:
                intent.putExtra(RouterFragment.EXTRA_ROUTER_TYPE, fragment.homeActivity.getString(R.string.ap_status_router_black_white_list));
                break;
            case R.id.router_flow_frame:
                intent.putExtra(RouterFragment.EXTRA_ROUTER_TYPE, fragment.homeActivity.getString(R.string.ap_status_flow));
                break;
            case R.id.network_test_speed_frame:
                return;
            case R.id.modify_login_pwd_frame:
            	fragment.showPasswordDialog();
            	return;
        }

        fragment.homeActivity.startActivity(intent);
        BaseActivity.playStartAnim(fragment.homeActivity);
    }
}
