/*
 * Dagger members injector for StartTutorialActivity, which sets the activity's feature-lock
 * observable. It holds a provider, and injectMembers takes a value from it and writes that value
 * into the activity's package-visible field. The static inject method does only the assignment, so
 * a caller that already has a value can set it without a provider.
 */
package ru.sollenix.vocalrangeapp.view.tutorial;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;

public final class StartTutorialActivity_MembersInjector implements MembersInjector<StartTutorialActivity> {
  private final Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider;

  public StartTutorialActivity_MembersInjector(Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider) {
    this.vocalRangeFeatureLockLogicObservableProvider = vocalRangeFeatureLockLogicObservableProvider;
  }

  public static MembersInjector<StartTutorialActivity> create(Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider) {
    return new StartTutorialActivity_MembersInjector(vocalRangeFeatureLockLogicObservableProvider);
  }

  @Override
  public void injectMembers(StartTutorialActivity instance) {
    injectVocalRangeFeatureLockLogicObservable(instance, vocalRangeFeatureLockLogicObservableProvider.get());
  }

  public static void injectVocalRangeFeatureLockLogicObservable(StartTutorialActivity instance, Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable) {
    instance.vocalRangeFeatureLockLogicObservable = vocalRangeFeatureLockLogicObservable;
  }
}
