/*
 * Copies a Context from a Provider into a ResourcesUtils instance. injectMembers requests a value
 * on every call and hands it to the static injectContext, which assigns the package-private field.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesUtils_MembersInjector implements MembersInjector<ResourcesUtils> {
  private final Provider<Context> contextProvider;

  public ResourcesUtils_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ResourcesUtils> create(Provider<Context> contextProvider) {
    return new ResourcesUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ResourcesUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ResourcesUtils instance, Context context) {
    instance.context = context;
  }
}
