package com.welvonex.mine.model.entity;

/**
 * Body of the message configuration post (api/v2/message/config): the device and the on/off state
 * of a message type.
 */
public class MessageConfigParams {
    private String imei;
    private int type;
    private int status;
}
