package com.xh.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.xh.lib.cache.CacheHelper;
import com.xh.lib.cache.PriceSharePresHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats prices, amounts and percentages the way every screen shows them.
 * <p>
 * An amount is built with {@link Builder}: the number is taken to be in the unit {@code format_unit}
 * (default "USD", the server's unit) and is shown in the unit {@code mCPType} (default the unit the
 * user chose, {@link #getCurrentUnit()}), converted through the exchange rates when both are known;
 * without a rate it stays in its own unit. Rules of {@link #cfRules()}:
 * <ul>
 * <li>0 (or NaN) shows "--" unless setReturnZero(true), which shows it as 0.</li>
 * <li>A price keeps 2 decimals from 1 up, 4 from 0.01, 6 from 0.0001 and 8 below that (BTC and ETH
 * always up to 8); below 1 trailing zeros are dropped. setSubPriceRule(true) (a secondary price)
 * keeps 2 decimals from 0.01 up and 4 significant digits below.</li>
 * <li>setquantity(true) is a count, not money: no conversion and no currency sign; up to 2 decimals
 * from 1 up and up to 6 below, trailing zeros dropped.</li>
 * <li>setword(true) shortens large numbers with a word (Chinese: 万 from 10,000 and 亿 from
 * 100,000,000; other languages: K, M, B from a thousand, a million, a billion) to 2 decimals;
 * setWordSize gives the word its own text size (dp).</li>
 * <li>setformat(true) groups the integer digits by thousands (1,234,567.89).</li>
 * <li>The currency sign ($, ¥, €, ...) goes before the number unless setunit(false) or
 * setlega(false); a unit without a sign is written after the number ("0.05 USDT"); setunitSize
 * gives the sign its own text size (dp).</li>
 * <li>A negative amount starts with "-" (before the sign: "-$1.50"); setShowPlus(true) puts "+"
 * before a positive one.</li>
 * </ul>
 */
public class CFUtils {

    private static final String EMPTY = "--";

    private final Builder b;

    private CFUtils(Builder builder) {
        this.b = builder.copy();
    }

    /**
     * The unit prices are shown in (a code of the price list: "CNY", "USD", ...).
     */
    public static String getCurrentUnit() {
        return PriceSharePresHelper.getShowPriceType();
    }

    /**
     * The formatted amount, with the sign and word sized as set.
     */
    public SpannableStringBuilder cfRules() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        double number = b.number;
        if (Double.isNaN(number) || Double.isInfinite(number) || (number == 0 && !b.returnZero)) {
            out.append(EMPTY);
            return out;
        }
        String source = b.formatUnit == null || b.formatUnit.isEmpty() ? "USD" : b.formatUnit;
        String target = b.mCPType == null || b.mCPType.isEmpty() ? getCurrentUnit() : b.mCPType;
        double value = number;
        String shownUnit = null;
        if (!b.quantity) {
            CacheHelper rates = CacheHelper.getInstance();
            if (rates.canExchange(source, target)) {
                value = rates.currencyExchange(number, source, target);
                shownUnit = target;
            } else {
                shownUnit = source;
            }
        }

        String word = "";
        if (b.word) {
            double abs = Math.abs(value);
            if (isChinese()) {
                if (abs >= 1e8) {
                    value = value / 1e8;
                    word = "亿";
                } else if (abs >= 1e4) {
                    value = value / 1e4;
                    word = "万";
                }
            } else {
                if (abs >= 1e9) {
                    value = value / 1e9;
                    word = "B";
                } else if (abs >= 1e6) {
                    value = value / 1e6;
                    word = "M";
                } else if (abs >= 1e3) {
                    value = value / 1e3;
                    word = "K";
                }
            }
        }

        String digits;
        double abs = Math.abs(value);
        if (!word.isEmpty()) {
            digits = plain(abs, 2, false);
        } else if (b.quantity) {
            digits = abs >= 1 ? plain(abs, 2, true) : plain(abs, 6, true);
        } else if (b.subPriceRule) {
            digits = abs >= 0.01 ? plain(abs, 2, false) : significant(abs, 4);
        } else if (isCrypto(shownUnit)) {
            digits = plain(abs, 8, true);
        } else if (abs >= 1) {
            digits = plain(abs, 2, false);
        } else if (abs >= 0.01) {
            digits = plain(abs, 4, true);
        } else if (abs >= 0.0001) {
            digits = plain(abs, 6, true);
        } else {
            digits = plain(abs, 8, true);
        }
        if (b.format) {
            digits = group(digits);
        }
        boolean zero = new BigDecimal(digits.replace(",", "")).signum() == 0;

        if (value < 0 && !zero) {
            out.append('-');
        } else if (b.showPlus && value > 0 && !zero) {
            out.append('+');
        }
        String sign = null;
        boolean showUnit = b.unit && b.lega && shownUnit != null;
        if (showUnit) {
            sign = symbolOf(shownUnit);
            if (sign != null) {
                int start = out.length();
                out.append(sign);
                if (b.unitSize > 0) {
                    out.setSpan(new AbsoluteSizeSpan(b.unitSize, true), start, out.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        out.append(digits);
        if (!word.isEmpty()) {
            int start = out.length();
            out.append(word);
            if (b.wordSize > 0) {
                out.setSpan(new AbsoluteSizeSpan(b.wordSize, true), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (showUnit && sign == null) {
            int start = out.length();
            out.append(' ').append(shownUnit.toUpperCase(Locale.ROOT));
            if (b.unitSize > 0) {
                out.setSpan(new AbsoluteSizeSpan(b.unitSize, true), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return cfRules().toString();
    }

    // ---- percentages

    /**
     * A change in percent with its sign and 2 decimals: 1.234 gives "+1.23%", -0.5 "-0.50%",
     * 0 "0.00%".
     */
    public static String percentage(double value) {
        return formatPointerPercentage(value, 2);
    }

    public static String percentage(float value) {
        return percentage(exact(value));
    }

    /**
     * A share in percent with 2 decimals and no plus sign: 12.5 gives "12.50%".
     */
    public static String pecentage(double value) {
        return formatPointerWithoutSymbolPercent(value, 2);
    }

    public static String pecentage(float value) {
        return pecentage(exact(value));
    }

    /**
     * A gain or loss of a holding in percent, signed with 2 decimals (as percentage).
     */
    public static String tradePercentage(double value) {
        return formatPointerPercentage(value, 2);
    }

    /**
     * A signed percent with one decimal: 1.25 gives "+1.3%".
     */
    public static String percentageSimple1(double value) {
        return formatPointerPercentage(value, 1);
    }

    /**
     * A signed percent with the given number of decimals: (0.01234, 4) gives "+0.0123%".
     */
    public static String formatPointerPercentage(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        String digits = plain(Math.abs(value), decimals, false);
        boolean zero = new BigDecimal(digits).signum() == 0;
        String sign = zero ? "" : (value > 0 ? "+" : "-");
        return sign + digits + "%";
    }

    /**
     * The number with the given decimals, "-" for a negative one and no plus sign or percent:
     * (1.005, 2) gives "1.01"; "--" for a value that is not a number or infinite.
     */
    public static String formatPointerWithoutSymbol(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";    // e.g. a share of a zero total
        }
        String digits = plain(Math.abs(value), decimals, false);
        boolean zero = new BigDecimal(digits).signum() == 0;
        return (value < 0 && !zero ? "-" : "") + digits;
    }

    public static String formatPointerWithoutSymbol(int value, int decimals) {
        return formatPointerWithoutSymbol((double) value, decimals);
    }

    /**
     * As formatPointerWithoutSymbol with a percent sign: (72.9, 0) gives "73%".
     */
    public static String formatPointerWithoutSymbolPercent(double value, int decimals) {
        return formatPointerWithoutSymbol(value, decimals) + "%";
    }

    public static String formatPointerWithoutSymbolPercent(float value, int decimals) {
        return formatPointerWithoutSymbolPercent(exact(value), decimals);
    }

    // ---- helpers

    /**
     * The float as the decimal it reads as (0.1f gives 0.1, not 0.100000001).
     */
    private static double exact(float value) {
        return Double.parseDouble(Float.toString(value));
    }

    private static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    private static boolean isCrypto(String unit) {
        return unit != null && ("BTC".equalsIgnoreCase(unit) || "ETH".equalsIgnoreCase(unit));
    }

    /**
     * The sign written before an amount in this unit, or null when the unit has none.
     */
    static String symbolOf(String unit) {
        switch (unit.toUpperCase(Locale.ROOT)) {
            case "USD":
                return "$";
            case "CNY":
                return "¥";
            case "EUR":
                return "€";
            case "JPY":
                return "JP¥";
            case "KRW":
                return "₩";
            case "HKD":
                return "HK$";
            case "TWD":
                return "NT$";
            case "GBP":
                return "£";
            case "BTC":
                return "₿";
            case "ETH":
                return "Ξ";
            default:
                return null;
        }
    }

    /**
     * A non-negative value rounded half up to the decimals, without exponent; trailing zeros
     * dropped when trim is set.
     */
    private static String plain(double abs, int decimals, boolean trim) {
        BigDecimal bd = new BigDecimal(Double.toString(abs)).setScale(decimals, RoundingMode.HALF_UP);
        if (trim) {
            bd = bd.stripTrailingZeros();
            if (bd.scale() < 0) {
                bd = bd.setScale(0);
            }
        }
        return bd.toPlainString();
    }

    /**
     * A non-negative value below 0.01 with the given significant digits, trailing zeros dropped.
     */
    private static String significant(double abs, int digits) {
        if (abs == 0) {
            return "0";
        }
        BigDecimal bd = new BigDecimal(Double.toString(abs))
                .round(new java.math.MathContext(digits, RoundingMode.HALF_UP)).stripTrailingZeros();
        return bd.toPlainString();
    }

    private static String group(String digits) {
        int dot = digits.indexOf('.');
        String intPart = dot < 0 ? digits : digits.substring(0, dot);
        String rest = dot < 0 ? "" : digits.substring(dot);
        DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(new BigDecimal(intPart)) + rest;
    }

    /**
     * Collects the formatting options; build() takes a snapshot, so one builder can be reused for
     * many values.
     */
    public static class Builder {

        private double number;

        private boolean word;

        private boolean format;

        private boolean quantity;

        private boolean unit = true;

        private boolean lega = true;

        private int unitSize;

        private int wordSize;

        private String mCPType;

        private String formatUnit;

        private boolean returnZero;

        private boolean subPriceRule;

        private boolean showPlus;

        public Builder() {
        }

        Builder copy() {
            Builder c = new Builder();
            c.number = number;
            c.word = word;
            c.format = format;
            c.quantity = quantity;
            c.unit = unit;
            c.lega = lega;
            c.unitSize = unitSize;
            c.wordSize = wordSize;
            c.mCPType = mCPType;
            c.formatUnit = formatUnit;
            c.returnZero = returnZero;
            c.subPriceRule = subPriceRule;
            c.showPlus = showPlus;
            return c;
        }

        /**
         * Back to the options of a new builder, so a builder shared by list rows starts each row
         * clean.
         */
        public Builder reset() {
            Builder fresh = new Builder();
            number = fresh.number;
            word = fresh.word;
            format = fresh.format;
            quantity = fresh.quantity;
            unit = fresh.unit;
            lega = fresh.lega;
            unitSize = fresh.unitSize;
            wordSize = fresh.wordSize;
            mCPType = fresh.mCPType;
            formatUnit = fresh.formatUnit;
            returnZero = fresh.returnZero;
            subPriceRule = fresh.subPriceRule;
            showPlus = fresh.showPlus;
            return this;
        }

        public Builder setnumber(double number) {
            this.number = number;
            return this;
        }

        public Builder setnumber(float number) {
            this.number = exact(number);
            return this;
        }

        public Builder setnumber(long number) {
            this.number = number;
            return this;
        }

        public Builder setnumber(int number) {
            this.number = number;
            return this;
        }

        /**
         * Text that is not a number counts as 0.
         */
        public Builder setnumber(String number) {
            double value;
            try {
                value = Double.parseDouble(number.trim());
            } catch (RuntimeException e) {
                value = 0;
            }
            this.number = value;
            return this;
        }

        public Builder setword(boolean word) {
            this.word = word;
            return this;
        }

        public Builder setformat(boolean format) {
            this.format = format;
            return this;
        }

        public Builder setquantity(boolean quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setunit(boolean unit) {
            this.unit = unit;
            return this;
        }

        public Builder setlega(boolean lega) {
            this.lega = lega;
            return this;
        }

        public Builder setunitSize(int unitSize) {
            this.unitSize = unitSize;
            return this;
        }

        public Builder setWordSize(int wordSize) {
            this.wordSize = wordSize;
            return this;
        }

        /**
         * The unit to show the amount in (default: the user's unit).
         */
        public Builder setmCPType(String mCPType) {
            this.mCPType = mCPType;
            return this;
        }

        /**
         * The unit the number is in (default: USD).
         */
        public Builder setformat_unit(String formatUnit) {
            this.formatUnit = formatUnit;
            return this;
        }

        public Builder setReturnZero(boolean returnZero) {
            this.returnZero = returnZero;
            return this;
        }

        public Builder setSubPriceRule(boolean subPriceRule) {
            this.subPriceRule = subPriceRule;
            return this;
        }

        public Builder setShowPlus(boolean showPlus) {
            this.showPlus = showPlus;
            return this;
        }

        public CFUtils build() {
            return new CFUtils(this);
        }
    }
}
