/*
 * Holds a user profile with openid, unionid, nickname, head image URL and sex, all read-only. It
 * is Serializable, so it can be put into a Bundle or Intent extra. sex is a primitive int and
 * reads 0 when unset.
 */
package com.torvevel.app.ui.login.entity;

import java.io.Serializable;

public class WxUserBean implements Serializable {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
