package com.xh.lib.manager;

/**
 * Posted on the EventBus when the server answers with a code that ends the session (13 or 416):
 * the main screen logs out and opens the login screen.
 */
public class SpecialCodeEvent {

    private final int code;

    private final String msg;

    public SpecialCodeEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
