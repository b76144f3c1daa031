/*
 * Fills MainActivity's two injected fields. Each injectMembers call takes one ResourcesUtils and
 * one DensityUtil from their providers and writes them into the activity through the static
 * helpers, which assign the activity's non-private fields directly.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  public MainActivity_MembersInjector(Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<DensityUtil> densityUtilProvider) {
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.densityUtilProvider = densityUtilProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ResourcesUtils> resourcesUtilsProvider, Provider<DensityUtil> densityUtilProvider) {
    // The factory keeps only the two providers; objects are requested from them at injection time,
    // not here.
    return new MainActivity_MembersInjector(resourcesUtilsProvider, densityUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh get() runs on each injection, so whether two activities share instances depends on
    // how the providers are scoped.
    injectResourcesUtils(instance, resourcesUtilsProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
  }

  public static void injectResourcesUtils(MainActivity instance, ResourcesUtils resourcesUtils) {
    instance.resourcesUtils = resourcesUtils;
  }

  public static void injectDensityUtil(MainActivity instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }
}
