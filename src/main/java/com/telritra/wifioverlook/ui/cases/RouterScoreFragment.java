/*
 * Keeps one lazily created fragment bound to the router management activity, with no view or
 * behaviour of its own. releaseInstance drops the static reference so getInstance builds a fresh
 * one.
 */
package com.telritra.wifioverlook.ui.cases;

import android.support.v4.app.Fragment;

public class RouterScoreFragment
        extends Fragment
{
    static final String TAG = "RouterScoreFragment";

    static RouterScoreFragment instance;
    public static RouterScoreFragment getInstance(RouterMgrAct mgrAct) {
        if (instance == null) {
            instance = new RouterScoreFragment();
            instance.setMgrAct(mgrAct);
        }
        return instance;
    }

    public static void releaseInstance() {
        instance = null;
    }

    private void setMgrAct(RouterMgrAct mgr) {
        mgrAct = mgr;
    }

    private RouterMgrAct mgrAct;
}
