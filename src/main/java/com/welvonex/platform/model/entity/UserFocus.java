/*
 * Gson model of the followed-exchanges response, whose Item rows are also Parcelable.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor reads them back
 * in that same order, with each boolean stored as a single byte. Gson skips select because it is
 * transient, but select is parcelled, so the selection state survives the trip to the next screen.
 */
package com.welvonex.platform.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's followed exchanges. Items travel to ModifyFollowActivity as a Parcelable list.
 */
public class UserFocus {

    private List<Item> list;

    /**
     * When the list is missing, each call yields a new empty list, so items added to that list are
     * not kept.
     */
    public List<Item> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class Item implements Parcelable {
        private String platform;
        private String platform_name;
        private String logo;
        private int exrank;
        private int pairnum;
        private double volume;
        private int risk_level;
        private boolean isfocus;
        /** Selection in the edit list; never sent by the server. */
        private transient boolean select;

        public Item() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. A field added to one and not the
         * other shifts every later read.
         */
        protected Item(Parcel in) {
            platform = in.readString();
            platform_name = in.readString();
            logo = in.readString();
            exrank = in.readInt();
            pairnum = in.readInt();
            volume = in.readDouble();
            risk_level = in.readInt();
            // Any nonzero byte reads as true, and writeToParcel only ever writes 0 or 1.
            isfocus = in.readByte() != 0;
            select = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field by name when unparcelling, including for
         * lists of Items.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(platform);
            dest.writeString(platform_name);
            dest.writeString(logo);
            dest.writeInt(exrank);
            dest.writeInt(pairnum);
            dest.writeDouble(volume);
            dest.writeInt(risk_level);
            dest.writeByte((byte) (isfocus ? 1 : 0));
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getExrank() {
            return exrank;
        }

        public int getPairnum() {
            return pairnum;
        }

        public double getVolume() {
            return volume;
        }

        public int getRisk_level() {
            return risk_level;
        }

        public boolean isIsfocus() {
            return isfocus;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
