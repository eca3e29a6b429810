// Stand-in for the app's local k-line chart module (not served): one candle (date in seconds, open, high,
// low, close, volume, amount) and the indicator values DataHelper.calculate fills in.
package com.github.fujianlian.klinechart;

public class KLineEntity {
    public long Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;
    public float Amount;

    // moving averages of the close
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float MA30Price;
    // Bollinger bands (middle, upper, lower)
    public float mb;
    public float up;
    public float dn;
    // MACD
    public float dif;
    public float dea;
    public float macd;
    // KDJ
    public float k;
    public float d;
    public float j;
    // RSI and Williams %R
    public float rsi;
    public float r;
    // moving averages of the volume
    public float MA5Volume;
    public float MA10Volume;

    public KLineEntity() {
    }

    public KLineEntity(long date, float open, float high, float low, float close, float volume, float amount) {
        this.Date = date;
        this.Open = open;
        this.High = high;
        this.Low = low;
        this.Close = close;
        this.Volume = volume;
        this.Amount = amount;
    }

    public long getDate() {
        return Date;
    }

    public float getOpenPrice() {
        return Open;
    }

    public float getHighPrice() {
        return High;
    }

    public float getLowPrice() {
        return Low;
    }

    public float getClosePrice() {
        return Close;
    }

    public float getVolume() {
        return Volume;
    }

    public float getAmount() {
        return Amount;
    }

    public float getMA5Price() {
        return MA5Price;
    }

    public float getMA10Price() {
        return MA10Price;
    }

    public float getMA20Price() {
        return MA20Price;
    }

    public float getMA30Price() {
        return MA30Price;
    }

    public float getMb() {
        return mb;
    }

    public float getUp() {
        return up;
    }

    public float getDn() {
        return dn;
    }

    public float getDif() {
        return dif;
    }

    public float getDea() {
        return dea;
    }

    public float getMacd() {
        return macd;
    }

    public float getK() {
        return k;
    }

    public float getD() {
        return d;
    }

    public float getJ() {
        return j;
    }

    public float getRsi() {
        return rsi;
    }

    public float getR() {
        return r;
    }

    public float getMA5Volume() {
        return MA5Volume;
    }

    public float getMA10Volume() {
        return MA10Volume;
    }
}
