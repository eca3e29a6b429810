package com.welvonex.contract.model.entity;

/**
 * 合约持仓：合约名、计价市场、持仓量（张/币）与持仓额。
 */
public class ContractHoldBean {
    private String title;
    private String market;
    private double amount;
    private double volume;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

}
