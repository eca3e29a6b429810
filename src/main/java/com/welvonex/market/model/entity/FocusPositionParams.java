package com.welvonex.market.model.entity;

/**
 * Body of a watchlist position change: the group, the kind of move and the target position.
 */
public class FocusPositionParams {
    private String groupid;
    private String type;
    private int order;

    public FocusPositionParams(String groupid, String type, int order) {
        this.groupid = groupid;
        this.type = type;
        this.order = order;
    }
}
