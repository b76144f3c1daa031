/*
 * Fills the six dependency fields of an AnalyzePresenter after the object already exists, instead
 * of passing them through its constructor. Each field has its own Provider, stored at
 * construction. injectMembers takes one value from each provider in a fixed order and passes it to
 * a matching static setter, which writes the presenter's field directly. The static setters can
 * also be called on their own to set a single field without building this injector.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import android.content.Context;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;

public final class AnalyzePresenter_MembersInjector implements MembersInjector<AnalyzePresenter> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again;
   * whether get returns a shared or a new object depends on how that provider was bound.
   */
  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicObservableProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  private final Provider<FilterUtils> filterUtilsProvider;

  public AnalyzePresenter_MembersInjector(
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<Context> contextProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicObservableProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<LocaleUtil> localeUtilProvider,
      Provider<FilterUtils> filterUtilsProvider) {
    this.artistsStorageProvider = artistsStorageProvider;
    this.contextProvider = contextProvider;
    this.lockLogicObservableProvider = lockLogicObservableProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.localeUtilProvider = localeUtilProvider;
    this.filterUtilsProvider = filterUtilsProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it adds no
   * logic and returns the result typed as MembersInjector.
   */
  public static MembersInjector<AnalyzePresenter> create(
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<Context> contextProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicObservableProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<LocaleUtil> localeUtilProvider,
      Provider<FilterUtils> filterUtilsProvider) {
    return new AnalyzePresenter_MembersInjector(
        artistsStorageProvider,
        contextProvider,
        lockLogicObservableProvider,
        mainInteractorProvider,
        localeUtilProvider,
        filterUtilsProvider);
  }

  /**
   * Calls get on each provider exactly once per presenter, in declaration order. If a provider
   * throws, the fields after it stay unset and the earlier ones stay assigned. Calling this twice
   * on one presenter overwrites all six fields.
   */
  @Override
  public void injectMembers(AnalyzePresenter instance) {
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectContext(instance, contextProvider.get());
    injectLockLogicObservable(instance, lockLogicObservableProvider.get());
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectLocaleUtil(instance, localeUtilProvider.get());
    injectFilterUtils(instance, filterUtilsProvider.get());
  }

  /**
   * Each static setter assigns straight to a presenter field, so those fields must be visible from
   * this package; there is no null check, so a null argument is stored as is.
   */
  public static void injectArtistsStorage(
      AnalyzePresenter instance, ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectContext(AnalyzePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectLockLogicObservable(
      AnalyzePresenter instance, Observable<VocalRangeFeatureLockLogic> lockLogicObservable) {
    instance.lockLogicObservable = lockLogicObservable;
  }

  public static void injectMainInteractor(
      AnalyzePresenter instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  public static void injectLocaleUtil(AnalyzePresenter instance, LocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }

  public static void injectFilterUtils(AnalyzePresenter instance, FilterUtils filterUtils) {
    instance.filterUtils = filterUtils;
  }
}
