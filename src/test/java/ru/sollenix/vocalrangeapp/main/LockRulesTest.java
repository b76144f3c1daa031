package ru.sollenix.vocalrangeapp.main;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ru.sollenix.vocalrangeapp.main.MainScreen.blurred;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;

/** The lock rules of the Your voice cards: blurred from songsLockedAfter / artistsLockedAfter on when unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp")
public class LockRulesTest {

    @BeforeClass
    public static void videos() throws IOException {
        MainScreen.useLocalVideoSearch();
    }

    @Test
    public void unpaidCardsAreBlurredFromTheStoredLimitsOnAndOnlyTheActiveOpenOneOpens() {
        // The remote config can't be fetched here, so the lock logic stored last applies.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE).edit()
                .putString("vocalrange_feature_lock_logic", "{\"inapp_id\":\"vocalrange_pro\",\"artists_locked_after\":3,\"songs_locked_after\":1}")
                .commit();
        MainActivity main = open();
        RecyclerView performers = list(main, R.id.rvPerformers);
        assertEquals("[false, false, false, true, true]", blurs(performers).toString());
        assertEquals("[false, true, true, true, true, true, true]", blurs(list(main, R.id.rvSongs)).toString());

        click(performers.getChildAt(1).findViewById(R.id.ccPerformerContainer));
        assertNull(dialog(main, "ARTIST_DIALOG_TAG"));
        click(performers.getChildAt(0).findViewById(R.id.ccPerformerContainer));
        assertNotNull(dialog(main, "ARTIST_DIALOG_TAG"));
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "ru.sollenix.vocaberry.billing")
    public void paidCardsAreAllOpen() {
        MainActivity main = open();
        assertEquals("[false, false, false, false, false]", blurs(list(main, R.id.rvPerformers)).toString());
        assertEquals("[false, false, false, false, false, false, false]", blurs(list(main, R.id.rvSongs)).toString());
        click(list(main, R.id.rvSongs).getChildAt(1).findViewById(R.id.ccPerformerContainer));
        assertNotNull(dialog(main, "SONG_DIALOG_TAG"));
    }

    private static List<Boolean> blurs(RecyclerView cards) {
        List<Boolean> blurs = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) blurs.add(blurred(cards, i));
        return blurs;
    }

    /** The app store answering paid, which only a test may make it do. */
    @Implements(Billing.class)
    public static class PaidBilling {
        @Implementation
        protected void checkIsPurchased(PaymentListener listener, Boolean rewarded) {
            listener.paid();
        }
    }
}
