/*
 * One trade with time, price, type, volume and count, built either from explicit values or from a
 * loosely typed array.
 */
package com.welvonex.Futures.model.entity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class TurnOverEntity {
    private long time;//        开仓时间
    private double price;//    成交价
    private int type;//        类型
    private double volume;//   成交量
    private double count;//        张数

    /**
     * Converts data to a Gson tree and reads positions 0 to 4 in field order, so [1000, 25.5, 1,
     * 3.0, 2] gives time 1000, price 25.5, type 1, volume 3.0 and count 2.0. If data is not an
     * array, has fewer than five items or holds a non-numeric entry, the exception is printed and
     * swallowed. The failing field and the ones after it then stay at 0.
     */
    public TurnOverEntity(Object data){
        try {
            JsonElement jsonElement = new Gson().toJsonTree(data);
            JsonArray jsonArray = jsonElement.getAsJsonArray();

            time = jsonArray.get(0).getAsLong();
            price = jsonArray.get(1).getAsDouble();
            type = jsonArray.get(2).getAsInt();
            volume = jsonArray.get(3).getAsDouble();
            count = jsonArray.get(4).getAsDouble();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public TurnOverEntity(long time, double price, int type, double volume, double count) {
        this.time = time;
        this.price = price;
        this.type = type;
        this.volume = volume;
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public double getVolume() {
        return volume;
    }

    public double getCount() {
        return count;
    }
}
