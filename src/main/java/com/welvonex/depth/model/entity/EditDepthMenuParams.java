package com.welvonex.depth.model.entity;

import com.welvonex.market.model.entity.ResultMenuBase;

import java.util.List;

/**
 * Body of a channel-menu edit: whether to reset to the default menu, the device it is for, and the
 * channels in their new order.
 */
public class EditDepthMenuParams {
    private boolean reset;
    private String udid;
    private List<ResultMenuBase.RecomendBean> menus;

    public EditDepthMenuParams(boolean reset, String udid, List<ResultMenuBase.RecomendBean> menus) {
        this.reset = reset;
        this.udid = udid;
        this.menus = menus;
    }
}
