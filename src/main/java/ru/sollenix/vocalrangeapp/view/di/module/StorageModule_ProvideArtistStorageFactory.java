/*
 * Supplies ArtistsStorage: get() goes through provideInstance and the proxy to
 * StorageModule.provideArtistStorage. That method builds a new storage on every call, so this
 * factory on its own never shares an instance; sharing depends on the @Singleton binding.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;

public final class StorageModule_ProvideArtistStorageFactory implements Factory<ArtistsStorage> {
  private final StorageModule module;

  public StorageModule_ProvideArtistStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public ArtistsStorage get() {
    return provideInstance(module);
  }

  public static ArtistsStorage provideInstance(StorageModule module) {
    return proxyProvideArtistStorage(module);
  }

  public static StorageModule_ProvideArtistStorageFactory create(StorageModule module) {
    return new StorageModule_ProvideArtistStorageFactory(module);
  }

  public static ArtistsStorage proxyProvideArtistStorage(StorageModule instance) {
    // The null check can only fail if the module method is changed, since a Java new expression
    // never yields null. A failure throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArtistStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
