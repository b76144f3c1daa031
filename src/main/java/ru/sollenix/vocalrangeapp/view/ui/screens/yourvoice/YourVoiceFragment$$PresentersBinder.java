/*
 * Connects YourVoiceFragment to its presenter through Moxy's binding API. Moxy gets the single
 * field binder from getPresenterFields, asks it to create the presenter through the fragment's
 * providePresenter, then hands the instance back to bind so it lands in the fragment's
 * yourVoicePresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class YourVoiceFragment$$PresentersBinder extends PresenterBinder<YourVoiceFragment> {
    public class YourVoicePresenterBinder extends PresenterField<YourVoiceFragment> {
        public YourVoicePresenterBinder() {
            // The tag "yourVoicePresenter" names the presenter for Moxy, the null argument leaves
            // the presenter id unset, and the class tells Moxy which presenter type this field
            // holds.
            super("yourVoicePresenter", null, YourVoicePresenter.class);
        }

        @Override
        public void bind(YourVoiceFragment target, MvpPresenter presenter) {
            target.yourVoicePresenter = (YourVoicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(YourVoiceFragment target) {
            // Delegates to the fragment so the vocal range stored in its arguments reaches the
            // presenter constructor.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super YourVoiceFragment>> getPresenterFields() {
        // Capacity 1 matches the one presenter field this fragment declares.
        List<PresenterField<? super YourVoiceFragment>> presenters = new ArrayList<>(1);
        presenters.add(new YourVoicePresenterBinder());
        return presenters;
    }
}
