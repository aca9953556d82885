package com.wellaria.zenverex.im.utils;

/**
 * The logged-in chat user's sig, as the last account query gave it.
 */
public final class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    private String userSig;

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
