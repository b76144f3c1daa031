/*
 * Supplies VideoTutorialFragment with its presenter through Moxy. The single field binder returned
 * by getPresenterFields asks the fragment's providePresenter for a new instance when one is
 * needed. It then writes the presenter it gets into the fragment's videoTutorialPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VideoTutorialFragment$$PresentersBinder extends PresenterBinder<VideoTutorialFragment> {

  public class VideoTutorialPresenterBinder extends PresenterField<VideoTutorialFragment> {
    public VideoTutorialPresenterBinder() {
      super("videoTutorialPresenter", null, VideoTutorialPresenter.class);
    }

    @Override
    public void bind(VideoTutorialFragment target, MvpPresenter presenter) {
      target.videoTutorialPresenter = (VideoTutorialPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(VideoTutorialFragment target) {
      // Creation is left to the fragment, so the presenter is built from the fragment's arguments
      // bundle.
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super VideoTutorialFragment>> getPresenterFields() {
    // The list holds exactly one binder because the fragment has one injected presenter field.
    List<PresenterField<? super VideoTutorialFragment>> presenters = new ArrayList<>(1);
    presenters.add(new VideoTutorialPresenterBinder());
    return presenters;
  }

}
