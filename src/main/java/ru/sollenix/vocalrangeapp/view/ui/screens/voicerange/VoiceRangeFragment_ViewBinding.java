/*
 * Connects a VoiceRangeFragment to its inflated layout. The constructor looks up the indicator
 * text and the range view by id and stores them in the fragment's fields. It also attaches click
 * listeners to the Done and back buttons, and both call onViewClicked. unbind reverses all of this
 * by clearing the fields and the listeners, and it works only once.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceRangeView;
import ru.sollenix.vocalrangeapp.R;

public class VoiceRangeFragment_ViewBinding implements Unbinder {
    private VoiceRangeFragment target;

    /**
     * The button views are kept so that unbind can remove the listeners set on them.
     */
    private View view7f0a008c;
    private View view7f0a0087;

    public VoiceRangeFragment_ViewBinding(final VoiceRangeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.voiceRangeIndicator = Utils.findRequiredViewAsType(source, R.id.tvHumanVoiceRange, "field 'voiceRangeIndicator'", TextView.class);
        target.voiceRangeView = Utils.findRequiredViewAsType(source, R.id.voiceRangeView, "field 'voiceRangeView'", VoiceRangeView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        view7f0a008c = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches the presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        view7f0a0087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VoiceRangeFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.voiceRangeIndicator = null;
        target.voiceRangeView = null;

        // Removing the listeners stops the button views from keeping the fragment reachable.
        view7f0a008c.setOnClickListener(null);
        view7f0a008c = null;
        view7f0a0087.setOnClickListener(null);
        view7f0a0087 = null;
    }
}
