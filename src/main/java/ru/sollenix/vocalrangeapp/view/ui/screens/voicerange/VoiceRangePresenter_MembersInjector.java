/*
 * Fills the three @Inject fields of a VoiceRangePresenter from Dagger providers. For each
 * presenter, injectMembers calls get once on each provider, in the order context, feature-lock
 * observable, shared preferences. It hands each value to a static setter that writes the field
 * directly, so those fields cannot be private. create is a factory that does the same as the
 * constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import android.content.Context;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class VoiceRangePresenter_MembersInjector implements MembersInjector<VoiceRangePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

  public VoiceRangePresenter_MembersInjector(
          Provider<Context> contextProvider,
          Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.vocalRangeFeatureLockLogicProvider = vocalRangeFeatureLockLogicProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<VoiceRangePresenter> create(
          Provider<Context> contextProvider,
          Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new VoiceRangePresenter_MembersInjector(contextProvider, vocalRangeFeatureLockLogicProvider, sharedPrefsProvider);
  }

  /**
   * This must run before presenter code reads context, the lock observable or sharedPrefs;
   * initNoteDispatcher and handleDoneButtonClicked both depend on those fields.
   */
  @Override
  public void injectMembers(VoiceRangePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectVocalRangeFeatureLockLogic(instance, vocalRangeFeatureLockLogicProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * The static setters also let a caller set one field to a chosen value without going through the
   * providers.
   */
  public static void injectContext(VoiceRangePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectVocalRangeFeatureLockLogic(
      VoiceRangePresenter instance,
      Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogic) {
    instance.vocalRangeFeatureLockLogic = vocalRangeFeatureLockLogic;
  }

  public static void injectSharedPrefs(
      VoiceRangePresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
