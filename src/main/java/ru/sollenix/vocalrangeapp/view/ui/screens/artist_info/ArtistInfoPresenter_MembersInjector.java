/*
 * Sets the presenter's youtubeApi and artistsStorage fields from two providers. Each call to
 * injectMembers takes one value from each provider and assigns it directly to the presenter's
 * package-private fields. The static inject methods let either field be set on its own.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;

public final class ArtistInfoPresenter_MembersInjector implements MembersInjector<ArtistInfoPresenter> {
  private final Provider<YoutubeApi> youtubeApiProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  public ArtistInfoPresenter_MembersInjector(Provider<YoutubeApi> youtubeApiProvider,
      Provider<ArtistsStorage> artistsStorageProvider) {
    this.youtubeApiProvider = youtubeApiProvider;
    this.artistsStorageProvider = artistsStorageProvider;
  }

  public static MembersInjector<ArtistInfoPresenter> create(
      Provider<YoutubeApi> youtubeApiProvider, Provider<ArtistsStorage> artistsStorageProvider) {
    return new ArtistInfoPresenter_MembersInjector(youtubeApiProvider, artistsStorageProvider);
  }

  @Override
  public void injectMembers(ArtistInfoPresenter instance) {
    // YoutubeApi is assigned before ArtistsStorage; whether get returns a shared instance depends
    // on the provider passed in.
    injectYoutubeApi(instance, youtubeApiProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
  }

  public static void injectYoutubeApi(ArtistInfoPresenter instance, YoutubeApi youtubeApi) {
    instance.youtubeApi = youtubeApi;
  }

  public static void injectArtistsStorage(ArtistInfoPresenter instance,
      ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }
}
