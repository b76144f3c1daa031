/*
 * Sets MultiSelectFilterAdapter's package-private context field from a Dagger Provider.
 * injectMembers asks the provider for a Context on each call and hands it to the static
 * injectContext, which can also set the field directly.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSelectFilterAdapter_MembersInjector implements MembersInjector<MultiSelectFilterAdapter> {
  private final Provider<Context> contextProvider;

  public MultiSelectFilterAdapter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MultiSelectFilterAdapter> create(Provider<Context> contextProvider) {
    return new MultiSelectFilterAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(MultiSelectFilterAdapter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(MultiSelectFilterAdapter instance, Context context) {
    instance.context = context;
  }
}
