/*
 * Fills the four @Inject fields of MultiSelectFilterPresenter. A Provider for each field is held
 * from construction. injectMembers asks each provider for a value at that moment and writes it
 * through a static helper that assigns the field directly. This works because the fields are
 * package-private and this class is in the same package.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.utils.MapUtils;

public final class MultiSelectFilterPresenter_MembersInjector implements MembersInjector<MultiSelectFilterPresenter> {
  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<MapUtils> mapUtilsProvider;

  /**
   * The providers are only stored here, so no dependency is obtained until injectMembers runs.
   */
  public MultiSelectFilterPresenter_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<Context> contextProvider, Provider<ArtistsStorage> artistsStorageProvider,
      Provider<MapUtils> mapUtilsProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.contextProvider = contextProvider;
    this.artistsStorageProvider = artistsStorageProvider;
    this.mapUtilsProvider = mapUtilsProvider;
  }

  /**
   * Static factory that builds the injector the same way as the constructor.
   */
  public static MembersInjector<MultiSelectFilterPresenter> create(
      Provider<MainInteractor> mainInteractorProvider, Provider<Context> contextProvider,
      Provider<ArtistsStorage> artistsStorageProvider, Provider<MapUtils> mapUtilsProvider) {
    return new MultiSelectFilterPresenter_MembersInjector(mainInteractorProvider, contextProvider, artistsStorageProvider, mapUtilsProvider);
  }

  @Override
  public void injectMembers(MultiSelectFilterPresenter instance) {
    // The providers are asked again on each call, so whether two presenters share an instance
    // depends on each provider's scope.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectContext(instance, contextProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectMapUtils(instance, mapUtilsProvider.get());
  }

  public static void injectMainInteractor(MultiSelectFilterPresenter instance,
      MainInteractor mainInteractor) {
    // Each helper can also be called alone to set a single field.
    instance.mainInteractor = mainInteractor;
  }

  public static void injectContext(MultiSelectFilterPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectArtistsStorage(MultiSelectFilterPresenter instance,
      ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectMapUtils(MultiSelectFilterPresenter instance, MapUtils mapUtils) {
    instance.mapUtils = mapUtils;
  }
}
