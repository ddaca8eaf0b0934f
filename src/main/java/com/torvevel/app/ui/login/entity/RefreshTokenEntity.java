/*
 * Holds a token and refresh token pair as read-only strings, each null when absent.
 */
package com.torvevel.app.ui.login.entity;

public class RefreshTokenEntity {

    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
