/*
 * Wires the app's object graph with the Dagger library: a root component holds lazily created,
 * cached providers for the application context, storages, utilities, a lock-logic observable, the
 * main interactor and the YouTube API, and its inject methods push those objects into activities,
 * presenters, adapters and utility classes. A static Builder collects the modules and creates the
 * root component. Two inner subcomponents, one for the start flow and one for the your-voice flow,
 * add one interactor each and reach the root's providers through the enclosing instance. A caller
 * must build the root component first and then get subcomponent builders from it, because the
 * subcomponents cannot exist without an enclosing root instance.
 */
package ru.sollenix.vocalrangeapp.view.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.di.module.ApiModule;
import ru.sollenix.vocalrangeapp.view.di.module.ApiModule_ProvideYoutubeApiFactory;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule_ProvideApplicationContextFactory;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule_ProvideMainInteractorFactory;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory;
import ru.sollenix.vocalrangeapp.view.di.module.StartModule;
import ru.sollenix.vocalrangeapp.view.di.module.StartModule_ProvideStartInteractorFactory;
import ru.sollenix.vocalrangeapp.view.di.module.StorageModule;
import ru.sollenix.vocalrangeapp.view.di.module.StorageModule_ProvideArtistStorageFactory;
import ru.sollenix.vocalrangeapp.view.di.module.StorageModule_ProvideSongsStorageFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideColorUtilsFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideDensityUtilFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideFilterUtilsFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideImageUtilsFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideLocaleUtilFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideMapUtilsFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ProvideSharedPreferencesFactory;
import ru.sollenix.vocalrangeapp.view.di.module.UtilsModule_ShareUtilsFactory;
import ru.sollenix.vocalrangeapp.view.di.module.YourVoiceModule;
import ru.sollenix.vocalrangeapp.view.di.module.YourVoiceModule_ProvideYourVoiceInteractorFactory;
import ru.sollenix.vocalrangeapp.view.interactor.main.MainInteractor;
import ru.sollenix.vocalrangeapp.view.interactor.start.StartInteractor;
import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage_MembersInjector;
import ru.sollenix.vocalrangeapp.view.model.lock.VocalRangeFeatureLockLogic;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage_MembersInjector;
import ru.sollenix.vocalrangeapp.view.tutorial.StartTutorialActivity;
import ru.sollenix.vocalrangeapp.view.tutorial.StartTutorialActivity_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.adapter.CardsAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.CardsAdapter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.adapter.MultiSelectFilterAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.MultiSelectFilterAdapter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.adapter.RangeAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.RangeAdapter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.adapter.ShareCardAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.ShareCardAdapter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.adapter.StartViewPagerAdapter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.StartViewPagerAdapter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzeFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzeFragment_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzePresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.ShareFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.SharePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.share.SharePresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangePresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterPresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangeFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangePresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoicePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoicePresenter_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils;
import ru.sollenix.vocalrangeapp.view.utils.ImageUtils_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil;
import ru.sollenix.vocalrangeapp.view.utils.LocaleUtil_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.MapUtils;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils;
import ru.sollenix.vocalrangeapp.view.utils.ResourcesUtils_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareHolder;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareHolder_MembersInjector;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareUtils_MembersInjector;

/**
 * Each provider field is assigned once in initialize and then only read, so every object it yields
 * is shared by all inject calls made on this component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Context handed out by this component or its subcomponents comes from this one provider,
   * so all injected classes receive the same Context object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Feeds ArtistsStorage into SongsStorage, FilterUtils and several presenters; because it is
   * cached, they all work on one storage object within a component instance.
   */
  private Provider<ArtistsStorage> provideArtistStorageProvider;

  /**
   * Despite its name, this provider yields ResourcesUtils; MainActivity and ShareHolder are the
   * only injection targets that read it.
   */
  private Provider<ResourcesUtils> provideColorUtilsProvider;

  private Provider<DensityUtil> provideDensityUtilProvider;

  private Provider<SharedPrefs> provideSharedPreferencesProvider;

  /**
   * Holds one Observable of the lock logic that is shared by MainPresenter, StartTutorialActivity,
   * VoiceRangePresenter, AnalyzePresenter, StartTutorialPresenter and YourVoicePresenter, so they
   * all observe the same stream object.
   */
  private Provider<Observable<VocalRangeFeatureLockLogic>>
      provideVocaberryFeatureLockLogicObservableProvider;

  private Provider<MainInteractor> provideMainInteractorProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<LocaleUtil> provideLocaleUtilProvider;

  private Provider<FilterUtils> provideFilterUtilsProvider;

  private Provider<MapUtils> provideMapUtilsProvider;

  /**
   * Read by FilterUtils injection and by presenters in both subcomponents; the same SongsStorage
   * object reaches all of them.
   */
  private Provider<SongsStorage> provideSongsStorageProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  /**
   * Only the presenters of the your-voice subcomponent read this provider; ArtistInfoPresenter and
   * SongInfoPresenter get the same YoutubeApi object.
   */
  private Provider<YoutubeApi> provideYoutubeApiProvider;

  /**
   * Private, so the only way to create a component is Builder.build, which has already checked or
   * defaulted every module that initialize reads.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time; two components built from separate builders keep separate
   * caches, so they do not share any provided objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory here takes only a module and no other provider, so the order of these assignments
   * does not matter and nothing is created yet; the module methods run on the first get() of each
   * provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first result of get() and returns it on every later call,
    // with locking so that concurrent first calls still end up with a single instance.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // ArtistsStorage and SongsStorage both come from the storage module, which build() defaults to
    // a new StorageModule when none was set.
    this.provideArtistStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideArtistStorageFactory.create(builder.storageModule));

    // The utilities below all read builder.utilsModule, which build() defaults to a new
    // UtilsModule, so it is never null by the time initialize runs.
    this.provideColorUtilsProvider =
        DoubleCheck.provider(UtilsModule_ProvideColorUtilsFactory.create(builder.utilsModule));

    this.provideDensityUtilProvider =
        DoubleCheck.provider(UtilsModule_ProvideDensityUtilFactory.create(builder.utilsModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideSharedPreferencesFactory.create(builder.utilsModule));

    // The observable is created once through the application module and cached, so subscribers
    // across screens share one stream object instead of each getting a new one.
    this.provideVocaberryFeatureLockLogicObservableProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVocaberryFeatureLockLogicObservableFactory.create(
                builder.applicationModule));

    // MainInteractor is cached too, so MainPresenter, AnalyzePresenter and the filter presenters
    // all talk to one interactor object.
    this.provideMainInteractorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMainInteractorFactory.create(builder.applicationModule));

    this.provideImageUtilsProvider =
        DoubleCheck.provider(UtilsModule_ProvideImageUtilsFactory.create(builder.utilsModule));

    this.provideLocaleUtilProvider =
        DoubleCheck.provider(UtilsModule_ProvideLocaleUtilFactory.create(builder.utilsModule));

    this.provideFilterUtilsProvider =
        DoubleCheck.provider(UtilsModule_ProvideFilterUtilsFactory.create(builder.utilsModule));

    this.provideMapUtilsProvider =
        DoubleCheck.provider(UtilsModule_ProvideMapUtilsFactory.create(builder.utilsModule));

    this.provideSongsStorageProvider =
        DoubleCheck.provider(StorageModule_ProvideSongsStorageFactory.create(builder.storageModule));

    // This is the only provider here whose name lacks the provide prefix; it follows the module
    // method it wraps.
    this.shareUtilsProvider =
        DoubleCheck.provider(UtilsModule_ShareUtilsFactory.create(builder.utilsModule));

    // builder.apiModule is never null here because build() throws when it was not set.
    this.provideYoutubeApiProvider =
        DoubleCheck.provider(ApiModule_ProvideYoutubeApiFactory.create(builder.apiModule));
  }

  /**
   * Each call returns a new builder, and each subcomponent built from it gets its own
   * StartInteractor cache, while it still shares this root's cached objects.
   */
  @Override
  public StartComponent.Builder startComponentBuilder() {
    return new StartComponentBuilder();
  }

  /**
   * As with the start flow, every your-voice subcomponent built has its own YourVoiceInteractor
   * cache on top of this root's shared providers.
   */
  @Override
  public YourVoiceComponent.Builder yourVoiceComponentBuilder() {
    return new YourVoiceComponentBuilder();
  }

  /**
   * The public inject overloads each delegate to a private helper that sets the fields; the
   * helper's return value is not used here.
   */
  @Override
  public void inject(DensityUtil densityUtil) {
    injectDensityUtil(densityUtil);
  }

  @Override
  public void inject(SharedPrefs sharedPrefs) {
    injectSharedPrefs(sharedPrefs);
  }

  @Override
  public void inject(LocaleUtil localeUtil) {
    injectLocaleUtil(localeUtil);
  }

  @Override
  public void inject(ImageUtils imageUtils) {
    injectImageUtils(imageUtils);
  }

  @Override
  public void inject(ResourcesUtils resourcesUtils) {
    injectResourcesUtils(resourcesUtils);
  }

  @Override
  public void inject(ArtistsStorage artistsStorage) {
    injectArtistsStorage(artistsStorage);
  }

  /**
   * Injecting a SongsStorage also hands it the cached ArtistsStorage, so the first call may
   * trigger creation of that storage.
   */
  @Override
  public void inject(SongsStorage songsStorage) {
    injectSongsStorage(songsStorage);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(StartTutorialActivity startTutorialActivity) {
    injectStartTutorialActivity(startTutorialActivity);
  }

  @Override
  public void inject(VoiceRangePresenter voiceRangePresenter) {
    injectVoiceRangePresenter(voiceRangePresenter);
  }

  @Override
  public void inject(AnalyzeFragment analyzeFragment) {
    injectAnalyzeFragment(analyzeFragment);
  }

  @Override
  public void inject(AnalyzePresenter analyzePresenter) {
    injectAnalyzePresenter(analyzePresenter);
  }

  @Override
  public void inject(RangeAdapter rangeAdapter) {
    injectRangeAdapter(rangeAdapter);
  }

  @Override
  public void inject(MultiSelectFilterAdapter multiSelectFilterAdapter) {
    injectMultiSelectFilterAdapter(multiSelectFilterAdapter);
  }

  @Override
  public void inject(MultiSelectFilterPresenter multiSelectFilterPresenter) {
    injectMultiSelectFilterPresenter(multiSelectFilterPresenter);
  }

  @Override
  public void inject(GlobalFilterPresenter globalFilterPresenter) {
    injectGlobalFilterPresenter(globalFilterPresenter);
  }

  @Override
  public void inject(RangeFilterPresenter rangeFilterPresenter) {
    injectRangeFilterPresenter(rangeFilterPresenter);
  }

  @Override
  public void inject(FilterUtils filterUtils) {
    injectFilterUtils(filterUtils);
  }

  @Override
  public void inject(SharePresenter sharePresenter) {
    injectSharePresenter(sharePresenter);
  }

  @Override
  public void inject(ShareCardAdapter shareCardAdapter) {
    injectShareCardAdapter(shareCardAdapter);
  }

  @Override
  public void inject(ShareUtils shareUtils) {
    injectShareUtils(shareUtils);
  }

  @Override
  public void inject(ShareHolder shareHolder) {
    injectShareHolder(shareHolder);
  }

  /**
   * This overload and the ones after it with empty bodies leave the target unchanged; no members
   * are set on it.
   */
  @Override
  public void inject(final ShareFragmentDialog target) {}

  @Override
  public void inject(final MultiSelectFilterFragmentDialog target) {}

  @Override
  public void inject(final GlobalFilterFragment target) {}

  @Override
  public void inject(final RangeFilterFragment target) {}

  @Override
  public void inject(final SetRangeManuallyActivity target) {}

  @Override
  public void inject(final SetRangeManuallyPresenter target) {}

  @Override
  public void inject(final VoiceRangeFragment target) {}

  /**
   * Calling get() on the context provider creates the context on first use and returns the cached
   * one afterwards.
   */
  private DensityUtil injectDensityUtil(DensityUtil instance) {
    DensityUtil_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private SharedPrefs injectSharedPrefs(SharedPrefs instance) {
    SharedPrefs_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private LocaleUtil injectLocaleUtil(LocaleUtil instance) {
    LocaleUtil_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private ImageUtils injectImageUtils(ImageUtils instance) {
    ImageUtils_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private ResourcesUtils injectResourcesUtils(ResourcesUtils instance) {
    ResourcesUtils_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private ArtistsStorage injectArtistsStorage(ArtistsStorage instance) {
    ArtistsStorage_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Sets the context before the artists storage; both values come from cached providers, so
   * repeated injection passes the same objects again.
   */
  private SongsStorage injectSongsStorage(SongsStorage instance) {
    SongsStorage_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    SongsStorage_MembersInjector.injectArtistsStorage(
        instance, provideArtistStorageProvider.get());
    return instance;
  }

  /**
   * MainActivity receives ResourcesUtils from the provider named for color utils, plus
   * DensityUtil; it gets no context or storage from here.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectResourcesUtils(
        instance, provideColorUtilsProvider.get());
    MainActivity_MembersInjector.injectDensityUtil(instance, provideDensityUtilProvider.get());
    return instance;
  }

  /**
   * Gives the presenter five collaborators; the lock-logic observable and MainInteractor are the
   * same objects other screens receive, so state they hold is visible across those screens.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MainPresenter_MembersInjector.injectSharedPrefs(
        instance, provideSharedPreferencesProvider.get());
    MainPresenter_MembersInjector.injectVocalRangeFeatureLockLogicObservable(
        instance, provideVocaberryFeatureLockLogicObservableProvider.get());
    MainPresenter_MembersInjector.injectArtistsStorage(
        instance, provideArtistStorageProvider.get());
    MainPresenter_MembersInjector.injectMainInteractor(
        instance, provideMainInteractorProvider.get());
    return instance;
  }

  /**
   * Only the shared lock-logic observable is injected; StartTutorialActivity gets nothing else
   * from this component.
   */
  private StartTutorialActivity injectStartTutorialActivity(StartTutorialActivity instance) {
    StartTutorialActivity_MembersInjector.injectVocalRangeFeatureLockLogicObservable(
        instance, provideVocaberryFeatureLockLogicObservableProvider.get());
    return instance;
  }

  /**
   * The field this presenter receives through injectVocalRangeFeatureLockLogic is filled with the
   * cached observable, not a plain lock-logic object.
   */
  private VoiceRangePresenter injectVoiceRangePresenter(VoiceRangePresenter instance) {
    VoiceRangePresenter_MembersInjector.injectContext(
        instance, provideApplicationContextProvider.get());
    VoiceRangePresenter_MembersInjector.injectVocalRangeFeatureLockLogic(
        instance, provideVocaberryFeatureLockLogicObservableProvider.get());
    VoiceRangePresenter_MembersInjector.injectSharedPrefs(
        instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private AnalyzeFragment injectAnalyzeFragment(AnalyzeFragment instance) {
    AnalyzeFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Pulls six dependencies, including FilterUtils and LocaleUtil, so the first injection may
   * create each of them through its module.
   */
  private AnalyzePresenter injectAnalyzePresenter(AnalyzePresenter instance) {
    AnalyzePresenter_MembersInjector.injectArtistsStorage(
        instance, provideArtistStorageProvider.get());
    AnalyzePresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    AnalyzePresenter_MembersInjector.injectLockLogicObservable(
        instance, provideVocaberryFeatureLockLogicObservableProvider.get());
    AnalyzePresenter_MembersInjector.injectMainInteractor(instance, provideMainInteractorProvider.get());
    AnalyzePresenter_MembersInjector.injectLocaleUtil(instance, provideLocaleUtilProvider.get());
    AnalyzePresenter_MembersInjector.injectFilterUtils(instance, provideFilterUtilsProvider.get());
    return instance;
  }

  private RangeAdapter injectRangeAdapter(RangeAdapter instance) {
    RangeAdapter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    RangeAdapter_MembersInjector.injectDensityUtil(instance, provideDensityUtilProvider.get());
    return instance;
  }

  private MultiSelectFilterAdapter injectMultiSelectFilterAdapter(MultiSelectFilterAdapter instance) {
    MultiSelectFilterAdapter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * MapUtils is read only by this presenter among the injection targets in this component.
   */
  private MultiSelectFilterPresenter injectMultiSelectFilterPresenter(MultiSelectFilterPresenter instance) {
    MultiSelectFilterPresenter_MembersInjector.injectMainInteractor(instance, provideMainInteractorProvider.get());
    MultiSelectFilterPresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MultiSelectFilterPresenter_MembersInjector.injectArtistsStorage(instance, provideArtistStorageProvider.get());
    MultiSelectFilterPresenter_MembersInjector.injectMapUtils(instance, provideMapUtilsProvider.get());
    return instance;
  }

  /**
   * Gets the same MainInteractor as the range and multi-select filter presenters, so all three
   * filter screens work against one interactor.
   */
  private GlobalFilterPresenter injectGlobalFilterPresenter(GlobalFilterPresenter instance) {
    GlobalFilterPresenter_MembersInjector.injectMainInteractor(instance, provideMainInteractorProvider.get());
    GlobalFilterPresenter_MembersInjector.injectArtistsStorage(instance, provideArtistStorageProvider.get());
    GlobalFilterPresenter_MembersInjector.injectLocaleUtil(instance, provideLocaleUtilProvider.get());
    GlobalFilterPresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Only the interactor is set; this presenter receives no context.
   */
  private RangeFilterPresenter injectRangeFilterPresenter(RangeFilterPresenter instance) {
    RangeFilterPresenter_MembersInjector.injectMainInteractor(instance, provideMainInteractorProvider.get());
    return instance;
  }

  /**
   * Fills a FilterUtils object passed in by the caller; the object cached in
   * provideFilterUtilsProvider is a separate one that comes from the utils module.
   */
  private FilterUtils injectFilterUtils(FilterUtils instance) {
    FilterUtils_MembersInjector.injectArtistsStorage(instance, provideArtistStorageProvider.get());
    FilterUtils_MembersInjector.injectSongsStorage(instance, provideSongsStorageProvider.get());
    FilterUtils_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * ShareUtils comes from shareUtilsProvider, whose cached ShareUtils is built by the utils
   * module, apart from any ShareUtils passed to inject(ShareUtils).
   */
  private SharePresenter injectSharePresenter(SharePresenter instance) {
    SharePresenter_MembersInjector.injectFilterUtils(instance, provideFilterUtilsProvider.get());
    SharePresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    SharePresenter_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    SharePresenter_MembersInjector.injectDensityUtil(instance, provideDensityUtilProvider.get());
    return instance;
  }

  private ShareCardAdapter injectShareCardAdapter(ShareCardAdapter instance) {
    ShareCardAdapter_MembersInjector.injectDensityUtil(instance, provideDensityUtilProvider.get());
    return instance;
  }

  /**
   * ShareUtils needs only ImageUtils, taken from the shared ImageUtils provider.
   */
  private ShareUtils injectShareUtils(ShareUtils instance) {
    ShareUtils_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Like MainActivity, ShareHolder receives ResourcesUtils through the provider named for color
   * utils.
   */
  private ShareHolder injectShareHolder(ShareHolder instance) {
    ShareHolder_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ShareHolder_MembersInjector.injectResourcesUtils(instance, provideColorUtilsProvider.get());
    return instance;
  }

  /**
   * Collects the four root modules; the setters may be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private StorageModule storageModule;

    private UtilsModule utilsModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * Checks run in order, so when both required modules are missing, the ApplicationModule
     * message is the one thrown.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default; without it build fails with IllegalStateException and no
      // component is created.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A missing StorageModule is replaced by a new one created with its no-argument constructor,
      // and the same happens for UtilsModule below.
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // ApiModule is required like ApplicationModule; leaving it unset throws
      // IllegalStateException, for example when only applicationModule was supplied.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its modules after this call, so calling build again yields a second
      // component that shares those module objects but not the cached instances.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away on null, so a null module
     * is reported here and never reaches build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional setter; a StorageModule passed here replaces the default that build would otherwise
     * create.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }

  /**
   * Declared as a non-static inner class, so every instance is tied to the root component that
   * created it and can reach that root's providers.
   */
  private final class StartComponentBuilder implements StartComponent.Builder {
    private StartModule startModule;

    private StartComponentBuilder() {}

    @Override
    public StartComponentBuilder startModule(StartModule startModule) {
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    /**
     * StartModule defaults to a new instance when none was set, so building without calling
     * startModule works.
     */
    @Override
    public StartComponent build() {
      if (startModule == null) {
        this.startModule = new StartModule();
      }
      return new StartComponentImpl(this);
    }
  }

  /**
   * Owns only the StartInteractor provider; everything else it injects comes from the enclosing
   * root through DaggerApplicationComponent.this.
   */
  private final class StartComponentImpl implements StartComponent {
    private Provider<StartInteractor> provideStartInteractorProvider;

    private StartComponentImpl(StartComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The cache lives in this instance, so two StartComponentImpl objects hand out two different
     * StartInteractor objects.
     */
    private void initialize(final StartComponentBuilder builder) {

      this.provideStartInteractorProvider =
          DoubleCheck.provider(
              StartModule_ProvideStartInteractorFactory.create(builder.startModule));
    }

    /**
     * Each public inject here forwards to a private helper, as in the root component.
     */
    @Override
    public void inject(StartPresenter startPresenter) {
      injectStartPresenter(startPresenter);
    }

    @Override
    public void inject(StartTutorialPresenter startTutorialPresenter) {
      injectStartTutorialPresenter(startTutorialPresenter);
    }

    @Override
    public void inject(RangePresenter rangePresenter) {
      injectRangePresenter(rangePresenter);
    }

    @Override
    public void inject(VideoTutorialPresenter videoTutorialPresenter) {
      injectVideoTutorialPresenter(videoTutorialPresenter);
    }

    @Override
    public void inject(StartViewPagerAdapter startViewPagerAdapter) {
      injectStartViewPagerAdapter(startViewPagerAdapter);
    }

    /**
     * This overload and the three that follow have empty bodies and set nothing on their targets.
     */
    @Override
    public void inject(final RangeActivity target) {}

    @Override
    public void inject(final StartActivity target) {}

    @Override
    public void inject(final StartTutorialFragment target) {}

    @Override
    public void inject(final VideoTutorialFragment target) {}

    /**
     * Mixes one subcomponent-local object, the StartInteractor, with four root-level ones, so the
     * presenter shares storages and prefs with the rest of the app.
     */
    private StartPresenter injectStartPresenter(StartPresenter instance) {
      StartPresenter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      StartPresenter_MembersInjector.injectInteractor(
          instance, provideStartInteractorProvider.get());
      StartPresenter_MembersInjector.injectSongsStorage(
          instance, DaggerApplicationComponent.this.provideSongsStorageProvider.get());
      StartPresenter_MembersInjector.injectArtistsStorage(
          instance, DaggerApplicationComponent.this.provideArtistStorageProvider.get());
      StartPresenter_MembersInjector.injectSharedPrefs(
          instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * StartPresenter, StartTutorialPresenter, RangePresenter and VideoTutorialPresenter all get
     * the same StartInteractor from one subcomponent instance, which lets them share its state.
     */
    private StartTutorialPresenter injectStartTutorialPresenter(StartTutorialPresenter instance) {
      StartTutorialPresenter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      StartTutorialPresenter_MembersInjector.injectInteractor(
          instance, provideStartInteractorProvider.get());
      StartTutorialPresenter_MembersInjector.injectVocalRangeFeatureLockLogicObservable(
          instance,
          DaggerApplicationComponent.this.provideVocaberryFeatureLockLogicObservableProvider.get());
      StartTutorialPresenter_MembersInjector.injectSharedPrefs(
          instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Gets only the context and the interactor; the storages and prefs are not injected here.
     */
    private RangePresenter injectRangePresenter(RangePresenter instance) {
      RangePresenter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      RangePresenter_MembersInjector.injectInteractor(instance, provideStartInteractorProvider.get());
      return instance;
    }

    /**
     * Receives no context, only shared prefs and the start interactor.
     */
    private VideoTutorialPresenter injectVideoTutorialPresenter(VideoTutorialPresenter instance) {
      VideoTutorialPresenter_MembersInjector.injectSharedPrefs(
          instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      VideoTutorialPresenter_MembersInjector.injectStartInteractor(
          instance, provideStartInteractorProvider.get());
      return instance;
    }

    /**
     * Takes only root-level objects, the context and shared prefs; the StartInteractor is not
     * used.
     */
    private StartViewPagerAdapter injectStartViewPagerAdapter(StartViewPagerAdapter instance) {
      StartViewPagerAdapter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      StartViewPagerAdapter_MembersInjector.injectSharedPrefs(
          instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Inner class like StartComponentBuilder, so the component it builds can read the root's
   * providers.
   */
  private final class YourVoiceComponentBuilder implements YourVoiceComponent.Builder {
    private YourVoiceModule yourVoiceModule;

    private YourVoiceComponentBuilder() {}

    @Override
    public YourVoiceComponentBuilder yourVoiceModule(YourVoiceModule yourVoiceModule) {
      this.yourVoiceModule = Preconditions.checkNotNull(yourVoiceModule);
      return this;
    }

    /**
     * YourVoiceModule defaults to a new instance when none was passed to yourVoiceModule.
     */
    @Override
    public YourVoiceComponent build() {
      if (yourVoiceModule == null) {
        this.yourVoiceModule = new YourVoiceModule();
      }
      return new YourVoiceComponentImpl(this);
    }
  }

  /**
   * Adds a cached YourVoiceInteractor per instance and otherwise reads the root's providers,
   * including the YouTube API that no root-level target uses.
   */
  private final class YourVoiceComponentImpl implements YourVoiceComponent {
    private Provider<YourVoiceInteractor> provideYourVoiceInteractorProvider;

    private YourVoiceComponentImpl(YourVoiceComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The interactor is created on the first get(), so building this subcomponent does no module
     * work by itself.
     */
    private void initialize(final YourVoiceComponentBuilder builder) {

      this.provideYourVoiceInteractorProvider =
          DoubleCheck.provider(
              YourVoiceModule_ProvideYourVoiceInteractorFactory.create(builder.yourVoiceModule));
    }

    @Override
    public void inject(YourVoicePresenter yourVoicePresenter) {
      injectYourVoicePresenter(yourVoicePresenter);
    }

    @Override
    public void inject(ArtistInfoPresenter artistInfoPresenter) {
      injectArtistInfoPresenter(artistInfoPresenter);
    }

    @Override
    public void inject(SongInfoPresenter songInfoPresenter) {
      injectSongInfoPresenter(songInfoPresenter);
    }

    @Override
    public void inject(SongFilterPresenter songFilterPresenter) {
      injectSongFilterPresenter(songFilterPresenter);
    }

    @Override
    public void inject(CardsAdapter cardsAdapter) {
      injectCardsAdapter(cardsAdapter);
    }

    /**
     * This overload and the three that follow have empty bodies; the fragments and dialogs receive
     * no fields from here.
     */
    @Override
    public void inject(final YourVoiceFragment target) {}

    @Override
    public void inject(final ArtistInfoFragmentDialog target) {}

    @Override
    public void inject(final SongInfoFragmentDialog target) {}

    @Override
    public void inject(final SongFilterFragmentDialog target) {}

    /**
     * Both values come from the root, so this presenter shares the YoutubeApi and ArtistsStorage
     * objects with SongInfoPresenter.
     */
    private ArtistInfoPresenter injectArtistInfoPresenter(ArtistInfoPresenter instance) {
      ArtistInfoPresenter_MembersInjector.injectYoutubeApi(
          instance, DaggerApplicationComponent.this.provideYoutubeApiProvider.get());
      ArtistInfoPresenter_MembersInjector.injectArtistsStorage(
          instance, DaggerApplicationComponent.this.provideArtistStorageProvider.get());
      return instance;
    }

    /**
     * Sets four root-level objects and nothing from this subcomponent, unlike SongFilterPresenter
     * and YourVoicePresenter.
     */
    private SongInfoPresenter injectSongInfoPresenter(SongInfoPresenter instance) {
      SongInfoPresenter_MembersInjector.injectSongsStorage(
          instance, DaggerApplicationComponent.this.provideSongsStorageProvider.get());
      SongInfoPresenter_MembersInjector.injectArtistsStorage(
          instance, DaggerApplicationComponent.this.provideArtistStorageProvider.get());
      SongInfoPresenter_MembersInjector.injectYoutubeApi(
          instance, DaggerApplicationComponent.this.provideYoutubeApiProvider.get());
      SongInfoPresenter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Only the subcomponent's YourVoiceInteractor is set, the same one YourVoicePresenter gets, so
     * both see one interactor per subcomponent.
     */
    private SongFilterPresenter injectSongFilterPresenter(SongFilterPresenter instance) {
      SongFilterPresenter_MembersInjector.injectYourVoiceInteractor(
          instance, provideYourVoiceInteractorProvider.get());
      return instance;
    }

    /**
     * Combines the local interactor with five root-level objects, one of which is the lock-logic
     * observable that the start and main screens also share.
     */
    private YourVoicePresenter injectYourVoicePresenter(YourVoicePresenter instance) {
      YourVoicePresenter_MembersInjector.injectArtistsStorage(
          instance, DaggerApplicationComponent.this.provideArtistStorageProvider.get());
      YourVoicePresenter_MembersInjector.injectSongsStorage(
          instance, DaggerApplicationComponent.this.provideSongsStorageProvider.get());
      YourVoicePresenter_MembersInjector.injectLockLogic(
          instance, DaggerApplicationComponent.this.provideVocaberryFeatureLockLogicObservableProvider.get());
      YourVoicePresenter_MembersInjector.injectYourVoiceInteractor(
          instance, provideYourVoiceInteractorProvider.get());
      YourVoicePresenter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      YourVoicePresenter_MembersInjector.injectFilterUtils(
          instance, DaggerApplicationComponent.this.provideFilterUtilsProvider.get());
      return instance;
    }

    /**
     * Takes three root-level objects; the first injection may create DensityUtil and ImageUtils
     * through the utils module.
     */
    private CardsAdapter injectCardsAdapter(CardsAdapter instance) {
      CardsAdapter_MembersInjector.injectContext(
          instance, DaggerApplicationComponent.this.provideApplicationContextProvider.get());
      CardsAdapter_MembersInjector.injectDensityUtil(
          instance, DaggerApplicationComponent.this.provideDensityUtilProvider.get());
      CardsAdapter_MembersInjector.injectImageUtils(
          instance, DaggerApplicationComponent.this.provideImageUtilsProvider.get());
      return instance;
    }
  }
}
