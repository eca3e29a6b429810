package com.welvonex.mine.model.entity;

/**
 * Body of a feedback post (api/v2/member/feedback): the text, the reply email, the device model,
 * the OS release, the app version and the chosen feedback type id.
 */
public class AdviceInfo {
    private String content;
    private String email;
    private String model;
    private String osversion;
    private String appversion;
    private String advisetypeid;

    public AdviceInfo(String content, String email, String model, String osversion, String appversion, String advisetypeid) {
        this.content = content;
        this.email = email;
        this.model = model;
        this.osversion = osversion;
        this.appversion = appversion;
        this.advisetypeid = advisetypeid;
    }
}
