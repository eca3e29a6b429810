/*
 * Body of the refresh-token request; its three fields are set once in the constructor and have no
 * getters.
 */
package com.welvonex.mine.model.entity;

/**
 * 刷新token的请求参数
 */
public class TokenParams {

    private String refresh_token;
    private int clienttype;
    private String ver;

    public TokenParams(String refresh_token, int clienttype, String ver) {
        this.refresh_token = refresh_token;
        this.clienttype = clienttype;
        this.ver = ver;
    }
}
