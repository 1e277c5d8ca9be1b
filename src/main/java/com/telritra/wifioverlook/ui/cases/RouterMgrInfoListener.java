/*
 * Lets the activity recheck the login state each time the router info fragment resumes and reports
 * itself.
 */
package com.telritra.wifioverlook.ui.cases;

class RouterMgrInfoListener implements RouterInfoFragment.RouterInfoListener {
    final RouterMgrAct owner;

    RouterMgrInfoListener(RouterMgrAct owner) {
        this.owner = owner;
    }

    @Override
    public void onInfoFragmentAttached(RouterInfoFragment fragment) {
        owner.checkLoginState();
    }
}
