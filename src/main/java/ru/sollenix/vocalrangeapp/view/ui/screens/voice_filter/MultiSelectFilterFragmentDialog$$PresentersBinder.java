/*
 * Tells the Moxy library which presenter field the dialog holds and how to fill it.
 * getPresenterFields returns a single PresenterField. Its providePresenter hands creation to the
 * dialog's own providePresenter factory, and its bind writes the resulting presenter into the
 * dialog's multiSelectFilterPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MultiSelectFilterFragmentDialog$$PresentersBinder extends PresenterBinder<MultiSelectFilterFragmentDialog> {

  @Override
  public List<PresenterField<? super MultiSelectFilterFragmentDialog>> getPresenterFields() {
    // The capacity of 1 matches the one presenter field the dialog declares.
    List<PresenterField<? super MultiSelectFilterFragmentDialog>> presenters = new ArrayList<>(1);
    presenters.add(new MultiSelectFilterPresenterBinder());
    return presenters;
  }

  public class MultiSelectFilterPresenterBinder extends PresenterField<MultiSelectFilterFragmentDialog> {
    public MultiSelectFilterPresenterBinder() {
      super("multiSelectFilterPresenter", null, MultiSelectFilterPresenter.class);
    }

    @Override
    public void bind(MultiSelectFilterFragmentDialog target, MvpPresenter presenter) {
      // The cast holds for presenters from providePresenter, which always builds a
      // MultiSelectFilterPresenter.
      target.multiSelectFilterPresenter = (MultiSelectFilterPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MultiSelectFilterFragmentDialog target) {
      return target.providePresenter();
    }
  }
}
