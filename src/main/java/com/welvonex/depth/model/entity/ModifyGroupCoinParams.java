package com.welvonex.depth.model.entity;

import java.util.List;

/**
 * Body of a watch-group edit: the group id and its coins, in the order to keep.
 */
public class ModifyGroupCoinParams {
    private String groupid;
    private List<Item> items;

    public ModifyGroupCoinParams(String groupid, List<Item> items) {
        this.groupid = groupid;
        this.items = items;
    }

    public static class Item {
        private String code;

        public Item(String code) {
            this.code = code;
        }
    }
}
