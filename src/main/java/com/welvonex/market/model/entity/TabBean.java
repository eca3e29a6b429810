package com.welvonex.market.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chain tab of the stablecoin pages: its name and code. Parcelable, as the tab list is handed to
 * the on-chain details screen.
 */
public class TabBean implements Parcelable {
    private String native_name;
    private String code;

    public TabBean(String native_name, String code) {
        this.native_name = native_name;
        this.code = code;
    }

    protected TabBean(Parcel in) {
        native_name = in.readString();
        code = in.readString();
    }

    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel in) {
            return new TabBean(in);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(native_name);
        dest.writeString(code);
    }

    public String getNative_name() {
        return native_name;
    }

    public String getCode() {
        return code;
    }
}
