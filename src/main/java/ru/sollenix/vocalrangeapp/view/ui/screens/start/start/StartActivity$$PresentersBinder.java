/*
 * Tells Moxy how to create the single StartPresenter of StartActivity and wire it in.
 * getPresenterFields lists one field binder; Moxy calls providePresenter when it needs a new
 * instance and bind to write that instance into the activity's startPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class StartActivity$$PresentersBinder extends PresenterBinder<StartActivity> {

    public class StartPresenterBinder extends PresenterField<StartActivity> {
        public StartPresenterBinder() {
            super("startPresenter", null, StartPresenter.class);
        }

        @Override
        public void bind(StartActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a StartPresenter.
            target.startPresenter = (StartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StartActivity target) {
            return new StartPresenter();
        }
    }

    @Override
    public List<PresenterField<? super StartActivity>> getPresenterFields() {
        List<PresenterField<? super StartActivity>> presenters = new ArrayList<>(1);
        presenters.add(new StartPresenterBinder());
        return presenters;
    }

}
