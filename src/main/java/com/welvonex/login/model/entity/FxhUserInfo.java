/*
 * A serializable bean holding a user's id string, nickname, mobile number and avatar URL, with a
 * getter and setter for each. The fields are also public, so they can be read or written directly,
 * around the accessors. Nothing here checks or derives any value.
 */
package com.welvonex.login.model.entity;

import java.io.Serializable;

public class FxhUserInfo implements Serializable {

    public String uidString;
    public String nickName;
    public String mobileNumber;
    public String thumbUrl;

    public String getUidString() {
        return uidString;
    }

    public void setUidString(String uidString) {
        this.uidString = uidString;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
