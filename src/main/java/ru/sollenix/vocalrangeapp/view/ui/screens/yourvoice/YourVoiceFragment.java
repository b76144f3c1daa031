/*
 * Shows a user's vocal range results as two horizontal card sliders, one of performers and one of
 * songs, plus a label for the current song filter and a tappable learn-to-sing block. newInstance
 * stores the vocal range in the fragment arguments, and providePresenter reads it back when Moxy
 * builds YourVoicePresenter. The presenter then pushes data through updateArtists, updateSongs and
 * changeCurrentSongFilter. Clicks on buttons and cards go back to the presenter's handle methods.
 * Each update call creates a fresh CardSliderLayoutManager, and getActiveCardPosition later reads
 * it when the adapter asks for it.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.adapter.CardsAdapter;
import ru.sollenix.vocalrangeapp.view.ui.custom.slider.CardSliderLayoutManager;

public class YourVoiceFragment extends BaseFragment implements YourVoiceView, CardsAdapter.CardsAdapterListener {

    @BindView(R.id.rvPerformers)
    RecyclerView rvPerformers;

    @BindView(R.id.rvSongs)
    RecyclerView rvSongs;

    @BindView(R.id.tvCurrentSongFilter)
    AppCompatTextView tvcurrentSongFilter;

    @BindView(R.id.clLearnToSing)
    ConstraintLayout clLearnToSing;

    @BindView(R.id.flLearnToSingPhoto)
    FrameLayout flLearnToSingPhoto;

    @InjectPresenter
    YourVoicePresenter yourVoicePresenter;

    /**
     * Both managers stay null until the matching update method runs; getActiveCardPosition returns
     * 0 until then.
     */
    CardSliderLayoutManager performersLayoutManager;
    CardSliderLayoutManager songsLayoutManager;

    public static YourVoiceFragment newInstance(VbVocalRange vocalRange) {
        Bundle args = new Bundle();
        // The key "vocalRange" must match the one read in providePresenter, or the presenter
        // receives a null range.
        args.putSerializable("vocalRange", vocalRange);
        YourVoiceFragment fragment = new YourVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_your_voice;
    }

    @Override
    public BasePresenter getPresenter() {
        return yourVoicePresenter;
    }

    @OnClick(
            {
                    R.id.btnSongFilter,
                    R.id.btnLearnToSing,
                    R.id.clLearnToSing
            }
    )
    void onViewClicked(View view) {
        // The button and the whole learn-to-sing block share one handler, so tapping either opens
        // the same flow; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.btnSongFilter:
                yourVoicePresenter.handleButtonSongFilterClicked();
                break;
            case R.id.btnLearnToSing:
            case R.id.clLearnToSing:
                yourVoicePresenter.handleLearnToSingButtonClicked();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupView();
    }

    private void setupView() {
        // Posting defers the sizing until after layout, so getWidth returns the measured width
        // instead of 0.
        clLearnToSing.post(() -> {
                    // Unbinding nulls these fields, so the posted action checks them in case the
                    // view was torn down before it ran.
                    if (clLearnToSing != null && flLearnToSingPhoto != null) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) clLearnToSing.getLayoutParams();
                        int width = clLearnToSing.getWidth();
                        // The block is kept at a 2:1 width-to-height ratio; for a 1000 px width it
                        // becomes 500 px tall.
                        int height = width / 2;
                        params.height = height;
                        params.width = width;
                        clLearnToSing.setLayoutParams(params);
                        clLearnToSing.invalidate();
                        ConstraintLayout.LayoutParams paramsPhoto = (ConstraintLayout.LayoutParams) flLearnToSingPhoto.getLayoutParams();
                        paramsPhoto.height = height;
                        // The photo matches the block height and scales its width from it: 500 px
                        // tall gives 500 * 1.29104478 = 645.52, truncated to 645 px wide.
                        paramsPhoto.width = (int) (height * 1.29104478d);
                        flLearnToSingPhoto.setLayoutParams(paramsPhoto);
                        flLearnToSingPhoto.invalidate();
                    }
                }
        );
    }

    @ProvidePresenter
    YourVoicePresenter providePresenter() {
        // Stays null when the fragment was created without arguments, and the presenter is then
        // built with a null range.
        VbVocalRange vbVocalRange = null;
        if (getArguments() != null) {
            vbVocalRange = (VbVocalRange) getArguments().getSerializable("vocalRange");
        }
        return new YourVoicePresenter(vbVocalRange);
    }

    @Override
    public void onProButtonClicked() {
        yourVoicePresenter.handleProButtonClicked();
    }

    @Override
    public void onArtistCardClicked(Integer artistId) {
        yourVoicePresenter.handleArtistCardClicked(artistId);
    }

    @Override
    public void onSongCardClicked(Integer songId) {
        yourVoicePresenter.handleSongCardClicked(songId);
    }

    @Override
    public int getActiveCardPosition(CardsAdapter.AdapterType type) {
        int pos = 0;
        // Every type other than SONGS, including ARTISTS, reads the performers slider.
        switch (type) {
            default:
                if (performersLayoutManager != null) {
                    pos = performersLayoutManager.getActiveCardPosition();
                }
                break;
            case SONGS:
                if (songsLayoutManager != null) {
                    pos = songsLayoutManager.getActiveCardPosition();
                }
                break;
        }
        return pos;
    }

    @Override
    public void updateArtists(List<Artist> list, boolean lockRest, int amountToLock) {

        // A null context means the fragment is not attached, and the update is dropped.
        if (getContext() != null) {
            // Each call replaces the previous manager and adapter outright, and
            // getActiveCardPosition then reads the new manager.
            performersLayoutManager = new CardSliderLayoutManager(getContext());
            rvPerformers.setLayoutManager(performersLayoutManager);

            CardsAdapter adapter = new CardsAdapter(
                    list,
                    null,
                    this,
                    lockRest,
                    amountToLock,
                    CardsAdapter.AdapterType.ARTISTS
            );
            rvPerformers.setAdapter(adapter);
            // Disabling nested scrolling stops the horizontal list from taking part in the
            // enclosing scroll container's nested scrolling.
            rvPerformers.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void updateSongs(List<Artist> artists, List<Song> songs, boolean lockRest, int amountToLock) {

        if (getContext() != null) {
            songsLayoutManager = new CardSliderLayoutManager(getContext());
            rvSongs.setLayoutManager(songsLayoutManager);

            CardsAdapter adapter = new CardsAdapter(
                    artists,
                    songs,
                    this,
                    lockRest,
                    amountToLock,
                    CardsAdapter.AdapterType.SONGS
            );
            rvSongs.setAdapter(adapter);
            rvSongs.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void changeCurrentSongFilter(int stringRes) {
        // stringRes is a string resource id supplied by the presenter from the chosen
        // SongFilterType.
        tvcurrentSongFilter.setText(stringRes);
    }
}
