/*
 * Holds a nullable Float value and a nullable Boolean flag, readable either as public fields or
 * through the getter/setter pairs.
 */
package com.welvonex.coindetail.model.entity;

public class PieViewBean {

    public Float aFloat;
    public Boolean isTrue;

    public Float getaFloat() {
        return aFloat;
    }

    public void setaFloat(Float aFloat) {
        this.aFloat = aFloat;
    }

    public Boolean getTrue() {
        return isTrue;
    }

    public void setTrue(Boolean aTrue) {
        isTrue = aTrue;
    }
}
