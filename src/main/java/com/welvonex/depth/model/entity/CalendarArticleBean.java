/*
 * Carries one calendar event as plain data, and it can be serialized whole, for example to put it
 * into an Intent or Bundle. Read-only getters expose every field, and isAddCalendar is the only
 * field with a setter.
 */
package com.welvonex.depth.model.entity;

import java.io.Serializable;

/**
 * A calendar event of a coin: when it begins (seconds), its type label and colours, its star
 * rating, the coin's price and change, and whether this device added it to the system calendar.
 */
public class CalendarArticleBean implements Serializable {
    private int id;
    private String title;
    /**
     * Compared with other epoch values, this must first be multiplied by 1000 to get milliseconds,
     * for example 1700000000 becomes 1700000000000.
     */
    private long begin_date;
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    private String logo;
    private String type_name;
    private String startColor;
    private String endColor;
    /**
     * A float, so fractional ratings such as 3.5 are kept as they are.
     */
    private float star;
    private double price;
    private double change;
    /**
     * Held next to change as a separate value. This class never derives one from the other.
     */
    private double changerate;
    /**
     * Starts false for a new instance. After that, only setAddCalendar changes it.
     */
    private boolean isAddCalendar;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getBegin_date() {
        return begin_date;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getNative_name() {
        return native_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getType_name() {
        return type_name;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public float getStar() {
        return star;
    }

    public double getPrice() {
        return price;
    }

    public double getChange() {
        return change;
    }

    public double getChangerate() {
        return changerate;
    }

    public boolean isAddCalendar() {
        return isAddCalendar;
    }

    /**
     * Only the in-memory flag changes here. Nothing is written to a calendar or sent anywhere by
     * this method.
     */
    public void setAddCalendar(boolean addCalendar) {
        isAddCalendar = addCalendar;
    }
}
