/*
 * Lets the dependency graph set the presenter's mainInteractor field. injectMembers takes one
 * MainInteractor from the provider on each call and passes it to injectMainInteractor, which
 * writes the package-visible field directly. create is a static factory around the constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;

public final class RangeFilterPresenter_MembersInjector implements MembersInjector<RangeFilterPresenter> {
  private final Provider<MainInteractor> mainInteractorProvider;

  public RangeFilterPresenter_MembersInjector(Provider<MainInteractor> mainInteractorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
  }

  public static MembersInjector<RangeFilterPresenter> create(
      Provider<MainInteractor> mainInteractorProvider) {
    return new RangeFilterPresenter_MembersInjector(mainInteractorProvider);
  }

  @Override
  public void injectMembers(RangeFilterPresenter instance) {
    // The provider decides whether each call yields a shared or a new MainInteractor.
    injectMainInteractor(instance, mainInteractorProvider.get());
  }

  public static void injectMainInteractor(
      RangeFilterPresenter instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }
}
