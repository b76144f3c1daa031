/*
 * Fills YourVoicePresenter's six @Inject fields from Dagger providers. The constructor or create
 * stores one Provider per dependency, and injectMembers then calls get on each provider once per
 * injection and assigns the results through the static inject methods. Those static methods write
 * the package-visible fields directly, so each can set a single dependency alone. Each injection
 * asks the providers again, so whether the same instance is shared depends on how the providers
 * were bound.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import android.content.Context;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;

public final class YourVoicePresenter_MembersInjector implements MembersInjector<YourVoicePresenter> {
  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<SongsStorage> songsStorageProvider;

  /**
   * Provides the lock-logic Observable itself, not a lock value; the presenter subscribes to it
   * each time it needs the current lock settings.
   */
  private final Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicProvider;

  private final Provider<YourVoiceInteractor> yourVoiceInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FilterUtils> filterUtilsProvider;

  public YourVoicePresenter_MembersInjector(Provider<ArtistsStorage> artistsStorageProvider,
                                            Provider<SongsStorage> songsStorageProvider,
                                            Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicProvider,
                                            Provider<YourVoiceInteractor> yourVoiceInteractorProvider,
                                            Provider<Context> contextProvider,
                                            Provider<FilterUtils> filterUtilsProvider) {
    this.artistsStorageProvider = artistsStorageProvider;
    this.songsStorageProvider = songsStorageProvider;
    this.lockLogicProvider = lockLogicProvider;
    this.yourVoiceInteractorProvider = yourVoiceInteractorProvider;
    this.contextProvider = contextProvider;
    this.filterUtilsProvider = filterUtilsProvider;
  }

  public static MembersInjector<YourVoicePresenter> create(Provider<ArtistsStorage> artistsStorageProvider,
      Provider<SongsStorage> songsStorageProvider,
      Provider<Observable<VocalRangeFeatureLockLogic>> lockLogicProvider,
      Provider<YourVoiceInteractor> yourVoiceInteractorProvider, Provider<Context> contextProvider,
      Provider<FilterUtils> filterUtilsProvider) {
    // Same as calling the constructor; the static factory just takes the providers in the same
    // order.
    return new YourVoicePresenter_MembersInjector(artistsStorageProvider, songsStorageProvider, lockLogicProvider, yourVoiceInteractorProvider, contextProvider, filterUtilsProvider);
  }

  @Override
  public void injectMembers(YourVoicePresenter instance) {
    // Fields are filled in declaration order; none of the injections depend on another having run
    // first.
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectSongsStorage(instance, songsStorageProvider.get());
    injectLockLogic(instance, lockLogicProvider.get());
    injectYourVoiceInteractor(instance, yourVoiceInteractorProvider.get());
    injectContext(instance, contextProvider.get());
    injectFilterUtils(instance, filterUtilsProvider.get());
  }

  /**
   * Static so a single field can be set without building the whole injector.
   */
  public static void injectArtistsStorage(YourVoicePresenter instance,
      ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectSongsStorage(YourVoicePresenter instance, SongsStorage songsStorage) {
    instance.songsStorage = songsStorage;
  }

  public static void injectLockLogic(YourVoicePresenter instance,
      Observable<VocalRangeFeatureLockLogic> lockLogic) {
    instance.lockLogic = lockLogic;
  }

  public static void injectYourVoiceInteractor(YourVoicePresenter instance,
      YourVoiceInteractor yourVoiceInteractor) {
    instance.yourVoiceInteractor = yourVoiceInteractor;
  }

  /**
   * The Context set here is used by the presenter to launch activities, read the current language
   * and get the analytics instance.
   */
  public static void injectContext(YourVoicePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectFilterUtils(YourVoicePresenter instance, FilterUtils filterUtils) {
    instance.filterUtils = filterUtils;
  }
}
