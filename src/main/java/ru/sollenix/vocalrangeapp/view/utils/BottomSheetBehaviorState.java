/*
 * Maps the integer codes 1 to 5 to named bottom sheet states and offers one check per state.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import com.annimon.stream.Stream;

public enum BottomSheetBehaviorState {
    STATE_DRAGGING(1),
    STATE_SETTLING(2),
    STATE_EXPANDED(3),
    STATE_COLLAPSED(4),
    STATE_HIDDEN(5);

    private final int state;

    BottomSheetBehaviorState(int value) {
        this.state = value;
    }

    /**
     * Private because the codes are only needed for the lookup in fromState.
     */
    private int getState() {
        return state;
    }

    public boolean isDragging() {
        return this == STATE_DRAGGING;
    }

    public boolean isSettling() {
        return this == STATE_SETTLING;
    }

    public boolean isExpanded() {
        return this == STATE_EXPANDED;
    }

    public boolean isCollapsed() {
        return this == STATE_COLLAPSED;
    }

    public boolean isHidden() {
        return this == STATE_HIDDEN;
    }

    /**
     * Returns the constant whose code equals state, e.g. 3 gives STATE_EXPANDED. Any code outside
     * 1 to 5 falls back to STATE_COLLAPSED instead of failing.
     */
    public static BottomSheetBehaviorState fromState(int state) {
        return Stream.ofNullable(values())
                .filter(it -> it.getState() == state)
                .findFirst()
                .orElse(STATE_COLLAPSED);
    }
}
