/*
 * View contract for the song filter dialog, built on top of BaseView.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public interface SongFilterView extends BaseView {
  /**
   * Only the newest filter is kept and replayed when a view reattaches.
   */
  @StateStrategyType(AddToEndSingleStrategy.class)
  void changeCurrentFilterInAdapter(SongFilterType songFilterType);

  /**
   * Not stored, so a dismiss sent while no view is attached is lost.
   */
  @StateStrategyType(SkipStrategy.class)
  void dismissDialog();
}
