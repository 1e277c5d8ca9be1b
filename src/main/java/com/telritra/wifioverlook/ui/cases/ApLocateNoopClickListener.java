/*
 * Gives a view a click listener that performs no action.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class ApLocateNoopClickListener implements View.OnClickListener {

    final ApLocateAct locateAct;

    ApLocateNoopClickListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onClick(View v) {
        //没有任何响应的事件，用以让滑动条感觉自然一些
    }
}
