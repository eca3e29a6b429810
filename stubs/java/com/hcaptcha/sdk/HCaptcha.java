// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown.
// getClient(activity) gives a client; setup(config).verifyWithHCaptcha() answers on the main thread:
// the success listeners get a fresh token (an invisible check always passes here); the failure
// listeners get an HCaptchaException when the config is missing or has no site key, or when the
// activity is closing. reset() drops a verification that has not answered yet.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnOpenListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class HCaptcha {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnOpenListener> openListeners = new ArrayList<>();
    private HCaptchaConfig config;
    private Runnable pending;

    private HCaptcha(Activity activity) {
        this.activity = activity;
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha(activity);
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public HCaptcha addOnOpenListener(OnOpenListener listener) {
        openListeners.add(listener);
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        reset();
        final HCaptchaConfig used = config;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (used == null || TextUtils.isEmpty(used.getSiteKey())) {
                    fail(new HCaptchaException(HCaptchaException.INVALID_DATA, "No site key configured"));
                } else if (activity == null || activity.isFinishing()) {
                    fail(new HCaptchaException(HCaptchaException.CHALLENGE_CLOSED, "Challenge closed"));
                } else {
                    HCaptchaTokenResponse response = new HCaptchaTokenResponse(newToken());
                    for (OnSuccessListener<HCaptchaTokenResponse> listener : new ArrayList<>(successListeners)) {
                        listener.onSuccess(response);
                    }
                }
            }
        };
        handler.post(pending);
        return this;
    }

    /** Drops a verification that has not answered yet. */
    public void reset() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    private void fail(HCaptchaException exception) {
        for (OnFailureListener listener : new ArrayList<>(failureListeners)) listener.onFailure(exception);
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder("P1_");
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }
}
