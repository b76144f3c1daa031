/*
 * Connects the dialog's view fields and close button to the inflated layout, and disconnects them
 * again. The constructor looks up each id in the source view, casts it to the declared type and
 * assigns it straight into the dialog's package-visible fields. It then attaches a click listener
 * that forwards to btnCloseClicked. unbind clears those same fields and the listener, and can
 * succeed only once per binding.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.custom.difference.DifferenceLayout;

public class ArtistInfoFragmentDialog_ViewBinding implements Unbinder {
  private ArtistInfoFragmentDialog target;

  private View btnCloseView;

  @UiThread
  public ArtistInfoFragmentDialog_ViewBinding(final ArtistInfoFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tvPerformerName = Utils.findRequiredViewAsType(source, R.id.tvPerformerName, "field 'tvPerformerName'", AppCompatTextView.class);
    target.artistYoutubeView = Utils.findRequiredViewAsType(source, R.id.artistYoutubeView, "field 'artistYoutubeView'", YouTubePlayerView.class);
    target.tvTopNote = Utils.findRequiredViewAsType(source, R.id.tvTopNote, "field 'tvTopNote'", AppCompatTextView.class);
    target.differenceTopNote = Utils.findRequiredViewAsType(source, R.id.differenceTopNote, "field 'differenceTopNote'", DifferenceLayout.class);
    target.tvLowNote = Utils.findRequiredViewAsType(source, R.id.tvLowNote, "field 'tvLowNote'", AppCompatTextView.class);
    target.differenceLowNote = Utils.findRequiredViewAsType(source, R.id.differenceLowNote, "field 'differenceLowNote'", DifferenceLayout.class);
    target.tvOctave = Utils.findRequiredViewAsType(source, R.id.tvOctave, "field 'tvOctave'", AppCompatTextView.class);
    target.differenceOctave = Utils.findRequiredViewAsType(source, R.id.differenceOctave, "field 'differenceOctave'", DifferenceLayout.class);
    target.tvSemitones = Utils.findRequiredViewAsType(source, R.id.tvSemitones, "field 'tvSemitones'", AppCompatTextView.class);
    target.differenceSemitones = Utils.findRequiredViewAsType(source, R.id.differenceSemitones, "field 'differenceSemitones'", DifferenceLayout.class);
    // The close button view is kept so that unbind can remove its listener later; the debouncing
    // listener drops a click that arrives before an earlier one has been processed.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.btnCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistInfoFragmentDialog target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerformerName = null;
    target.artistYoutubeView = null;
    target.tvTopNote = null;
    target.differenceTopNote = null;
    target.tvLowNote = null;
    target.differenceLowNote = null;
    target.tvOctave = null;
    target.differenceOctave = null;
    target.tvSemitones = null;
    target.differenceSemitones = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
