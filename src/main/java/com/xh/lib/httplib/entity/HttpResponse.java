package com.xh.lib.httplib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope: {"code": 200, "msg": "...", "data": ...}. A code of 200 means success; any other
 * code comes with a msg for the user. The payload is read as {@link #getResult()}.
 */
public class HttpResponse<T> implements Serializable {

    private int code;

    private String msg;

    @SerializedName(value = "data", alternate = {"result"})
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg='" + msg + "', result=" + result + '}';
    }
}
