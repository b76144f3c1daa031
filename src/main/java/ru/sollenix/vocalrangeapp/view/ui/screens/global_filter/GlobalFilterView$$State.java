/*
 * Records and forwards the calls made on a global filter screen's view so that they reach every
 * attached view and, where the strategy asks for it, are replayed to views that attach later. Each
 * interface method wraps its arguments in a command object and lets the inherited command queue
 * apply that command's strategy. It then calls the same method directly on each attached view and
 * finally tells the queue that the command has run. Each nested command class holds the arguments
 * plus a tag and a strategy, and its apply method repeats the call on one view when the queue
 * replays it.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

/**
 * Every method keeps the same order: build the command, call beforeApply, return early if no view
 * is attached, call each view, then call afterApply. The viewCommands queue and the views set are
 * inherited from MvpViewState and shared by all methods, so one queue decides what a newly
 * attached view is replayed.
 */
public class GlobalFilterView$$State extends MvpViewState<GlobalFilterView> implements GlobalFilterView {

    @Override
    public void setSelectedGenderFilters(String filters) {
        SetSelectedGenderFiltersCommand setSelectedGenderFiltersCommand = new SetSelectedGenderFiltersCommand(filters);
        // beforeApply runs before the view check so that, under AddToEndSingleStrategy, the new
        // filter string replaces any earlier queued command of this class even while no view is
        // attached; a view attached later then receives only the latest value.
        viewCommands.beforeApply(setSelectedGenderFiltersCommand);

        // With no attached view the call ends here and afterApply is skipped; whatever the
        // strategy left in the queue is what later delivers the call.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly rather than through the command's apply; the command
        // object exists only for the queue and later replay.
        for (GlobalFilterView it : views) {
            it.setSelectedGenderFilters(filters);
        }

        // For the add-to-end-single strategy afterApply leaves the command queued, so a view that
        // detaches and re-attaches gets these filters again.
        viewCommands.afterApply(setSelectedGenderFiltersCommand);
    }

    @Override
    public void setSelectedTypeOfVoiceFilters(String filters) {
        SetSelectedTypeOfVoiceFiltersCommand setSelectedTypeOfVoiceFiltersCommand = new SetSelectedTypeOfVoiceFiltersCommand(filters);
        viewCommands.beforeApply(setSelectedTypeOfVoiceFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.setSelectedTypeOfVoiceFilters(filters);
        }

        viewCommands.afterApply(setSelectedTypeOfVoiceFiltersCommand);
    }

    @Override
    public void setSelectedLanguagesFilters(String filters) {
        SetSelectedLanguagesFiltersCommand setSelectedLanguagesFiltersCommand = new SetSelectedLanguagesFiltersCommand(filters);
        viewCommands.beforeApply(setSelectedLanguagesFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.setSelectedLanguagesFilters(filters);
        }

        viewCommands.afterApply(setSelectedLanguagesFiltersCommand);
    }

    @Override
    public void requestFocusOnSearchEditText() {
        RequestFocusOnSearchEditTextCommand requestFocusOnSearchEditTextCommand = new RequestFocusOnSearchEditTextCommand();
        // Under SkipStrategy the queue keeps nothing, so if no view is attached at this moment the
        // focus request is simply dropped rather than replayed.
        viewCommands.beforeApply(requestFocusOnSearchEditTextCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.requestFocusOnSearchEditText();
        }

        viewCommands.afterApply(requestFocusOnSearchEditTextCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // OneExecutionStateStrategy queues the message and afterApply below removes it once the
        // attached views have shown it, so it is not repeated on re-attach; with no view attached
        // it stays queued until the next view attaches.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        // The int overload carries a string resource id in its own command class but uses the same
        // showMessage tag as the String overload.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.showMessage(messageStringRes);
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

        for (GlobalFilterView it : views) {
            it.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        // Like the String overload, the resource-id toast runs once on the views present now, or
        // once on the next attach if none are.
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void checkPurchase(String argString, Boolean argBoolean) {
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(argString, argBoolean);
        // Purchase checks, purchases, screen changes, permission requests and finishing the
        // activity all use SkipStrategy, so each one reaches only the views attached at the time
        // of the call.
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.checkPurchase(argString, argBoolean);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String argString, String argString1) {
        PurchaseCommand purchaseCommand = new PurchaseCommand(argString, argString1);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.purchase(argString, argString1);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen argScreen, Object argObject) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(argScreen, argObject);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.addScreen(argScreen, argObject);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        // The varargs array is stored in the command as the same array reference the caller
        // passed, and the same array is handed to each view.
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.requestPermissions(permissions);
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

        for (GlobalFilterView it : views) {
            it.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        // Full-screen ads use OneExecutionStateStrategy, so a request made while no view is
        // attached is held and performed once on the next attach.
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (GlobalFilterView it : views) {
            it.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * In every command class the string passed to super is the tag and the class is the strategy;
     * apply replays the original call with the arguments stored in the fields.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<GlobalFilterView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<GlobalFilterView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<GlobalFilterView> {
        /**
         * Kept in a public final field so the queued command can replay the request with the same
         * permissions.
         */
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<GlobalFilterView> {
        /**
         * The screen and its accompanying data are stored together so apply can call addScreen
         * with both unchanged.
         */
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<GlobalFilterView> {
        /**
         * Stored under these names, though the interface method receives them as argString and
         * argString1 in the same order.
         */
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<GlobalFilterView> {
        public final String purchaseId;
        /**
         * Held as a boxed Boolean, so a null passed by the caller is stored and replayed as null.
         */
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * Shares the showToast tag with ShowToastCommand; the 1 suffix only separates the int
     * overload's class from the String one.
     */
    public class ShowToast1Command extends ViewCommand<GlobalFilterView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<GlobalFilterView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand while keeping its own class for the
     * resource-id argument.
     */
    public class ShowMessage1Command extends ViewCommand<GlobalFilterView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<GlobalFilterView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class RequestFocusOnSearchEditTextCommand extends ViewCommand<GlobalFilterView> {
        RequestFocusOnSearchEditTextCommand() {
            // SkipStrategy means this command is never kept in the queue, so apply is only reached
            // if some other path runs it explicitly.
            super("requestFocusOnSearchEditText", SkipStrategy.class);
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.requestFocusOnSearchEditText();
        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one queued command of this class, so only the most
     * recent languages string is replayed to a new view.
     */
    public class SetSelectedLanguagesFiltersCommand extends ViewCommand<GlobalFilterView> {
        public final String filters;

        SetSelectedLanguagesFiltersCommand(String filters) {
            super("setSelectedLanguagesFilters", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.setSelectedLanguagesFilters(filters);
        }
    }

    /**
     * The same one-latest-value rule holds for the voice-type filter string, independent of the
     * gender and language commands.
     */
    public class SetSelectedTypeOfVoiceFiltersCommand extends ViewCommand<GlobalFilterView> {
        public final String filters;

        SetSelectedTypeOfVoiceFiltersCommand(String filters) {
            super("setSelectedTypeOfVoiceFilters", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.setSelectedTypeOfVoiceFilters(filters);
        }
    }

    /**
     * Kept separately from the other filter commands, so replay restores gender, voice type and
     * language selections together.
     */
    public class SetSelectedGenderFiltersCommand extends ViewCommand<GlobalFilterView> {
        public final String filters;

        SetSelectedGenderFiltersCommand(String filters) {
            super("setSelectedGenderFilters", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(GlobalFilterView mvpView) {
            mvpView.setSelectedGenderFilters(filters);
        }
    }
}
