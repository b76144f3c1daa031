/*
 * Wraps UtilsModule.provideLocaleUtil as a Dagger Factory for LocaleUtil, so each get call runs
 * that module method again and checks that its result is not null.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;

public final class UtilsModule_ProvideLocaleUtilFactory implements Factory<LocaleUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvideLocaleUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public LocaleUtil get() {
    return provideInstance(module);
  }

  public static LocaleUtil provideInstance(UtilsModule module) {
    return proxyProvideLocaleUtil(module);
  }

  public static UtilsModule_ProvideLocaleUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideLocaleUtilFactory(module);
  }

  public static LocaleUtil proxyProvideLocaleUtil(UtilsModule instance) {
    // If provideLocaleUtil returns null, checkNotNull throws a NullPointerException with this
    // message, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLocaleUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
