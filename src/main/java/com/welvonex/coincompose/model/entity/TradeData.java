/*
 * Holds a total value and a list of [date, value] pairs, and turns the pairs into chart entries
 * and date labels. getTransferData builds and caches the entries. getXlabel reads only that cache,
 * so it returns an empty array until getTransferData has run on a non-empty list.
 */
package com.welvonex.coincompose.model.entity;

import com.welvonex.common.utils.TimeUtil;
import com.github.mikephil.oldchart.data.Entry;
import com.orhanobut.logger.Logger;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TradeData {
    private double totalvalue;

    public double getTotalvalue() {
        return totalvalue;
    }

    public void setTotalvalue(double totalvalue) {
        this.totalvalue = totalvalue;
    }

    public List<List<Double>> getList() {
        return list;
    }

    public void setList(List<List<Double>> list) {
        this.list = list;
    }

    private List<List<Double>> list;

    private List<Entry> transferData;

    public List<Entry> getTransferData() {
        // A null or empty list yields a fresh empty list that is not cached, so a later call can
        // still build from a filled list.
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        if (transferData == null) {
            transferData = new ArrayList<Entry>();
            int pointCount = list.size();
            // pad to at least 7 points by repeating the last one
            if (pointCount < 7) {
                // Inserts into the caller's list itself, so that list must be mutable. With 3
                // points, slots 3 to 6 each get the third point, giving 7.
                for (int i = pointCount; i < 7; i ++) {
                    list.add(i, list.get(pointCount - 1));
                }
            }

            for (int i = 0; i < list.size(); i++) {
                // Index 1 becomes the float chart value and index 0 the date kept as the entry's
                // data, so every pair needs at least two elements.
                double x = list.get(i).get(1);
                double date = list.get(i).get(0);
                Entry entry = new Entry((float)x, i, date);
                transferData.add(entry);
            }
        }
        return transferData;
    }


    public String[] getXlabel() {
        if (Utils.isEmpty(transferData)) {
            return new String[]{};
        }
        String[] label = new String[transferData.size()];
        for (int i = 0; i < transferData.size(); i ++) {
            // The stored date is treated as seconds and multiplied by 1000 before formatting as
            // MM-dd.
            long value = ((Double) transferData.get(i).getData()).longValue();
            Logger.i("jiongjiong:" + Long.toString(value));
            label[i] = TimeUtil.formetTime(value * 1000, "MM-dd");
        }
        return label;
    }

}
