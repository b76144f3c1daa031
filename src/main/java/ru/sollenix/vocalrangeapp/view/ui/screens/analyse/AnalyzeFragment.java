/*
 * Screen that lists artists or songs matched against the user's vocal range, and can hide that
 * list behind a blurred snapshot until a purchase is made. The vocal range travels in the fragment
 * arguments and is read back when the presenter is created. The presenter then pushes filtered
 * lists and the blur state through the AnalyzeView methods. Row taps, and taps on the blur overlay
 * or the pro button, go back to the presenter, which opens dialogs or starts the purchase.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.adapter.RangeAdapter;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public class AnalyzeFragment extends BaseFragment implements AnalyzeView, RangeAdapter.OnRangeClickListener {

    /**
     * Bundle key shared by newInstance and providePresenter. Both must use the same key, or the
     * presenter is built with a null range.
     */
    private static final String VOCAL_RANGE = "VOCAL_RANGE";

    /**
     * Build the screen through this method rather than the constructor, so the range sits in the
     * arguments bundle that Android restores when the fragment is recreated.
     */
    public static AnalyzeFragment newInstance(VbVocalRange vocalRange) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VOCAL_RANGE, vocalRange);
        AnalyzeFragment fragment = new AnalyzeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rvArtistsRange)
    RecyclerView rvArtistRange;
    @BindView(R.id.mainAnalyzeContainer)
    LinearLayout mainAnalyzeContainer;
    @BindView(R.id.analyzeBlurContainer)
    ConstraintLayout analyzeBlurContainer;
    @BindView(R.id.ivBlurAnalyze)
    AppCompatImageView ivBlurAnalyze;
    @BindView(R.id.btnPro)
    AppCompatImageView btnPro;

    @InjectPresenter
    AnalyzePresenter analyzePresenter;

    @Inject
    ImageUtils imageUtils;

    /**
     * The adapter is created with this fragment as its click listener, so row clicks come back
     * through onPerformerClick and onSongClicked.
     */
    private RangeAdapter adapter = new RangeAdapter(this);

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_analyze;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvArtistRange.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArtistRange.setAdapter(adapter);
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return analyzePresenter;
    }

    /**
     * Only one list is expected to be non-null. If both are given the artists win, and if both are
     * null the adapter is left unchanged.
     */
    @Override
    public void updateArtistsOrSongs(List<Artist> artists, List<Song> songs) {
        if (artists != null) {
            adapter.updateArtists(artists);
        } else if (songs != null) {
            adapter.updateSongs(songs);
        }
    }

    @Override
    public void setupBlur(boolean showBlurContainer) {

        // The work runs in a global layout listener so the container has been measured before it
        // is drawn into a blur bitmap. The listener is not removed, so the chosen state is
        // reapplied on every later layout pass.
        mainAnalyzeContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!showBlurContainer) {
                // These null checks cover the listener firing after the view fields have been
                // cleared by unbinding.
                if (analyzeBlurContainer != null && mainAnalyzeContainer != null) {
                    analyzeBlurContainer.setVisibility(View.GONE);
                    mainAnalyzeContainer.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (analyzeBlurContainer != null) {
                if (this.mainAnalyzeContainer != null && ivBlurAnalyze != null) {
                    // The snapshot is taken while the container is still visible; only then is the
                    // container swapped for the overlay that shows the snapshot.
                    Bitmap blur = imageUtils.blur(this.mainAnalyzeContainer, 6);
                    this.mainAnalyzeContainer.setVisibility(View.GONE);
                    analyzeBlurContainer.setVisibility(View.VISIBLE);
                    ivBlurAnalyze.setImageBitmap(blur);
                    ivBlurAnalyze.getDrawable().setColorFilter(0x76FFFFFF, PorterDuff.Mode.MULTIPLY);
                }
            }

        });
    }

    /**
     * The overlay and the pro button start the same purchase flow.
     */
    @OnClick({R.id.analyzeBlurContainer, R.id.btnPro})
    public void onBtnProClicked() {
        analyzePresenter.handleButtonProClicked();
    }

    @ProvidePresenter
    AnalyzePresenter providePresenter() {
        // getArguments() is only non-null when the fragment was built through newInstance.
        VbVocalRange vocalRange = (VbVocalRange) getArguments().getSerializable(VOCAL_RANGE);
        return new AnalyzePresenter(vocalRange);
    }

    @Override
    public void onPerformerClick(Artist artist) {
        analyzePresenter.handlePerformerClicked(artist);
    }

    @Override
    public void onSongClicked(Song song) {
        analyzePresenter.handleSongClicked(song);
    }

    @Override
    public void setProButtonMargins(int topMargin) {
        // The cast needs btnPro's parent to be a ConstraintLayout. Only the top margin comes from
        // the argument; the other three margins are reset to zero.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) btnPro.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);
        btnPro.setLayoutParams(params);
    }
}
