/*
 * Fills ShareHolder's two @Inject fields, the Context and the ResourcesUtils, from providers.
 * injectMembers calls get() once on each provider per instance. The static setters let a caller
 * assign one field directly, which is why those fields in ShareHolder must stay non-private.
 */
package ru.sollenix.vocalrangeapp.view.utils.share;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;

public final class ShareHolder_MembersInjector implements MembersInjector<ShareHolder> {
    private final Provider<Context> contextProvider;
    private final Provider<ResourcesUtils> resourcesUtilsProvider;

    public ShareHolder_MembersInjector(Provider<Context> contextProvider, Provider<ResourcesUtils> resourcesUtilsProvider) {
        this.contextProvider = contextProvider;
        this.resourcesUtilsProvider = resourcesUtilsProvider;
    }

    public static MembersInjector<ShareHolder> create(Provider<Context> contextProvider, Provider<ResourcesUtils> resourcesUtilsProvider) {
        return new ShareHolder_MembersInjector(contextProvider, resourcesUtilsProvider);
    }

    @Override
    public void injectMembers(ShareHolder instance) {
        injectContext(instance, contextProvider.get());
        injectResourcesUtils(instance, resourcesUtilsProvider.get());
    }

    public static void injectContext(ShareHolder instance, Context context) {
        instance.context = context;
    }

    public static void injectResourcesUtils(ShareHolder instance, ResourcesUtils resourcesUtils) {
        instance.resourcesUtils = resourcesUtils;
    }
}
