/*
 * Builds an off-screen share card from a vocal test result: the voice type, the low and high
 * notes, the octave and semitone span, and a list of artists. The constructor runs in a fixed
 * order. It injects the context, inflates layout_share with no parent, binds the view fields,
 * paints gradients on the three card bodies, and then fills the texts and the artist list. The
 * finished tree is exposed through rootView, and ShareUtils hands the whole holder to ImageUtils
 * to turn into a bitmap.
 */
package ru.sollenix.vocalrangeapp.view.utils.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.revely.gradient.RevelyGradient;

import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.ui.adapter.ShareCardAdapter;
import ru.sollenix.vocalrangeapp.view.utils.MainCard;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;

@SuppressLint("NonConstantResourceId")
public class ShareHolder {
    @Inject
    Context context;
    @Inject
    ResourcesUtils resourcesUtils;
    /**
     * Root of the inflated share layout; it has no parent and is never attached to a window, so
     * whoever renders it must measure and lay it out first.
     */
    public View rootView;

    @BindView(R.id.tvTypeOfVoice)
    AppCompatTextView tvTypeOfVoice;
    @BindView(R.id.llContentTypeOfVoice)
    LinearLayout llContentTypeOfVoice;
    @BindView(R.id.cardTypeOfVoice)
    CardView cardTypeOfVoice;

    @BindView(R.id.tvHighNote)
    AppCompatTextView tvHighNote;
    @BindView(R.id.tvLowNote)
    AppCompatTextView tvLowNote;
    @BindView(R.id.llContentRange)
    LinearLayout llContentRange;
    @BindView(R.id.cardRange)
    CardView cardRange;

    @BindView(R.id.tvOctave)
    AppCompatTextView tvOctave;
    @BindView(R.id.tvSemitones)
    AppCompatTextView tvSemitones;
    @BindView(R.id.llContentDifference)
    LinearLayout llContentDifference;
    @BindView(R.id.cardDifference)
    CardView cardDifference;

    @BindView(R.id.cardsContainer)
    LinearLayout cardsContainer;

    @BindView(R.id.shareView)
    LinearLayout shareView;

    @BindView(R.id.sharePerformers)
    RecyclerView sharePerformersRecyclerView;

    /**
     * typeOfVoice is a string resource id, not display text; the other text values are shown
     * exactly as passed.
     */
    public ShareHolder(int typeOfVoice, String lowNote, String highNote, String octave,
                       String semitones, List<Artist> artistList, List<Drawable> drawables) {
        // Injection must come first because the next statement reads context; skipping it leaves
        // context null and inflation fails.
        App.instance().getApplicationComponent().inject(this);

        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // container.
        rootView = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_share, null, false);
        // Binding fills every @BindView field, so it has to run before any setter below or they
        // would hit null views.
        ButterKnife.bind(this, rootView);

        setupBackgroundsForCards();
        // The RecyclerView needs a layout manager to place its items; this one gives a vertical
        // list.
        sharePerformersRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        setTypeOfVoice(typeOfVoice);
        setRange(lowNote, highNote);
        setDifference(octave, semitones);
        setArtists(artistList, drawables);
    }

    private void setupBackgroundsForCards() {
        setGradientToView(MainCard.TYPE_OF_VOICE, llContentTypeOfVoice);
        setGradientToView(MainCard.RANGE, llContentRange);
        setGradientToView(MainCard.DIFFERENCE, llContentDifference);
    }

    /**
     * Reads the card's angle, colour resource and offsets from the MainCard constant and resolves
     * the colours to ints through resourcesUtils.
     */
    private void setGradientToView(MainCard mainCard, View view) {
        setGradientToView(mainCard.getGradientAngle(), resourcesUtils.getColors(mainCard.getColorRes()), mainCard.getOffsets(), view);
    }

    /**
     * Applies a linear gradient with the given angle, colours and stop offsets as the background
     * of the view.
     */
    private void setGradientToView(float angle, int[] colors, float[] valueOfOffsets, View view) {
        RevelyGradient
                .linear()
                .angle(angle)
                .colors(colors)
                .offsets(valueOfOffsets)
                .onBackgroundOf(view);
    }

    /**
     * setText(int) looks the value up as a string resource, so an int that is not a valid string
     * id throws Resources.NotFoundException.
     */
    private void setTypeOfVoice(int typeTextId) {
        tvTypeOfVoice.setText(typeTextId);
    }

    private void setRange(String lowNote, String highNote) {
        tvLowNote.setText(lowNote);
        tvHighNote.setText(highNote);
    }

    private void setDifference(String octave, String semitones) {
        tvOctave.setText(octave);
        tvSemitones.setText(semitones);
    }

    /**
     * Both lists go to the adapter unchanged; how artists and drawables are matched up is left to
     * ShareCardAdapter.
     */
    private void setArtists(List<Artist> artists, List<Drawable> drawables) {
        sharePerformersRecyclerView.setAdapter(new ShareCardAdapter(artists, drawables));
    }
}
