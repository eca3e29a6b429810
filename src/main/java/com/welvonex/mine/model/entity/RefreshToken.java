/*
 * Response payload of the refresh-token endpoint: a new sign with its sign_expires_in value and a
 * new refresh_token. It holds data only, and nothing here interprets the unit of the expiry value.
 */
package com.welvonex.mine.model.entity;

public class RefreshToken {

    private String sign;
    private long sign_expires_in;
    private String refresh_token;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getSign_expires_in() {
        return sign_expires_in;
    }

    public void setSign_expires_in(long sign_expires_in) {
        this.sign_expires_in = sign_expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
