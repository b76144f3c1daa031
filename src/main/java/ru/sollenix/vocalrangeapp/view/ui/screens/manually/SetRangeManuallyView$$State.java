/*
 * View-state proxy that stands between SetRangeManuallyPresenter and its attached views. Each view
 * method wraps its arguments in a command, hands it to the queue through beforeApply, calls the
 * same method on every attached view, then calls afterApply. The command's strategy decides what
 * the queue keeps. SkipStrategy commands are never kept, so they reach only views attached at call
 * time. OneExecutionStateStrategy commands stay queued until one attach delivers them and are then
 * removed. Commands keep their arguments so apply can replay them on a view later.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

/**
 * Moxy meta class
 */
public class SetRangeManuallyView$$State extends MvpViewState<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> implements ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView {

    /**
     * Holds the range so apply can repeat the call on a view; under SkipStrategy the queue does
     * not keep it.
     */
    public class AddVoiceRangeTutorialFragmentCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final VbVocalRange vbVocalRange;

        AddVoiceRangeTutorialFragmentCommand(VbVocalRange vbVocalRange) {
            super("addVoiceRangeTutorialFragment", SkipStrategy.class);
            this.vbVocalRange = vbVocalRange;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.addVoiceRangeTutorialFragment(vbVocalRange);
        }
    }

    @Override
    public void addVoiceRangeTutorialFragment(VbVocalRange vbVocalRange) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new AddVoiceRangeTutorialFragmentCommand(vbVocalRange);
        // beforeApply comes first so the strategy can update the queue even when no view is
        // attached; SkipStrategy leaves the queue as it is.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here, so a skipped command is simply lost and
        // afterApply does not run.
        if (hasNotView()) return;

        // Views are called directly here, not through apply, and each attached view gets the same
        // range.
        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.addVoiceRangeTutorialFragment(vbVocalRange);
        }

        // afterApply runs only when the call actually went out to the attached views.
        viewCommands.afterApply(command);
    }

    /**
     * Carries a text message; OneExecutionStateStrategy keeps it in the queue until it has been
     * shown once.
     */
    public class ShowMessageCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new ShowMessageCommand(message);
        // OneExecutionStateStrategy adds the command to the queue here. For example, calling
        // showMessage while the activity is detached leaves one queued command. On the next attach
        // the view receives showMessage with that text once, and the strategy then drops it.
        viewCommands.beforeApply(command);

        // Returning early leaves the queued message waiting for the next attach.
        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.showMessage(message);
        }

        // Removes the command after delivery so a later attach does not show the same message
        // again.
        viewCommands.afterApply(command);
    }

    /**
     * Overload for a string resource id; the 1 in the name separates it from the text version,
     * while both use the tag showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    @Override
    public void showMessage(int messageStringRes) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new ShowMessage1Command(messageStringRes);
        // Queued and removed the same way as the text message, with the int id passed through
        // unchanged.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.showMessage(messageStringRes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Toast counterpart of the message commands, with the same one-time delivery.
     */
    public class ShowToastCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new ShowToastCommand(message);
        // A toast requested while detached waits in the queue and is shown once on the next
        // attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Resource id overload of the toast command, under the same tag showToast.
     */
    public class ShowToast1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    @Override
    public void showToast(int messageStringRes) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.showToast(messageStringRes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * isLocked is a boxed Boolean and is forwarded as given, null included.
     */
    public class CheckPurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new CheckPurchaseCommand(purchaseId, isLocked);
        // Under SkipStrategy, a purchase check requested with no view attached is dropped, not
        // retried on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the purchase id and product type as plain strings for the view's purchase call.
     */
    public class PurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(command);

        // With no view attached, no purchase starts and nothing is queued for later.
        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * data is an untyped Object; SetRangeManuallyPresenter passes its VbVocalRange here when it
     * asks for the main screen.
     */
    public class AddScreenCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final BaseActivity.Screen screen;

        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(command);

        // A back press that arrives with no view attached ends its navigation request here, and it
        // is not repeated later.
        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.addScreen(screen, data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the varargs array itself, without copying it.
     */
    public class RequestPermissionsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    @Override
    public void requestPermissions(String... permissions) {
        // Every attached view receives the same array the caller built.
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.requestPermissions(permissions);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; a finish request is dropped, not queued, when no view is attached.
     */
    public class FinishActivityCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.finishActivity();
        }
    }

    @Override
    public void finishActivity() {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.finishActivity();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments but, unlike finishActivity, uses OneExecutionStateStrategy, so a request
     * made while detached is kept.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    @Override
    public void showFullScreenAds() {
        ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView> command = new ShowFullScreenAdsCommand();
        // Queued here and removed by afterApply once a view has been told to show the ads.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyView mvpView : views) {
            mvpView.showFullScreenAds();
        }

        viewCommands.afterApply(command);
    }

}
