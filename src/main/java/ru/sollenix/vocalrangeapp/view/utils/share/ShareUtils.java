/*
 * Produces a shareable bitmap from vocal test results by building a ShareHolder layout and passing
 * it to ImageUtils. The imageUtils field is filled in the constructor from the application
 * component. Each call inflates and fills a new layout.
 */
package ru.sollenix.vocalrangeapp.view.utils.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;

import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public class ShareUtils {
    @Inject
    ImageUtils imageUtils;

    public ShareUtils() {
        App.instance().getApplicationComponent().inject(this);

    }

    /**
     * typeOfVoice must be a string resource id because ShareHolder passes it to setText(int).
     */
    public Bitmap getBitmapForShare(@StringRes int typeOfVoice, String lowNote, String highNote,
                                    String octave, String semitones, List<Artist> artistList, List<Drawable> drawables) {
        return imageUtils.getBitmapForShareView(new ShareHolder(typeOfVoice, lowNote, highNote,
                octave, semitones, artistList, drawables));
    }
}
