/*
 * Connects the dialog's annotated fields and click handler to the inflated layout, and undoes the
 * connection on unbind. The constructor finds each view by id in source, checks its type and
 * stores it in the matching dialog field. It then attaches a debouncing click listener to the sing
 * and close buttons, and both listeners forward to onViewClicked. The two button views are kept in
 * fields so unbind can detach their listeners later. unbind nulls every field it set and may run
 * only once; a second call throws.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.sollenix.vocalrangeapp.R;

public class SongInfoFragmentDialog_ViewBinding implements Unbinder {
  private SongInfoFragmentDialog target;

  /**
   * Kept only so that unbind can remove the sing button's listener.
   */
  private View view7f0a009f;

  /**
   * Kept only so that unbind can remove the close button's listener.
   */
  private View view7f0a0088;

  public SongInfoFragmentDialog_ViewBinding(final SongInfoFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field when the id is absent or the
    // view has another type, so the field is never silently left null.
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tvBandName, "field 'tvBandName'", AppCompatTextView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'tvSongName'", AppCompatTextView.class);
    target.songYoutubeView = Utils.findRequiredViewAsType(source, R.id.songYoutubeView, "field 'songYoutubeView'", YouTubePlayerView.class);
    target.tvTopNote = Utils.findRequiredViewAsType(source, R.id.tvTopNote, "field 'tvTopNote'", AppCompatTextView.class);
    target.tvLowNote = Utils.findRequiredViewAsType(source, R.id.tvLowNote, "field 'tvLowNote'", AppCompatTextView.class);
    target.tvOctave = Utils.findRequiredViewAsType(source, R.id.tvOctave, "field 'tvOctave'", AppCompatTextView.class);
    target.tvSemitones = Utils.findRequiredViewAsType(source, R.id.tvSemitones, "field 'tvSemitones'", AppCompatTextView.class);
    target.tvTempo = Utils.findRequiredViewAsType(source, R.id.tvTempo, "field 'tvTempo'", AppCompatTextView.class);
    target.tvTonality = Utils.findRequiredViewAsType(source, R.id.tvTonality, "field 'tvTonality'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSing, "method 'onViewClicked'");
    view7f0a009f = view;
    // DebouncingOnClickListener ignores a click that closely follows the previous one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SongInfoFragmentDialog target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBandName = null;
    target.tvSongName = null;
    target.songYoutubeView = null;
    target.tvTopNote = null;
    target.tvLowNote = null;
    target.tvOctave = null;
    target.tvSemitones = null;
    target.tvTempo = null;
    target.tvTonality = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which capture
    // the dialog.
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
