/*
 * Cancel button of the logout confirmation: only closes the dialog, so the user stays logged in.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class LogoutCancelListener implements View.OnClickListener {
    final RouterInfoFragment owner;

    LogoutCancelListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismissLogoutDialog();
    }
}
