/*
 * Main screen with two modes, "your voice" and "analyze", shown as pages 0 and 1 of the main
 * pager, plus a bottom sheet holding a second pager whose pages 0 and 1 are the range filter and
 * general filter views. The activity keeps no screen state of its own: it forwards clicks and app
 * bar scroll offsets to MainPresenter and only redraws when the presenter calls the MainView
 * methods. The presenter is built from the VbVocalRange that start() puts in the intent under
 * "vocalRange". Colors and gradients come through the injected resourcesUtils, so injection must
 * be done before onCreate's body uses it.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import biz.laenger.android.vpbs.BottomSheetUtils;

import butterknife.BindView;
import butterknife.OnClick;

import co.revely.gradient.RevelyGradient;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.FilterViewPagerAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.MainViewPagerAdapter;
import ru.sollenix.vocalrangeapp.view.ui.custom.pager.UnscrollableViewPager;
import ru.sollenix.vocalrangeapp.view.ui.custom.pager.ViewPagerBottomSheetBehavior;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.MainCard;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;

public class MainActivity extends BaseActivity implements MainView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Main pager; page 0 is the your-voice content and page 1 the analyze content, switched
     * without animation by the mode setters.
     */
    @BindView(R.id.mainViewPager) UnscrollableViewPager viewPager;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Pager inside the bottom sheet; page 0 shows the range filter and page 1 the general filter.
     */
    @BindView(R.id.viewPagerAnalyze) UnscrollableViewPager viewPagerAnalyze;
    @BindView(R.id.btnYourVoice) LinearLayout btnYourVoice;
    @BindView(R.id.ivYourVoice) AppCompatImageView ivYourVoice;
    @BindView(R.id.tvYourVoice) AppCompatTextView tvYourVoice;
    @BindView(R.id.ivAnalyze) AppCompatImageView ivAnalyze;
    @BindView(R.id.tvAnalyse) AppCompatTextView tvAnalyse;
    /**
     * Bottom sheet container; its ViewPagerBottomSheetBehavior is looked up on each expand,
     * collapse or filter click rather than kept in a field.
     */
    @BindView(R.id.analyzeBottomSheetPeek) LinearLayout analyzeBottomSheetPeek;
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.llContentTypeOfVoice) LinearLayout llContentTypeOfVoice;
    @BindView(R.id.llContentRange) LinearLayout llContentRange;
    @BindView(R.id.llContentDifference) LinearLayout llContentDifference;
    /**
     * The field name differs from its id: btnSortFilter in the layout and in onViewClicked is the
     * range filter button.
     */
    @BindView(R.id.btnSortFilter) LinearLayout btnRangeFilter;
    @BindView(R.id.btnGeneralFilter) LinearLayout btnGlobalFilter;
    @BindView(R.id.ivRangeFilter) AppCompatImageView ivRangeFilter;
    @BindView(R.id.ivGlobalFilter) AppCompatImageView ivGlobalFilter;
    @BindView(R.id.btnAnalyzePerformers) AppCompatTextView btnAnalyzePerformers;
    @BindView(R.id.btnAnalyzeSongs) AppCompatTextView btnAnalyzeSongs;
    @BindView(R.id.btnPro) AppCompatImageView btnPro;
    @BindView(R.id.cardDifference) CardView cardDifference;
    @BindView(R.id.cardTypeOfVoice) CardView cardTypeOfVoice;
    @BindView(R.id.cardRange) CardView cardRange;
    @BindView(R.id.cardScrollView) HorizontalScrollView cardScrollView;
    @BindView(R.id.cardsContainer) LinearLayout cardsContainer;
    @BindView(R.id.tvTypeOfVoice) AppCompatTextView tvTypeOfVoice;
    @BindView(R.id.tvOctave) AppCompatTextView tvOctave;
    @BindView(R.id.tvSemitones) AppCompatTextView tvSemitones;
    @BindView(R.id.tvLowNote) AppCompatTextView tvLowNote;
    @BindView(R.id.tvHighNote) AppCompatTextView tvHighNote;
    /**
     * Set by Moxy through MainActivity$$PresentersBinder, not by the constructor.
     */
    @InjectPresenter MainPresenter presenter;
    @Inject ResourcesUtils resourcesUtils;
    @Inject DensityUtil densityUtil;

    /**
     * Stores the range under "vocalRange", the key providePresenter reads back. NEW_TASK with
     * CLEAR_TASK ends the current task so this activity becomes its only one, and NEW_TASK also
     * lets a non-activity context start it.
     */
    public static void start(Context context, VbVocalRange vbVocalRange) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("vocalRange", vbVocalRange);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public void inject() {
        // Fills resourcesUtils and densityUtil; see MainActivity_MembersInjector for how the
        // fields are set.
        applicationComponent().inject(this);
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        // Dropping the window background means the window paints nothing beneath the activity's
        // own layout.
        getWindow().setBackgroundDrawable(null);
        // Needs resourcesUtils and the bound card layouts, so it has to run after super.onCreate.
        setupBackgroundsForCards();
        // From here on every app bar scroll step reaches onOffsetChanged and then the presenter.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void setupFragments(VbVocalRange vbVocalRange) {
        // The adapter gets the range so the pages can show it; which page is visible is decided
        // later by setYourVoiceMode or setAnalyzeMode.
        viewPager.setAdapter(new MainViewPagerAdapter(this.getSupportFragmentManager(), vbVocalRange));
    }

    @Override
    public void setPerformersFilter() {
        // Exactly one of the two analyze buttons takes the highlight color; setSongsFilter swaps
        // the pair.
        btnAnalyzePerformers.setTextColor(resourcesUtils.getColor(R.color.colorCurrentTick));
        btnAnalyzeSongs.setTextColor(resourcesUtils.getColor(R.color.colorButtonTextUnselected));
    }

    @Override
    public void setSongsFilter() {
        btnAnalyzePerformers.setTextColor(resourcesUtils.getColor(R.color.colorButtonTextUnselected));
        btnAnalyzeSongs.setTextColor(resourcesUtils.getColor(R.color.colorCurrentTick));
    }

    @Override
    public void setRangeFilter(RangeFilterType type) {
        // Highlights the range filter button, dims the general one and shows analysis page 0;
        // false switches pages with no scroll animation.
        ivRangeFilter.setImageResource(R.drawable.ic_range_filter_selected);
        btnRangeFilter.setBackgroundResource(R.drawable.button_selected);
        ivGlobalFilter.setImageResource(R.drawable.ic_filter_unselected);
        btnGlobalFilter.setBackgroundResource(R.drawable.button_unselected);
        viewPagerAnalyze.setCurrentItem(0, false);
    }

    @Override
    public void setGeneralFilter() {
        // Mirror of setRangeFilter: general filter highlighted, analysis page 1 shown.
        ivRangeFilter.setImageResource(R.drawable.ic_range_filter_unselected);
        btnRangeFilter.setBackgroundResource(R.drawable.button_unselected);
        ivGlobalFilter.setImageResource(R.drawable.ic_filter_selected);
        btnGlobalFilter.setBackgroundResource(R.drawable.button_selected);
        viewPagerAnalyze.setCurrentItem(1, false);
    }

    @Override
    public void calculateButtonsHeight() {
        // Posting waits until the button has been laid out; calling getHeight directly during
        // setup could return 0 because no layout pass has run yet.
        btnYourVoice.post(() -> presenter.handleButtonHeightCalculated(btnYourVoice.getHeight()));
    }

    @Override
    public void expandBottomSheet() {
        ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(analyzeBottomSheetPeek);
        // setState is only called when the sheet is not already expanded, so repeated requests
        // leave it alone.
        if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void collapseBottomSheet() {
        ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(analyzeBottomSheetPeek);
        // Same guard as expandBottomSheet, for the collapsed state.
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setupAnalyzeFragments() {
        viewPagerAnalyze.setAdapter(new FilterViewPagerAdapter(this.getSupportFragmentManager()));
        // Wiring the bottom sheet to the pager is posted so it runs once the pager and its new
        // adapter are attached and laid out.
        viewPagerAnalyze.post(() -> BottomSheetUtils.setupViewPager(viewPagerAnalyze));
    }

    private void setupBackgroundsForCards() {
        // Each card's content layout gets the gradient described by its MainCard value.
        setGradientToView(MainCard.TYPE_OF_VOICE, llContentTypeOfVoice);
        setGradientToView(MainCard.RANGE, llContentRange);
        setGradientToView(MainCard.DIFFERENCE, llContentDifference);
    }

    private void setGradientToView(MainCard mainCard, View view) {
        // Resolves the card's color resource into an int array through resourcesUtils, then uses
        // the card's angle and offsets unchanged.
        setGradientToView(mainCard.getGradientAngle(), resourcesUtils.getColors(mainCard.getColorRes()), mainCard.getOffsets(), view);
    }

    private void setGradientToView(float angle, int[] colors, float[] offsets, View view) {
        // Builds a linear gradient at the given angle, with each offset placing a color stop, and
        // sets it as the view's background.
        RevelyGradient
                .linear()
                .angle(angle)
                .colors(colors)
                .offsets(offsets)
                .onBackgroundOf(view);
    }

    @OnClick({R.id.btnAnalyse, R.id.btnSetManually, R.id.btnAnalyzePerformers, R.id.btnSortFilter, R.id.btnShare,
            R.id.btnAnalyzeSongs, R.id.btnPro, R.id.btnGeneralFilter, R.id.btnYourVoice, R.id.btnRepeat})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch. The two filter buttons also pass the
        // bottom sheet's current state, so the presenter can decide whether the sheet should open
        // or close.
        switch (view.getId()) {
            case R.id.btnAnalyse:
                presenter.handleButtonAnalyzeClicked();
                break;
            case R.id.btnSetManually:
                presenter.handleButtonSetManuallyClicked();
                break;
            case R.id.btnAnalyzePerformers:
                presenter.handleButtonAnalyzePerformersClicked();
                break;
            case R.id.btnSortFilter:
                presenter.handleButtonSortFilterClicked(ViewPagerBottomSheetBehavior.from(analyzeBottomSheetPeek).getState());
                break;
            case R.id.btnShare:
                presenter.handleButtonShareClicked();
                break;
            case R.id.btnAnalyzeSongs:
                presenter.handleButtonAnalyzeSongsClicked();
                break;
            case R.id.btnPro:
                presenter.handleButtonProClicked();
                break;
            case R.id.btnGeneralFilter:
                presenter.handleButtonGeneralFilterClicked(ViewPagerBottomSheetBehavior.from(analyzeBottomSheetPeek).getState());
                break;
            case R.id.btnYourVoice:
                presenter.handleButtonYourVoiceClicked();
                break;
            case R.id.btnRepeat:
                presenter.handleButtonRepeatClicked();
                break;
        }
    }

    @Override
    public void setOffsetForCards(int topOffset) {
        // Only the top padding is set; the left, right and bottom padding are reset to 0 each
        // time.
        cardsContainer.setPadding(0, topOffset, 0, 0);
    }

    @Override
    public void setYourVoiceMode() {
        // Your-voice mode highlights the microphone tab, dims the analyze tab, hides the bottom
        // sheet entirely and shows main page 0.
        ivYourVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_micro_yellow));
        tvYourVoice.setTextColor(getResources().getColor(R.color.colorCurrentTick));
        ivAnalyze.setImageDrawable(getResources().getDrawable(R.drawable.ic_analyze_transparent));
        tvAnalyse.setTextColor(getResources().getColor(R.color.colorTextTransparent));
        analyzeBottomSheetPeek.setVisibility(View.GONE);
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void setAnalyzeMode() {
        // Analyze mode is the reverse: analyze tab highlighted, bottom sheet shown again and main
        // page 1 selected.
        ivYourVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_transparent));
        tvYourVoice.setTextColor(getResources().getColor(R.color.colorTextTransparent));
        ivAnalyze.setImageDrawable(getResources().getDrawable(R.drawable.ic_analyze_yellow));
        tvAnalyse.setTextColor(getResources().getColor(R.color.colorCurrentTick));
        analyzeBottomSheetPeek.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(1, false);
    }

    @Override
    public void setProButtonVisibility(Boolean shouldShowProButton) {
        // The Boolean is unboxed here, so a null argument throws a NullPointerException.
        if (shouldShowProButton) {
            btnPro.setVisibility(View.VISIBLE);
        } else {
            btnPro.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTypeOfVoice(int typeofVoiceRes) {
        // The argument is a string resource id, not text; setText(int) loads the string, and an id
        // that does not exist throws Resources.NotFoundException.
        tvTypeOfVoice.setText(typeofVoiceRes);
    }

    @Override
    public void setRange(String lowNoteString, String highNoteString) {
        tvLowNote.setText(lowNoteString);
        tvHighNote.setText(highNoteString);
    }

    @Override
    public void setDifference(String octavesString, String semitonesString) {
        tvOctave.setText(octavesString);
        tvSemitones.setText(semitonesString);
    }

    @ProvidePresenter
    public MainPresenter providePresenter() {
        // Reads the range that start() stored; if the activity was launched some other way the
        // extra is absent and null is passed to the presenter.
        VbVocalRange vbVocalRange = (VbVocalRange) getIntent().getSerializableExtra("vocalRange");
        return new MainPresenter(vbVocalRange);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 when fully expanded and down to minus the total scroll range when
        // collapsed. For example, with a range of 300, an offset of -150 means the bar is halfway
        // collapsed.
        presenter.notifyAppBarOffsetChanged(offset, appBarLayout.getTotalScrollRange());
    }
}
