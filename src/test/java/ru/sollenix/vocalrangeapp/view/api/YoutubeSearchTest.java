package ru.sollenix.vocalrangeapp.view.api;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.stubs.youtube.YoutubeSearchServer;
import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.ArtistsRepository;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.OnYoutubeResponseGetListener;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.YoutubeRequestTask;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoFragmentDialog;

import static org.junit.Assert.assertEquals;

/** The video searches of the artist and song dialogs (Retrofit) and of the result screen (YoutubeRequestTask). */
@RunWith(RobolectricTestRunner.class)
public class YoutubeSearchTest {

    @BeforeClass
    public static void startSearchServer() throws Exception {
        System.setProperty("youtube.search.url", YoutubeSearchServer.start());
    }

    @Test
    public void artistDialogCuesTheArtistsVideo() {
        DialogFragment dialog = ArtistInfoFragmentDialog.newInstance(1, new VbVocalRange(NoteSign.C_4, NoteSign.C_6));
        assertEquals("YouTube video PblXuL4pKVb", cuedVideo(dialog, R.id.artistYoutubeView));
    }

    @Test
    public void songDialogCuesTheSongsVideo() {
        assertEquals("YouTube video qoqTMfMSDFm", cuedVideo(SongInfoFragmentDialog.newInstance(3), R.id.songYoutubeView));
    }

    @Test
    public void requestTaskFindsTheNearestArtistsVideo() {
        AtomicReference<YoutubeResponse> found = new AtomicReference<>();
        new YoutubeRequestTask(ArtistsRepository.getInstance().findTheNearestArtistInTheRange(
                new VbVocalRange(NoteSign.C_4, NoteSign.C_6)), new OnYoutubeResponseGetListener() {
            @Override
            public void onSuccessResponse(YoutubeResponse response) {
                found.set(response);
            }

            @Override
            public void onError() {
            }
        }).execute();
        assertEquals("PblXuL4pKVb", await(() -> found.get() == null ? null : found.get().getVideoId()));
    }

    private static String cuedVideo(DialogFragment dialog, int playerId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        return await(() -> {
            View player = dialog.getView() == null ? null : dialog.getView().findViewById(playerId);
            String text = player == null ? "" : ((TextView) ((YouTubePlayerView) player).getChildAt(0)).getText().toString();
            return text.isEmpty() ? null : text;
        });
    }

    /** Runs the main looper until the answer from the server's thread has arrived. */
    private static <T> T await(Supplier<T> result) {
        long end = System.currentTimeMillis() + 10000;
        T value = result.get();
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            value = result.get();
        }
        return value;
    }
}
