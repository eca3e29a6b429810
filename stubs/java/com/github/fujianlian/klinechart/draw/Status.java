// Stand-in for the app's local k-line chart module (not served): what the main chart overlays on the prices.
package com.github.fujianlian.klinechart.draw;

public enum Status {
    MA, BOLL, NONE
}
