/*
 * Callback for being told that a vocal range has a new value.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public interface VoiceRangeChangedListener {
    void voiceRangeChanged(VbVocalRange voiceRange);
}
