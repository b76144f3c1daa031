/*
 * Supplies ImageUtils by routing get() through provideInstance and the proxy to
 * UtilsModule.provideImageUtils, which constructs a new object each call. This factory caches
 * nothing, so a single shared instance comes only from the @Singleton scope.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public final class UtilsModule_ProvideImageUtilsFactory implements Factory<ImageUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideImageUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return provideInstance(module);
  }

  public static ImageUtils provideInstance(UtilsModule module) {
    return proxyProvideImageUtils(module);
  }

  public static UtilsModule_ProvideImageUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideImageUtilsFactory(module);
  }

  public static ImageUtils proxyProvideImageUtils(UtilsModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
