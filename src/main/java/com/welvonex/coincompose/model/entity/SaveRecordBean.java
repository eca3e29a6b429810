/*
 * Groups the ten values of one trade record, set through a single constructor whose order matches
 * the last ten parameters of CoinComposeModel.trade_add, from composeid to remark. Each value also
 * has a getter and setter with no checks.
 */
package com.welvonex.coincompose.model.entity;

public class SaveRecordBean {

    private int composeid;
    /**
     * Holds the coin code; the constructor fills it from the parameter named coinId, and the
     * accessors call it coincode.
     */
    private String code;
    private double costprice;
    private double amount;
    /**
     * Accessor names differ from the field spelling here and for costprice, so code that maps by
     * field name sees buytime and costprice.
     */
    private long buytime;
    private int tradetype;
    private String priceunit;
    private int deposittype;
    private String depositvalue;
    private String remark;

    /**
     * Because this constructor is declared, Java supplies no no-argument one, so every instance
     * starts with all ten values given.
     */
    public SaveRecordBean(int composeid, String coinId, double cost_price, double amount, long buy_time, int tradetype, String priceunit, int deposittype, String depositvalue, String remark) {
        this.composeid = composeid;
        this.code = coinId;
        this.costprice = cost_price;
        this.amount = amount;
        this.buytime = buy_time;
        this.tradetype = tradetype;
        this.priceunit = priceunit;
        this.deposittype = deposittype;
        this.depositvalue = depositvalue;
        this.remark = remark;
    }

    public int getComposeid() {
        return composeid;
    }

    public void setComposeid(int composeid) {
        this.composeid = composeid;
    }

    public String getCoincode() {
        return code;
    }

    public void setCoincode(String coincode) {
        this.code = coincode;
    }

    public double getCost_price() {
        return costprice;
    }

    public void setCost_price(double cost_price) {
        this.costprice = cost_price;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getBuy_time() {
        return buytime;
    }

    public void setBuy_time(long buy_time) {
        this.buytime = buy_time;
    }

    /**
     * tradetype and deposittype are plain ints; no set of allowed values is enforced here.
     */
    public int getTradetype() {
        return tradetype;
    }

    public void setTradetype(int tradetype) {
        this.tradetype = tradetype;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public int getDeposittype() {
        return deposittype;
    }

    public void setDeposittype(int deposittype) {
        this.deposittype = deposittype;
    }

    public String getDepositvalue() {
        return depositvalue;
    }

    public void setDepositvalue(String depositvalue) {
        this.depositvalue = depositvalue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
