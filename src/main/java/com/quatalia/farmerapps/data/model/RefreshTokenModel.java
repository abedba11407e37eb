/*
 * Mutable Gson-mapped response holding a success flag and a list of token entries, each with
 * access, ID and token-type strings and an expiry kept as text.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefreshTokenModel {
    @SerializedName("success")
    boolean success;

    /**
     * Reflective Gson sets only the fields it finds. This list is therefore null when the payload
     * has no "data" key, and success stays false when "success" is absent.
     */
    @SerializedName("data")
    List<RefreshTokenData> data;

    public List<RefreshTokenData> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<RefreshTokenData> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so Java code creating one with new needs an enclosing instance, as
     * in model.new RefreshTokenData().
     */
    public class RefreshTokenData {
        @SerializedName("AccessToken")
        String AccessToken;
        /**
         * The expiry is kept as a String, so numeric use requires parsing it first.
         */
        @SerializedName("ExpiresIn")
        String ExpiresIn;
        @SerializedName("IdToken")
        String IdToken;
        @SerializedName("TokenType")
        String TokenType;

        public String getAccessToken() {
            return AccessToken;
        }

        public String getExpiresIn() {
            return ExpiresIn;
        }

        public String getIdToken() {
            return IdToken;
        }

        public String getTokenType() {
            return TokenType;
        }

        public void setAccessToken(String accessToken) {
            AccessToken = accessToken;
        }

        public void setExpiresIn(String expiresIn) {
            ExpiresIn = expiresIn;
        }

        public void setIdToken(String idToken) {
            IdToken = idToken;
        }

        public void setTokenType(String tokenType) {
            TokenType = tokenType;
        }
    }
}
