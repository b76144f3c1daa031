/*
 * Lets the Moxy library attach a presenter to MainActivity. getPresenterFields returns one field
 * descriptor; Moxy uses it to ask the activity for a new MainPresenter when one is needed, then to
 * write the presenter it hands back into the activity's presenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends moxy.PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<MainActivity> {
        public PresenterBinder() {
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // The cast holds because the presenter Moxy passes in for this field is the one built
            // by providePresenter, which is a MainPresenter.
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is built from
            // the vocal range in the launching intent.
            return target.providePresenter();
        }
    }
}
