/*
 * Carries one coin's figures between Android components as a Parcelable: five strings (logo, name,
 * symbol, nativename, code) and thirteen doubles for value, amount, change, prices, buy and sell
 * averages and profit. The getters and setters only read and write the fields, with no checks or
 * conversion. writeToParcel and the Parcel constructor must list the fields in the same order and
 * with the same types, because a Parcel is read back by position. The CREATOR field hands each
 * incoming parcel to that constructor.
 */
package com.welvonex.coincompose.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeCoinInfo implements Parcelable {
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getNativename() {
        return nativename;
    }

    public void setNativename(String nativename) {
        this.nativename = nativename;
    }

    public String getCode() {
        return code;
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

    public double getTotal_value_btc() {
        return total_value_btc;
    }

    public void setTotal_value_btc(double total_value_btc) {
        this.total_value_btc = total_value_btc;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public void setChange_percent(double change_percent) {
        this.change_percent = change_percent;
    }

    public double getNet_price() {
        return net_price;
    }

    public void setNet_price(double net_price) {
        this.net_price = net_price;
    }

    public double getNet_price_cny() {
        return net_price_cny;
    }

    public void setNet_price_cny(double net_price_cny) {
        this.net_price_cny = net_price_cny;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAvgprice_buy() {
        return avgprice_buy;
    }

    public void setAvgprice_buy(double avgprice_buy) {
        this.avgprice_buy = avgprice_buy;
    }

    public double getAvgprice_sell() {
        return avgprice_sell;
    }

    public void setAvgprice_sell(double avgprice_sell) {
        this.avgprice_sell = avgprice_sell;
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

    public String getLogo () {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns 0 because the parcel holds only strings and doubles, with no file descriptors that
     * would need the CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first, then all the doubles; the flags argument is ignored. A new
        // field needs one write here and the matching read at the same position in the Parcel
        // constructor, or every later value lands in the wrong field.
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.symbol);
        dest.writeString(this.nativename);
        dest.writeString(this.code);
        dest.writeDouble(this.total_value);
        dest.writeDouble(this.total_value_btc);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.change);
        dest.writeDouble(this.change_percent);
        dest.writeDouble(this.net_price);
        dest.writeDouble(this.net_price_cny);
        dest.writeDouble(this.price);
        dest.writeDouble(this.avgprice_buy);
        dest.writeDouble(this.avgprice_sell);
        dest.writeDouble(this.profit);
        dest.writeDouble(this.profit_cny);
        dest.writeDouble(this.profit_rate);
    }

    /**
     * Every string starts null and every double starts at 0.0 until the setters fill them.
     */
    public TradeCoinInfo() {
    }

    protected TradeCoinInfo(Parcel in) {
        // Reads in exactly the write order above, and a string written as null comes back as null.
        // A skipped or reordered slot shifts all later fields: skipping logo, for example, would
        // put the name into logo and the symbol into name.
        this.logo = in.readString();
        this.name = in.readString();
        this.symbol = in.readString();
        this.nativename = in.readString();
        this.code = in.readString();
        this.total_value = in.readDouble();
        this.total_value_btc = in.readDouble();
        this.amount = in.readDouble();
        this.change = in.readDouble();
        this.change_percent = in.readDouble();
        this.net_price = in.readDouble();
        this.net_price_cny = in.readDouble();
        this.price = in.readDouble();
        this.avgprice_buy = in.readDouble();
        this.avgprice_sell = in.readDouble();
        this.profit = in.readDouble();
        this.profit_cny = in.readDouble();
        this.profit_rate = in.readDouble();
    }

    /**
     * Android looks up this public static final field by name when it unparcels a TradeCoinInfo,
     * so it must keep that name and signature.
     */
    public static final Creator<TradeCoinInfo> CREATOR = new Creator<TradeCoinInfo>() {
        @Override
        public TradeCoinInfo createFromParcel(Parcel source) {
            return new TradeCoinInfo(source);
        }

        @Override
        public TradeCoinInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; it is used when a typed
            // array is read from a Parcel.
            return new TradeCoinInfo[size];
        }
    };

    /**
     * Declaration order here does not affect parceling; only the order in writeToParcel and the
     * Parcel constructor does.
     */
    private String logo;
    private String name;
    private String symbol;
    private String nativename;
    private String code;
    private double total_value;
    private double total_value_btc;
    private double amount;
    private double change;
    private double change_percent;
    private double net_price;
    private double net_price_cny;
    private double price;
    private double avgprice_buy;
    private double avgprice_sell;
    private double profit;
    private double profit_cny;
    private double profit_rate;
}
