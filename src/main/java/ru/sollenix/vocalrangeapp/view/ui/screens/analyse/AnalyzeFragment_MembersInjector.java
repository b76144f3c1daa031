/*
 * Dagger member injector that fills AnalyzeFragment's @Inject ImageUtils field. Each injectMembers
 * call draws a value from the provider, so whether the instance is shared depends on the binding
 * behind that provider.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public final class AnalyzeFragment_MembersInjector implements MembersInjector<AnalyzeFragment> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public AnalyzeFragment_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<AnalyzeFragment> create(Provider<ImageUtils> imageUtilsProvider) {
    return new AnalyzeFragment_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(AnalyzeFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectImageUtils(AnalyzeFragment instance, ImageUtils imageUtils) {
    // The field is written directly, which is why it cannot be private.
    instance.imageUtils = imageUtils;
  }
}
