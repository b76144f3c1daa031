/*
 * Gives typed access to the views of the fragment_tutorial_result layout and holds a bindable
 * ResultViewModel slot. The static inflate and bind factories all end in ViewDataBinding helpers
 * keyed by that layout id, and the overloads without a component pass DataBindingUtil's default
 * component. A subclass supplies the view references through the constructor and implements
 * setViewModel, which decides which views react to the model. Callers inflate or bind first and
 * then set the view model, because getViewModel returns null until that happens.
 */
package ru.sollenix.vocalrangeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultViewModel;

public abstract class FragmentTutorialResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bird;

  @NonNull
  public final LinearLayout btnCompareWithPerformers;

  @NonNull
  public final LinearLayout btnDisableAds;

  @NonNull
  public final LinearLayout insideButtonBar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView listenProIv;

  @NonNull
  public final AppCompatButton manual;

  @NonNull
  public final AppCompatButton market;

  @NonNull
  public final AppCompatImageButton restart;

  @NonNull
  public final TextView tvBottomBound;

  @NonNull
  public final TextView tvHalftone;

  @NonNull
  public final TextView tvOctave;

  @NonNull
  public final TextView tvPerformerName;

  @NonNull
  public final TextView tvUpperBound;

  @NonNull
  public final TextView tvVoiceType;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree and assigns each to its
   * final field once. _localFieldCount is how many observable fields the binding tracks, and the
   * shown subclass passes 0.
   */
  protected FragmentTutorialResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bird, LinearLayout btnCompareWithPerformers, LinearLayout btnDisableAds,
      LinearLayout insideButtonBar, LinearLayout linearLayout2, LinearLayout linearLayout3,
      AppCompatImageView listenProIv, AppCompatButton manual, AppCompatButton market,
      AppCompatImageButton restart, TextView tvBottomBound, TextView tvHalftone, TextView tvOctave,
      TextView tvPerformerName, TextView tvUpperBound, TextView tvVoiceType,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bird = bird;
    this.btnCompareWithPerformers = btnCompareWithPerformers;
    this.btnDisableAds = btnDisableAds;
    this.insideButtonBar = insideButtonBar;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.listenProIv = listenProIv;
    this.manual = manual;
    this.market = market;
    this.restart = restart;
    this.tvBottomBound = tvBottomBound;
    this.tvHalftone = tvHalftone;
    this.tvOctave = tvOctave;
    this.tvPerformerName = tvPerformerName;
    this.tvUpperBound = tvUpperBound;
    this.tvVoiceType = tvVoiceType;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so a null argument clears
   * the model rather than being rejected.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; either way root supplies the
   * layout params for the top view.
   */
  @NonNull
  public static FragmentTutorialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentTutorialResultBinding>inflateInternal(inflater, R.layout.fragment_tutorial_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the top XML element
   * are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentTutorialResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialResultBinding>inflateInternal(inflater, R.layout.fragment_tutorial_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tutorial_result, for example by a
   * fragment, instead of inflating a new tree.
   */
  public static FragmentTutorialResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass's static bind looks up the binding for this layout id and view; the cast
    // assumes the view really came from this layout.
    return (FragmentTutorialResultBinding)bind(component, view, R.layout.fragment_tutorial_result);
  }
}
