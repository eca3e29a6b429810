package com.xh.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Clears the input method manager's references to views of a finished screen, which would
 * otherwise keep the screen in memory.
 */
public class InputMethodManagerUtils {

    private InputMethodManagerUtils() {
    }

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] names = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : names) {
            try {
                Field f = imm.getClass().getDeclaredField(name);
                f.setAccessible(true);
                Object value = f.get(imm);
                if (value instanceof View) {
                    if (((View) value).getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                // The field is not there on this platform version: nothing to clear.
            }
        }
    }
}
