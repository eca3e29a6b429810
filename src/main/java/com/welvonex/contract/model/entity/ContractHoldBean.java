/*
 * Holds one contract's open interest. Gson fills amount from the JSON key holdvol and volume from
 * open_interest, so the Java names differ from the keys and amount is the coin quantity.
 */
package com.welvonex.contract.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 合约持仓：合约名、计价市场、持仓量（币，holdvol）与持仓额（open_interest）。
 */
public class ContractHoldBean {
    private String title;
    private String market;
    /**
     * The annotation fixes the JSON key, so this field can be renamed without changing parsing,
     * but the string must match the server key.
     */
    @SerializedName("holdvol")
    private double amount;
    /**
     * The value is the position value, even though the field is named volume.
     */
    @SerializedName("open_interest")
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
