/*
 * Moxy view state for SongFilterView. The presenter calls these methods instead of the real view,
 * and each one wraps its arguments in a command object. The command's strategy decides whether it
 * is kept in viewCommands. Views that are attached get the call at once; commands that were kept
 * are applied again through their apply method when a view attaches later, which is how a
 * recreated dialog gets its marked filter back. Besides the two dialog calls, it relays the
 * BaseView calls for messages, toasts, purchases, screens, permissions, finishing and ads.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

// Generated code from Moxy. Do not modify!
public class SongFilterView$$State extends MvpViewState<SongFilterView> implements SongFilterView {
    

    /**
     * Every method here follows one pattern: build the command, let its strategy record it with
     * beforeApply, and stop if no view is attached. Otherwise it calls each attached view and lets
     * the strategy tidy up with afterApply.
     */
    @Override
    public void changeCurrentFilterInAdapter(SongFilterType songFilterType) {
        ChangeCurrentFilterInAdapterCommand changeCurrentFilterInAdapterCommand = new ChangeCurrentFilterInAdapterCommand(songFilterType);
        // beforeApply runs even with no view attached, and that is what lets a kept command reach
        // a view that attaches later.
        viewCommands.beforeApply(changeCurrentFilterInAdapterCommand);

        // Returning here skips afterApply, so a command that its strategy kept stays queued for
        // the next attach.
        if (hasNotView()) {
            return;
        }

        // views can hold more than one attached view; each one receives the same call.
        for (SongFilterView view : views) {
            view.changeCurrentFilterInAdapter(songFilterType);
        }

        viewCommands.afterApply(changeCurrentFilterInAdapterCommand);
    }

    /**
     * The tag passed to super is what AddToEndSingleStrategy matches. A new command drops any
     * queued command with the same tag and goes to the end, so after calls with type A and then B,
     * only B is queued and replayed.
     */
    public class ChangeCurrentFilterInAdapterCommand extends ViewCommand<SongFilterView>{
        public final SongFilterType songFilterType;

        ChangeCurrentFilterInAdapterCommand(SongFilterType songFilterType) {
            super("changeCurrentFilterInAdapter", AddToEndSingleStrategy.class);
            // The argument is captured at call time, and apply replays this value, not whatever
            // the presenter holds later.
            this.songFilterType = songFilterType;
        }

        @Override
        public void apply(SongFilterView view) {
            view.changeCurrentFilterInAdapter(songFilterType);
        }
    }

    /**
     * dismissDialog follows the same pattern; only its strategy differs.
     */
    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        viewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.dismissDialog();
        }

        viewCommands.afterApply(dismissDialogCommand);
    }

    public class DismissDialogCommand extends ViewCommand<SongFilterView>{
        DismissDialogCommand() {
            // With SkipStrategy the command is never queued. A dismiss issued while no view is
            // attached is lost, and a view that reattaches is not dismissed again.
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(SongFilterView view) {
            view.dismissDialog();
        }
    }

    /**
     * Each of showMessage and showToast has two overloads: one takes literal text, the other a
     * string resource id.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<SongFilterView>{
        public final String message;

        ShowMessageCommand(String message) {
            // OneExecutionStateStrategy keeps the command only until it has run once. A message
            // sent while no view is attached is shown at the next attach, and not again after
            // that.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SongFilterView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<SongFilterView>{
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            // Shares its tag with the text overload; the 1 in the class name only separates the
            // two overloads.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(SongFilterView view) {
            view.showMessage(messageStringRes);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<SongFilterView>{
        public final String message;

        ShowToastCommand(String message) {
            // Toasts use the same run-once strategy as messages.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SongFilterView view) {
            view.showToast(message);
        }
    }

    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<SongFilterView>{
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            // Resource-id form of the toast, queued under the same tag as the text form.
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(SongFilterView view) {
            view.showToast(messageStringRes);
        }
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        // isLocked is a boxed Boolean and is passed on as given, null included.
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    public class CheckPurchaseCommand extends ViewCommand<SongFilterView>{
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            // Skipped, so a purchase check reaches only the views attached at the moment of the
            // call.
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(SongFilterView view) {
            view.checkPurchase(purchaseId, isLocked);
        }
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    public class PurchaseCommand extends ViewCommand<SongFilterView>{
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            // Also skipped, so reattaching a view never repeats a purchase call.
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(SongFilterView view) {
            view.purchase(purchaseId, productType);
        }
    }

    /**
     * Carries the target screen and its payload to every attached view.
     */
    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    public class AddScreenCommand extends ViewCommand<SongFilterView>{
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            // data is an untyped payload passed to addScreen unchanged.
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(SongFilterView view) {
            view.addScreen(screen, data);
        }
    }

    @Override
    public void requestPermissions(String... permissions) {
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    public class RequestPermissionsCommand extends ViewCommand<SongFilterView>{
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            // The varargs array is stored by reference, as received.
            this.permissions = permissions;
        }

        @Override
        public void apply(SongFilterView view) {
            view.requestPermissions(permissions);
        }
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    public class FinishActivityCommand extends ViewCommand<SongFilterView>{
        FinishActivityCommand() {
            // Skipped like the other navigation calls, so finishing is never replayed.
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(SongFilterView view) {
            view.finishActivity();
        }
    }

    @Override
    public void showFullScreenAds() {
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (SongFilterView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    public class ShowFullScreenAdsCommand extends ViewCommand<SongFilterView>{
        ShowFullScreenAdsCommand() {
            // Ads use the run-once strategy: a request made while no view is attached is shown at
            // the next attach.
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SongFilterView view) {
            view.showFullScreenAds();
        }
    }
}
