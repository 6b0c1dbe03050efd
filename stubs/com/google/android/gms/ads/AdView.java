// Stand-in for Google Mobile Ads' banner AdView: a plain coloured bar with the word "Ad"; a tap
// reports clicked and left-application; once destroyed it reports nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener = new AdListener() {
    };
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(21, 101, 192));
        setOnClickListener(view -> {
            listener.onAdClicked();
            listener.onAdLeftApplication();
        });
    }

    /**
     * Only sets the view's height and may be called again, unlike Google's AdView, which throws if
     * the size is set twice.
     */
    public void setAdSize(AdSize adSize) {
        setHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = new AdListener() {
        };
    }

    public void loadAd(AdRequest request) {
        AdRequest.load(getContext(), adUnitId, () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }
}
