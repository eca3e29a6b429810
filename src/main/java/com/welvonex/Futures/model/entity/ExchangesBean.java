package com.welvonex.Futures.model.entity;

/**
 * A chart legend entry: the exchange name and whether its series is shown.
 */
public class ExchangesBean {
    private String name;
    private boolean isTrue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
