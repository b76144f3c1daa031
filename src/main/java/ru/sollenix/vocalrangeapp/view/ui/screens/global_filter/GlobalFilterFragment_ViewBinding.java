/*
 * Binds GlobalFilterFragment to its layout for ButterKnife: the constructor finds each required
 * view in source, stores it in the fragment's fields, and attaches listeners that call the
 * fragment's onViewClicked and afterSearchTextChanged. Every view that gets a listener is also
 * kept in a field here, so unbind can detach exactly those listeners. unbind may run only once; it
 * clears the fragment's view fields, removes the watcher and the click listeners, and drops the
 * target.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class GlobalFilterFragment_ViewBinding implements Unbinder {
  private GlobalFilterFragment target;

  private View view2131362099;

  /**
   * The watcher is kept alongside its view so that unbind can remove this exact instance.
   */
  private TextWatcher view2131362099TextWatcher;

  private View view2131361936;

  private View view2131361955;

  private View view2131361938;

  private View view2131362378;

  @UiThread
  public GlobalFilterFragment_ViewBinding(final GlobalFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the member in that error.
    target.tvGenderFilter = Utils.findRequiredViewAsType(source, R.id.tvGenderFilter, "field 'tvGenderFilter'", AppCompatTextView.class);
    target.tvTypeOfVoiceFilters = Utils.findRequiredViewAsType(source, R.id.tvTypeOfVoiceFilters, "field 'tvTypeOfVoiceFilters'", AppCompatTextView.class);
    target.tvPerformersLanguagesFilter = Utils.findRequiredViewAsType(source, R.id.tvPerformersLanguagesFilter, "field 'tvPerformersLanguagesFilter'", AppCompatTextView.class);
    // The search view is found once as a plain View, cast for the fragment field, and reused below
    // to register the watcher.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'afterSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    view2131362099 = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are empty.
    view2131362099TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362099TextWatcher);
    view = Utils.findRequiredView(source, R.id.btnGenderFilter, "method 'onViewClicked'");
    view2131361936 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTypeOfVoiceFilter, "method 'onViewClicked'");
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLanguagesFilter, "method 'onViewClicked'");
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search layout shares the same handler; onViewClicked tells the four views apart by id.
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'onViewClicked'");
    view2131362378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalFilterFragment target = this.target;
    // The target is read into a local and then cleared, so a second call finds null and throws;
    // each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding views after its view is destroyed.
    target.tvGenderFilter = null;
    target.tvTypeOfVoiceFilters = null;
    target.tvPerformersLanguagesFilter = null;
    target.etSearch = null;

    ((TextView) view2131362099).removeTextChangedListener(view2131362099TextWatcher);
    view2131362099TextWatcher = null;
    view2131362099 = null;

    // Each stored view has its click listener removed, so it no longer holds the fragment through
    // the listener.
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131362378.setOnClickListener(null);
    view2131362378 = null;
  }
}
