/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding and moves the bytes as
 * Base64 text without line breaks. The key string's UTF-8 bytes are the AES key, and both
 * directions use the same IV constant, so decrypt works only on data made by encrypt with the same
 * key. Any error, including a null argument or a key of the wrong length, is logged and yields
 * null.
 */
package com.welvonex.common.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {
    private static final Charset  CHARSET_UTF8 = StandardCharsets.UTF_8;
    private static final String TAG = EncryptionUtils.class.getSimpleName();
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7padding";//指定算法、填充模式

    /**
     * AES加密
     *
     * @param key  加密密钥
     * @param data 需要加密的内容
     * @return 加密结果
     */
    public static String encrypt(String key, String data) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);//key的长度必须是16、24或32的字节长度，否则会出错
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);//创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("fxh2023_4hGJH2ud".getBytes()));
            // The ciphertext is the input padded up to the next 16-byte multiple, plus a full
            // block when already aligned: 5 bytes become 16 (24 Base64 chars), 16 become 32 (44
            // chars).
            return base64Encode(cipher.doFinal(data.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            handleException("encrypt", e);
        }

        return null;
    }

    /**
     * AES解密
     *
     * @param key  解密密钥
     * @param data 需要解密的内容
     * @return 解密结果
     */
    public static String decrypt(String key, String data) {
        try {
            byte[] bytes = base64Decode(data);

            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);//key的长度必须是16、24或32的字节长度，否则会出错
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);//创建密码器
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("fxh2023_4hGJH2ud".getBytes()));

            // A wrong key or altered data usually fails the padding check here; the exception is
            // caught and null is returned.
            byte[] decrypt = cipher.doFinal(bytes);
            return new String(decrypt, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
        }

        return null;
    }

    public static String base64Encode(byte[] bytes) {
        // NO_WRAP produces one line with no breaks, matching the flag used in base64Decode.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String encodedString) {
        return Base64.decode(encodedString, Base64.NO_WRAP);
    }

    private static void handleException(String hint, Exception e) {
        e.printStackTrace();
        Log.e(TAG, hint + "---->" + e);
    }
}
