/*
 * Gives Moxy a new VideoTutorialView$$State for VideoTutorialPresenter; getViewState returns this
 * object, and it passes view commands on to attached views.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoTutorialPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new VideoTutorialView$$State();
	}
}
