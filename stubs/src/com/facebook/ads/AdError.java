/*
 * Audience Network's AdError also has getErrorCode(); this one holds only a message.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network error passed to onError.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
