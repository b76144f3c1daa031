/*
 * Dagger members injector that fills SongFilterPresenter's yourVoiceInteractor field from a
 * provider.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;

public final class SongFilterPresenter_MembersInjector implements MembersInjector<SongFilterPresenter> {
  private final Provider<YourVoiceInteractor> yourVoiceInteractorProvider;

  public SongFilterPresenter_MembersInjector(Provider<YourVoiceInteractor> yourVoiceInteractorProvider) {
    this.yourVoiceInteractorProvider = yourVoiceInteractorProvider;
  }

  public static MembersInjector<SongFilterPresenter> create(Provider<YourVoiceInteractor> yourVoiceInteractorProvider) {
    return new SongFilterPresenter_MembersInjector(yourVoiceInteractorProvider);
  }

  @Override
  public void injectMembers(SongFilterPresenter instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // binding, not on this class.
    injectYourVoiceInteractor(instance, yourVoiceInteractorProvider.get());
  }

  /**
   * Assigns the field directly, which is why the presenter's field cannot be private.
   */
  public static void injectYourVoiceInteractor(SongFilterPresenter instance,
      YourVoiceInteractor yourVoiceInteractor) {
    instance.yourVoiceInteractor = yourVoiceInteractor;
  }
}
