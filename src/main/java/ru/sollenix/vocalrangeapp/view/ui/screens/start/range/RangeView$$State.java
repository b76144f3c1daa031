/*
 * Records every RangeView call through Moxy's view-state machinery, so a presenter can address a
 * view that may be detached or recreated. Each interface method wraps its arguments in a matching
 * command object and passes it to viewCommands.beforeApply, where the command's strategy decides
 * whether to queue it. The method then returns early when no view is attached; otherwise it
 * invokes the same method on every attached view and calls afterApply. The inner command classes
 * hold the arguments and repeat the call through apply when Moxy restores state to a newly
 * attached view. Whether a call outlives detachment depends only on the strategy class each
 * command passes to its constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

public class RangeView$$State extends MvpViewState<RangeView> implements RangeView {

    @Override
    public void addStartTutorialFragment(boolean firstStart) {
        // The command uses SkipStrategy, so beforeApply stores nothing. If no view is attached,
        // the tutorial request is dropped rather than replayed later.
        AddStartTutorialFragmentCommand addStartTutorialFragmentCommand = new AddStartTutorialFragmentCommand(firstStart);
        viewCommands.beforeApply(addStartTutorialFragmentCommand);

        // hasNotView is true when no view is attached. Returning here skips afterApply, so a
        // command that beforeApply queued stays queued for the next view to attach.
        if (hasNotView()) {
            return;
        }

        // When more than one view is attached, each one receives the call in turn.
        for (RangeView view : views) {
            view.addStartTutorialFragment(firstStart);
        }

        // afterApply lets the strategy remove a command that has now been delivered, so it is not
        // replayed again.
        viewCommands.afterApply(addStartTutorialFragmentCommand);
    }

    @Override
    public void showMessage(String message) {
        // The command uses OneExecutionStateStrategy: a message sent while detached is kept and
        // shown once to the next attached view, then removed by afterApply.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        // The int overload gets its own command class, ShowMessage1Command, but it shares the tag
        // "showMessage" with the String variant.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.showMessage(messageStringRes);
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

        for (RangeView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        // This mirrors the String toast: the same "showToast" tag and a one-shot strategy, but it
        // carries a string resource id instead of text.
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        // isLocked is a Boolean rather than a boolean, so a null value is carried to the view
        // unchanged.
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.checkPurchase(purchaseId, isLocked);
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

        for (RangeView view : views) {
            view.purchase(purchaseId, productType);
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

        for (RangeView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        // The command keeps the varargs array reference as it is, and apply passes that same array
        // on.
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity() {
        // Finishing uses SkipStrategy, so a finish requested while no view is attached has no
        // later effect.
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        // Unlike finishActivity, this no-argument command is queued while detached and runs once
        // on the next attach.
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (RangeView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Moxy calls apply when it restores queued commands to a view. apply repeats the original
     * method with the stored arguments, and the same holds for the other command classes below.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<RangeView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<RangeView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<RangeView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<RangeView> {
        public final BaseActivity.Screen screen;
        /**
         * data is untyped: whatever object the caller passed, including null, is forwarded as it
         * is.
         */
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<RangeView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<RangeView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    public class ShowToast1Command extends ViewCommand<RangeView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<RangeView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<RangeView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<RangeView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class AddStartTutorialFragmentCommand extends ViewCommand<RangeView> {
        public final boolean firstStart;

        AddStartTutorialFragmentCommand(boolean firstStart) {
            super("addStartTutorialFragment", SkipStrategy.class);
            this.firstStart = firstStart;
        }

        @Override
        public void apply(RangeView mvpView) {
            mvpView.addStartTutorialFragment(firstStart);
        }
    }
}
