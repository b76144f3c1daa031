/*
 * Keeps the chosen range filter and relays filter choices between the filter screen and the shared
 * MainInteractor. Clicks from the view go to the interactor and are echoed through getViewState so
 * the adapter highlights them. Analyze mode changes from the interactor switch the view's sort
 * mode. The constructor subscribes to the interactor and onDestroy unsubscribes, so interactor
 * events reach the presenter for its whole lifetime.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.utils.AnalyzeMode;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SortMode;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class RangeFilterPresenter extends BasePresenter<RangeFilterView> implements MainInteractor.MainInteractorListener {

    /**
     * Starts as RANGE_BANDWIDTH and is sent to the view on first attach; song filter choices are
     * not kept in this field.
     */
    private RangeFilterType currentRangeFilterType;

    @Inject
    MainInteractor mainInteractor;

    RangeFilterPresenter() {
        // Injection must come before subscribe, since mainInteractor stays null until the
        // component fills it.
        App.instance().getApplicationComponent().inject(this);
        currentRangeFilterType = RangeFilterType.RANGE_BANDWIDTH;
        mainInteractor.subscribe(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setCurrentFilter(currentRangeFilterType);
    }

    void handleRangeFilterClicked(RangeFilterType clickedRangeFilter) {
        // Stores the choice, passes it to the interactor, then pushes it to the view state, which
        // keeps it for views that attach later.
        currentRangeFilterType = clickedRangeFilter;
        mainInteractor.onRangeTypeFilterChanged(clickedRangeFilter);
        getViewState().setCurrentFilter(currentRangeFilterType);
    }

    @Override
    public void notifyAnalyzeModeChanged(AnalyzeMode analyzeMode) {
        // SONGS selects the song filter list and ARTISTS the range filter list; any other mode
        // leaves the view unchanged, and a null mode throws NullPointerException.
        switch (analyzeMode) {
            case SONGS:
                getViewState().changeSortMode(SortMode.SONG_FILTER);
                break;
            case ARTISTS:
                getViewState().changeSortMode(SortMode.RANGE_FILTER);
                break;
        }
    }

    void handleSongFilterClicked(SongFilterType clickedSongFilter) {
        // Unlike a range filter, the song filter is not stored here; it goes to the interactor and
        // then straight to the view state.
        mainInteractor.notifySongFilterClicked(clickedSongFilter);
        getViewState().setCurrentFilter(clickedSongFilter);
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the subscribe in the constructor, so the interactor stops calling a destroyed
        // presenter.
        mainInteractor.unsubscribe(this);
    }

    @Override
    protected void handleInventoryLoaded() {

    }

    @Override
    protected void handleAdsLoaded() {

    }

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
    protected void handlePermissionsGrantedSuccessfully(String... strings) {

    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {

    }

    @Override
    public void onRangeTypeFilterChanged(RangeFilterType rangeFilterType) {

    }

    @Override
    public void onGenderFiltersChanged(List<Artist.Gender> genders) {

    }

    @Override
    public void onLanguagesFiltersChanged(List<String> languages) {

    }

    @Override
    public void onTypeOfVoiceFiltersChanged(List<VocalType> vocalTypes) {

    }

    @Override
    public void notifyButtonHeightCalculated(int buttonHeight) {

    }

    @Override
    public void onSearchInputChanged(String query) {

    }

    @Override
    public void notifySongFilterClicked(SongFilterType songFilterType) {

    }

    @Override
    public void notifyAppBarOffsetChanged(int verticalOffset, int totalScrollRange) {

    }
}
