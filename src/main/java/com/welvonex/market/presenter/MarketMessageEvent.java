/*
 * Event carrying an int type together with a list of channel entries; the list reference is stored
 * as given.
 */
package com.welvonex.market.presenter;

import com.welvonex.market.model.entity.ResultMenuBase;

import java.util.List;

public class MarketMessageEvent {


    private List<ResultMenuBase.RecomendBean> myChannels;
    private int mType;

    public MarketMessageEvent(int type,List<ResultMenuBase.RecomendBean> myChannels) {
        this.myChannels = myChannels;
        mType = type;
    }

    public List<ResultMenuBase.RecomendBean> getMyChannels() {
        return myChannels;
    }

    public void setMyChannels(List<ResultMenuBase.RecomendBean> myChannels) {
        this.myChannels = myChannels;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
