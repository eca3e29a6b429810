/*
 * Holds the buy and sell sides of a depth chart as KlineItem lists, and derives per-side extremes,
 * totals and edge prices from them. The max getters keep their result once found, using -1000 as
 * the not-yet-computed mark. The min getters, totals and getMaxCount recompute on every call.
 * converToTradeList pairs the two sides by position so each row shows one buy and one sell level.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.DepthKlineJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 深度图蜡烛图
 */

public class DepthKLins {
    private String ch;
    private String key;
    /**
     * Both lists are parsed through DepthKlineJsonAdapter.
     */
    @JsonAdapter(DepthKlineJsonAdapter.class)
    private List<KlineItem> sells;
    @JsonAdapter(DepthKlineJsonAdapter.class)
    private List<KlineItem> buys;

    /**
     * -1000 marks "not computed"; an empty side also returns this value unchanged.
     */
    private float maxBuyCount = -1000;    // 最大买入量
    private float maxSellCount = -1000;   // 最大卖出量
    private float minBuyCount = -1000;    // 最小买入量
    private float minSellCount = -1000;   // 最小卖出量
    private float maxCount = -1000;       // 最大量
    private float minCount = -1000;       // 最小的量

    public DepthKLins(String ch, String key, List<KlineItem> sells, List<KlineItem> buys) {
        this.ch = ch;
        this.key = key;
        this.sells = sells;
        this.buys = buys;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<KlineItem> getSells() {
        return sells;
    }

    public void setSells(List<KlineItem> sells) {
        this.sells = sells;
    }

    public List<KlineItem> getBuys() {
        return buys;
    }

    public void setBuys(List<KlineItem> buys) {
        this.buys = buys;
    }

    /**
     * Computed once on the first call with a non-empty buys list, then kept. A later setBuys does
     * not refresh it.
     */
    public float getMaxBuyCount() {
        if (maxBuyCount == -1000 && !Utils.isEmpty(buys)) {
            for (KlineItem item : buys) {
                if (item.getCount() > maxBuyCount) {
                    maxBuyCount = item.getCount();
                }
            }
        }
        return maxBuyCount;
    }

    /**
     * Same caching rule as getMaxBuyCount, applied to sells.
     */
    public float getMaxSellCount() {
        if (maxSellCount == -1000 && !Utils.isEmpty(sells)) {
            for (KlineItem item : sells) {
                if (item.getCount() > maxSellCount) {
                    maxSellCount = item.getCount();
                }
            }
        }
        return maxSellCount;
    }

    /**
     * Recomputed on each call, seeded with the first buy count. An empty list returns the last
     * stored value, which starts at -1000.
     */
    public float getMinBuyCount() {
        if (!Utils.isEmpty(buys)) {
            minBuyCount = buys.get(0).getCount();
            for (KlineItem item : buys) {
                if (item.getCount() < minBuyCount ) {
                    minBuyCount = item.getCount();
                }
            }
        }
        return minBuyCount;
    }

    public float getMinSellCount() {
        if (!Utils.isEmpty(sells)) {
            minSellCount = sells.get(0).getCount();
            for (KlineItem item : sells) {
                if (item.getCount() < minSellCount ) {
                    minSellCount = item.getCount();
                }
            }
        }
        return minSellCount;
    }

    /**
     * Returns the larger side total; for example, buys 1 + 2 = 3 and sells 4 give 4. If either
     * list is null both sums stay 0, so the result is 0.
     */
    public float getMaxCount() {
        float buyCount = 0;
        float sellCount = 0;
        if (buys != null && sells != null) {
            for (KlineItem item : buys) {
                buyCount += item.getCount();
            }

            for (KlineItem item : sells) {
                sellCount += item.getCount();
            }
        }

        maxCount = Math.max(buyCount, sellCount);
        return maxCount;
    }

    public float getTotalBuyCount() {
        float total = 0;
        if (!Utils.isEmpty(buys)) {
            for (KlineItem item : buys) {
                total += item.getCount();
            }
        }
        return total;
    }

    public float getTotalSellCount() {
        float total = 0;
        if (!Utils.isEmpty(sells)) {
            for (KlineItem item : sells) {
                total += item.getCount();
            }
        }
        return total;
    }

    /**
     * If one side is empty, that side returns -1000 (or its last stored minimum), and that value
     * takes part in the comparison.
     */
    public float getMinCount() {
        minCount = Math.min(getMinBuyCount(), getMinSellCount());
        return minCount;
    }
    /**
     * Returns the price of the last buy entry, or 0 when there are none; the list order decides
     * which price that is.
     */
    public double getMinBuyPrice() {
        if (!Utils.isEmpty(buys)) {
             return buys.get(buys.size() - 1).getPrice();
        }
        return 0;
    }

    /**
     * Returns the price of the last sell entry, or 0 when empty.
     */
    public double getMaxSellPrice() {
        if (!Utils.isEmpty(sells)) {
            return sells.get(sells.size() - 1).getPrice();
        }
        return 0;
    }

    /**
     * 结构转换
     */
    public List<TradeItem> converToTradeList() {
        // Builds one row per index up to the longer side; the shorter side contributes null. For
        // example, 3 buys and 5 sells give 5 rows, with null buy items in rows 3 and 4. If either
        // list is null the result is empty.
        List<TradeItem> tradeList = new ArrayList<>();
        if (sells != null && buys != null) {
            int size = Math.max(sells.size(), buys.size());
            for (int i = 0; i < size; i ++) {
                TradeItem tempItem = null;
                KlineItem buyItem = null;
                if (i < buys.size()) {
                    buyItem = buys.get(i);
                }
                KlineItem sellItem = null;
                if (i < sells.size()) {
                    sellItem = sells.get(i);
                }
                tempItem = new TradeItem(buyItem, sellItem);
                tradeList.add(tempItem);
            }
        }
        return tradeList;
    }

    /**
     * One list row pairing the buy and sell level at the same depth index; either may be null.
     */
    public static class TradeItem {
        private KlineItem buyItem;
        private KlineItem sellItem;

        public TradeItem(KlineItem buyItem, KlineItem sellItem) {
            this.buyItem = buyItem;
            this.sellItem = sellItem;
        }

        public KlineItem getBuyItem() {
            return buyItem;
        }

        public void setBuyItem(KlineItem buyItem) {
            this.buyItem = buyItem;
        }

        public KlineItem getSellItem() {
            return sellItem;
        }

        public void setSellItem(KlineItem sellItem) {
            this.sellItem = sellItem;
        }
    }

    /**
     * One depth level. x and y are set only through their setters here, and addUpCount is filled
     * by Depth10Info's running total.
     */
    public static class KlineItem {
        private float count;
        private double price;
        private float x;
        private float y;
        private float addUpCount;

        public float getAddUpCount() {
            return addUpCount;
        }

        public void setAddUpCount(float addUpCount) {
            this.addUpCount = addUpCount;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

    }
}
