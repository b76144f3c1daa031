/*
 * Lets a presenter talk to the artist-info screen whether or not a view is attached, and replays
 * calls to views that attach later. Each interface method wraps its arguments in a command object
 * and passes it to the inherited viewCommands queue through beforeApply. If no view is attached it
 * stops there. Otherwise it forwards the call to every attached view and then calls afterApply.
 * The strategy class given to each command's constructor decides whether the command stays queued,
 * so that its apply method can replay it later.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.utils.DifferenceType;

/**
 * The views set and the viewCommands queue are inherited from MvpViewState and shared by every
 * method below. Every method follows the same order: build the command, beforeApply, return early
 * if there is no view, forward the call, then afterApply.
 */
public class ArtistInfoView$$State extends MvpViewState<ArtistInfoView>
        implements ArtistInfoView {

    @Override
    public void initArtistYoutubeView(String youToobVideoId) {
        // The command is built before anything else, so that the queue has an object to store even
        // when no view can receive the call now.
        InitArtistYoutubeViewCommand initArtistYoutubeViewCommand = new InitArtistYoutubeViewCommand(youToobVideoId);
        // beforeApply runs even with no view attached. Under AddToEndSingleStrategy it drops any
        // earlier command tagged "initArtistYoutubeView" and appends this one, so only the latest
        // video id is kept for replay.
        viewCommands.beforeApply(initArtistYoutubeViewCommand);

        // Returning here skips afterApply, so whatever beforeApply stored stays queued until a
        // view attaches and the command's apply replays it.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly with the original arguments; the command object is
        // only used for the queue.
        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.initArtistYoutubeView(youToobVideoId);
        }

        // afterApply comes only after every view has received the call, so a strategy that removes
        // commands once executed sees a finished delivery.
        viewCommands.afterApply(initArtistYoutubeViewCommand);
    }

    @Override
    public void setTopNote(String topNote, String range, DifferenceType rangeType) {
        SetTopNoteCommand setTopNoteCommand = new SetTopNoteCommand(topNote, range, rangeType);
        // Worked example: with no view attached, setTopNote("C5", ...) and then setTopNote("D5",
        // ...) leave only the D5 command queued, because both share the tag "setTopNote". A view
        // attached afterwards receives D5 alone.
        viewCommands.beforeApply(setTopNoteCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.setTopNote(topNote, range, rangeType);
        }

        viewCommands.afterApply(setTopNoteCommand);
    }

    @Override
    public void setLowNote(String lowNote, String range, DifferenceType rangeType) {
        SetLowNoteCommand setLowNoteCommand = new SetLowNoteCommand(lowNote, range, rangeType);
        // The low note has its own tag, "setLowNote", so replacing it never removes a queued
        // top-note, octave or semitones command.
        viewCommands.beforeApply(setLowNoteCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.setLowNote(lowNote, range, rangeType);
        }

        viewCommands.afterApply(setLowNoteCommand);
    }

    @Override
    public void setOctave(String octave, String range, DifferenceType rangeType) {
        SetOctaveCommand setOctaveCommand = new SetOctaveCommand(octave, range, rangeType);
        // Under AddToEndSingleStrategy, only the latest octave text, range and DifferenceType
        // survive in the queue.
        viewCommands.beforeApply(setOctaveCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.setOctave(octave, range, rangeType);
        }

        viewCommands.afterApply(setOctaveCommand);
    }

    @Override
    public void setSemitones(String semitones, String range, DifferenceType rangeType) {
        SetSemitonesCommand setSemitonesCommand = new SetSemitonesCommand(semitones, range, rangeType);
        // Semitones follow the same replace-and-append rule under their own tag, "setSemitones".
        viewCommands.beforeApply(setSemitonesCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.setSemitones(semitones, range, rangeType);
        }

        viewCommands.afterApply(setSemitonesCommand);
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        // DismissDialogCommand uses SkipStrategy, so beforeApply stores nothing. A dismissal
        // issued while no view is attached is lost rather than replayed later.
        viewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.dismissDialog();
        }

        viewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void setPerformerName(String performerName) {
        SetPerformerNameCommand setPerformerNameCommand = new SetPerformerNameCommand(performerName);
        // Repeated name updates replace one another in the queue, so an attaching view gets just
        // the last performer name.
        viewCommands.beforeApply(setPerformerNameCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.setPerformerName(performerName);
        }

        viewCommands.afterApply(setPerformerNameCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // Under OneExecutionStateStrategy the command is appended here and removed again in
        // afterApply. It therefore stays queued only when no view was attached, and is then shown
        // once to the next view.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        // The int overload uses ShowMessage1Command; the "1" only separates it from the String
        // overload's command class.
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // A toast requested with no view attached stays queued and is shown once to the next view.
        // A toast delivered now is removed in afterApply.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        // This is the int-resource form of showToast, with the same one-time replay rule as the
        // String form.
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        // CheckPurchaseCommand uses SkipStrategy, so a purchase check made while no view is
        // attached is never replayed.
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String purchaseId, String type) {
        PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, type);
        // The purchase request reaches only views attached at this moment; SkipStrategy keeps
        // nothing for later.
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.purchase(purchaseId, type);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen targetScreen, Object data) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(targetScreen, data);
        // Navigation uses SkipStrategy, so a newly attached view never repeats an old addScreen
        // call.
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.addScreen(targetScreen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        // The varargs array goes into the command unchanged, and requestPermissions forwards that
        // same array to each view.
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        // finishActivity uses SkipStrategy, so with no view attached the call has no effect at
        // all.
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        // A full-screen ad requested with no view attached stays queued until one view shows it
        // once; afterApply then removes it.
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (ArtistInfoView artistInfoView : views) {
            artistInfoView.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Each command stores its call's arguments in final fields. It passes the method name as its
     * tag and a strategy class to ViewCommand, and the queue uses these to decide replacement and
     * removal.
     */
    public class InitArtistYoutubeViewCommand extends ViewCommand<ArtistInfoView> {
        public final String youToobVideoId;

        InitArtistYoutubeViewCommand(String youToobVideoId) {
            super("initArtistYoutubeView", AddToEndSingleStrategy.class);
            this.youToobVideoId = youToobVideoId;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.initArtistYoutubeView(youToobVideoId);
        }
    }

    /**
     * All three values are kept together, so a replay restores the note, its range text and its
     * DifferenceType as one update.
     */
    public class SetTopNoteCommand extends ViewCommand<ArtistInfoView> {
        public final String topNote;
        public final String range;
        public final DifferenceType rangeType;

        SetTopNoteCommand(String topNote, String range, DifferenceType rangeType) {
            super("setTopNote", AddToEndSingleStrategy.class);
            this.topNote = topNote;
            this.range = range;
            this.rangeType = rangeType;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.setTopNote(topNote, range, rangeType);
        }
    }

    /**
     * The fields mirror setLowNote's parameters, so replay passes back exactly what the presenter
     * sent.
     */
    public class SetLowNoteCommand extends ViewCommand<ArtistInfoView> {
        public final String lowNote;
        public final String range;
        public final DifferenceType rangeType;

        SetLowNoteCommand(String lowNote, String range, DifferenceType rangeType) {
            super("setLowNote", AddToEndSingleStrategy.class);
            this.lowNote = lowNote;
            this.range = range;
            this.rangeType = rangeType;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.setLowNote(lowNote, range, rangeType);
        }
    }

    /**
     * Holds the last octave update for replay under the "setOctave" tag.
     */
    public class SetOctaveCommand extends ViewCommand<ArtistInfoView> {
        public final String octave;
        public final String range;
        public final DifferenceType rangeType;

        SetOctaveCommand(String octave, String range, DifferenceType rangeType) {
            super("setOctave", AddToEndSingleStrategy.class);
            this.octave = octave;
            this.range = range;
            this.rangeType = rangeType;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.setOctave(octave, range, rangeType);
        }
    }

    /**
     * Holds a semitones update; the tag "setSemitones" keeps it apart from the other range
     * commands.
     */
    public class SetSemitonesCommand extends ViewCommand<ArtistInfoView> {
        public final String semitones;
        public final String range;
        public final DifferenceType rangeType;

        SetSemitonesCommand(String semitones, String range, DifferenceType rangeType) {
            super("setSemitones", AddToEndSingleStrategy.class);
            this.semitones = semitones;
            this.range = range;
            this.rangeType = rangeType;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.setSemitones(semitones, range, rangeType);
        }
    }

    /**
     * There are no fields, because dismissDialog takes no arguments; SkipStrategy means this
     * object is never actually stored.
     */
    public class DismissDialogCommand extends ViewCommand<ArtistInfoView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.dismissDialog();
        }
    }

    /**
     * Keeps the performer name so a view attached later can display it.
     */
    public class SetPerformerNameCommand extends ViewCommand<ArtistInfoView> {
        public final String performerName;

        SetPerformerNameCommand(String performerName) {
            super("setPerformerName", AddToEndSingleStrategy.class);
            this.performerName = performerName;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.setPerformerName(performerName);
        }
    }

    /**
     * Keeps the message text for at most one replay.
     */
    public class ShowMessageCommand extends ViewCommand<ArtistInfoView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * This command uses the same tag, "showMessage", as ShowMessageCommand, so the two overloads
     * differ only by class and field type.
     */
    public class ShowMessage1Command extends ViewCommand<ArtistInfoView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    /**
     * Keeps the toast text until one view has shown it.
     */
    public class ShowToastCommand extends ViewCommand<ArtistInfoView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Shares the tag "showToast" with ShowToastCommand but carries an int resource id instead of
     * text.
     */
    public class ShowToast1Command extends ViewCommand<ArtistInfoView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    /**
     * The Boolean is boxed, so isLocked may be null, and it is passed through to the view as is.
     */
    public class CheckPurchaseCommand extends ViewCommand<ArtistInfoView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * productType receives the value that purchase takes as its type parameter.
     */
    public class PurchaseCommand extends ViewCommand<ArtistInfoView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    /**
     * data is typed Object and handed to the view without any check against targetScreen.
     */
    public class AddScreenCommand extends ViewCommand<ArtistInfoView> {
        public final BaseActivity.Screen targetScreen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen targetScreen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.targetScreen = targetScreen;
            this.data = data;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.addScreen(targetScreen, data);
        }
    }

    /**
     * Holds the array reference passed to requestPermissions.
     */
    public class RequestPermissionsCommand extends ViewCommand<ArtistInfoView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    /**
     * Carries no arguments. Like the other SkipStrategy commands, it is applied only through the
     * direct call above, never by replay.
     */
    public class FinishActivityCommand extends ViewCommand<ArtistInfoView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.finishActivity();
        }
    }

    /**
     * This is the only no-argument command here that uses OneExecutionStateStrategy, so it is the
     * only one that can wait in the queue for a view.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<ArtistInfoView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ArtistInfoView mvpView) {
            mvpView.showFullScreenAds();
        }
    }
}
