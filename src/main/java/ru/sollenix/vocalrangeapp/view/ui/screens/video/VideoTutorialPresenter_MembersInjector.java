/*
 * Fills VideoTutorialPresenter's two injected fields from Dagger providers. create and the
 * constructor keep the providers. injectMembers pulls a value from each provider every time it
 * runs, so the presenter gets whatever the providers return at that moment.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class VideoTutorialPresenter_MembersInjector implements MembersInjector<VideoTutorialPresenter> {
    private final Provider<SharedPrefs> sharedPrefsProvider;

    private final Provider<StartInteractor> startInteractorProvider;

    public VideoTutorialPresenter_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<StartInteractor> startInteractorProvider) {

        this.sharedPrefsProvider = sharedPrefsProvider;
        this.startInteractorProvider = startInteractorProvider;
    }

    public static MembersInjector<VideoTutorialPresenter> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<StartInteractor> startInteractorProvider) {
        return new VideoTutorialPresenter_MembersInjector(sharedPrefsProvider, startInteractorProvider);
    }

    @Override
    public void injectMembers(VideoTutorialPresenter instance) {
        // Sets sharedPrefs before startInteractor. Both are package-visible fields, which the
        // static setters write directly.
        injectSharedPrefs(instance, sharedPrefsProvider.get());
        injectStartInteractor(instance, startInteractorProvider.get());
    }

    /**
     * Static, so a component can assign a single field without building an injector.
     */
    public static void injectSharedPrefs(VideoTutorialPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    public static void injectStartInteractor(VideoTutorialPresenter instance, StartInteractor startInteractor) {
        instance.startInteractor = startInteractor;
    }
}
