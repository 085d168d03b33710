// Stand-in for Baidu OCR AccessToken: the token the SDK holds after initialisation.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;
    private final long expiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        return "AccessToken{accessToken='" + accessToken + "', expiresTime=" + expiresTime + "}";
    }
}
