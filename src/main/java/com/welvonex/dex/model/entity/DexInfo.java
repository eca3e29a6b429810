/*
 * Response model for DEX volume: the totals with their change rate and description, a daily volume
 * series, and the exchange list. Gson fills the fields by JSON key. The two Entry helpers convert
 * index_volume into chart points that share the same x index, so volume and trade count align.
 */
package com.welvonex.dex.model.entity;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * DEX 成交量概况：总成交量、涨跌幅、说明，以及每日成交量与成交笔数走势。
 */
public class DexInfo {
    /**
     * Absent keys leave these doubles at 0 rather than null.
     */
    private double total_volume;
    private double total_volume_change_rate;
    private String index_volume_desc;
    /**
     * One IndexVolume per point of the requested range. The helpers below read it.
     */
    private List<IndexVolume> index_volume;
    /**
     * Exchange rows, which DexFragment hands to its adapter when type is 0.
     */
    private List<DexExchange> list;

    public double getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(double total_volume) {
        this.total_volume = total_volume;
    }

    public double getTotal_volume_change_rate() {
        return total_volume_change_rate;
    }

    public void setTotal_volume_change_rate(double total_volume_change_rate) {
        this.total_volume_change_rate = total_volume_change_rate;
    }

    public String getIndex_volume_desc() {
        return index_volume_desc;
    }

    public void setIndex_volume_desc(String index_volume_desc) {
        this.index_volume_desc = index_volume_desc;
    }

    public List<IndexVolume> getIndex_volume() {
        return index_volume;
    }

    public void setIndex_volume(List<IndexVolume> index_volume) {
        this.index_volume = index_volume;
    }

    public List<DexExchange> getList() {
        return list;
    }

    /**
     * Volume per day, x the row index; each entry carries its IndexVolume for the marker.
     */
    public List<Entry> getVolumeEntry() {
        // A fresh list on every call; a null series gives an empty list.
        List<Entry> entries = new ArrayList<>();
        if (index_volume != null) {
            for (int i = 0; i < index_volume.size(); i++) {
                IndexVolume v = index_volume.get(i);
                // Four days give x = 0..3. The IndexVolume is attached so a marker can show its
                // time and values.
                entries.add(new Entry(i, (float) v.getVolume(), v));
            }
        }
        return entries;
    }

    /**
     * Trade count per day, on the same x as getVolumeEntry.
     */
    public List<Entry> getCountEntry() {
        List<Entry> entries = new ArrayList<>();
        if (index_volume != null) {
            for (int i = 0; i < index_volume.size(); i++) {
                IndexVolume v = index_volume.get(i);
                // Count is stored as a double and cast to float like volume, so large counts lose
                // precision in the same way.
                entries.add(new Entry(i, (float) v.getCount(), v));
            }
        }
        return entries;
    }

    /**
     * A single series point. The time field is kept as a raw long and is not converted here.
     */
    public static class IndexVolume {
        private long time;
        private double volume;
        private double count;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

    }
}
