/*
 * Holds one transfer alert in the outer class's fields and getters. ModifyItem is one coin's entry
 * in the subscription list, and ModifyMonitorBean wraps that list with its isonall value. Only
 * ModifyItem has a setter, setIson, so a coin's switch is the one value that can change after the
 * object is made.
 */
package com.welvonex.discover.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One on-chain transfer alert of the monitor list, and the monitor's subscription list.
 */
public class MoniterInfo implements Serializable {

    private String code;
    private String symbol;
    private String native_name;
    private String logo;
    private String title;
    private String content;
    private double amount;
    private int nature;
    private int updatetime;
    /**
     * One coin of the subscription list: identity fields and its on/off switch.
     */
    public static class ModifyItem implements Serializable {

        private String code;
        private String name;
        private String native_name;
        private String symbol;
        private String logo;
        /**
         * The getter is named isOn while the setter is setIson; both go through this one field.
         */
        private boolean ison;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNative_name() {
            return native_name;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isOn() {
            return ison;
        }

        /**
         * The one setter in this file, so a screen can flip a coin's switch in place before or
         * after sending it.
         */
        public void setIson(boolean ison) {
            this.ison = ison;
        }

    }

    public static class ModifyMonitorBean implements Serializable {

        /**
         * This is an int, while each item's ison is a boolean, so the two are read differently.
         */
        private int isonall;
        private List<ModifyItem> list;

        public int getIsonall() {
            return isonall;
        }

        public List<ModifyItem> getList() {
            return list;
        }

    }


    public String getSymbol() {
        return symbol;
    }

    public String getNative_name() {
        return native_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public double getAmount() {
        return amount;
    }

    public int getNature() {
        return nature;
    }

    public int getUpdatetime() {
        return updatetime;
    }

}
