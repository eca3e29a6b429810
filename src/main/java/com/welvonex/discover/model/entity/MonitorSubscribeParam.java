package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Body that switches the on-chain transfer monitor for one coin (or all coins) on or off for this device.
 */
public class MonitorSubscribeParam implements Serializable {

    private String imei;
    private String code;
    private boolean ison;
    public MonitorSubscribeParam(String imei, String code, boolean ison) {
        this.imei = imei;
        this.code = code;
        this.ison = ison;
    }


}
