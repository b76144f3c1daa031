/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single
 * PresenterField entry. That entry's providePresenter builds a new RangeFilterPresenter, and its
 * bind stores the presenter Moxy hands back in target.presenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import java.util.List;

public class RangeFilterFragment$$PresentersBinder extends moxy.PresenterBinder<RangeFilterFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super RangeFilterFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super RangeFilterFragment>> list =
                new java.util.ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<RangeFilterFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter", with a null presenter id, for
            // presenters of class RangeFilterPresenter.
            super("presenter", null, RangeFilterPresenter.class);
        }

        @Override
        public void bind(RangeFilterFragment target, moxy.MvpPresenter presenter) {
            // The cast holds because the presenter for this field comes from providePresenter
            // below.
            target.presenter = (RangeFilterPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(RangeFilterFragment target) {
            return new RangeFilterPresenter();
        }
    }
}
