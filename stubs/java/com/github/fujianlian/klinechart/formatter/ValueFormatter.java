// Stand-in for the app's local k-line chart module (not served): a value with two decimals.
package com.github.fujianlian.klinechart.formatter;

import com.github.fujianlian.klinechart.base.IValueFormatter;

import java.util.Locale;

public class ValueFormatter implements IValueFormatter {
    @Override
    public String format(float value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
