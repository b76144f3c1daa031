// Replaces the missing library ru.sollenix.vocaberry: a stand-in for the app store's billing.
// There is no store here, so it always answers unpaid, and a purchase always fails. Every answer
// comes on the main thread.
package ru.sollenix.vocaberry.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class Billing {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean stopped;

    public Billing(Activity host) {
    }

    public Billing(Fragment host) {
    }

    public void start() {
        stopped = false;
    }

    /** Reports the inventory loaded, unless stop() runs first. */
    public void start(OnInventoryLoadedListener listener) {
        start();
        mainHandler.post(() -> {
            if (!stopped) listener.onInventoryLoaded();
        });
    }

    public void stop() {
        stopped = true;
    }

    public void checkIsPurchased(PaymentListener listener, Boolean rewarded) {
        mainHandler.post(listener::unpaid);
    }

    public void checkIsPurchased(String sku, PaymentListener listener) {
        checkIsPurchased(listener, false);
    }

    public void checkIsPurchased(String sku, PaymentListener listener, boolean rewarded) {
        checkIsPurchased(listener, rewarded);
    }

    public void purchase(String sku, String type, OnPurchaseListener listener) {
        mainHandler.post(() -> listener.onError(new Exception("Billing is not available on this device")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
