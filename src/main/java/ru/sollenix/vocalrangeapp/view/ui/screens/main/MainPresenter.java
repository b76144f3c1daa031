/*
 * Drives MainView through Moxy's view state. onFirstViewAttach sets up the pages, the range fields
 * and the default filters once, and the view calls the handle methods to answer button clicks with
 * view commands. Its only mutable state, rangeFilterSelected, is read and written by
 * toggleBottomSheet to choose between expanding and collapsing the sheet. Purchase callbacks from
 * the base class decide whether the pro button shows, and the lock-logic observable supplies the
 * in-app product id for both buying and checking.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.AnalyzeMode;
import ru.sollenix.vocalrangeapp.view.utils.BottomSheetBehaviorState;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

/**
 * Shows the user's range on the main screen, switches between the your-voice and analyze pages and
 * the analyze sheet's filters, and passes the screen's layout events on through MainInteractor.
 */
public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    Context context;
    @Inject
    SharedPrefs sharedPrefs;
    @Inject
    Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable;
    @Inject
    ArtistsStorage artistsStorage;
    @Inject
    MainInteractor mainInteractor;

    private final VbVocalRange vbVocalRange;
    /**
     * True when the range filter was the last one chosen, false after the general filter.
     */
    private boolean rangeFilterSelected;

    /**
     * Package-private, so only code in this package creates the presenter, always with the range
     * it shows.
     */
    MainPresenter(VbVocalRange vbVocalRange) {
        this.vbVocalRange = vbVocalRange;
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // The screen opens on the your-voice page with the performers filter and the range filter
        // chosen.
        getViewState().setupFragments(vbVocalRange);
        getViewState().setupAnalyzeFragments();
        setFields();
        getViewState().setYourVoiceMode();
        getViewState().setPerformersFilter();
        getViewState().setRangeFilter(RangeFilterType.RANGE_BANDWIDTH);
        // Matches the setRangeFilter call just above, so a sort-filter click with the sheet
        // expanded collapses it.
        rangeFilterSelected = true;
        getViewState().calculateButtonsHeight();
    }

    private void setFields() {
        // MIDI numbers rise by one per semitone, so high minus low is the range in semitones, and
        // dividing by 12 gives octaves. The default locale may print a comma, as in "1,6".
        NoteSign lowNote = vbVocalRange.getLowNote();
        NoteSign highNote = vbVocalRange.getHighNote();
        getViewState().setTypeOfVoice(vbVocalRange.humanRangeTextIndicatorRes());
        getViewState().setRange(lowNote.fullName(), highNote.fullName());
        // Same figures as the share picture: 19 semitones give "1.6" octaves.
        getViewState().setDifference(
                String.format(Locale.getDefault(), "%.1f", (highNote.getMidi() - lowNote.getMidi()) / 12f),
                String.valueOf(highNote.getMidi() - lowNote.getMidi()));
    }

    void handleButtonYourVoiceClicked() {
        getViewState().setYourVoiceMode();
    }

    void handleButtonAnalyzeClicked() {
        getViewState().setAnalyzeMode();
    }

    /**
     * The view switches its filter first, then MainInteractor is told the new mode.
     */
    void handleButtonAnalyzePerformersClicked() {
        getViewState().setPerformersFilter();
        mainInteractor.notifyAnalyzeModeChanged(AnalyzeMode.ARTISTS);
    }

    void handleButtonAnalyzeSongsClicked() {
        getViewState().setSongsFilter();
        mainInteractor.notifyAnalyzeModeChanged(AnalyzeMode.SONGS);
    }

    /**
     * bottomSheetState is the sheet's current state, decoded by
     * BottomSheetBehaviorState.fromState. The range page is shown before the sheet is toggled.
     */
    void handleButtonSortFilterClicked(int bottomSheetState) {
        getViewState().setRangeFilter(RangeFilterType.RANGE_BANDWIDTH);
        toggleBottomSheet(true, bottomSheetState);
    }

    void handleButtonGeneralFilterClicked(int bottomSheetState) {
        // The general page is shown whether the sheet then opens or closes.
        getViewState().setGeneralFilter();
        toggleBottomSheet(false, bottomSheetState);
    }

    /**
     * A second click on the filter already shown closes the open sheet; any other click opens it on
     * that filter's page.
     */
    private void toggleBottomSheet(boolean rangeFilter, int bottomSheetState) {
        // Expanded on the range page, a sort click gives true == true and collapses. A general
        // click there gives true != false, so the sheet stays expanded and the page changes. While
        // collapsed, either click expands.
        if (BottomSheetBehaviorState.fromState(bottomSheetState).isExpanded() && rangeFilterSelected == rangeFilter) {
            getViewState().collapseBottomSheet();
        } else {
            getViewState().expandBottomSheet();
        }
        // Updated on every click, so the next comparison is made against the filter just chosen.
        rangeFilterSelected = rangeFilter;
    }

    void handleButtonRepeatClicked() {
        // START receives null in place of the range; the screens below receive vbVocalRange.
        getViewState().addScreen(BaseActivity.Screen.START, null);
    }

    void handleButtonSetManuallyClicked() {
        getViewState().addScreen(BaseActivity.Screen.MANUALLY, vbVocalRange);
    }

    void handleButtonShareClicked() {
        getViewState().addScreen(BaseActivity.Screen.SHARE, vbVocalRange);
    }

    void handleButtonProClicked() {
        // Each click subscribes again. Each subscription is disposed when the presenter is
        // destroyed, and errors go to FirebaseCrash.report instead of being thrown.
        disposeOnDestroy(
                vocalRangeFeatureLockLogicObservable.subscribe(lockLogic -> getViewState().purchase(lockLogic.getInAppId(), "inapp"),
                                                                                                    FirebaseCrash::report)
        );
    }

    void handleButtonHeightCalculated(int buttonHeight) {
        mainInteractor.notifyButtonHeightCalculated(buttonHeight);
    }

    void notifyAppBarOffsetChanged(int offset, int totalScrollRange) {
        // The cards move at half the app bar's speed while it collapses (offset runs from 0 down to
        // -totalScrollRange).
        getViewState().setOffsetForCards(-offset / 2);
        // MainInteractor receives the raw offset and range, not the halved value. -offset / 2 is
        // integer division, so an offset of -101 moves the cards by 50.
        mainInteractor.notifyAppBarStateChanged(offset, totalScrollRange);
    }

    @Override
    protected void handleInventoryLoaded() {
        // Asks the view to check the purchase of the in-app id named by the lock logic,
        // subscribing each time the inventory loads.
        disposeOnDestroy(
                vocalRangeFeatureLockLogicObservable.subscribe(lockLogic -> getViewState().checkPurchase(lockLogic.getInAppId(), true),
                                                                                                    FirebaseCrash::report)
        );
    }

    @Override
    protected void handlePurchasePaid(String productId) {
        // productId is never compared, so a paid result for any product hides the pro button;
        // unpaid shows it and success hides it.
        getViewState().setProButtonVisibility(false);
    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {
        getViewState().setProButtonVisibility(true);
    }

    @Override
    protected void handlePurchaseSuccess(String productId) {
        getViewState().setProButtonVisibility(false);
    }

    @Override
    protected void handlePurchaseError(String productId, Exception ex) {
        // Only a message is shown; the pro button keeps its current visibility.
        getViewState().showMessage(ex.getLocalizedMessage());
    }

    /**
     * Permission and ad callbacks are empty overrides, so these events change nothing on this
     * screen.
     */
    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {
    }

    @Override
    protected void handlePermissionsDenied() {
    }

    @Override
    protected void handleAdsLoaded() {
    }
}
