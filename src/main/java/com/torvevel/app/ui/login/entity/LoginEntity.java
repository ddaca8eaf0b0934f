package com.torvevel.app.ui.login.entity;

import java.util.List;

/**
 * Tokens of a sign-in; isCompletion (profile filled in) is read directly as a field.
 */
public class LoginEntity {

    private String token;
    private String refreshToken;
    private List<String> roleTypes;
    public boolean isCompletion;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public List<String> getRoleTypes() {
        return roleTypes;
    }
}
