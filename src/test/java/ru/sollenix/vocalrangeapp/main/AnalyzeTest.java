package ru.sollenix.vocalrangeapp.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;
import static ru.sollenix.vocalrangeapp.main.MainScreen.rows;

/** J13: the Analyze page draws a range bar per performer or song, the user's own among them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeTest {

    @Test
    public void analyzeListsPerformersOrSongsWithTheUserBlurredWhenUnpaid() {
        MainActivity activity = openMain();
        click(activity, R.id.btnAnalyse);

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.mainViewPager)).getCurrentItem());
        List<Object> performers = rows(activity);
        // The nine English performers (one's range comes from his songs) and the user, widest range first.
        assertEquals(10, performers.size());
        Artist user = (Artist) performers.get(0);
        assertEquals(Artist.Type.USER, user.getArtistType());
        assertEquals("You", user.getName());
        assertTrue(performers.stream().allMatch(a -> a == user || "en".equals(((Artist) a).getLang())));

        // Unpaid: the list is hidden behind its blurred picture and the pro button.
        View blur = activity.findViewById(R.id.analyzeBlurContainer);
        await(() -> blur.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.mainAnalyzeContainer).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.ivBlurAnalyze)).getDrawable());
        assertEquals(View.VISIBLE, blur.findViewById(R.id.btnPro).getVisibility());

        click(activity, R.id.btnAnalyzeSongs);
        List<Object> songs = rows(activity);
        // The eighteen English songs and the user's own bar.
        assertEquals(19, songs.size());
        assertEquals(1, songs.stream().filter(s -> ((Song) s).getArtistType() == Artist.Type.USER).count());
    }
}
