/*
 * Stands between the presenter and the real RangeFilterView. Every view call becomes a command
 * object that Moxy records and then applies to each attached view. beforeApply lets the command's
 * strategy update the stored queue, the loop runs the call on every attached view, and afterApply
 * lets the strategy drop commands that should not stay. Commands left in the queue are replayed to
 * views that attach later. Filter and sort mode choices survive view recreation this way, while
 * messages, toasts and ads are shown once.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SortMode;

public class RangeFilterView$$State extends MvpViewState<RangeFilterView> implements RangeFilterView {
    @Override
    public void setCurrentFilter(RangeFilterType rangeFilterType) {
        SetCurrentFilterCommand setCurrentFilterCommand = new SetCurrentFilterCommand(rangeFilterType);
        viewCommands.beforeApply(setCurrentFilterCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.setCurrentFilter(rangeFilterType);
        }

        viewCommands.afterApply(setCurrentFilterCommand);
    }

    @Override
    public void setCurrentFilter(SongFilterType songFilterType) {
        SetCurrentFilter1Command setCurrentFilter1Command = new SetCurrentFilter1Command(songFilterType);
        viewCommands.beforeApply(setCurrentFilter1Command);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.setCurrentFilter(songFilterType);
        }

        viewCommands.afterApply(setCurrentFilter1Command);
    }

    @Override
    public void changeSortMode(SortMode sortMode) {
        ChangeSortModeCommand changeSortModeCommand = new ChangeSortModeCommand(sortMode);
        viewCommands.beforeApply(changeSortModeCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.changeSortMode(sortMode);
        }

        viewCommands.afterApply(changeSortModeCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageStringRes) {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void checkPurchase(String inAppId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(inAppId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.checkPurchase(inAppId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    @Override
    public void purchase(String inAppId, String inAppType) {
        PurchaseCommand purchaseCommand = new PurchaseCommand(inAppId, inAppType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.purchase(inAppId, inAppType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    @Override
    public void requestPermissions(String... permissions) {
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void showFullScreenAds() {
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) return;

        for (RangeFilterView v : views) {
            v.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    /**
     * Each command class sets a tag and a strategy in its constructor, and apply repeats the call
     * on a view with the saved arguments. The strategy decides how long the command stays in the
     * queue.
     */
    public class ShowFullScreenAdsCommand extends ViewCommand<RangeFilterView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.showFullScreenAds();
        }
    }

    public class FinishActivityCommand extends ViewCommand<RangeFilterView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.finishActivity();
        }
    }

    public class RequestPermissionsCommand extends ViewCommand<RangeFilterView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.requestPermissions(permissions);
        }
    }

    /**
     * data is typed Object and reaches addScreen untouched.
     */
    public class AddScreenCommand extends ViewCommand<RangeFilterView> {
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    public class PurchaseCommand extends ViewCommand<RangeFilterView> {
        public final String inAppId;
        public final String inAppType;

        PurchaseCommand(String inAppId, String inAppType) {
            super("purchase", SkipStrategy.class);
            this.inAppId = inAppId;
            this.inAppType = inAppType;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.purchase(inAppId, inAppType);
        }
    }

    public class CheckPurchaseCommand extends ViewCommand<RangeFilterView> {
        public final String inAppId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String inAppId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.inAppId = inAppId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.checkPurchase(inAppId, isLocked);
        }
    }

    /**
     * The int resource variant of showToast; it shares the tag showToast with ShowToastCommand but
     * is a separate class.
     */
    public class ShowToast1Command extends ViewCommand<RangeFilterView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<RangeFilterView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * The int resource variant of showMessage, with the same tag as ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<RangeFilterView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    public class ShowMessageCommand extends ViewCommand<RangeFilterView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ChangeSortModeCommand extends ViewCommand<RangeFilterView> {
        public final SortMode sortMode;

        ChangeSortModeCommand(SortMode sortMode) {
            super("changeSortMode", AddToEndSingleStrategy.class);
            this.sortMode = sortMode;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.changeSortMode(sortMode);
        }
    }

    /**
     * Song filter counterpart of SetCurrentFilterCommand. It shares the tag setCurrentFilter, but
     * its separate class lets AddToEndSingleStrategy keep one of each.
     */
    public class SetCurrentFilter1Command extends ViewCommand<RangeFilterView> {
        public final SongFilterType songFilterType;

        SetCurrentFilter1Command(SongFilterType songFilterType) {
            super("setCurrentFilter", AddToEndSingleStrategy.class);
            this.songFilterType = songFilterType;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.setCurrentFilter(songFilterType);
        }
    }

    /**
     * A newer SetCurrentFilterCommand replaces this one, so at most one range filter command sits
     * in the queue.
     */
    public class SetCurrentFilterCommand extends ViewCommand<RangeFilterView> {
        public final RangeFilterType rangeFilterType;

        SetCurrentFilterCommand(RangeFilterType rangeFilterType) {
            super("setCurrentFilter", AddToEndSingleStrategy.class);
            this.rangeFilterType = rangeFilterType;
        }

        @Override
        public void apply(RangeFilterView mvpView) {
            mvpView.setCurrentFilter(rangeFilterType);
        }
    }
}
