/*
 * Fills the four @Inject fields of StartTutorialPresenter from Dagger providers. injectMembers
 * takes one value from each provider, in the order context, interactor, lock-logic observable and
 * shared prefs, and writes it straight into the matching field. Those fields are package-private,
 * so this injector has to live in the presenter's package.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import android.content.Context;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class StartTutorialPresenter_MembersInjector
    implements MembersInjector<StartTutorialPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StartInteractor> interactorProvider;

  private final Provider<Observable<VocalRangeFeatureLockLogic>>
      vocalRangeFeatureLockLogicObservableProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public StartTutorialPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<StartInteractor> interactorProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.vocalRangeFeatureLockLogicObservableProvider =
        vocalRangeFeatureLockLogicObservableProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<StartTutorialPresenter> create(
      Provider<Context> contextProvider,
      Provider<StartInteractor> interactorProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new StartTutorialPresenter_MembersInjector(
        contextProvider,
        interactorProvider,
        vocalRangeFeatureLockLogicObservableProvider,
        sharedPrefsProvider);
  }

  @Override
  public void injectMembers(StartTutorialPresenter instance) {
    // Each get() call happens per injected instance, so every presenter receives whatever its
    // provider yields at that moment.
    injectContext(instance, contextProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectVocalRangeFeatureLockLogicObservable(
        instance, vocalRangeFeatureLockLogicObservableProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * The static setters can also be called one at a time to set a single field without a full
   * injector.
   */
  public static void injectContext(StartTutorialPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectInteractor(StartTutorialPresenter instance, StartInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectVocalRangeFeatureLockLogicObservable(
      StartTutorialPresenter instance,
      Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable) {
    instance.vocalRangeFeatureLockLogicObservable = vocalRangeFeatureLockLogicObservable;
  }

  public static void injectSharedPrefs(StartTutorialPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
