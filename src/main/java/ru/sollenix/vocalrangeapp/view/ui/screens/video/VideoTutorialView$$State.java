/*
 * Stands between a presenter and the video tutorial screen. Each view method becomes a command
 * object, is registered in the inherited command queue, and is then forwarded to every attached
 * view. Because commands are queued by their strategy before delivery, a view that attaches later
 * gets the kept commands replayed through each command's apply method. The screen-state setters
 * keep only their latest call. Messages, toasts and full-screen ads run once, while navigation,
 * purchases and permissions are never queued and are lost if no view is attached.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

/**
 * Inherits the viewCommands queue and the views set of attached views from MvpViewState. Every
 * override follows the same four steps: build the command, call beforeApply, return early when no
 * view is attached, and call afterApply only after delivery. A new method must keep that order.
 */
public class VideoTutorialView$$State extends MvpViewState<VideoTutorialView> implements VideoTutorialView
{
    @Override
    public void setVideoPlayerSource(int videoRes)
    {
        // The command captures the argument so the queue can replay it later; its tag and strategy
        // are fixed in the command's constructor further down.
        SetVideoPlayerSourceCommand setVideoPlayerSourceCommand = new SetVideoPlayerSourceCommand(videoRes);
        // beforeApply lets the command's strategy edit the queue before delivery. With
        // AddToEndSingleStrategy an earlier command tagged setVideoPlayerSource is removed and
        // this one appended, so calls with 5 and then 7 leave only the 7 queued.
        viewCommands.beforeApply(setVideoPlayerSourceCommand);

        // With no view attached the call stops here, but the command is already in the queue and
        // is applied when a view attaches.
        if (hasNotView()) return;

        // Each attached view gets the method called directly with the original argument, not
        // through the command's apply.
        for (VideoTutorialView view : views)
        {
            view.setVideoPlayerSource(videoRes);
        }

        // afterApply is the strategy's post-delivery hook. Since it is skipped on the early
        // return, a strategy that drops commands after use keeps them pending until some view has
        // received them.
        viewCommands.afterApply(setVideoPlayerSourceCommand);
    }

    @Override
    public void setTitleAndDescription(String title, String description)
    {
        // Both strings travel in one command, so title and description are always replaced
        // together in the queue.
        SetTitleAndDescriptionCommand setTitleAndDescriptionCommand = new SetTitleAndDescriptionCommand(title, description);
        viewCommands.beforeApply(setTitleAndDescriptionCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.setTitleAndDescription(title, description);
        }

        viewCommands.afterApply(setTitleAndDescriptionCommand);
    }

    @Override
    public void setCheckboxChecked(boolean check)
    {
        // Only the latest checkbox state stays queued, so a reattached view sees the final value,
        // not every toggle.
        SetCheckboxCheckedCommand setCheckboxCheckedCommand = new SetCheckboxCheckedCommand(check);
        viewCommands.beforeApply(setCheckboxCheckedCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.setCheckboxChecked(check);
        }

        viewCommands.afterApply(setCheckboxCheckedCommand);
    }

    @Override
    public void setVisibilityOfPlayButton(boolean show)
    {
        SetVisibilityOfPlayButtonCommand setVisibilityOfPlayButtonCommand = new SetVisibilityOfPlayButtonCommand(show);
        viewCommands.beforeApply(setVisibilityOfPlayButtonCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.setVisibilityOfPlayButton(show);
        }

        viewCommands.afterApply(setVisibilityOfPlayButtonCommand);
    }

    @Override
    public void setVisibilityOfShadow(boolean show)
    {
        // Tagged separately from the play button command, so one visibility setting never replaces
        // the other in the queue.
        SetVisibilityOfShadowCommand setVisibilityOfShadowCommand = new SetVisibilityOfShadowCommand(show);
        viewCommands.beforeApply(setVisibilityOfShadowCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.setVisibilityOfShadow(show);
        }

        viewCommands.afterApply(setVisibilityOfShadowCommand);
    }

    @Override
    public void changePlayerPlaying(boolean play)
    {
        // Only the most recent play or pause request stays queued; two calls with true and then
        // false leave just false for a view that attaches later.
        ChangePlayerPlayingCommand changePlayerPlayingCommand = new ChangePlayerPlayingCommand(play);
        viewCommands.beforeApply(changePlayerPlayingCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.changePlayerPlaying(play);
        }

        viewCommands.afterApply(changePlayerPlayingCommand);
    }

    @Override
    public void showMessage(String message)
    {
        // OneExecutionStateStrategy appends the command and removes it in afterApply. A message
        // delivered to a view is not shown again on reattach, while one sent with no view waits
        // for the next attach.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes)
    {
        // The int overload gets its own command class, ShowMessage1Command, though it shares the
        // tag showMessage with the String version.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showToast(String message)
    {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes)
    {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void checkPurchase(String productId, Boolean isConsumable)
    {
        // SkipStrategy keeps nothing in the queue, so with no view attached this purchase check is
        // dropped rather than delivered later.
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(productId, isConsumable);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.checkPurchase(productId, isConsumable);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String productId, String payload)
    {
        PurchaseCommand purchaseCommand = new PurchaseCommand(productId, payload);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.purchase(productId, payload);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object payload)
    {
        // Screen navigation is skipped when no view is attached, so it never replays on a later
        // attach.
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, payload);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.addScreen(screen, payload);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions)
    {
        // The varargs array reaches both the command and each view as the same array object.
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity()
    {
        // Carries no data; the command only records that the call happened, and under SkipStrategy
        // it is not kept.
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds()
    {
        // Runs once per delivery, and if sent while detached it stays queued until the first view
        // attaches.
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) return;

        for (VideoTutorialView view : views)
        {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * apply is what a view receives when this command is replayed from the queue on attach.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<VideoTutorialView>
    {
        ShowFullScreenAdsCommand()
        {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<VideoTutorialView>
    {
        FinishActivityCommand()
        {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<VideoTutorialView>
    {
        /**
         * Holds the array passed to requestPermissions; apply hands it back unchanged.
         */
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions)
        {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<VideoTutorialView>
    {
        public final BaseActivity.Screen screen;

        /**
         * Holds the payload argument of addScreen and passes it back as the second argument in
         * apply.
         */
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data)
        {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<VideoTutorialView>
    {
        /**
         * purchaseId holds the productId argument and productType holds the payload argument;
         * apply passes them back in that same order, so the view receives its original arguments.
         */
        public final String purchaseId;

        public final String productType;

        PurchaseCommand(String purchaseId, String productType)
        {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<VideoTutorialView>
    {
        public final String purchaseId;

        /**
         * isLocked holds the isConsumable argument and is a boxed Boolean, so it can carry null
         * through to the view.
         */
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked)
        {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    public class ShowToast1Command extends ViewCommand<VideoTutorialView>
    {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes)
        {
            // The tag showToast is shared with ShowToastCommand, but under
            // OneExecutionStateStrategy a shared tag does not make one replace the other; both
            // stay queued until applied.
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<VideoTutorialView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<VideoTutorialView>
    {
        /**
         * Holds the string resource id given to the int overload of showMessage.
         */
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes)
        {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<VideoTutorialView>
    {
        public final String message;

        ShowMessageCommand(String message)
        {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.showMessage(message);
        }
    }

    public class ChangePlayerPlayingCommand extends ViewCommand<VideoTutorialView>
    {
        /**
         * The play state to restore on a view; under AddToEndSingleStrategy this is the last value
         * sent.
         */
        public final boolean playing;

        ChangePlayerPlayingCommand(boolean playing)
        {
            super("changePlayerPlaying", AddToEndSingleStrategy.class);
            this.playing = playing;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.changePlayerPlaying(playing);
        }
    }

    public class SetVisibilityOfShadowCommand extends ViewCommand<VideoTutorialView>
    {
        public final boolean isVisible;

        SetVisibilityOfShadowCommand(boolean isVisible)
        {
            // Its tag matches the interface method name, so the strategy replaces only earlier
            // shadow commands.
            super("setVisibilityOfShadow", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.setVisibilityOfShadow(isVisible);
        }
    }

    public class SetVisibilityOfPlayButtonCommand extends ViewCommand<VideoTutorialView>
    {
        public final boolean isVisible;

        SetVisibilityOfPlayButtonCommand(boolean isVisible)
        {
            super("setVisibilityOfPlayButton", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.setVisibilityOfPlayButton(isVisible);
        }
    }

    public class SetCheckboxCheckedCommand extends ViewCommand<VideoTutorialView>
    {
        public final boolean isChecked;

        SetCheckboxCheckedCommand(boolean isChecked)
        {
            // Re-applying this command on attach sets the checkbox to the last value the presenter
            // sent.
            super("setCheckboxChecked", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.setCheckboxChecked(isChecked);
        }
    }

    public class SetTitleAndDescriptionCommand extends ViewCommand<VideoTutorialView>
    {
        public final String title;

        public final String description;

        SetTitleAndDescriptionCommand(String title, String description)
        {
            // A new title-and-description call removes the earlier one of this tag from the queue
            // before it is appended.
            super("setTitleAndDescription", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.setTitleAndDescription(title, description);
        }
    }

    public class SetVideoPlayerSourceCommand extends ViewCommand<VideoTutorialView>
    {
        /**
         * Integer resource id of the video, passed back unchanged to the view in apply.
         */
        public final int videoPlayerSource;

        SetVideoPlayerSourceCommand(int videoPlayerSource)
        {
            // Each new source replaces the queued one, so a view attaching after several source
            // changes loads only the last video.
            super("setVideoPlayerSource", AddToEndSingleStrategy.class);
            this.videoPlayerSource = videoPlayerSource;
        }

        @Override
        public void apply(VideoTutorialView mvpView)
        {
            mvpView.setVideoPlayerSource(videoPlayerSource);
        }
    }
}
