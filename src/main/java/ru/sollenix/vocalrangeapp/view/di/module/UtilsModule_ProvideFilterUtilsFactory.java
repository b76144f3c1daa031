/*
 * Supplies FilterUtils through get(), provideInstance and the proxy to
 * UtilsModule.provideFilterUtils, which returns a fresh object on every call. With no cached value
 * in this factory, reuse of one instance per component depends on the binding's @Singleton scope.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;

public final class UtilsModule_ProvideFilterUtilsFactory implements Factory<FilterUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideFilterUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FilterUtils get() {
    return provideInstance(module);
  }

  public static FilterUtils provideInstance(UtilsModule module) {
    return proxyProvideFilterUtils(module);
  }

  public static UtilsModule_ProvideFilterUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideFilterUtilsFactory(module);
  }

  public static FilterUtils proxyProvideFilterUtils(UtilsModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilterUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
