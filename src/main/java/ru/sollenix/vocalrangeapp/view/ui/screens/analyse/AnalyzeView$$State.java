/*
 * Sits between the presenter and any attached AnalyzeView instances, recording each view call as a
 * command so a view that attaches later can have the screen state replayed to it. Every interface
 * method follows one pattern: build a command holding the arguments, register it with beforeApply,
 * stop if no view is attached, otherwise invoke the same method on every attached view, then call
 * afterApply. What stays in the queue depends on the strategy each command passes to its
 * superclass: AddToEndSingle keeps only the latest call of that command type, OneExecution keeps a
 * call until it has been delivered once, and Skip keeps nothing.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;

public class AnalyzeView$$State extends MvpViewState<AnalyzeView> implements AnalyzeView {

    /**
     * Worked case: with no view attached, a call with lists A and B is queued and the method
     * returns. A later call with C and D replaces that queued command, so a view attaching
     * afterward receives only C and D.
     */
    @Override
    public void updateArtistsOrSongs(List<Artist> artists, List<Song> songs) {
        UpdateArtistsOrSongsCommand updateArtistsOrSongsCommand
                = new UpdateArtistsOrSongsCommand(artists, songs);
        // Must run before the view check so the call is recorded even when nothing is attached;
        // under AddToEndSingleStrategy it also removes any earlier UpdateArtistsOrSongsCommand
        // still in the queue.
        viewCommands.beforeApply(updateArtistsOrSongsCommand);

        // With no view, this return also skips afterApply; that matters for the OneExecution
        // commands below, which therefore stay queued until a view receives them.
        if (hasNotView()) {
            return;
        }

        // Calls the view method directly instead of command.apply; the result is the same, since
        // apply only forwards its stored arguments.
        for (AnalyzeView view : views) {
            view.updateArtistsOrSongs(artists, songs);
        }

        // Runs only after every attached view has received the call; under AddToEndSingleStrategy
        // the command stays in the queue for later reattachments.
        viewCommands.afterApply(updateArtistsOrSongsCommand);
    }

    @Override
    public void setupBlur(boolean needToBlur) {
        // Same flow as above, and only the latest flag is replayed: calling with true and then
        // false leaves just the false command, so a reattached view is restored unblurred.
        SetupBlurCommand setupBlurCommand
                = new SetupBlurCommand(needToBlur);
        viewCommands.beforeApply(setupBlurCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.setupBlur(needToBlur);
        }

        viewCommands.afterApply(setupBlurCommand);
    }

    @Override
    public void setProButtonMargins(int top) {
        // The top value is stored unchanged and only the newest one is replayed; calls with 24 and
        // then 48 leave just 48 in the queue.
        SetProButtonMarginsCommand setProButtonMarginsCommand
                = new SetProButtonMarginsCommand(top);
        viewCommands.beforeApply(setProButtonMarginsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.setProButtonMargins(top);
        }

        viewCommands.afterApply(setProButtonMarginsCommand);
    }

    @Override
    public void showMessage(String message) {
        // Under OneExecutionStateStrategy a message sent while no view is attached waits in the
        // queue. Once a view attaches and receives it, it is removed, so later reattachments do
        // not show it again.
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command
                = new ShowMessage1Command(messageStringRes);
        // Uses a separate command class from the String overload, so a queued resource message and
        // a queued text message are tracked as different command types.
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command
                = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * Under SkipStrategy the command is never kept, so a purchase check issued while no view is
     * attached is lost, and a view that attaches later never sees it.
     */
    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand
                = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        PurchaseCommand purchaseCommand
                = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand
                = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        // The varargs array is held by reference in the command, so attached views receive the
        // same array the caller passed.
        RequestPermissionsCommand requestPermissionsCommand
                = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity() {
        // Skipped like the other SkipStrategy calls, so a finish request made while detached has
        // no effect on a view that attaches later.
        FinishActivityCommand finishActivityCommand
                = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        // Delivered once: a request made while detached reaches the next view that attaches and is
        // then removed from the queue.
        ShowFullScreenAdsCommand showFullScreenAdsCommand
                = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnalyzeView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Each command keeps the call's arguments in public final fields and names its method and
     * strategy in the super call; apply replays that one call on a single view when the queue is
     * restored.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<AnalyzeView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<AnalyzeView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<AnalyzeView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<AnalyzeView> {
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<AnalyzeView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<AnalyzeView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * Shares the showToast name with ShowToastCommand but is a distinct class, one for each
     * overload.
     */
    public class ShowToast1Command extends ViewCommand<AnalyzeView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<AnalyzeView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<AnalyzeView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AnalyzeView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class SetProButtonMarginsCommand extends ViewCommand<AnalyzeView> {
        public final int top;

        SetProButtonMarginsCommand(int top) {
            super("setProButtonMargins", AddToEndSingleStrategy.class);
            this.top = top;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.setProButtonMargins(top);
        }
    }

    public class SetupBlurCommand extends ViewCommand<AnalyzeView> {
        public final boolean needToBlur;

        SetupBlurCommand(boolean needToBlur) {
            super("setupBlur", AddToEndSingleStrategy.class);
            this.needToBlur = needToBlur;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.setupBlur(needToBlur);
        }
    }

    /**
     * Holds both lists by reference, so changing a list after the call also changes what a
     * reattached view receives.
     */
    public class UpdateArtistsOrSongsCommand extends ViewCommand<AnalyzeView> {
        public final List<Artist> artists;
        public final List<Song> songs;

        UpdateArtistsOrSongsCommand(List<Artist> artists, List<Song> songs) {
            super("updateArtistsOrSongs", AddToEndSingleStrategy.class);
            this.artists = artists;
            this.songs = songs;
        }

        @Override
        public void apply(AnalyzeView mvpView) {
            mvpView.updateArtistsOrSongs(artists, songs);
        }
    }
}
