// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. The widget theme of the config.
package com.hcaptcha.sdk;

public enum HCaptchaTheme {
    LIGHT,
    DARK
}
