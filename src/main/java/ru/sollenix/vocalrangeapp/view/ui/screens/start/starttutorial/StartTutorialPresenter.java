/*
 * Drives a multi-page start tutorial that captures the user's vocal range from the microphone.
 * When the view first attaches, the presenter asks for RECORD_AUDIO. Once that is granted, it
 * starts a PitchDispatcher that posts each detected frequency on EventBus, and only then tells the
 * view to build its pager. dispatcherState tracks the dispatcher, so lifecycle pause and resume
 * stop and restart it, and an earlier failure shows the unsupported-device dialog again. Notes the
 * user picks arrive as UserSetNoteEvent. On the last page, Next saves the range and the don't-show
 * flag, then either hands the range to the interactor or checks for a purchase.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.firebase.analytics.FirebaseAnalytics;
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
import ru.sollenix.vocaberry.view.AnalyticEvents;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.model.dispatcher.DispatcherState;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public class StartTutorialPresenter extends BasePresenter<StartTutorialView>
        implements StartInteractor.StartInteractorListener, LifecycleObserver {

  @Inject
  Context context;
  @Inject
  StartInteractor interactor;
  @Inject
  Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable;
  @Inject
  SharedPrefs sharedPrefs;

  /**
   * Null until the user picks a note of that type; a non-null value marks that side as changed on
   * the last page.
   */
  private NoteSign lowNote;
  private NoteSign highNote;

  private PitchDispatcher noteDispatcher;
  /**
   * Moves NOT_INIT, INITIALIZING, INITIALISED, STARTED, and then between STARTED and PAUSED; ERROR
   * is final once it is set.
   */
  private DispatcherState dispatcherState = DispatcherState.NOT_INIT;
  private Exception dispatcherException;
  private AudioSettings audioSettings;

  private final boolean firstStart;
  private boolean dontShowTutorialVideoAgain;
  /**
   * Holds C_3 to C_4 from the start and is changed in place, so any side the user never picks
   * keeps that default.
   */
  private final VbVocalRange vbVocalRange = new VbVocalRange(NoteSign.C_3, NoteSign.C_4);
  /**
   * Stays 0 until the view reports its page count, so before that no position can match the
   * last-page checks.
   */
  private int itemCount = 0;
  private int currentViewPagerPosition = 0;
  private AnalyticEvents analyticEvents;

  StartTutorialPresenter(boolean firstStart) {
    this.firstStart = firstStart;
    // The constructor body reads sharedPrefs, interactor and context, so these injected fields
    // must already be set when it runs.
    dontShowTutorialVideoAgain = sharedPrefs.dontShowAgain();
    // The isRegistered guard avoids a duplicate registration; onDestroy undoes this and the
    // interactor subscription.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    interactor.subscribe(this);
    analyticEvents = new AnalyticEvents(FirebaseAnalytics.getInstance(context));
  }

  @Override
  protected void onFirstViewAttach() {
    getViewState().requestPermissions(Manifest.permission.RECORD_AUDIO);
  }

  @Override
  protected void inject() {
    InjectionManager.INSTANCE.getStartComponent().inject(this);
  }

  /**
   * With itemCount 3: position 0 hides Back and shows "next", 1 shows Back with "next", and 2
   * shows Back with "done". With itemCount 1, position 0 takes the first branch and shows "next".
   */
  void onPageSelected(int position) {
    currentViewPagerPosition = position;
    if (position == 0) {
      getViewState().setBackButtonVisibility(false);
      getViewState().setNextButtonText(context.getString(R.string.next));
    } else if (position == itemCount - 1) {
      getViewState().setBackButtonVisibility(true);
      getViewState().setNextButtonText(context.getString(R.string.done));
    } else {
      getViewState().setBackButtonVisibility(true);
      getViewState().setNextButtonText(context.getString(R.string.next));
    }
  }

  void onViewPagerInitialized(int itemCount) {
    this.itemCount = itemCount;
  }

  /**
   * Any note event enables Next, but only the LOW and HIGH types change the stored notes.
   */
  public void onSetNote(UserSetNoteEvent event) {
    getViewState().setNextButtonEnabled(true);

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
  public void onDontShowAgainTutorialVideoSet(boolean dontShowAgain) {
    dontShowTutorialVideoAgain = dontShowAgain;
  }

  void onDeviceIsNotSupportedDialogDismissed() {
    // dispatcherException and audioSettings come from the failed initNoteDispatcher call;
    // audioSettings stays null if reading the settings is what threw.
    analyticEvents.sendDeviceIsNotSupported(audioSettings, dispatcherException);
    getViewState().finishActivity();
  }

  void handleBackButtonClicked() {
    // On the first page Back does nothing.
    if (currentViewPagerPosition != 0) {
      getViewState().setCurrentViewPagerItem(currentViewPagerPosition - 1);
    }
  }

  /**
   * EventBus delivers on the main thread, so the view calls in onSetNote run on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserSetNoteEvent(UserSetNoteEvent event) {
    onSetNote(event);
  }

  @Override
  protected void handleAdsLoaded() {
    interactor.onAdsLoaded(vbVocalRange);
  }

  void handleNextButtonClicked() {
    // Only the last page finishes the tutorial; on any other page Next advances one page, e.g.
    // from 2 to 3 when itemCount is 4.
    if (currentViewPagerPosition == itemCount - 1) {
      //устанавливаем значения границ
      if (lowNote != null) {
        vbVocalRange.setLowNote(lowNote);
      }
      if (highNote != null) {
        vbVocalRange.setHighNote(highNote);
      }
      // The analytics event and the saved range are only produced when the user picked at least
      // one note. The don't-show flag is saved in every case.
      if (lowNote != null || highNote != null) {
        analyticEvents.sendChangeVoiceRangeEvent(vbVocalRange);
      }
      if (lowNote != null || highNote != null) {
        //если значения поставлены хоть на одном экране tutorial'a
        //то устанавливаем все свойства одним разом
        if (lowNote == null) {
          // These defaults only fill the fields. vbVocalRange already holds C_3 or C_4 for any
          // side that was not picked.
          lowNote = NoteSign.C_3;
        }
        if (highNote == null) {
          highNote = NoteSign.C_4;
        }
        sharedPrefs.setVocalRange(vbVocalRange);
      }
      sharedPrefs.setDontShowAgain(dontShowTutorialVideoAgain);

      // On first start, the range goes straight to the interactor. Otherwise the view first checks
      // the in-app purchase, using the latest lock logic, and the subscription is disposed with
      // the presenter.
      if (firstStart) {
        interactor.onRangeSet(vbVocalRange);
      } else {
        disposeOnDestroy(vocalRangeFeatureLockLogicObservable.subscribe(
            vocalRangeFeatureLockLogic -> getViewState().checkPurchase(
                vocalRangeFeatureLockLogic.getInAppId(),
                vocalRangeFeatureLockLogic.getNoAdsLocked()
            ),
            FirebaseCrash::report
        ));
      }
    } else {
      getViewState().setCurrentViewPagerItem(currentViewPagerPosition + 1);
    }
  }

  @Override
  protected void handlePurchaseSuccess(String inAppId) {
  }

  @Override
  protected void handlePurchaseError(String inAppId, Exception e) {
  }

  @Override
  protected void handleInventoryLoaded() {

  }

  @Override
  protected void handlePurchasePaid(String inAppId) {
    interactor.onRangeSet(vbVocalRange);
  }

  /**
   * If the purchase is unpaid, a first start still passes the range on, while later starts show a
   * full-screen ad instead.
   */
  @Override
  protected void handlePurchaseUnpaid(String inAppId) {
    if (!firstStart) {
      getViewState().showFullScreenAds();
    } else {
      interactor.onRangeSet(vbVocalRange);
    }
  }

  private void initNoteDispatcher() {
    // Each state change follows a step that has already succeeded, so if start() throws, the state
    // stays INITIALISED until the catch sets ERROR.
    dispatcherState = DispatcherState.INITIALIZING;
    try {
      audioSettings = new SoundSettingsStorage(context).getAudioSettings();
      noteDispatcher = new PitchDispatcher(audioSettings,
          frequency -> EventBus.getDefault().post(new DispatcherNoteEvent(frequency, System.currentTimeMillis())));
      dispatcherState = DispatcherState.INITIALISED;
      noteDispatcher.start();
      dispatcherState = DispatcherState.STARTED;
      // The pager is only built once the dispatcher is running. Any failure skips it and leads to
      // the unsupported-device dialog.
      getViewState().initViewPager();
    } catch (Exception exception) {
      dispatcherState =DispatcherState.ERROR;
      Log.e("DISPATCHER_PROBLEM", exception.getMessage(), exception);
      dispatcherException = exception;
      getViewState().showDeviceIsNotSupported();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  void onOwnerResume() {
    // Called on every resume, before the dispatcher state is checked. States other than PAUSED and
    // ERROR are left as they are.
    interactor.onStartTutorialFragmentLoaded();
    switch (dispatcherState) {
      case PAUSED:
        noteDispatcher.start();
        dispatcherState = DispatcherState.STARTED;
        break;
      case ERROR:
        getViewState().showDeviceIsNotSupported();
        break;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onOwnerPause() {
    switch (dispatcherState) {
      case STARTED:
        noteDispatcher.pause();
        dispatcherState = DispatcherState.PAUSED;
        break;
      case ERROR:
        getViewState().showDeviceIsNotSupported();
        break;
    }
  }

  @Override
  public void onStartTutorialFragmentLoaded() { }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    interactor.unsubscribe(this);
  }

  @Override
  public void onRangeSet(VbVocalRange vbVocalRange) {
  }

  @Override
  public void onAdsLoaded(VbVocalRange vbVocalRange) {
  }

  @Override
  protected void handlePermissionsGrantedSuccessfully(String... permissions) {
    // Only the first granted permission is checked; an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (permissions[0].equals(Manifest.permission.RECORD_AUDIO)) {
      initNoteDispatcher();
    }
  }

  @Override
  protected void handlePermissionsDenied() {
    // Denial and errors both end the activity after the toast, so the tutorial cannot go on
    // without the permission.
    getViewState().showToast(R.string.cannot_work_without_headset);
    getViewState().finishActivity();
  }

  @Override
  protected void handlePermissionsGrantedError(Throwable e) {
    getViewState().showToast(R.string.cannot_work_without_headset);
    getViewState().finishActivity();
  }
}
