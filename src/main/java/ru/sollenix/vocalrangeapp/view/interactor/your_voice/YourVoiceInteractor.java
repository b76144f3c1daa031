/*
 * Sends each song filter change to every subscribed YourVoiceInteractorListener. YourVoiceModule
 * provides the interactor within YourVoiceScope, so subscribers in one scope share this instance
 * and its list.
 */
package ru.sollenix.vocalrangeapp.view.interactor.your_voice;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public class YourVoiceInteractor {

    public interface YourVoiceInteractorListener {

        void onSongFilterChanged(SongFilterType filterType);
    }

    /**
     * Not final, but nothing here reassigns it, so it stays the non-null list created here.
     */
    private List<YourVoiceInteractorListener> listeners = new ArrayList<>();

    public void subscribe(YourVoiceInteractorListener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(YourVoiceInteractorListener listener) {
        listeners.remove(listener);
    }

    public void onSongFilterChanged(SongFilterType filterType) {
        // Listeners are called synchronously in subscription order, and an exception in one stops
        // delivery to the rest.
        Stream.ofNullable(listeners).forEach(el -> el.onSongFilterChanged(filterType));
    }
}
