/*
 * Drives the start screen. On first view attach it routes to the main screen when SharedPrefs
 * holds a saved vocal range, and otherwise asks for the tutorial fragment with firstStart set. As
 * a StartInteractor listener it also opens the main screen when a range is set or ads load, and
 * removes the window background once the tutorial fragment reports it has loaded. The interactor
 * subscription runs from the constructor to onDestroy, and every screen change goes through
 * getViewState.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public class StartPresenter extends BasePresenter<StartView>
        implements StartInteractor.StartInteractorListener {

    @Inject Context context;
    @Inject StartInteractor interactor;
    @Inject SongsStorage songsStorage;
    @Inject ArtistsStorage artistsStorage;
    @Inject SharedPrefs sharedPrefs;

    StartPresenter() {
        // interactor and context are read in this constructor body, so they must already be
        // assigned when it runs.
        interactor.subscribe(this);
        AdsController.getAdsController(context, null);
    }

    @Override
    protected void onFirstViewAttach() {
        onRepositoryLoaded();
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    protected void handleInventoryLoaded() {
        Log.i("TAG","handleInventoryLoaded");
        getViewState().startAction();
    }

    @Override
    protected void handleAdsLoaded() {}

    @Override
    protected void handlePurchaseSuccess(String productId) {
    }

    @Override
    protected void handlePurchasePaid(String productId) {

    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {

    }

    @Override
    protected void handlePurchaseError(String productId, Exception e) {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable e) {
        // On permission failure the screen closes: the string-resource toast is requested first,
        // then the activity is finished.
        getViewState().showToast(R.string.cannot_work_without_headset);
        getViewState().finishActivity();
    }

    @Override
    protected void handlePermissionsDenied() {
    }

    private void onRepositoryLoaded() {
        // getVocalRange is read twice; a non-null saved range becomes the data handed to the MAIN
        // screen.
        if (sharedPrefs.getVocalRange() != null) {
            getViewState().addScreen(BaseActivity.Screen.MAIN, sharedPrefs.getVocalRange());
        } else {
            getViewState().addStartTutorialFragment(true);
        }
    }

    @Override
    public void onAdsLoaded(VbVocalRange vocalRange) {
        // This handles an ads load the same way onRangeSet handles a new range: the range passed
        // in goes straight to the MAIN screen.
        getViewState().addScreen(BaseActivity.Screen.MAIN, vocalRange);
    }

    @Override
    public void onDontShowAgainTutorialVideoSet(boolean dontShowAgain) {
    }

    @Override
    public void onRangeSet(VbVocalRange vocalRange) {
        getViewState().addScreen(BaseActivity.Screen.MAIN, vocalRange);
    }

    @Override
    public void onStartTutorialFragmentLoaded() {
        getViewState().deleteWindowBackground();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runs after super.onDestroy. It ends the subscription made in the constructor, then
        // clears the start component that both inject methods obtain from InjectionManager.
        interactor.unsubscribe(this);
        InjectionManager.INSTANCE.clearStartComponent();
    }
}
