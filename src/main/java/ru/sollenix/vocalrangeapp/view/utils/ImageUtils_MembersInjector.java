/*
 * Fills the package-private context field of an ImageUtils from a Provider. injectMembers takes a
 * value from the provider on each call and passes it to the static injectContext, which writes the
 * field directly.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUtils_MembersInjector implements MembersInjector<ImageUtils> {
  private final Provider<Context> contextProvider;

  public ImageUtils_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ImageUtils> create(Provider<Context> contextProvider) {
    return new ImageUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ImageUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ImageUtils instance, Context context) {
    instance.context = context;
  }
}
