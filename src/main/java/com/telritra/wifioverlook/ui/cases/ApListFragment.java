/*
 * Holds one shared AP list page and hands all of its work to an ApListProxy bound to the hosting
 * WiFiEnvironmentAct. getInstance builds the fragment and its proxy once and returns that same
 * object until clearInstance drops it. When the view is created, the proxy gets its views through
 * init first and only then runs bindListeners, because binding uses the views that init finds.
 * Messages, clicks and resume or pause calls are passed on unchanged.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telritra.wifioverlook.R;
import com.mivivik.util.Logger;

public class ApListFragment extends Fragment {
    private static final String TAG = "ApListFragment";
    private ApListProxy proxy;
    static ApListFragment instance;

    public static ApListFragment getInstance(WiFiEnvironmentAct activity) {
        if (instance == null) {
            instance = new ApListFragment();
            instance.createProxy(activity);
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    private void createProxy(WiFiEnvironmentAct ac) {
        proxy = new ApListProxy(ac);
    }

    public boolean handleMessage(Message msg) {
        Logger.debug(TAG, "<func: handleMessage> msg.what is " + msg.what);
        proxy.handleMessage(msg);
        // Returns false whatever the proxy did with the message.
        return false;
    }

    public void showProgress() {
        proxy.showProgress();
    }

    public void onViewClick(View view) {
        proxy.onViewClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_ap_list, null);
        // proxy is null when this object was built without getInstance, so here it is bound to the
        // hosting activity instead.
        if (proxy == null) {
            createProxy((WiFiEnvironmentAct) getActivity());
        }
        proxy.init(root,savedInstanceState);
        proxy.bindListeners();
        return root;
    }

    //页面由不可见变为可见触发
    @Override
    public void onResume() {
        super.onResume();
        proxy.onResume();
    }

    //页面由可见变为不可见触发
    @Override
    public void onPause() {
        super.onPause();
        proxy.onPause();
    }

}
