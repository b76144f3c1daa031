// Replaces the missing library ru.sollenix.vocaberry: EventBus event, a headset was plugged in or
// out.
package ru.sollenix.vocaberry.utils;

public class HeadSetStateEvent {

    public enum State { PLUGGED, UNPLUGGED }

    private final State state;

    public HeadSetStateEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
