/*
 * Adds ad, more-games and exit-dialog handling on top of Cocos2dxActivity. onCreate may pad the
 * game frame's bottom and puts a hidden more-games button at its top end; the view later given to
 * addContentView is recorded for adhide and adshow. The static entry points reach the running
 * instance through the shared gameActivity field, do view work on the UI thread and return that
 * activity, while the static mainScreen flag decides whether onKeyDownG opens the exit dialog.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.gameimax.dialog.AISExitAlertDialog2;

/**
 * The game's base activity: keeps the ads' room under the game view, holds the ad layer laid over it,
 * and answers the native game's calls on the UI thread.
 */
public abstract class AISActivity extends Cocos2dxActivity {
    /**
     * Every static entry point dereferences or casts this without a check, so it must hold the
     * running AISActivity first.
     */
    protected static Activity gameActivity;
    /**
     * Static, so one flag serves every instance; only onKeyDownG reads it and nothing here resets
     * it on create.
     */
    private static boolean mainScreen;

    /**
     * Read once, just after super.onCreate, as bottom padding in pixels; a later change does not
     * move the game view.
     */
    protected int heightPixels;
    private View adLayer;
    private Button moreButton;
    private AISExitAlertDialog2 exitDialog;

    public abstract boolean showNative();

    public abstract String getAdinCubeId();

    public abstract String getFBBannerId();

    public abstract String getFBInterId();

    public abstract String getUnityAdsId();

    public abstract String getAdmobNativeId();

    public abstract String getParseAid();

    public abstract boolean overlapViewWithAdsBanner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!overlapViewWithAdsBanner()) {
            mFrameLayout.setPadding(0, 0, 0, heightPixels);
        }
        // Starts GONE; only showMoreG makes it visible, over the game view at the frame's top end.
        moreButton = new Button(this);
        moreButton.setText(R.string.more_games);
        moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore(getString(R.string.more_games_link));
            }
        });
        mFrameLayout.addView(moreButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The view laid over the game with addContentView is the ad layer. */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
        // Each call replaces the recorded view, so adhide and adshow act only on the last view
        // added.
        adLayer = view;
    }

    public void adhide() {
        setAdLayerVisibility(View.GONE);
    }

    public void adshow() {
        setAdLayerVisibility(View.VISIBLE);
    }

    private void setAdLayerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adLayer != null) {
                    adLayer.setVisibility(visibility);
                }
            }
        });
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the link.
     */
    void openStore(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Runs the game's call on the UI thread and hands back the running game activity. */
    private static Activity onUiThread(Runnable call) {
        // runOnUiThread runs the call at once when already on the UI thread and posts it
        // otherwise, so a caller on another thread gets the activity back before the change is
        // made.
        gameActivity.runOnUiThread(call);
        return gameActivity;
    }

    private static AISActivity game() {
        // An unset gameActivity casts to null and fails at the next member access; any other
        // Activity type throws ClassCastException.
        return (AISActivity) gameActivity;
    }

    public static Activity showMoreG() {
        return onUiThread(new Runnable() {
            @Override
            public void run() {
                game().moreButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public static Activity hideMoreG() {
        return onUiThread(new Runnable() {
            @Override
            public void run() {
                game().moreButton.setVisibility(View.GONE);
            }
        });
    }

    public static Activity mainScreenTrueG() {
        mainScreen = true;
        return gameActivity;
    }

    public static Activity mainScreenFalseG() {
        mainScreen = false;
        return gameActivity;
    }

    /** The game's back key: on its main screen it asks whether to leave; elsewhere the game handles it. */
    public static Activity onKeyDownG() {
        if (mainScreen) {
            // Passes true, so back can dismiss this dialog, unlike showAdDialogG(false).
            return game().showAdDialogG(true);
        }
        return gameActivity;
    }

    public Activity showAdDialogG(final boolean cancelable) {
        return onUiThread(new Runnable() {
            @Override
            public void run() {
                if (exitDialog == null) {
                    exitDialog = new AISExitAlertDialog2(AISActivity.this);
                }
                // setCancelable is applied to the reused dialog on every call, so its last caller
                // decides whether back dismisses it.
                exitDialog.showDialog(getString(R.string.alert_english), getString(R.string.message_english),
                        getString(R.string.ok_english), getString(R.string.cancel_english)).setCancelable(cancelable);
            }
        });
    }

    public static void call_multilangG(final String packagename) {
        onUiThread(new Runnable() {
            @Override
            public void run() {
                game().openStore("market://details?id=" + packagename);
            }
        });
    }
}
