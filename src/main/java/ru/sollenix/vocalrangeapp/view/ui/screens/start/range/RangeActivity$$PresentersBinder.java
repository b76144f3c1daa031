/*
 * Tells Moxy which RangeActivity field receives a presenter and how to make it. getPresenterFields
 * returns one binder: its providePresenter creates a new RangePresenter, and its bind casts the
 * presenter and stores it in rangePresenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RangeActivity$$PresentersBinder extends PresenterBinder<RangeActivity> {

  @Override
  public List<PresenterField<? super RangeActivity>> getPresenterFields() {
    List list = new ArrayList<>(1);
    list.add(new RangePresenterBinder());
    return list;
  }

  public class RangePresenterBinder extends PresenterField<RangeActivity> {
    public RangePresenterBinder() {
      // Arguments are the field name, a null tag and the presenter class the field expects.
      super("rangePresenter", null, RangePresenter.class);
    }

    @Override
    public void bind(RangeActivity target, MvpPresenter presenter) {
      target.rangePresenter = (RangePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RangeActivity target) {
      return new RangePresenter();
    }
  }
}
