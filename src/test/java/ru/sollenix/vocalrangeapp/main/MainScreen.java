package ru.sollenix.vocalrangeapp.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.stubs.youtube.YoutubeSearchServer;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertTrue;

/** Test helpers: the main screen opened as the start opens it, with a measured baritone range A2-A4. */
final class MainScreen {

    private MainScreen() {
    }

    /** Points the app's video search at this machine's stand-in server; call before the app is created. */
    static void useLocalVideoSearch() throws IOException {
        System.setProperty("youtube.search.url", YoutubeSearchServer.start());
    }

    static MainActivity open() {
        // Each test has a new application; components cached by an earlier test's screens would hold its context.
        InjectionManager.INSTANCE.clearYourVoiceComponent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("vocalRange", new VbVocalRange(NoteSign.A_2, NoteSign.A_4));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // A card takes its lock state and its taps once its photo has loaded.
        idleUntil(() -> photosShown(list(activity, R.id.rvPerformers)) && photosShown(list(activity, R.id.rvSongs)));
        return activity;
    }

    /** Runs the main looper until the condition holds (background work such as photos and videos included). */
    static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** A tap; idling after it lets ButterKnife take the next tap (it ignores taps until its posted reset runs). */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static boolean photosShown(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (((ImageView) cards.getChildAt(i).findViewById(R.id.ivPerformerPhoto)).getDrawable() == null) return false;
        }
        return cards.getChildCount() > 0;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static RecyclerView list(FragmentActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** The card's visible title: performer name, or band and song. */
    static String card(RecyclerView list, int position) {
        View card = list.getChildAt(position);
        TextView song = card.findViewById(R.id.tvSongDescription);
        return song == null ? text(card, R.id.tvPerformerName) : text(card, R.id.tvBandName) + " / " + song.getText();
    }

    static List<String> cards(RecyclerView cards) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) titles.add(card(cards, i));
        return titles;
    }

    static boolean blurred(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.blurLayout).getVisibility() == View.VISIBLE;
    }

    /** The dialog shown under the tag, once its view is up; null if none. */
    static View dialog(FragmentActivity activity, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()
                ? null : dialog.getDialog().getWindow().getDecorView();
    }
}
