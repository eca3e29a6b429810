package com.welvonex.market.presenter;

import com.welvonex.market.model.entity.OptionGroupBean;

import java.util.List;

/**
 * Posted when the watchlist changed: type 1 the followed coins, 2 the follow state of a coin, 3
 * the groups (then optionGroups holds the whole group list).
 */
public class OptionListUpdateEvent {
    private int type;
    private List<OptionGroupBean> optionGroups;

    public OptionListUpdateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<OptionGroupBean> getOptionGroups() {
        return optionGroups;
    }

    public void setOptionGroups(List<OptionGroupBean> optionGroups) {
        this.optionGroups = optionGroups;
    }
}
