/*
 * Records calls made to MultiSelectFilterView so that a presenter can drive views that attach and
 * detach over time. Each interface method wraps its arguments in a matching ViewCommand and passes
 * it to viewCommands.beforeApply. It then forwards the call to every attached view and calls
 * afterApply. If no view is attached, it returns right after beforeApply, and only what the
 * command's strategy chose to store is replayed on the next attach. AddToEndSingle keeps the
 * latest call per tag, OneExecution keeps a call until it has been delivered once, and Skip keeps
 * nothing.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

/**
 * Extends MvpViewState for its views collection and viewCommands queue, and implements the view
 * interface so a presenter calls it exactly as it would call a real view.
 */
public class MultiSelectFilterView$$State extends MvpViewState<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> implements ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView {

    @Override
    public void changeSelectedFilters(List<String> selectedList) {
        // The command keeps a reference to selectedList rather than a copy, so if the caller later
        // edits that list, a replay delivers the edited contents.
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ChangeSelectedFiltersCommand changeSelectedFiltersCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ChangeSelectedFiltersCommand(selectedList);
        // beforeApply has to run before the attach check because it is what stores the command.
        // For example, changeSelectedFilters(["a"]) followed by changeSelectedFilters(["a","b"])
        // while detached leaves only the second command queued, and the view gets ["a","b"] once
        // on attach.
        viewCommands.beforeApply(changeSelectedFiltersCommand);

        // With no view attached, delivery and afterApply are both skipped, and the stored command
        // waits for the next attach.
        if (hasNotView()) return;

        // Every attached view receives the call, not just one.
        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.changeSelectedFilters(selectedList);
        }

        // afterApply lets the command's strategy update the queue now that the attached views have
        // seen the call.
        viewCommands.afterApply(changeSelectedFiltersCommand);
    }

    @Override
    public void dismissDialog() {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.DismissDialogCommand dismissDialogCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.DismissDialogCommand();
        // Under SkipStrategy, beforeApply stores nothing, so a dismissDialog call made while no
        // view is attached is dropped for good.
        viewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.dismissDialog();
        }

        viewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void initFiltersList(List<String> selectedList) {
        // The initFiltersList tag differs from changeSelectedFilters, so the queue keeps the
        // latest call of each side by side.
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.InitFiltersListCommand initFiltersListCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.InitFiltersListCommand(selectedList);
        viewCommands.beforeApply(initFiltersListCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.initFiltersList(selectedList);
        }

        viewCommands.afterApply(initFiltersListCommand);
    }

    @Override
    public void setTitle(int title) {
        // The title argument travels as the command's stringRes, and only the most recent title
        // stays queued.
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.SetTitleCommand setTitleCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void showMessage(String message) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowMessageCommand showMessageCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowMessageCommand(message);
        // Under OneExecution, a message sent while detached is shown once on the next attach and
        // then removed by afterApply, so later re-attaches don't show it again.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        // The int overload has its own command class but reports the same showMessage tag as the
        // String overload.
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowMessage1Command showMessageCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToast(String message) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowToastCommand showToastCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowToastCommand(message);
        // Like showMessage, a toast is queued until delivered once and then dropped.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowToast1Command showToastCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowToast1Command(messageStringRes);
        // The int overload reports the same showToast tag as the String version.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.CheckPurchaseCommand checkPurchaseCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.CheckPurchaseCommand(purchaseId, isLocked);
        // Under Skip, checkPurchase, purchase, addScreen, requestPermissions and finishActivity
        // reach only the views attached at the moment of the call; nothing is kept for later.
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.PurchaseCommand purchaseCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.PurchaseCommand(purchaseId, productType);
        // Both strings are delivered unchanged to each attached view.
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.AddScreenCommand addScreenCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.AddScreenCommand(screen, data);
        // data is an untyped Object, so the receiving view must know what type to expect for the
        // given screen.
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        // The varargs array is stored in the command as it was passed.
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.RequestPermissionsCommand requestPermissionsCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity() {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.FinishActivityCommand finishActivityCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.FinishActivityCommand();
        // A finishActivity call made while detached is lost rather than deferred.
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowFullScreenAdsCommand showFullScreenAdsCommand = new ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView$$State.ShowFullScreenAdsCommand();
        // Under OneExecution, a request made while no view is attached still fires once when a
        // view next attaches.
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Each command class pairs a tag and a strategy, passed to super, with an apply method that
     * replays the one call on a given view. AddToEndSingle matches earlier commands by that tag.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * This is the same array the caller passed to requestPermissions.
         */
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * Both fields are final, so a replay repeats exactly the screen and data of the original
         * call.
         */
        public final BaseActivity.Screen screen;

        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * Both fields are kept so that apply can repeat purchase with the same pair.
         */
        public final String purchaseId;

        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        public final String purchaseId;

        /**
         * This is a boxed Boolean passed through as given, so it may be null.
         */
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * This is the int overload's command, and it reports the same showToast tag as
     * ShowToastCommand.
     */
    public class ShowToast1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            // OneExecution holds the toast until it reaches a view once.
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            // This command shares the showMessage tag with ShowMessageCommand and uses the same
            // strategy.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class SetTitleCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * Holds the value that setTitle received as its title parameter.
         */
        public final int stringRes;

        SetTitleCommand(int stringRes) {
            // Only one setTitle command survives in the queue; a newer one replaces it.
            super("setTitle", AddToEndSingleStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.setTitle(stringRes);
        }
    }

    public class InitFiltersListCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * Holds the list reference as given, so a replay shows the list's contents at replay time.
         */
        public final List<String> filters;

        InitFiltersListCommand(List<String> filters) {
            super("initFiltersList", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.initFiltersList(filters);
        }
    }

    public class DismissDialogCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        DismissDialogCommand() {
            // Skip means this command is never queued, so apply runs only if a view is attached at
            // the moment of the call.
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class ChangeSelectedFiltersCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView> {
        /**
         * Holds the caller's list without copying it.
         */
        public final List<String> selectedFilters;

        ChangeSelectedFiltersCommand(List<String> selectedFilters) {
            // Because of AddToEndSingle, repeated selection changes collapse into one queued
            // command carrying the latest list.
            super("changeSelectedFilters", AddToEndSingleStrategy.class);
            this.selectedFilters = selectedFilters;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterView mvpView) {
            mvpView.changeSelectedFilters(selectedFilters);
        }
    }
}
