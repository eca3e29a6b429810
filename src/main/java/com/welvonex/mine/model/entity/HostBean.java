/*
 * Groups four address strings, for the API, a web socket, the web site and h5 pages, into one
 * Serializable bean with plain getters and setters. Every field stays null until it is set.
 */
package com.welvonex.mine.model.entity;

import java.io.Serializable;

public class HostBean implements Serializable {

    private String api;
    private String web_socket;
    private String web_site;
    private String h5;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getWeb_socket() {
        return web_socket;
    }

    public void setWeb_socket(String web_socket) {
        this.web_socket = web_socket;
    }

    public String getWeb_site() {
        return web_site;
    }

    public void setWeb_site(String web_site) {
        this.web_site = web_site;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
