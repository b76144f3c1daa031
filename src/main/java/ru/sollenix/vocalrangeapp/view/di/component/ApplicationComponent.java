/*
 * Root dependency graph of the app. It combines four modules into one singleton-scoped component,
 * hands out builders for the two narrower-scoped subcomponents, and fills the @Inject members of
 * screens, presenters, adapters, storages and helpers passed to its inject methods. A caller
 * builds it once and then calls inject(this) before reading any injected field. Subcomponents
 * built from it also see every binding of these modules.
 */
package ru.sollenix.vocalrangeapp.view.di.component;

import dagger.Component;

import javax.inject.Singleton;

import ru.sollenix.vocalrangeapp.view.di.module.ApiModule;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule;
import ru.sollenix.vocalrangeapp.view.di.module.StorageModule;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.tutorial.StartTutorialActivity;
import ru.sollenix.vocalrangeapp.view.ui.adapter.MultiSelectFilterAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.RangeAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.ShareCardAdapter;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzeFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.ShareFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.SharePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangeFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangePresenter;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareHolder;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ApiModule.class,
        StorageModule.class,
        UtilsModule.class
})
public interface ApplicationComponent {

    //di extension

    StartComponent.Builder startComponentBuilder();

    // Each call returns a fresh builder, and each build() makes a new subcomponent with its own
    // scoped instances. Screens that must share one YourVoiceScope object therefore need the same
    // built component.
    YourVoiceComponent.Builder yourVoiceComponentBuilder();

// inject() methods
  void inject(ArtistsStorage artistsStorage);
  // The parameter type decides what is injected: an object passed here gets only the @Inject
  // members declared on this type and its supertypes.
  void inject(SongsStorage songsStorage);

  void inject(StartTutorialActivity startTutorialActivity);

  void inject(MainActivity mainActivity);

  void inject(SetRangeManuallyActivity setRangeManuallyActivity);

  void inject(ShareFragmentDialog shareFragmentDialog);

  void inject(VoiceRangeFragment voiceRangeFragment);

  void inject(AnalyzeFragment analyzeFragment);

  void inject(RangeAdapter rangeAdapter);

  void inject(AnalyzePresenter analyzePresenter);

  void inject(GlobalFilterFragment globalFilterFragment);

  void inject(GlobalFilterPresenter globalFilterPresenter);

  void inject(MainPresenter mainPresenter);

  void inject(VoiceRangePresenter voiceRangePresenter);

  void inject(SetRangeManuallyPresenter setRangeManuallyPresenter);

  void inject(RangeFilterFragment rangeFilterFragment);

  void inject(RangeFilterPresenter presenter);

  void inject(SharePresenter presenter);

  void inject(MultiSelectFilterFragmentDialog multiSelectFilterFragmentDialog);

  void inject(MultiSelectFilterPresenter multiSelectFilterPresenter);

  // UtilsModule builds these helpers with new, and objects returned from @Provides methods are not
  // member-injected. Their @Inject fields therefore stay unset until the object passes itself to
  // one of these methods.
  void inject(DensityUtil densityUtil);
  void inject(LocaleUtil localeUtil);
  void inject(ResourcesUtils resourcesUtils);

  void inject(ShareUtils shareUtils);

  void inject(ImageUtils imageUtils);

  void inject(SharedPrefs sharedPrefs);

  void inject(FilterUtils filterUtils);

  void inject(ShareHolder shareHolder);

  void inject(ShareCardAdapter shareCardAdapter);

  void inject(MultiSelectFilterAdapter multiSelectFilterAdapter);

}
