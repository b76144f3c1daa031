package ru.sollenix.vocalrangeapp.main;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocaberry.view.settings.LocaleManager;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static ru.sollenix.vocalrangeapp.main.MainScreen.card;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;

/** The language chosen in the app: performers and songs in it join the English ones (English alone is shown by default). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h800dp")
public class LanguageChoiceTest {

    @Test
    public void theChosenLanguagesPerformersAndSongsJoinTheEnglishOnes() {
        RuntimeEnvironment.getApplication().getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE).edit()
                .putString(LocaleManager.KEY_LANGUAGE, "ru").commit();
        MainActivity main = open();
        assertEquals("[Павел Орлов, Owen Pryce, Tom Hadley, Daniel Reyes, Felix Arden, Илья Громов, Gus Thorne, Фёдор Басов]",
                MainScreen.cards(list(main, R.id.rvPerformers)).toString());
        // Every song of the data is in Russian or English; English alone gives 18.
        assertEquals(32, list(main, R.id.rvSongs).getAdapter().getItemCount());
        assertEquals("Павел Орлов / Огни города", card(list(main, R.id.rvSongs), 3));
    }

}
