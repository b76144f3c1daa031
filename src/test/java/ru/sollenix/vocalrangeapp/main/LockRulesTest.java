/*
 * Checks when the main screen's performer and song cards are blurred and which taps open a dialog,
 * unpaid and paid. Unpaid tests first write a lock-logic JSON to shared preferences, because the
 * screen falls back to it when the remote config cannot be fetched. They then open the screen
 * through MainScreen.open, which waits for card photos, since a card takes its lock state and taps
 * only after its photo loads. One test binds a card again to a different item to show that a
 * recycled card takes the new item's state. The paid test swaps Billing's purchase check for a
 * Robolectric shadow that reports paid.
 */
package ru.sollenix.vocalrangeapp.main;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.ui.adapter.CardsAdapter;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.blurred;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;
import static ru.sollenix.vocalrangeapp.main.MainScreen.text;

/**
 * The lock rules of the Your voice cards: blurred from songsLockedAfter / artistsLockedAfter on when unpaid; a card
 * bound again, as a recycled one is, takes its new item's lock, clicks and header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp")
public class LockRulesTest {

    @BeforeClass
    public static void videos() throws IOException {
        // Must run before any application is created in this class, hence @BeforeClass.
        MainScreen.useLocalVideoSearch();
    }

    /** The remote config can't be fetched here, so the lock logic stored last applies. */
    private static void storeLockLogic() {
        // The JSON has performers locked from position 3 and songs from position 1, which gives
        // the blur patterns the unpaid tests expect.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE).edit()
                .putString("vocalrange_feature_lock_logic", "{\"inapp_id\":\"vocalrange_pro\",\"artists_locked_after\":3,\"songs_locked_after\":1}")
                .commit();
    }

    @Test
    public void unpaidCardsAreBlurredFromTheStoredLimitsOnAndOnlyTheActiveOpenOneOpens() {
        storeLockLogic();
        MainActivity main = open();
        RecyclerView performers = list(main, R.id.rvPerformers);
        // Positions 0 to 2 are open and 3 onward blurred: artists_locked_after 3 counts open
        // cards.
        assertEquals("[false, false, false, true, true]", blurs(performers).toString());
        // Only the first song is open, matching songs_locked_after 1.
        assertEquals("[false, true, true, true, true, true, true]", blurs(list(main, R.id.rvSongs)).toString());

        // The second card is open but not the active one, so no dialog appears; the first card's
        // tap does open one.
        click(performers.getChildAt(1).findViewById(R.id.ccPerformerContainer));
        assertNull(dialog(main, "ARTIST_DIALOG_TAG"));
        click(performers.getChildAt(0).findViewById(R.id.ccPerformerContainer));
        assertNotNull(dialog(main, "ARTIST_DIALOG_TAG"));
    }

    @Test
    public void aCardBoundToALockedItemWhosePhotoIsLoadingOpensNothingAndIsBlurredOnceItArrives() {
        // A new Glide has in memory only the photos that the screen shows.
        Glide.tearDown();
        storeLockLogic();
        MainActivity main = open();
        RecyclerView performers = list(main, R.id.rvPerformers);
        RecyclerView.ViewHolder card = performers.findViewHolderForAdapterPosition(0);
        // Rebinding the first card to the last performer, which is locked, copies what a
        // RecyclerView does when it recycles a card.
        performers.getAdapter().onBindViewHolder(card, performers.getAdapter().getItemCount() - 1);

        // The tap comes before the new photo arrives, while the card should no longer act as the
        // first performer.
        card.itemView.findViewById(R.id.ccPerformerContainer).performClick();
        assertNull("the first performer's taps went with it", dialog(main, "ARTIST_DIALOG_TAG"));
        // The blur appears only after the photo arrives, hence waiting rather than asserting at
        // once.
        await(() -> card.itemView.findViewById(R.id.blurLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSongWhoseArtistIsMissingShowsNoBandAndOpensItself() {
        MainActivity main = open();
        List<Song> songs = new SongsStorage().getSongs();
        // The orphan is the first song by a performer other than the first song's, so removing its
        // performer keeps the first song's performer in the list.
        Song orphan = songs.stream().filter(song -> !song.getArtistId().equals(songs.get(0).getArtistId())).findFirst().get();
        List<Artist> artists = new ArrayList<>(new ArtistsStorage().getArtists());
        artists.removeIf(artist -> artist.getId().equals(orphan.getArtistId()));
        List<Integer> opened = new ArrayList<>();
        // The listener records only song taps; getActiveCardPosition returning 0 makes position 0
        // the active card.
        CardsAdapter adapter = new CardsAdapter(artists, songs, new CardsAdapter.CardsAdapterListener() {
            @Override
            public void onArtistCardClicked(Integer artistId) {
            }

            @Override
            public void onSongCardClicked(Integer songId) {
                opened.add(songId);
            }

            @Override
            public int getActiveCardPosition(CardsAdapter.AdapterType adapterType) {
                return 0;
            }

            @Override
            public void onProButtonClicked() {
            }
        }, false, 0, CardsAdapter.AdapterType.SONGS);
        // A card built outside the screen's list and bound to position 0, then rebound to the
        // orphan, as a recycled card would be.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(list(main, R.id.rvSongs), 0);
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, songs.indexOf(orphan));

        // With no matching performer the band line is empty, not the previous song's band.
        assertEquals("", text(card.itemView, R.id.tvBandName));
        card.itemView.findViewById(R.id.ccPerformerContainer).performClick();
        assertEquals(Collections.singletonList(orphan.getId()), opened);
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "ru.sollenix.vocaberry.billing")
    public void paidCardsAreAllOpen() {
        // No lock logic is stored here; paid shows every card open regardless.
        MainActivity main = open();
        assertEquals("[false, false, false, false, false]", blurs(list(main, R.id.rvPerformers)).toString());
        assertEquals("[false, false, false, false, false, false, false]", blurs(list(main, R.id.rvSongs)).toString());
        // A paid tap on the second song, which unpaid would be blurred, opens the song dialog.
        click(list(main, R.id.rvSongs).getChildAt(1).findViewById(R.id.ccPerformerContainer));
        assertNotNull(dialog(main, "SONG_DIALOG_TAG"));
    }

    private static List<Boolean> blurs(RecyclerView cards) {
        List<Boolean> blurs = new ArrayList<>();
        // Only attached children are checked, i.e. the cards laid out on the wide test screen, not
        // every adapter item.
        for (int i = 0; i < cards.getChildCount(); i++) blurs.add(blurred(cards, i));
        return blurs;
    }

    /** The app store answering paid, which only a test may make it do. */
    @Implements(Billing.class)
    public static class PaidBilling {
        @Implementation
        protected void checkIsPurchased(PaymentListener listener, Boolean rewarded) {
            // Answers paid at once, on the calling thread; the rewarded flag is ignored.
            listener.paid();
        }
    }
}
