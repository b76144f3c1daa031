/*
 * Tells Moxy how to fill the fragment's presenter field: getPresenterFields returns a single field
 * descriptor whose providePresenter builds a new GlobalFilterPresenter and whose bind casts that
 * presenter into target.presenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GlobalFilterFragment$$PresentersBinder extends moxy.PresenterBinder<GlobalFilterFragment> {
    @Override
    public List<PresenterField<? super GlobalFilterFragment>> getPresenterFields() {
        List<PresenterField<? super GlobalFilterFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<GlobalFilterFragment> {
        public PresenterBinder() {
            // The field tag is "presenter" and the presenter id is null; bind writes the field
            // directly, so it must stay visible to this package.
            super("presenter", null, GlobalFilterPresenter.class);
        }

        @Override
        public void bind(GlobalFilterFragment target, MvpPresenter presenter) {
            target.presenter = (GlobalFilterPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GlobalFilterFragment target) {
            return new GlobalFilterPresenter();
        }
    }
}
