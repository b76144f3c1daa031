/*
 * Tells the Moxy framework which presenter field ShareFragmentDialog has and how to fill it. The
 * single field entry gets its presenter from the dialog's own providePresenter method and writes
 * it back into the dialog's presenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ShareFragmentDialog$$PresentersBinder extends moxy.PresenterBinder<ShareFragmentDialog> {

    public class PresenterBinder extends PresenterField<ShareFragmentDialog> {
        public PresenterBinder() {
            // Field key "presenter" and the SharePresenter type; the cast in bind relies on this
            // type matching.
            super("presenter", null, SharePresenter.class);
        }

        @Override
        public void bind(ShareFragmentDialog target, MvpPresenter presenter) {
            target.presenter = (SharePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShareFragmentDialog target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ShareFragmentDialog>> getPresenterFields() {
        List<PresenterField<? super ShareFragmentDialog>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
