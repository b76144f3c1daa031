/*
 * Loads and shows one full-screen Google Mobile Ads interstitial at a time while a loading dialog
 * is on screen. showFullScreenAds clears the cancel flag, has upgradeAd build a fresh
 * InterstitialAd and start loading it, then has setupFullScreenAd replace that ad's listener with
 * one that holds the caller's finish listener. When the load ends, that listener dismisses the
 * dialog, calls the finish listener and shows the ad unless the dialog was canceled. On failure it
 * still calls the finish listener. Closing the ad or leaving the app starts a new load. The
 * context, dialog, current ad and cancel flag all live on one shared instance.
 */
package ru.sollenix.vocalrangeapp.view.ads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ru.sollenix.vocaberry.view.game.OnFinishListener;
import ru.sollenix.vocalrangeapp.R;

public class AdsController {

    private static final int REQUEST_TIMEOUT = 30000;
    /**
     * One shared instance. It keeps the context and dialog of the latest getAdsController call
     * that brought a dialog.
     */
    private static AdsController adsController;

    /**
     * Builds each InterstitialAd and the failure toast; replaced when getAdsController brings a
     * new dialog.
     */
    private Context context;
    /**
     * Replaced by each upgradeAd call; showFullScreenAds passes the fresh object on to
     * setupFullScreenAd.
     */
    private InterstitialAd interstitialAd;
    private LoadingAdDialog loadingAdDialog;
    /**
     * Set when the user cancels the loading dialog. Until the next showFullScreenAds call, a loaded
     * ad is not shown and the finish listener is not called from onAdLoaded.
     */
    private boolean isLoadingDialogCanceled = false;

    /**
     * Creates the instance on the first call. A later call that brings a dialog hands the context
     * and that dialog to the instance, so each request dismisses its own dialog.
     */
    public static AdsController getAdsController(Context context, LoadingAdDialog loadingAdDialog) {
        if (adsController == null) {
            adsController = new AdsController(context, loadingAdDialog);
        } else if (loadingAdDialog != null) {
            adsController.context = context;
            adsController.loadingAdDialog = loadingAdDialog;
            loadingAdDialog.setOnCancelListener(dialog -> adsController.isLoadingDialogCanceled = true);
        }
        return adsController;

    }

    /**
     * Building the instance starts loading an ad at once, with no finish listener and no show on
     * load.
     */
    public AdsController(Context context, LoadingAdDialog loadingAdDialog) {
        this.context = context;
        if (loadingAdDialog != null) {
            this.loadingAdDialog = loadingAdDialog;
            this.loadingAdDialog.setOnCancelListener(dialog -> isLoadingDialogCanceled = true);
        }
        upgradeAd();
    }

    private void upgradeAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This listener only dismisses the dialog on load and reloads after close; a
        // showFullScreenAds call replaces it through setAdListener.
        setupFullScreenAd(interstitialAd, false, null);
        interstitialAd.loadAd(buildAdRequest());
    }

    private AdRequest buildAdRequest() {
         return new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
    }

    private void setupFullScreenAd(InterstitialAd interstitialAd, boolean isNeedToLoad, OnFinishListener onFinishListener) {
        // Shows at once only when the ad is already loaded, a show was asked for and the dialog
        // was not canceled; otherwise showing waits for onAdLoaded.
        if (interstitialAd.isLoaded() && isNeedToLoad && !isLoadingDialogCanceled) {
            isLoadingDialogCanceled = false;
            interstitialAd.show();
            onFinishListener.finish();
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (loadingAdDialog != null) {
                    loadingAdDialog.dismiss();
                }
                // The finish listener runs before the ad is shown, so the caller hears as soon as
                // the ad is ready.
                if (onFinishListener != null && !isLoadingDialogCanceled) {
                    isLoadingDialogCanceled = false;
                    onFinishListener.finish();

                }
                // Only the listener from showFullScreenAds has isNeedToLoad set, so the load
                // started by upgradeAd never shows an ad by itself.
                if (isNeedToLoad && !isLoadingDialogCanceled) {
                    isLoadingDialogCanceled = false;
                    interstitialAd.show();

                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The failure toast appears only when a loading dialog was given.
                if (loadingAdDialog != null) {
                    loadingAdDialog.dismiss();
                    Toast.makeText(context, context.getString(R.string.ad_failed_to_load),
                            Toast.LENGTH_LONG).show();
                }
                // The finish listener runs on failure too, so the caller goes on without an ad.
                if (onFinishListener != null) {
                    onFinishListener.finish();
                }
            }

            @Override
            public void onAdLeftApplication() {
                upgradeAd();
            }

            @Override
            public void onAdClosed() {
                try {
                    // After closing, a new ad object is built and loaded for the next request; any
                    // error is logged rather than thrown out of the ad callback.
                    upgradeAd();
                } catch (Throwable throwable) {
                    Log.e("Workaround", throwable.getMessage(), throwable);
                }
            }
        });
    }

    public void showFullScreenAds(OnFinishListener onFinishListener) {
        try {
            // Clears an earlier cancel so that this request can show its ad.
            isLoadingDialogCanceled = false;
            upgradeAd();
            setupFullScreenAd(interstitialAd, true, onFinishListener);
        } catch (Exception e) {
            // Errors are logged and not rethrown; in that case the finish listener may never run.
            Log.e("ADS_PROBLEM", e.getMessage() , e);
        }
    }
}
