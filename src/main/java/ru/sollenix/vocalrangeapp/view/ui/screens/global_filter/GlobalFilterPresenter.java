/*
 * Keeps the current voice type, gender and language filter selections and turns each into a label
 * for GlobalFilterView. The constructor subscribes the presenter to MainInteractor, whose
 * on…FiltersChanged callbacks replace one selection and rebuild all three labels; onDestroy
 * unsubscribes it. Button handlers open the matching filter screen with the current selection, and
 * search edits go back to MainInteractor as plain strings. Many MainInteractorListener and
 * BasePresenter callbacks are left empty here.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.utils.AnalyzeMode;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class GlobalFilterPresenter extends BasePresenter<GlobalFilterView> implements MainInteractor.MainInteractorListener {

    @Inject
    MainInteractor mainInteractor;
    @Inject
    ArtistsStorage artistsStorage;
    @Inject
    LocaleUtil localeUtil;
    @Inject
    Context context;
    /**
     * Every voice type and every gender starts selected, so the first labels for those two read as
     * the "all" string.
     */
    private List<VocalType> vocalTypeFilters = Arrays.asList(VocalType.values());
    private List<Artist.Gender> genderFilters = Arrays.asList(Artist.Gender.values());
    private List<String> selectedLanguages = localeUtil.getDefaultLocaleAndEnglish();

    GlobalFilterPresenter() {
        // Subscribing here, paired with unsubscribe in onDestroy, lets the filter callbacks below
        // reach this presenter.
        mainInteractor.subscribe(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // All three labels are filled once, when the first view attaches.
        notifyViewFilterChanged();
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    void handleButtonGenderFilterClicked() {
        // The screen gets the list object held in genderFilters, not a copy.
        getViewState().addScreen(BaseActivity.Screen.GENDER_FILTER, genderFilters);
    }

    void handleButtonTypeOfVoiceFilterClicked() {
        getViewState().addScreen(BaseActivity.Screen.VOICE_FILTER, vocalTypeFilters);
    }

    void handleButtonLanguagesFilterClicked() {
        getViewState().addScreen(BaseActivity.Screen.LANGUAGE_FILTER, selectedLanguages);
    }

    void handleSearchLayoutClicked() {
        getViewState().requestFocusOnSearchEditText();
    }

    @Override
    public void onTypeOfVoiceFiltersChanged(List<VocalType> filterVocalType) {
        // The list is stored as passed; a later change to it by the caller shows up in the next
        // label rebuild.
        vocalTypeFilters = filterVocalType;
        notifyViewFilterChanged();
    }

    @Override
    public void onGenderFiltersChanged(List<Artist.Gender> filterGender) {
        genderFilters = filterGender;
        notifyViewFilterChanged();
    }

    @Override
    public void onLanguagesFiltersChanged(List<String> filterLanguages) {
        selectedLanguages = filterLanguages;
        notifyViewFilterChanged();
    }

    private void notifyViewFilterChanged() {
        // Any single filter change rebuilds all three labels, not only the one that changed.
        notifyTypeOfVoiceChanged();
        notifyGenderFilterChanged();
        notifyLanguageFilterChanged();
    }

    private void notifyTypeOfVoiceChanged() {
        // Stream.ofNullable gives an empty stream for a null list, which yields an empty label.
        List<String> vocalTypeData = Stream.ofNullable(vocalTypeFilters)
            .map(type -> context.getString(type.getStringRes()))
            .toList();
        // Only the count is compared, so the list is expected to hold distinct entries; if
        // VocalType had four constants, four selected gives "all" and two selected gives their two
        // names joined by ", ".
        String typeName = vocalTypeData.size() == VocalType.values().length
            ? context.getString(R.string.all)
            : TextUtils.join(", ", vocalTypeData);
        getViewState().setSelectedTypeOfVoiceFilters(typeName);
    }

    private void notifyGenderFilterChanged() {
        // Works like the voice type label: names are resolved through each gender's string
        // resource, and a full count gives "all".
        List<String> genderData = Stream.ofNullable(genderFilters)
            .map(gender -> context.getString(gender.getStringRes()))
            .toList();
        String genderName = genderData.size() == Artist.Gender.values().length
            ? context.getString(R.string.all)
            : TextUtils.join(", ", genderData);
        getViewState().setSelectedGenderFilters(genderName);
    }

    private void notifyLanguageFilterChanged() {
        // Each selected key is looked up in the storage's map to get the text shown for it.
        final Map<String, String> languages = artistsStorage.getLanguages();
        List<String> languagesData = Stream.ofNullable(selectedLanguages)
            .map(languages::get)
            .toList();
        // "all" is chosen when as many languages are selected as the map holds: with a 10-entry
        // map, 10 selections give "all" and 3 give the three mapped names.
        String languagesName = languagesData.size() == languages.size()
            ? context.getString(R.string.all)
            : TextUtils.join(", ", languagesData);
        getViewState().setSelectedLanguagesFilters(languagesName);
    }

    void handleSearchTextChanged(Editable editable) {
        // The Editable keeps changing as the user types, so its current text is copied to a String
        // before it is handed on.
        mainInteractor.onSearchInputChanged(editable.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; removing the listener afterwards stops the interactor from
        // calling this presenter again.
        mainInteractor.unsubscribe(this);
    }

    //region Listener methods
    @Override
    public void notifyAppBarOffsetChanged(int verticalOffset, int overlapHeight) {

    }

    @Override
    public void notifySongFilterClicked(SongFilterType type) {

    }

    @Override
    public void notifyAnalyzeModeChanged(AnalyzeMode mode) {

    }

    @Override
    public void notifyButtonHeightCalculated(int height) {

    }

    @Override
    public void onRangeTypeFilterChanged(RangeFilterType rangeFilterType) {

    }

    @Override
    public void onSearchInputChanged(String text) {

    }

    @Override
    protected void handlePurchaseSuccess(String itemId) {

    }

    @Override
    protected void handlePurchaseUnpaid(String itemId) {

    }

    @Override
    protected void handlePurchasePaid(String itemId) {

    }

    @Override
    protected void handlePurchaseError(String itemId, Exception error) {

    }

    @Override
    protected void handleInventoryLoaded() {

    }

    @Override
    protected void handleAdsLoaded() {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable e) {

    }

    @Override
    protected void handlePermissionsDenied() {

    }
    //endregion

}
