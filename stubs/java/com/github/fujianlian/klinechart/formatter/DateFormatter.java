// Stand-in for the app's local k-line chart module (not served): candle times as month/day hour:minute.
package com.github.fujianlian.klinechart.formatter;

import com.github.fujianlian.klinechart.base.IDateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date == null) return "";
        return new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(date);
    }
}
