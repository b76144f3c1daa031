/*
 * Connects MainActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields, and gives the clickable views listeners that all
 * forward to the activity's single onViewClicked method. Views that get a listener are also kept
 * in this object's own fields, so unbind can detach those listeners later. unbind undoes all of
 * this once: it nulls the activity's fields and the listener references, and a second call throws.
 * Every lookup is required, so the object must be built after the activity's layout is in place.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.custom.pager.UnscrollableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, which is how it detects a repeated
   * call.
   */
  private MainActivity target;

  /**
   * Each view7f0a... field holds a view that was given a click listener, including views with no
   * matching activity field. They are kept only so unbind can remove those listeners. Each
   * listener captures target, so a listener left attached keeps the activity reachable from its
   * view.
   */
  private View view7f0a00a4;

  private View view7f0a0097;

  private View view7f0a0085;

  private View view7f0a0086;

  private View view7f0a00a1;

  private View view7f0a0091;

  private View view7f0a0098;

  private View view7f0a009d;

  private View view7f0a009e;

  private View view7f0a0084;

  /**
   * Searches the whole window by using its decor view as the root. The activity's content view
   * must already be set, or the first required lookup fails.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and findRequiredView throw when the id is missing under source, and
   * their message includes the description string. castView also fails when the found view is not
   * of the stated class. A layout change that drops or retypes a view therefore breaks here, not
   * later as a null or a wrong type.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.llContentTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.llContentTypeOfVoice, "field 'llContentTypeOfVoice'", LinearLayout.class);
    target.llContentRange = Utils.findRequiredViewAsType(source, R.id.llContentRange, "field 'llContentRange'", LinearLayout.class);
    target.llContentDifference = Utils.findRequiredViewAsType(source, R.id.llContentDifference, "field 'llContentDifference'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardScrollView = Utils.findRequiredViewAsType(source, R.id.cardScrollView, "field 'cardScrollView'", HorizontalScrollView.class);
    // A view that has both a field and a click handler is first looked up untyped. The same View
    // object is then cast for the activity field and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.btnYourVoice, "field 'btnYourVoice' and method 'onViewClicked'");
    target.btnYourVoice = Utils.castView(view, R.id.btnYourVoice, "field 'btnYourVoice'", LinearLayout.class);
    view7f0a00a4 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap runs onViewClicked only once. Every listener in this
    // constructor calls the same method, which has to tell the buttons apart from the clicked view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.cardTypeOfVoice, "field 'cardTypeOfVoice'", CardView.class);
    target.cardRange = Utils.findRequiredViewAsType(source, R.id.cardRange, "field 'cardRange'", CardView.class);
    target.cardDifference = Utils.findRequiredViewAsType(source, R.id.cardDifference, "field 'cardDifference'", CardView.class);
    target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cardsContainer, "field 'cardsContainer'", LinearLayout.class);
    target.tvHighNote = Utils.findRequiredViewAsType(source, R.id.tvHighNote, "field 'tvHighNote'", AppCompatTextView.class);
    target.tvLowNote = Utils.findRequiredViewAsType(source, R.id.tvLowNote, "field 'tvLowNote'", AppCompatTextView.class);
    target.tvOctave = Utils.findRequiredViewAsType(source, R.id.tvOctave, "field 'tvOctave'", AppCompatTextView.class);
    target.tvSemitones = Utils.findRequiredViewAsType(source, R.id.tvSemitones, "field 'tvSemitones'", AppCompatTextView.class);
    target.tvTypeOfVoice = Utils.findRequiredViewAsType(source, R.id.tvTypeOfVoice, "field 'tvTypeOfVoice'", AppCompatTextView.class);
    target.ivYourVoice = Utils.findRequiredViewAsType(source, R.id.ivYourVoice, "field 'ivYourVoice'", AppCompatImageView.class);
    target.tvYourVoice = Utils.findRequiredViewAsType(source, R.id.tvYourVoice, "field 'tvYourVoice'", AppCompatTextView.class);
    target.ivAnalyze = Utils.findRequiredViewAsType(source, R.id.ivAnalyze, "field 'ivAnalyze'", AppCompatImageView.class);
    target.tvAnalyse = Utils.findRequiredViewAsType(source, R.id.tvAnalyse, "field 'tvAnalyse'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnPro, "field 'btnPro' and method 'onViewClicked'");
    target.btnPro = Utils.castView(view, R.id.btnPro, "field 'btnPro'", AppCompatImageView.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'viewPager'", UnscrollableViewPager.class);
    target.analyzeBottomSheetPeek = Utils.findRequiredViewAsType(source, R.id.analyzeBottomSheetPeek, "field 'analyzeBottomSheetPeek'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAnalyzePerformers, "field 'btnAnalyzePerformers' and method 'onViewClicked'");
    target.btnAnalyzePerformers = Utils.castView(view, R.id.btnAnalyzePerformers, "field 'btnAnalyzePerformers'", AppCompatTextView.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAnalyzeSongs, "field 'btnAnalyzeSongs' and method 'onViewClicked'");
    target.btnAnalyzeSongs = Utils.castView(view, R.id.btnAnalyzeSongs, "field 'btnAnalyzeSongs'", AppCompatTextView.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id btnSortFilter goes into the field btnRangeFilter, and below, btnGeneralFilter
    // goes into btnGlobalFilter. When renaming, keep these pairs together. onViewClicked receives
    // the view with its layout id, not the field name.
    view = Utils.findRequiredView(source, R.id.btnSortFilter, "field 'btnRangeFilter' and method 'onViewClicked'");
    target.btnRangeFilter = Utils.castView(view, R.id.btnSortFilter, "field 'btnRangeFilter'", LinearLayout.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGeneralFilter, "field 'btnGlobalFilter' and method 'onViewClicked'");
    target.btnGlobalFilter = Utils.castView(view, R.id.btnGeneralFilter, "field 'btnGlobalFilter'", LinearLayout.class);
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRangeFilter = Utils.findRequiredViewAsType(source, R.id.ivRangeFilter, "field 'ivRangeFilter'", AppCompatImageView.class);
    target.ivGlobalFilter = Utils.findRequiredViewAsType(source, R.id.ivGlobalFilter, "field 'ivGlobalFilter'", AppCompatImageView.class);
    target.viewPagerAnalyze = Utils.findRequiredViewAsType(source, R.id.viewPagerAnalyze, "field 'viewPagerAnalyze'", UnscrollableViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // btnRepeat, btnSetManually, btnShare and btnAnalyse have no activity field. They are looked
    // up only to attach the shared listener, and the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnRepeat, "method 'onViewClicked'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetManually, "method 'onViewClicked'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAnalyse, "method 'onViewClicked'");
    view7f0a0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still has a
    // reference. Clearing this.target first makes a second unbind throw instead of running again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any activity code that
    // reads these fields after unbind gets null.
    target.llContentTypeOfVoice = null;
    target.llContentRange = null;
    target.llContentDifference = null;
    target.toolbar = null;
    target.cardScrollView = null;
    target.btnYourVoice = null;
    target.cardTypeOfVoice = null;
    target.cardRange = null;
    target.cardDifference = null;
    target.cardsContainer = null;
    target.tvHighNote = null;
    target.tvLowNote = null;
    target.tvOctave = null;
    target.tvSemitones = null;
    target.tvTypeOfVoice = null;
    target.ivYourVoice = null;
    target.tvYourVoice = null;
    target.ivAnalyze = null;
    target.tvAnalyse = null;
    target.btnPro = null;
    target.viewPager = null;
    target.analyzeBottomSheetPeek = null;
    target.btnAnalyzePerformers = null;
    target.btnAnalyzeSongs = null;
    target.btnRangeFilter = null;
    target.btnGlobalFilter = null;
    target.ivRangeFilter = null;
    target.ivGlobalFilter = null;
    target.viewPagerAnalyze = null;
    target.appBarLayout = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The stored view reference is then dropped, so this object no longer holds
    // the view. This covers all ten listener views, including the four that have no activity
    // field.
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a0084.setOnClickListener(null);
    view7f0a0084 = null;
  }
}
