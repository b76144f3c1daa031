/*
 * Checks that both Pro buttons, the one on the main screen and the one over the blurred Analyze
 * page, request a purchase from billing and show billing's refusal in a snackbar. Through
 * reflection, the test replaces the activity's billing field with a Billing subclass. That
 * subclass records each sku/type pair and then calls the real purchase, so the test can assert the
 * request while the real refusal still reaches the screen. The second button is only tried after
 * the main looper has idled long enough for the first snackbar to go.
 */
package ru.sollenix.vocalrangeapp.main;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;
import static ru.sollenix.vocalrangeapp.main.MainScreen.snackbar;

/** J18: Buy Pro asks billing for the lock logic's in-app product; the billing stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    /**
     * This is the exact snackbar text billing reports, and both awaits compare against it, so a
     * reworded message fails the test.
     */
    private static final String REFUSAL = "Billing is not available on this device";

    @Test
    public void proButtonsAskBillingForTheInAppAndShowItsRefusal() throws Exception {
        MainActivity activity = openMain();
        List<String> asked = new ArrayList<>();
        // The field is looked up on BaseActivity, where it is declared, because getDeclaredField
        // does not search superclasses; setAccessible lets the test write it whatever its access.
        Field billing = BaseActivity.class.getDeclaredField("billing");
        billing.setAccessible(true);
        billing.set(activity, new Billing(activity) {
            @Override
            public void purchase(String sku, String type, OnPurchaseListener listener) {
                // Records a string such as "vocalrange_pro/inapp", the form the assertion below
                // expects, then calls super so the refusal path runs unchanged.
                asked.add(sku + "/" + type);
                super.purchase(sku, type, listener);
            }
        });
        View pro = activity.findViewById(R.id.btnPro);
        assertEquals(View.VISIBLE, pro.getVisibility());

        click(activity, R.id.btnPro);
        View root = activity.findViewById(android.R.id.content);
        await(() -> REFUSAL.equals(snackbar(root)));
        // The list must hold exactly one request, so a second purchase call or a different product
        // type fails here.
        assertEquals(List.of("vocalrange_pro/inapp"), asked);

        // The pro button over the blurred Analyze page does the same, once the first message is gone.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // A null here proves the first message has gone, so the await below can only match a new
        // snackbar.
        assertNull(snackbar(root));
        click(activity, R.id.btnAnalyse);
        // The Analyze page has its own btnPro, so the lookup starts from its blur container; an
        // activity-wide findViewById would return the first match in the tree instead.
        View analyzePro = activity.findViewById(R.id.analyzeBlurContainer).findViewById(R.id.btnPro);
        // The page switch is not finished right after the click, so the test waits until this
        // button is actually shown before clicking it.
        await(analyzePro::isShown);
        analyzePro.performClick();
        await(() -> REFUSAL.equals(snackbar(root)));
    }
}
