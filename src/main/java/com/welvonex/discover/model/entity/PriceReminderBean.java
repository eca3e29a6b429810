/*
 * Holds one price reminder: the warning type, threshold, unit and repeat flag, plus ticker and
 * quote details for display. The constructor routes the threshold into price or changerate
 * according to warntype. getWarnText, getDisplayValue and getDisplayUnit then switch on warntype
 * to build the label, value and unit. Types 1 and 2 use the price-based strings and 3 and 4 the
 * change-based ones. Any other type gives empty text from all three.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.R;
import com.xh.lib.AppEngine;

public class PriceReminderBean {

    /**
     * id : 1
     * code : 000019
     * logo : https://static.example/bf048e41a61728b6924f9da3fa2b9861
     * name : 中科创达
     * native_name : 中科创达
     * price : 42.05
     * price_cny : 287.89
     * symbol : CFL
     * tickerId : 9e8af760fe59bc4f64c843974e0abacf0b421de3
     * platform_name : 纳斯达克
     * platform : meVd8mERSdZm97yALqsn
     * warntype : 1
     * priceunit : USDT
     * isrepeat : 1
     * expectedvalue : 42.12
     * market : coinmarket
     * changerate : 1.0
     * title : 第 1 次股价提醒
     * currentprice : 120.0
     * currentprice_cny : 300.0
     */

    private int id;
    private int warntype;
    private String priceunit;
    private int isrepeat;
    private double currentprice;
    private double currentprice_cny;
    private double expectedvalue;
    private String code;
    private String name;
    private String native_name;
    private String logo;
    private String symbol;
    private String tickerId;
    private String market;
    private String platform_name;
    private String platform;
    private double price;
    private double price_cny;
    private double changerate;
    private String title;

    /**
     * True only when all four inputs match this reminder. The priceunit argument is dereferenced,
     * so passing null throws NullPointerException. expectedvalue uses exact double equality, so
     * two thresholds that merely print the same, such as 42.12 and 42.1200001, do not match.
     */
    public boolean isInputSameNotification(int warntype, String priceunit, int isrepeat, double expectedvalue) {
        return this.warntype == warntype && priceunit.equals(this.priceunit) && this.isrepeat == isrepeat && this.expectedvalue == expectedvalue;
    }

    /**
     * Copies expectedvalue into price for types 1 and 2, and into changerate for 3 and 4, because
     * the display methods read those fields. For example, (3, "USDT", 1, 1.5) leaves price at 0
     * and sets changerate to 1.5. Any other warntype sets neither.
     */
    public PriceReminderBean(int warntype, String priceunit, int isrepeat, double expectedvalue) {
        this.warntype = warntype;
        this.priceunit = priceunit;
        this.isrepeat = isrepeat;
        this.expectedvalue = expectedvalue;

        if (warntype == 1 || warntype == 2) {
            this.price = expectedvalue;
        } else if(warntype == 3 || warntype == 4) {
            this.changerate = expectedvalue;
        }

    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNative_name() {
        return native_name;
    }

    public void setNative_name(String native_name) {
        this.native_name = native_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTickerId() {
        return tickerId;
    }

    public void setTickerId(String tickerId) {
        this.tickerId = tickerId;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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

    public int getWarntype() {
        return warntype;
    }

    /**
     * Looks up the label through the application that AppEngine returns, so that application must
     * already be available. For a warntype outside 1 to 4 the result is the empty string.
     */
    public String getWarnText() {
        String text = "";
        switch (warntype) {
            case 1:
                text = AppEngine.getApplication().getString(R.string.notify_price_up_to);
                break;
            case 2:
                text = AppEngine.getApplication().getString(R.string.notify_price_low_to);
                break;
            case 3:
                text = AppEngine.getApplication().getString(R.string.notify_change_up_to);
                break;
            case 4:
                text = AppEngine.getApplication().getString(R.string.notify_change_fall_to);
                break;
        }

        return text;
    }

    /**
     * Shows price for types 1 and 2, and changerate with a percent sign for 3 and 4. A changerate
     * of 1.5 gives "1.5%" and a price of 42.05 gives "42.05". Because price and changerate are
     * read rather than expectedvalue, setExpectedvalue alone does not change the displayed value.
     */
    public String getDisplayValue() {
        switch (warntype) {
            case 1:
            case 2:
                return String.valueOf(getPrice());
            case 3:
            case 4:
                return String.format("%s%%", String.valueOf(getChangerate()));
        }
        return "";
    }

    /**
     * Only price reminders show a unit. For types 3 and 4 the percent sign already comes from
     * getDisplayValue, so the unit is empty, and it is also empty for unknown types.
     */
    public String getDisplayUnit() {
        switch (warntype) {
            case 1:
            case 2:
                return priceunit;
            case 3:
            case 4:
                return "";
        }
        return "";
    }

    public void setWarntype(int warntype) {
        this.warntype = warntype;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public int getIsrepeat() {
        return isrepeat;
    }

    public void setIsrepeat(int isrepeat) {
        this.isrepeat = isrepeat;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public double getChangerate() {
        return changerate;
    }

    public void setChangerate(double changerate) {
        this.changerate = changerate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getCurrentprice() {
        return currentprice;
    }

    public void setCurrentprice(double currentprice) {
        this.currentprice = currentprice;
    }

    public double getCurrentprice_cny() {
        return currentprice_cny;
    }

    public void setCurrentprice_cny(double currentprice_cny) {
        this.currentprice_cny = currentprice_cny;
    }

    public double getExpectedvalue() {
        return expectedvalue;
    }

    /**
     * Unlike the constructor, this setter leaves price and changerate unchanged.
     */
    public void setExpectedvalue(double expectedvalue) {
        this.expectedvalue = expectedvalue;
    }
}
