/*
 * Connects ShareHolder's view fields to the views of an inflated layout_share tree. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * Because each lookup is required, a missing id or a view of the wrong class makes construction
 * fail, and the error message names the field. unbind nulls every field so the holder stops
 * referring to those views. Adding or renaming a @BindView field in ShareHolder means the matching
 * lookup and nulling lines here must change too.
 */
package ru.sollenix.vocalrangeapp.view.utils.share;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class ShareHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind clears it; null afterwards marks the binding as
     * released.
     */
    private ShareHolder target;

    public ShareHolder_ViewBinding(ShareHolder target, View source) {
        this.target = target;

        target.tvTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.tvTypeOfVoice, "field 'tvTypeOfVoice'", AppCompatTextView.class);
        target.llContentTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.llContentTypeOfVoice, "field 'llContentTypeOfVoice'", LinearLayout.class);
        target.cardTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.cardTypeOfVoice, "field 'cardTypeOfVoice'", CardView.class);
        target.tvHighNote = Utils.findRequiredViewAsType(source, R.id.tvHighNote, "field 'tvHighNote'", AppCompatTextView.class);
        target.tvLowNote = Utils.findRequiredViewAsType(source, R.id.tvLowNote, "field 'tvLowNote'", AppCompatTextView.class);
        target.llContentRange = Utils.findRequiredViewAsType(source, R.id.llContentRange, "field 'llContentRange'", LinearLayout.class);
        target.cardRange = Utils.findRequiredViewAsType(source, R.id.cardRange, "field 'cardRange'", CardView.class);
        target.tvOctave = Utils.findRequiredViewAsType(source, R.id.tvOctave, "field 'tvOctave'", AppCompatTextView.class);
        target.tvSemitones = Utils.findRequiredViewAsType(source, R.id.tvSemitones, "field 'tvSemitones'", AppCompatTextView.class);
        target.llContentDifference = Utils.findRequiredViewAsType(source, R.id.llContentDifference, "field 'llContentDifference'", LinearLayout.class);
        target.cardDifference = Utils.findRequiredViewAsType(source, R.id.cardDifference, "field 'cardDifference'", CardView.class);
        target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cardsContainer, "field 'cardsContainer'", LinearLayout.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'shareView'", LinearLayout.class);
        // The layout id here is sharePerformers even though the field is named
        // sharePerformersRecyclerView; the description string only labels the field in error
        // messages.
        target.sharePerformersRecyclerView = Utils.findRequiredViewAsType(source, R.id.sharePerformers, "field 'sharePerformersRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShareHolder target = this.target;
        // A second unbind call fails here instead of silently nulling fields on an already
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy is taken before clearing, so the fields below can still be nulled through
        // it.
        this.target = null;

        target.tvTypeOfVoice = null;
        target.llContentTypeOfVoice = null;
        target.cardTypeOfVoice = null;
        target.tvHighNote = null;
        target.tvLowNote = null;
        target.llContentRange = null;
        target.cardRange = null;
        target.tvOctave = null;
        target.tvSemitones = null;
        target.llContentDifference = null;
        target.cardDifference = null;
        target.cardsContainer = null;
        target.shareView = null;
        target.sharePerformersRecyclerView = null;
    }
}
