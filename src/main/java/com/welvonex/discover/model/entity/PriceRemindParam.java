/*
 * Request object pairing an imei, code and ticker id with the reminders to send for them. One
 * constructor sets all four fields, and setters can replace them afterwards.
 */
package com.welvonex.discover.model.entity;

import java.util.List;

public class PriceRemindParam {

    private String imei;
    private String code;
    private String tickerid;
    private List<PriceReminderBean> data;

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list show up in data.
     */
    public PriceRemindParam(String imei, String code, String tickerid, List<PriceReminderBean> data) {
        this.imei = imei;
        this.code = code;
        this.tickerid = tickerid;
        this.data = data;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTickerid() {
        return tickerid;
    }

    public void setTickerid(String tickerid) {
        this.tickerid = tickerid;
    }

    public List<PriceReminderBean> getData() {
        return data;
    }

    public void setData(List<PriceReminderBean> data) {
        this.data = data;
    }
}
