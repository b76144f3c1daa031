/*
 * Base for Moxy MVP dialog fragments; it carries out the same BaseView commands as BaseActivity.
 * Setup happens in onCreateView: inject, then billing, then the permission helper for the host
 * activity, then inflating and binding the layout. Billing, purchase, permission and ad results go
 * back through getPresenter. addScreen finishes the host activity before starting START, MAIN or
 * MANUALLY, and it ignores other screens. Each onResume widens the dialog to 95% of the screen
 * width, and onDestroyView releases the view bindings.
 */
package ru.sollenix.vocalrangeapp.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import moxy.MvpAppCompatDialogFragment;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.di.component.ApplicationComponent;
import ru.sollenix.vocalrangeapp.view.ui.custom.snackbar.CustomSnackbar;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment implements BaseView {

    /**
     * Built in onCreateView for the host activity, so requestPermissions needs the view to have
     * been created first.
     */
    private RxPermissions rxPermissions;
    /**
     * Made in onCreateView, replaced after each successful purchase and stopped in onStop.
     */
    private Billing billing;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it so the views
     * are released.
     */
    Unbinder unbinder;

    /**
     * @return component for injecting dependencies into fragments
     */
    protected ApplicationComponent applicationComponent() {
        return App.instance().getApplicationComponent();
    }

    protected abstract int provideLayoutResourceId();

    protected abstract void inject();

    protected abstract BasePresenter getPresenter();


    /**
     * This disposable will be used to cancel rx actions on method 'onDestroy()'
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection comes before initBilling, whose inventory callback calls getPresenter.
        inject();
        initBilling();

        rxPermissions = new RxPermissions(getActivity());
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(provideLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initBilling() {
        billing = new Billing(this);
        billing.start(() -> getPresenter().handleInventoryLoaded());
    }

    @Override
    public void showMessage(String message) {
        // getView is the fragment's root view; it is null before onCreateView and after
        // onDestroyView.
        CustomSnackbar.show(getView(), message);
    }

    @Override
    public void showMessage(int resId) {
        String message = getString(resId);
        CustomSnackbar.show(getView(), message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        // Unlike BaseActivity, START also finishes the host activity. Every case finishes the host
        // before starting the next screen, and the VbVocalRange cast throws on other data.
        switch (screen) {
            case START: {
                finishActivity();
                RangeActivity.start(getContext());
                break;
            }
            case MAIN: {
                finishActivity();
                MainActivity.start(getContext(), (VbVocalRange) data);
                break;
            }
            case MANUALLY: {
                finishActivity();
                SetRangeManuallyActivity.start(getContext(), (VbVocalRange) data);
                break;
            }
        }

    }

    @Override
    public void checkPurchase(String purchaseId, Boolean rewarded) {
        // The captured purchase id tells the presenter which product the paid or unpaid answer is
        // for.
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
                // Restarting billing reloads the inventory, so handleInventoryLoaded fires again.
                initBilling();
            }

            @Override
            public void onError(Exception error) {
                getPresenter().handlePurchaseError(purchaseId, error);
            }
        });
    }

    @Override
    public void onStop() {
        billing.stop();
        super.onStop();
    }

    @Override
    public void requestPermissions(String... permissions) {
        // A grant returns the requested permissions to the presenter, while denial and errors go
        // to their own methods; onDestroy disposes the subscription.
        disposeOnDestroy(rxPermissions.request(permissions).subscribe(
                (granted) -> { if (granted) getPresenter().handlePermissionsGrantedSuccessfully(permissions); else getPresenter().handlePermissionsDenied(); },
                (error) -> getPresenter().handlePermissionsGrantedError(error)));
    }

    protected void disposeOnDestroy(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void onDestroy() {
        // clear disposes the stored subscriptions and keeps the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void showFullScreenAds() {
        // The dialog is built on the fragment's context and shown before the request;
        // AdsController dismisses it and calls handleAdsLoaded when loading ends.
        LoadingAdDialog loadingAdDialog = new LoadingAdDialog(getContext());
        loadingAdDialog.show();
        AdsController.getAdsController(getContext(), loadingAdDialog)
                .showFullScreenAds(() -> getPresenter().handleAdsLoaded());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the references to its views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the size is applied again each time the dialog comes back.
        resizeDialog();
    }

    private void resizeDialog() {
        try {
            // If getDialog returns null this line throws; the outer catch prints the exception and
            // the size stays unchanged.
            Window window = getDialog().getWindow();

            Activity activity = getActivity();

            if (activity != null && window != null) {

                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                // The compound assignment casts back to int and drops the fraction: a
                // 1080-pixel-wide screen gives 1026, and 1366 gives 1297.7, truncated to 1297.
                width *= 0.95;

                try {
                    // The height follows the content, so only the width is forced.
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Failures in applying the layout or background are printed and not rethrown,
                    // just as in the outer catch.
                    window.setBackgroundDrawableResource(R.drawable.artist_dialog_background);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishActivity() {
        // getActivity is null when the fragment is not attached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
