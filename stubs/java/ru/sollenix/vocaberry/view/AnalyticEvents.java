// Replaces the missing library ru.sollenix.vocaberry: the library's analytics events, logged with
// Firebase Analytics.
package ru.sollenix.vocaberry.view;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.sollenix.vocaberry.domain.userdata.HumanVoiceRange;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.AudioSettings;

public class AnalyticEvents {

    private final FirebaseAnalytics analytics;

    public AnalyticEvents(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void sendChangeVoiceRangeEvent(VbVocalRange range) {
        Bundle params = new Bundle();
        params.putString("low_note", range.getLowNote().fullName());
        params.putString("high_note", range.getHighNote().fullName());
        params.putString("voice_type", HumanVoiceRange.byNoteRange(range.getLowNote(), range.getHighNote()).name());
        analytics.logEvent("change_voice_range", params);
    }

    public void sendDeviceIsNotSupported(AudioSettings settings, Throwable error) {
        Bundle params = new Bundle();
        params.putString("audio_settings", String.valueOf(settings));
        params.putString("error", String.valueOf(error));
        analytics.logEvent("device_is_not_supported", params);
    }

    public void sendLinkToKaraokeClickedEvent() {
        analytics.logEvent("link_to_karaoke_clicked", null);
    }

    public void sendShareVocalRange() {
        analytics.logEvent("share_vocal_range", null);
    }

    public void sendLinkToVocaberryClickedEvent() {
        analytics.logEvent("link_to_vocaberry_clicked", null);
    }
}
