/*
 * Checks the text that CFUtils.Builder and CFUtils.percentage produce for prices, amounts and
 * changes. setUp sets the default locale to US, seeds two rates (USD at 1 and CNY at 7.2) and
 * selects USD. Each test therefore starts from dollar display unless it picks another unit. price
 * builds with only the number set.
 */
package com.xh.lib.utils;

import static org.junit.Assert.assertEquals;

import com.xh.lib.AppEngine;
import com.xh.lib.cache.CacheHelper;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.entity.RateBean;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Prices and amounts as every list and detail screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class CFUtilsTest {

    @Before
    public void setUp() {
        AppEngine.init(RuntimeEnvironment.getApplication());
        // The US locale makes the point the decimal mark and the comma the grouping mark in the
        // expected strings.
        Locale.setDefault(Locale.US);
        CacheHelper.getInstance().setRates(Arrays.asList(new RateBean("USD", 1), new RateBean("CNY", 7.2)));
        PriceSharePresHelper.saveShowPriceType("USD", "USD");
    }

    private static String price(double number) {
        return new CFUtils.Builder().setnumber(number).build().toString();
    }

    @Test
    public void amountIsShownInTheChosenUnit() {
        PriceSharePresHelper.saveShowPriceType("CNY", "CNY");
        // 100 times the CNY rate of 7.2 gives 720.00, shown with the yuan sign.
        assertEquals("¥720.00", price(100));
        // a unit without a known rate leaves the amount in dollars
        PriceSharePresHelper.saveShowPriceType("KRW", "KRW");
        assertEquals("$100.00", price(100));
    }

    @Test
    public void decimalsFollowTheSizeOfThePrice() {
        assertEquals("$1234.50", price(1234.5));
        // Without setformat there is no grouping comma; with it, 1234.5 becomes 1,234.50.
        assertEquals("$1,234.50", new CFUtils.Builder().setnumber(1234.5).setformat(true).build().toString());
        // Below 1, the decimals grow with the leading zeros: 0.012345 keeps four places as 0.0123
        // and 0.00012345 keeps six as 0.000123, both three significant digits.
        assertEquals("$0.0123", price(0.012345));
        assertEquals("$0.000123", price(0.00012345));
        // Zero gives the placeholder -- rather than $0.00.
        assertEquals("--", price(0));
        // The minus sign goes before the currency sign.
        assertEquals("-$1.50", price(-1.5));
    }

    @Test
    public void largeAmountsAreShortenedWithAWord() {
        // 1234567 with setword becomes 1.23M, millions to two decimals; 2.5e9 likewise becomes
        // 2.50B.
        assertEquals("$1.23M", new CFUtils.Builder().setnumber(1234567).setword(true).build().toString());
        assertEquals("$2.50B", new CFUtils.Builder().setnumber(2.5e9).setword(true).build().toString());
        // setquantity drops the currency sign and the two-decimal padding, so 12.5 stays 12.5.
        assertEquals("12.5", new CFUtils.Builder().setnumber(12.5).setquantity(true).build().toString());
    }

    @Test
    public void changesCarryTheirSign() {
        // A positive change gets a plus and is rounded to two places (1.234 to +1.23); zero gets
        // no sign.
        assertEquals("+1.23%", CFUtils.percentage(1.234));
        assertEquals("-0.50%", CFUtils.percentage(-0.5));
        assertEquals("0.00%", CFUtils.percentage(0.0));
    }

    @Test
    public void coinAmountsKeepUpToEightDecimals() {
        // With BTC as both unit and type, the sign is ₿ and all eight decimals of 1.23456789 are
        // kept.
        assertEquals("₿1.23456789", new CFUtils.Builder().setnumber(1.23456789).setformat_unit("BTC").setmCPType("BTC").build().toString());
    }

    @Test
    public void changeAgainstAZeroBaseShowsAPlaceholder() {
        double base = 0;
        // (3 - 0) / 0 * 100 is positive infinity in double arithmetic, and percentage must show
        // that as --.
        assertEquals("--", CFUtils.percentage((3.0 - base) / base * 100));
    }
}
