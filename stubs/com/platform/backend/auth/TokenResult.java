package com.platform.backend.auth;

/**
 * Stand-in for Firebase auth backend: the access token a refresh gave.
 */
public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
