/*
 * Holds the song filter chosen in the dialog and reports changes to it. On the first view attach
 * it sends the starting type to the view once. On a new choice it stores the type, hands it to the
 * injected interactor, updates the list and closes the dialog.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public class SongFilterPresenter extends BasePresenter<SongFilterView> {

  @Inject
  YourVoiceInteractor yourVoiceInteractor;

  /**
   * Null when the dialog was opened without arguments.
   */
  private SongFilterType songFilterType;

  SongFilterPresenter(SongFilterType songFilterType) {
    this.songFilterType = songFilterType;
  }

  @Override
  protected void onFirstViewAttach() {
    getViewState().changeCurrentFilterInAdapter(songFilterType);
  }

  /**
   * The interactor hears the new type before the dialog closes. The adapter update goes through
   * the view state, which keeps the latest type for a view that attaches later.
   */
  void handleSongFilterChanged(SongFilterType songFilterType) {
    this.songFilterType = songFilterType;
    yourVoiceInteractor.onSongFilterChanged(songFilterType);
    getViewState().changeCurrentFilterInAdapter(songFilterType);
    getViewState().dismissDialog();
  }

  void handleButtonCloseClicked() {
    getViewState().dismissDialog();
  }

  @Override
  protected void inject() {
    InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
  }

  /**
   * These base hooks are left empty: this screen reacts to none of these ads, purchase or
   * permission events.
   */
  @Override
  protected void handleAdsLoaded() {

  }

  @Override
  protected void handleInventoryLoaded() {

  }

  @Override
  protected void handlePermissionsDenied() {

  }

  @Override
  protected void handlePermissionsGrantedSuccessfully(String... permissions) {

  }

  @Override
  protected void handlePermissionsGrantedError(Throwable throwable) {

  }

  @Override
  protected void handlePurchaseSuccess(String purchaseId) {

  }

  @Override
  protected void handlePurchaseError(String messageStringRes, Exception prev) {

  }

  @Override
  protected void handlePurchasePaid(String purchaseId) {

  }

  @Override
  protected void handlePurchaseUnpaid(String purchaseId) {

  }
}
