/*
 * Holds one news headline parsed from JSON by Gson, with SerializedName mapping snake_case keys
 * onto the fields. It can travel between Android components as a Serializable or through a Parcel.
 */
package com.welvonex.index.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadlineBean implements Serializable, Parcelable {
    public long id;
    public String title;
    public String content;
    @SerializedName("user_name")
    public String author;
    @SerializedName("push_time")
    public String time;
    @SerializedName("theme_type")
    public int tagType;
    @SerializedName("thumb_url")
    public String thumbUrl;

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, so a new field goes
        // at the same position in both.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.author);
        dest.writeString(this.time);
        dest.writeInt(this.tagType);
        dest.writeString(this.thumbUrl);
    }

    public HeadlineBean() {
    }

    protected HeadlineBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.author = in.readString();
        this.time = in.readString();
        this.tagType = in.readInt();
        this.thumbUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<HeadlineBean> CREATOR = new Creator<HeadlineBean>() {
        @Override
        public HeadlineBean createFromParcel(Parcel source) {
            return new HeadlineBean(source);
        }

        @Override
        public HeadlineBean[] newArray(int size) {
            return new HeadlineBean[size];
        }
    };
}
