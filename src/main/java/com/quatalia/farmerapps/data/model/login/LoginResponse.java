package com.quatalia.farmerapps.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * One token set of a login answer: the same keys as the refresh-token answer
 * (RefreshTokenModel.RefreshTokenData), plus the refresh token itself.
 */
public class LoginResponse {
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("ExpiresIn")
    private String expiresIn;
    @SerializedName("TokenType")
    private String tokenType;
    @SerializedName("RefreshToken")
    private String refreshToken;
    @SerializedName("IdToken")
    private String idToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
