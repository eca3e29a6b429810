// Stand-in for the app's local k-line chart module (not served): works out the indicators of a candle list in
// place: MA 5/10/20/30 of the close, BOLL (20, 2 standard deviations), MACD (12, 26, 9), KDJ (9, 3, 3),
// RSI (14), WR (14) and MA 5/10 of the volume. Values needing more candles than exist use what is there.
package com.github.fujianlian.klinechart;

import java.util.List;

/**
 * calculate runs the passes in order, and each pass reads only prices or volume and writes its own
 * fields, so none depends on another. MA and volume MA keep running window sums and divide by
 * min(i+1, n), so index 2 of MA5 averages three closes. BOLL, KDJ and WR rescan their windows for
 * each candle. MACD and RSI carry state from candle to candle: MACD starts from the first close
 * and RSI starts at 0. A window with equal high and low gives a KDJ RSV of 0 and a WR of 0.
 */
public class DataHelper {

    public static void calculate(List<KLineEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        calculateMA(dataList);
        calculateBOLL(dataList);
        calculateMACD(dataList);
        calculateKDJ(dataList);
        calculateRSI(dataList);
        calculateWR(dataList);
        calculateVolumeMA(dataList);
    }

    private static float average(float sum, int i, int n) {
        return sum / Math.min(i + 1, n);
    }

    static void calculateMA(List<KLineEntity> list) {
        float ma5 = 0, ma10 = 0, ma20 = 0, ma30 = 0;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            float close = p.Close;
            ma5 += close;
            ma10 += close;
            ma20 += close;
            ma30 += close;
            if (i >= 5) ma5 -= list.get(i - 5).Close;
            if (i >= 10) ma10 -= list.get(i - 10).Close;
            if (i >= 20) ma20 -= list.get(i - 20).Close;
            if (i >= 30) ma30 -= list.get(i - 30).Close;
            p.MA5Price = average(ma5, i, 5);
            p.MA10Price = average(ma10, i, 10);
            p.MA20Price = average(ma20, i, 20);
            p.MA30Price = average(ma30, i, 30);
        }
    }

    static void calculateBOLL(List<KLineEntity> list) {
        final int n = 20;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            int from = Math.max(0, i - n + 1);
            int count = i - from + 1;
            float sum = 0f;
            for (int k = from; k <= i; k++) sum += list.get(k).Close;
            float mb = sum / count;
            float var = 0f;
            for (int k = from; k <= i; k++) {
                float d = list.get(k).Close - mb;
                var += d * d;
            }
            float md = (float) Math.sqrt(var / count);
            p.mb = mb;
            p.up = mb + 2f * md;
            p.dn = mb - 2f * md;
        }
    }

    static void calculateMACD(List<KLineEntity> list) {
        float ema12 = 0f, ema26 = 0f, dea = 0f;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            float close = p.Close;
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                ema12 = ema12 * 11f / 13f + close * 2f / 13f;
                ema26 = ema26 * 25f / 27f + close * 2f / 27f;
            }
            float dif = ema12 - ema26;
            dea = i == 0 ? dif : dea * 8f / 10f + dif * 2f / 10f;
            p.dif = dif;
            p.dea = dea;
            p.macd = (dif - dea) * 2f;
        }
    }

    static void calculateKDJ(List<KLineEntity> list) {
        float k = 50f, d = 50f;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            int from = Math.max(0, i - 8);
            float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
            for (int x = from; x <= i; x++) {
                max = Math.max(max, list.get(x).High);
                min = Math.min(min, list.get(x).Low);
            }
            float rsv = max == min ? 0f : 100f * (p.Close - min) / (max - min);
            k = (2f * k + rsv) / 3f;
            d = (2f * d + k) / 3f;
            p.k = k;
            p.d = d;
            p.j = 3f * k - 2f * d;
        }
    }

    static void calculateRSI(List<KLineEntity> list) {
        final int n = 14;
        float up = 0f, down = 0f;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            if (i == 0) {
                p.rsi = 0f;
                continue;
            }
            float change = p.Close - list.get(i - 1).Close;
            float gain = Math.max(change, 0f);
            float loss = Math.max(-change, 0f);
            // Wilder's smoothing
            up = (up * (n - 1) + gain) / n;
            down = (down * (n - 1) + loss) / n;
            p.rsi = up + down == 0f ? 0f : 100f * up / (up + down);
        }
    }

    static void calculateWR(List<KLineEntity> list) {
        final int n = 14;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            int from = Math.max(0, i - n + 1);
            float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
            for (int x = from; x <= i; x++) {
                max = Math.max(max, list.get(x).High);
                min = Math.min(min, list.get(x).Low);
            }
            p.r = max == min ? 0f : -100f * (max - p.Close) / (max - min);
        }
    }

    static void calculateVolumeMA(List<KLineEntity> list) {
        float v5 = 0f, v10 = 0f;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity p = list.get(i);
            v5 += p.Volume;
            v10 += p.Volume;
            if (i >= 5) v5 -= list.get(i - 5).Volume;
            if (i >= 10) v10 -= list.get(i - 10).Volume;
            p.MA5Volume = average(v5, i, 5);
            p.MA10Volume = average(v10, i, 10);
        }
    }
}
