/*
 * Dagger members injector that fills StartPresenter's five @Inject fields. The constructor, or
 * create, stores one Provider per field. injectMembers takes a value from each provider in a fixed
 * order and passes it to the matching static inject method, which writes the presenter's field
 * directly. The static methods can also be called on their own to set a single field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {

    /**
     * Providers are kept rather than values, so each injectMembers call asks them again. Whether
     * that yields a new or a shared object depends on each provider's binding.
     */
    private final Provider<Context> contextProvider;
    private final Provider<StartInteractor> interactorProvider;
    private final Provider<SongsStorage> songsStorageProvider;
    private final Provider<ArtistsStorage> artistsStorageProvider;
    private final Provider<SharedPrefs> sharedPrefsProvider;

    public StartPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<StartInteractor> interactorProvider,
            Provider<SongsStorage> songsStorageProvider,
            Provider<ArtistsStorage> artistsStorageProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
        this.songsStorageProvider = songsStorageProvider;
        this.artistsStorageProvider = artistsStorageProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<StartPresenter> create(
            Provider<Context> contextProvider,
            Provider<StartInteractor> interactorProvider,
            Provider<SongsStorage> songsStorageProvider,
            Provider<ArtistsStorage> artistsStorageProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        return new StartPresenter_MembersInjector(contextProvider, interactorProvider, songsStorageProvider, artistsStorageProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(StartPresenter instance) {
        // The order is context, interactor, songs storage, artists storage, then shared prefs. If
        // a provider throws, the fields after it stay unset.
        injectContext(instance, contextProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectSongsStorage(instance, songsStorageProvider.get());
        injectArtistsStorage(instance, artistsStorageProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectContext(StartPresenter instance, Context context) {
        // A direct field write from this class requires the presenter's fields to be non-private
        // and in the same package.
        instance.context = context;
    }

    public static void injectInteractor(StartPresenter instance, StartInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectSongsStorage(StartPresenter instance, SongsStorage songsStorage) {
        instance.songsStorage = songsStorage;
    }

    public static void injectArtistsStorage(StartPresenter instance, ArtistsStorage artistsStorage) {
        instance.artistsStorage = artistsStorage;
    }

    public static void injectSharedPrefs(StartPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

}
