/*
 * Hosts the cocos2d-x game library in an Android activity and runs its ads and its one-time
 * purchase to remove ads. onCreate reads the persisted remove_ads flag, connects Play Billing and
 * queries the no-ads product, then fetches Firebase Remote Config. Only after that fetch ends,
 * whether it succeeds or fails, does it build the AdMob interstitial and banner. Three remote
 * flags pick the starting ad units and how each failed load steps to the next unit. All state sits
 * in static fields, so the static entry points such as displayInterstitial, launchPurchaseFlow and
 * hideBanner rely on onCreate having set currentActivity first.
 */
package com.lansara.kids.toddlers.supermarket.shopping;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ais.constants.Config;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.AISActivity;

public class kidsshoppingclient extends AISActivity {

    /**
     * Replaced by a new instance on every initInterAdmob call, so listeners read getAdUnitId from
     * whichever instance is current.
     */
    private static InterstitialAd interstitial;
    private static AdRequest adRequest;

    private static RelativeLayout adLayoutNew;

    private static AdView adMobAdView;
    private static AdRequest adRequestBanner;
    private static Activity currentActivity;

    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Set only when fetchAndActivate succeeds. Until then the three remote flag readers below
     * return false.
     */
    private static boolean remoteConfigFetched = false;

    private static BillingClient billingClient;
    /**
     * A value of 1 suppresses ads. onCreate loads it from preferences and hideAllTheAds sets it,
     * while displayInterstitial and the banner's onAdLoaded check it.
     */
    private static int remove_ads = 0;

    /**
     * An OK result with purchases passes each purchase to handlePurchase. ITEM_ALREADY_OWNED hides
     * ads at once without any acknowledgement. Every other response code, such as a user cancel,
     * leaves the ad state unchanged.
     */
    private static PurchasesUpdatedListener purchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult,
                                               List<Purchase> purchases) {
                    Log.d("inapp", "onPurchasesUpdated");

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        hideAllTheAds();
                    }

                }
            };

    /**
     * Stays null until the SKU query in onCreate answers, and it holds whatever list that answer
     * gives, which may be empty or null.
     */
    private static List<SkuDetails> availableSkus = null;
    static String noAdsProductId = "com.lansara.kids.toddlers.supermarket.shopping.noads";

    static {
        // Loads the native library when the class is initialized, before any instance's onCreate
        // runs.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    public boolean showNative() {
        // Returns true only once the current moment is past the release date. Calendar.set keeps
        // the current time of day, so on the release day itself the result is already true.
        Calendar now = Calendar.getInstance();
        Calendar releaseDate = Calendar.getInstance();
        /**
         * Set the release date here. Months are indexed from 0.
         */
        releaseDate.set(2018, 3, 26);
        if (now.after(releaseDate))
            return true;
        else
            return false;

    }

    /**
     * Writes remove_ads=1 to the same preferences file and key that onCreate reads, so the next
     * launch starts ad-free with heightPixels at 0. commit writes synchronously before the
     * in-memory flag changes and the banner is hidden. Exceptions inside the try are swallowed.
     */
    static void hideAllTheAds() {
        SharedPreferences prefs = currentActivity.getSharedPreferences(
                "Cocos2dxPrefsFile", AISActivity.MODE_PRIVATE);

        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("remove_ads", 1);
            editor.commit();
            remove_ads = 1;
            hideAdLocal();

        } catch (Exception e) {

        }
    }

    /**
     * Acknowledges only purchases in the PURCHASED state that are not yet acknowledged. Ads are
     * hidden in the acknowledge callback whatever result code it reports. A pending or
     * already-acknowledged purchase leaves the ad state unchanged here.
     */
    static void handlePurchase(Purchase purchase) {
        Log.d("inapp", "handlePurchase");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        hideAllTheAds();
                    }
                });

            }
        }
    }

    /**
     * Does nothing until the SKU query has returned a non-empty list, and it always offers the
     * first SKU. The returned code is only logged, because the purchase outcome arrives later
     * through purchasesUpdatedListener.
     */
    public static void launchPurchaseFlow() {

        Log.d("inapp", "launchPurchaseFlow 1");
        if (availableSkus != null && availableSkus.size() > 0) {

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(availableSkus.get(0))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(currentActivity, billingFlowParams);
            Log.d("inapp", "launchPurchaseFlow res: " + responseCode.getResponseCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned first because every static helper in this class goes through currentActivity or
        // gameActivity.
        currentActivity = this;
        gameActivity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // If reading the preference throws, the flag keeps this value of 1 and ads stay off.
        // Otherwise it becomes the stored value, with 0 as the default.
        remove_ads = 1;
        SharedPreferences prefs = getSharedPreferences(
                "Cocos2dxPrefsFile", AISActivity.MODE_PRIVATE);

        try {
            remove_ads = prefs.getInt("remove_ads", 0);

        } catch (Exception e) {

        }


        // When ads are removed, no banner height is reserved. Otherwise the height is that of the
        // adaptive banner size computed by getAdSize.
        if (remove_ads == 1) {
            heightPixels = 0;
        } else {
            heightPixels = getAdSize(this).getHeightInPixels(this);
        }

        try {
            UnityAds.setDebugMode(false);
            UnityAds.initialize(this, "UNITY_GAME_ID", new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                }
            }, false);
        } catch (Exception e) {

        }

        Config.init();

        // enablePendingPurchases is required by the billing library before build. Purchase results
        // flow to purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Runs whatever setup result arrives, and it queries only the no-ads product as an
                // in-app item. The response overwrites availableSkus even when that response is an
                // error.
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(noAdsProductId))
                        .setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        availableSkus = skuDetailsList;
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Called after billing starts connecting and before Remote Config, so the parent's setup
        // happens before any ad view is added with addContentView.
        super.onCreate(savedInstanceState);

        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Uses the default settings, including the library's default minimum fetch interval.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        remoteConfigFetched = true;

                        Log.d("firebase", "remote config fetch successfull");
                    } else {
                        Log.e("firebase", "remote config fetch failed");
                    }

                    // After a failed fetch, remoteConfigFetched stays false, so loadAdmobFloor
                    // returns false and the standard interstitial unit is used. Ads are created on
                    // both paths.
                    initInterAdmob(currentActivity, loadAdmobFloor() ? "ca-app-pub-0000000000000000/0000000011" : "ca-app-pub-0000000000000000/0000000010");
                    loadAdMob();

                }
            });
        } catch (Exception ex) {
            // Covers a synchronous exception from the Remote Config setup. The flag is still false
            // here, so the non-floor units load.
            initInterAdmob(currentActivity, loadAdmobFloor() ? "ca-app-pub-0000000000000000/0000000011" : "ca-app-pub-0000000000000000/0000000010");
            loadAdMob();
        }

    }


    /**
     * Builds a fresh interstitial for the given unit. interAdLoader then attaches the listener and
     * starts the first load at once.
     */
    private void initInterAdmob(Activity currentActivity, String interstitialId){
        interstitial = new InterstitialAd(currentActivity);
        interstitial.setAdUnitId(interstitialId);
        adRequest = new AdRequest.Builder().build();
        interAdLoader();
    }
    public void interAdLoader() {
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

                // When restartWaterfall is false, the same unit simply reloads. When it is true,
                // the ad is rebuilt from the first unit that loadAdmobFloor picks, which resets a
                // walk that had moved to later units.
                if(!restartWaterfall()) {
                    interstitial.loadAd(adRequest);
                } else {
                    initInterAdmob(currentActivity, loadAdmobFloor() ? "ca-app-pub-0000000000000000/0000000011" : "ca-app-pub-0000000000000000/0000000010");
                }

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Walk through the floor ad units one after another on failure
                if(loadAdmobFloor()) {
                    if(checkMoreAdmobFloors()) {
                        Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + errorCode);
                        if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000011")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000012");
                        } else if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000012")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_3");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000013");
                        } else if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000013")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_4");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000014");
                        } else if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000014")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000010");
                        }
                    } else {
                        Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + errorCode);
                        if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000011")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000012");
                        } else if(interstitial.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000012")) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                            initInterAdmob(currentActivity, "ca-app-pub-0000000000000000/0000000010");
                        }
                    }
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app through an ad is logged to Analytics under the event name
                // onAdClicked.
                logEvent("onAdClicked");
            }

            @Override
            public void onAdClicked() {
            }
        });
        interstitial.loadAd(adRequest);
    }
    /**
     * Does nothing once ads are removed. The work is posted to the UI thread. If no interstitial
     * is ready, another load is requested and a Unity Ads video is shown instead when one is
     * ready. Both branches of the floor check send the same request.
     */
    public static void displayInterstitial() {
        try {
            if(remove_ads == 0) {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(interstitial != null && interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            if(interstitial != null) {
                                if(!loadAdmobFloor()) {
                                    interstitial.loadAd(adRequest);
                                } else {
                                    interstitial.loadAd(adRequest);
                                }
                            }
                            // Any Unity Ads error is swallowed, so a failed fallback shows
                            // nothing.
                            try {
                                if(UnityAds.isReady("video")) {
                                    UnityAds.show(currentActivity, "video");
                                }
                            }catch (Exception ex){
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("ads", "displayInterstitial error: " + e.toString());
        }
    }

    /**
     * Adds a full-screen RelativeLayout on top of the existing content. The banner is placed into
     * it only after it loads, through setAdToAdLayout.
     */
    private void loadAdMob() {
        try {

            adLayoutNew = new RelativeLayout(this);
            RelativeLayout.LayoutParams adLayoutParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            addContentView(adLayoutNew, adLayoutParam);
            initAdmobView(this, loadAdmobFloor() ? "ca-app-pub-0000000000000000/0000000021" : "ca-app-pub-0000000000000000/0000000020");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("admob", "Failed");
        }
    }
    /**
     * The width in dp is widthPixels divided by density, cast to int. For example, 2280 px at
     * density 3.0 gives 760 dp, from which the library derives a landscape adaptive height.
     */
    private AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Get adaptive ad size and return for setting on the ad view.
        // Width (by default the width of the DisplayMetrics) and height (auto-height) are set.
        return  AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Each call creates a new AdView and overwrites adMobAdView. The previous view's listener may
     * still fire, but it reads the static field and so sees the new view.
     */
    private void initAdmobView(Activity currentActivity, String bannerAdId) {

        adMobAdView = new AdView(currentActivity);
        AdSize adSize = getAdSize(currentActivity);
        adMobAdView.setAdSize(adSize);
        adMobAdView.setAdUnitId(bannerAdId);
        adRequestBanner = new AdRequest.Builder().build();
        bannerAdLoader();
    }

    public void bannerAdLoader() {
        adMobAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Checks the flag at load time, so a purchase that completes while a banner is
                // loading still keeps the banner hidden.
                if (remove_ads == 1) {
                    hideAdLocal();
                } else {
                    setAdToAdLayout(adMobAdView, RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // This follows the same rules as the interstitial walk, using the banner units:
                // with more floors, units ending 21 through 24 step in turn to the unit ending 20,
                // and without them, units ending 21 and 22 lead to the unit ending 20. Without the
                // floor flag, a failed banner is not retried.
                if(loadAdmobFloor()) {
                    if(checkMoreAdmobFloors()) {
                        Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + errorCode);
                        if(adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000021")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_2");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000022");
                        } else if(adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000022")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_3");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000023");
                        } else if(adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000023")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_4");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000024");
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000024")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000020");
                        }
                    }else {
                        Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + errorCode);
                        if(adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000021")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_2");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000022");
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase("ca-app-pub-0000000000000000/0000000022")) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID");
                            initAdmobView(currentActivity, "ca-app-pub-0000000000000000/0000000020");
                        }
                    }
                }
            }

            @Override
            public void onAdLeftApplication() {
                logEvent("onAdClicked");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        adMobAdView.loadAd(adRequestBanner);
    }

    /**
     * removeAllViews runs first, so the child count check always passes and the new banner
     * replaces any old one, anchored at the bottom center.
     */
    static void setAdToAdLayout(View adView, int width, int height) {
        adLayoutNew.removeAllViews();
        adLayoutNew.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        if (adLayoutNew.getChildCount() == 0) {
            RelativeLayout.LayoutParams container = new RelativeLayout.LayoutParams(width, height);
            adLayoutNew.addView(adView, container);
        }
        adLayoutNew.invalidate();
    }

    static public void hideBanner() {
        hideAdLocal();
    }
    /**
     * Posts to the UI thread, empties the overlay and sets the banner to GONE. The overlay layout
     * itself stays attached.
     */
    private static void hideAdLocal() {
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adLayoutNew != null && adLayoutNew.getChildCount() > 0) {
                    adLayoutNew.removeAllViews();
                }
                if (adMobAdView != null) {
                    adMobAdView.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Sends an event with no parameters. It needs onCreate to have set mFirebaseAnalytics.
     */
    static void logEvent(String event) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * This reader and the two below return false before a successful fetch or on any exception.
     * Before that fetch, every ad walk therefore uses its defaults.
     */
    static boolean restartWaterfall() {
        try {
            if(remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("restartWaterfall");
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    static boolean loadAdmobFloor() {
        try {
            if(remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadAdmobFloor");
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    static boolean checkMoreAdmobFloors() {
        try {
            if(remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("checkMoreAdmobFloors");
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys only the banner currently held in the static field, and does so before the
        // parent's teardown.
        if (adMobAdView != null) {
            adMobAdView.destroy();
        }
        super.onDestroy();
        Log.e(getClass().getSimpleName(), "onDestroy");
    }

    /**
     * These static wrappers call parent helpers and cast the returned activity to this class. The
     * cast fails if the parent returns an activity of another type.
     */
    public static kidsshoppingclient showMore() {
        return (kidsshoppingclient) showMoreG();
    }

    public static kidsshoppingclient hideMore() {
        return (kidsshoppingclient) hideMoreG();
    }

    public static kidsshoppingclient getInstance() {
        Log.e("Called", "getInstance");
        return (kidsshoppingclient) onKeyDownG();
    }

    public static kidsshoppingclient mainScreenTrue() {
        return (kidsshoppingclient) mainScreenTrueG();
    }

    public static kidsshoppingclient mainScreenFalse() {
        return (kidsshoppingclient) mainScreenFalseG();
    }



    @Override
    public void onBackPressed() {
        Log.v("back press android", "backpressed after add");
        super.onBackPressed();
    }

    public kidsshoppingclient showAdDialog() {
        return (kidsshoppingclient)super.showAdDialogG(false);
    }


    public static void  call_multilang(String packagename) {
        call_multilangG(packagename);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    static public kidsshoppingclient getAd() {
        Log.e("tester", "getad");
        // Returns the activity stored in onCreate, cast to this class.
        return (kidsshoppingclient) gameActivity;
    }

    @Override
    public void adhide() {
        super.adhide();
    }

    @Override
    public void adshow() {
        super.adshow();
    }


    /*
     * (non-Javadoc)
     *
     * @see org.cocos2dx.lib.AISActivity#getAdinCubeId()
     */
    @Override
    public String getAdinCubeId() {
        // These getters hand fixed identifier strings to the parent activity, which reads them
        // through overrides.
        return "ADINCUBE_APP_ID";
    }

    @Override
    public String getFBBannerId() {
        return "FB_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getFBInterId() {
        return "FB_INTERSTITIAL_PLACEMENT_ID";
    }

    @Override
    public String getUnityAdsId() {
        return "UNITY_GAME_ID";
    }


    @Override
    public String getAdmobNativeId() {
        return "ADMOB_NATIVE_ID";

    }

    @Override
    public String getParseAid() {
        return "GTM-XXXXXX";
    }


    @Override
    public boolean overlapViewWithAdsBanner() {
        // Returning false reports to the parent that the game view should not overlap the banner.
        return false;
    }

}
