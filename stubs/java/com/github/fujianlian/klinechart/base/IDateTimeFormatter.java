// Stand-in for the app's local k-line chart module (not served): formats a candle's time for the axis.
package com.github.fujianlian.klinechart.base;

import java.util.Date;

public interface IDateTimeFormatter {
    String format(Date date);
}
