// Replaces the missing library ru.sollenix.vocaberry: EventBus event, a pitch in Hz that
// PitchDispatcher heard, with the time in ms when it was heard.
package ru.sollenix.vocaberry.view.voicerange;

public class DispatcherNoteEvent {

    private final float vbNoteHz;
    private final long currentTimeMs;

    public DispatcherNoteEvent(float vbNoteHz, long currentTimeMs) {
        this.vbNoteHz = vbNoteHz;
        this.currentTimeMs = currentTimeMs;
    }

    public float getVbNoteHz() {
        return vbNoteHz;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }
}
