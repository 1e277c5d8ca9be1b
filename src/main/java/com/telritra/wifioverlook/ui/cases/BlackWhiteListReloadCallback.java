/*
 * Forwards the black and white list fragment's refresh request to the activity as a login state
 * check.
 */
package com.telritra.wifioverlook.ui.cases;

class BlackWhiteListReloadCallback implements BlackWhiteListFragment.RefreshListener {
    final RouterMgrAct owner;

    BlackWhiteListReloadCallback(RouterMgrAct owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.checkLoginState();
    }
}
