/*
 * View contract whose commands use Moxy strategies. Messages, toasts and ads use
 * OneExecutionStateStrategy: each is delivered once and not replayed when a view re-attaches.
 * Navigation, billing, permissions and finishing use SkipStrategy: they are not stored, so a call
 * made while no view is attached is lost.
 */
package ru.sollenix.vocalrangeapp.view.base;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showMessage(String message);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showMessage(int resId);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showToast(String message);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showToast(int resId);

  /**
   * The type of data depends on screen and must match the casts in BaseFragment.addScreen.
   */
  @StateStrategyType(SkipStrategy.class)
  void addScreen(BaseActivity.Screen screen, Object data);

  @StateStrategyType(SkipStrategy.class)
  void checkPurchase(String id, Boolean isPurchased);

  @StateStrategyType(SkipStrategy.class)
  void purchase(String id, String type);

  @StateStrategyType(SkipStrategy.class)
  void finishActivity();

  @StateStrategyType(SkipStrategy.class)
  void requestPermissions(final String... permissions);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showFullScreenAds();

}
