/*
 * Drives the vocal range screen. On construction it prepares the performers list with notes,
 * filtered by language and sorted against the given vocal range, and sets the default song filter.
 * After a purchase check it sends the view either unlocked lists or lists locked after counts
 * taken from the lock logic. Taps on cards, the pro button, the filter button and the
 * learn-to-sing block become screen changes, purchases or app launches. Each lockLogic
 * subscription is kept until destroy. onDestroy stops listening to the interactor and drops the
 * shared DI component.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.annimon.stream.Stream;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.AnalyticEvents;
import ru.sollenix.vocaberry.view.settings.LocaleManager;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public class YourVoicePresenter extends BasePresenter<YourVoiceView>
        implements YourVoiceInteractor.YourVoiceInteractorListener {

    @Inject
    ArtistsStorage artistsStorage;
    @Inject
    SongsStorage songsStorage;
    @Inject
    Observable<VocalRangeFeatureLockLogic> lockLogic;
    @Inject
    YourVoiceInteractor yourVoiceInteractor;
    @Inject
    Context context;
    @Inject
    FilterUtils filterUtils;
    /**
     * May be null when the fragment had no arguments; it is passed on unchanged to the sorting
     * utilities and the artist dialog.
     */
    private final VbVocalRange vbVocalRange;
    /**
     * Computed once in the constructor, so a later language change does not alter it.
     */
    private List<Artist> artistsSorted;
    private SongFilterType currentSongFilterType;

    YourVoicePresenter(VbVocalRange vbVocalRange) {
        this.vbVocalRange = vbVocalRange;
        // The constructor reads context, artistsStorage, filterUtils and yourVoiceInteractor, so
        // those fields must already be set when this body runs.
        this.artistsSorted = getArtistsSortedWithNotes();
        currentSongFilterType = SongFilterType.ORIGINAL_TONALITY_AND_OCTAVE;
        yourVoiceInteractor.subscribe(this);
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {

    }


    @Override
    protected void handleInventoryLoaded() {

        // Asks the view to check the purchase of the in-app id from the lock logic; the
        // subscription is disposed when the presenter is destroyed.
        disposeOnDestroy(
                lockLogic.subscribe(
                        vocalRangeFeatureLockLogic -> getViewState().checkPurchase(vocalRangeFeatureLockLogic.getInAppId(), true),
                        FirebaseCrash::report
                )
        );
    }

    void handleSongCardClicked(Integer songId) {
        getViewState().addScreen(BaseActivity.Screen.SONG_DIALOG, songId);
    }

    @Override
    protected void handlePurchaseSuccess(String productId) {

    }

    @Override
    protected void handlePurchaseError(String productId, Exception error) {
        getViewState().showMessage(error.getLocalizedMessage());

    }

    @Override
    protected void handlePurchasePaid(String productId) {
        // When the product is paid, both lists are sent with nothing locked.
        setArtists(false, 0);
        setSongs(false, 0);
    }

    @Override
    protected void handleAdsLoaded() {
    }

    @Override
    protected void handlePurchaseUnpaid(String productId) {

        disposeOnDestroy(
                lockLogic.subscribe(
                        vocalRangeFeatureLockLogic -> {
                            // When unpaid, each list is locked after its own count, for example
                            // artists after getArtistsLockedAfter and songs after
                            // getSongsLockedAfter.
                            setArtists(true, vocalRangeFeatureLockLogic.getArtistsLockedAfter());
                            setSongs(true, vocalRangeFeatureLockLogic.getSongsLockedAfter());
                        },
                        FirebaseCrash::report
                )
        );

    }

    private void setArtists(boolean lockRest, int amountToLock) {
        getViewState().updateArtists(artistsSorted, lockRest, amountToLock);
    }

    private void setSongs(boolean lockRest, int amountToLock) {
        // Keeps songs in the current language plus English ones; with current language "ru", songs
        // tagged "ru" and "en" stay and one tagged "de" is dropped.
        String currentLang = LocaleManager.getCurrentLanguage(context);
        List<Song> songs = Stream
                .ofNullable(filterUtils.sortSongs(currentSongFilterType, vbVocalRange))
                .filter(song ->
                        song.getLang().equals(currentLang)
                                || song.getLang().equals("en")
                )
                .toList();
        // The songs adapter receives all artists sorted by comfort, not only the artists with
        // notes used for the performers slider.
        getViewState().updateSongs(getAllArtistsSorted(), songs, lockRest, amountToLock);
    }

    private List<Artist> getArtistsSortedWithNotes() {
        String currentLang = LocaleManager.getCurrentLanguage(context);
        List<Artist> artists =
                Stream.ofNullable(artistsStorage.getArtistsWithNotes())
                        .filter(artist ->
                                artist.getLang().equals(currentLang)
                                        || artist.getLang().equals("en")
                        )
                        .toList();
        // The language filter is applied before sorting, so the sorter only sees artists in the
        // current language or English.
        return filterUtils.sortByComfortAndVocalRange(artists, vbVocalRange);
    }

    private List<Artist> getAllArtistsSorted() {
        List<Artist> artists = artistsStorage.getArtists();
        return filterUtils.sortByComfort(artists, vbVocalRange);
    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... strings) {

    }

    void handleArtistCardClicked(Integer artistId) {

        // The dialog receives a two-item list in this order: the artist id first, then the vocal
        // range.
        List<Object> list = new ArrayList<>();
        list.add(artistId);
        list.add(vbVocalRange);
        getViewState().addScreen(BaseActivity.Screen.ARTIST_DIALOG, list);
    }

    void handleProButtonClicked() {

        // Every tap adds a new subscription that lives until the presenter is destroyed; the view
        // starts an "inapp" purchase of the lock logic's in-app id.
        disposeOnDestroy(
                lockLogic.subscribe(
                        vocalRangeFeatureLockLogic -> {
                            getViewState().purchase(vocalRangeFeatureLockLogic.getInAppId(), "inapp");

                        },
                        FirebaseCrash::report
                )
        );

    }

    void handleButtonSongFilterClicked() {
        getViewState().addScreen(BaseActivity.Screen.SONG_FILTER, currentSongFilterType);
    }

    void handleLearnToSingButtonClicked() {
        final String packageName = "ru.sollenix.vocaberry";
        // A null launch intent means the package has no launchable activity on the device, so the
        // store page is opened instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is required because startActivity is called on the injected Context, not on
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            openVocaberryPageOnMarket();
        }
    }

    private void openVocaberryPageOnMarket() {
        final String packageName = "ru.sollenix.vocaberry";
        // The analytics event is sent before the store is opened, so it is logged even if both
        // store intents fail.
        AnalyticEvents analyticEvents = new AnalyticEvents(FirebaseAnalytics.getInstance(context));
        analyticEvents.sendLinkToVocaberryClickedEvent();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onSongFilterChanged(SongFilterType songFilterType) {
        // The filter is stored first, so the purchase check in handleInventoryLoaded can lead to
        // setSongs sorting with the new type.
        this.currentSongFilterType = songFilterType;
        getViewState().changeCurrentSongFilter(songFilterType.getStringRes());
        // Songs are not rebuilt directly here; the purchase check from handleInventoryLoaded runs
        // again.
        handleInventoryLoaded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing before the component is cleared stops filter changes from reaching a
        // destroyed presenter; the next injection then builds a new component.
        yourVoiceInteractor.unsubscribe(this);
        InjectionManager.INSTANCE.clearYourVoiceComponent();
    }
}
