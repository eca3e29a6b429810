/*
 * Makes the view focusable, also in touch mode, then focuses it before asking the input method
 * manager for the keyboard. A null argument does nothing, and a missing manager leaves the view
 * focused with no keyboard.
 */
package com.welvonex.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardTool {

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // This call only succeeds on a focusable view, hence the two setters first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
