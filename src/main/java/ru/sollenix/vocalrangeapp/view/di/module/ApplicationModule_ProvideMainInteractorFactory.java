/*
 * Supplies the MainInteractor binding by passing get() through provideInstance and the proxy to
 * the module's provideMainInteractor method. The factory stores no instance of its own. Whether
 * repeated calls return one object depends only on that method and on how the component wraps this
 * factory.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;

public final class ApplicationModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainInteractorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MainInteractor get() {
    return provideInstance(module);
  }

  public static MainInteractor provideInstance(ApplicationModule module) {
    return proxyProvideMainInteractor(module);
  }

  public static ApplicationModule_ProvideMainInteractorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainInteractorFactory(module);
  }

  public static MainInteractor proxyProvideMainInteractor(ApplicationModule instance) {
    // A null result stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMainInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
