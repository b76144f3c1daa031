/*
 * Fills the dependency fields of a MainPresenter that already exists. Five providers are stored
 * when the injector is built, and injectMembers takes one value from each and assigns it through
 * the matching static method. Values are fetched each time injectMembers runs, not when the
 * injector is created. The fields are assigned directly from this package, so MainPresenter must
 * not declare them private.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import android.content.Context;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Supplies the Observable itself rather than a single VocalRangeFeatureLockLogic value; the
   * presenter receives the stream as it is.
   */
  private final Provider<Observable<VocalRangeFeatureLockLogic>>
      vocalRangeFeatureLockLogicObservableProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  public MainPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> vocalRangeFeatureLockLogicObservableProvider,
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<MainInteractor> mainInteractorProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.vocalRangeFeatureLockLogicObservableProvider
        = vocalRangeFeatureLockLogicObservableProvider;
    this.artistsStorageProvider = artistsStorageProvider;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as
   * MembersInjector<MainPresenter>.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>>
          vocalRangeFeatureLockLogicObservableProvider,
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<MainInteractor> mainInteractorProvider) {
    return new MainPresenter_MembersInjector(
        contextProvider, sharedPrefsProvider, vocalRangeFeatureLockLogicObservableProvider, artistsStorageProvider, mainInteractorProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each provider's get runs once per injectMembers call, in this fixed order. Whether it
    // returns a new or a shared object depends on how that provider was bound. If one get throws,
    // the fields before it stay set and the ones after it are left untouched.
    injectContext(instance, contextProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectVocalRangeFeatureLockLogicObservable(instance, vocalRangeFeatureLockLogicObservableProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectMainInteractor(instance, mainInteractorProvider.get());
  }

  /**
   * Each static inject method sets exactly one field with no null check. They can be called
   * without an injector instance, for example to set a single dependency on its own.
   */
  public static void injectContext(MainPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPrefs(MainPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectVocalRangeFeatureLockLogicObservable(
      MainPresenter instance,
      Observable<VocalRangeFeatureLockLogic> vocalRangeFeatureLockLogicObservable) {
    instance.vocalRangeFeatureLockLogicObservable = vocalRangeFeatureLockLogicObservable;
  }

  public static void injectArtistsStorage(MainPresenter instance, ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectMainInteractor(MainPresenter instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }
}
