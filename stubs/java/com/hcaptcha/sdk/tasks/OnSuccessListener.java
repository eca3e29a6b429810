// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. Called with the result of a verification that passed.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
