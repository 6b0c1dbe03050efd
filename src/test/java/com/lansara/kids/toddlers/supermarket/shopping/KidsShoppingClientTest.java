/*
 * Robolectric tests that drive kidsshoppingclient through its static calls and check the view
 * tree, dialogs, started intents, the Cocos2dxPrefsFile preferences and the log. Ad traffic is
 * read back from the Ads tag, where AdRequest logs each load; ads() and loads() idle the main
 * looper first so posted ad callbacks, and the loads they trigger, have run. Remote config values
 * go into FirebaseRemoteConfig.SERVER before start(), and tests drop the network by setting a null
 * active network.
 */
package com.lansara.kids.toddlers.supermarket.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KidsShoppingClientTest {
    /**
     * Common prefix of the ad unit ids; ads() strips it, so a unit ending in 10 reads as loadAd
     * 10.
     */
    private static final String UNIT = "ca-app-pub-0000000000000000/00000000";

    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void setUp() {
        FirebaseRemoteConfig.SERVER.clear();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so a test that removes the network can put the original connection back.
        network = connectivity.getActiveNetworkInfo();
    }

    private static kidsshoppingclient start() {
        return Robolectric.buildActivity(kidsshoppingclient.class).setup().get();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad units loaded and shown since the log was cleared, by their last two digits. */
    private static String ads() {
        idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            log.append(item.msg.replace(UNIT, "")).append(';');
        }
        return log.toString();
    }

    /** The ad units asked for since the log was cleared, of one kind: 1 interstitials, 2 banners. */
    private static String loads(char kind) {
        StringBuilder units = new StringBuilder();
        for (String line : ads().split(";")) {
            if (line.startsWith("loadAd " + kind)) {
                // Chars 7 and 8 are the two digits after loadAd and a space, so loadAd 21: no
                // network adds 21, and the prefix test with kind 2 picks only banners.
                units.append(units.length() > 0 ? "," : "").append(line, 7, 9);
            }
        }
        return units.toString();
    }

    private static ViewGroup adLayer(kidsshoppingclient game) {
        // Relies on the game view being content's first child and the layer added by
        // addContentView its second.
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
    }

    private static ViewGroup gameView(kidsshoppingclient game) {
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void startKeepsRoomForTheBannerUnlessAdsAreRemoved() {
        kidsshoppingclient game = start();
        // Online by default, so one interstitial, 10, and one banner, 20, load with no floors
        // tried.
        assertEquals("loadAd 10;loadAd 20;", ads());
        assertTrue(gameView(game).getPaddingBottom() > 0);
        assertEquals(1, adLayer(game).getChildCount());

        // commit writes at once, so the next start already reads remove_ads as 1.
        prefs().edit().putInt("remove_ads", 1).commit();
        game = start();
        idle();
        assertEquals(0, gameView(game).getPaddingBottom());
        assertEquals(0, adLayer(game).getChildCount());
    }

    @Test
    public void failedAdsWalkTheWaterfallThatRemoteConfigChooses() {
        // With no network every load fails, so each case logs the whole waterfall it chose, ending
        // at the plain unit.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String[][] cases = {
                {"true", "true", "11,12,13,14,10", "21,22,23,24,20"},
                {"true", "false", "11,12,10", "21,22,20"},
                {"false", "false", "10", "20"}};
        // Both keys are overwritten in each case, so nothing carries over; clearing the log keeps
        // one start per case.
        for (String[] flags : cases) {
            FirebaseRemoteConfig.SERVER.put("loadAdmobFloor", flags[0]);
            FirebaseRemoteConfig.SERVER.put("checkMoreAdmobFloors", flags[1]);
            ShadowLog.clear();
            start();
            assertEquals(flags[2], loads('1'));
            assertEquals(flags[3], loads('2'));
        }
    }

    @Test
    public void displayInterstitialShowsALoadedOneElseReloadsAndShowsUnity() {
        FirebaseRemoteConfig.SERVER.put("loadAdmobFloor", "true");
        FirebaseRemoteConfig.SERVER.put("restartWaterfall", "true");
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        assertEquals("11,12,10", loads('1'));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        ShadowLog.clear();
        kidsshoppingclient.displayInterstitial();
        // With nothing loaded, the expected answer is a reload of unit 10 and a Unity video in its
        // place.
        assertEquals("loadAd 10;", ads());
        assertEquals("show video", ShadowLog.getLogsForTag("UnityAds").get(0).msg);

        ShadowLog.clear();
        kidsshoppingclient.displayInterstitial();
        // Unit 10 has loaded by now, so it is shown, and restartWaterfall sends the next load back
        // to the first floor, 11.
        assertEquals("show 10;loadAd 11;", ads());
    }

    @Test
    public void bannerHidesAndTheAdLayerHidesAndShows() {
        kidsshoppingclient game = start();
        assertSame(game, kidsshoppingclient.getAd());
        game.adhide();
        // idle lets the posted visibility change run before it is checked.
        idle();
        assertEquals(View.GONE, adLayer(game).getVisibility());
        game.adshow();
        idle();
        assertEquals(View.VISIBLE, adLayer(game).getVisibility());

        kidsshoppingclient.hideBanner();
        idle();
        assertEquals(0, adLayer(game).getChildCount());
    }

    @Test
    public void aTapOnTheBannerIsLoggedToAnalytics() {
        kidsshoppingclient game = start();
        idle();
        // Clicks the banner, the ad layer's only child, and expects one analytics event with an
        // empty bundle.
        adLayer(game).getChildAt(0).performClick();
        assertEquals("logEvent onAdClicked Bundle[{}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void removeAdsPurchase() {
        kidsshoppingclient game = start();
        idle();
        kidsshoppingclient.launchPurchaseFlow();
        idle();
        // The BillingClient here answers USER_CANCELED unless userPaysNextFlow was called, so
        // nothing changes.
        assertEquals(0, prefs().getInt("remove_ads", 0));
        assertEquals(1, adLayer(game).getChildCount());

        BillingClient.userPaysNextFlow();
        kidsshoppingclient.launchPurchaseFlow();
        idle();
        // A paid flow sets remove_ads to 1 and takes the banner out, and later interstitials log
        // no ad traffic at all.
        assertEquals(1, prefs().getInt("remove_ads", 0));
        assertEquals(0, adLayer(game).getChildCount());
        ShadowLog.clear();
        kidsshoppingclient.displayInterstitial();
        assertEquals("", ads());

        // Only the game's flag is reset; the BillingClient still records the item, so the next
        // flow answers ITEM_ALREADY_OWNED and the game is expected to restore the purchase from
        // that.
        prefs().edit().putInt("remove_ads", 0).commit();
        game = start();
        idle();
        assertEquals(1, adLayer(game).getChildCount());
        kidsshoppingclient.launchPurchaseFlow();
        idle();
        assertEquals(1, prefs().getInt("remove_ads", 0));
        assertEquals(0, adLayer(game).getChildCount());
    }

    @Test
    public void theGamesBackKeyAsksToLeaveOnlyOnItsMainScreen() {
        kidsshoppingclient game = start();
        assertSame(game, kidsshoppingclient.mainScreenFalse());
        assertSame(game, kidsshoppingclient.getInstance());
        assertEquals(null, dialog());

        kidsshoppingclient.mainScreenTrue();
        // getInstance is expected to act as the back key: with mainScreen true it opens the exit
        // dialog, cancelable by back.
        kidsshoppingclient.getInstance();
        AlertDialog dialog = dialog();
        assertEquals(game.getString(R.string.alert_english), shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void showAdDialogOpensTheExitDialogThatBackCannotCancel() {
        kidsshoppingclient game = start();
        assertSame(game, game.showAdDialog());
        AlertDialog dialog = dialog();
        assertEquals(game.getString(R.string.message_english), shadowOf(dialog).getMessage());
        // showAdDialog is expected to open the same exit dialog but not cancelable by back; its
        // cancel button still closes it without finishing.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void moreGamesButtonShowsHidesAndOpensThePublishersGames() {
        kidsshoppingclient game = start();
        assertSame(game, kidsshoppingclient.showMore());
        shownMoreButtons(game).get(0).performClick();
        assertEquals(game.getString(R.string.more_games_link), shadowOf(game).getNextStartedActivity().getDataString());

        assertSame(game, kidsshoppingclient.hideMore());
        assertEquals(0, shownMoreButtons(game).size());
    }

    private static ArrayList<View> shownMoreButtons(kidsshoppingclient game) {
        idle();
        ArrayList<View> shown = new ArrayList<>();
        // A ViewGroup only searches its VISIBLE children, so a GONE button is not found.
        game.getWindow().getDecorView().findViewsWithText(shown, game.getString(R.string.more_games), View.FIND_VIEWS_WITH_TEXT);
        return shown;
    }

    @Test
    public void callMultilangOpensTheOtherGamesStorePage() {
        kidsshoppingclient game = start();
        kidsshoppingclient.call_multilang("com.example.game.fr");
        idle();
        assertEquals("market://details?id=com.example.game.fr", shadowOf(game).getNextStartedActivity().getDataString());
    }
}
