package com.welvonex.market.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A channel menu as the server keeps it per device: the user's channels (data), the channels that
 * can still be added (optional), and update, the time of the last server-side change (0 when
 * there is none), which drives the red dot on the edit button.
 */
public class ResultMenuBase implements Serializable {
    private List<RecomendBean> data;
    private List<RecomendBean> optional;
    private long update;

    public List<RecomendBean> getData() {
        return data;
    }

    public void setData(List<RecomendBean> data) {
        this.data = data;
    }

    public List<RecomendBean> getOptional() {
        return optional;
    }

    public void setOptional(List<RecomendBean> optional) {
        this.optional = optional;
    }

    public long getUpdate() {
        return update;
    }

    /**
     * The channels as kept on this device (the user's channels in their order), for menus that
     * are stored locally instead of on the server.
     */
    public List<RecomendBean> getLocalMenus() {
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /**
     * One channel: code picks the page, title is the tab label, type says what kind of page it is
     * (3 concept, 4 web page at url, otherwise by code), tab_type the news source kind, flags the
     * badge (1 best, 2 hot, 3/4 new), recommend a fixed channel that cannot be removed.
     */
    public static class RecomendBean implements Parcelable, Serializable {
        private String code;
        private String title;
        private int type;
        private String url;
        private int tab_type;
        private int flags;
        private boolean recommend;

        public RecomendBean() {
        }

        public RecomendBean(String code, int tab_type) {
            this.code = code;
            this.tab_type = tab_type;
        }

        protected RecomendBean(Parcel in) {
            code = in.readString();
            title = in.readString();
            type = in.readInt();
            url = in.readString();
            tab_type = in.readInt();
            flags = in.readInt();
            recommend = in.readByte() != 0;
        }

        public static final Creator<RecomendBean> CREATOR = new Creator<RecomendBean>() {
            @Override
            public RecomendBean createFromParcel(Parcel in) {
                return new RecomendBean(in);
            }

            @Override
            public RecomendBean[] newArray(int size) {
                return new RecomendBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(title);
            dest.writeInt(type);
            dest.writeString(url);
            dest.writeInt(tab_type);
            dest.writeInt(this.flags);
            dest.writeByte((byte) (recommend ? 1 : 0));
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getTab_type() {
            return tab_type;
        }

        public int getFlags() {
            return flags;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        /**
         * Two entries are the same channel when their codes match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RecomendBean)) return false;
            String other = ((RecomendBean) o).code;
            return code == null ? other == null : code.equals(other);
        }

        @Override
        public int hashCode() {
            return code == null ? 0 : code.hashCode();
        }
    }
}
