/*
 * Fills SongsStorage's injected fields: injectMembers takes a Context and an ArtistsStorage from
 * their providers and writes them straight into the package-visible fields, which is why it lives
 * in SongsStorage's package. SongsStorage's constructor requests injection before it reads either
 * field.
 */
package ru.sollenix.vocalrangeapp.view.model.songs;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;

public final class SongsStorage_MembersInjector implements MembersInjector<SongsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<ArtistsStorage> artistsStorageProvider;

  public SongsStorage_MembersInjector(
      Provider<Context> contextProvider, Provider<ArtistsStorage> artistsStorageProvider) {
    this.contextProvider = contextProvider;
    this.artistsStorageProvider = artistsStorageProvider;
  }

  public static MembersInjector<SongsStorage> create(
      Provider<Context> contextProvider, Provider<ArtistsStorage> artistsStorageProvider) {
    return new SongsStorage_MembersInjector(contextProvider, artistsStorageProvider);
  }

  /**
   * Each call asks both providers again; whether that yields the same instances depends on their
   * bindings.
   */
  @Override
  public void injectMembers(SongsStorage instance) {
    injectContext(instance, contextProvider.get());
    injectArtistsStorage(instance, artistsStorageProvider.get());
  }

  public static void injectContext(SongsStorage instance, Context context) {
    instance.context = context;
  }

  public static void injectArtistsStorage(
      SongsStorage instance, ArtistsStorage artistsStorage) {
    instance.artistsStorage = artistsStorage;
  }
}
