package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Posted after coins moved between watchlist groups: the ids of the groups whose lists changed.
 */
public class UpdateGroupEvents {
    private List<String> groupId;

    public UpdateGroupEvents(List<String> groupId) {
        this.groupId = groupId;
    }

    public List<String> getGroupId() {
        return groupId;
    }
}
