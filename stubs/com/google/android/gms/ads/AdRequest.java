// Stand-in for Google Mobile Ads' AdRequest: a request loads when the device has a network,
// reporting on the main thread; with none it fails with a network error.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    static void load(Context context, String adUnitId, Runnable loaded, Runnable failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        Log.i("Ads", "loadAd " + adUnitId + (online ? "" : ": no network"));
        new Handler(Looper.getMainLooper()).post(online ? loaded : failed);
    }

    public static class Builder {
        /**
         * Test device ignored, unlike Google Mobile Ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
