/*
 * Arithmetic helpers on double in two styles. The *Two methods pass each operand through its
 * decimal string into BigDecimal, while the *One methods use plain double operators.
 */
package com.welvonex.coindetail.utils;

import java.math.BigDecimal;

public class DecimalUtil {
    /**
     * 加法
     */
    public static double addTwo(double value1, double value2) {
        // Double.toString gives the shortest decimal form, so addTwo(0.1, 0.2) returns 0.3 while
        // addOne(0.1, 0.2) returns 0.30000000000000004. NaN or infinite inputs make the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法
     */
    public static double subTwo(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mulTwo(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法，保留20位小数，四舍五入
     */
    public static double divTwo(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // A zero divisor throws ArithmeticException. Otherwise the 20-place quotient is narrowed
        // back to double.
        return b1.divide(b2, 20, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 两个double数相加
    public static double addOne(double v1, double v2) {
        return v1 + v2;
    }

    // 两个double数相除
    public static double divOne(double v1, double v2) {
        // Unlike divTwo, a zero divisor here gives Infinity or NaN instead of throwing.
        return v1 / v2;
    }

    // 两个double数相乘
    public static double mulOne(double v1, double v2) {
        return v1 * v2;
    }

    // 两个double数相减
    public static double subOne(double v1, double v2) {
        return v1 - v2;
    }

}
