/*
 * Shows the global filter screen: three labels for the chosen gender, voice type and language
 * filters, plus a search field. Taps and text edits go to GlobalFilterPresenter, which calls back
 * through the GlobalFilterView setters to fill the labels and to focus the search field. Views are
 * bound through ButterKnife annotations and the presenter through Moxy's @InjectPresenter, so
 * those fields must stay package-visible for their binders.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import moxy.presenter.InjectPresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;

public class GlobalFilterFragment extends BaseFragment implements GlobalFilterView {

    @BindView(R.id.tvGenderFilter)
    AppCompatTextView tvGenderFilter;
    @BindView(R.id.tvTypeOfVoiceFilters)
    AppCompatTextView tvTypeOfVoiceFilters;
    @BindView(R.id.tvPerformersLanguagesFilter)
    AppCompatTextView tvPerformersLanguagesFilter;
    @BindView(R.id.etSearch)
    AppCompatEditText etSearch;

    @InjectPresenter
    GlobalFilterPresenter presenter;

    public static GlobalFilterFragment newInstance() {
        // The Bundle is empty, so the fragment takes no arguments.
        Bundle args = new Bundle();

        GlobalFilterFragment fragment = new GlobalFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_global_filter;
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.btnGenderFilter, R.id.btnTypeOfVoiceFilter, R.id.btnLanguagesFilter, R.id.searchLayout})
    public void onViewClicked(View view) {
        // One handler serves four views and picks the action by view id; a click from any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.btnGenderFilter:
                presenter.handleButtonGenderFilterClicked();
                break;
            case R.id.btnTypeOfVoiceFilter:
                presenter.handleButtonTypeOfVoiceFilterClicked();
                break;
            case R.id.btnLanguagesFilter:
                presenter.handleButtonLanguagesFilterClicked();
                break;
            case R.id.searchLayout:
                presenter.handleSearchLayoutClicked();
                break;
        }
    }

    @Override
    public void setSelectedGenderFilters(@NonNull String genderFilters) {
        tvGenderFilter.setText(genderFilters);
    }

    @Override
    public void setSelectedTypeOfVoiceFilters(@NonNull String typeOfVoiceFilters) {
        tvTypeOfVoiceFilters.setText(typeOfVoiceFilters);
    }

    @Override
    public void setSelectedLanguagesFilters(@NonNull String languagesFilters) {
        tvPerformersLanguagesFilter.setText(languagesFilters);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when this window takes focus, so it appears only after a
        // tap on the search area; getActivity is null once the fragment is detached, hence the
        // check.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void requestFocusOnSearchEditText() {
        // The field takes focus first so that showSoftInput below has a focused view to attach the
        // keyboard to.
        etSearch.requestFocusFromTouch();
        openKeyboard();
    }

    private void openKeyboard() {
        Context context = getContext();
        // With no context, as after detach, no keyboard is shown.
        if (context == null) return;
        InputMethodManager inputMethodManager =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT is a soft request that the system may decline.
            inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onDestroyView() {
        // Focus is cleared while etSearch still refers to a live view, before super.onDestroyView
        // tears the views down.
        etSearch.clearFocus();
        super.onDestroyView();
    }

    /**
     * Runs after every edit, including a programmatic setText, and hands the whole current text to
     * the presenter.
     */
    @OnTextChanged(value = R.id.etSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSearchTextChanged(Editable editable) {
        presenter.handleSearchTextChanged(editable);
    }

}
