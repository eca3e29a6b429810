// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. The error a failed verification gives: a status code and a message.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    /** The config is missing or has no site key. */
    public static final int INVALID_DATA = 8;
    /** The verification was abandoned (its screen closed). */
    public static final int CHALLENGE_CLOSED = 30;

    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
