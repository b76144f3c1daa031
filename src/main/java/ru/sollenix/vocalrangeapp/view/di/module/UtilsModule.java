/*
 * Binds the shared helper objects, each as a @Singleton built with its no-argument constructor, so
 * all injection sites within one root component get the same instance of each. None of these
 * helpers is member-injected when built here. Any that have @Inject fields receive them through
 * the root component's inject methods.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;
import ru.sollenix.vocalrangeapp.view.utils.MapUtils;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;

@dagger.Module
public class UtilsModule {
  @Provides
  @Singleton
  SharedPrefs provideSharedPreferences() {
    return new SharedPrefs();
  }

  @Provides
  @Singleton
  ResourcesUtils provideColorUtils() {
    return new ResourcesUtils();
  }

  @Provides
  @Singleton
  DensityUtil provideDensityUtil() {
    return new DensityUtil();
  }

  @Provides
  @Singleton
  ImageUtils provideImageUtils() {
    return new ImageUtils();
  }

  @Provides
  @Singleton
  LocaleUtil provideLocaleUtil() {
    return new LocaleUtil();
  }

  @Provides
  @Singleton
  MapUtils provideMapUtils() {
    return new MapUtils();
  }

  @Provides
  @Singleton
  FilterUtils provideFilterUtils() {
    return new FilterUtils();
  }

  @Provides
  @Singleton
  ShareUtils shareUtils() {
    return new ShareUtils();
  }
}
