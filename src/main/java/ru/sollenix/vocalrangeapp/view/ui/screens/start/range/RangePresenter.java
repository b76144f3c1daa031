/*
 * Drives the start screen from StartInteractor events: when the interactor reports a vocal range,
 * whether after ads load or after the range is set, it tells the view to open the MAIN screen with
 * that range. On first attach it asks for the tutorial fragment with isFirstLaunch false. It
 * subscribes to the interactor in the constructor, and onDestroy unsubscribes and clears the start
 * component. The purchase, ads, inventory and permission hooks do nothing, except the
 * permission-error hook.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import android.content.Context;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;

public class RangePresenter extends BasePresenter<RangeView> implements StartInteractor.StartInteractorListener {

    @Inject
    StartInteractor interactor;

    @Inject
    Context context;

    /**
     * Subscribing here routes the interactor's listener callbacks, such as onRangeSet, to this
     * presenter until onDestroy removes it.
     */
    RangePresenter() {
        interactor.subscribe(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().addStartTutorialFragment(false);
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    protected void handleAdsLoaded() {
    }

    @Override
    protected void handleInventoryLoaded() {
    }

    @Override
    protected void handlePurchasePaid(String purchaseId) {

    }

    @Override
    protected void handlePurchaseSuccess(String purchaseId) {

    }

    @Override
    protected void handlePurchaseUnpaid(String purchaseId) {

    }

    @Override
    protected void handlePurchaseError(String purchaseId, Exception e) {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable e) {
        // A permission error shows the cannot_work_without_headset string as a toast and then
        // finishes the activity, in that order.
        getViewState().showToast(R.string.cannot_work_without_headset);
        getViewState().finishActivity();
    }

    @Override
    protected void handlePermissionsDenied() {
    }

    @Override
    public void onAdsLoaded(VbVocalRange range) {
        // onAdsLoaded and onRangeSet lead to the same MAIN screen, and the range becomes that
        // screen's data.
        getViewState().addScreen(BaseActivity.Screen.MAIN, range);
    }

    @Override
    public void onStartTutorialFragmentLoaded() {
    }

    @Override
    public void onDontShowAgainTutorialVideoSet(boolean dontShowAgain) {
    }

    @Override
    public void onRangeSet(VbVocalRange range) {
        getViewState().addScreen(BaseActivity.Screen.MAIN, range);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, the interactor no longer calls back. The start component is then
        // cleared, after both this presenter and RangeActivity have used it for injection.
        interactor.unsubscribe(this);
        InjectionManager.INSTANCE.clearStartComponent();
    }

}
