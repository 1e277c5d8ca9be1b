/*
 * Handles the delete button: takes the DiscoverMessage from the clicked view's tag, marks it
 * removed in the message store, then has HomeAct refresh the list.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;
import com.telritra.wifioverlook.ui.HomeAct;

class DeleteClickListener implements View.OnClickListener {
    final FindListAdapter adapter;

    DeleteClickListener(FindListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DiscoverMessage message = (DiscoverMessage) v.getTag();
        DiscoverMsgDbUtil.getInstance().setMsgRemoved(message.msgId);
        ((HomeAct) adapter.context).refreshFindList();
    }
}
