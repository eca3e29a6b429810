package com.welvonex.discover.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Large on-chain transfers of a coin: the description line and the transfers (same rows as the statistics page's).
 */
public class BigDealTransferBean implements Serializable {

    private String desc;
    private List<StatisticsIndexBean.LargetransferBean> list;

    public String getDesc() {
        return desc;
    }

    public List<StatisticsIndexBean.LargetransferBean> getList() {
        return list;
    }

}
