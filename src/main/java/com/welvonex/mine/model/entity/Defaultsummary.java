/*
 * Carries the asset summary shown on the mine page and is Parcelable so it can be passed between
 * Android components. The parcel layout is two doubles, an int, a string and a byte, written and
 * read in the same order.
 */
package com.welvonex.mine.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的页面 资产信息
 */
public class Defaultsummary implements Parcelable {

    private double total;

    private double change_percent;

    private int composeid;

    private String slogan;

    private boolean nodata;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public void setChange_percent(double change_percent) {
        this.change_percent = change_percent;
    }

    public int getComposeid() {
        return composeid;
    }

    public void setComposeid(int composeid) {
        this.composeid = composeid;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public boolean isNodata() {
        return nodata;
    }

    public void setNodata(boolean nodata) {
        this.nodata = nodata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.total);
        dest.writeDouble(this.change_percent);
        dest.writeInt(this.composeid);
        dest.writeString(this.slogan);
        // nodata is stored as a byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.nodata ? (byte) 1 : (byte) 0);
    }

    public Defaultsummary() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Changing one side alone shifts
     * every later value; for example, slogan would be read from bytes meant for another field.
     */
    protected Defaultsummary(Parcel in) {
        this.total = in.readDouble();
        this.change_percent = in.readDouble();
        this.composeid = in.readInt();
        this.slogan = in.readString();
        this.nodata = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Defaultsummary> CREATOR = new Parcelable.Creator<Defaultsummary>() {
        @Override
        public Defaultsummary createFromParcel(Parcel source) {
            return new Defaultsummary(source);
        }

        @Override
        public Defaultsummary[] newArray(int size) {
            return new Defaultsummary[size];
        }
    };
}
