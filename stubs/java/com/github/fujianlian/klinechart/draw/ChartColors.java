// Stand-in for the app's local k-line chart module (not served): the colours and text size the drawing
// layers share.
package com.github.fujianlian.klinechart.draw;

import android.graphics.Color;

final class ChartColors {
    static final int UP = Color.rgb(0x03, 0xC0, 0x87);
    static final int DOWN = Color.rgb(0xFF, 0x5A, 0x5A);
    static final int LINE = Color.rgb(0x41, 0x7D, 0xF4);
    static final int LINE_1 = Color.rgb(0xF6, 0xC3, 0x4C);
    static final int LINE_2 = Color.rgb(0x4E, 0xB5, 0xD8);
    static final int LINE_3 = Color.rgb(0xC8, 0x6E, 0xE6);
    static final int TEXT = Color.rgb(0x8A, 0x93, 0xA6);

    private ChartColors() {
    }
}
