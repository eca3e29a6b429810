package com.welvonex.coincompose.model.entity;

import java.util.List;

/**
 * The user's portfolios. The server sends this body bare, with its own code and message, not
 * inside an HttpResponse.
 */
public class ComposeList {
    private int code;
    private String msg;
    private List<Compose> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Compose> getData() {
        return data;
    }

    /** One portfolio. */
    public static class Compose {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
