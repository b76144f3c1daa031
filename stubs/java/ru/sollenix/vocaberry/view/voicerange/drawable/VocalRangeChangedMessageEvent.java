// Replaces the missing library ru.sollenix.vocaberry: EventBus event, the range VoiceRangeView
// shows was changed.
package ru.sollenix.vocaberry.view.voicerange.drawable;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public class VocalRangeChangedMessageEvent {

    private final VbVocalRange vbVocalRange;

    public VocalRangeChangedMessageEvent(VbVocalRange vbVocalRange) {
        this.vbVocalRange = vbVocalRange;
    }

    public VbVocalRange vbVocalRange() {
        return vbVocalRange;
    }
}
