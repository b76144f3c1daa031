/*
 * Base for Moxy MVP activities; it carries out the BaseView commands that presenters issue.
 * onCreate sets the layout, binds views, runs the subclass inject and then starts billing. The
 * billing, purchase, permission and ad callbacks all report back through getPresenter. addScreen
 * turns screen commands into activity starts and dialog fragments. Billing is stopped in onStop
 * and rebuilt after each successful purchase, and Rx subscriptions collect in one
 * CompositeDisposable that onDestroy clears.
 */
package ru.sollenix.vocalrangeapp.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import moxy.MvpAppCompatActivity;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.di.component.ApplicationComponent;
import ru.sollenix.vocalrangeapp.view.ui.custom.snackbar.CustomSnackbar;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.ShareFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterFragmentDialog;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView {

    /**
     * @return component for injecting dependencies
     */
    protected ApplicationComponent applicationComponent() {
        return App.instance().getApplicationComponent();
    }

    /**
     * Fragment manager tags; each dialog type gets its own tag so the fragments are kept apart.
     */
    private static final String GENDER_FILTER_DIALOG_TAG = "GENDER_FILTER_DIALOG_TAG";
    private static final String VOICE_FILTER_DIALOG_TAG = "VOICE_FILTER_DIALOG_TAG";
    private static final String SHARE_DIALOG_TAG = "SHARE_DIALOG_TAG";

    /**
     * Created in onCreate and replaced after each successful purchase; protected so subclasses
     * reach the current instance.
     */
    protected Billing billing;

    /**
     * For checking permissions
     */
    private final RxPermissions rxPermissions = new RxPermissions(this);

    /**
     * This disposable will be used to cancel rx actions on method 'onDestroy()'
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected abstract int provideLayoutResourceId();

    /**
     * Method will be called in 'onCreate()' and should inject dependencies into child objects.
     */
    public abstract void inject();

    public abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(provideLayoutResourceId());

        // Binding comes after setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);

        // Injection runs before initBilling, whose inventory callback calls getPresenter.
        inject();

        initBilling();
    }

    private void initBilling() {
        billing = new Billing(this);
        // Through handleInventoryLoaded the presenter learns when the billing inventory has
        // loaded.
        billing.start(() -> getPresenter().handleInventoryLoaded());
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to the window's content root, so it works with any subclass
        // layout.
        CustomSnackbar.show(findViewById(android.R.id.content), message);
    }

    @Override
    public void showMessage(int resId) {
        String message = getString(resId);
        CustomSnackbar.show(findViewById(android.R.id.content), message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addScreen(Screen screen, Object data) {
        // START opens the range screen over this one. MAIN and MANUALLY finish this activity first
        // and need data to be a VbVocalRange, or the cast throws. Screens with no case here, such
        // as ARTIST_DIALOG, are ignored.
        switch (screen) {
            case START:{
                RangeActivity.start(this);
                break;
            }
            case MAIN:{
                finish();
                MainActivity.start(this, (VbVocalRange)data);
                break;
            }
            case MANUALLY:{
                finish();
                SetRangeManuallyActivity.start(this, (VbVocalRange) data);
                break;
            }
            case VOICE_FILTER: {
                // Both filter dialogs take their items as a raw List passed in data.
                MultiSelectFilterFragmentDialog multiSelectFilterFragmentDialog =
                        MultiSelectFilterFragmentDialog.typeOfVoiceInstance(this, (List) data);
                multiSelectFilterFragmentDialog.show(getSupportFragmentManager(), VOICE_FILTER_DIALOG_TAG);
                break;
            }
            case GENDER_FILTER: {
                MultiSelectFilterFragmentDialog multiSelectFilterFragmentDialog =
                        MultiSelectFilterFragmentDialog.genderInstance(this, (List) data);
                multiSelectFilterFragmentDialog.show(getSupportFragmentManager(), GENDER_FILTER_DIALOG_TAG);
                break;
            }
            case SHARE: {
                ShareFragmentDialog shareFragmentDialog = ShareFragmentDialog.newInstance((VbVocalRange)data);
                shareFragmentDialog.show(getSupportFragmentManager(), SHARE_DIALOG_TAG);
                break;
            }
        }

    }

    @Override
    public void checkPurchase(String purchaseId, Boolean rewarded) {
        // The captured purchase id tells the presenter which product the paid or unpaid answer is
        // for; rewarded goes to billing unchanged.
        billing.checkIsPurchased(new PaymentListener() {
            @Override
            public void paid() {
                getPresenter().handlePurchasePaid(purchaseId);
            }

            @Override
            public void unpaid() {
                getPresenter().handlePurchaseUnpaid(purchaseId);
            }
        }, rewarded);
    }

    @Override
    public void purchase(String purchaseId, String payload) {
        billing.purchase(purchaseId, payload, new OnPurchaseListener() {
            @Override
            public void onSuccessPurchase() {
                getPresenter().handlePurchaseSuccess(purchaseId);
                // A new Billing is started after a purchase, so its inventory loads again and
                // handleInventoryLoaded fires once more.
                initBilling();
            }

            @Override
            public void onError(Exception error) {
                getPresenter().handlePurchaseError(purchaseId, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        billing.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onStop() {
        // Billing stops before the superclass onStop; it is started only in initBilling, from
        // onCreate or after a purchase.
        billing.stop();
        super.onStop();
    }

    @Override
    public void requestPermissions(String... permissions) {
        // A grant hands the requested permissions back to the presenter, while denial and errors
        // go to their own presenter methods. The subscription is kept so that onDestroy can
        // dispose it.
        disposeOnDestroy(rxPermissions.request(permissions).subscribe(
                (granted) -> { if (granted) getPresenter().handlePermissionsGrantedSuccessfully(permissions); else getPresenter().handlePermissionsDenied(); },
                (error) -> getPresenter().handlePermissionsGrantedError(error)));
    }

    protected void disposeOnDestroy(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void onDestroy() {
        // clear disposes every stored subscription but, unlike dispose, leaves the container
        // usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void showFullScreenAds() {
        // Each call makes a new dialog and shows it before the request, so it is visible while the
        // ad loads; AdsController dismisses it and calls handleAdsLoaded when loading ends or
        // fails.
        LoadingAdDialog loadingAdDialog = new LoadingAdDialog(this);
        loadingAdDialog.show();
        AdsController.getAdsController(this, loadingAdDialog)
                .showFullScreenAds(()-> getPresenter().handleAdsLoaded());
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Screens and dialogs that a presenter can ask for through addScreen.
     */
    public enum Screen {
        START, MAIN, MANUALLY, ARTIST_DIALOG, SONG_DIALOG, SONG_FILTER,
        VOICE_FILTER, GENDER_FILTER, LANGUAGE_FILTER, SHARE
    }
}
