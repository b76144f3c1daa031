/*
 * Supplies an Observable of VocalRangeFeatureLockLogic. get() passes through provideInstance and
 * the proxy to the module's provideVocaberryFeatureLockLogicObservable method. No state is kept
 * between calls, so each get() asks the module again.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;

public final class ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory implements Factory<Observable<VocalRangeFeatureLockLogic>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Observable<VocalRangeFeatureLockLogic> get() {
    return provideInstance(module);
  }

  public static Observable<VocalRangeFeatureLockLogic> provideInstance(ApplicationModule module) {
    return proxyProvideVocaberryFeatureLockLogicObservable(module);
  }

  public static ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory(module);
  }

  public static Observable<VocalRangeFeatureLockLogic> proxyProvideVocaberryFeatureLockLogicObservable(
      ApplicationModule instance) {
    // Only the Observable reference itself is checked for null. A stream that emits nothing, or
    // that ends in an error, still passes this check, so consumers must handle those cases on
    // subscription.
    return Preconditions.checkNotNull(instance.provideVocaberryFeatureLockLogicObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
