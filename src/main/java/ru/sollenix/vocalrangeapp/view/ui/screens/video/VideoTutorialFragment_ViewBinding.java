/*
 * Connects VideoTutorialFragment's annotated fields and handlers to the views of its inflated
 * layout. The constructor looks up each view by id, casting it where a field needs a specific
 * type. It then attaches listeners that call onCheckboxChecked or onViewClicked on the fragment.
 * unbind reverses all of this by nulling the fields and detaching the listeners, and it may run
 * only once.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;

import ru.sollenix.vocalrangeapp.R;

public class VideoTutorialFragment_ViewBinding implements Unbinder {
  private VideoTutorialFragment target;

  /**
   * These references are kept only so that unbind can detach the listeners; the clickable layer
   * has no field in the fragment, so this is its only reference here.
   */
  private View checkBoxView;
  private View playDemoButtonView;
  private View clickableLayerView;

  public VideoTutorialFragment_ViewBinding(final VideoTutorialFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from source, and the description string
    // names the field or method in that error.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", EasyVideoPlayer.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", FrameLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dontShowAgainCheckBox, "field 'dontShowAgainCheckBox' and method 'onCheckboxChecked'");
    target.dontShowAgainCheckBox = Utils.castView(view, R.id.dontShowAgainCheckBox, "field 'dontShowAgainCheckBox'", AppCompatCheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckboxChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_demo_button, "field 'playDemoButton' and method 'onViewClicked'");
    target.playDemoButton = Utils.castView(view, R.id.play_demo_button, "field 'playDemoButton'", ImageView.class);
    playDemoButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one already handled, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The clickable layer is looked up without a cast because only its click is needed, not a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.clickableLayer, "method 'onViewClicked'");
    clickableLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoTutorialFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.shadow = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.dontShowAgainCheckBox = null;
    target.playDemoButton = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    playDemoButtonView.setOnClickListener(null);
    playDemoButtonView = null;
    clickableLayerView.setOnClickListener(null);
    clickableLayerView = null;
  }
}
