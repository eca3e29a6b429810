/*
 * Holds the signed-in user's profile and login state, merged from three sources: another UserInfo,
 * the account info map and the auth exchange map. Several getters fall back from the member login
 * fields to the Google third-party fields when the primary value is empty or not positive. These
 * are getSign, getNickname, getSign_expires_in and getRefresh_token. The map updates cast number
 * values to Double, so a map that holds an Integer or Long there throws ClassCastException.
 */
package com.welvonex.login.model.entity;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.Map;

public class UserInfo implements Serializable {
    /**
     * A fixed serial id lets serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -2178768044650928829L;
    /**
     * mid starts as "", so getMid returns "" until it is set or overwritten.
     */
    private String mid = "";
    private String userface;
    private String nickname;
    public String areacode;
    // 权限等级
    private int usertype;
    // 是否vip，1: vip, 0: 否
    private int vip;
    // 关注的人数
    private int followcount;
    // 粉丝数
    private int fancount;
    // 文章数
    private int essaycount;
    // 不要求个人认证 为0，1: 个人
    private int snstype;
    // 认证审核状态
    private int sns_auditstatus;
    // 不要求个人认证没有此属性，个人认证有显示
    private String sns_displayname;
    // 不要求个人认证没有此属性，个人认证有 个人认证logo地址
    private String sns_logo;
    // 是否显示v，1: 显示，0:否
    private int showv;
    // 圈子权限
    private int circlepower;
    // 个性签名
    private String signname;
    // 个人介绍
    private String introduction;
    // 是否禁言 0 1
    private int is_muted;
    private String email;
    // 电话号码
    public String mobile;
    // 是否个人认证 0 1
    private String isauthen;
    // 注册时间
    private String createdate;

    // google 自身第三方登录的用户的NickName
    private String open_name_google;

    // google 自身第三方登录的用户唯一标识
    private String open_id_google;

    /**
     * sign is the member login signature and open_sigen_google the Google one; getSign prefers
     * sign.
     */
    private String sign = "";
    private String open_sigen_google = "";
    /**
     * getSign_expires_in falls back to open_google_sign_expires when this is zero or negative.
     */
    private long sign_expires_in; // 登录态的过期时间
    private String refresh_token; // 刷新token

    private long open_google_sign_expires; // google登录态过期时间
    private String open_refresh_token_google; // google刷新token

    private boolean issetpassword;//是否设置过密码
    private boolean using_captcha;//是否启用了动态验证码登录 false =否 true =是
    private String unregister_reason;
    /**
     * Filled only from the account info map; issetpassword is a separate flag, copied only by the
     * UserInfo merge.
     */
    private int password_status;//是否设置过密码


    /**
     * 说说数量
     */
    public int getEssaycount() {
        return essaycount;

    }

    public void setEssaycount(int essaycount) {
        this.essaycount = essaycount;
    }

    /**
     * 认证方式:1个人，
     *
     * @return
     */
    public int getSnstype() {
        return snstype;
    }


    /**
     * vip类型
     *
     * @return
     */
    public int getVip() {
        return vip;
    }

    public int getIs_muted() {return is_muted; }

    public boolean isIssetpassword() {
        return issetpassword;
    }


    public boolean isUsing_captcha() {
        return using_captcha;
    }

    /**
     * Returns the same field as isUsing_captcha under a second getter name.
     */
    public boolean getUsing_captcha() {
        return using_captcha;
    }

    public void setUsing_captcha(boolean using_captcha) {
        this.using_captcha = using_captcha;
    }
    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    /**
     * @return 用户类型
     */
    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    /**
     * @return 登录签名
     */
    public String getSign() {
        // Returns sign if non-empty, else the Google signature, else ""; it never returns null.
        // E.g. sign "" and open_sigen_google "g1" gives "g1".
        if (!TextUtils.isEmpty(sign)) {
            return sign;
        }

        if (!TextUtils.isEmpty(open_sigen_google)) {
            return open_sigen_google;
        }

        return "";
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * @return 用户id
     */
    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * @return 用户昵称
     */
    public String getNickname() {
        // Falls back to open_name_google, which the map-based UpdateByAccountInfo sets to the
        // Google id when no Google name came back.
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }

        if (!TextUtils.isEmpty(open_name_google)) {
            return open_name_google;
        }
        return "";
    }

    /**
     * @param nickname 用户昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return 用户头像
     */
    public String getUserface() {
        return userface;
    }

    /**
     * @param userface 用户头像
     */
    public void setUserface(String userface) {
        this.userface = userface;
    }

    /**
     * @return 关注数量
     */
    public int getFollowcount() {
        return followcount;
    }

    public void setFollowcount(int followcount) {
        this.followcount = followcount;
    }

    /**
     * @return 粉丝数量
     */
    public int getFancount() {
        return fancount;
    }

    public void setFancount(int fancount) {
        this.fancount = fancount;
    }


    /**
     * 获得是否显示v的标识
     */
    public int getShowv() {
        return showv;
    }

    public void setShowv(int showv) {
        this.showv = showv;
    }

    /**
     * @return 手机
     */
    public String getMobileNumber() {
        // Reads the same mobile field as getMobile.
        return mobile;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobile = mobileNumber;
    }


    public void setSign_expires_in(long sign_expires_in) {
        this.sign_expires_in = sign_expires_in;
    }

    /**
     * Copies profile fields through the source's getters, so nickname receives the source's
     * fallback value and stores it as a plain nickname. Sign, tokens, expiries, Google ids and
     * name, sns display name and logo, using_captcha, password_status and the unregister reason
     * are not copied. A null source leaves this object unchanged.
     */
    public void UpdateByAccountInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Copied as is, so a null mid in the source replaces the "" default.
        mid = userInfo.getMid();

        // 用户头像
        userface = userInfo.getUserface();

        // 用户昵称
        nickname = userInfo.getNickname();
        // 电话区号
        areacode = userInfo.getAreacode();

        // 电话号码
        mobile = userInfo.getMobileNumber();

        // 权限等级
        usertype = userInfo.getUsertype();

        // 是否 vip
        vip = userInfo.getVip();

        // 关注的人数
        followcount = userInfo.getFollowcount();

        // 粉丝数
        fancount = userInfo.getFancount();

        // 文章数
        essaycount = userInfo.getEssaycount();

        // 认证类型
        snstype = userInfo.getSnstype();

        // 认证审核状态
        sns_auditstatus = userInfo.getSns_auditstatus();

        // 是否显示V标识
        showv = userInfo.getShowv();

        // 圈子权限
        circlepower = userInfo.getCirclepower();

        // 个人签名
        signname = userInfo.getSignname();

        // 个人介绍
        introduction = userInfo.getIntroduction();

        // 是否禁言
        is_muted = userInfo.getIs_muted();

        // 邮箱
        email = userInfo.getEmail();

        // 是否个人认证
        isauthen = userInfo.getIsauthen();

        // 注册时间
        createdate = userInfo.getCreatedate();

        // 是否设置过密码
        issetpassword = userInfo.isIssetpassword();

    }

    /**
     * Reads keys exactly as written, including contry_area_code; an absent key sets its field to
     * null, and a non-String value throws ClassCastException.
     */
    public void UpdateByAccountInfo(Map<String, Object> userInfoMap) {

        areacode = (String) userInfoMap.get("contry_area_code");

        email = (String) userInfoMap.get("email");

        mobile = (String) userInfoMap.get("phone");

        createdate = (String) userInfoMap.get("create_date");

        open_id_google = (String) userInfoMap.get("open_id_google");

        open_name_google = (String) userInfoMap.get("open_name_google");

        // With no Google name, the Google id stands in so getNickname still has a fallback.
        if (TextUtils.isEmpty(open_name_google)) {
            open_name_google = open_id_google;
        }
        // The number arrives as Double, e.g. 1.0 gives 1; a missing password_status key makes
        // intValue throw NullPointerException, since nothing here catches it.
        Double passwordStatus = (Double) userInfoMap.get("password_status");
        password_status = passwordStatus.intValue();

    }

    public void UpdateByAuthInfo(Map<String, Object> userInfoMap) {
        // The assignments run in order inside one try. A failure, such as a missing
        // sign_expires_in making the Double unboxing throw, leaves earlier fields updated and
        // later ones untouched. The error is only logged.
        try {
            // 用户id
            mid = (String) userInfoMap.get("mid");

            // google 登录签名
            open_sigen_google = (String) userInfoMap.get("sign");

            // google 登录签名过期时间
            open_google_sign_expires = ((Double) userInfoMap.get("sign_expires_in")).longValue();

            // google 刷新token
            open_refresh_token_google = (String) userInfoMap.get("refresh_token");

            // google u的nickname
            if (TextUtils.isEmpty(open_name_google)) {
                // The Google name is taken from the nickname key only when the account info step
                // left it empty.
                open_name_google = (String) userInfoMap.get("nickname");
            }

            // user头像
            if (TextUtils.isEmpty(userface)) {
                // userface and nickname are filled only while still empty, so values already
                // merged from the profile win.
                userface = (String) userInfoMap.get("userface");
            }

            // 用户昵称
            if (TextUtils.isEmpty(nickname)) {
                nickname = (String) userInfoMap.get("nickname");
            }
        } catch (Exception e) {
            Log.e("UpdateByAuthInfo", "UpdateByAuthInfo: " , e);
        }
    }

    public void setUnregisterReason(String reason){
        this.unregister_reason = reason;
    }

    public String getUnregisterReason(){
        // Returns "" instead of null when no reason was set.
        return unregister_reason == null ? "" : unregister_reason;
    }

    /**
     * 获取个人介绍
     */
    public String getIntroduction() {
        return introduction;
    }

    /**
     * 设置个人介绍
     *
     * @param introduction
     */
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsauthen() {
        return isauthen;
    }

    public String getCreatedate() {
        return createdate;
    }


    public String getEmail() {
        return email;
    }

    /**
     * 获取个性签名
     */
    public String getSignname() {
        return signname;
    }

    /**
     * 获取圈子权限
     */
    public int getCirclepower() {
        return circlepower;
    }

    /**
     * 获取认证名称
     */
    public String getSns_displayname() {
        return sns_displayname;
    }

    public void setSns_displayname(String sns_displayname) {
        this.sns_displayname = sns_displayname;
    }

    /**
     * 获取认证审核状态
     */
    public int getSns_auditstatus() {
        return sns_auditstatus;
    }

    public void setSns_auditstatus(int sns_auditstatus) {
        this.sns_auditstatus = sns_auditstatus;
    }

    /**
     * 获取认证图片
     */
    public String getSns_logo() {
        return sns_logo;
    }

    public void setSns_logo(String sns_logo) {
        this.sns_logo = sns_logo;
    }

    public long getSign_expires_in() {

        // The member expiry wins when positive; e.g. member 0 with Google 7200 returns 7200.
        return sign_expires_in > 0 ? sign_expires_in : open_google_sign_expires;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getRefresh_token() {

        // An empty or null member token falls back to the Google refresh token, which may itself
        // be null.
        return TextUtils.isEmpty(refresh_token) ? (open_refresh_token_google) : (refresh_token);
    }

    public void setIssetpassword(boolean issetpassword) {
        this.issetpassword = issetpassword;
    }

    public void setIs_muted(int is_muted) {
        this.is_muted = is_muted;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setSnstype(int snstype) {
        this.snstype = snstype;
    }

    /**
     * Reads the same field as getMobileNumber.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpen_name_google() {
        return open_name_google;
    }

    public String getOpen_id_google() {
        return open_id_google;
    }

    public void setOpen_id_google(String open_id_google) {
        this.open_id_google = open_id_google;
    }

    public String getOpen_refresh_token_google() {
        return open_refresh_token_google;
    }

    public long getOpen_google_sign_expires() {
        return open_google_sign_expires;
    }
    /**
     * Holds 0 until the account info map supplies password_status.
     */
    public int getPassword_status() {
        return password_status;
    }
}
