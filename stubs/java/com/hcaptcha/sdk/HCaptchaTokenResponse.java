// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. The token a passed verification gives.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
