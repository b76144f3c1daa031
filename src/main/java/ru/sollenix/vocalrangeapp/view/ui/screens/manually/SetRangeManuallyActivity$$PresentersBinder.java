/*
 * Tells Moxy which presenter field SetRangeManuallyActivity has and how to fill it. The field
 * binder asks the activity's providePresenter for the presenter, then writes it into
 * setRangeManuallyPresenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy meta class
 */
public class SetRangeManuallyActivity$$PresentersBinder extends PresenterBinder<SetRangeManuallyActivity> {

    public class SetRangeManuallyPresenterBinder extends PresenterField<SetRangeManuallyActivity> {

        public SetRangeManuallyPresenterBinder() {
            // The tag matches the field name, and the null second argument leaves the presenter
            // without a custom id.
            super(
                    "setRangeManuallyPresenter",
                    null,
                    SetRangeManuallyPresenter.class);
        }

        @Override
        public void bind(SetRangeManuallyActivity target, MvpPresenter presenter) {
            // The cast holds because the activity's providePresenter returns a
            // SetRangeManuallyPresenter.
            target.setRangeManuallyPresenter = (SetRangeManuallyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetRangeManuallyActivity target) {
            // Creation goes to the activity, so the presenter is built with the range read from
            // the launch intent.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super SetRangeManuallyActivity>> getPresenterFields() {
        // The activity has one presenter field, so the list is sized for one entry.
        List<PresenterField<? super SetRangeManuallyActivity>> presenters = new ArrayList<>(1);
        presenters.add(new SetRangeManuallyActivity$$PresentersBinder.SetRangeManuallyPresenterBinder());
        return presenters;
    }
}
