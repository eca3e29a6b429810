package com.xh.lib.cache;

import com.xh.lib.entity.RateBean;
import com.xh.lib.manager.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the exchange rates (units per US dollar, from the rate list) and converts amounts between
 * currency units. The list is kept in CacheManager so it survives restarts.
 */
public class CacheHelper {

    private static final String KEY_RATES = "xh_rate_list";

    private static volatile CacheHelper instance;

    private final Map<String, Double> rates = new HashMap<>();

    private boolean loaded;

    private CacheHelper() {
    }

    public static CacheHelper getInstance() {
        if (instance == null) {
            synchronized (CacheHelper.class) {
                if (instance == null) {
                    instance = new CacheHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The unit prices are currently shown in.
     */
    public String getCurrenPriceShowType() {
        return PriceSharePresHelper.getShowPriceType();
    }

    /**
     * Replaces the rates with the given list and stores it.
     */
    public synchronized void setRates(List<RateBean> list) {
        rates.clear();
        if (list != null) {
            for (RateBean bean : list) {
                if (bean != null && bean.getCode() != null && bean.getRate() > 0) {
                    rates.put(bean.getCode().toUpperCase(Locale.ROOT), bean.getRate());
                }
            }
            CacheManager.save(KEY_RATES, new ArrayList<>(list));
        }
        loaded = true;
    }

    /**
     * Units of the currency per US dollar, or null when the rate is not known. USD is always 1.
     */
    @SuppressWarnings("unchecked")
    public synchronized Double getRate(String code) {
        if (code == null) {
            return null;
        }
        String key = code.toUpperCase(Locale.ROOT);
        if ("USD".equals(key)) {
            return 1d;
        }
        if (!loaded) {
            loaded = true;
            Object cached = CacheManager.get(KEY_RATES);
            if (cached instanceof List) {
                for (Object o : (List<Object>) cached) {
                    if (o instanceof RateBean && ((RateBean) o).getCode() != null && ((RateBean) o).getRate() > 0) {
                        rates.put(((RateBean) o).getCode().toUpperCase(Locale.ROOT), ((RateBean) o).getRate());
                    }
                }
            }
        }
        return rates.get(key);
    }

    /**
     * True when an amount in {@code from} can be expressed in {@code to}.
     */
    public boolean canExchange(String from, String to) {
        return sameUnit(from, to) || (getRate(from) != null && getRate(to) != null);
    }

    /**
     * Converts value from one unit to another through their rates per US dollar; returns value
     * unchanged when the units are the same or a rate is unknown.
     */
    public double currencyExchange(double value, String from, String to) {
        if (sameUnit(from, to)) {
            return value;
        }
        Double rateFrom = getRate(from);
        Double rateTo = getRate(to);
        if (rateFrom == null || rateTo == null) {
            return value;
        }
        return value / rateFrom * rateTo;
    }

    private static boolean sameUnit(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }
}
