/*
 * Holds one message category's type code, icon value and description, all fixed at construction,
 * plus an unread flag that can be set later.
 */
package com.welvonex.message.model.entity;

public class MessageTypeBean {
    private int type;
    private int icon;
    private String desc;
    /**
     * Starts false, because the constructor does not set it.
     */
    private boolean unRead;

    public MessageTypeBean(int type, int icon, String desc) {
        this.type = type;
        this.icon = icon;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }


    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }
}
