/*
 * Holds the state of a multi-select filter dialog and turns the user's picks into typed filter
 * values for MainInteractor. filters maps each option's display label to a number: the label's
 * string resource id for genders and voice types, and the option's position for languages.
 * selectedFilters holds the chosen labels. The constructor takes the starting selection,
 * initFilters fills filters when the view first attaches, and clicks and reset change the
 * selection. Only on dismiss does notifyFilterChanged map the labels back and push them to
 * MainInteractor.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import android.content.Context;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.utils.FilterType;
import ru.sollenix.vocalrangeapp.view.utils.MapUtils;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class MultiSelectFilterPresenter extends BasePresenter<MultiSelectFilterView> {

    @Inject
    MainInteractor mainInteractor;

    @Inject
    Context context;

    @Inject
    ArtistsStorage artistsStorage;

    @Inject
    MapUtils mapUtils;

    private Map<String, Integer> filters;
    private List<String> selectedFilters;
    private final FilterType filterType;

    MultiSelectFilterPresenter(List<String> newSelectedFilters, FilterType filterType) {
        super();
        selectedFilters = newSelectedFilters;
        this.filterType = filterType;
        // A LinkedHashMap keeps insertion order, so the option list follows the enum or storage
        // order.
        this.filters = new LinkedHashMap<>();
        convertSelectedLanguageCodesToNames();
    }

    private void convertSelectedLanguageCodesToNames() {
        if (filterType.isLanguageFilter()) {
            // Each selected code is replaced by its name from the storage's language map; a code
            // missing from that map becomes null, which notifyFilterChanged later drops.
            selectedFilters = Stream.ofNullable(selectedFilters)
                    .map(selectedLanguageCode -> artistsStorage.getLanguages(selectedFilters).get(selectedLanguageCode))
                    .toList();
        }
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // The list must exist before the selection is sent, because the dialog's
        // changeSelectedFilters uses the adapter that initFiltersList creates.
        getViewState().setTitle(filterType.getStringRes());
        initFilters();
        getViewState().changeSelectedFilters(selectedFilters);
    }


    private void initFilters() {
        switch (filterType) {
            case GENDER:
                // The string resource id is kept as the value so notifyFilterChanged can turn a
                // label back into a Gender through byStringRes.
                Stream.ofNullable(Artist.Gender.values()).forEach(gender ->
                        filters.put(context.getString(gender.getStringRes()), gender.getStringRes()));
                break;
            case LANGUAGE:
                // The index value is never read back, because the language case maps names to
                // codes with mapUtils instead.
                Stream.ofNullable(artistsStorage.getLanguages().values()).forEachIndexed((index, language) ->
                        filters.put(language, index));
                break;
            case VOICE_TYPE:
            // VOICE_TYPE and any other kind fill the map with vocal types.
            default:
                Stream.ofNullable(VocalType.values()).forEach(voiceType ->
                        filters.put(context.getString(voiceType.getStringRes()), voiceType.getStringRes()));
                break;
        }
        getViewState().initFiltersList(new ArrayList<>(filters.keySet()));
    }

    void handleFilterClicked(String item) {
        // Clicking toggles membership: with [A] selected, clicking A gives [] and then clicking B
        // gives [B].
        if (selectedFilters.contains(item)) {
            selectedFilters.remove(item);
        } else {
            selectedFilters.add(item);
        }
        getViewState().changeSelectedFilters(selectedFilters);
    }

    void handleDialogDismiss() {
        // Dismissal is the only point where the selection leaves this presenter.
        notifyFilterChanged();
    }

    private void notifyFilterChanged() {
        switch (filterType) {
            case GENDER:
                Stream<String> genderStream = Stream.ofNullable(selectedFilters);
                // Each label is turned into its string resource id through filters, then into a
                // Gender.
                List<Artist.Gender> selectedGenders = genderStream.map(filters::get)
                        .map(Artist.Gender::byStringRes).toList();
                mainInteractor.onGendersFiltersChanged(selectedGenders);
                break;
            case LANGUAGE:
                Stream<String> languageStream = Stream.ofNullable(selectedFilters);
                List<String> selectedLanguages = languageStream
                        .filter(selectedLanguage -> selectedLanguage != null)
                        .map(language -> mapUtils.getKey(artistsStorage.getLanguages(), language))
                        .toList();
                mainInteractor.onLanguagesFiltersChanged(selectedLanguages);
                break;
            // This switch has no default, so a kind not listed here publishes nothing.
            case VOICE_TYPE:
                Stream<String> selectedFiltersStream = Stream.ofNullable(selectedFilters);
                List<VocalType> vocalTypes = selectedFiltersStream.map(filters::get)
                        .map(VocalType::byStringRes).toList();
                mainInteractor.onTypeOfVoiceFiltersChanged(vocalTypes);
                break;
        }
    }

    void handleButtonCloseClicked() {
        // The resulting dismissal runs handleDialogDismiss, which publishes the selection.
        getViewState().dismissDialog();
    }

    void handleButtonResetFilterClicked() {
        // Reset empties the selection in place; MainInteractor hears of it only when the dialog is
        // dismissed.
        selectedFilters.clear();
        getViewState().changeSelectedFilters(selectedFilters);
    }

    /**
     * The ad, purchase and permission callbacks of BasePresenter have no role in this dialog and
     * are left empty.
     */
    @Override
    protected void handleAdsLoaded() {
    }

    @Override
    protected void handleInventoryLoaded() {
    }

    @Override
    protected void handlePermissionsDenied() {
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {
    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    }

    @Override
    protected void handlePurchaseError(String productId, Exception exception) {
    }

    @Override
    protected void handlePurchasePaid(String productId) {
    }

    @Override
    protected void handlePurchaseSuccess(String productId) {
    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {
    }
}
