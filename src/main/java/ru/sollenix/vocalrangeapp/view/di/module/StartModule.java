/*
 * Gives the start flow one StartInteractor per StartComponent, built with new the first time the
 * scoped binding is requested.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.Provides;

import ru.sollenix.vocalrangeapp.view.di.scope.StartScope;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;

@dagger.Module
public class StartModule {

  @Provides
  @StartScope
  public StartInteractor provideStartInteractor() {
    return new StartInteractor();
  }
}
