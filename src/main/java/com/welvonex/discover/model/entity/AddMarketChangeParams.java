package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Body that adds a trading pair to the device's market-move watch list.
 */
public class AddMarketChangeParams implements Serializable {

    private String imei;
    private String code;
    private String tickerid;
    public AddMarketChangeParams(String imei, String code, String tickerid) {
        this.imei = imei;
        this.code = code;
        this.tickerid = tickerid;
    }


}
