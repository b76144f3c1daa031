/*
 * Holds the user's vocal range and the current filter settings and turns them into a filtered list
 * of artists or songs for the analyze screen. Filter changes arrive through the MainInteractor
 * listener callbacks; each one stores a single setting and rebuilds the list. The first list is
 * built when the inventory has loaded. Purchase results from the base class switch the blurred
 * overlay on or off. The pro button takes the in-app id from the lock logic stream to start a
 * purchase. The presenter registers with the interactor when it is built and unregisters in
 * onDestroy.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.utils.AnalyzeMode;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class AnalyzePresenter extends BasePresenter<AnalyzeView> implements MainInteractor.MainInteractorListener {

    @Inject
    MainInteractor mainInteractor;
    @Inject
    ArtistsStorage artistsStorage;
    @Inject
    FilterUtils filterUtils;
    @Inject
    LocaleUtil localeUtil;
    @Inject
    Context context;
    /**
     * Emits the lock logic that holds the in-app product id used by both purchase calls.
     */
    @Inject
    Observable<VocalRangeFeatureLockLogic> lockLogicObservable;

    /**
     * Fixed at construction from the fragment arguments, and passed into every sort call and every
     * artist dialog.
     */
    private final VbVocalRange userVocalRange;
    /**
     * Current filter state. Each listener callback replaces one of these fields, and the list is
     * always rebuilt from all of them together.
     */
    private List<VocalType> vocalTypeFilters;
    private List<Artist.Gender> genderFilters;
    private RangeFilterType rangeFilterType;
    private List<String> languages;
    private String search;
    private AnalyzeMode mode;
    private SongFilterType songFilterType;

    /**
     * The defaults select every vocal type and gender, bandwidth ranking, the default locale plus
     * English, an empty search, artist mode and original-tonality song filtering. The constructor
     * calls localeUtil and mainInteractor, so injection must already be done when this body runs.
     */
    AnalyzePresenter(VbVocalRange userVocalRange) {
        this.userVocalRange = userVocalRange;
        this.vocalTypeFilters = Arrays.asList(VocalType.values());
        this.genderFilters = Arrays.asList(Artist.Gender.values());
        this.rangeFilterType = RangeFilterType.RANGE_BANDWIDTH;
        this.languages = localeUtil.getDefaultLocaleAndEnglish();
        this.search = "";
        mode = AnalyzeMode.ARTISTS;
        songFilterType = SongFilterType.ORIGINAL_TONALITY_AND_OCTAVE;
        mainInteractor.subscribe(this);
    }

    /**
     * The dialog receives a two-element list with the artist id first and the user's range second,
     * so the order of the elements matters.
     */
    void handlePerformerClicked(Artist artist) {
        List<Object> params = new ArrayList<>();
        params.add(artist.getId());
        params.add(userVocalRange);
        getViewState().addScreen(BaseActivity.Screen.ARTIST_DIALOG, params);
    }

    void handleSongClicked(Song song) {
        getViewState().addScreen(BaseActivity.Screen.SONG_DIALOG, song.getId());
    }

    /**
     * Each tap adds another subscription, which is held until the presenter is destroyed. Every
     * lock logic the stream emits triggers a purchase request with its in-app id and the type
     * "inapp". Errors go to crash reporting instead of being thrown.
     */
    void handleButtonProClicked() {
        disposeOnDestroy(
                lockLogicObservable.subscribe(lockLogic -> getViewState().purchase(lockLogic.getInAppId(), "inapp"),
                                                                                    FirebaseCrash::report)
        );
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    /**
     * Builds the first list, then asks the view to check the lock's in-app product.
     */
    @Override
    protected void handleInventoryLoaded() {
        updateAdapter();
        disposeOnDestroy(
                lockLogicObservable.subscribe(lockLogic -> getViewState().checkPurchase(lockLogic.getInAppId(), true),
                                                                                        FirebaseCrash::report)
        );
    }

    private void updateAdapter() {
        // The mode decides which list is built, and the other list passed to the view is null;
        // that null is how the fragment tells the two apart. A null mode makes this switch throw a
        // NullPointerException.
        switch (mode) {
            case ARTISTS:
                List<Artist> sortedArtistsList = filterUtils.sortArtists(userVocalRange,
                                                                            vocalTypeFilters,
                                                                            genderFilters,
                                                                            rangeFilterType,
                                                                            languages,
                                                                            search);
                getViewState().updateArtistsOrSongs(sortedArtistsList, null);
                break;
            case SONGS:
                // sortSongs takes the song filter type second and no range filter type, unlike
                // sortArtists.
                List<Song> sortedSongList = filterUtils.sortSongs(userVocalRange,
                                                                        songFilterType,
                                                                        vocalTypeFilters,
                                                                        genderFilters,
                                                                        languages,
                                                                        search);
                getViewState().updateArtistsOrSongs(null, sortedSongList);
                break;
        }
    }

    @Override
    public void onTypeOfVoiceFiltersChanged(List<VocalType> vocalTypeFilters) {
        this.vocalTypeFilters = vocalTypeFilters;
        notifyFilterChanged();
    }

    @Override
    public void onGenderFiltersChanged(List<Artist.Gender> genderFilters) {
        this.genderFilters = genderFilters;
        notifyFilterChanged();
    }

    @Override
    public void onLanguagesFiltersChanged(List<String> languages) {
        this.languages = languages;
        notifyFilterChanged();
    }

    @Override
    public void onRangeTypeFilterChanged(RangeFilterType rangeFilterType) {
        this.rangeFilterType = rangeFilterType;
        notifyFilterChanged();
    }

    @Override
    public void onSearchInputChanged(String search) {
        this.search = search;
        notifyFilterChanged();
    }

    @Override
    public void notifyAnalyzeModeChanged(AnalyzeMode mode) {
        this.mode = mode;
        notifyFilterChanged();
    }

    @Override
    public void notifyAppBarOffsetChanged(int offset, int totalScrollRange) {
        // Only logs the fraction of the app bar still shown. For example, an offset of -50 with a
        // range of 200 gives 1 - 50/200 = 0.75. Because the division is done in doubles, a zero
        // range yields NaN or infinity rather than an exception.
        Log.d("offset", String.format("offset = %s%%", 1 - (double) Math.abs(offset) / (double) totalScrollRange));
    }

    @Override
    public void notifySongFilterClicked(SongFilterType type) {
        // This calls updateAdapter directly, unlike the other callbacks, but the effect is the
        // same because notifyFilterChanged only delegates to it.
        this.songFilterType = type;
        updateAdapter();
    }

    @Override
    public void notifyButtonHeightCalculated(int buttonHeight) {
        // Computes the top margin that puts the button's bottom edge at half the display height,
        // measured from the parent's top. For example, a 1920 px display and a 120 px button give
        // 1920 / 2 - 120 = 840. Integer division drops the half pixel on odd heights, and a button
        // taller than half the display gives a negative margin.
        int windowHeight = context.getResources().getDisplayMetrics().heightPixels;
        windowHeight = windowHeight / 2 - buttonHeight;
        getViewState().setProButtonMargins(windowHeight);
    }

    private void notifyFilterChanged() {
        updateAdapter();
    }

    @Override
    protected void handlePurchasePaid(String productId) {
        // A paid or successful purchase removes the blur, and an unpaid one shows it, so locked
        // content stays hidden until one of the other two arrives.
        getViewState().setupBlur(false);
    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {
        getViewState().setupBlur(true);
    }

    @Override
    protected void handlePurchaseSuccess(String productId) {
        getViewState().setupBlur(false);
    }

    @Override
    protected void handlePurchaseError(String productId, Exception ex) {
        // Only the exception's localized message reaches the view; the blur state is left as it
        // was.
        getViewState().showMessage(ex.getLocalizedMessage());
    }

    /**
     * The permission and ads callbacks are required by the base class but do nothing on this
     * screen.
     */
    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {
    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    }

    @Override
    protected void handlePermissionsDenied() {
    }

    @Override
    protected void handleAdsLoaded() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the subscribe call made in the constructor.
        mainInteractor.unsubscribe(this);
    }
}
