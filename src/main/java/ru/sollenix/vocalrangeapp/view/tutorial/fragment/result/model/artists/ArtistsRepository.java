/*
 * Loads the artist list once from a raw JSON resource into a lazily created singleton, removes
 * entries whose language is "ru" when the device language is not Russian, and marks every kept
 * entry as PERFORMER. getInstance and observableInstance share the same double-checked creation on
 * the volatile field, so whichever runs first does the parsing and both hand out that one object.
 * Static helpers reorder any given list by range width, lowest note, highest note or closeness to
 * a chosen artist, and findTheNearestArtistInTheRange picks the loaded performer closest to a
 * user's measured range.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscriber;

import ru.sollenix.vocaberry.domain.userdata.HumanVoiceRange;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;

public class ArtistsRepository {
    /**
     * Volatile so a thread that reads it outside the lock sees a fully built repository.
     */
    private static volatile ArtistsRepository instance;
    private List<Artist> artists;

    private ArtistsRepository() {
        // The TypeToken keeps the generic element type, so Gson builds Artist objects instead of
        // plain maps.
        Type collectionType = new TypeToken<Collection<Artist>>() {
        }.getType();
        // Parses the whole resource synchronously, then closes it. observableInstance runs this
        // step on the io scheduler.
        try (BufferedReader reader = getArtistsStorageJSONFromRaw()) {
            artists = new Gson().fromJson(reader, collectionType);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        String appLanguage = Locale.getDefault().getLanguage();
        // getLang() is dereferenced here, so every entry must carry a lang value whenever the
        // device language is not Russian.
        if(!appLanguage.equals("ru")) {
            artists = Stream.ofNullable(artists).filterNot(item -> item.getLang().equals("ru")).toList();
        }

        // Runs after filtering, so only the entries kept for this locale are marked.
        setArtistsType();
    }

    private void setArtistsType() {
        Stream.ofNullable(artists).forEach(item -> item.setArtistType(Artist.Type.PERFORMER));
    }

    public static ArtistsRepository getInstance() {
        ArtistsRepository localInstance = instance;
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a repository.
        if (localInstance == null) {
            synchronized (ArtistsRepository.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ArtistsRepository();
                }
            }
        }
        return localInstance;
    }

    public static Observable<ArtistsRepository> observableInstance() {
        // Creates or reuses the singleton on the io scheduler and emits it once on the main
        // thread, then completes; a failed parse reaches the subscriber as an error.
        return Observable.fromPublisher((Subscriber<? super ArtistsRepository> subscriber) -> {
            try {
                ArtistsRepository localInstance = instance;
                if (localInstance == null) {
                    synchronized (ArtistsRepository.class) {
                        localInstance = instance;
                        if (localInstance == null) {
                            instance = localInstance = new ArtistsRepository();
                        }
                    }
                }
                subscriber.onNext(localInstance);
                subscriber.onComplete();
            } catch (RuntimeException e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private BufferedReader getArtistsStorageJSONFromRaw() {
        try {
            // Opening goes through the application instance, so App must be initialised before the
            // first repository is built; the caller's try-with-resources closes the returned
            // reader.
            InputStream inputStream = App.instance().getResources().openRawResource(R.raw.artists);

            return new BufferedReader(new InputStreamReader(inputStream));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public static List<Artist> sortArtistsByRange(List<Artist> artists) {
        return Stream.ofNullable(artists)
            .sorted((first, second) -> (second.getHigh().getMidi() - second.getLow().getMidi()) - (first.getHigh().getMidi() - first.getLow().getMidi()))
            .toList();
    }

    public static List<Artist> sortArtistsByLowNote(List<Artist> artists) {
        return Stream.ofNullable(artists)
            .sorted((first, second) -> (first.getLow().getMidi() - second.getLow().getMidi()))
            .toList();
    }

    public static List<Artist> sortArtistsByHighNote(List<Artist> artists) {
        return Stream.ofNullable(artists)
            .sorted((first, second) -> (second.getHigh().getMidi() - first.getHigh().getMidi()))
            .toList();
    }

    public static int getUserPosition(List<Artist> artists) {
        // Returns the index of the first USER entry; findFirst().get() requires the list to
        // contain at least one.
        return artists.indexOf(Stream.ofNullable(artists)
            .filter(value -> value.getArtistType() == Artist.Type.USER)
            .findFirst().get());
    }

    public Artist findTheNearestArtistInTheRange(VbVocalRange userVocalRangeResult) {
        // The user's result is used twice: as a NoteRange for scoring and as a HumanVoiceRange
        // class for filtering; at least one performer must pass the filter because get() is called
        // on the minimum.
        NoteRange userNoteRange = new NoteRange(userVocalRangeResult.getLowNote(), userVocalRangeResult.getHighNote());
        HumanVoiceRange userVoiceRange = HumanVoiceRange.byNoteRange(userVocalRangeResult.getLowNote(), userVocalRangeResult.getHighNote());

        return Stream.ofNullable(artists)
                .filter(item -> closeToUserVocalType(item.getVocalType(), userVoiceRange))
                .min((first, second) -> first.diffFromUserRange(userNoteRange).compareTo(second.diffFromUserRange(userNoteRange)))
                .get();
    }

    private boolean closeToUserVocalType(String vocalType, HumanVoiceRange userVoiceRange) {
        // vocalType must equal a HumanVoiceRange constant name exactly, since valueOf does the
        // lookup.
        return userVoiceRange.closeEnough(HumanVoiceRange.valueOf(vocalType));
    }

    public static List<Artist> sortByComfort(List<Artist> artists, Artist initialArtist) {
        // Orders by ascending diff against initialArtist's range, so the artists closest to that
        // range come first.
        NoteRange initialArtistNoteRange = new NoteRange(initialArtist.getLow(), initialArtist.getHigh());
        return Stream.ofNullable(artists)
                .sorted((o1, o2) -> o1.diffFromUserRange(initialArtistNoteRange).compareTo(o2.diffFromUserRange(initialArtistNoteRange)))
                .toList();
    }
}
