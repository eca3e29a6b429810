/*
 * Models one coin row with prices, amounts and profit figures, and can pass between Android
 * components as a Parcelable or through Java serialization. Besides plain getters and setters,
 * getPieData turns the market-cap percentage into a two-slice map kept in kindsMap. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, kindsMap first, or
 * each later value is read into the wrong field.
 */
package com.welvonex.coincompose.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class Costlist implements Serializable, Parcelable {
    /**
     * Starts empty and is refilled by getPieData; this same map object is handed to callers and
     * written to the Parcel.
     */
    private LinkedHashMap<String, Integer> kindsMap = new LinkedHashMap<>();
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Takes an int that Java widens into the double field, so only whole amounts can be set
     * through this method.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal_value() {
        return total_value;
    }

    public void setTotal_value(double total_value) {
        this.total_value = total_value;
    }

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public void setChange_percent(double change_percent) {
        this.change_percent = change_percent;
    }

    public double getMarketcap_percent() {
        return marketcap_percent;
    }

    public void setMarketcap_percent(double marketcap_percent) {
        this.marketcap_percent = marketcap_percent;
    }

    public double getNetcost() {
        return netcost;
    }

    public void setNetcost(double netcost) {
        this.netcost = netcost;
    }

    public double getNetcost_cny() {
        return netcost_cny;
    }

    public void setNetcost_cny(double netcost_cny) {
        this.netcost_cny = netcost_cny;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getProfit_cny() {
        return profit_cny;
    }

    public void setProfit_cny(double profit_cny) {
        this.profit_cny = profit_cny;
    }

    public double getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(double profit_rate) {
        this.profit_rate = profit_rate;
    }

    private String logo;
    private String code;
    private String symbol;
    private double amount;
    private double price;
    private double total_value;
    private double total_income;
    private double change_percent;
    private double marketcap_percent;
    private double netcost;
    private double netcost_cny;
    private double profit;
    private double profit_cny;
    private double profit_rate;

    /**
     * Leaves every double at 0.0, every string null and kindsMap empty.
     */
    public Costlist() {

    }

    protected Costlist(Parcel in) {
        // Unchecked cast of what readSerializable returns; it matches because writeToParcel writes
        // this map first.
        kindsMap = (LinkedHashMap<String, Integer>) in.readSerializable();
        logo = in.readString();
        code = in.readString();
        symbol = in.readString();
        amount = in.readDouble();
        price = in.readDouble();
        total_value = in.readDouble();
        total_income = in.readDouble();
        change_percent = in.readDouble();
        marketcap_percent = in.readDouble();
        netcost = in.readDouble();
        netcost_cny = in.readDouble();
        profit = in.readDouble();
        profit_cny = in.readDouble();
        profit_rate = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<Costlist> CREATOR = new Creator<Costlist>() {
        @Override
        public Costlist createFromParcel(Parcel in) {
            return new Costlist(in);
        }

        @Override
        public Costlist[] newArray(int size) {
            return new Costlist[size];
        }
    };

    /**
     * Keys are re-put on each call, so the map keeps two entries in insertion order "0", "1"; for
     * marketcap_percent 37.8 the (int) cast truncates to 37, giving "0"=37 and "1"=63.
     */
    public LinkedHashMap<String, Integer> getPieData() {
        kindsMap.put("0", (int) (getMarketcap_percent()));
        // The second slice is 100 minus the truncated value: for -5.5 the cast yields -5 and this
        // slice is 105, and for NaN the cast gives 0, so the slices are 0 and 100.
        kindsMap.put("1", (100 - (int)getMarketcap_percent()));
        // Returns the internal map, so a caller that changes it also changes what the next Parcel
        // write sends.
        return kindsMap;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(kindsMap);
        dest.writeString(logo);
        dest.writeString(code);
        dest.writeString(symbol);
        dest.writeDouble(amount);
        dest.writeDouble(price);
        dest.writeDouble(total_value);
        dest.writeDouble(total_income);
        dest.writeDouble(change_percent);
        dest.writeDouble(marketcap_percent);
        dest.writeDouble(netcost);
        dest.writeDouble(netcost_cny);
        dest.writeDouble(profit);
        dest.writeDouble(profit_cny);
        dest.writeDouble(profit_rate);
    }
}
