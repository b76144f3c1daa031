/*
 * Records and forwards commands from a presenter to every attached StartView. Each interface
 * method wraps its arguments in a command object and passes it to viewCommands.beforeApply, where
 * the command's strategy updates the replay queue. If any view is attached, the method then calls
 * the same method on each view and reports the command through afterApply. The strategy named in
 * each command's constructor decides what happens when no view is attached: SkipStrategy commands
 * are dropped, AddToEndSingleStrategy keeps only the latest command with that tag for replay, and
 * OneExecutionStateStrategy keeps a command queued until it has run once.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.sollenix.vocalrangeapp.view.base.BaseActivity;

public class StartView$$State extends MvpViewState<StartView>
		implements StartView {
	@Override
	public void addStartTutorialFragment(boolean firstStart) {
		AddStartTutorialFragmentCommand addStartTutorialFragmentCommand = new AddStartTutorialFragmentCommand(firstStart);
		// beforeApply must come before the early return, because it is the step that queues or
		// drops the command for views that attach later. Moving it below the check would lose
		// commands meant for replay.
		viewCommands.beforeApply(addStartTutorialFragmentCommand);

		// With no view attached the call stops here. For this SkipStrategy command, that means the
		// tutorial request is not delivered at all.
		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.addStartTutorialFragment(firstStart);
		}

		// afterApply runs only after delivery, so a strategy such as OneExecutionStateStrategy can
		// remove a command that has now been shown.
		viewCommands.afterApply(addStartTutorialFragmentCommand);
	}

	@Override
	public void deleteWindowBackground() {
		DeleteWindowBackgroundCommand deleteWindowBackgroundCommand = new DeleteWindowBackgroundCommand();
		// This command uses AddToEndSingleStrategy, so it stays in the queue and is replayed to a
		// view that attaches after this call.
		viewCommands.beforeApply(deleteWindowBackgroundCommand);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.deleteWindowBackground();
		}

		viewCommands.afterApply(deleteWindowBackgroundCommand);
	}

	@Override
	public void startAction() {
		StartActionCommand startActionCommand = new StartActionCommand();
		viewCommands.beforeApply(startActionCommand);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.startAction();
		}

		viewCommands.afterApply(startActionCommand);
	}

	@Override
	public void showMessage(String message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

		// When no view is attached, this OneExecutionStateStrategy message stays queued and is
		// shown once when a view attaches. afterApply is skipped here, so the message is not
		// cleared early.
		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.showMessage(message);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void showMessage(int messageStringRes) {
		// The int overload has its own command class, separate from the String overload, but both
		// command classes use the tag "showMessage".
		ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageStringRes);
		viewCommands.beforeApply(showMessage1Command);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.showMessage(messageStringRes);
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

		for (StartView $$view : views) {
			$$view.showToast(message);
		}

		viewCommands.afterApply(showToastCommand);
	}

	@Override
	public void showToast(int messageStringRes) {
		ShowToast1Command showToast1Command = new ShowToast1Command(messageStringRes);
		viewCommands.beforeApply(showToast1Command);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.showToast(messageStringRes);
		}

		viewCommands.afterApply(showToast1Command);
	}

	@Override
	public void checkPurchase(String purchaseId, Boolean isLocked) {
		CheckPurchaseCommand checkPurchaseCommand = new CheckPurchaseCommand(purchaseId, isLocked);
		viewCommands.beforeApply(checkPurchaseCommand);

		// checkPurchase is a SkipStrategy command, so a call made while no view is attached is
		// discarded rather than retried later.
		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.checkPurchase(purchaseId, isLocked);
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

		for (StartView $$view : views) {
			$$view.purchase(purchaseId, productType);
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

		for (StartView $$view : views) {
			$$view.addScreen(screen, data);
		}

		viewCommands.afterApply(addScreenCommand);
	}

	@Override
	public void requestPermissions(String... permissions) {
		// The varargs array is captured in the command exactly as received, so a view replaying
		// the command gets the same permissions in the same order.
		RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand(permissions);
		viewCommands.beforeApply(requestPermissionsCommand);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.requestPermissions(permissions);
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

		for (StartView $$view : views) {
			$$view.finishActivity();
		}

		viewCommands.afterApply(finishActivityCommand);
	}

	@Override
	public void showFullScreenAds() {
		// Unlike the neighbouring purchase, screen and finish commands, the ads request uses
		// OneExecutionStateStrategy. A request made while detached is therefore not lost; it runs
		// once on reattach.
		ShowFullScreenAdsCommand showFullScreenAdsCommand = new ShowFullScreenAdsCommand();
		viewCommands.beforeApply(showFullScreenAdsCommand);

		if (hasNotView()) {
			return;
		}

		for (StartView $$view : views) {
			$$view.showFullScreenAds();
		}

		viewCommands.afterApply(showFullScreenAdsCommand);
	}

	/**
	 * Each command class pairs a tag, here the method name, with a strategy class and the
	 * arguments needed to repeat the call. apply is what the view state invokes when it replays
	 * its queue to a newly attached view.
	 */
	public class AddStartTutorialFragmentCommand extends ViewCommand<StartView> {
		public final boolean firstStart;

		AddStartTutorialFragmentCommand(boolean firstStart) {
			super("addStartTutorialFragment", SkipStrategy.class);
			this.firstStart = firstStart;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.addStartTutorialFragment(firstStart);
		}
	}

	public class DeleteWindowBackgroundCommand extends ViewCommand<StartView> {
		DeleteWindowBackgroundCommand() {
			super("deleteWindowBackground", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.deleteWindowBackground();
		}
	}

	public class StartActionCommand extends ViewCommand<StartView> {
		StartActionCommand() {
			super("startAction", SkipStrategy.class);
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.startAction();
		}
	}

	public class ShowMessageCommand extends ViewCommand<StartView> {
		public final String message;

		ShowMessageCommand(String message) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.showMessage(message);
		}
	}

	public class ShowMessage1Command extends ViewCommand<StartView> {
		public final int messageStringRes;

		ShowMessage1Command(int messageStringRes) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageStringRes = messageStringRes;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.showMessage(messageStringRes);
		}
	}

	public class ShowToastCommand extends ViewCommand<StartView> {
		public final String message;

		ShowToastCommand(String message) {
			super("showToast", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.showToast(message);
		}
	}

	public class ShowToast1Command extends ViewCommand<StartView> {
		public final int messageStringRes;

		ShowToast1Command(int messageStringRes) {
			super("showToast", OneExecutionStateStrategy.class);
			this.messageStringRes = messageStringRes;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.showToast(messageStringRes);
		}
	}

	public class CheckPurchaseCommand extends ViewCommand<StartView> {
		public final String purchaseId;

		public final Boolean isLocked;

		/**
		 * isLocked is a boxed Boolean, so a null value is stored and forwarded unchanged.
		 */
		CheckPurchaseCommand(String purchaseId, Boolean isLocked) {
			super("checkPurchase", SkipStrategy.class);
			this.purchaseId = purchaseId;
			this.isLocked = isLocked;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.checkPurchase(purchaseId, isLocked);
		}
	}

	public class PurchaseCommand extends ViewCommand<StartView> {
		public final String purchaseId;

		public final String productType;

		PurchaseCommand(String purchaseId, String productType) {
			super("purchase", SkipStrategy.class);
			this.purchaseId = purchaseId;
			this.productType = productType;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.purchase(purchaseId, productType);
		}
	}

	public class AddScreenCommand extends ViewCommand<StartView> {
		public final BaseActivity.Screen screen;

		public final Object data;

		AddScreenCommand(BaseActivity.Screen screen, Object data) {
			super("addScreen", SkipStrategy.class);
			this.screen = screen;
			this.data = data;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.addScreen(screen, data);
		}
	}

	public class RequestPermissionsCommand extends ViewCommand<StartView> {
		public final String[] permissions;

		RequestPermissionsCommand(String[] permissions) {
			super("requestPermissions", SkipStrategy.class);
			this.permissions = permissions;
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.requestPermissions(permissions);
		}
	}

	public class FinishActivityCommand extends ViewCommand<StartView> {
		FinishActivityCommand() {
			super("finishActivity", SkipStrategy.class);
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.finishActivity();
		}
	}

	public class ShowFullScreenAdsCommand extends ViewCommand<StartView> {
		ShowFullScreenAdsCommand() {
			super("showFullScreenAds", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(StartView mvpView) {
			mvpView.showFullScreenAds();
		}
	}
}
