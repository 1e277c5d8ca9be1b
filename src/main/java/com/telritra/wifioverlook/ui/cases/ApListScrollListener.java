/*
 * Copies each scroll-state change of the AP list into the proxy's scrollState, which keeps
 * handleResultList from rebuilding the list unless it is idle; scroll position updates are
 * ignored.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.AbsListView;

class ApListScrollListener implements AbsListView.OnScrollListener {

    final ApListProxy listProxy;
    ApListScrollListener(ApListProxy proxy) {
        listProxy=proxy;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        listProxy.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

}
