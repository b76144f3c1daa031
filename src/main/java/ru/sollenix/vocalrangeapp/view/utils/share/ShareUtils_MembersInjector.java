/*
 * Assigns ShareUtils.imageUtils from a provider. injectMembers calls get() once for each instance
 * it injects, and the static setter lets a caller assign the field directly.
 */
package ru.sollenix.vocalrangeapp.view.utils.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;

public final class ShareUtils_MembersInjector implements MembersInjector<ShareUtils> {
    private final Provider<ImageUtils> imageUtilsProvider;

    public ShareUtils_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {
        this.imageUtilsProvider = imageUtilsProvider;
    }

    public static MembersInjector<ShareUtils> create(Provider<ImageUtils> imageUtilsProvider) {
        return new ShareUtils_MembersInjector(imageUtilsProvider);
    }

    @Override
    public void injectMembers(ShareUtils instance) {
        injectImageUtils(instance, imageUtilsProvider.get());
    }

    public static void injectImageUtils(ShareUtils instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }
}
