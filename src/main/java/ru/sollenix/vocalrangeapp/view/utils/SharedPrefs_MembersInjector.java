package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Context of a SharedPrefs from a Provider. This has to happen before SharedPrefs opens
 * its preferences file; injectMembers gets a value from the provider and calls the static
 * injectContext.
 */
public final class SharedPrefs_MembersInjector implements MembersInjector<SharedPrefs> {
  private final Provider<Context> contextProvider;

  public SharedPrefs_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SharedPrefs> create(Provider<Context> contextProvider) {
    return new SharedPrefs_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SharedPrefs instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(SharedPrefs instance, Context context) {
    instance.context = context;
  }
}
