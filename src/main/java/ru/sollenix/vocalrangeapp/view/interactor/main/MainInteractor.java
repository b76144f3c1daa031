/*
 * Acts as an in-memory event hub between screens: objects that implement MainInteractorListener
 * subscribe, and each public method passes its arguments to every listener then in the list, in
 * subscription order. The list is its only state, so an event sent before a listener subscribes is
 * never replayed to it. Listeners keep receiving calls and stay referenced until they unsubscribe.
 */
package ru.sollenix.vocalrangeapp.view.interactor.main;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.utils.AnalyzeMode;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class MainInteractor {



    /**
     * Callbacks that subscribers implement; two caller-side names differ from the callback they
     * reach: onGendersFiltersChanged calls onGenderFiltersChanged, and notifyAppBarStateChanged
     * calls notifyAppBarOffsetChanged.
     */
    public interface MainInteractorListener {
        void onTypeOfVoiceFiltersChanged(List<VocalType> types);

        void onGenderFiltersChanged(List<Artist.Gender> genders);

        void onLanguagesFiltersChanged(List<String> languages);

        void onSearchInputChanged(String query);

        void notifyAnalyzeModeChanged(AnalyzeMode mode);

        void onRangeTypeFilterChanged(RangeFilterType type);

        void notifyAppBarOffsetChanged(int current, int total);

        void notifyButtonHeightCalculated(int height);

        void notifySongFilterClicked(SongFilterType type);
    }

    /**
     * Final and set here, so it is never null, and Stream.ofNullable below always streams its
     * elements.
     */
    private final List<MainInteractorListener> listeners = new ArrayList<>();

    /**
     * Duplicates are not checked: a listener added twice gets each event twice, until two
     * unsubscribe calls remove both copies.
     */
    public void subscribe(MainInteractorListener listener) {
        listeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry; removing a listener that was never
     * added leaves the list unchanged.
     */
    public void unsubscribe(MainInteractorListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners run one after another on the caller's thread, so a slow or throwing listener
     * delays or stops the ones after it.
     */
    public void onTypeOfVoiceFiltersChanged(List<VocalType> types) {
        Stream.ofNullable(listeners).forEach(el -> el.onTypeOfVoiceFiltersChanged(types));
    }

    public void onGendersFiltersChanged(List<Artist.Gender> genders) {
        Stream.ofNullable(listeners).forEach(el -> el.onGenderFiltersChanged(genders));
    }

    public void onLanguagesFiltersChanged(List<String> languages) {
        Stream.ofNullable(listeners).forEach(el -> el.onLanguagesFiltersChanged(languages));
    }

    public void onRangeTypeFilterChanged(RangeFilterType filterType) {
        Stream.ofNullable(listeners).forEach(el -> el.onRangeTypeFilterChanged(filterType));
    }

    public void onSearchInputChanged(String query) {
        Stream.ofNullable(listeners).forEach(el -> el.onSearchInputChanged(query));
    }

    public void notifyAnalyzeModeChanged(AnalyzeMode mode) {
        Stream.ofNullable(listeners).forEach(el -> el.notifyAnalyzeModeChanged(mode));
    }

    /**
     * Both ints pass through unchanged under the listener's offset name, and any ratio such as
     * current over total is left to the listener to compute.
     */
    public void notifyAppBarStateChanged(int current, int total) {
        Stream.ofNullable(listeners).forEach(el -> el.notifyAppBarOffsetChanged(current, total));
    }

    public void notifyButtonHeightCalculated(int height) {
        Stream.ofNullable(listeners).forEach(el -> el.notifyButtonHeightCalculated(height));
    }

    public void notifySongFilterClicked(SongFilterType type) {
        Stream.ofNullable(listeners).forEach(el -> el.notifySongFilterClicked(type));
    }
}
