/*
 * Records every SongInfoView call as a command object and forwards it to each attached view, so a
 * presenter can call the view at any time, even when no view is attached. Each method builds its
 * command and passes it to viewCommands.beforeApply, which files it by the command's strategy. If
 * views are attached, it then calls the same method on each and passes the command to afterApply.
 * Each nested command stores the call's arguments, a tag and a strategy class, and its apply
 * repeats the call on a view that attaches later. AddToEndSingle keeps only the newest command per
 * tag, OneExecution keeps a command until it has run once, and Skip keeps nothing.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

public class SongInfoView$$State extends MvpViewState<SongInfoView> implements SongInfoView {

  @Override
  public void initSongYoutubeView(String videoId) {
    InitSongYoutubeViewCommand initSongYoutubeViewCommand = new InitSongYoutubeViewCommand(videoId);
    // beforeApply comes first, so the command is queued under its strategy even when the early
    // return below fires; an AddToEndSingle command like this one then replays on the next attach.
    viewCommands.beforeApply(initSongYoutubeViewCommand);
    // With no attached view the method stops here and afterApply is never reached, so a queued
    // command counts as not yet run.
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().initSongYoutubeView(videoId);
    }
    viewCommands.afterApply(initSongYoutubeViewCommand);
  }

  @Override
  public void dismissDialog() {
    DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
    // Skip strategy: nothing is queued, so a dismissal sent while no view is attached is lost
    // rather than delivered later.
    viewCommands.beforeApply(dismissDialogCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().dismissDialog();
    }
    viewCommands.afterApply(dismissDialogCommand);
  }

  @Override
  public void setInfo(String bandName, String songName, String highNote, String lowNote,
      String octave, String semitones, String tempo, String tonality) {
    // A newer setInfo replaces the queued one with the same tag, so a view that attaches again
    // receives only the latest eight values.
    SetInfoCommand setInfoCommand = new SetInfoCommand(bandName, songName, highNote, lowNote, octave, semitones, tempo, tonality);
    viewCommands.beforeApply(setInfoCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().setInfo(bandName, songName, highNote, lowNote, octave, semitones, tempo, tonality);
    }
    viewCommands.afterApply(setInfoCommand);
  }

  @Override
  public void showMessage(String message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    // OneExecution: the message is queued, so one sent while detached still shows on the next
    // attach.
    viewCommands.beforeApply(showMessageCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().showMessage(message);
    }
    // For a OneExecution command, afterApply removes it from the queue once the views have run it,
    // so the message does not repeat on a later attach.
    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showMessage(int messageStringRes) {
    // Uses the same "showMessage" tag as the String overload; both are OneExecution, so each
    // queued message still runs once, in call order.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
    viewCommands.beforeApply(showMessage1Command);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().showMessage(messageStringRes);
    }
    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void showToast(String message) {
    ShowToastCommand showToastCommand = new ShowToastCommand(message);
    viewCommands.beforeApply(showToastCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().showToast(message);
    }
    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int messageStringRes) {
    ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
    viewCommands.beforeApply(showToast1Command);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().showToast(messageStringRes);
    }
    viewCommands.afterApply(showToast1Command);
  }

  @Override
  public void checkPurchase(String purchaseId, Boolean isLocked) {
    // checkPurchase, purchase, addScreen, requestPermissions and finishActivity all use Skip, so
    // they reach only the views attached at call time and never replay.
    CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
    viewCommands.beforeApply(checkPurchaseCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().checkPurchase(purchaseId, isLocked);
    }
    viewCommands.afterApply(checkPurchaseCommand);
  }

  @Override
  public void purchase(String purchaseId, String productType) {
    PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, productType);
    viewCommands.beforeApply(purchaseCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().purchase(purchaseId, productType);
    }
    viewCommands.afterApply(purchaseCommand);
  }

  @Override
  public void addScreen(BaseActivity.Screen screen, Object data) {
    AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
    viewCommands.beforeApply(addScreenCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().addScreen(screen, data);
    }
    viewCommands.afterApply(addScreenCommand);
  }

  @Override
  public void requestPermissions(String... permissions) {
    RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
    viewCommands.beforeApply(requestPermissionsCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().requestPermissions(permissions);
    }
    viewCommands.afterApply(requestPermissionsCommand);
  }

  @Override
  public void finishActivity() {
    FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
    viewCommands.beforeApply(finishActivityCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().finishActivity();
    }
    viewCommands.afterApply(finishActivityCommand);
  }

  @Override
  public void showFullScreenAds() {
    // Queued until shown once, so ads requested while detached appear on the next attach but not
    // again after that.
    ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
    viewCommands.beforeApply(showFullScreenAdsCommand);
    if (hasNotView()) {
      return;
    }
    Iterator<SongInfoView> it = views.iterator();
    while (it.hasNext()) {
      it.next().showFullScreenAds();
    }
    viewCommands.afterApply(showFullScreenAdsCommand);
  }

  /**
   * Holds the video id; under AddToEndSingle with tag "initSongYoutubeView", only the latest id
   * stays in the queue.
   */
  public class InitSongYoutubeViewCommand extends ViewCommand<SongInfoView> {
    public final String videoId;

    InitSongYoutubeViewCommand(String videoId) {
      // The tag lets tag-based strategies find and replace earlier commands; the class decides how
      // this command is queued.
      super("initSongYoutubeView", AddToEndSingleStrategy.class);
      this.videoId = videoId;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.initSongYoutubeView(videoId);
    }
  }

  public class DismissDialogCommand extends ViewCommand<SongInfoView> {
    DismissDialogCommand() {
      super("dismissDialog", SkipStrategy.class);
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.dismissDialog();
    }
  }

  /**
   * Stores all eight setInfo strings so a replay gives the view the exact values from the latest
   * call.
   */
  public class SetInfoCommand extends ViewCommand<SongInfoView> {
    public final String bandName;

    public final String songName;

    public final String highNote;

    public final String lowNote;

    public final String octave;

    public final String semitones;

    public final String tempo;

    public final String tonality;

    SetInfoCommand(String bandName, String songName, String highNote, String lowNote,
        String octave, String semitones, String tempo, String tonality) {
      super("setInfo", AddToEndSingleStrategy.class);
      this.bandName = bandName;
      this.songName = songName;
      this.highNote = highNote;
      this.lowNote = lowNote;
      this.octave = octave;
      this.semitones = semitones;
      this.tempo = tempo;
      this.tonality = tonality;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.setInfo(bandName, songName, highNote, lowNote, octave, semitones, tempo, tonality);
    }
  }

  public class ShowMessageCommand extends ViewCommand<SongInfoView> {
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Holds the string resource id for the int overload of showMessage.
   */
  public class ShowMessage1Command extends ViewCommand<SongInfoView> {
    public final int messageStringRes;

    ShowMessage1Command(int messageStringRes) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageStringRes = messageStringRes;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.showMessage(messageStringRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<SongInfoView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.showToast(message);
    }
  }

  public class ShowToast1Command extends ViewCommand<SongInfoView> {
    public final int messageStringRes;

    ShowToast1Command(int messageStringRes) {
      super("showToast", OneExecutionStateStrategy.class);
      this.messageStringRes = messageStringRes;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.showToast(messageStringRes);
    }
  }

  /**
   * isLocked is a boxed Boolean and is passed on unchanged, including null.
   */
  public class CheckPurchaseCommand extends ViewCommand<SongInfoView> {
    public final String purchaseId;

    public final Boolean isLocked;

    CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
      super("checkPurchase", SkipStrategy.class);
      this.purchaseId = purchaseId;
      this.isLocked = isLocked;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.checkPurchase(purchaseId, isLocked);
    }
  }

  public class PurchaseCommand extends ViewCommand<SongInfoView> {
    public final String purchaseId;

    public final String productType;

    PurchaseCommand(String purchaseId, String productType) {
      super("purchase", SkipStrategy.class);
      this.purchaseId = purchaseId;
      this.productType = productType;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.purchase(purchaseId, productType);
    }
  }

  public class AddScreenCommand extends ViewCommand<SongInfoView> {
    public final BaseActivity.Screen screen;

    public final Object data;

    AddScreenCommand(BaseActivity.Screen screen, Object data) {
      super("addScreen", SkipStrategy.class);
      this.screen = screen;
      this.data = data;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.addScreen(screen, data);
    }
  }

  public class RequestPermissionsCommand extends ViewCommand<SongInfoView> {
    public final String[] permissions;

    RequestPermissionsCommand(String[] permissions) {
      super("requestPermissions", SkipStrategy.class);
      this.permissions = permissions;
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.requestPermissions(permissions);
    }
  }

  public class FinishActivityCommand extends ViewCommand<SongInfoView> {
    FinishActivityCommand() {
      super("finishActivity", SkipStrategy.class);
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.finishActivity();
    }
  }

  /**
   * Has no arguments; its only effect is to repeat showFullScreenAds once on a view that was not
   * attached when it was called.
   */
  public class ShowFullScreenAdsCommand extends ViewCommand<SongInfoView> {
    ShowFullScreenAdsCommand() {
      super("showFullScreenAds", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SongInfoView mvpView) {
      mvpView.showFullScreenAds();
    }
  }
}
