/*
 * Sets RangeAdapter's injected context and densityUtil fields from two Dagger Providers.
 * injectMembers asks each provider for a value on every call, setting context first and
 * densityUtil second, through static setters that can also be called on their own. RangeAdapter's
 * binding and margin code reads both fields, so they must be set before the first bind.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;

public final class RangeAdapter_MembersInjector implements MembersInjector<RangeAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  public RangeAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<DensityUtil> densityUtilProvider) {
    this.contextProvider = contextProvider;
    this.densityUtilProvider = densityUtilProvider;
  }

  public static MembersInjector<RangeAdapter> create(Provider<Context> contextProvider,
      Provider<DensityUtil> densityUtilProvider) {
    return new RangeAdapter_MembersInjector(contextProvider, densityUtilProvider);
  }

  @Override
  public void injectMembers(RangeAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
  }

  public static void injectContext(RangeAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectDensityUtil(RangeAdapter instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }
}
