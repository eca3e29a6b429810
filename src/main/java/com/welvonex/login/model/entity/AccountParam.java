/*
 * An immutable request body holding email, scene, password, a verification code and its token. It
 * has no getters, so its private fields are reachable only through reflection.
 */
package com.welvonex.login.model.entity;

public class AccountParam {


    private final String code_token;
    /*email	邮箱地址*/
    private final String email;
    private final String scene;
    private final String password;

    private final String code;

    public AccountParam(String email, String scene, String password, String code, String code_token) {
        this.email = email;
        this.scene = scene;
        this.password = password;
        this.code = code;
        this.code_token = code_token;
    }
}
