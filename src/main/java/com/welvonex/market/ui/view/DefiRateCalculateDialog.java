/*
 * Builds and shows the amount dialog in a fluent chain: build, then optionally initValue and
 * action, then show. show fills the input from the stored value and reads it back when the user
 * taps OK. The entered text reaches the action only when it parses to a number greater than zero.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.databinding.DialogDefiCoinRateCalculateBinding;

/**
 * Asks for an amount of coins for the income calculators. It opens with the last amount; OK with
 * a positive number hands it to the action, anything else changes nothing.
 */
public class DefiRateCalculateDialog {

    /**
     * What to do with the amount entered.
     */
    public static abstract class CalculateAction {
        /**
         * Does nothing by default; callers subclass and override it to receive the amount.
         */
        public void calculate(double value) {
        }
    }

    private final Context context;
    /**
     * Stays 0 unless initValue is called, in which case the input opens showing "0".
     */
    private double value;
    private CalculateAction action;

    private DefiRateCalculateDialog(Context context) {
        this.context = context;
    }

    public static DefiRateCalculateDialog build(Context context) {
        return new DefiRateCalculateDialog(context);
    }

    public DefiRateCalculateDialog initValue(double value) {
        this.value = value;
        return this;
    }

    public DefiRateCalculateDialog action(CalculateAction action) {
        this.action = action;
        return this;
    }

    public void show() {
        DialogDefiCoinRateCalculateBinding binding = DialogDefiCoinRateCalculateBinding.inflate(LayoutInflater.from(context));
        binding.edtCalculateInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Going through BigDecimal drops the ".0" and avoids exponent notation: 2.50 gives "2.5";
        // 100.0 gives "100.0", which stripTrailingZeros makes 1E+2, and toPlainString prints as
        // "100".
        binding.edtCalculateInput.setText(new java.math.BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString());
        // Puts the cursor after the prefilled amount so typing continues from the end.
        binding.edtCalculateInput.setSelection(binding.edtCalculateInput.getText().length());
        // false tells MaterialDialog not to wrap the input view in a scroll view.
        new MaterialDialog.Builder(context)
                .title(R.string.defi_coin_count)
                .customView(binding.getRoot(), false)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    String text = binding.edtCalculateInput.getText().toString().trim();
                    // Empty input or no action leaves the caller untouched.
                    if (TextUtils.isEmpty(text) || action == null) return;
                    try {
                        double count = Double.parseDouble(text);
                        // Zero and negative amounts are ignored, so the action only ever sees a
                        // positive count.
                        if (count > 0) {
                            action.calculate(count);
                        }
                    } catch (NumberFormatException ignored) {
                        // Not a number: nothing to calculate.
                    }
                })
                .show();
    }
}
