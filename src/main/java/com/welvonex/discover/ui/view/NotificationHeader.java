/*
 * Collects price and change reminders for one trading pair and hands them to a listener. setData
 * shows the pair and keeps it in coinInfo; submit uses it for the price unit, and ConvertWatcher
 * uses it to preview the price that a percent implies. Each add button parses its own input,
 * reports the type, value, unit and current isRepeat, then empties that input. The repeat row
 * opens a RepeatPopWindow, and the choice made there updates isRepeat and the row's label.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welvonex.R;
import com.welvonex.databinding.LayoutAddNotificationHeaderBinding;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

/**
 * Header of the add-reminder screen: the pair (logo, symbol, market, exchange, price, change) and
 * four inputs, each with its add button: price rises to (type 1), price falls to (2), change rises
 * to (3, percent) and change falls to (4, percent). The repeat row chooses once (0) or repeat (1).
 * An add button reports the type, the value, the price unit (the pair's market) and the repeat
 * choice to the listener; tv_add_title shows above the added reminders.
 */
public class NotificationHeader extends LinearLayout {

    /**
     * View binding for the inflated header; every child view is reached through it.
     */
    private final LayoutAddNotificationHeaderBinding binding;
    /**
     * With no listener set, add taps still parse and clear the input but report nothing.
     */
    private OnNotificationSelectedListener mListener;
    /**
     * Pair from setData; until it is set, submit reports an empty unit and the percent preview
     * stays blank.
     */
    private CoinMarketListItem coinInfo;
    /** 1 repeat, 0 once. */
    private int isRepeat = 0;

    public NotificationHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Passing true attaches the inflated views straight to this layout.
        binding = LayoutAddNotificationHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvRepeatType.setText(R.string.notify_one_time);
        // The added-reminders title starts hidden, and setAddTitleVisiable shows it.
        binding.tvAddTitle.setVisibility(GONE);

        binding.clRepeat.setOnClickListener(v -> {
            // A new popup on each tap, given the current isRepeat.
            RepeatPopWindow popWindow = new RepeatPopWindow(getContext(), isRepeat);
            popWindow.setmListener((repeat, text) -> {
                // The popup's choice replaces both the stored flag and the row's label.
                isRepeat = repeat;
                binding.tvRepeatType.setText(text);
            });
            popWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        });
        binding.ivAdd1.setOnClickListener(v -> submit(1, binding.etPriceUp));
        binding.ivAdd2.setOnClickListener(v -> submit(2, binding.etPriceDown));
        binding.ivAdd3.setOnClickListener(v -> submit(3, binding.etRiseUp));
        binding.ivAdd4.setOnClickListener(v -> submit(4, binding.etFallUp));

        // Only the percent inputs get a price preview; true computes a price above the current
        // one, false a price below.
        binding.etRiseUp.addTextChangedListener(new ConvertWatcher(true));
        binding.etFallUp.addTextChangedListener(new ConvertWatcher(false));
    }

    public void setmListener(OnNotificationSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setAddTitleVisiable(boolean visible) {
        binding.tvAddTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A null coin leaves the pair rows empty. */
    public void setData(CoinMarketListItem coinInfo) {
        // Stored before the null check, so passing null also clears the pair that submit and the
        // preview use.
        this.coinInfo = coinInfo;
        if (coinInfo == null) {
            return;
        }
        ImageLoaderV4.getInstance().displayImage(getContext(), coinInfo.getLogo(), binding.ivLogo);
        binding.tvSymbol.setText(coinInfo.getSymbol());
        // The market follows a slash, so the two labels read symbol/market.
        binding.tvPair.setText("/" + coinInfo.getMarket());
        binding.tvExchangeName.setText(coinInfo.getPlatform_name());
        binding.tvPrice.setText(new CFUtils.Builder().setnumber(coinInfo.getPrice()).setunit(false).build().cfRules());
        // The second line is the same price formatted with the usd type and prefixed with ≈.
        binding.tvUsdPrice.setText("≈" + new CFUtils.Builder().setnumber(coinInfo.getPrice()).setmCPType("usd").build().cfRules());
        binding.tvChangeRate.setText(CFUtils.percentage(coinInfo.getChange_percent()));
        binding.tvChangeRate.setTextColor(SharePresHelper.getInstance().getNumColor(coinInfo.getChange_percent()));
        // Price inputs are labelled with the market's unit, and percent inputs with %.
        binding.tvUnit1.setText(coinInfo.getMarket());
        binding.tvUnit2.setText(coinInfo.getMarket());
        binding.tvUnit3.setText("%");
        binding.tvUnit4.setText("%");
    }

    private void submit(int type, EditText input) {
        String text = input.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // An empty or unreadable input adds nothing.
            return;
        }
        if (mListener != null) {
            // The unit is the market even for the percent types 3 and 4; with no pair it is an
            // empty string.
            String unit = coinInfo == null ? "" : coinInfo.getMarket();
            mListener.onNotificationSelected(type, value, unit, isRepeat);
        }
        // Reached only after a successful parse, so a bad entry stays in the field to be
        // corrected.
        input.setText("");
    }

    /** Shows the price a change percent stands for, from the pair's current price. */
    private class ConvertWatcher implements TextWatcher {
        private final boolean rise;

        ConvertWatcher(boolean rise) {
            this.rise = rise;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            String converted = "";
            // With no pair, or blank text, the preview is emptied.
            if (coinInfo != null && !TextUtils.isEmpty(text)) {
                try {
                    double percent = Double.parseDouble(text);
                    // For example, a price of 200 with 5 typed gives 200 × 1.05 = 210 in the rise
                    // field and 200 × 0.95 = 190 in the fall field.
                    double price = coinInfo.getPrice() * (1 + (rise ? percent : -percent) / 100);
                    converted = "≈" + new CFUtils.Builder().setnumber(price).setunit(false).build().cfRules();
                } catch (NumberFormatException ignored) {
                    // Text that does not parse, such as a lone minus sign or dot, blanks the
                    // preview.
                    converted = "";
                }
            }
            (rise ? binding.riseConvertPrice : binding.fallConvertPrice).setText(converted);
        }
    }

    public interface OnNotificationSelectedListener {
        /**
         * symble carries the unit from submit, that is the pair's market or an empty string.
         */
        void onNotificationSelected(int type, double priceLimit, String symble, int isRepeat);
    }
}
