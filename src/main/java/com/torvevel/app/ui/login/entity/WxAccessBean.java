/*
 * Carries access_token and openid as read-only strings, each null when absent.
 */
package com.torvevel.app.ui.login.entity;

public class WxAccessBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
