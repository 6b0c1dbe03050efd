// Stand-in for Google Play Billing's client (the 2.x/3.x API). The store answers unpaid: a purchase
// flow ends as cancelled by the user, unless a test's own call to userPaysNextFlow() says that the
// user pays. What was bought is kept in the app's own preferences, so buying it again answers
// ITEM_ALREADY_OWNED. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public static class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    private static boolean userPays;

    private final SharedPreferences bought;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.bought = context.getSharedPreferences("billing-stand-in", Context.MODE_PRIVATE);
        this.listener = listener;
    }

    /** For tests only: the user pays in the next purchase flow. */
    public static void userPaysNextFlow() {
        userPays = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Reports OK at once with no real connection; onBillingServiceDisconnected is never called
        // here, though a real connection can drop and call it.
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        // Every asked-for sku comes back as a product, where the real store returns only products
        // it sells.
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean pays = userPays;
        userPays = false;
        String sku = params.skuDetails.getSku();
        main.post(() -> {
            if (bought.contains(sku)) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null);
            } else if (!pays) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                String token = UUID.randomUUID().toString();
                bought.edit().putString(sku, token).apply();
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase(token, false)));
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; the real builder needs this call, and its build() throws without it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
