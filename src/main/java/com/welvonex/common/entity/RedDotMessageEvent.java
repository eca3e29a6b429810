package com.welvonex.common.entity;

/**
 * Unread count of one message type, posted on the event bus.
 */
public class RedDotMessageEvent {
    private final int type;
    private final int count;

    public RedDotMessageEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
