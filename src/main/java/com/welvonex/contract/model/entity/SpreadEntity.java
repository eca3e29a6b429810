package com.welvonex.contract.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SpreadEntity extends SectionEntity<SpreadBean.AgiosBean> {
    public SpreadBean head;

    /**
     * A header row keeps the whole SpreadBean in head and has empty header text.
     */
    public SpreadEntity(boolean isHeader, SpreadBean spreadBean) {
        super(isHeader, "");
        head = spreadBean;
    }

    /**
     * An item row carries one AgiosBean; the list sets head to its header's SpreadBean.
     */
    public SpreadEntity(SpreadBean.AgiosBean t) {
        super(t);
    }
}
