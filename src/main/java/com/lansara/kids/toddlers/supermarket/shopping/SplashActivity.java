/*
 * Shows a launch screen that either moves on to the main client activity after a random delay or
 * shows a layout with a banner ad and a play button. Which path runs depends on the package name.
 * When the name contains the first checked substring, a countdown timer runs and no layout or ad
 * is set up. Otherwise the layout is shown and the banner is requested. The timer is cancelled in
 * onPause and restarted from its full length in onResume.
 */
package com.lansara.kids.toddlers.supermarket.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gameimax.dialog.AISExitAlertDialog2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.cocos2dx.lib.AISGeneral;
import org.cocos2dx.lib.Cocos2dxActivity;

public class SplashActivity extends Activity {
    CountDownTimer mCountDownTimer;
    Context context;
    //Advertisement
    private InterstitialAd interstitialAd;
    private AdView adView;
    LinearLayout adLayout;
    private AISExitAlertDialog2 exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getPackageName().contains("gameiva")) {
            // nextInt(1001) returns 0 to 1000, so the delay is 1500 to 2500 ms inclusive; a draw
            // of 700 gives 2200 ms.
            int splashTimeDuration = 1500 + new Random().nextInt(1001); // 1.5 - 2.5s
            // The 1000 ms tick interval has no effect because onTick is empty; only onFinish
            // matters.
            mCountDownTimer = new CountDownTimer(splashTimeDuration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(context, kidsshoppingclient.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so pressing back in the
                    // client does not return here.
                    finish();
                }
            };
            mCountDownTimer.start();
            // Returning here skips setContentView and loadAd, so on this path adLayout and adView
            // stay null.
            return;
        } else if (getPackageName().contains("gameimax")) {
        } else if (getPackageName().contains("arthisoft")) {
        }
        setContentView(R.layout.activity_splash);
        adLayout = findViewById(R.id.adLayout);
        loadAd();
    }

    public void playClick(View view) {
        Intent intent = new Intent(this, kidsshoppingclient.class);
        startActivity(intent);
        finish();
    }

    /* Advertisement */
    public void loadAd() {

        // The id is registered as a test device, so requests from this device get test ads.
        String deviceId = AISGeneral.getTestDeviceId(this);
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_id));
        Log.e("device id", deviceId);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(deviceId);
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A view that already has a parent cannot be added to another ViewGroup (Android
                // throws IllegalStateException), so the view is detached first.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                adLayout.invalidate();
                // Code to be executed when an ad finishes loading.
            }
        });

    }

    public void loadInterstitial() {
        // When this static flag is set, no interstitial is requested at all.
        if (Cocos2dxActivity.isXieoamiStore) // This flag is for Xieoami stores
        {
            return;
        }

        String deviceId = AISGeneral.getTestDeviceId(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersttial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, with no other check.
                interstitialAd.show();
            }

        });
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mCountDownTimer) {
            // Cancelling stops onFinish from starting the client while the screen is paused.
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mCountDownTimer) {
            // Cancel then start restarts the full delay, not the time that was left. onResume also
            // runs right after onCreate, so on first launch the timer is reset once.
            mCountDownTimer.cancel();
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // adView is null on the timer path because loadAd never ran there.
        if (null != adView) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the timer path, back does nothing; super is not called, so the activity stays open.
        if (getPackageName().contains("gameiva")) {
            // expected empty.
        } else {
            String alert, message, ok, cancel;
            alert = getString(R.string.alert_english);
            message = getString(R.string.message_english);
            ok = getString(R.string.ok_english);
            cancel = getString(R.string.cancel_english);
            // The dialog is created on the first back press and reused on later ones.
            if (null == this.exitDialog) {
                this.exitDialog = new AISExitAlertDialog2(this);
            }
            this.exitDialog.showDialog(alert, message, ok, cancel);
        }
    }
}
