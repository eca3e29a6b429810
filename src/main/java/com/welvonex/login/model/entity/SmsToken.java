/*
 * A mutable holder for one token string, null until it is set.
 */
package com.welvonex.login.model.entity;

/**
 * 短信验证token
 */
public class SmsToken {

    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
