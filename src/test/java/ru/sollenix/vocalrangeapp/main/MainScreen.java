package ru.sollenix.vocalrangeapp.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.TestLooper;
import ru.sollenix.vocalrangeapp.stubs.youtube.YoutubeSearchServer;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertTrue;

/** Test helpers: the main screen opened as the start opens it with a measured range, its cards, dialogs and Analyze page. */
final class MainScreen {

    /** The measured range {@link #openMain()} opens the main screen with: G2 to A4, a baritone. */
    static final VbVocalRange RANGE = new VbVocalRange(NoteSign.G_2, NoteSign.A_4);

    private MainScreen() {
    }

    /** Points the app's video search at this machine's stand-in server; call before the app is created. */
    static void useLocalVideoSearch() throws IOException {
        System.setProperty("youtube.search.url", YoutubeSearchServer.start());
    }

    /** The main screen, shown, with the range A2-A4, once its cards show their photos. */
    static MainActivity open() {
        // Each test has a new application; components cached by an earlier test's screens would hold its context.
        InjectionManager.INSTANCE.clearYourVoiceComponent();
        MainActivity activity = start(new VbVocalRange(NoteSign.A_2, NoteSign.A_4)).visible().get();
        // A card takes its lock state and its taps once its photo has loaded.
        await(() -> photosShown(list(activity, R.id.rvPerformers)) && photosShown(list(activity, R.id.rvSongs)));
        return activity;
    }

    /** The main screen with {@link #RANGE}, after 300 ms for its work. */
    static MainActivity openMain() {
        MainActivity activity = start(new VbVocalRange(RANGE)).get();
        idle(300);
        return activity;
    }

    private static ActivityController<MainActivity> start(VbVocalRange range) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("vocalRange", range);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper while ms of real time pass for the worker threads. */
    static void idle(long ms) {
        TestLooper.runUntil(() -> false, ms, 20, 0);
    }

    /** Runs the main looper until the condition holds (background work such as photos and videos included). */
    static void await(BooleanSupplier condition) {
        TestLooper.await(condition, 10000, 20, 0);
    }

    /** A tap; idling after it lets ButterKnife take the next tap (it ignores taps until its posted reset runs). */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** A tap on the activity's view, then 100 ms for the work it starts. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    /** Clicks the list row that shows this text (the row, not its label, takes the click). */
    static void clickRow(View root, String text) {
        ((View) withText(root, text).getParent()).performClick();
        idle(100);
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

    /** The first visible view under root showing this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The artists or songs the Analyze page lists now (the range bars, top to bottom). */
    @SuppressWarnings("unchecked")
    static List<Object> rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.rvArtistsRange)).getAdapter();
        List<Object> artists = (List<Object>) field(adapter, "artists");
        return new ArrayList<>(artists != null ? artists : (List<Object>) field(adapter, "songs"));
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the snackbar shown under root, or null. */
    static String snackbar(View root) {
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
