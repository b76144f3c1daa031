/*
 * Sits between a presenter and the tutorial screens that implement StartTutorialView. Each call is
 * wrapped in a ViewCommand, recorded in the inherited viewCommands queue, and then forwarded to
 * every view in the inherited views collection. Every method follows the same order: beforeApply,
 * an early return when no view is attached, the loop over views, then afterApply. Because the
 * command is recorded before the view check, a call made while no screen is attached can survive,
 * depending on its strategy, and Moxy replays it when a view attaches. The nested command classes
 * hold the arguments and the strategy that decides how long each command stays queued.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

//CHECKSTYLE.OFF: TypeName
public class StartTutorialView$$State extends MvpViewState<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> implements ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView
{

    /**
     * Every method below repeats this pattern. For example, setNextButtonEnabled(false) with no
     * view attached queues the command and returns at the hasNotView check, and a view attached
     * later receives setNextButtonEnabled(false) on replay. A later call with true replaces the
     * queued false under AddToEndSingleStrategy.
     */
    @Override
    public void setNextButtonEnabled(boolean isEnabled) {
        SetNextButtonEnabledCommand setNextButtonEnabledCommand
                = new SetNextButtonEnabledCommand(isEnabled);
        // beforeApply must run first so the strategy can record or replace the command even when
        // no view will see it now. Moving it after the early return would drop every call made
        // while detached.
        viewCommands.beforeApply(setNextButtonEnabledCommand);

        // With no view attached, afterApply is skipped as well, so the command stays in the queue
        // exactly as beforeApply left it.
        if (hasNotView()) return;

        // Each attached view gets the call directly with the same argument; the stored command is
        // used only for later replay.
        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.setNextButtonEnabled(isEnabled);
        }

        // afterApply runs only after every current view has received the call. Under
        // OneExecutionStateStrategy this is where the command leaves the queue.
        viewCommands.afterApply(setNextButtonEnabledCommand);
    }

    @Override
    public void initViewPager() {
        InitViewPagerCommand initViewPagerCommand
                = new InitViewPagerCommand();
        viewCommands.beforeApply(initViewPagerCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.initViewPager();
        }

        viewCommands.afterApply(initViewPagerCommand);
    }

    @Override
    public void setBackButtonVisibility(boolean isVisible) {
        SetBackButtonVisibilityCommand setBackButtonVisibilityCommand
                = new SetBackButtonVisibilityCommand(isVisible);
        viewCommands.beforeApply(setBackButtonVisibilityCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.setBackButtonVisibility(isVisible);
        }

        viewCommands.afterApply(setBackButtonVisibilityCommand);
    }

    /**
     * text is stored and forwarded as given, null included, and the newest text replaces any
     * queued earlier one.
     */
    @Override
    public void setNextButtonText(String text) {
        SetNextButtonTextCommand setNextButtonTextCommand
                = new SetNextButtonTextCommand(text);
        viewCommands.beforeApply(setNextButtonTextCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.setNextButtonText(text);
        }

        viewCommands.afterApply(setNextButtonTextCommand);
    }

    @Override
    public void setCurrentViewPagerItem(int item) {
        SetCurrentViewPagerItemCommand setCurrentViewPagerItemCommand
                = new SetCurrentViewPagerItemCommand(item);
        viewCommands.beforeApply(setCurrentViewPagerItemCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.setCurrentViewPagerItem(item);
        }

        viewCommands.afterApply(setCurrentViewPagerItemCommand);
    }

    /**
     * Showing and dismissing the unsupported-device dialog are separate AddToEndSingle commands,
     * so the queue can hold one of each at once. On replay they run in the order of their latest
     * calls.
     */
    @Override
    public void showDeviceIsNotSupported() {
        ShowDeviceIsNotSupportedCommand showDeviceIsNotSupportedCommand
                = new ShowDeviceIsNotSupportedCommand();
        viewCommands.beforeApply(showDeviceIsNotSupportedCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showDeviceIsNotSupported();
        }

        viewCommands.afterApply(showDeviceIsNotSupportedCommand);
    }

    @Override
    public void dismissDeviceIsNotSupportedDialog() {
        DismissDeviceIsNotSupportedDialogCommand dismissDeviceIsNotSupportedDialogCommand
                = new DismissDeviceIsNotSupportedDialogCommand();
        viewCommands.beforeApply(dismissDeviceIsNotSupportedDialogCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.dismissDeviceIsNotSupportedDialog();
        }

        viewCommands.afterApply(dismissDeviceIsNotSupportedDialogCommand);
    }

    /**
     * The String and int overloads use two command classes that share the tag showMessage. Both
     * use OneExecutionStateStrategy, so each call is delivered once, either to the views present
     * now or on the next replay.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * messageStringRes is passed through unchanged as an int; turning it into text is left to each
     * view.
     */
    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command
                = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * Same one-shot handling as the String overload above, with the resource id kept as an int.
     */
    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command
                = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * isLocked is a boxed Boolean and is stored and forwarded as given, null included. The
     * purchase commands use SkipStrategy, so they reach only views attached at call time and are
     * never replayed.
     */
    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand
                = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    /**
     * purchaseId and productType pass through untouched. A call with no view attached does
     * nothing, because SkipStrategy records nothing in beforeApply.
     */
    @Override
    public void purchase(String purchaseId, String productType) {
        PurchaseCommand purchaseCommand
                = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    /**
     * Screen changes are SkipStrategy too. A call made while no view is attached is discarded
     * rather than queued, so navigation is not repeated when a view reattaches.
     */
    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand
                = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    /**
     * The varargs arrive as one array, which is handed to each view as it is; requestPermissions()
     * with no arguments forwards an empty array.
     */
    @Override
    public void requestPermissions(String... permissions) {
        RequestPermissionsCommand requestPermissionsCommand
                = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    /**
     * SkipStrategy again: finishing happens only on views attached now, never on replay.
     */
    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand
                = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    /**
     * A one-shot command like the message and toast calls, so a request made while detached is
     * delivered once on the next attach and then dropped.
     */
    @Override
    public void showFullScreenAds() {
        ShowFullScreenAdsCommand showFullScreenAdsCommand
                = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) return;

        for(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Each command passes super a tag and a strategy class. apply repeats the original view call,
     * so the queue can replay it without knowing which method it stands for.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        /**
         * The field holds the caller's array reference, so later changes to that array would show
         * here.
         */
        public final String[] permissions;
        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    public class AddScreenCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final BaseActivity.Screen screen;
        /**
         * data is typed Object and is forwarded without any cast or check; its meaning depends on
         * the screen.
         */
        public final Object data;
        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final String purchaseId;
        public final String productType;
        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final String purchaseId;
        public final Boolean isLocked;
        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    /**
     * The trailing 1 separates the int overload from ShowToastCommand, which shares the showToast
     * tag.
     */
    public class ShowToast1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final int messageStringRes;
        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final String message;
        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final int messageStringRes;
        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final String message;
        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Under AddToEndSingleStrategy at most one dismiss command stays queued, and each new call
     * moves it to the end.
     */
    public class DismissDeviceIsNotSupportedDialogCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        DismissDeviceIsNotSupportedDialogCommand() {
            super("dismissDeviceIsNotSupportedDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.dismissDeviceIsNotSupportedDialog();
        }
    }

    public class ShowDeviceIsNotSupportedCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        ShowDeviceIsNotSupportedCommand() {
            super("showDeviceIsNotSupported", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.showDeviceIsNotSupported();
        }
    }

    /**
     * item is stored unchecked. After calls with 1 and then 2, only the command holding 2 stays
     * queued, so a reattached view jumps straight to the last selected page.
     */
    public class SetCurrentViewPagerItemCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final int item;
        SetCurrentViewPagerItemCommand(int item) {
            super("setCurrentViewPagerItem", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.setCurrentViewPagerItem(item);
        }
    }

    public class SetNextButtonTextCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final String text;
        SetNextButtonTextCommand(String text) {
            super("setNextButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.setNextButtonText(text);
        }
    }

    public class SetBackButtonVisibilityCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final boolean isVisible;
        SetBackButtonVisibilityCommand(boolean isVisible) {
            super("setBackButtonVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.setBackButtonVisibility(isVisible);
        }
    }

    /**
     * Replay follows the order of the latest calls. If initViewPager is called again after
     * setCurrentViewPagerItem, the page selection replays before the pager is set up.
     */
    public class InitViewPagerCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        InitViewPagerCommand() {
            super("initViewPager", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.initViewPager();
        }
    }

    /**
     * isEnabled is captured as a primitive at call time, and a later call replaces this command in
     * the queue.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView> {
        public final boolean isEnabled;
        SetNextButtonEnabledCommand(boolean isEnabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialView mvpView) {
            mvpView.setNextButtonEnabled(isEnabled);
        }
    }
}
//CHECKSTYLE.ON: TypeName
