/*
 * Runs the vocal-range tutorial: a ViewPager steps through optional video pages and pages where
 * the user sets the lowest and highest note of their voice, while a pitch dispatcher, built once
 * the microphone permission is granted, posts detected notes over EventBus. The note pages report
 * the user's choices back through sticky UserSetNoteEvent messages, which fill lowNote and
 * highNote. On the last page, Next stores the range if at least one note was set and stops the
 * dispatcher. It then opens the main screen, after a purchase check and possibly a full-screen ad
 * when the screen was not opened as a first start. Headset plug broadcasts are relayed as sticky
 * HeadSetStateEvent posts while the activity is resumed.
 */
package ru.sollenix.vocalrangeapp.view.tutorial;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.gc.materialdesign.views.ButtonFlat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.rd.PageIndicatorView;

import icepick.Icepick;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.C;
import ru.sollenix.vocaberry.domain.firebase.FbExercise;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbUserData;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.repository.UserDataRepository;
import ru.sollenix.vocaberry.sound.AudioSettings;
import ru.sollenix.vocaberry.sound.PitchDispatcher;
import ru.sollenix.vocaberry.sound.SoundSettingsStorage;
import ru.sollenix.vocaberry.utils.HeadSetStateEvent;
import ru.sollenix.vocaberry.view.AnalyticEvents;
import ru.sollenix.vocaberry.view.tutorial.dialog.DeviceIsNotSupportedDialog;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.HighNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.LowNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.VideoTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.util.PreferenceUtil;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

public class StartTutorialActivity extends AppCompatActivity {

    /**
     * Intent extra key read in onCreate; a missing extra counts as a first start.
     */
    private static final String FIRST_START = "FIRST_START";
    /**
     * Built only after RECORD_AUDIO is granted, and stays null if construction throws; onStart and
     * onStop start and stop it with the activity's visibility.
     */
    private PitchDispatcher noteDispatcher;
    /**
     * Set from UserSetNoteEvent and null until the user picks a note, in which case C_3 is used
     * for the low end and C_4 for the high end.
     */
    private NoteSign lowNote;
    private NoteSign highNote;
    private ButtonFlat nextButton;
    private FirebaseAnalytics analytics;
    private MusicIntentReceiver myReceiver;
    /**
     * Non-null only after the dispatcher failed to build; onStart then skips restarting the
     * dispatcher.
     */
    private DeviceIsNotSupportedDialog dialog;
    private ButtonFlat backButton;
    private Billing billing;

    /**
     * Filled by the members injector during onCreate, and subscribed on the last page to learn
     * whether the no-ads feature is locked.
     */
    @Inject
    Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable;

    /**
     * When true, finishing the tutorial goes straight to the main screen with no purchase check or
     * ad.
     */
    boolean firstStart = true;


    /**
     * Launches the tutorial; isFirstStart decides whether finishing it may go through billing and
     * a full-screen ad.
     */
    public static void start(Context context, boolean isFirstStart) {
        Intent intent = new Intent(context, StartTutorialActivity.class);
        intent.putExtra(FIRST_START, isFirstStart);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any listener is set up, so the click handlers see the final value.
        firstStart = getIntent().getBooleanExtra(FIRST_START, true);

        // Injection has to come before any use of vocalRangeFeatureLockLogicObservable.
        App.instance().getApplicationComponent().inject(this);
        setContentView(R.layout.activity_tutorial);
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Started here and stopped in onDestroy, so billing spans the whole activity lifetime.
        billing = new Billing(this);
        billing.start();
        analytics = FirebaseAnalytics.getInstance(this);

        ViewPager viewPager = findViewById(R.id.viewpager);
        nextButton = findViewById(R.id.nextButton);
        backButton = findViewById(R.id.backButton);
        // The adapter reads lowNote and highNote when it is built, and both are still null here,
        // so the note pages start at C_3 and C_4.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    backButton.setVisibility(View.GONE);
                    nextButton.setText(getString(R.string.next));
                } else if (position != viewPagerAdapter.getCount() - 1) {
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setText(getString(R.string.next));
                } else {
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setText(getString(R.string.done));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        nextButton.setOnClickListener(v -> {
            int i = viewPager.getCurrentItem();
            // Only on the last page does Next finish the tutorial; on any other page it moves
            // forward one page.
            if (i == viewPagerAdapter.getCount() - 1) {

                SharedPreferences sharedPreferences = getSharedPreferences("SHARED_SETTINGS", MODE_PRIVATE);
                // The range is saved and reported only if the user set at least one note, and a
                // missing end takes its default: a chosen low note with no high note is saved with
                // C_4 as the high end.
                if (lowNote != null || highNote != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Clears the flag marking that no vocal range has been set.
                    editor.putBoolean("VOCAL_RANGE_WASNT_SET", false);
                    editor.apply();
                    if (lowNote == null) {
                        lowNote = NoteSign.C_3;
                    }
                    if (highNote == null) {
                        highNote = NoteSign.C_4;
                    }
                    UserDataRepository dataRepository = new UserDataRepository(this);
                    dataRepository.putCourseUserData(new VbUserData(new VbVocalRange(lowNote, highNote)));
                    AnalyticEvents analyticEvents = new AnalyticEvents(analytics);
                    analyticEvents.sendChangeVoiceRangeEvent(new VbVocalRange(lowNote, highNote));
                }
                // Built even when nothing was set, so the main screen always receives a range, C_3
                // to C_4 by default.
                VbVocalRange range = new VbVocalRange(
                        lowNote != null ? lowNote : NoteSign.C_3,
                        highNote != null ? highNote : NoteSign.C_4
                );
                // Null when the dispatcher could not be built.
                if (noteDispatcher != null) {
                    noteDispatcher.stop();
                }

                if (!firstStart) {
                    // Each emission of the lock logic runs a purchase check for
                    // C.ADS.ALL_PURCHASE_IN_VOCALRANGE, passing whether no-ads is locked. A paid
                    // result opens the main screen at once. An unpaid result shows a loading
                    // dialog and opens the main screen only from the full-screen ad's callback.
                    // Subscription errors go to FirebaseCrash.
                    vocalRangeFeatureLockLogicObservable
                            .subscribe(logic -> {
                                        billing.checkIsPurchased(C.ADS.ALL_PURCHASE_IN_VOCALRANGE, new PaymentListener() {
                                            @Override
                                            public void paid() {
                                                startMainActivity(range);
                                            }

                                            @Override
                                            public void unpaid() {
                                                if (!firstStart) {
                                                    LoadingAdDialog loadingAdDialog = new LoadingAdDialog(StartTutorialActivity.this);
                                                    loadingAdDialog.show();
                                                    AdsController.getAdsController(StartTutorialActivity.this, loadingAdDialog)
                                                            .showFullScreenAds(() -> startMainActivity(range));
                                                } else {
                                                    startMainActivity(range);
                                                }
                                            }
                                        }, logic.getNoAdsLocked());
                                    }
                                    , FirebaseCrash::report);

                } else {
                    // A first start skips billing and ads entirely.
                    startMainActivity(range);
                }
            } else {
                viewPager.setCurrentItem(++i);
            }
        });

        backButton.setOnClickListener(v -> {
            int i = viewPager.getCurrentItem();
            // Back does nothing on the first page, where it is also hidden.
            if (i != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setViewPager(viewPager);
        myReceiver = new MusicIntentReceiver();

        // The dispatcher needs RECORD_AUDIO, so when it is missing, building it waits for
        // onRequestPermissionsResult with request code 0.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            initNoteDispatcher();
        }

    }

    /**
     * Finishes this activity before starting MainActivity, so the tutorial is not left on the back
     * stack beneath the main screen.
     */
    final void startMainActivity(VbVocalRange range) {
        finish();
        MainActivity.start(StartTutorialActivity.this, range);
    }

    /**
     * Reads the stored audio settings and starts a dispatcher that posts each detected note,
     * stamped with the current time, as a DispatcherNoteEvent. If the constructor or start throws
     * IllegalArgumentException, a dialog is shown instead. Its callback reports the settings and
     * the error to analytics and closes the tutorial.
     */
    private void initNoteDispatcher() {
        AudioSettings audioSettings = new SoundSettingsStorage(this).getAudioSettings();
        try {
            noteDispatcher = new PitchDispatcher(audioSettings,
                    note -> EventBus.getDefault().post(new DispatcherNoteEvent(note, System.currentTimeMillis())));
            noteDispatcher.start();
        } catch (IllegalArgumentException e) {
            Log.e("DISPATCHER_PROBLEM", e.getMessage(), e);

            dialog = new DeviceIsNotSupportedDialog(this, () -> {
                new AnalyticEvents(analytics).sendDeviceIsNotSupported(audioSettings, e);
                finish();
            });
            dialog.show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0:
                // A denied request, or a cancelled one with empty results, shows a toast and
                // closes the tutorial, since note detection cannot run without the permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initNoteDispatcher();
                } else {
                    Toast.makeText(this, R.string.cannot_work_without_headset, Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }

    /**
     * Sticky, so a note posted before this activity registers in onStart is still delivered on
     * registration. Any set note enables Next, and the event type picks which end of the range it
     * updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSetNoteEvent event) {
        nextButton.setEnabled(true);
        switch (event.getType()) {

            case LOW:
                lowNote = event.getNote();
                break;
            case HIGH:
                highNote = event.getNote();
                break;
        }
    }

    @Override
    public void onResume() {
        // Registered only between onResume and onPause, so headset changes while paused are not
        // relayed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(myReceiver, filter);
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterReceiver(myReceiver);
        super.onPause();
    }

    /**
     * Restarts the dispatcher that onStop stopped. It stays null when permission has not been
     * granted yet or construction failed, and one that failed to start shows the dialog instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so note events reach this activity only
        // while it is visible.
        EventBus.getDefault().register(this);
        if (noteDispatcher != null && dialog == null) {
            noteDispatcher.start();
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (noteDispatcher != null) {
            noteDispatcher.stop();
        }

        // Dismissing the dialog leaves the field non-null, so later onStart calls keep skipping
        // the dispatcher.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        billing.stop();
        super.onDestroy();
    }

    /**
     * Maps the broadcast's state extra: 0 posts UNPLUGGED and 1 posts PLUGGED. Any other value,
     * including a missing extra read as -1, posts nothing. The posts are sticky, so subscribers
     * that register later still receive the last state.
     */
    private class MusicIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        EventBus.getDefault().postSticky(new HeadSetStateEvent(HeadSetStateEvent.State.UNPLUGGED));
                        break;
                    case 1:
                        EventBus.getDefault().postSticky(new HeadSetStateEvent(HeadSetStateEvent.State.PLUGGED));
                        break;
                }
            }
        }
    }

    /**
     * Holds either four pages (video, low note, video, high note) or only the two note pages when
     * the video pages were marked not to be shown again. The list is fixed at construction, so
     * getCount never changes for this adapter.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            List<Fragment> fragments = new ArrayList<>();
            fragments.addAll(Arrays.asList(
                    VideoTutorialFragment.newInstance(
                            getResources().getString(R.string.define_the_lowest_note_of_your_voice),
                            getResources().getString(R.string.press_play_and_we_will_show_how),
                            R.raw.low_note_example),
                    LowNoteTutorialFragment.newInstance(
                            lowNote == null ? NoteSign.C_3 : lowNote),
                    VideoTutorialFragment.newInstance(
                            getResources().getString(R.string.define_the_highest_note_of_your_voice),
                            getResources().getString(R.string.press_play_and_we_will_show_how),
                            R.raw.high_note_example),
                    HighNoteTutorialFragment.newInstance(
                            highNote == null ? NoteSign.C_4 : highNote)));

            if (PreferenceUtil.dontShowAgain(
                    PreferenceUtil.PreferenceUtilEnum.DONT_SHOW_AGAIN_VIDEO,
                    getApplication())) {
                fragments = Stream.of(fragments)
                        .filter(f -> !(f instanceof VideoTutorialFragment))
                        .collect(Collectors.toList());
            }
            this.fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }


    private void logStartExerciseEvent(FirebaseAnalytics analytics, FbExercise exercise) {
        Bundle bundleExercise = new Bundle();
        bundleExercise.putString("guid", exercise.getGuid());
        bundleExercise.putString("type", exercise.type().name());
        bundleExercise.putString("name", exercise.getTextByLangCode("en").getName());
        bundleExercise.putString("repeat", String.valueOf(exercise.hasAttempt()));
        analytics.logEvent("start_exercise", bundleExercise);
    }

    /**
     * Icepick writes any annotated fields into the same bundle that onCreate restores from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
