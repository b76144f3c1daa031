/*
 * Presenter for the manual range screen that holds one vocal range for its whole life. When the
 * first view attaches, it shows the tutorial fragment for that range once. On a back press it asks
 * the view to open the main screen with the same range. Every call goes through getViewState, so
 * it reaches the activity through the view state's command queue.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;

public class SetRangeManuallyPresenter extends BasePresenter<SetRangeManuallyView> {

    private final VbVocalRange vbVocalRange;

    @Override
    protected void onFirstViewAttach() {
        // Moxy calls this once per presenter, not on every reattach; the activity's tag check
        // covers fragments restored together with the activity.
        getViewState().addVoiceRangeTutorialFragment(vbVocalRange);
    }

    /**
     * Package-private, so the activity's providePresenter is where it gets built.
     */
    SetRangeManuallyPresenter(VbVocalRange vbVocalRange) {
        super();
        this.vbVocalRange = vbVocalRange;
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    void onBackPressed() {
        // The range is passed back unchanged as the data for the main screen.
        getViewState().addScreen(BaseActivity.Screen.MAIN, vbVocalRange);
    }

    /**
     * This screen reacts to none of the ads, purchase or permission callbacks from the base
     * presenter; each body is empty.
     */
    @Override
    protected void handleAdsLoaded() {}

    @Override
    protected void handleInventoryLoaded() {}

    @Override
    protected void handlePermissionsDenied() {}

    @Override
    protected void handlePermissionsGrantedError(Throwable e) {}

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {}

    @Override
    protected void handlePurchaseError(String purchaseId, Exception e) {}

    @Override
    protected void handlePurchasePaid(String purchaseId) {}

    @Override
    protected void handlePurchaseSuccess(String purchaseId) {}

    @Override
    protected void handlePurchaseUnpaid(String purchaseId) {}

}
