/*
 * Bridges YourVoiceModule.provideYourVoiceInteractor to Dagger's Factory interface; get delegates
 * to provideInstance, which reaches the module through proxyProvideYourVoiceInteractor.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;

public final class YourVoiceModule_ProvideYourVoiceInteractorFactory implements Factory<YourVoiceInteractor> {
  private final YourVoiceModule module;

  public YourVoiceModule_ProvideYourVoiceInteractorFactory(YourVoiceModule module) {
    this.module = module;
  }

  @Override
  public YourVoiceInteractor get() {
    return provideInstance(module);
  }

  public static YourVoiceInteractor provideInstance(YourVoiceModule module) {
    return proxyProvideYourVoiceInteractor(module);
  }

  public static YourVoiceModule_ProvideYourVoiceInteractorFactory create(YourVoiceModule module) {
    return new YourVoiceModule_ProvideYourVoiceInteractorFactory(module);
  }

  public static YourVoiceInteractor proxyProvideYourVoiceInteractor(YourVoiceModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideYourVoiceInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
