/*
 * Records which window keys currently sit in one screen row. size() tells FloatWindowManager
 * whether the row is free. enter removes a key before adding it, so a key is listed once and moves
 * to the end, while exit ignores unknown keys.
 */
package com.welvonex.window;

import java.util.ArrayList;
import java.util.List;

public class RowInfo {

    int rowNumber;
    List<String> keys;

    public RowInfo(int rowNumber) {
        this.rowNumber = rowNumber;
        keys = new ArrayList<>();
    }

    public void enter(String key) {
        if (keys.contains(key)) {
            keys.remove(key);
        }
        keys.add(key);
    }

    public void exit(String key) {
        keys.remove(key);
    }

    public boolean contains(String key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public int getRowNumber() {
        return rowNumber;
    }
}
