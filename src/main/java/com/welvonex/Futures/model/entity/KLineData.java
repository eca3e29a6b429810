/*
 * Wraps a k-line payload: three String fields plus a list of KLineEntity candles that Gson builds
 * through KlineJsonAdapter. It also holds a shared table giving each period label its length in
 * seconds.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.KlineJsonAdapter;
import com.github.fujianlian.klinechart.KLineEntity;
import com.google.gson.annotations.JsonAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KLineData {
    private String ch;
    private String t;
    private String c;

    @JsonAdapter(KlineJsonAdapter.class)
    private List<KLineEntity> kline;

    /**
     * Static and mutable, so every caller shares one map. A label not in it, such as "2h", makes
     * get return null, which throws if unboxed to long.
     */
    public static final Map<String, Long> timeMap = new HashMap<>();

    static {
        timeMap.put("1min", 60L);
        timeMap.put("5min", 300L);
        timeMap.put("15min", 900L);
        timeMap.put("30min", 1800L);
        timeMap.put("1h", 3600L);
        timeMap.put("1d", 86400L);
        // 60*60*24*7L = 604800 seconds; the L makes the result a long to match the map's value
        // type.
        timeMap.put("1w",60*60*24*7L);
        // "1m" is a fixed 30 days (2592000 s), not a calendar month, and is a separate key from
        // "1min".
        timeMap.put("1m",60*60*24*30L);
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public List<KLineEntity> getKline() {
        return kline;
    }

    public void setKline(List<KLineEntity> kline) {
        this.kline = kline;
    }
}
