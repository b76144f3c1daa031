/*
 * Adapts UtilsModule.provideMapUtils to Dagger's Factory interface; get, provideInstance and
 * proxyProvideMapUtils each hand the module down to that one call.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.utils.MapUtils;

public final class UtilsModule_ProvideMapUtilsFactory implements Factory<MapUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideMapUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public MapUtils get() {
    return provideInstance(module);
  }

  public static MapUtils provideInstance(UtilsModule module) {
    return proxyProvideMapUtils(module);
  }

  public static UtilsModule_ProvideMapUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideMapUtilsFactory(module);
  }

  public static MapUtils proxyProvideMapUtils(UtilsModule instance) {
    // A null from provideMapUtils stops here as a NullPointerException with this message and never
    // reaches the object that needs MapUtils.
    return Preconditions.checkNotNull(instance.provideMapUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
