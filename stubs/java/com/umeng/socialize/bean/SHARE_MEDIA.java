// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). A plain stand-in: nothing is
// sent to any platform; ShareAction hands the content to the system share sheet (Intent.ACTION_SEND).
// The platforms the app names; each knows the package of its app, which gets the share when installed.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QZONE("com.qzone"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
