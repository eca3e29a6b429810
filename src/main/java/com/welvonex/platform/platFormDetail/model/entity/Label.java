/*
 * Lists the platform labels, each with a fixed integer value from 1 to 5 that sets their order.
 */
package com.welvonex.platform.platFormDetail.model.entity;

public enum Label {
    SPOT(1),
    FUTURES(2),
    LEGAL(3),
    WK(4),
    GX(5);

    int value = 0;
    Label(int value){
      this.value = value;
    }

    public int getValue(){
        return this.value;
    }
}
