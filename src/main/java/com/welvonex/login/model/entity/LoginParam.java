/*
 * An immutable request body for the member login call, bundling area code, mobile, SMS code or
 * password, device id, version, login type and client type. The constructor's parameter order
 * differs from the field order, so callers must follow the parameter list. The fields have no
 * accessors.
 */
package com.welvonex.login.model.entity;

/**
 * A plain old java object.
 */
public class LoginParam {

    private int clienttype;
    // 设备唯一标示
    private String udid;
    // password||sms_code
    private int type;
    private String password;
    // 手机号
    private String mobile;
    // 区号
    private String areacode;
    // 短信验证码
    private String sms_code;

    // 版本号
    private String ver;

    public LoginParam(String areacode, String mobile, String sms_code, String password,
                      String udid, String ver, int type, int clienttype) {
        this.areacode = areacode;
        this.mobile = mobile;
        this.sms_code = sms_code;
        this.udid = udid;
        this.ver = ver;
        this.password = password;
        this.type = type;
        this.clienttype = clienttype;
    }

}
