/*
 * Fills CardsAdapter's three injected fields from providers supplied at creation. injectMembers
 * asks each provider for a value on every call, in the order context, density, image. It writes
 * each value into the adapter's package-private field through the matching static helper, and
 * those helpers also let a caller set a single field directly. CardsAdapter reaches this through
 * its component's inject call, which it makes before reading context.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public final class CardsAdapter_MembersInjector implements MembersInjector<CardsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public CardsAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<DensityUtil> densityUtilProvider, Provider<ImageUtils> imageUtilsProvider) {
    this.contextProvider = contextProvider;
    this.densityUtilProvider = densityUtilProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CardsAdapter> create(Provider<Context> contextProvider,
      Provider<DensityUtil> densityUtilProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new CardsAdapter_MembersInjector(contextProvider, densityUtilProvider, imageUtilsProvider);
  }

  /**
   * A fresh get() per call means each adapter receives whatever its provider returns at that
   * moment, whether shared or new.
   */
  @Override
  public void injectMembers(CardsAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectContext(CardsAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectDensityUtil(CardsAdapter instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }

  public static void injectImageUtils(CardsAdapter instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
