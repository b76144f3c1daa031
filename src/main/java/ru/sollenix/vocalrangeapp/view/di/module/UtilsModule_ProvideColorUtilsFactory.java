/*
 * Supplies ResourcesUtils through the chain get(), provideInstance, proxy, then the module's
 * provideColorUtils, which calls new each time. The factory holds only the module, so it never
 * caches; one instance per component comes from the @Singleton scope.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;

public final class UtilsModule_ProvideColorUtilsFactory implements Factory<ResourcesUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideColorUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ResourcesUtils get() {
    return provideInstance(module);
  }

  public static ResourcesUtils provideInstance(UtilsModule module) {
    return proxyProvideColorUtils(module);
  }

  public static UtilsModule_ProvideColorUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideColorUtilsFactory(module);
  }

  public static ResourcesUtils proxyProvideColorUtils(UtilsModule instance) {
    // A null result throws a NullPointerException carrying this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideColorUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
