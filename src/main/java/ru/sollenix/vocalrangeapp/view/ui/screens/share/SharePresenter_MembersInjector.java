/*
 * Fills the four injected fields of SharePresenter from Dagger providers. injectMembers takes one
 * value from each provider and assigns it straight into the package-visible field, which is why
 * those fields are not private. The static inject methods set a single field the same way.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;

public final class SharePresenter_MembersInjector implements MembersInjector<SharePresenter> {
  private final Provider<FilterUtils> filterUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  /**
   * Holds the providers without calling them; values are fetched only when injectMembers runs for
   * a presenter.
   */
  public SharePresenter_MembersInjector(
      Provider<FilterUtils> filterUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<DensityUtil> densityUtilProvider) {
    this.filterUtilsProvider = filterUtilsProvider;
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.densityUtilProvider = densityUtilProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SharePresenter> create(
      Provider<FilterUtils> filterUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<DensityUtil> densityUtilProvider) {
    return new SharePresenter_MembersInjector(
        filterUtilsProvider, contextProvider, shareUtilsProvider, densityUtilProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    // One get() call per field per injection; each value is assigned as the provider returns it.
    injectFilterUtils(instance, filterUtilsProvider.get());
    injectContext(instance, contextProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
  }

  public static void injectFilterUtils(SharePresenter instance, FilterUtils filterUtils) {
    instance.filterUtils = filterUtils;
  }

  public static void injectContext(SharePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectShareUtils(SharePresenter instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectDensityUtil(SharePresenter instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }
}
