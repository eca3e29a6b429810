// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. Called when a verification fails or is closed.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}
