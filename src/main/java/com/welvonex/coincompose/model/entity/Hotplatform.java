package com.welvonex.coincompose.model.entity;

import java.io.Serializable;

/**
 * A popular exchange offered when a trade is recorded. Carried in a MessageEvent to the trade
 * screen.
 */
public class Hotplatform implements Serializable {
    private String code;
    private String name;
    private String logo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
