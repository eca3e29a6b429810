package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Body of a watchlist group deletion: the ids of the groups to delete.
 */
public class DeleteGroupParams {
    private List<String> groupids;

    public DeleteGroupParams(List<String> groupids) {
        this.groupids = groupids;
    }
}
