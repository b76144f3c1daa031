/*
 * Supplies SongsStorage: get() passes through provideInstance and the proxy to
 * StorageModule.provideSongsStorage. That method constructs a new storage each time, so the
 * factory keeps nothing between calls. One shared instance per root component comes only from the
 * @Singleton scope.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

public final class StorageModule_ProvideSongsStorageFactory implements Factory<SongsStorage> {
  private final StorageModule module;

  public StorageModule_ProvideSongsStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public SongsStorage get() {
    return provideInstance(module);
  }

  public static SongsStorage provideInstance(StorageModule module) {
    return proxyProvideSongsStorage(module);
  }

  public static StorageModule_ProvideSongsStorageFactory create(StorageModule module) {
    return new StorageModule_ProvideSongsStorageFactory(module);
  }

  public static SongsStorage proxyProvideSongsStorage(StorageModule instance) {
    // A null result throws a NullPointerException with this message; the module's new expression
    // cannot produce one as written.
    return Preconditions.checkNotNull(instance.provideSongsStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
