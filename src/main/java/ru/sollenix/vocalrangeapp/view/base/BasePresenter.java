/*
 * Base for Moxy presenters paired with BaseFragment. Its constructor calls inject, and it declares
 * the callbacks the fragment uses to pass on billing, permission and ad results. It also keeps its
 * own set of Rx subscriptions, which is cleared when Moxy destroys the presenter.
 */
package ru.sollenix.vocalrangeapp.view.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import moxy.MvpPresenter;
import moxy.MvpView;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.di.component.ApplicationComponent;

public abstract class BasePresenter<View extends BaseView & MvpView>
    extends MvpPresenter<View> {

  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Because inject runs in the base constructor, a subclass implementation executes before that
   * subclass's field initializers and constructor body.
   */
  public BasePresenter() {
    inject();
  }

  protected ApplicationComponent applicationComponent() {
    return App.instance().getApplicationComponent();
  }

  protected abstract void inject();

  protected abstract void handlePurchasePaid(String id);

  protected abstract void handlePurchaseUnpaid(String id);

  protected abstract void handlePurchaseSuccess(String id);

  protected abstract void handlePurchaseError(String id, Exception e);

  protected abstract void handlePermissionsGrantedSuccessfully(String... permissions);

  protected abstract void handleInventoryLoaded();

  protected abstract void handlePermissionsGrantedError(Throwable throwable);

  protected abstract void handlePermissionsDenied();

  protected abstract void handleAdsLoaded();

  protected void disposeOnDestroy(Disposable disposable) {
    compositeDisposable.add(disposable);
  }

  @Override
  public void onDestroy() {
    // Disposes every subscription added through disposeOnDestroy.
    compositeDisposable.clear();
  }
}
