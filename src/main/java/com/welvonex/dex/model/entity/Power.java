package com.welvonex.dex.model.entity;

/**
 * A hash rate scaled to a unit prefix (k, M, G, T ...), see DexUtils.
 */
public class Power {
    private double power;
    private String unit;

    public Power(double power, String unit) {
        this.power = power;
        this.unit = unit;
    }

    public double getPower() {
        return power;
    }

    public String getUnit() {
        return unit;
    }
}
