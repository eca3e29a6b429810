/*
 * Plain holder for a futures contract's descriptive data. Every field is a String with a getter
 * and setter, and nothing is validated or converted. Each field stays null until its setter is
 * called or a mapper fills it. Numeric-looking values such as fees, leverage and minimum price
 * change are kept as text, so any arithmetic needs parsing by the caller.
 */
package com.welvonex.Futures.model.entity;

public class FutureInfo {

    /**
     * All seventeen fields are Strings, so a value that was never set reads as null rather than
     * zero.
     */
    private String title;
    private String contracttype;
    private String underlyingcontract;
    private String ticketsdollars;
    private String platform;
    /**
     * Field names mix styles: platform_name and tran_fee use underscores while the rest run
     * together. A mapper that matches by field name needs keys spelled exactly this way.
     */
    private String platform_name;
    private String indexweights;
    private String minunitchange;
    private String leveragechoose;
    /**
     * Fee fields hold text, so compare or add them only after parsing them to numbers.
     */
    private String openfee;
    private String closedfee;
    private String closedcommissionfee;
    private String tradetime;
    private String tradeway;
    private String deliverytime;
    private String tran_fee;
    private String finaltradetime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContracttype() {
        return contracttype;
    }

    public void setContracttype(String contracttype) {
        this.contracttype = contracttype;
    }

    public String getUnderlyingcontract() {
        return underlyingcontract;
    }

    public void setUnderlyingcontract(String underlyingcontract) {
        this.underlyingcontract = underlyingcontract;
    }

    public String getTicketsdollars() {
        return ticketsdollars;
    }

    public void setTicketsdollars(String ticketsdollars) {
        this.ticketsdollars = ticketsdollars;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getIndexweights() {
        return indexweights;
    }

    public void setIndexweights(String indexweights) {
        this.indexweights = indexweights;
    }

    public String getMinunitchange() {
        return minunitchange;
    }

    public void setMinunitchange(String minunitchange) {
        this.minunitchange = minunitchange;
    }

    public String getLeveragechoose() {
        return leveragechoose;
    }

    public void setLeveragechoose(String leveragechoose) {
        this.leveragechoose = leveragechoose;
    }

    public String getOpenfee() {
        return openfee;
    }

    public void setOpenfee(String openfee) {
        this.openfee = openfee;
    }

    public String getClosedfee() {
        return closedfee;
    }

    public void setClosedfee(String closedfee) {
        this.closedfee = closedfee;
    }

    public String getClosedcommissionfee() {
        return closedcommissionfee;
    }

    public void setClosedcommissionfee(String closedcommissionfee) {
        this.closedcommissionfee = closedcommissionfee;
    }

    public String getTradetime() {
        return tradetime;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }

    public String getTradeway() {
        return tradeway;
    }

    public void setTradeway(String tradeway) {
        this.tradeway = tradeway;
    }

    /**
     * The accessors are named Delivery_time while the field is deliverytime. Field-based mapping
     * therefore matches deliverytime, and accessor-based mapping sees a delivery_time property;
     * renaming either side changes which key is matched.
     */
    public String getDelivery_time() {
        return deliverytime;
    }

    public void setDelivery_time(String deliverytime) {
        this.deliverytime = deliverytime;
    }

    public String getTran_fee() {
        return tran_fee;
    }

    public void setTran_fee(String tran_fee) {
        this.tran_fee = tran_fee;
    }

    public String getFinaltradetime() {
        return finaltradetime;
    }

    public void setFinaltradetime(String finaltradetime) {
        this.finaltradetime = finaltradetime;
    }
}
