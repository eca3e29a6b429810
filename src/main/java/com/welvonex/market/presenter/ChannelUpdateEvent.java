/*
 * Event that carries one menu entry, a RecomendBean, which may be replaced after construction.
 */
package com.welvonex.market.presenter;

import com.welvonex.market.model.entity.ResultMenuBase;

public class ChannelUpdateEvent {
    private ResultMenuBase.RecomendBean recomendBean;
    public ChannelUpdateEvent(ResultMenuBase.RecomendBean recomendBean){
        this.recomendBean = recomendBean;
    }

    public ResultMenuBase.RecomendBean getRecomendBean() {
        return recomendBean;
    }

    public void setRecomendBean(ResultMenuBase.RecomendBean recomendBean) {
        this.recomendBean = recomendBean;
    }
}
