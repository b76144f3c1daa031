/*
 * Fills the injected context field of a DensityUtil from a Dagger Provider. injectMembers asks the
 * provider for a Context on each call and passes it to injectContext, which writes the
 * package-private field directly, so this class must stay in DensityUtil's package.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DensityUtil_MembersInjector implements MembersInjector<DensityUtil> {
    private final Provider<Context> contextProvider;

    public DensityUtil_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DensityUtil> create(
            Provider<Context> contextProvider) {
        return new DensityUtil_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(DensityUtil instance) {
        injectContext(instance, contextProvider.get());
    }

    public static void injectContext(DensityUtil instance, Context context) {
        instance.context = context;
    }
}
