/*
 * Hashes the device's ANDROID_ID into an ad test-device id; it keeps no state.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AISGeneral {

    /**
     * This device's ad test id: the MD5 of its ANDROID_ID in upper-case hex.
     */
    public static String getTestDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // String.valueOf hashes a null ANDROID_ID as the text null rather than failing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            // Signum 1 reads the digest as positive; %032X zero-pads to 32 hex digits so leading
            // zero bytes are kept.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
