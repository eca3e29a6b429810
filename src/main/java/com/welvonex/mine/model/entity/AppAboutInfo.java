/*
 * Holds the app's about and update information and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the nine instance fields in the same
 * order, and CREATOR rebuilds instances from a parcel through that constructor. The pending list
 * has a getter but no setter; apart from the parcel constructor, nothing here assigns it.
 */
package com.welvonex.mine.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppAboutInfo implements Parcelable {
    private static final long serialVersionUID = 1L;

    private String version;
    private String privacyname;
    private String privacyurl;
    private String siteurl;
    private String remark;
    private String updateurl;
    private int forceupdate;
    private String tutorial_url;
    private List<String> pending;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPrivacyname() {
        return privacyname;
    }

    public void setPrivacyname(String privacyname) {
        this.privacyname = privacyname;
    }

    public String getPrivacyurl() {
        return privacyurl;
    }

    public void setPrivacyurl(String privacyurl) {
        this.privacyurl = privacyurl;
    }

    public String getSiteurl() {
        return siteurl;
    }

    public void setSiteurl(String siteurl) {
        this.siteurl = siteurl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public int getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(int forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getTutorial_url() {
        return tutorial_url;
    }

    public void setTutorial_url(String tutorial_url) {
        this.tutorial_url = tutorial_url;
    }

    public List<String> getPending() {
        return pending;
    }

    public AppAboutInfo() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in AppAboutInfo(Parcel): six strings, then
     * forceupdate as an int, then tutorial_url, then the string list. A new field must go at the
     * same position in both methods, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeString(this.privacyname);
        dest.writeString(this.privacyurl);
        dest.writeString(this.siteurl);
        dest.writeString(this.remark);
        dest.writeString(this.updateurl);
        dest.writeInt(this.forceupdate);
        dest.writeString(this.tutorial_url);
        // writeStringList accepts null, and the matching createStringArrayList then returns null,
        // so an absent list survives the round trip as null rather than empty.
        dest.writeStringList(this.pending);
    }

    protected AppAboutInfo(Parcel in) {
        this.version = in.readString();
        this.privacyname = in.readString();
        this.privacyurl = in.readString();
        this.siteurl = in.readString();
        this.remark = in.readString();
        this.updateurl = in.readString();
        this.forceupdate = in.readInt();
        this.tutorial_url = in.readString();
        this.pending = in.createStringArrayList();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class; newArray supplies
     * typed arrays when arrays of this class are parcelled.
     */
    public static final Creator<AppAboutInfo> CREATOR = new Creator<AppAboutInfo>() {
        @Override
        public AppAboutInfo createFromParcel(Parcel source) {
            return new AppAboutInfo(source);
        }

        @Override
        public AppAboutInfo[] newArray(int size) {
            return new AppAboutInfo[size];
        }
    };
}
