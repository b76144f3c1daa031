/*
 * Stands between SharePresenter and its attached dialogs. Each ShareView call is wrapped in a
 * command, recorded in the view command queue, then forwarded to every attached view. With no view
 * attached the command is only recorded, and its strategy decides whether it is kept for a view
 * that attaches later. initShareView keeps only its newest call. closeDialog and the purchase,
 * screen, permission and activity calls are not kept when no view is attached. Messages, toasts
 * and full-screen ads wait until they are shown once.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.graphics.Bitmap;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

public class ShareView$$State extends MvpViewState<ShareView> implements ShareView
{

    @Override
    public void initShareView(Bitmap bitmap) {
        // Every method here follows the same order. beforeApply lets the strategy update the
        // queue, views are called only if any are attached, and afterApply lets the strategy drop
        // a command that must run only once.
        InitShareViewCommand initShareViewCommand = new InitShareViewCommand(bitmap);
        viewCommands.beforeApply(initShareViewCommand);

        // With no view attached the call ends here; what stays queued for the next attach depends
        // on the command's strategy.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the queued copy serves only views that attach
        // later.
        for (ShareView view : views) {
            view.initShareView(bitmap);
        }

        // Skipped when no view was attached, so a one-time command stays queued until a view
        // receives it.
        viewCommands.afterApply(initShareViewCommand);
    }


    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        viewCommands.beforeApply(closeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(closeDialogCommand);
    }

    /**
     * Keeps the bitmap so it can be applied again. Under AddToEndSingleStrategy a newer picture
     * replaces the older one with the tag "initShareView".
     */
    public class InitShareViewCommand extends ViewCommand<ShareView> {
        public final Bitmap bitmap;

        InitShareViewCommand(Bitmap bitmap) {
            super("initShareView", AddToEndSingleStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(ShareView mvpView) {
            // Replay path: a newly attached view gets the latest picture through this apply.
            mvpView.initShareView(bitmap);
        }
    }

    public class CloseDialogCommand extends ViewCommand<ShareView> {
        CloseDialogCommand() {
            // SkipStrategy means a close issued while no dialog is attached is dropped rather than
            // queued.
            super("closeDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.closeDialog();
        }
    }

    @Override
    public void showMessage(String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(text);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.showMessage(text);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ShareView> {
        public final String message;

        ShowMessageCommand(String message) {
            // The String and int overloads share the tag "showMessage" but carry different
            // payloads; each waits in the queue until one view shows it.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageStringRes) {
        // The int is a string resource id resolved by the view; SharePresenter sends its error and
        // permission-denied messages this way.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<ShareView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    @Override
    public void showToast(String text) {
        ShowToastCommand showToastCommand = new ShowToastCommand(text);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.showToast(text);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<ShareView> {
        public final String message;

        ShowToastCommand(String message) {
            // Toasts follow the same show-once rule as messages.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<ShareView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        // Purchase checks are not queued, so without a view the check never reaches one.
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    /**
     * isLocked is a boxed Boolean, so null passes through unchanged to the view.
     */
    public class CheckPurchaseCommand extends ViewCommand<ShareView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        // Purchases are skipped the same way when no view is attached.
        PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    public class PurchaseCommand extends ViewCommand<ShareView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    /**
     * Screen and data go to each view as given; data may be any object.
     */
    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    public class AddScreenCommand extends ViewCommand<ShareView> {
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void requestPermissions(String... permission) {
        // Keeps the permissions array itself and passes that same array to each view.
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permission);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.requestPermissions(permission);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    public class RequestPermissionsCommand extends ViewCommand<ShareView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            // Not queued, so a Share tap made while no view is attached requests nothing and
            // nothing is shared.
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    public class FinishActivityCommand extends ViewCommand<ShareView> {
        /**
         * Finishing the host activity is likewise dropped when no view is attached.
         */
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.finishActivity();
        }
    }

    @Override
    public void showFullScreenAds() {
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (ShareView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    public class ShowFullScreenAdsCommand extends ViewCommand<ShareView> {
        ShowFullScreenAdsCommand() {
            // Kept until shown once, so a request made while detached appears on the next attach.
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showFullScreenAds();
        }
    }
}
