/*
 * Placeholder case with type CODE_1026 and a localised title; every lifecycle method returns 0 or
 * null without doing work.
 */
package com.telritra.wifioverlook.model;

import android.os.Message;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;

public class LocateTestCase extends BaseCase {

    @Override
    public Object getResult() {
        return null;
    }

    @Override
    public int parseResult(String resultFile) {
        return 0;
    }

    @Override
    public int configure(boolean fromFile) {
        return 0;
    }

    @Override
    public int validate(String value) {
        return 0;
    }

    @Override
    public int execute(boolean write2File, String subCase) {
        return 0;
    }

    @Override
    public int handleData(Object data) {
        return 0;
    }

    @Override
    public int start() {
        return 0;
    }

    @Override
    public int getType() {
        return CODE_1026;
    }

    @Override
    public String getName() {
        // Reads the title from string resources through the application instance, so that instance
        // must exist.
        return RouterManagerApplication.getInstance2().getString(R.string.locate_test_title);
    }

    @Override
    public int checkPath(String path) {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    /**
     * Returns 0 regardless of the inherited status field.
     */
    @Override
    public int getStatus() {
        return 0;
    }

    /**
     * Returns 0 without sending, so messages from this case never reach the handler.
     */
    @Override
    public int sendToActivity(Message msg) {
        return 0;
    }
}
