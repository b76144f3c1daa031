/*
 * Turns UtilsModule.shareUtils into a Dagger Factory for ShareUtils; each get call runs the module
 * method again and checks its result for null before returning it.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;

public final class UtilsModule_ShareUtilsFactory implements Factory<ShareUtils> {
  private final UtilsModule module;

  public UtilsModule_ShareUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(module);
  }

  public static ShareUtils provideInstance(UtilsModule module) {
    return proxyShareUtils(module);
  }

  public static UtilsModule_ShareUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ShareUtilsFactory(module);
  }

  /**
   * The module passed in must not be null, or calling shareUtils on it throws a
   * NullPointerException before the message check runs.
   */
  public static ShareUtils proxyShareUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.shareUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
