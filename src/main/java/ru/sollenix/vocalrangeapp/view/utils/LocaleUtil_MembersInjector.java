/*
 * Assigns the injected Context to a LocaleUtil. injectMembers pulls a value from the provider each
 * time and delegates to the static injectContext, which sets the package-private field.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleUtil_MembersInjector implements MembersInjector<LocaleUtil> {
  private final Provider<Context> contextProvider;

  public LocaleUtil_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocaleUtil> create(Provider<Context> contextProvider) {
    return new LocaleUtil_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LocaleUtil instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LocaleUtil instance, Context context) {
    instance.context = context;
  }
}
