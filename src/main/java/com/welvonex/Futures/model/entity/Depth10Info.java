/*
 * Turns raw order book JSON, where each entry is an array of price at index 0 and amount at index
 * 1, into KlineItem lists. Each item also carries a running total. The sell and buy getters work
 * the same way, each building a fresh list on every call.
 */
package com.welvonex.Futures.model.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘口
 */

public class Depth10Info {
    private JsonArray sells;                // 卖盘
    private JsonArray buys;                 // 买盘

    /**
     * addUpCount accumulates in JSON order. For example, amounts 1.5, 2 and 0.5 give running
     * totals 1.5, 3.5 and 4.0.
     */
    public List<DepthKLins.KlineItem> getSells() {
        List<DepthKLins.KlineItem> sells = new ArrayList<>();
        float count = 0;
        for (JsonElement element: this.sells) {
            JsonArray array = element.getAsJsonArray();
            DepthKLins.KlineItem item = new DepthKLins.KlineItem();
            item.setPrice(array.get(0).getAsDouble());
            item.setCount(array.get(1).getAsFloat());
            count += array.get(1).getAsFloat();
            item.setAddUpCount(count);
            sells.add(item);
        }
        return sells;
    }

    /**
     * Same conversion as getSells, applied to the buy side with its own running total.
     */
    public List<DepthKLins.KlineItem> getBuys() {
        List<DepthKLins.KlineItem> buys = new ArrayList<>();
        float count = 0;
        for (JsonElement element: this.buys) {
            JsonArray array = element.getAsJsonArray();
            DepthKLins.KlineItem item = new DepthKLins.KlineItem();
            item.setPrice(array.get(0).getAsDouble());
            item.setCount(array.get(1).getAsFloat());
            count += array.get(1).getAsFloat();
            item.setAddUpCount(count);
            buys.add(item);
        }
        return buys;
    }

}
