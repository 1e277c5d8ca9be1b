/*
 * Turns the station info fragment's change callback into a login state check on the owning
 * activity.
 */
package com.telritra.wifioverlook.ui.cases;

class StationInfoReloadCallback implements StationInfoFragment.OnStationChangeListener {
    final RouterMgrAct owner;

    StationInfoReloadCallback(RouterMgrAct owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.checkLoginState();
    }
}
