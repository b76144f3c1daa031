/*
 * Supplies DensityUtil by forwarding get() through provideInstance and the proxy to
 * UtilsModule.provideDensityUtil, which builds a new object each call. The factory keeps only the
 * module reference, so instance sharing rests on the @Singleton scope of the binding.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;

public final class UtilsModule_ProvideDensityUtilFactory implements Factory<DensityUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvideDensityUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DensityUtil get() {
    return provideInstance(module);
  }

  public static DensityUtil provideInstance(UtilsModule module) {
    return proxyProvideDensityUtil(module);
  }

  public static UtilsModule_ProvideDensityUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideDensityUtilFactory(module);
  }

  public static DensityUtil proxyProvideDensityUtil(UtilsModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDensityUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
