/*
 * Supplies SharedPrefs to Dagger by calling provideSharedPreferences on the UtilsModule stored at
 * construction; create and the constructor build the factory, and get and the static
 * provideInstance share one null-checked path.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class UtilsModule_ProvideSharedPreferencesFactory implements Factory<SharedPrefs> {
  private final UtilsModule module;

  public UtilsModule_ProvideSharedPreferencesFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefs get() {
    return provideInstance(module);
  }

  public static SharedPrefs provideInstance(UtilsModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static UtilsModule_ProvideSharedPreferencesFactory create(UtilsModule module) {
    return new UtilsModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * checkNotNull returns a non-null SharedPrefs unchanged and throws a NullPointerException with
   * this message otherwise.
   */
  public static SharedPrefs proxyProvideSharedPreferences(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
