package com.welvonex.depth.presenter;

/**
 * Posted on the event bus to switch a pager to its calendar page.
 */
public class ChangeToCalendarEvent {
    private int page;

    public ChangeToCalendarEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
