/*
 * Tells Moxy which presenter field AnalyzeFragment holds and how to fill it. The single entry
 * below asks the fragment to build the presenter and then writes the result into the fragment's
 * analyzePresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnalyzeFragment$$PresentersBinder extends PresenterBinder<AnalyzeFragment> {

    @Override
    public List<PresenterField<? super AnalyzeFragment>> getPresenterFields() {
        List<PresenterField<? super AnalyzeFragment>> presenters = new ArrayList<>(1);

        presenters.add(new AnalyzePresenterBinder());

        return presenters;
    }

    public class AnalyzePresenterBinder extends PresenterField<AnalyzeFragment> {

        public AnalyzePresenterBinder() {
            super("analyzePresenter", null, AnalyzePresenter.class);
        }

        @Override
        public void bind(AnalyzeFragment target, MvpPresenter presenter) {
            // The cast matches providePresenter, which only returns AnalyzePresenter instances.
            target.analyzePresenter = (AnalyzePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AnalyzeFragment delegate) {
            // Creation is delegated to the fragment's @ProvidePresenter method, so the presenter
            // receives the vocal range stored in the fragment arguments.
            return delegate.providePresenter();
        }
    }
}
