/*
 * Presentation logic for the video tutorial screen. It holds the title, description and video
 * resource given at construction and drives the view through getViewState. Play and pause requests
 * reach the view as changePlayerPlaying. A pause, error or completion brings back the play button
 * and shadow. It subscribes to StartInteractor for its lifetime and reports the don't-show-again
 * choice to it. The inherited purchase, ads and permission hooks and the interactor listener
 * methods are left empty.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public class VideoTutorialPresenter extends BasePresenter<VideoTutorialView> implements StartInteractor.StartInteractorListener {

    private final int videoRes;
    private final String title;
    private final String description;
    @Inject
    SharedPrefs sharedPrefs;
    @Inject
    StartInteractor startInteractor;

    /**
     * Registers with the interactor on construction; onDestroy removes the registration, so the
     * pairing spans the presenter's lifetime.
     */
    VideoTutorialPresenter(String title, String description, int videoRes) {
        startInteractor.subscribe(this);
        this.title = title;
        this.description = description;
        this.videoRes = videoRes;
    }

    /**
     * Content is sent once per presenter, on the first view attach, rather than on every attach.
     */
    @Override
    protected void onFirstViewAttach() {
        getViewState().setTitleAndDescription(title, description);
        getViewState().setVideoPlayerSource(videoRes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startInteractor.unsubscribe(this);
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    protected void handleInventoryLoaded() {

    }

    @Override
    protected void handlePurchaseError(String productId, Exception exception) {

    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {

    }

    @Override
    protected void handlePurchasePaid(String productId) {

    }

    @Override
    protected void handleAdsLoaded() {

    }

    @Override
    protected void handlePurchaseSuccess(String productId) {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {

    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {

    }

    /**
     * Echoes the value to the view state first, so it is kept with the other view commands, then
     * hands it to the interactor.
     */
    void handleCheckBoxClicked(boolean isChecked) {
        getViewState().setCheckboxChecked(isChecked);
        startInteractor.onDontShowAgainTutorialVideoSet(isChecked);
    }

    /**
     * Starting playback also hides the play button and shadow. They come back only through the
     * pause, error or completion handlers.
     */
    void handlePlayButtonClicked() {
        getViewState().changePlayerPlaying(true);
        getViewState().setVisibilityOfPlayButton(false);
        getViewState().setVisibilityOfShadow(false);
    }

    /**
     * This only pauses; bringing back the button and shadow is left to handlePlayerPaused.
     */
    void handleClickableLayerClicked() {
        getViewState().changePlayerPlaying(false);
    }

    void handlePlayerPaused() {
        getViewState().setVisibilityOfPlayButton(true);
        getViewState().setVisibilityOfShadow(true);
    }

    /**
     * Error and completion reset the screen the same way a pause does.
     */
    void handlePlayerError() {
        getViewState().setVisibilityOfPlayButton(true);
        getViewState().setVisibilityOfShadow(true);
    }

    void handlePlayerCompletion() {
        getViewState().setVisibilityOfPlayButton(true);
        getViewState().setVisibilityOfShadow(true);
    }

    @Override
    public void onStartTutorialFragmentLoaded() {

    }

    @Override
    public void onRangeSet(VbVocalRange range) {

    }

    @Override
    public void onDontShowAgainTutorialVideoSet(boolean isChecked) {

    }

    @Override
    public void onAdsLoaded(VbVocalRange range) {

    }
}
