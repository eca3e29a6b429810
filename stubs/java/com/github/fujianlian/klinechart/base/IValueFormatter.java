// Stand-in for the app's local k-line chart module (not served): formats a price or indicator value.
package com.github.fujianlian.klinechart.base;

public interface IValueFormatter {
    String format(float value);
}
