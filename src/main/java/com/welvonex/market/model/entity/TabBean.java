package com.welvonex.market.model.entity;

/**
 * A chain tab of the stablecoin pages: its name and code.
 */
public class TabBean {
    private String native_name;
    private String code;

    public String getNative_name() {
        return native_name;
    }

    public String getCode() {
        return code;
    }


    public TabBean(String native_name, String code) {
        this.native_name = native_name;
        this.code = code;
    }

}
