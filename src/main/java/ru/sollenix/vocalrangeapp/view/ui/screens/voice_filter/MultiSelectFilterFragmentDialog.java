/*
 * Shows a dialog listing the options of one filter kind (voice type, gender or language) with the
 * chosen ones marked, and forwards each user action to MultiSelectFilterPresenter. A static
 * factory packs the kind and the already chosen items into the fragment arguments, and
 * providePresenter reads them back to build the presenter. The presenter then drives the view
 * through setTitle, initFiltersList, changeSelectedFilters and dismissDialog. Item taps return
 * through onFilterClicked and the close and reset buttons through onViewClicked, while any
 * dismissal asks the presenter to publish the final selection.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BaseDialogFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.ui.adapter.MultiSelectFilterAdapter;
import ru.sollenix.vocalrangeapp.view.utils.FilterType;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class MultiSelectFilterFragmentDialog extends BaseDialogFragment implements MultiSelectFilterView, MultiSelectFilterAdapter.FilterAdapterListener {

    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    @BindView(R.id.tvFilterName)
    AppCompatTextView tvFilterName;

    @InjectPresenter
    MultiSelectFilterPresenter multiSelectFilterPresenter;

    private MultiSelectFilterAdapter multiSelectFilterAdapter;

    private static final String FILTER_TYPE = "FILTER_TYPE";
    private static final String FILTER_TYPES = "FILTER_TYPES";

    public static MultiSelectFilterFragmentDialog typeOfVoiceInstance(Context context, List<VocalType> voiceTypes) {
        Bundle args = new Bundle();
        // Each voice type is stored as its localized label, the same text the presenter uses as
        // option keys. Stream.ofNullable turns a null list into an empty selection.
        args.putStringArrayList(FILTER_TYPES, new ArrayList<>(Stream.ofNullable(voiceTypes).map(filter -> context.getString(filter.getStringRes())).toList()));
        args.putSerializable(FILTER_TYPE, FilterType.VOICE_TYPE);
        MultiSelectFilterFragmentDialog multiSelectFilterFragment = new MultiSelectFilterFragmentDialog();
        multiSelectFilterFragment.setArguments(args);
        return multiSelectFilterFragment;
    }

    public static MultiSelectFilterFragmentDialog genderInstance(Context context, List<Artist.Gender> genders) {
        Bundle args = new Bundle();
        // Genders are likewise stored as localized labels, and a null list gives an empty
        // selection.
        args.putStringArrayList(FILTER_TYPES, new ArrayList<>(Stream.ofNullable(genders).map(filter -> context.getString(filter.getStringRes())).toList()));
        args.putSerializable(FILTER_TYPE, FilterType.GENDER);
        MultiSelectFilterFragmentDialog multiSelectFilterFragment = new MultiSelectFilterFragmentDialog();
        multiSelectFilterFragment.setArguments(args);
        return multiSelectFilterFragment;
    }

    public static MultiSelectFilterFragmentDialog languageInstance(List<String> languages) {
        Bundle args = new Bundle();
        // Languages are stored as passed in, and the presenter treats them as language codes to be
        // turned into names. A null list is not tolerated here, because the ArrayList copy
        // constructor throws on null.
        args.putStringArrayList(FILTER_TYPES, new ArrayList<>(languages));
        args.putSerializable(FILTER_TYPE, FilterType.LANGUAGE);
        MultiSelectFilterFragmentDialog multiSelectFilterFragment = new MultiSelectFilterFragmentDialog();
        multiSelectFilterFragment.setArguments(args);
        return multiSelectFilterFragment;
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_dialog_filter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        // multiSelectFilterAdapter may still be null at this point; initFiltersList sets the
        // adapter again once the presenter has created it.
        rvFilter.setAdapter(multiSelectFilterAdapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return multiSelectFilterPresenter;
    }

    @Override
    public void changeSelectedFilters(List<String> filterList) {
        // This relies on initFiltersList having run first, which onFirstViewAttach in the
        // presenter ensures by calling it before changeSelectedFilters.
        multiSelectFilterAdapter.updateFilters(filterList);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void initFiltersList(List<String> filterList) {
        // Passing this as the listener routes item taps back into onFilterClicked.
        multiSelectFilterAdapter = new MultiSelectFilterAdapter(filterList, this);
        rvFilter.setAdapter(multiSelectFilterAdapter);
    }

    @Override
    public void setTitle(int stringRes) {
        tvFilterName.setText(stringRes);
    }

    @OnClick({R.id.btnClose, R.id.btnResetFilter})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the clicked view's id selects the presenter action.
        switch (view.getId()) {
            case R.id.btnClose:
                multiSelectFilterPresenter.handleButtonCloseClicked();
                break;
            case R.id.btnResetFilter:
                multiSelectFilterPresenter.handleButtonResetFilterClicked();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter publishes the selection before the base dismissal runs. This happens on
        // every dismissal, including the close button, which reaches here only through
        // dismissDialog.
        multiSelectFilterPresenter.handleDialogDismiss();
        super.onDismiss(dialog);
    }

    @ProvidePresenter
    MultiSelectFilterPresenter providePresenter() {
        if (getArguments() != null) {
            FilterType type = (FilterType) getArguments().getSerializable(FILTER_TYPE);
            ArrayList<String> selectedFilters = getArguments().getStringArrayList(FILTER_TYPES);
            return new MultiSelectFilterPresenter(selectedFilters, type);
        } else {
            // A dialog built with the constructor instead of a factory has no arguments and fails
            // here.
            throw new NullPointerException("Arguments should not be null!");
        }
    }

    @Override
    public void onFilterClicked(String item) {
        multiSelectFilterPresenter.handleFilterClicked(item);
    }
}
