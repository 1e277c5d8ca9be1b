/*
 * Turns the flow fragment's update callback into a login state check on the owning activity.
 */
package com.telritra.wifioverlook.ui.cases;

class FlowReloadCallback implements FlowFragment.FlowListener {
    final RouterMgrAct owner;

    FlowReloadCallback(RouterMgrAct owner) {
        this.owner = owner;
    }

    @Override
    public void onUpdate() {
        owner.checkLoginState();
    }
}
