/*
 * Builds a shareable picture of the user's vocal range and sends it to other apps. On first view
 * attach it works out note names, octave and semitone counts, and loads photos of the three
 * nearest artists. Once all three photos arrive it renders the picture and hands it to the view. A
 * Share tap first asks for storage write permission, and only a grant leads share() to write a PNG
 * and open a chooser. shareBitmap is the state that links these two paths.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.AnalyticEvents;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.utils.ArtistImageLoader;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;

public class SharePresenter extends BasePresenter<ShareView> {

    /**
     * Set once at construction; every figure on the picture comes from it.
     */
    private final VbVocalRange userVocalRange;
    /**
     * Stays null until all three artist images have loaded and the picture is drawn; share() reads
     * it.
     */
    private Bitmap shareBitmap;

    /**
     * These four fields are filled by SharePresenter_MembersInjector when inject() runs. setFields
     * uses all of them, so injection has to happen before the first view attach.
     */
    @Inject
    FilterUtils filterUtils;

    @Inject
    Context context;

    @Inject
    ShareUtils shareUtils;

    @Inject
    DensityUtil densityUtil;

    SharePresenter(VbVocalRange userVocalRange) {
        this.userVocalRange = userVocalRange;
    }

    @Override
    protected void onFirstViewAttach() {
        setFields();
    }

    private void setFields() {
        NoteSign lowNote = userVocalRange.getLowNote();
        NoteSign highNote = userVocalRange.getHighNote();

        String userLowNoteName = lowNote.fullName();
        String userHighNoteName = highNote.fullName();

        // Range in octaves to one decimal, in the device locale. For example, MIDI 48 to 67 gives
        // 19 / 12 = 1.58, shown as "1.6", or "1,6" where a comma is the decimal mark.
        String userOctavesCount = String.format(Locale.getDefault(), "%.1f", (highNote.getMidi() - lowNote.getMidi()) / 12f);
        String userSemitonesCount = String.valueOf(highNote.getMidi() - lowNote.getMidi());
        int indicatorStringResId = userVocalRange.humanRangeTextIndicatorRes();

        // Indexes 0 to 2 below need at least three artists; with fewer, this throws before any
        // image starts loading.
        List<Artist> nearestArtists = filterUtils.getThreeNearestArtists(userVocalRange);
        Observable<Drawable> firstObservable = ArtistImageLoader.loadImage(densityUtil, context, nearestArtists.get(0).getPhotoStorageUrl());
        Observable<Drawable> secondObservable = ArtistImageLoader.loadImage(densityUtil, context, nearestArtists.get(1).getPhotoStorageUrl());
        Observable<Drawable> thirdObservable = ArtistImageLoader.loadImage(densityUtil, context, nearestArtists.get(2).getPhotoStorageUrl());

        // zip waits for each of the three loads and combines their first items into one list in
        // artist order, so the drawables line up with nearestArtists. The picture is then drawn
        // and handed over on the main thread. An error from any load goes to the error handler,
        // and then no picture is made.
        disposeOnDestroy(
                Observable
                        .zip(firstObservable, secondObservable, thirdObservable, Arrays::asList)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(artistDrawables -> {
                            shareBitmap = shareUtils.getBitmapForShare(indicatorStringResId,
                                    userLowNoteName, userHighNoteName, userOctavesCount, userSemitonesCount,
                                    nearestArtists, artistDrawables);

                            // The view state keeps this call, so a dialog that attaches later
                            // still receives the picture.
                            getViewState().initShareView(shareBitmap);
                        }, throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrash.report(throwable);
                        })
        );
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    void handleButtonShareClicked() {
        // Sharing waits for the permission result, which comes back through
        // handlePermissionsGrantedSuccessfully or handlePermissionsDenied.
        getViewState().requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void share() {
        File imagePath;
        String path;

        // Fixed file name in the public Pictures folder, so each share overwrites the previous
        // picture.
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/" + "vocalrange" + ".png";
        imagePath = new File(path);

        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            // A failed write, or no picture yet, is logged and told to the user; nothing is sent.
            e.printStackTrace();
            getViewState().showMessage(R.string.error_occured);
            return;
        }

        // Default VM policy so the file:// URI can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The URI points at the PNG just written; the chooser attaches it as the stream.
        Uri uri = Uri.parse("file://" + imagePath.getPath());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());

        shareIntent.setType("image/png");
        Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.share_with));
        // Lets the chooser start even when the injected context is not an activity, which Android
        // otherwise refuses.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The event is sent before the chooser opens, so it counts opened choosers, not completed
        // shares.
        new AnalyticEvents(FirebaseAnalytics.getInstance(context)).sendShareVocalRange();

        context.startActivity(chooser);
    }

    void handleButtonCloseClicked() {
        getViewState().closeDialog();
    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
        // In this presenter only handleButtonShareClicked asks for a permission, so a grant leads
        // straight to writing and sending the picture.
        share();
    }

    @Override
    protected void handlePermissionsDenied() {
        getViewState().showMessage(R.string.permissions_write);
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable throwable) {}

    @Override
    protected void handlePurchaseSuccess(String purchaseId) {}

    @Override
    protected void handlePurchaseError(String purchaseId, Exception exception) {}

    @Override
    protected void handlePurchasePaid(String purchaseId) {}

    @Override
    protected void handlePurchaseUnpaid(String purchaseId) {}

    @Override
    protected void handleAdsLoaded() {}

    @Override
    protected void handleInventoryLoaded() {}
}
