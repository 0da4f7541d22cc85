/*
 * Opens the signed-in user's payment methods page against a SearchServer whose card list answer
 * the test replaces mid-run. It checks the rows listed, their vertical order and the card screen
 * started for a result. The first test comes in through the preferences row and reloads after a
 * returned card screen. The second builds the page directly with no cards. tearDown releases the
 * shared fields: the payments screen, then preferences, then the session and server.
 */
package com.pelratra.android.profile.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.payments.edit.AccountPaymentsAddEditCardActivity;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The signed-in user's payment methods, as the preferences page's row opens them: the server's cards are listed under
 * the page's description, and a card saved on the card screen that a row opens is listed when that screen closes;
 * with no cards, the empty state's add button opens the card screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    /**
     * Card list path both tests answer; the first test answers it again with two cards before the
     * reload.
     */
    private static final String CARDS = "/api/whisky/V1/cc/list";

    private SearchServer server;
    private ActivityController<PreferencesActivity> preferences;
    private ActivityController<PaymentMethodsActivity> payments;

    /**
     * Builds one card's JSON, where only the type, number, name and pci id vary and the expiry and
     * country stay fixed; card("VISA", "**** 1111", "Ana Lee", "p1") yields the single card of the
     * first answer.
     */
    private static String card(String type, String number, String name, String pciId) {
        return "{\"cardType\":\"" + type + "\",\"displayFriendlyCardNumber\":\"" + number + "\",\"nameOnCard\":\"" + name
                + "\",\"expiresMonth\":7,\"expiresYear\":2030,\"countryCode\":\"US\",\"pciCCid\":\"" + pciId + "\"}";
    }

    /**
     * Reads the name on the list's child at that position; children are the laid-out rows, which
     * with one or two cards are every row.
     */
    private static String nameOnRow(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvNameOnCard)).getText().toString();
    }

    @Test
    public void aCardSavedOnTheCardScreenIsListed() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(CARDS, "[" + card("VISA", "**** 1111", "Ana Lee", "p1") + "]");
        AppStart.session(true);
        preferences = Robolectric.buildActivity(PreferencesActivity.class).setup();
        preferences.get().findViewById(R.id.paymentMethods).performClick();
        // Idling the main looper lets the click's work run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(preferences.get()).getNextStartedActivity();
        assertEquals(PaymentMethodsActivity.class.getName(), started.getComponent().getClassName());
        payments = Robolectric.buildActivity(PaymentMethodsActivity.class, started).setup();
        RecyclerView list = payments.get().findViewById(R.id.rvPaymentMethods);
        // Waits for exactly the one row the first answer holds.
        AppStart.waitFor(50, list, () -> list.getChildCount() == 1);
        assertEquals("Ana Lee", nameOnRow(list, 0));
        // The page's description, then the rows; in a row the card's number, then its name.
        AppStart.layOut(payments.get().getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(payments.get().findViewById(R.id.tvPageDescription), list));
        assertTrue(AppStart.stacked(list.getChildAt(0).findViewById(R.id.tvCardNumber),
                list.getChildAt(0).findViewById(R.id.tvNameOnCard)));

        // Re-answered before the row is clicked, so the reload after the card screen returns sees
        // two cards.
        server.answer(CARDS, "[" + card("VISA", "**** 1111", "Ana Lee", "p1") + ","
                + card("MASTERCARD", "**** 4444", "Ana Work", "p2") + "]");
        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(payments.get()).getNextStartedActivityForResult();
        assertEquals(AccountPaymentsAddEditCardActivity.class.getName(), edit.intent.getComponent().getClassName());
        // RESULT_OK with no data is all the list gets; the second row can only come from the
        // server's new answer.
        shadowOf(payments.get()).receiveResult(edit.intent, Activity.RESULT_OK, null);
        AppStart.waitFor(50, list, () -> list.getChildCount() == 2);
        // The added card is the second row, matching its place in the server's array.
        assertEquals("Ana Work", nameOnRow(list, 1));
    }

    @Test
    public void theEmptyStatesAddButtonOpensTheCardScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // An empty card array is what puts the page into its empty state.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(CARDS, "[]");
        AppStart.session(true);
        // Built directly, without the preferences page, so the preferences field stays null and
        // tearDown skips it.
        payments = Robolectric.buildActivity(PaymentMethodsActivity.class).setup();
        View add = payments.get().findViewById(R.id.btnEmptyStateAddPaymentMethod);
        AppStart.waitFor(50, add, add::isShown);
        // The image, the title, the text, then the add button, each under the one before.
        View root = AppStart.layOut(payments.get().getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(payments.get().findViewById(R.id.ivEmptyState),
                payments.get().findViewById(R.id.tvEmptyStateTitle),
                payments.get().findViewById(R.id.tvEmptyStateDescription), add));

        // The tap is made through tapAt at the add button's place on the laid-out root, not by
        // performClick.
        AppStart.tapAt(root, add);
        ShadowActivity.IntentForResult started = shadowOf(payments.get()).getNextStartedActivityForResult();
        assertEquals(AccountPaymentsAddEditCardActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    /** Signed out, as the other tests of the process start. */
    @After
    public void tearDown() throws Exception {
        // The payments screen goes before the preferences screen that opened it; either is skipped
        // if its test never built it.
        if (payments != null) {
            payments.pause().stop().destroy();
        }
        if (preferences != null) {
            preferences.pause().stop().destroy();
        }
        // Signing out precedes closing the server, as in the other teardowns here.
        AppStart.session(false);
        server.close();
    }
}
