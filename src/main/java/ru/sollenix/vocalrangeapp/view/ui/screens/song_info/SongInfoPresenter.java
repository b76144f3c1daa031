/*
 * Loads one song and its artist through the injected storages, formats their details for the
 * dialog, looks up a YouTube video for the song, and opens a karaoke link on request. The
 * constructor resolves the song and the artist from the id. On the first attach, the presenter
 * sends the formatted details through setInfo and starts an asynchronous video search; its result
 * or error arrives on the main thread. The button handlers either launch the link in an external
 * activity or ask the view to close. The ads, purchase and permission callbacks from BasePresenter
 * are left empty here.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import ru.sollenix.vocaberry.view.AnalyticEvents;
import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

public class SongInfoPresenter extends BasePresenter<SongInfoView> {

    private final Song song;
    private final Artist artist;
    @Inject SongsStorage songsStorage;
    @Inject ArtistsStorage artistsStorage;
    @Inject YoutubeApi youtubeApi;
    @Inject Context context;
    SongInfoPresenter(Integer songId) {
        song = songsStorage.findSongById(songId);
        // The artist is looked up by the song's artist id, so song must be non-null at this point.
        artist = artistsStorage.findArtistById(song.getArtistId());
    }

    @Override
    protected void onFirstViewAttach() {
        // Moxy calls this only for the first view a presenter gets, so a reattach after rotation
        // repeats neither the formatting nor the network search.
        setupInfo();
        loadYoutubeVideo();
    }

    @Override
    protected void handleAdsLoaded() {

    }

    @Override
    protected void handlePurchasePaid(String sku) {

    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePurchaseUnpaid(String sku) {

    }

    @Override
    protected void handlePurchaseError(String sku, Exception ex) {

    }

    @Override
    protected void handleInventoryLoaded() {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable t) {

    }

    @Override
    protected void handlePurchaseSuccess(String sku) {

    }

    private void setupInfo() {
        // The octave range is the MIDI distance divided by 12. For example, a high note of 72 and
        // a low note of 57 give 15 / 12 = 1.25.
        Float octaves = (song.getHighNote().getMidi().floatValue() - song.getLowNote().getMidi().floatValue()) / 12f;
        // abs drops the sign. "%.1f" in the default locale rounds 1.25 half up, giving "1.3" or
        // "1,3" depending on the locale.
        String octavesString = String.format(Locale.getDefault(), "%.1f", Math.abs(octaves));
        // The semitone count also uses its absolute value, so the order of the two notes does not
        // matter.
        String semitonesString = String.valueOf(Math.abs(song.getLowNote().diffInSemitones(song.getHighNote()).intValue()));
        // Falls back to the artist's own name when no band is set.
        String bandName = artist.getBand() == null ? artist.getName() : artist.getBand();
        getViewState().setInfo(
                bandName,
                song.getName(),
                song.getHighNote().fullName(),
                song.getLowNote().fullName(),
                octavesString,
                semitonesString,
                song.getTempo(),
                song.getTonality().toString()
        );
    }

    private void loadYoutubeVideo() {
        // disposeOnDestroy ties the subscription to the presenter's lifetime. The search runs on
        // the io scheduler, and its outcome is delivered on the main thread, where the view may be
        // touched.
        disposeOnDestroy(youtubeApi.getYoutubeResponse(song.songSearchQuery(artist))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(youtubeResponse -> getViewState().initSongYoutubeView(youtubeResponse.getVideoId()),
                        throwable -> {
                            // On failure the message is shown and the throwable is reported to
                            // Firebase crash reporting; no player is set up in this case.
                            getViewState().showMessage(throwable.getLocalizedMessage());
                            FirebaseCrash.report(throwable);
                        })
        );
    }

    void handleButtonSingClicked() {
        // The analytics event is sent before the link is opened, so it is logged even when no app
        // can handle the link.
        new AnalyticEvents(FirebaseAnalytics.getInstance(context)).sendLinkToKaraokeClickedEvent();

        String link = "https://karaoke-links.example/?link=https://karaoke-links.example/karaoke-song?songguid=$SONG_GUID&apn=ru.sollenix.vocaberry.karaoke&amv=13&afl=https://karaoke-links.example/karaoke-song?songguid=$SONG_GUID";

        // String.replace substitutes every occurrence, so both $SONG_GUID placeholders receive the
        // song id.
        link = link.replace("$SONG_GUID", song.getId().toString());

        Uri uri = Uri.parse(link);
        Intent karaokeIntent = new Intent(Intent.ACTION_VIEW);
        // The injected Context need not be an Activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        karaokeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        karaokeIntent.setData(uri);

        // startActivity throws ActivityNotFoundException when no installed app can handle the URI.
        context.startActivity(karaokeIntent);
    }

    void handleButtonCloseClicked() {
        // Closing goes through the view state, the same path as the other view commands.
        getViewState().dismissDialog();
    }


    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }
}
