/*
 * Sets ShareCardAdapter's densityUtil field from a Dagger Provider. injectMembers fetches one
 * DensityUtil per call and passes it to the static injectDensityUtil, which can also set the field
 * directly. The adapter's bind step reads this field for the 10 dp gap between cards, so it has to
 * be set before binding.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;

public final class ShareCardAdapter_MembersInjector implements MembersInjector<ShareCardAdapter> {
  private final Provider<DensityUtil> densityUtilProvider;

  public ShareCardAdapter_MembersInjector(Provider<DensityUtil> densityUtilProvider) {
    this.densityUtilProvider = densityUtilProvider;
  }

  public static MembersInjector<ShareCardAdapter> create(
      Provider<DensityUtil> densityUtilProvider) {
    return new ShareCardAdapter_MembersInjector(densityUtilProvider);
  }

  @Override
  public void injectMembers(ShareCardAdapter instance) {
    injectDensityUtil(instance, densityUtilProvider.get());
  }

  public static void injectDensityUtil(ShareCardAdapter instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }
}
