/*
 * Connects AnalyzeFragment's ButterKnife-annotated fields to views in an inflated layout and wires
 * its click handler, then undoes both in unbind. The constructor looks up each view by id and
 * fails if a required view is missing or has the wrong type. It also keeps the two clickable views
 * so their listeners can be cleared later. unbind can succeed only once per binding.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  private AnalyzeFragment target;

  private View analyzeBlurContainerView;

  private View btnProView;

  public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
    this.target = target;

    View view;
    target.rvArtistRange = Utils.findRequiredViewAsType(source, R.id.rvArtistsRange, "field 'rvArtistRange'", RecyclerView.class);
    target.mainAnalyzeContainer = Utils.findRequiredViewAsType(source, R.id.mainAnalyzeContainer, "field 'mainAnalyzeContainer'", LinearLayout.class);
    // The overlay is both a bound field and a click source, so it is looked up once, cast, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.analyzeBlurContainer, "field 'analyzeBlurContainer' and method 'onBtnProClicked'");
    target.analyzeBlurContainer = Utils.castView(view, R.id.analyzeBlurContainer, "field 'analyzeBlurContainer'", ConstraintLayout.class);
    analyzeBlurContainerView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap calls onBtnProClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnProClicked();
      }
    });
    target.ivBlurAnalyze = Utils.findRequiredViewAsType(source, R.id.ivBlurAnalyze, "field 'ivBlurAnalyze'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPro, "field 'btnPro' and method 'onBtnProClicked'");
    target.btnPro = Utils.castView(view, R.id.btnPro, "field 'btnPro'", AppCompatImageView.class);
    btnProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnProClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnalyzeFragment target = this.target;
    // A second call throws, because target is set to null below during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArtistRange = null;
    target.mainAnalyzeContainer = null;
    target.analyzeBlurContainer = null;
    target.ivBlurAnalyze = null;
    target.btnPro = null;

    // Clearing the listeners stops these views from holding references back to the fragment.
    analyzeBlurContainerView.setOnClickListener(null);
    analyzeBlurContainerView = null;
    btnProView.setOnClickListener(null);
    btnProView = null;
  }
}
