/*
 * Fills the presenter's four @Inject fields from Dagger providers. The providers are captured when
 * the injector is created. injectMembers then asks each provider for a value and assigns it
 * through one static setter per field, in this order: songs storage, artists storage, YouTube API,
 * context. The static setters can also be called alone to set a single field. Because the fields
 * are written after the object exists, any code that reads them has to run after injectMembers.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

public final class SongInfoPresenter_MembersInjector implements MembersInjector<SongInfoPresenter> {
  private final Provider<SongsStorage> songsStorageProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<YoutubeApi> youtubeApiProvider;

  private final Provider<Context> contextProvider;

  public SongInfoPresenter_MembersInjector(
      Provider<SongsStorage> songsStorageProvider,
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<YoutubeApi> youtubeApiProvider,
      Provider<Context> contextProvider) {
    this.songsStorageProvider = songsStorageProvider;
    this.artistsStorageProvider = artistsStorageProvider;
    this.youtubeApiProvider = youtubeApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<SongInfoPresenter> create(
      Provider<SongsStorage> songsStorageProvider,
      Provider<ArtistsStorage> artistsStorageProvider, Provider<YoutubeApi> youtubeApiProvider,
      Provider<Context> contextProvider) {
    return new SongInfoPresenter_MembersInjector(
        songsStorageProvider, artistsStorageProvider, youtubeApiProvider, contextProvider);
  }

  @Override
  public void injectMembers(SongInfoPresenter instance) {
    // get() is called on every injection, so an unscoped binding gives each presenter a fresh
    // instance.
    injectSongsStorage(instance, songsStorageProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectYoutubeApi(instance, youtubeApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectSongsStorage(SongInfoPresenter instance, SongsStorage songsStorage) {
    // The field is package-private, so it can only be written from a class in the presenter's
    // package, as this one is.
    instance.songsStorage = songsStorage;
  }

  public static void injectArtistsStorage(
      SongInfoPresenter instance, ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectYoutubeApi(SongInfoPresenter instance, YoutubeApi youtubeApi) {
    // Same direct field write as the setters above; nothing else about the presenter changes.
    instance.youtubeApi = youtubeApi;
  }

  public static void injectContext(SongInfoPresenter instance, Context context) {
    instance.context = context;
  }
}
