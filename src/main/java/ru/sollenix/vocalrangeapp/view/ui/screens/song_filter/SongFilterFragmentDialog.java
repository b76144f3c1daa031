/*
 * A dialog that lists song filter types in a RecyclerView and lets the user pick one. The starting
 * type travels in the fragment arguments. It is read when Moxy asks for the presenter, and the
 * presenter pushes it back through changeCurrentFilterInAdapter so the list can mark it. A tap on
 * an item or on the close button goes to the presenter. The presenter answers by calling
 * dismissDialog on its view state, which reaches dismissDialog here.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseDialogFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.adapter.SpinnerAdapter;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public class SongFilterFragmentDialog extends BaseDialogFragment implements
    SongFilterView, SpinnerAdapter.SongFilterAdapterListener {
  /**
   * Bundle key that newInstance writes and providePresenter reads.
   */
  private static final String SONG_FILTER_TYPE = "SONG_FILTER_TYPE";

  @BindView(R.id.rvSongFilter)
  RecyclerView rvSongFilter;

  /**
   * Built when the field is initialised, with the fragment as its click listener, so it already
   * exists when onViewCreated attaches it to the list.
   */
  private SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this);

  @InjectPresenter
  SongFilterPresenter songFilterPresenter;

  @ProvidePresenter
  SongFilterPresenter providePresenter() {
    // With no arguments, as when the fragment was created without newInstance, the presenter
    // starts with a null filter type.
    SongFilterType songFilterType =
        getArguments() != null ? (SongFilterType) getArguments().getSerializable(SONG_FILTER_TYPE)
            : null;
    return new SongFilterPresenter(songFilterType);
  }

  public static SongFilterFragmentDialog newInstance(SongFilterType songFilterType) {
    Bundle arguments = new Bundle();
    arguments.putSerializable(SONG_FILTER_TYPE, songFilterType);
    SongFilterFragmentDialog fragment = new SongFilterFragmentDialog();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void inject() {
    InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
  }

  @Override
  protected BasePresenter getPresenter() {
    return songFilterPresenter;
  }

  @Override
  protected int provideLayoutResourceId() {
    return R.layout.fragment_dialog_song_filter;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    rvSongFilter.setLayoutManager(new LinearLayoutManager(getContext()));
    rvSongFilter.setAdapter(spinnerAdapter);
  }

  @OnClick(R.id.btnClose)
  public void onButtonCloseClicked() {
    songFilterPresenter.handleButtonCloseClicked();
  }

  @Override
  public void dismissDialog() {
    dismiss();
  }

  @Override
  public void changeCurrentFilterInAdapter(SongFilterType songFilterType) {
    // Reached only through the presenter's view state, so the marked item follows whatever type
    // the presenter last sent.
    spinnerAdapter.setCurrentElement(songFilterType);
  }

  @Override
  public void onSongFilterClicked(SongFilterType songFilterType) {
    songFilterPresenter.handleSongFilterChanged(songFilterType);
  }
}
