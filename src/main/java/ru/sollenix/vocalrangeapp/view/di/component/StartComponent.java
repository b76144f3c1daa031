/*
 * Child graph for the start and tutorial flow. It adds a StartScope binding of StartInteractor
 * from StartModule on top of every parent binding, and the parent creates it through
 * startComponentBuilder(). Activities, fragments, presenters and the view-pager adapter of that
 * flow pass themselves to its inject methods to receive these objects.
 */
package ru.sollenix.vocalrangeapp.view.di.component;

import dagger.Subcomponent;

import ru.sollenix.vocalrangeapp.view.di.module.StartModule;
import ru.sollenix.vocalrangeapp.view.di.scope.StartScope;
import ru.sollenix.vocalrangeapp.view.ui.adapter.StartViewPagerAdapter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialPresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialPresenter;

/**
 * Scoped objects such as the StartInteractor are shared only among objects injected by this same
 * subcomponent instance.
 */
@StartScope
@Subcomponent(modules = StartModule.class)
public interface StartComponent {

  void inject(StartActivity startActivity);

  void inject(RangeActivity rangeActivity);

  void inject(StartViewPagerAdapter startViewPagerAdapter);

  void inject(StartPresenter startPresenter);

  void inject(RangePresenter rangePresenter);

  void inject(StartTutorialFragment startTutorialFragment);

  void inject(StartTutorialPresenter startTutorialPresenter);

  void inject(VideoTutorialFragment videoTutorialFragment);

  void inject(VideoTutorialPresenter videoTutorialPresenter);

  @Subcomponent.Builder
  interface Builder {
    StartComponent build();

    /**
     * StartModule has a no-argument constructor, so calling this is optional; without it, build()
     * still creates a StartModule on its own.
     */
    Builder startModule(StartModule module);
  }
}
