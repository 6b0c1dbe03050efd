/*
 * Robolectric tests of SplashActivity: the banner placed in adLayout, Play handing over to
 * kidsshoppingclient, the back key's exit dialog and its reuse, and loadInterstitial with and
 * without Cocos2dxActivity.isXieoamiStore. Ad traffic is read from the Ads log tag with full unit
 * ids, one per line, after idling the main looper.
 */
package com.lansara.kids.toddlers.supermarket.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity open() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String adLog() {
        // Idling runs posted ad callbacks first, so a show that follows a load is already logged.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void opensWithTheBannerInItsAdLayout() {
        ViewGroup adLayout = open().findViewById(R.id.adLayout);
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void playOpensTheGameAndClosesTheSplash() {
        SplashActivity splash = open();
        splash.findViewById(R.id.play).performClick();
        assertEquals(kidsshoppingclient.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingWithOneReusedDialog() {
        SplashActivity splash = open();
        splash.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.alert_english), shadowOf(dialog).getTitle());
        assertEquals(splash.getString(R.string.message_english), shadowOf(dialog).getMessage());
        assertEquals(splash.getString(R.string.cancel_english), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Cancel only dismisses; isFinishing stays false.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        // assertSame shows the second back press showed the same dialog again instead of building
        // a new one.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(splash.getString(R.string.ok_english), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadInterstitialShowsItOnceLoadedButNotOnXieoamiStores() {
        SplashActivity splash = open();
        // Flushes and then clears what opening logged, so only loadInterstitial's lines are
        // compared.
        adLog();
        ShadowLog.clear();
        splash.loadInterstitial();
        // Robolectric's default network is connected, so the load succeeds and the ad is expected
        // to be shown as soon as it loads.
        assertEquals("loadAd ca-app-pub-0000000000000000/0000000010\nshow ca-app-pub-0000000000000000/0000000010\n", adLog());

        ShadowLog.clear();
        // A static field, so it is put back in finally to keep it from leaking into other tests.
        Cocos2dxActivity.isXieoamiStore = true;
        try {
            splash.loadInterstitial();
            // Empty, so on these stores not even a load is made.
            assertEquals("", adLog());
        } finally {
            Cocos2dxActivity.isXieoamiStore = false;
        }
    }
}
