package com.welvonex.discover.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The concept market: the hottest concepts for the header and the full concept list.
 */
public class DiscoverConceptBean implements Serializable {

    private List<StatisticsIndexBean.ConcepthotBean> hots;
    private List<StatisticsIndexBean.ConcepthotBean> list;

    public List<StatisticsIndexBean.ConcepthotBean> getHots() {
        return hots;
    }

    public List<StatisticsIndexBean.ConcepthotBean> getList() {
        return list;
    }

}
