/*
 * Relays start-flow events to StartInteractorListener subscribers: each public method calls the
 * matching callback on every listener in the list, in the order they subscribed. The listener list
 * is its only state.
 */
package ru.sollenix.vocalrangeapp.view.interactor.start;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public class StartInteractor {

    public interface StartInteractorListener {
        void onAdsLoaded(VbVocalRange range);

        void onRangeSet(VbVocalRange range);

        void onDontShowAgainTutorialVideoSet(boolean checked);

        void onStartTutorialFragmentLoaded();
    }

    /**
     * Same list rules as the other interactors: duplicates get each event twice, and remove drops
     * one entry per call.
     */
    private final List<StartInteractorListener> listeners = new ArrayList<>();

    public void subscribe(StartInteractorListener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(StartInteractorListener listener) {
        listeners.remove(listener);
    }

    /**
     * The range is passed to listeners as given, so a null range reaches each of them as null.
     */
    public void onAdsLoaded(VbVocalRange range) {
        Stream.ofNullable(listeners).forEach(el -> el.onAdsLoaded(range));
    }

    public void onRangeSet(VbVocalRange range) {
        Stream.ofNullable(listeners).forEach(el -> el.onRangeSet(range));
    }

    public void onDontShowAgainTutorialVideoSet(boolean checked) {
        Stream.ofNullable(listeners).forEach(el -> el.onDontShowAgainTutorialVideoSet(checked));
    }

    public void onStartTutorialFragmentLoaded() {
        // Uses a method reference because this callback takes no arguments.
        Stream.ofNullable(listeners).forEach(StartInteractorListener::onStartTutorialFragmentLoaded);
    }
}
