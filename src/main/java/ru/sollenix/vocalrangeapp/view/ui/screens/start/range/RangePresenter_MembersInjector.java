/*
 * Fills RangePresenter's two @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider, context first and then interactor, and writes each with a static setter that
 * assigns the package-private field directly. create and the constructor only store the two
 * providers.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;

public final class RangePresenter_MembersInjector implements MembersInjector<RangePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StartInteractor> interactorProvider;

  public RangePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<StartInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RangePresenter> create(Provider<Context> contextProvider,
      Provider<StartInteractor> interactorProvider) {
    return new RangePresenter_MembersInjector(contextProvider, interactorProvider);
  }

  @Override
  public void injectMembers(RangePresenter instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectContext(RangePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectInteractor(RangePresenter instance, StartInteractor interactor) {
    instance.interactor = interactor;
  }
}
