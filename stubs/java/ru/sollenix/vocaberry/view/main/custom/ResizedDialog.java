// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.main.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import ru.sollenix.vocaberry.view.DensityUtil;

/**
 * A title-less dialog whose content is set in the constructor, so its views can be bound before
 * show(). The window is widthDp wide and as tall as its content.
 */
public class ResizedDialog extends Dialog {

    public ResizedDialog(Context context, int layoutRes, float widthDp) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        getWindow().setLayout((int) DensityUtil.dip2px2(context, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
