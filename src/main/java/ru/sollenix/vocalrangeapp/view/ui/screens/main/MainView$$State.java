/*
 * Records each call the presenter makes on the main screen's view as a command object, delivers it
 * to every attached view, and keeps it in a queue so a view that attaches later can reach the same
 * state. Each interface method follows the same order: build the command, let
 * viewCommands.beforeApply edit the queue by the command's strategy, stop if no view is attached,
 * call the method on every attached view, then call viewCommands.afterApply. The command queue and
 * the set of attached views, both inherited from MvpViewState, are the state all methods share.
 * Which commands are kept for replay depends only on the strategy class each command hands to its
 * parent constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;

/**
 * Implements MainView so the presenter can call it as if it were the view, whether zero, one or
 * several real views are attached at that moment.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void setOffsetForCards(int offset) {
        // The argument is captured in the command before anything else, so the value can still be
        // replayed if no view is present now.
        SetOffsetForCardsCommand setOffsetForCardsCommand = new SetOffsetForCardsCommand(offset);
        // beforeApply must run before delivery so the strategy sees the queue first; with
        // AddToEndSingleStrategy an earlier queued command of the same class is removed and this
        // one is appended, so calls with 10 and then 24 while detached leave one command and the
        // view later receives only 24.
        viewCommands.beforeApply(setOffsetForCardsCommand);

        // hasNotView is true when no view is attached; returning here skips afterApply and leaves
        // the command as beforeApply placed it, ready to be applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the command's apply is only used when the queue is
        // replayed to a view.
        for (MainView view : views) {
            view.setOffsetForCards(offset);
        }

        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command stays
        // for views that attach later.
        viewCommands.afterApply(setOffsetForCardsCommand);
    }

    /**
     * Holds the offset for replay; the tag and strategy passed to super decide how the queue
     * treats it.
     */
    public class SetOffsetForCardsCommand extends ViewCommand<MainView> {
        public final int offset;

        SetOffsetForCardsCommand(int offset) {
            super("setOffsetForCards", AddToEndSingleStrategy.class);
            this.offset = offset;
        }

        @Override
        public void apply(MainView view) {
            // Runs on replay with the value captured at the original call, not any newer value.
            view.setOffsetForCards(offset);
        }
    }

    @Override
    public void setYourVoiceMode() {
        SetYourVoiceModeCommand setYourVoiceModeCommand = new SetYourVoiceModeCommand();
        // YourVoiceMode and AnalyzeMode are different command classes, so neither removes the
        // other: calls in the order your voice, analyze, your voice leave the queue as analyze
        // then your voice, and a view attaching later ends in your-voice mode.
        viewCommands.beforeApply(setYourVoiceModeCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setYourVoiceMode();
        }

        viewCommands.afterApply(setYourVoiceModeCommand);
    }

    public class SetYourVoiceModeCommand extends ViewCommand<MainView> {
        SetYourVoiceModeCommand() {
            super("setYourVoiceMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setYourVoiceMode();
        }
    }

    @Override
    public void setAnalyzeMode() {
        SetAnalyzeModeCommand setAnalyzeModeCommand = new SetAnalyzeModeCommand();
        viewCommands.beforeApply(setAnalyzeModeCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setAnalyzeMode();
        }

        viewCommands.afterApply(setAnalyzeModeCommand);
    }

    public class SetAnalyzeModeCommand extends ViewCommand<MainView> {
        SetAnalyzeModeCommand() {
            super("setAnalyzeMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setAnalyzeMode();
        }
    }

    @Override
    public void setProButtonVisibility(Boolean visible) {
        // visible is a boxed Boolean kept exactly as given, null included, and passed unchanged
        // both now and on replay.
        SetProButtonVisibilityCommand setProButtonVisibilityCommand = new SetProButtonVisibilityCommand(visible);
        viewCommands.beforeApply(setProButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setProButtonVisibility(visible);
        }

        viewCommands.afterApply(setProButtonVisibilityCommand);
    }

    public class SetProButtonVisibilityCommand extends ViewCommand<MainView> {
        public final Boolean visible;

        SetProButtonVisibilityCommand(Boolean visible) {
            super("setProButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MainView view) {
            view.setProButtonVisibility(visible);
        }
    }

    @Override
    public void setTypeOfVoice(int typeOfVoiceResId) {
        // The resource id is stored as a plain int and never resolved here; the view receives the
        // same number.
        SetTypeOfVoiceCommand setTypeOfVoiceCommand = new SetTypeOfVoiceCommand(typeOfVoiceResId);
        viewCommands.beforeApply(setTypeOfVoiceCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setTypeOfVoice(typeOfVoiceResId);
        }

        viewCommands.afterApply(setTypeOfVoiceCommand);
    }

    public class SetTypeOfVoiceCommand extends ViewCommand<MainView> {
        public final int typeOfVoiceResId;

        SetTypeOfVoiceCommand(int typeOfVoiceResId) {
            super("setTypeOfVoice", AddToEndSingleStrategy.class);
            this.typeOfVoiceResId = typeOfVoiceResId;
        }

        @Override
        public void apply(MainView view) {
            view.setTypeOfVoice(typeOfVoiceResId);
        }
    }

    @Override
    public void setRange(String lowNote, String highNote) {
        // Both notes travel in one command, so a replay always restores a pair from the same call
        // rather than mixing notes from two calls.
        SetRangeCommand setRangeCommand = new SetRangeCommand(lowNote, highNote);
        viewCommands.beforeApply(setRangeCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setRange(lowNote, highNote);
        }

        viewCommands.afterApply(setRangeCommand);
    }

    public class SetRangeCommand extends ViewCommand<MainView> {
        public final String lowNote;
        public final String highNote;

        SetRangeCommand(String lowNote, String highNote) {
            super("setRange", AddToEndSingleStrategy.class);
            this.lowNote = lowNote;
            this.highNote = highNote;
        }

        @Override
        public void apply(MainView view) {
            view.setRange(lowNote, highNote);
        }
    }

    @Override
    public void setDifference(String octave, String semitone) {
        // octave and semitone are kept together in one command, so a later call replaces both at
        // once in the queue.
        SetDifferenceCommand setDifferenceCommand = new SetDifferenceCommand(octave, semitone);
        viewCommands.beforeApply(setDifferenceCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setDifference(octave, semitone);
        }

        viewCommands.afterApply(setDifferenceCommand);
    }

    public class SetDifferenceCommand extends ViewCommand<MainView> {
        public final String octave;
        public final String semitone;

        SetDifferenceCommand(String octave, String semitone) {
            super("setDifference", AddToEndSingleStrategy.class);
            this.octave = octave;
            this.semitone = semitone;
        }

        @Override
        public void apply(MainView view) {
            view.setDifference(octave, semitone);
        }
    }

    @Override
    public void setupFragments(VbVocalRange userVocalRange) {
        // The VbVocalRange reference itself is queued; a view attaching later receives that same
        // object as it is at replay time.
        SetupFragmentsCommand setupFragmentsCommand = new SetupFragmentsCommand(userVocalRange);
        viewCommands.beforeApply(setupFragmentsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setupFragments(userVocalRange);
        }

        viewCommands.afterApply(setupFragmentsCommand);
    }

    public class SetupFragmentsCommand extends ViewCommand<MainView> {
        public final VbVocalRange userVocalRange;

        SetupFragmentsCommand(VbVocalRange userVocalRange) {
            super("setupFragments", AddToEndSingleStrategy.class);
            this.userVocalRange = userVocalRange;
        }

        @Override
        public void apply(MainView view) {
            view.setupFragments(userVocalRange);
        }
    }

    @Override
    public void setupAnalyzeFragments() {
        // This is a separate command class from setupFragments, so both can sit in the queue and a
        // newly attached view runs them in queue order.
        SetupAnalyzeFragmentsCommand setupAnalyzeFragmentsCommand = new SetupAnalyzeFragmentsCommand();
        viewCommands.beforeApply(setupAnalyzeFragmentsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setupAnalyzeFragments();
        }

        viewCommands.afterApply(setupAnalyzeFragmentsCommand);
    }

    public class SetupAnalyzeFragmentsCommand extends ViewCommand<MainView> {
        SetupAnalyzeFragmentsCommand() {
            super("setupAnalyzeFragments", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setupAnalyzeFragments();
        }
    }

    @Override
    public void setPerformersFilter() {
        SetPerformersFilterCommand setPerformersFilterCommand = new SetPerformersFilterCommand();
        // Each filter method has its own command class, so switching filters does not clear older
        // ones: performers, songs, performers leave songs then performers queued, and the last one
        // replayed is performers.
        viewCommands.beforeApply(setPerformersFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setPerformersFilter();
        }

        viewCommands.afterApply(setPerformersFilterCommand);
    }

    public class SetPerformersFilterCommand extends ViewCommand<MainView> {
        SetPerformersFilterCommand() {
            super("setPerformersFilter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setPerformersFilter();
        }
    }

    @Override
    public void setSongsFilter() {
        SetSongsFilterCommand setSongsFilterCommand = new SetSongsFilterCommand();
        viewCommands.beforeApply(setSongsFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setSongsFilter();
        }

        viewCommands.afterApply(setSongsFilterCommand);
    }

    public class SetSongsFilterCommand extends ViewCommand<MainView> {
        SetSongsFilterCommand() {
            super("setSongsFilter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setSongsFilter();
        }
    }

    @Override
    public void setRangeFilter(RangeFilterType rangeFilterType) {
        // A second setRangeFilter call with another type replaces the first in the queue, so only
        // the latest type is replayed.
        SetRangeFilterCommand setRangeFilterCommand = new SetRangeFilterCommand(rangeFilterType);
        viewCommands.beforeApply(setRangeFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setRangeFilter(rangeFilterType);
        }

        viewCommands.afterApply(setRangeFilterCommand);
    }

    public class SetRangeFilterCommand extends ViewCommand<MainView> {
        public final RangeFilterType rangeFilterType;

        SetRangeFilterCommand(RangeFilterType rangeFilterType) {
            super("setRangeFilter", AddToEndSingleStrategy.class);
            this.rangeFilterType = rangeFilterType;
        }

        @Override
        public void apply(MainView view) {
            view.setRangeFilter(rangeFilterType);
        }
    }

    @Override
    public void setGeneralFilter() {
        SetGeneralFilterCommand setGeneralFilterCommand = new SetGeneralFilterCommand();
        viewCommands.beforeApply(setGeneralFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setGeneralFilter();
        }

        viewCommands.afterApply(setGeneralFilterCommand);
    }

    public class SetGeneralFilterCommand extends ViewCommand<MainView> {
        SetGeneralFilterCommand() {
            super("setGeneralFilter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.setGeneralFilter();
        }
    }

    @Override
    public void calculateButtonsHeight() {
        // Queued like the setters, so a view attaching later also runs the height calculation
        // during replay.
        CalculateButtonsHeightCommand calculateButtonsHeightCommand = new CalculateButtonsHeightCommand();
        viewCommands.beforeApply(calculateButtonsHeightCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.calculateButtonsHeight();
        }

        viewCommands.afterApply(calculateButtonsHeightCommand);
    }

    public class CalculateButtonsHeightCommand extends ViewCommand<MainView> {
        CalculateButtonsHeightCommand() {
            super("calculateButtonsHeight", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.calculateButtonsHeight();
        }
    }

    @Override
    public void expandBottomSheet() {
        // Expand and collapse are separate classes: expand, collapse, expand leaves collapse then
        // expand queued, so a newly attached view ends with the sheet expanded.
        ExpandBottomSheetCommand expandBottomSheetCommand = new ExpandBottomSheetCommand();
        viewCommands.beforeApply(expandBottomSheetCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.expandBottomSheet();
        }

        viewCommands.afterApply(expandBottomSheetCommand);
    }

    public class ExpandBottomSheetCommand extends ViewCommand<MainView> {
        ExpandBottomSheetCommand() {
            super("expandBottomSheet", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.expandBottomSheet();
        }
    }

    @Override
    public void collapseBottomSheet() {
        CollapseBottomSheetCommand collapseBottomSheetCommand = new CollapseBottomSheetCommand();
        viewCommands.beforeApply(collapseBottomSheetCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.collapseBottomSheet();
        }

        viewCommands.afterApply(collapseBottomSheetCommand);
    }

    public class CollapseBottomSheetCommand extends ViewCommand<MainView> {
        CollapseBottomSheetCommand() {
            super("collapseBottomSheet", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.collapseBottomSheet();
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // With OneExecutionStateStrategy beforeApply appends the command and afterApply removes it
        // once delivered; if no view is attached the early return keeps it queued, so it is shown
        // once to the next view and then dropped.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<MainView> {
        public final String message;

        ShowMessageCommand(String message) {
            // Shares the tag showMessage with the int overload; this strategy adds and removes
            // commands one by one rather than replacing by tag, so every message queued while
            // detached is shown, in order.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageStringRes) {
        // The string resource overload gets its own command class so each keeps its own argument
        // type.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showMessage(messageStringRes);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<MainView> {
        public final int messageStringRes;

        ShowMessage1Command(int messageStringRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(MainView view) {
            view.showMessage(messageStringRes);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // Queued and removed the same way as showMessage, so a toast requested while detached
        // appears once after attach.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<MainView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView view) {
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

        for (MainView view : views) {
            view.showToast(messageStringRes);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<MainView> {
        public final int messageStringRes;

        ShowToast1Command(int messageStringRes) {
            super("showToast", OneExecutionStateStrategy.class);
            this.messageStringRes = messageStringRes;
        }

        @Override
        public void apply(MainView view) {
            view.showToast(messageStringRes);
        }
    }

    @Override
    public void checkPurchase(String purchaseId, Boolean isLocked) {
        CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
        // SkipStrategy leaves the queue untouched before and after, so the call reaches only views
        // attached right now; with none attached it is dropped and never replayed.
        viewCommands.beforeApply(checkPurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.checkPurchase(purchaseId, isLocked);
        }

        viewCommands.afterApply(checkPurchaseCommand);
    }

    public class CheckPurchaseCommand extends ViewCommand<MainView> {
        public final String purchaseId;
        public final Boolean isLocked;

        CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
            super("checkPurchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.isLocked = isLocked;
        }

        @Override
        public void apply(MainView view) {
            view.checkPurchase(purchaseId, isLocked);
        }
    }

    @Override
    public void purchase(String purchaseId, String productType) {
        // Like checkPurchase, never queued, so a purchase requested while no view is attached is
        // lost.
        PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseId, productType);
        viewCommands.beforeApply(purchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.purchase(purchaseId, productType);
        }

        viewCommands.afterApply(purchaseCommand);
    }

    public class PurchaseCommand extends ViewCommand<MainView> {
        public final String purchaseId;
        public final String productType;

        PurchaseCommand(String purchaseId, String productType) {
            super("purchase", SkipStrategy.class);
            this.purchaseId = purchaseId;
            this.productType = productType;
        }

        @Override
        public void apply(MainView view) {
            view.purchase(purchaseId, productType);
        }
    }

    @Override
    public void addScreen(BaseActivity.Screen screen, Object data) {
        // data is passed through as an untyped Object; because of SkipStrategy a screen requested
        // while detached is not opened on a later attach.
        AddScreenCommand addScreenCommand = new AddScreenCommand(screen, data);
        viewCommands.beforeApply(addScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.addScreen(screen, data);
        }

        viewCommands.afterApply(addScreenCommand);
    }

    public class AddScreenCommand extends ViewCommand<MainView> {
        public final BaseActivity.Screen screen;
        public final Object data;

        AddScreenCommand(BaseActivity.Screen screen, Object data) {
            super("addScreen", SkipStrategy.class);
            this.screen = screen;
            this.data = data;
        }

        @Override
        public void apply(MainView view) {
            view.addScreen(screen, data);
        }
    }

    @Override
    public void requestPermissions(String... permissions) {
        // The varargs arrive as an array that the command stores as given; with SkipStrategy it is
        // never replayed, so only views attached now are asked.
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.requestPermissions(permissions);
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    public class RequestPermissionsCommand extends ViewCommand<MainView> {
        public final String[] permissions;

        RequestPermissionsCommand(String[] permissions) {
            super("requestPermissions", SkipStrategy.class);
            this.permissions = permissions;
        }

        @Override
        public void apply(MainView view) {
            view.requestPermissions(permissions);
        }
    }

    @Override
    public void finishActivity() {
        // Not queued, so a view that attaches after this call is not finished by replay.
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    public class FinishActivityCommand extends ViewCommand<MainView> {
        FinishActivityCommand() {
            super("finishActivity", SkipStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.finishActivity();
        }
    }

    @Override
    public void showFullScreenAds() {
        // One-execution like the messages: if no view is attached the command waits in the queue,
        // then runs once on the next view and is removed.
        ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
        viewCommands.beforeApply(showFullScreenAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showFullScreenAds();
        }

        viewCommands.afterApply(showFullScreenAdsCommand);
    }

    public class ShowFullScreenAdsCommand extends ViewCommand<MainView> {
        ShowFullScreenAdsCommand() {
            super("showFullScreenAds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFullScreenAds();
        }
    }
}
