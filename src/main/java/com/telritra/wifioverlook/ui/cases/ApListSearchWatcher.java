/*
 * Keeps the proxy's search text in step with the search field. After every edit the text is
 * stored, the clear button is shown only while the text is non-empty, and the list is refreshed.
 * refreshList only narrows the shown rows, so deleting characters does not bring back rows already
 * dropped.
 */
package com.telritra.wifioverlook.ui.cases;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

class ApListSearchWatcher implements TextWatcher {

    final ApListProxy listProxy;

    ApListSearchWatcher(ApListProxy proxy) {
        listProxy=proxy;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        listProxy.searchText = s.toString();
        if (listProxy.searchText != null && listProxy.searchText.length() > 0) {
            listProxy.clearButton.setVisibility(Button.VISIBLE);
        } else {
            listProxy.clearButton.setVisibility(Button.INVISIBLE);
        }
        listProxy.refreshList();
    }

}
