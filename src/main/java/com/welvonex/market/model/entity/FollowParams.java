package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Body of a multiple follow edit: each item follows (type 1) or unfollows (type 2) one code in
 * one watchlist group.
 */
public class FollowParams {
    private List<Item> items;

    public FollowParams(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private int type;
        private String code;
        private String groupid;

        public Item(int type, String code, String groupid) {
            this.type = type;
            this.code = code;
            this.groupid = groupid;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getGroupid() {
            return groupid;
        }
    }
}
