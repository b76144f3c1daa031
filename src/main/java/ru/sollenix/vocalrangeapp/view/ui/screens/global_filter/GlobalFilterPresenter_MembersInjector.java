/*
 * Sets the four @Inject fields of GlobalFilterPresenter from Dagger providers. injectMembers asks
 * each provider for a value in a fixed order (interactor, artists storage, locale helper, context)
 * and writes it straight into the presenter's package-visible field through the static inject
 * methods, which can also be called one at a time.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;

public final class GlobalFilterPresenter_MembersInjector implements MembersInjector<GlobalFilterPresenter> {
  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  private final Provider<Context> contextProvider;

  public GlobalFilterPresenter_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<ArtistsStorage> artistsStorageProvider, Provider<LocaleUtil> localeUtilProvider,
      Provider<Context> contextProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.artistsStorageProvider = artistsStorageProvider;
    this.localeUtilProvider = localeUtilProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GlobalFilterPresenter> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<ArtistsStorage> artistsStorageProvider, Provider<LocaleUtil> localeUtilProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; nothing is requested from them until injectMembers runs.
    return new GlobalFilterPresenter_MembersInjector(mainInteractorProvider, artistsStorageProvider, localeUtilProvider, contextProvider);
  }

  @Override
  public void injectMembers(GlobalFilterPresenter instance) {
    // get is called on each injection, so whether two presenters share one instance depends on the
    // provider's scope.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectLocaleUtil(instance, localeUtilProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectMainInteractor(GlobalFilterPresenter instance,
      MainInteractor mainInteractor) {
    // A direct field write, so the presenter's fields must stay non-private and in this package.
    instance.mainInteractor = mainInteractor;
  }

  public static void injectArtistsStorage(GlobalFilterPresenter instance,
      ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectLocaleUtil(GlobalFilterPresenter instance, LocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }

  public static void injectContext(GlobalFilterPresenter instance, Context context) {
    instance.context = context;
  }
}
