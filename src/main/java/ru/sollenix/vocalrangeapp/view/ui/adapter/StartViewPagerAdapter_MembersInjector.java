/*
 * Fills StartViewPagerAdapter's context and sharedPrefs fields. injectMembers takes one value from
 * each provider on every call and assigns it. The static inject methods set a single field from a
 * value the caller already has.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class StartViewPagerAdapter_MembersInjector implements MembersInjector<StartViewPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public StartViewPagerAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<StartViewPagerAdapter> create(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new StartViewPagerAdapter_MembersInjector(contextProvider, sharedPrefsProvider);
  }

  /**
   * Context is assigned before SharedPrefs. Each call asks both providers again, so whether the
   * same instances come back depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(StartViewPagerAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectContext(StartViewPagerAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPrefs(StartViewPagerAdapter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
