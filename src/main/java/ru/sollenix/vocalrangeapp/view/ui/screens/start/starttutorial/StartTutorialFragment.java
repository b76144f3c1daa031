/*
 * Shows the first-run tutorial as a swipeable pager and leaves all decisions to
 * StartTutorialPresenter. Page swipes and back/next clicks become presenter calls, and the
 * presenter drives the fragment back through the StartTutorialView methods: button visibility,
 * text and enabled state, the current page, the unsupported-device dialog and full-screen ads. The
 * firstStart flag travels from newInstance through the fragment arguments into the presenter's
 * constructor. The presenter is also registered as an observer of this fragment's lifecycle from
 * onViewCreated until onDestroy.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.view.tutorial.button.CustomFontButtonFlat;
import ru.sollenix.vocaberry.view.tutorial.dialog.DeviceIsNotSupportedDialog;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.adapter.StartViewPagerAdapter;

public class StartTutorialFragment extends BaseFragment implements StartTutorialView, ViewPager.OnPageChangeListener {

    @BindView(R.id.backButton)
    CustomFontButtonFlat backButton;
    @BindView(R.id.nextButton)
    CustomFontButtonFlat nextButton;
    @InjectPresenter
    StartTutorialPresenter startTutorialPresenter;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    private DeviceIsNotSupportedDialog deviceIsNotSupportedDialog;

    private static final String FIRST_START = "FIRST_START";

    /**
     * The flag goes into the arguments Bundle because Android restores a fragment's arguments when
     * it recreates the fragment, whereas a plain field would be lost.
     */
    public static StartTutorialFragment newInstance(boolean firstStart) {
        Bundle args = new Bundle();
        args.putBoolean(FIRST_START, firstStart);
        StartTutorialFragment fragment = new StartTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager fires this for user swipes and for the animated jumps made by
        // setCurrentViewPagerItem, so the presenter is told about every page change.
        startTutorialPresenter.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return startTutorialPresenter;
    }

    @ProvidePresenter
    public StartTutorialPresenter provideStartTutorialPresenter() {
        // Defaults to true when the fragment has no arguments or the key is absent. For example, a
        // fragment built with the plain constructor is treated as a first run.
        boolean firstStart = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstStart = bundle.getBoolean(FIRST_START, true);
        }
        return new StartTutorialPresenter(firstStart);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog is built here because it needs the attached Context. Until this runs, the
        // null checks below make show and dismiss calls do nothing.
        deviceIsNotSupportedDialog = new DeviceIsNotSupportedDialog(getContext(), () -> startTutorialPresenter.onDeviceIsNotSupportedDialogDismissed());
        // Registering here lets the presenter react to this fragment's lifecycle events. The
        // matching removal is in onDestroy.
        getLifecycle().addObserver(startTutorialPresenter);
    }

    @Override
    public void setBackButtonVisibility(boolean visible) {
        if (visible) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden back button gives up its space in the
            // layout.
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNextButtonText(String text) {
        nextButton.setText(text);
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void setCurrentViewPagerItem(int currentViewPagerItem) {
        viewpager.setCurrentItem(currentViewPagerItem, true);
    }

    @Override
    public void initViewPager() {
        final StartViewPagerAdapter adapter = new StartViewPagerAdapter(getChildFragmentManager());
        // The adapter is set before the listener and the indicator are attached, so the indicator
        // and the presenter both see the real page count. The presenter receives that count last
        // and can use it to tell which page is final.
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
        pageIndicatorView.setViewPager(viewpager);
        startTutorialPresenter.onViewPagerInitialized(adapter.getCount());
    }

    @Override
    public void showDeviceIsNotSupported() {
        if (deviceIsNotSupportedDialog != null) {
            deviceIsNotSupportedDialog.show();
        }
    }

    @Override
    public void dismissDeviceIsNotSupportedDialog() {
        if (deviceIsNotSupportedDialog != null) {
            deviceIsNotSupportedDialog.dismiss();
        }
    }

    @Override
    public void showFullScreenAds() {
        // The loading dialog is shown at once and handed to AdsController. The presenter continues
        // only when handleAdsLoaded is called back.
        LoadingAdDialog loadingAdDialog = new LoadingAdDialog(getContext());
        loadingAdDialog.show();
        AdsController.getAdsController(getContext(), loadingAdDialog).showFullScreenAds(() -> startTutorialPresenter.handleAdsLoaded());
    }

    /**
     * The dialog belongs to this view's context, so it goes with the view.
     */
    @Override
    public void onDestroyView() {
        dismissDeviceIsNotSupportedDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer registration made in onViewCreated.
        getLifecycle().removeObserver(startTutorialPresenter);
    }

    @OnClick({R.id.backButton, R.id.nextButton})
    public void onViewClicked(View view) {
        // Both buttons share this handler through the generated binding. Any other view id falls
        // through the switch and is ignored.
        switch (view.getId()) {
            case R.id.backButton:
                startTutorialPresenter.handleBackButtonClicked();
                break;
            case R.id.nextButton:
                startTutorialPresenter.handleNextButtonClicked();
                break;
        }
    }
}
