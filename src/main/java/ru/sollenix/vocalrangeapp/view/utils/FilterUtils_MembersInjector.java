/*
 * Dagger members injector that writes three fields of a FilterUtils instance directly, so those
 * fields must be reachable from this package. injectMembers asks each provider for a value at
 * injection time, in the order artists storage, songs storage, context, and hands each value to
 * the matching static setter. Each static setter can also be called alone to set one field.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

public final class FilterUtils_MembersInjector implements MembersInjector<FilterUtils> {
  private final Provider<ArtistsStorage> artistsStorageProvider;

  private final Provider<SongsStorage> songsStorageProvider;

  private final Provider<Context> contextProvider;

  public FilterUtils_MembersInjector(
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<SongsStorage> songsStorageProvider,
      Provider<Context> contextProvider) {
    this.artistsStorageProvider = artistsStorageProvider;
    this.songsStorageProvider = songsStorageProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FilterUtils> create(
      Provider<ArtistsStorage> artistsStorageProvider,
      Provider<SongsStorage> songsStorageProvider,
      Provider<Context> contextProvider) {
    return new FilterUtils_MembersInjector(artistsStorageProvider, songsStorageProvider, contextProvider);
  }

  @Override
  public void injectMembers(FilterUtils instance) {
    // The providers are queried on every injectMembers call, so whether the same instance comes
    // back each time depends on the provider's scope.
    injectArtistsStorage(instance, artistsStorageProvider.get());
    injectSongsStorage(instance, songsStorageProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectArtistsStorage(FilterUtils instance, ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }

  public static void injectSongsStorage(FilterUtils instance, SongsStorage songsStorage) {
    instance.songsStorage = songsStorage;
  }

  public static void injectContext(FilterUtils instance, Context context) {
    instance.context = context;
  }
}
