/*
 * Serializable holder for what to share and who it belongs to: title, text, image url, an
 * arbitrary object, a target id and url, the owner's avatar, name and time, plus an integer type.
 * Fields are set and read through plain accessors. Two predicates classify the bean by which
 * fields are empty. Java serialization of a bean fails with NotSerializableException if mObject
 * holds a value that is not Serializable.
 */
package com.welvonex.common.share.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 当前分享内容类型
 *
 */

public class ShareBean implements Serializable {

    //分享的内容
    private String mTitle;
    private String mContent;
    private String mImageUrl;
    /**
     * Free-form payload; isText checks whether it is a String, and its value is not otherwise
     * examined here.
     */
    private Object mObject;
    /**
     * Zero counts as no target in both predicates below.
     */
    private int mTargetId;
    private String mTargetUrl;

    //显示当前分享所属者信息
    private String mUserHeadImg;
    private String mUserName;
    private String mTime;

    private int type;

    public void setTargetId(int video_id) {
        this.mTargetId = video_id;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setUserHeadImg(String imageUrl) {
        this.mUserHeadImg = imageUrl;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public int getTargetId() {
        return mTargetId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getUserHeadImg() {
        return mUserHeadImg;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getTime() {
        return mTime;
    }

    public void setTargetUrl(String url) {
        this.mTargetUrl = url;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    public Object getObject() {
        return mObject;
    }

    /**
     * True when the id is 0 and every text field other than mImageUrl is null or empty. mImageUrl,
     * mObject and type are not checked. For example, a bean with only setImageUrl("a.png") returns
     * true, and so does a bean with nothing set.
     */
    public boolean isImageType() {
        return mTargetId == 0 && TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mUserHeadImg) && TextUtils.isEmpty(mUserName) && TextUtils.isEmpty(mTime) && TextUtils.isEmpty(mTargetUrl);
    }

    /**
     * Applies the same empty-field test as isImageType and additionally requires mObject to be a
     * String. So every bean for which this is true also passes isImageType, and the two checks are
     * not exclusive.
     */
    public boolean isText() {
        return mTargetId == 0 && TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mUserHeadImg) && TextUtils.isEmpty(mUserName) && TextUtils.isEmpty(mTime) && TextUtils.isEmpty(mTargetUrl) && mObject instanceof String;
    }
}
