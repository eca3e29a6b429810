package com.welvonex.coindetail.model.entity;

/**
 * A concept (sector) the coin belongs to, with its change in percent. change_percent is boxed,
 * so an absent value reads as null.
 */
public class CoinPlateBean {
    private int id;
    private String code;
    private String name;
    private Double change_percent;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Double getChange_percent() {
        return change_percent;
    }
}
