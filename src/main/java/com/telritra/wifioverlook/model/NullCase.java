/*
 * Do-nothing case of type CODE_1031; its methods return 0 or null, and it keeps all base-class
 * defaults.
 */
package com.telritra.wifioverlook.model;

public class NullCase extends BaseCase {
    @Override
    public int checkPath(String path) {
        return 0;
    }

    @Override
    public int validate(String value) {
        return 0;
    }

    @Override
    public Object getResult() {
        return null;
    }

    @Override
    public int configure(boolean fromFile) {
        return 0;
    }

    @Override
    public int parseResult(String fileName) {
        return 0;
    }

    @Override
    public int execute(boolean needStore, String subCase) {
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
        return CODE_1031;
    }

    /**
     * Returns null, so any caller that shows case names must handle a missing name.
     */
    @Override
    public String getName() {
        return null;
    }

}
