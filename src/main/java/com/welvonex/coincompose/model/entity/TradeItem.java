/*
 * Carries one trade record both as a Parcelable and as a Gson-mapped object. Ids and type codes
 * are ints, prices, amounts and totals are doubles, buytime is a long, and unit, deposit value and
 * remark are strings. Gson reads and writes amount and costprice through DoubleTypeAdapter instead
 * of its default double handling. writeToParcel and the Parcel constructor must keep the same
 * field order and the same value types, so that each slot is read back as it was written.
 */
package com.welvonex.coincompose.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvonex.coincompose.tradesum.presenter.DoubleTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

public class TradeItem implements Parcelable {
    public void setComposeid(int composeid) {
        this.composeid = composeid;
    }

    public int getTradeid() {
        return tradeid;
    }

    public void setTradeid(int tradeid) {
        this.tradeid = tradeid;
    }

    public int getTradetype() {
        return tradetype;
    }

    public void setTradetype(int tradetype) {
        this.tradetype = tradetype;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice_cny() {
        return price_cny;
    }

    public void setPrice_cny(double price_cny) {
        this.price_cny = price_cny;
    }

    public long getBuytime() {
        return buytime;
    }

    public void setBuytime(long buytime) {
        this.buytime = buytime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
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

    public void setCode(String code) {
        this.code = code;
    }

    public double getTotal_value() {
        return total_value;
    }

    public void setTotal_value(double total_value) {
        this.total_value = total_value;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public void setChange_percent(double change_percent) {
        this.change_percent = change_percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen values of mixed types (int, String, double, long), and the type at each
        // position matters as much as the order: reading the long buytime slot with readInt, for
        // example, would misalign every later read. flags is ignored.
        dest.writeInt(this.composeid);
        dest.writeString(this.code);
        dest.writeInt(this.tradeid);
        dest.writeInt(this.tradetype);
        dest.writeDouble(this.price);
        dest.writeDouble(this.price_cny);
        dest.writeLong(this.buytime);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.costprice);
        dest.writeString(this.priceunit);
        dest.writeInt(this.deposittype);
        dest.writeString(this.depositvalue);
        dest.writeString(this.remark);
        dest.writeDouble(this.total_value);
        dest.writeDouble(this.change_percent);
    }

    /**
     * Leaves the ints, doubles and buytime at 0 and the strings null until they are set.
     */
    public TradeItem() {
    }

    protected TradeItem(Parcel in) {
        // Mirrors writeToParcel slot for slot, from composeid first and code second down to
        // change_percent; a field added on only one side breaks every read after it.
        this.composeid = in.readInt();
        this.code = in.readString();
        this.tradeid = in.readInt();
        this.tradetype = in.readInt();
        this.price = in.readDouble();
        this.price_cny = in.readDouble();
        this.buytime = in.readLong();
        this.amount = in.readDouble();
        this.costprice = in.readDouble();
        this.priceunit = in.readString();
        this.deposittype = in.readInt();
        this.depositvalue = in.readString();
        this.remark = in.readString();
        this.total_value = in.readDouble();
        this.change_percent = in.readDouble();
    }

    /**
     * Android finds this field by name to rebuild a TradeItem from a Parcel.
     */
    public static final Creator<TradeItem> CREATOR = new Creator<TradeItem>() {
        @Override
        public TradeItem createFromParcel(Parcel source) {
            return new TradeItem(source);
        }

        @Override
        public TradeItem[] newArray(int size) {
            return new TradeItem[size];
        }
    };

    private int composeid;
    private String code;
    private int tradeid;
    private int tradetype;
    private double price;
    private double price_cny;
    private long buytime;
    /**
     * Gson serializes and deserializes this field with DoubleTypeAdapter; parceling does not use
     * the annotation.
     */
    @JsonAdapter(DoubleTypeAdapter.class)
    private double amount;
    /**
     * Uses the same adapter as amount, so both fields follow one JSON handling rule.
     */
    @JsonAdapter(DoubleTypeAdapter.class)
    private double costprice;
    private String priceunit;
    private int deposittype;
    private String depositvalue;
    private String remark;
    private double total_value;
    private double change_percent;

}
