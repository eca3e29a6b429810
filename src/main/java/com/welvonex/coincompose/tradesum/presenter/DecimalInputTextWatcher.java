/*
 * Trims an EditText's text after each edit to a decimal with at most mIntegerDigits digits before
 * the point and mDecimalDigits after it. Only afterTextChanged acts: it builds a fixed string and
 * writes it back only if it differs.
 */
package com.welvonex.coincompose.tradesum.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal number typed into an EditText within a number of integer digits and a number
 * of decimal digits: extra digits are dropped as they are typed, and a leading "." becomes "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.mEditText = editText;
        this.mIntegerDigits = integerDigits;
        this.mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            String integer = fixed.substring(0, dot);
            // Everything after the first dot is the fraction, and later dots are dropped, so
            // "12.3.4" splits into "12" and "34".
            String decimal = fixed.substring(dot + 1).replace(".", "");
            if (integer.length() > mIntegerDigits) {
                integer = integer.substring(0, mIntegerDigits);
            }
            // For example, with 3 and 2 digits, ".1234" became "0.1234" above and is cut here to
            // "0.12".
            if (decimal.length() > mDecimalDigits) {
                decimal = decimal.substring(0, mDecimalDigits);
            }
            // With no decimals allowed the point goes too, so "5." becomes "5". Otherwise an empty
            // fraction keeps the trailing point so the user can go on typing.
            fixed = mDecimalDigits > 0 ? integer + "." + decimal : integer;
        } else if (fixed.length() > mIntegerDigits) {
            fixed = fixed.substring(0, mIntegerDigits);
        }
        if (!fixed.equals(text)) {
            // replace fires afterTextChanged again, so the watcher detaches to avoid handling its
            // own write.
            mEditText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            mEditText.addTextChangedListener(this);
        }
    }
}
