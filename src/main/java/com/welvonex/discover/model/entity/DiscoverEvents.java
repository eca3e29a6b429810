package com.welvonex.discover.model.entity;

/**
 * EventBus message that asks the Discover tab to switch page: 0 the tools page, 2 the calendar.
 */
public class DiscoverEvents {

    private final int type;

    public DiscoverEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
