package ru.sollenix.vocalrangeapp.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertTrue;

/** Opens the main screen as the start does and reads what the Analyze page lists. */
final class AnalyzeScreens {

    /** The measured range the main screen is opened with: G2 to A4, a baritone. */
    static final VbVocalRange RANGE = new VbVocalRange(NoteSign.G_2, NoteSign.A_4);

    private AnalyzeScreens() {
    }

    static MainActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("vocalRange", new VbVocalRange(RANGE));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(() -> false, 300);
        return activity;
    }

    /** Runs the main looper (with real time for the worker threads) until the condition holds. */
    static void idle(BooleanSupplier until, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        do {
            ShadowLooper.idleMainLooper();
            if (until.getAsBoolean()) return;
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    static void await(BooleanSupplier until) {
        idle(until, 10000);
        assertTrue(until.getAsBoolean());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(() -> false, 100);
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

    /** Clicks the list row that shows this text (the row, not its label, takes the click). */
    static void clickRow(View root, String text) {
        ((View) withText(root, text).getParent()).performClick();
        idle(() -> false, 100);
    }

    /** The text of the snackbar shown under root, or null. */
    static String snackbar(View root) {
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
