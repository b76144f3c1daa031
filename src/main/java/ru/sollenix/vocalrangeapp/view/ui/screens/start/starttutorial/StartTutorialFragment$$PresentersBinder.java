/*
 * Tells Moxy how to create and inject the single presenter of StartTutorialFragment.
 * getPresenterFields returns one field binder. That binder's providePresenter delegates to the
 * fragment's @ProvidePresenter method, and its bind writes the resulting presenter into the
 * startTutorialPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class StartTutorialFragment$$PresentersBinder extends PresenterBinder<StartTutorialFragment> {

    @Override
    public List<PresenterField<? super StartTutorialFragment>> getPresenterFields() {
        // A capacity of 1 matches the fragment's single @InjectPresenter field.
        List<PresenterField<? super StartTutorialFragment>> presenters = new ArrayList<>(1);
        presenters.add(new StartTutorialPresenterBinder());
        return presenters;
    }

    public class StartTutorialPresenterBinder extends PresenterField<StartTutorialFragment> {
        public StartTutorialPresenterBinder() {
            super("startTutorialPresenter", null, StartTutorialPresenter.class);
        }

        @Override
        public void bind(StartTutorialFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // StartTutorialPresenter.
            target.startTutorialPresenter = (StartTutorialPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StartTutorialFragment target) {
            return target.provideStartTutorialPresenter();
        }
    }
}
