// Replaces the missing library ru.sollenix.vocaberry: one pitch of the voice, in Hz, and the time
// in ms when it was heard, for VoiceRangeView.
package ru.sollenix.vocaberry.view.voicerange.drawable;

public class VoiceInMs {

    private final float vbNoteHz;
    private final long currentTimeMs;

    public VoiceInMs(float vbNoteHz, long currentTimeMs) {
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
