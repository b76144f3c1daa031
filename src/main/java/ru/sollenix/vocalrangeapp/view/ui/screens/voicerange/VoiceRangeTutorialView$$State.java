/*
 * Moxy view state for VoiceRangeTutorialView: the presenter calls this object, which forwards each
 * call to every attached view and records it as a command so that views attaching later can be
 * brought up to date. Every method follows one pattern: build a command holding the arguments, let
 * viewCommands.beforeApply queue it according to its strategy, and return early if no view is
 * attached. Otherwise it calls each view and then afterApply. State setters use
 * AddToEndSingleStrategy, messages, toasts and ads use OneExecutionStateStrategy, and navigation,
 * purchases, permissions and finishing use SkipStrategy.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

public class VoiceRangeTutorialView$$State extends MvpViewState<VoiceRangeTutorialView> implements VoiceRangeTutorialView {
    @Override
    public void addVoiceToVoiceRangeView(VoiceInMs voiceInMs) {
        AddVoiceToVoiceRangeViewCommand addVoiceToVoiceRangeViewCommand = new AddVoiceToVoiceRangeViewCommand(voiceInMs);
        // AddToEndSingleStrategy drops any earlier command with this tag and appends this one, so
        // only the latest sample survives for replay. For example, three samples arriving while no
        // view is attached leave one command, and a view that attaches then receives only the
        // third.
        viewCommands.beforeApply(addVoiceToVoiceRangeViewCommand);
        // Without views the method stops after queueing, so whether the call reaches a later view
        // depends only on what beforeApply kept.
        if (hasNotView()) {
            return;
        }
        // Each attached view receives the call directly; the queue is not read here.
        for (VoiceRangeTutorialView view : views) {
            view.addVoiceToVoiceRangeView(voiceInMs);
        }
        // afterApply leaves AddToEndSingle commands in the queue, so reattaching views replay
        // them.
        viewCommands.afterApply(addVoiceToVoiceRangeViewCommand);
    }

    /**
     * Holds the arguments of one call so that apply can replay it on a view that attaches later.
     */
    public class AddVoiceToVoiceRangeViewCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final VoiceInMs voiceInMs;

        AddVoiceToVoiceRangeViewCommand(VoiceInMs voiceInMs) {
            // The tag decides which queued commands replace each other under
            // AddToEndSingleStrategy.
            super("addVoiceToVoiceRangeView", AddToEndSingleStrategy.class);
            this.voiceInMs = voiceInMs;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.addVoiceToVoiceRangeView(voiceInMs);
        }
    }

    @Override
    public void setVoiceRangeIndicatorText(int res) {
        SetVoiceRangeIndicatorTextCommand setVoiceRangeIndicatorTextCommand = new SetVoiceRangeIndicatorTextCommand(res);
        viewCommands.beforeApply(setVoiceRangeIndicatorTextCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.setVoiceRangeIndicatorText(res);
        }
        viewCommands.afterApply(setVoiceRangeIndicatorTextCommand);
    }

    public class SetVoiceRangeIndicatorTextCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final int voiceRangeIndicatorTextRes;

        SetVoiceRangeIndicatorTextCommand(int voiceRangeIndicatorTextRes) {
            super("setVoiceRangeIndicatorText", AddToEndSingleStrategy.class);
            this.voiceRangeIndicatorTextRes = voiceRangeIndicatorTextRes;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.setVoiceRangeIndicatorText(voiceRangeIndicatorTextRes);
        }
    }

    @Override
    public void setVoiceRange(VbVocalRange vbVocalRange) {
        SetVoiceRangeCommand setVoiceRangeCommand = new SetVoiceRangeCommand(vbVocalRange);
        viewCommands.beforeApply(setVoiceRangeCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.setVoiceRange(vbVocalRange);
        }
        viewCommands.afterApply(setVoiceRangeCommand);
    }

    public class SetVoiceRangeCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final VbVocalRange vbVocalRange;

        SetVoiceRangeCommand(VbVocalRange vbVocalRange) {
            super("setVoiceRange", AddToEndSingleStrategy.class);
            this.vbVocalRange = vbVocalRange;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.setVoiceRange(vbVocalRange);
        }
    }

    @Override
    public void setLowNoteToView(NoteSign note) {
        SetLowNoteToViewCommand setLowNoteToViewCommand = new SetLowNoteToViewCommand(note);
        viewCommands.beforeApply(setLowNoteToViewCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.setLowNoteToView(note);
        }
        viewCommands.afterApply(setLowNoteToViewCommand);
    }

    public class SetLowNoteToViewCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final NoteSign lowNote;

        SetLowNoteToViewCommand(NoteSign lowNote) {
            super("setLowNoteToView", AddToEndSingleStrategy.class);
            this.lowNote = lowNote;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.setLowNoteToView(lowNote);
        }
    }

    @Override
    public void setHighNoteToView(NoteSign note) {
        SetHighNoteToViewCommand setHighNoteToViewCommand = new SetHighNoteToViewCommand(note);
        viewCommands.beforeApply(setHighNoteToViewCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.setHighNoteToView(note);
        }
        viewCommands.afterApply(setHighNoteToViewCommand);
    }

    public class SetHighNoteToViewCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final NoteSign highNote;

        SetHighNoteToViewCommand(NoteSign highNote) {
            super("setHighNoteToView", AddToEndSingleStrategy.class);
            this.highNote = highNote;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.setHighNoteToView(highNote);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageStringRes) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.showMessage(messageStringRes);
        }
        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<VoiceRangeTutorialView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.showMessage(messageStringRes);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.showToast(message);
        }
        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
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
        for (VoiceRangeTutorialView view : views) {
            view.showToast(messageStringRes);
        }
        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<VoiceRangeTutorialView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.showToast(messageStringRes);
        }
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        viewCommands.beforeApply(checkPurchaseCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }
        viewCommands.afterApply(checkPurchaseCommand);
    }

    public class CheckPurchaseCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final String purchaseId;
        /**
         * The boxed Boolean is passed through as given, so a null flag reaches the view as null.
         */
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.checkPurchase(purchaseId, isLocked);
        }
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.purchase(purchaseId, productType);
        }
        viewCommands.afterApply(purchaseCommand);
    }

    public class PurchaseCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.purchase(purchaseId, productType);
        }
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.addScreen(screen, data);
        }
        viewCommands.afterApply(addScreenCommand);
    }

    public class AddScreenCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final BaseActivity.Screen screen;
        /**
         * Untyped payload; the presenter passes a VbVocalRange here.
         */
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.addScreen(screen, data);
        }
    }

    @Override
    public void requestPermissions(String... permissions) {
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);
        if (hasNotView()) {
            return;
        }
        for (VoiceRangeTutorialView view : views) {
            view.requestPermissions(permissions);
        }
        viewCommands.afterApply(requestPermissionsCommand);
    }

    public class RequestPermissionsCommand extends ViewCommand<VoiceRangeTutorialView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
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
        for (VoiceRangeTutorialView view : views) {
            view.finishActivity();
        }
        viewCommands.afterApply(finishActivityCommand);
    }

    public class FinishActivityCommand extends ViewCommand<VoiceRangeTutorialView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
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
        for (VoiceRangeTutorialView view : views) {
            view.showFullScreenAds();
        }
        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    public class ShowFullScreenAdsCommand extends ViewCommand<VoiceRangeTutorialView> {
        /**
         * Takes no arguments, so the command carries only its tag and strategy.
         */
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceRangeTutorialView mvpView) {
            mvpView.showFullScreenAds();
        }
    }
}
