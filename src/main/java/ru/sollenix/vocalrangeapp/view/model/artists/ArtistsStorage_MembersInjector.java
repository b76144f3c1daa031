/*
 * Dagger member injector that writes a Context into ArtistsStorage's package-visible field.
 * injectMembers takes a value from the provider on each call, and the static injectContext lets a
 * component set the field directly.
 */
package ru.sollenix.vocalrangeapp.view.model.artists;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistsStorage_MembersInjector implements MembersInjector<ArtistsStorage> {
  private final Provider<Context> contextProvider;

  public ArtistsStorage_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArtistsStorage> create(Provider<Context> contextProvider) {
    return new ArtistsStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArtistsStorage instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArtistsStorage instance, Context context) {
    instance.context = context;
  }
}
