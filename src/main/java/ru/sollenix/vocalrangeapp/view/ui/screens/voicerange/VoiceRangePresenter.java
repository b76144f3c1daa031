/*
 * Runs the voice-range screen: it requests microphone permission, starts a PitchDispatcher once
 * that is granted, and shows each detected pitch as a timed sample. Pitches go from the dispatcher
 * callback through the default EventBus to a main-thread subscriber, which forwards them to the
 * view state. Note picks from UserSetNoteEvent update both the view and finishVbVocalRange.
 * dispatcherState decides whether later lifecycle calls touch noteDispatcher. Done runs a
 * feature-lock check, and only the paid and ad-loaded paths save finishVbVocalRange; Back returns
 * the entry range.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.firebase.crash.FirebaseCrash;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.AudioSettings;
import ru.sollenix.vocaberry.sound.PitchDispatcher;
import ru.sollenix.vocaberry.sound.SoundSettingsStorage;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.drawable.VocalRangeChangedMessageEvent;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.model.dispatcher.DispatcherState;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public class VoiceRangePresenter extends BasePresenter<VoiceRangeTutorialView> implements LifecycleObserver {

    @Inject
    Context context;

    @Inject
    Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogic;

    @Inject
    SharedPrefs sharedPrefs;

    private PitchDispatcher noteDispatcher;
    /**
     * The lifecycle methods touch noteDispatcher only in PAUSED or STARTED, and both states are
     * reached only after it is built, so the earlier states leave it alone.
     */
    private DispatcherState dispatcherState = DispatcherState.NOT_INIT;
    private final VbVocalRange enterVbVocalRange;
    /**
     * Collects the user's low and high picks; it is saved only when the done flow succeeds.
     */
    private final VbVocalRange finishVbVocalRange;

    /**
     * A null range falls back to C_3..C_4. Because the presenter registers here, sticky events of
     * the subscribed types can arrive before any view attaches, and the view state handles the
     * view calls they produce. The isRegistered check avoids the exception EventBus throws on a
     * second registration.
     */
    VoiceRangePresenter(VbVocalRange vbVocalRange) {
        if (vbVocalRange != null) {
            this.enterVbVocalRange = vbVocalRange;
        } else {
            this.enterVbVocalRange = new VbVocalRange(NoteSign.C_3, NoteSign.C_4);
        }
        finishVbVocalRange = new VbVocalRange(enterVbVocalRange);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        // Nothing records until RECORD_AUDIO is granted, because the dispatcher starts only from
        // the grant callback.
        getViewState().requestPermissions(Manifest.permission.RECORD_AUDIO);
        getViewState().setVoiceRange(enterVbVocalRange);
        getViewState().setVoiceRangeIndicatorText(enterVbVocalRange.humanRangeTextIndicatorRes());
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    @Override
    protected void handleInventoryLoaded() {
    }

    @Override
    protected void handlePermissionsDenied() {

    }

    @Override
    protected void handlePermissionsGrantedSuccessfully(String... permissions) {
        // Only the first granted permission is examined.
        if (permissions[0].equals(Manifest.permission.RECORD_AUDIO)) {
            initNoteDispatcher();
        }
    }

    @Override
    protected void handlePermissionsGrantedError(Throwable error) {

    }

    /**
     * Moves dispatcherState through INITIALIZING and INITIALISED to STARTED. An exception while
     * reading settings, building the dispatcher or starting it leaves ERROR, which the next resume
     * or pause turns into a toast and finishing the activity.
     */
    private void initNoteDispatcher() {
        dispatcherState = DispatcherState.INITIALIZING;
        try {
            AudioSettings audioSettings = new SoundSettingsStorage(context).getAudioSettings();
            // The callback only posts an event stamped with wall-clock time and leaves all view
            // work to the main-thread subscriber.
            noteDispatcher = new PitchDispatcher(audioSettings, noteHz ->
                    EventBus.getDefault().post(new DispatcherNoteEvent(noteHz, System.currentTimeMillis())));

            dispatcherState = DispatcherState.INITIALISED;
            noteDispatcher.start();
            dispatcherState = DispatcherState.STARTED;
        } catch (Exception e) {
            dispatcherState = DispatcherState.ERROR;
            Log.e("DISPATCHER_PROBLEM", e.getMessage(), e);
        }
    }


    /**
     * Restarts only a paused dispatcher; states other than ERROR do nothing, so a resume before
     * permission is granted has no effect.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onOwnerResume() {
        switch (dispatcherState) {
            case PAUSED: {
                noteDispatcher.start();
                dispatcherState = DispatcherState.STARTED;
                break;
            }
            case ERROR: {
                getViewState().showToast(R.string.critical_error);
                getViewState().finishActivity();
                break;
            }
        }
    }

    /**
     * Pauses only a running dispatcher, so a repeated pause or a pause before start does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onOwnerPause() {
        switch (dispatcherState) {
            case STARTED: {
                noteDispatcher.pause();
                dispatcherState = DispatcherState.PAUSED;
                break;
            }
            case ERROR: {
                getViewState().showToast(R.string.critical_error);
                getViewState().finishActivity();
                break;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DispatcherNoteEvent event) {
       // The sample keeps the detection time carried by the event, not the time of delivery.
       getViewState().addVoiceToVoiceRangeView(new VoiceInMs(event.getVbNoteHz(), event.getCurrentTimeMs()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VocalRangeChangedMessageEvent event) {
        // Only the indicator text follows this event; finishVbVocalRange is not touched.
        getViewState().setVoiceRangeIndicatorText(event.vbVocalRange().humanRangeTextIndicatorRes());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSetNoteEvent event) {
        // Each pick updates both the view and finishVbVocalRange, so what is shown matches what is
        // saved; other types are ignored.
        switch (event.getType()) {
            case HIGH:
                getViewState().setHighNoteToView(event.getNote());
                finishVbVocalRange.setHighNote(event.getNote());
                break;
            case LOW:
                getViewState().setLowNoteToView(event.getNote());
                finishVbVocalRange.setLowNote(event.getNote());
                break;
        }
    }

    void handleBackButtonClicked() {
        // Returns the entry range, which discards the picks held in finishVbVocalRange.
        getViewState().addScreen(BaseActivity.Screen.MAIN, enterVbVocalRange);
    }


    void handleDoneButtonClicked() {
        // Each emission asks the view to check the purchase for getInAppId with the getNoAdsLocked
        // flag. Errors go to FirebaseCrash, and the subscription is disposed when the presenter is
        // destroyed.
        disposeOnDestroy(
                vocalRangeFeatureLockLogic.subscribe(
                        vocalRangeFeatureLockLogic -> getViewState().checkPurchase(vocalRangeFeatureLockLogic.getInAppId(),
                                vocalRangeFeatureLockLogic.getNoAdsLocked()
                        ),
                        FirebaseCrash::report));

    }

    @Override
    protected void handlePurchaseSuccess(String purchaseId) {
    }

    @Override
    protected void handlePurchaseError(String purchaseId, Exception e) {
    }

    @Override
    protected void handlePurchasePaid(String purchaseId) {
        sharedPrefs.setVocalRange(finishVbVocalRange);
        getViewState().addScreen(BaseActivity.Screen.MAIN, finishVbVocalRange);
    }

    @Override
    protected void handlePurchaseUnpaid(String purchaseId) {
        // handleAdsLoaded performs the same save and navigation as handlePurchasePaid.
        getViewState().showFullScreenAds();
    }

    @Override
    protected void handleAdsLoaded() {
        sharedPrefs.setVocalRange(finishVbVocalRange);
        getViewState().addScreen(BaseActivity.Screen.MAIN, finishVbVocalRange);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops the bus from holding and notifying the destroyed presenter.
            EventBus.getDefault().unregister(this);
        }
    }
}
