// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. Called when a challenge becomes visible.
package com.hcaptcha.sdk.tasks;

public interface OnOpenListener {
    void onOpen();
}
