/*
 * Builds a dialog that compares a performer's vocal range with the user's, both given as Artist
 * objects. It compares top note, bottom note, range in octaves and range in semitones. The
 * constructor binds the views and fills every text and arrow from MIDI note numbers, then starts a
 * request for the performer's picture, so the text is ready before any image arrives. Each
 * comparison shows a yellow up arrow in the user colour when the user matches or beats the
 * performer, and a red down arrow otherwise. The text shows only the size of the difference.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Locale;

import ru.sollenix.vocaberry.view.main.custom.ResizedDialog;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.OnYoutubeResponseGetListener;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.YoutubeRequestTask;
import ru.sollenix.vocalrangeapp.view.utils.GlideApp;

public class PerformerDialog {
    @BindView(R.id.ivPerformer)
    ImageView ivPerformer;
    @BindView(R.id.tvPerformerName)
    TextView tvPerformerName;
    @BindView(R.id.tvHighNote)
    TextView tvHighNote;
    @BindView(R.id.tvLowNote)
    TextView tvLowNote;
    @BindView(R.id.tvOctave)
    TextView tvOctave;
    @BindView(R.id.tvSemitones)
    TextView tvSemitones;
    @BindView(R.id.ivHighNoteArrow)
    ImageView ivHighNoteArrow;
    @BindView(R.id.tvHighNoteDifference)
    TextView tvHighNoteDifference;
    @BindView(R.id.ivLowNoteArrow)
    ImageView ivLowNoteArrow;
    @BindView(R.id.tvLowNoteDifference)
    TextView tvLowNoteDifference;
    @BindView(R.id.ivOctaveArrow)
    ImageView ivOctaveArrow;
    @BindView(R.id.tvOctaveDifference)
    TextView tvOctaveDifference;
    @BindView(R.id.ivSemitonesArrow)
    ImageView ivSemitonesArrow;
    @BindView(R.id.tvSemitonesDifference)
    TextView tvSemitonesDifference;

    /**
     * artist is the performer being shown; user carries the user's own range for comparison.
     */
    private final Artist artist, user;

    /**
     * Kept for resource lookups and for the image load and toast in the request callback.
     */
    private Context context;
    private ResizedDialog dialog;

    public PerformerDialog(Context context, Artist artist, Artist user) {
        this.artist = artist;
        this.user = user;
        this.context = context;

        dialog = new ResizedDialog(context,
                R.layout.dialog_performer, 245f);

        // Binding must come before setFields, which writes to the bound views.
        ButterKnife.bind(this, dialog);
        setFields();

        startYoutubeResponse();
    }

    private void setFields() {
        tvPerformerName.setText(artist.getName());
        setHighNote();
        setLowNote();
        setOctave();
        setSemitones();
    }

    private void setHighNote() {
        tvHighNote.setText(artist.getHigh().fullName());

        // A positive value means the user reaches higher. For example, a user top of MIDI 72
        // against an artist top of 76 gives -4, so the red down arrow shows 4.
        Integer highDifference = user.getHigh().getMidi() - artist.getHigh().getMidi();
        if (highDifference >= 0) {
            ivHighNoteArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow_arrow_up));
            tvHighNoteDifference.setTextColor(ContextCompat.getColor(context, R.color.colorUser));
            tvHighNoteDifference.setText(String.valueOf(Math.abs(highDifference)));
        } else {
            ivHighNoteArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_red_arrow_down));
            tvHighNoteDifference.setTextColor(ContextCompat.getColor(context, R.color.colorFemalePerformer));
            tvHighNoteDifference.setText(String.valueOf(Math.abs(highDifference)));
        }
    }

    private void setLowNote() {
        tvLowNote.setText(artist.getLow().fullName());

        // A lower bottom note than the artist's counts in the user's favour
        Integer lowDifference = user.getLow().getMidi() - artist.getLow().getMidi();
        if (lowDifference <= 0) {
            ivLowNoteArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow_arrow_up));
            tvLowNoteDifference.setTextColor(ContextCompat.getColor(context, R.color.colorUser));
            tvLowNoteDifference.setText(String.valueOf(Math.abs(lowDifference)));
        } else {
            ivLowNoteArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_red_arrow_down));
            tvLowNoteDifference.setTextColor(ContextCompat.getColor(context, R.color.colorFemalePerformer));
            tvLowNoteDifference.setText(String.valueOf(Math.abs(lowDifference)));
        }
    }

    private void setOctave() {
        // The span in MIDI numbers is divided by 12. For example, a top of 76 and a bottom of 52
        // give 24 / 12 = 2.0 octaves. The value is shown to one decimal place in the device
        // locale, so the separator may be a comma.
        Float artistOctave = (artist.getHigh().getMidi() - artist.getLow().getMidi()) / 12f;
        tvOctave.setText(String.format(Locale.getDefault(), "%.1f", artistOctave));

        // User span in octaves minus artist span. A user span of 30 semitones against 24 gives 2.5
        // - 2.0 = 0.5, shown as an up arrow with 0.5.
        Float octaveDifference = (user.getHigh().getMidi() - user.getLow().getMidi()) / 12f - artistOctave;
        if (octaveDifference >= 0) {
            ivOctaveArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow_arrow_up));
            tvOctaveDifference.setTextColor(ContextCompat.getColor(context, R.color.colorUser));
            tvOctaveDifference.setText(String.format(Locale.getDefault(), "%.1f", Math.abs(octaveDifference)));
        } else {
            ivOctaveArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_red_arrow_down));
            tvOctaveDifference.setTextColor(ContextCompat.getColor(context, R.color.colorFemalePerformer));
            tvOctaveDifference.setText(String.format(Locale.getDefault(), "%.1f", Math.abs(octaveDifference)));
        }

    }

    private void setSemitones() {
        // The count comes from measuring the low note against the high note, not from the MIDI
        // numbers directly.
        Integer artistSemitones = artist.getLow().diffInSemitones(artist.getHigh());
        tvSemitones.setText(String.valueOf(artistSemitones));

        // User count minus artist count, with zero treated as the user matching the performer.
        Integer semitonesDifference = user.getLow().diffInSemitones(user.getHigh()) - artistSemitones;
        if (semitonesDifference >= 0) {
            ivSemitonesArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellow_arrow_up));
            tvSemitonesDifference.setTextColor(ContextCompat.getColor(context, R.color.colorUser));
            tvSemitonesDifference.setText(String.valueOf(Math.abs(semitonesDifference)));
        } else {
            ivSemitonesArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_red_arrow_down));
            tvSemitonesDifference.setTextColor(ContextCompat.getColor(context, R.color.colorFemalePerformer));
            tvSemitonesDifference.setText(String.valueOf(Math.abs(semitonesDifference)));
        }

    }

    private void startYoutubeResponse() {
        // On success the image from the response URL is loaded into ivPerformer; on failure only a
        // short error toast is shown.
        new YoutubeRequestTask(artist, new OnYoutubeResponseGetListener() {
            @Override
            public void onSuccessResponse(YoutubeResponse response) {
                GlideApp.with(context)
                        .load(response.getImageUrl())
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(5)))
                        .into(ivPerformer);
            }

            @Override
            public void onError() {
                Toast.makeText(context, context.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }

    public void show() {
        // The guard keeps repeated show calls from re-showing a dialog that is already visible.
        if (!dialog.isShowing())
            dialog.show();
    }
}
