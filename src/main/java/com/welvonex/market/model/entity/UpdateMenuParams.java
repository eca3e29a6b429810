package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Body of a channel menu edit: the device, the menu type (1 market, 2 exchanges), the channels
 * in their new order, and reset, which asks the server to drop the device's order and go back
 * to the default menu.
 */
public class UpdateMenuParams {
    private boolean reset;
    private String deviceid;
    private int type;
    private List<ResultMenuBase.RecomendBean> menus;

    public UpdateMenuParams(String deviceid, int type, List<ResultMenuBase.RecomendBean> menus) {
        this(false, deviceid, type, menus);
    }

    public UpdateMenuParams(boolean reset, String deviceid, int type, List<ResultMenuBase.RecomendBean> menus) {
        this.reset = reset;
        this.deviceid = deviceid;
        this.type = type;
        this.menus = menus;
    }
}
