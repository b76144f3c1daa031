/*
 * Contract for the share dialog on top of BaseView: the newest initShareView picture is kept for
 * views that attach later, while closeDialog reaches only a view attached at that moment.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.graphics.Bitmap;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface ShareView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initShareView(Bitmap bitmap);

    @StateStrategyType(SkipStrategy.class)
    void closeDialog();
}
