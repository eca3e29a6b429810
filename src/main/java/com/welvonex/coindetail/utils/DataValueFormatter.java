/*
 * MPAndroidChart value formatter that renders each chart value through a CFUtils builder with
 * fixed flags and a word size of 10.
 */
package com.welvonex.coindetail.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.xh.lib.utils.CFUtils;

public class DataValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // Concatenating with "" turns whatever cfRules returns into a String.
        return "" + new CFUtils.Builder()
                .setunit(false)
                .setformat(true)
                .setquantity(true)
                .setword(true)
                .setReturnZero(true)
                .setnumber(value)
                .setWordSize(10)
                .build()
                .cfRules();
    }
}
