/*
 * Dagger module that supplies the application-wide singletons: the App itself as the Context, one
 * MainInteractor, and the lock-logic observable.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import android.content.Context;

import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Singleton;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;

@dagger.Module
public class ApplicationModule {
  private final App app;

  public ApplicationModule(App app) {
    this.app = app;
  }

  @Provides
  @Singleton
  Context provideApplicationContext() {
    return app;
  }

  @Provides
  @Singleton
  MainInteractor provideMainInteractor() {
    return new MainInteractor();
  }

  @Provides
  @Singleton
  Observable<VocalRangeFeatureLockLogic> provideVocaberryFeatureLockLogicObservable() {
    // Singleton scope means every injection point receives this same Observable instance.
    return VocalRangeFeatureLockLogic.observable();
  }
}
