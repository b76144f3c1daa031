/*
 * Works out how the user's vocal range compares with one artist's range and sends the results to
 * the dialog. The constructor finds the artist by id in the injected storage. On first attach the
 * presenter starts a YouTube search for the artist's song query and, independently of that search,
 * fills the name, note and range fields at once. Each difference is a signed number whose sign
 * picks HIGHER, LOWER or NONE, and only its absolute value is shown as text.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import com.annimon.stream.Stream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;
import ru.sollenix.vocalrangeapp.view.utils.DifferenceType;

public class ArtistInfoPresenter extends BasePresenter<ArtistInfoView> {

    @Inject
    YoutubeApi youtubeApi;

    @Inject
    ArtistsStorage artistsStorage;

    private final Artist artist;

    private final VbVocalRange userVocalRange;

    ArtistInfoPresenter(Integer artistId, VbVocalRange userVocalRange) {
        // Takes the first artist whose id equals artistId. artistsStorage must already be set when
        // this runs, and get() throws when the list is null or empty or holds no such id.
        artist = Stream.ofNullable(artistsStorage.getArtists()).filter(it -> it.getId().equals(artistId)).findFirst().get();
        this.userVocalRange = userVocalRange;
    }

    @Override
    protected void onFirstViewAttach() {
        // The search runs on the IO scheduler and its result arrives on the main thread;
        // disposeOnDestroy receives the subscription, and any error is shown as a toast with its
        // message.
        disposeOnDestroy(youtubeApi.getYoutubeResponse(artist.songSearchQuery())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (YoutubeResponse youtubeResponse) -> getViewState().initArtistYoutubeView(youtubeResponse.getVideoId()),
                        (Throwable error) -> getViewState().showToast(error.getLocalizedMessage())));

        setFields();
    }

    private void setFields() {
        getViewState().setPerformerName(artist.getName());
        setTopNote();
        setLowNote();
        setOctave();
        setSemitones();
    }

    private void setTopNote() {
        String note = artist.getHighNote().fullName();
        // The value is positive when the user reaches above the artist: a user top MIDI of 72 and
        // an artist top of 69 give 3, shown as 3 with HIGHER.
        int topNoteDiffInHalftones = userVocalRange.getHighNote().getMidi() - artist.getHighNote().getMidi();
        String topNoteDiffInHalftonesString = String.valueOf(Math.abs(topNoteDiffInHalftones));
        DifferenceType differenceTopNote = topNoteDiffInHalftones > 0 ? DifferenceType.HIGHER :
                topNoteDiffInHalftones < 0 ? DifferenceType.LOWER : DifferenceType.NONE;
        getViewState().setTopNote(note, topNoteDiffInHalftonesString, differenceTopNote);
    }

    private void setLowNote() {
        String note = artist.getLowNote().fullName();
        // Here the subtraction runs the other way, so a positive value again means the user goes
        // beyond the artist: an artist low of 48 and a user low of 45 give 3, HIGHER.
        int lowNoteDiffInHalftones = artist.getLowNote().getMidi() - userVocalRange.getLowNote().getMidi();
        String lowNoteDiffInHalftonesString = String.valueOf(Math.abs(lowNoteDiffInHalftones));
        DifferenceType differenceLowNote = lowNoteDiffInHalftones > 0 ? DifferenceType.HIGHER :
                lowNoteDiffInHalftones < 0 ? DifferenceType.LOWER : DifferenceType.NONE;
        getViewState().setLowNote(note, lowNoteDiffInHalftonesString, differenceLowNote);
    }

    private void setOctave() {
        // The range in octaves is the MIDI span over 12: artist notes 69 and 48 give 21/12 = 1.75,
        // printed as 1.8 (or 1,8 where the locale uses a decimal comma). A user span of 27 gives
        // 2.25, so the difference of 0.5 is HIGHER.
        Float octaveText = (artist.getHighNote().getMidi() - artist.getLowNote().getMidi()) / 12f;
        String octaveTextString = String.format(Locale.getDefault(), "%.1f", octaveText);
        float octaveDiff = (userVocalRange.getHighNote().getMidi() - userVocalRange.getLowNote().getMidi()) / 12f - octaveText;
        String octaveDiffString = String.format(Locale.getDefault(), "%.1f", Math.abs(octaveDiff));
        DifferenceType differenceOctave = octaveDiff > 0 ? DifferenceType.HIGHER :
                octaveDiff < 0 ? DifferenceType.LOWER : DifferenceType.NONE;
        getViewState().setOctave(octaveTextString, octaveDiffString, differenceOctave);
    }

    private void setSemitones() {
        Integer semitonesInt = artist.getLowNote().diffInSemitones(artist.getHighNote());
        // This is the same comparison counted with diffInSemitones; both the artist's count and
        // the difference are shown without their sign.
        int semitonesDiffInt = userVocalRange.getLowNote().diffInSemitones(userVocalRange.getHighNote()) - semitonesInt;
        DifferenceType differenceSemitones = semitonesDiffInt > 0 ? DifferenceType.HIGHER :
                semitonesDiffInt < 0 ? DifferenceType.LOWER : DifferenceType.NONE;
        getViewState().setSemitones(String.valueOf(Math.abs(semitonesInt)), String.valueOf(Math.abs(semitonesDiffInt)), differenceSemitones);
    }

    void handleCloseButtonClicked() {
        getViewState().dismissDialog();
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }

    /**
     * This screen uses none of the base presenter's inventory, ads, permission or purchase
     * callbacks, so these overrides are empty.
     */
    @Override
    protected void handleInventoryLoaded() {

    }

    @Override
    protected void handleAdsLoaded() {

    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... perms) {

    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {

    }

    @Override
    protected void handlePurchaseSuccess(String sku) {

    }

    @Override
    protected void handlePurchaseError(String sku, Exception exception) {

    }

    @Override
    protected void handlePurchasePaid(String sku) {

    }

    @Override
    protected void handlePurchaseUnpaid(String sku) {

    }

}
