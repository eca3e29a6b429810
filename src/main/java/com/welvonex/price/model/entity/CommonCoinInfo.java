/*
 * Holds a display name and a code for one price currency. It implements Parcelable so it can be
 * passed between Android components. Both strings are written and read in the same order, name
 * first and then code.
 */
package com.welvonex.price.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonCoinInfo implements Parcelable {
    public String name;
    public String code;

    public CommonCoinInfo() {
    }

    /**
     * The read order must match writeToParcel, otherwise name and code would swap.
     */
    protected CommonCoinInfo(Parcel in) {
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<CommonCoinInfo> CREATOR = new Creator<CommonCoinInfo>() {
        @Override
        public CommonCoinInfo createFromParcel(Parcel in) {
            return new CommonCoinInfo(in);
        }

        @Override
        public CommonCoinInfo[] newArray(int size) {
            return new CommonCoinInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
    }
}
