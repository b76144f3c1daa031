/*
 * Binds one ArtistsStorage and one SongsStorage per root component, each built with its
 * no-argument constructor. Because they come from new, their own @Inject members are filled only
 * through the component's inject methods.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

@dagger.Module
public class StorageModule {

  @Provides
  @Singleton
  ArtistsStorage provideArtistStorage() {
    return new ArtistsStorage();
  }

  @Provides
  @Singleton
  SongsStorage provideSongsStorage() {
    return new SongsStorage();
  }
}
