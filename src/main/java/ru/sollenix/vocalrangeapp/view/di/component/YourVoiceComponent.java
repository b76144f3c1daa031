/*
 * Child graph for the your-voice screen and its song filter, artist info and song info dialogs.
 * The parent builds it through yourVoiceComponentBuilder(), and it adds YourVoiceModule bindings
 * scoped to YourVoiceScope. Fragments, dialogs, presenters and the cards adapter pass themselves
 * to inject to receive those scoped objects plus all parent bindings.
 */
package ru.sollenix.vocalrangeapp.view.di.component;

import dagger.Subcomponent;

import ru.sollenix.vocalrangeapp.view.di.module.YourVoiceModule;
import ru.sollenix.vocalrangeapp.view.di.scope.YourVoiceScope;
import ru.sollenix.vocalrangeapp.view.ui.adapter.CardsAdapter;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoicePresenter;

/**
 * Annotation order has no effect here; the scope ties YourVoiceScope bindings to one instance of
 * this subcomponent.
 */
@Subcomponent(modules = YourVoiceModule.class)
@YourVoiceScope
public interface YourVoiceComponent {

  void inject(YourVoicePresenter yourVoicePresenter);

  void inject(YourVoiceFragment yourVoiceFragment);

  void inject(CardsAdapter cardsAdapter);

  void inject(SongFilterFragmentDialog songFilterFragmentDialog);

  void inject(SongFilterPresenter songFilterPresenter);

  void inject(ArtistInfoFragmentDialog artistInfoFragmentDialog);

  void inject(ArtistInfoPresenter artistInfoPresenter);

  void inject(SongInfoFragmentDialog songInfoFragmentDialog);

  void inject(SongInfoPresenter songInfoPresenter);

  @Subcomponent.Builder
  interface Builder {
    YourVoiceComponent build();
    /**
     * Returns the builder, so the call can be chained before build().
     */
    Builder yourVoiceModule(YourVoiceModule yourVoiceModule);
  }
}
