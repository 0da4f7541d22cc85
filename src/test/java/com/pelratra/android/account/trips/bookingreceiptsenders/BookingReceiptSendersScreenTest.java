package com.pelratra.android.account.trips.bookingreceiptsenders;

import static com.pelratra.android.account.trips.SignedInTripsSettings.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.account.trips.SignedInTripsSettings;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The senders whose booking receipts the signed-in user's trips take, as the trips settings' row opens them: the
 * user adds an address through the screen's add item and removes one with its row's delete; each change goes to the
 * server (the local SearchServer), whose answer is the list shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingReceiptSendersScreenTest {

    private static final String SENDERS = "/trips/json/v3/prefs/receiptSenders";
    private static final String BO = "{\"emailAddress\":\"bo@example.com\",\"state\":\"CONFIRMED\"}";
    private static final String CY = "{\"emailAddress\":\"cy@example.com\",\"state\":\"PENDING\"}";

    private SignedInTripsSettings settings;

    @After
    public void close() throws Exception {
        settings.close();
    }

    private static String answer(String... senders) {
        return "{\"success\":true,\"overview\":{},\"bookingReceiptSenders\":[" + String.join(",", senders) + "]}";
    }

    /** The senders screen as the settings' row opens it; the server answers the paths with the JSON after each. */
    private TripsBookingReceiptSendersActivity open(String... answers) throws Exception {
        settings = new SignedInTripsSettings(answers);
        return settings.tap(R.id.bookingReceiptSenders, TripsBookingReceiptSendersActivity.class);
    }

    @Test
    public void anAddedSenderAndADeletedOneReachTheServerAndTheListShowsItsAnswer() throws Exception {
        TripsBookingReceiptSendersActivity screen = open(SENDERS, answer(BO),
                SENDERS + "/add", answer(BO, CY), SENDERS + "/delete", answer(CY));
        View root = screen.getWindow().getDecorView();
        // The user's own address first (no linked account), then the server's sender with its state.
        assertNotNull(row(root, "ana@example.com"));
        assertEquals(screen.getString(R.string.TRIPS_BOOKING_RECEIPT_SENDER_STATE_CONFIRMED),
                text(row(root, "bo@example.com"), R.id.state));
        // No linked account: the linked-account warning stays hidden.
        assertFalse(screen.findViewById(R.id.warning).isShown());

        // The toolbar's add item opens the form; its address goes to the settings.server.
        AlertDialog form = addForm(screen);
        ((TextInputLayout) form.findViewById(R.id.emailInputLayout)).getEditText().setText("cy@example.com");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "cy@example.com") != null);
        assertEquals("email=cy@example.com", settings.server.requestQuery(SENDERS + "/add"));
        assertEquals(screen.getString(R.string.TRIPS_BOOKING_RECEIPT_SENDER_STATE_PENDING),
                text(row(root, "cy@example.com"), R.id.state));

        // A row's delete asks first; confirmed, the address goes to the server and leaves the list.
        row(root, "bo@example.com").findViewById(R.id.delete).performClick();
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") == null);
        assertEquals("email=bo@example.com", settings.server.requestQuery(SENDERS + "/delete"));
        assertNull(row(root, "bo@example.com"));
        assertNotNull(row(root, "cy@example.com"));
    }

    @Test
    public void aFailedLoadOffersARetryAndAnEmptyOrRefusedAddressKeepsTheList() throws Exception {
        TripsBookingReceiptSendersActivity screen = open();
        View root = screen.getWindow().getDecorView();
        // The server doesn't answer the list: the retry shows; tapped once it answers, it loads.
        assertTrue(screen.findViewById(R.id.failure).isShown());
        assertEquals(screen.getString(R.string.TRY_AGAIN), ((TextView) screen.findViewById(R.id.failure)).getText().toString());
        settings.server.answer(SENDERS, answer(BO));
        screen.findViewById(R.id.failure).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") != null);
        assertFalse(screen.findViewById(R.id.failure).isShown());

        // An empty address stays in the form with its error and sends nothing.
        AlertDialog form = addForm(screen);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        assertTrue(form.isShowing());
        assertEquals(screen.getString(R.string.TRIPS_INPUT_EMAIL_EMPTY),
                ((TextInputLayout) form.findViewById(R.id.emailInputLayout)).getError().toString());
        assertNull(settings.server.requestQuery(SENDERS + "/add"));

        // The server refuses the address: its reason shows, the list stays.
        settings.server.answer(SENDERS + "/add", "{\"success\":false,\"errorCode\":\"INVALID\",\"errorMessage\":\"Not a sender\"}");
        ((TextInputLayout) form.findViewById(R.id.emailInputLayout)).getEditText().setText("dd@example.com");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Not a sender", errorShown(screen));
        assertNotNull(row(root, "bo@example.com"));
        assertNull(row(root, "dd@example.com"));
    }

    @Test
    public void aLinkedAccountIsNamedAboveTheListAndAPendingSenderResendsItsConfirmation() throws Exception {
        TripsBookingReceiptSendersActivity screen = open(SENDERS, "{\"success\":true,\"overview\":"
                + "{\"linkedEmailAddress\":\"work@example.com\"},\"bookingReceiptSenders\":[" + CY + "]}",
                "/trips/json/v3/prefs/resendConfirmation", "{\"success\":false,\"error\":\"Sent too often\"}");
        View root = screen.getWindow().getDecorView();
        // With a linked account the user's own address is not a row; the warning names both.
        AppStart.waitFor(50, root, () -> row(root, "cy@example.com") != null);
        assertNull(row(root, "ana@example.com"));
        assertEquals(screen.getString(R.string.TRIPS_LINKED_ACCOUNT_WARNING, "ana@example.com", "work@example.com"),
                ((TextView) screen.findViewById(R.id.warning)).getText().toString());

        // A pending sender's row asks, then resends; a refused resend shows the server's reason.
        row(root, "cy@example.com").performClick();
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Sent too often", errorShown(screen));
        assertEquals("email=cy@example.com", settings.server.requestQuery("/trips/json/v3/prefs/resendConfirmation"));
    }

    /** The add form, opened from the toolbar's add item. */
    private static AlertDialog addForm(TripsBookingReceiptSendersActivity screen) throws Exception {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionbar_add_email, 0);
        AppStart.settle();
        return (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("TripsBookingReceiptSenderAddEmailDialog.TAG")).getDialog();
    }

    /** The message of the trips error dialog once the screen shows it. */
    private static String errorShown(TripsBookingReceiptSendersActivity screen) throws Exception {
        AppStart.waitFor(50, null, () -> screen.getSupportFragmentManager().findFragmentByTag("TripsErrorDialogFragment") != null);
        return ((TextView) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TripsErrorDialogFragment"))
                .getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
