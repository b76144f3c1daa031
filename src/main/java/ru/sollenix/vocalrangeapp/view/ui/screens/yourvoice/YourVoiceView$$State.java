/*
 * Records each call made on YourVoiceView as a command object, so callers can use it whether or
 * not a view is attached. Each interface method builds its matching nested command, hands it to
 * the inherited viewCommands queue with beforeApply, forwards the call to every attached view, and
 * then calls afterApply. The strategy class passed to each command's constructor decides what the
 * queue keeps. AddToEndSingleStrategy keeps only the latest call of that kind for replay,
 * OneExecutionStateStrategy keeps a call until it has run once, and SkipStrategy keeps nothing, so
 * those calls are lost while no view is attached. A view that attaches later receives the stored
 * commands through their apply methods.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Implements YourVoiceView itself, so callers talk to this object and it decides which calls reach
 * the views in the inherited views collection and which wait in the queue.
 */
public class YourVoiceView$$State extends MvpViewState<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> implements ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView {
    /**
     * Order matters here: beforeApply runs before the early return, so the command is stored even
     * when no view is attached, and afterApply runs only after the call has reached the views.
     */
    @Override
    public void updateArtists(java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists, boolean needLockArtists, int artistsLockedAfter) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.UpdateArtistsCommand updateArtistsCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.UpdateArtistsCommand(artists, needLockArtists, artistsLockedAfter);
        // With AddToEndSingleStrategy this removes the earlier stored updateArtists command and
        // appends this one, so a view attached later sees only the latest artist list and lock
        // settings.
        viewCommands.beforeApply(updateArtistsCommand);

        // hasNotView is true while no view is attached; the call then exists only as the queued
        // command until a view attaches and it is replayed.
        if (hasNotView()) return;

        // Every attached view gets the same argument objects; the artist list is passed by
        // reference, so all views and the stored command share one list.
        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.updateArtists(artists, needLockArtists, artistsLockedAfter);
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued so it can be replayed;
        // for the one-shot strategy this is the step that removes it.
        viewCommands.afterApply(updateArtistsCommand);
    }

    /**
     * Same flow as updateArtists. The stored command keeps both lists together, so a view attached
     * later gets the last song list along with the artists it was sent with.
     */
    @Override
    public void updateSongs(java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists, java.util.List<ru.sollenix.vocalrangeapp.view.model.songs.Song> songs, boolean needLockSongs, int songsLockedAfter) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.UpdateSongsCommand updateSongsCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.UpdateSongsCommand(artists, songs, needLockSongs, songsLockedAfter);
        viewCommands.beforeApply(updateSongsCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.updateSongs(artists, songs, needLockSongs, songsLockedAfter);
        }

        viewCommands.afterApply(updateSongsCommand);
    }

    /**
     * Replayed like the list updates, so a view attached later shows the last chosen filter label
     * rather than none.
     */
    @Override
    public void changeCurrentSongFilter(int stringRes) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ChangeCurrentSongFilterCommand changeCurrentSongFilterCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ChangeCurrentSongFilterCommand(stringRes);
        viewCommands.beforeApply(changeCurrentSongFilterCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.changeCurrentSongFilter(stringRes);
        }

        viewCommands.afterApply(changeCurrentSongFilterCommand);
    }

    /**
     * Uses OneExecutionStateStrategy: if no view is attached, the message waits in the queue for
     * the next view, and it is shown once rather than on every reattach.
     */
    @Override
    public void showMessage(java.lang.String message) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowMessageCommand showMessageCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.showMessage(message);
        }

        // The one-shot strategy drops the command from the queue here, so a view that attaches
        // later does not show the same message again.
        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Overload taking a string resource id. It uses its own command class but the same
     * "showMessage" tag as the String overload, and the same one-shot handling.
     */
    @Override
    public void showMessage(int messageStringRes) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowMessage1Command showMessage1Command
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Same one-shot flow as showMessage: queued while no view is attached, then removed once it
     * has reached a view.
     */
    @Override
    public void showToast(java.lang.String message) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowToastCommand showToastCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * Resource-id overload of showToast, with its own command class and the shared "showToast"
     * tag.
     */
    @Override
    public void showToast(int messageStringRes) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowToast1Command showToast1Command
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * Uses SkipStrategy, which stores nothing: if no view is attached at this moment, the purchase
     * check is dropped rather than run later.
     */
    @Override
    public void checkPurchase(java.lang.String purchaseId, java.lang.Boolean isLocked) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.CheckPurchaseCommand checkPurchaseCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    /**
     * Skipped like checkPurchase, so a purchase requested while no view is attached never reaches
     * a view.
     */
    @Override
    public void purchase(java.lang.String purchaseId, java.lang.String productType) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.PurchaseCommand purchaseCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    /**
     * Skipped as well, so a navigation request made with no attached view is lost, and a
     * reattached view is not sent to the screen a second time.
     */
    @Override
    public void addScreen(ru.sollenix.vocalrangeapp.view.base.BaseActivity.Screen screen, java.lang.Object data) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.AddScreenCommand addScreenCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    /**
     * Skipped: the request reaches only views attached at the time of the call and is not replayed
     * to a view that attaches later.
     */
    @Override
    public void requestPermissions(java.lang.String... permissions) {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.RequestPermissionsCommand requestPermissionsCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    /**
     * Skipped, so a view that attaches after this call is not finished by a replay.
     */
    @Override
    public void finishActivity() {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.FinishActivityCommand finishActivityCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    /**
     * One-shot like the messages: an ad request made while no view is attached waits in the queue
     * and runs once on the next view.
     */
    @Override
    public void showFullScreenAds() {
        ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowFullScreenAdsCommand showFullScreenAdsCommand
                = new ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView$$State.ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Holds the arguments of one updateArtists call so the queue can replay it. The final fields
     * are the exact objects passed in, not copies.
     */
    public class UpdateArtistsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists;

        public final boolean needLockArtists;

        public final int artistsLockedAfter;

        UpdateArtistsCommand(java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists, boolean needLockArtists, int artistsLockedAfter) {
            // The first argument is the command's tag; the strategy class tells the queue whether
            // to keep, replace or drop this command.
            super("updateArtists", moxy.viewstate.strategy.AddToEndSingleStrategy.class);

            this.artists = artists;
            this.needLockArtists = needLockArtists;
            this.artistsLockedAfter = artistsLockedAfter;
        }

        /**
         * Called when the stored queue is replayed to a newly attached view, repeating the
         * original call with the saved arguments.
         */
        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.updateArtists(artists, needLockArtists, artistsLockedAfter);
        }
    }

    /**
     * Keeps the artist list, the song list and the lock settings of one updateSongs call together,
     * so a replay restores them as a single update.
     */
    public class UpdateSongsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists;

        public final java.util.List<ru.sollenix.vocalrangeapp.view.model.songs.Song> songs;

        public final boolean needLockSongs;

        public final int songsLockedAfter;

        UpdateSongsCommand(java.util.List<ru.sollenix.vocalrangeapp.view.model.artists.Artist> artists, java.util.List<ru.sollenix.vocalrangeapp.view.model.songs.Song> songs, boolean needLockSongs, int songsLockedAfter) {
            super("updateSongs", moxy.viewstate.strategy.AddToEndSingleStrategy.class);

            this.artists = artists;
            this.songs = songs;
            this.needLockSongs = needLockSongs;
            this.songsLockedAfter = songsLockedAfter;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.updateSongs(artists, songs, needLockSongs, songsLockedAfter);
        }
    }

    /**
     * Stores only the resource id of the filter label, which is enough to restore the label on a
     * view that attaches later.
     */
    public class ChangeCurrentSongFilterCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final int stringRes;

        ChangeCurrentSongFilterCommand(int stringRes) {
            super("changeCurrentSongFilter", moxy.viewstate.strategy.AddToEndSingleStrategy.class);

            this.stringRes = stringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.changeCurrentSongFilter(stringRes);
        }
    }

    /**
     * Carries the text of one String showMessage call until a view has shown it.
     */
    public class ShowMessageCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.lang.String message;

        ShowMessageCommand(java.lang.String message) {
            super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Separate class for the int overload, so the queue keeps the two showMessage forms apart even
     * though they share a tag.
     */
    public class ShowMessage1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.lang.String message;

        ShowToastCommand(java.lang.String message) {
            super("showToast", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    /**
     * isLocked is a boxed Boolean, so a null value reaches the view unchanged.
     */
    public class CheckPurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.lang.String purchaseId;

        public final java.lang.Boolean isLocked;

        CheckPurchaseCommand(java.lang.String purchaseId, java.lang.Boolean isLocked) {
            super("checkPurchase", moxy.viewstate.strategy.SkipStrategy.class);

            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * Holds the purchase id and product type exactly as they were passed to purchase.
     */
    public class PurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.lang.String purchaseId;

        public final java.lang.String productType;

        PurchaseCommand(java.lang.String purchaseId, java.lang.String productType) {
            super("purchase", moxy.viewstate.strategy.SkipStrategy.class);

            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    /**
     * data is an untyped Object that goes to addScreen as given, so the view must know what type
     * to expect for each screen.
     */
    public class AddScreenCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final ru.sollenix.vocalrangeapp.view.base.BaseActivity.Screen screen;

        public final java.lang.Object data;

        AddScreenCommand(ru.sollenix.vocalrangeapp.view.base.BaseActivity.Screen screen, java.lang.Object data) {
            super("addScreen", moxy.viewstate.strategy.SkipStrategy.class);

            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    /**
     * Keeps the caller's varargs array itself, not a copy.
     */
    public class RequestPermissionsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        public final java.lang.String[] permissions;

        RequestPermissionsCommand(java.lang.String[] permissions) {
            super("requestPermissions", moxy.viewstate.strategy.SkipStrategy.class);

            this.permissions = permissions;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    /**
     * Has no arguments, so the command carries only its tag and strategy.
     */
    public class FinishActivityCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        FinishActivityCommand() {
            super("finishActivity", moxy.viewstate.strategy.SkipStrategy.class);

        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.finishActivity();
        }
    }

    /**
     * Argument-free one-shot command, removed from the queue after its first apply.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", moxy.viewstate.strategy.OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceView mvpView) {
            mvpView.showFullScreenAds();
        }
    }
}
