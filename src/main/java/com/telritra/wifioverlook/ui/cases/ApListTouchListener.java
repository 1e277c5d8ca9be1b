/*
 * Logs every touch on the AP list and passes it to the proxy's handleTouchEvent, which hides the
 * swipe-revealed locate icon on release; its false result leaves the event to the list.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.MotionEvent;
import android.view.View;

import com.mivivik.util.Logger;

class ApListTouchListener implements View.OnTouchListener {

    final ApListProxy listProxy;
    ApListTouchListener(ApListProxy proxy){
        listProxy=proxy;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.info("ApListActProxy", "<func: mApListView.onTouch> enter, action:"
                + event.getAction());
        return listProxy.handleTouchEvent(event);
    }
}
