/*
 * Supplies StartInteractor by routing get() through provideInstance and the proxy into
 * StartModule.provideStartInteractor. That method calls new, so every direct get() on this factory
 * builds a fresh interactor. Reuse within one StartComponent has to come from the StartScope
 * wrapping.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;

public final class StartModule_ProvideStartInteractorFactory implements Factory<StartInteractor> {
  private final StartModule module;

  public StartModule_ProvideStartInteractorFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartInteractor get() {
    return provideInstance(module);
  }

  public static StartInteractor provideInstance(StartModule module) {
    return proxyProvideStartInteractor(module);
  }

  public static StartModule_ProvideStartInteractorFactory create(StartModule module) {
    return new StartModule_ProvideStartInteractorFactory(module);
  }

  public static StartInteractor proxyProvideStartInteractor(StartModule instance) {
    // A null interactor stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStartInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
