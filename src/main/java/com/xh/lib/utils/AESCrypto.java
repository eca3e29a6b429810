package com.xh.lib.utils;

import android.util.Log;

/**
 * The cipher for account ids the app sends (the Google account id on sign-in and binding). The
 * code names no key for it, so there is nothing to encrypt with: encrypt gives null, the request
 * goes out without an id, and the server's refusal reaches the caller's onFailure.
 */
public class AESCrypto {

    private static final String TAG = "AESCrypto";

    private AESCrypto() {
    }

    public static String encrypt(String plain) {
        Log.w(TAG, "no key configured: the id is not sent");
        return null;
    }
}
