/*
 * InputFilter for numeric entry that allows digits and one decimal point, at most num integer
 * digits and decimal fractional digits, and values below 1e10. An edit is accepted by returning
 * the replaced range plus the new text. It is rejected by returning the replaced range alone or
 * "". Typing "." or "0" into an empty field yields "0.00".
 */
package com.welvonex.coincompose.tradesum.presenter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TradeInputFilter implements InputFilter {
    private static final String ZERO="0";

    private final double MAX_VALUE = 10000000000D;     //设置一个超出限制的最大值
    // 小数点后最大位数
    private int POINTER_AFTER_LENGTH = 6;
    private int POINTER_BEFORE_LENGTH = 10;
    private final String POINTER = ".";

    /**
     * 正则表达式
     */
    private Pattern mPattern;

    public TradeInputFilter(int num, int decimal) {
        this.POINTER_BEFORE_LENGTH = num;
        this.POINTER_AFTER_LENGTH = decimal;
        // Matches any run of digits and dots, including an empty one; the single-point rule is
        // enforced separately.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        // Empty source means a deletion, and returning "" lets it remove the replaced range.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);

        //有小数点
        if (destText.contains(POINTER)) {

            //不是数字或小数点则返回空
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) {
                    //已经输入小数点的情况下，只能输入数字
                    return "";
                }
            }

            //得到字符串的小数点位置
            int index = destText.indexOf(POINTER);

            //得到小数位长度
            int after = dend - index;

            //整数长度大于最大整数位
            if (index >= POINTER_BEFORE_LENGTH) {
                return dest.subSequence(dstart, dend);
            }

            //小数位长度大于最大小数位
            if (after > POINTER_AFTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            //没有小数点
            if (!matcher.matches()) {
                return "";
            }
            // When the cursor sits right at the integer limit, only input containing a point is
            // let through, so the text can continue into the fraction.
            if (dstart == POINTER_BEFORE_LENGTH) {
                if ((sourceText).contains(POINTER)) {
                    return dest.subSequence(dstart, dend) + sourceText;
                }
                return dest.subSequence(dstart, dend);
            }
            if (POINTER.equals(source) || ZERO.equals(source)) {
                //如果第一个字符是"."、 0 自动补齐0.00
                if (TextUtils.isEmpty(destText)) {
                    return "0.00";
                }
            }
        }

        //当输入的数字大于最大值时
        double value;
        try {
            // The candidate text is rebuilt around the replaced range, e.g. dest "12" with "3"
            // inserted at 2 gives "123". Input that does not parse, such as "1..", is rejected.
            value = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // MAX_VALUE is 1e10, so 9999999999 passes and 10000000000 is refused.
        if (value >= MAX_VALUE) {
            Logger.i("jiongjiong:max");
            return dest.subSequence(dstart, dend);
        }

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
