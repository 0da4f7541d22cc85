/*
 * Drives the SMS alert-numbers screen from the notifications page. open() starts
 * SignedInTripsSettings with canned path answers and caches preferences that have trip status
 * alerts on. It then clicks the page's SMS row and builds the screen from the Intent that the
 * click queued. row() returns a visible, laid-out list row by its phone text, and the tests use it
 * both to wait for the server's list and to assert presence or absence. close() destroys the
 * screen before the page that started it, then closes the settings.
 */
package com.pelratra.android.account.trips.flightstatusalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.account.trips.SignedInTripsSettings;
import com.pelratra.android.notifications.NotificationsActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.util.TravelStatsStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone numbers that get flight status alerts by SMS, as the notifications page's SMS row opens them for a
 * signed-in user whose trip status alerts are on: the server (the local SearchServer) answers each phone request with
 * the whole list, which the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusAlertsScreenTest {

    /**
     * The list request's path; each test passes it first, so the server's first answer is the list
     * the screen loads on opening.
     */
    private static final String ALERTS = "/trips/json/v3/prefs/flightStatusAlerts";
    /**
     * BO is confirmed with type TRAVELER and CY is unconfirmed with PICKUP, so one row hides the
     * tap-to-confirm prompt and the other shows it.
     */
    private static final String BO = "{\"phoneNumber\":\"+15550001\",\"confirmed\":true,\"notificationType\":\"TRAVELER\"}";
    private static final String CY = "{\"phoneNumber\":\"+15550002\",\"confirmed\":false,\"notificationType\":\"PICKUP\"}";

    private SignedInTripsSettings settings;
    private ActivityController<NotificationsActivity> page;
    private ActivityController<TripsFlightStatusAlertsSendersActivity> screen;

    @After
    public void close() throws Exception {
        // The null checks cover an open() that stopped before building a controller; the screen is
        // torn down before the page that started it.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (page != null) {
            page.pause().stop().destroy();
        }
        settings.close();
    }

    /**
     * Wraps phone objects in a success body: answer(BO, CY) yields both in alertPhoneNumbers, and
     * answer() with no phones yields an empty array.
     */
    private static String answer(String... phones) {
        return "{\"success\":true,\"overview\":{},\"alertPhoneNumbers\":[" + String.join(",", phones) + "]}";
    }

    /** The SMS screen as the notifications page's row opens it; the server answers the paths with the JSON after each. */
    private View open(String... answers) throws Exception {
        settings = new SignedInTripsSettings(answers);
        // Cached before the notifications page is built, so the page starts from preferences with
        // trip status alerts enabled.
        TravelStatsStorage.cachePreferencesToFile(new Gson().fromJson(
                "{\"overview\":{\"tripStatusAlertsEnabled\":true}}", PreferencesOverviewResponse.class));
        page = Robolectric.buildActivity(NotificationsActivity.class).setup();
        AppStart.settle();
        page.get().findViewById(R.id.sms).performClick();
        AppStart.settle();
        // Under Robolectric the click only records the Intent it starts; the test checks its
        // target class and then builds the screen from that Intent, so whatever the page put in it
        // reaches the screen.
        Intent started = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(TripsFlightStatusAlertsSendersActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(TripsFlightStatusAlertsSendersActivity.class, started).setup();
        View root = screen.get().getWindow().getDecorView();
        // Waits until BO's number is listed, so every caller's first list answer must include BO.
        AppStart.waitFor(50, root, () -> row(root, "+15550001") != null);
        return root;
    }

    @Test
    public void theServersPhonesAreListedWithTheirAlertTypeAndAnUnconfirmedOneAsksToBeConfirmed() throws Exception {
        // ALERTS is answered with both BO and CY.
        View root = open(ALERTS, answer(BO, CY));
        assertEquals(screen.get().getString(R.string.TRIPS_FLIGHT_ALERT_TYPE_TRAVELER),
                ((TextView) row(root, "+15550001").findViewById(R.id.notificationType)).getText().toString());
        // GONE rather than INVISIBLE, so the confirmed number's row leaves no space for the
        // prompt.
        assertEquals(View.GONE, row(root, "+15550001").findViewById(R.id.tapToConfirmMobileNumber).getVisibility());
        TextView tapToConfirm = row(root, "+15550002").findViewById(R.id.tapToConfirmMobileNumber);
        assertEquals(View.VISIBLE, tapToConfirm.getVisibility());
        assertEquals(screen.get().getString(R.string.TRIPS_FLIGHT_ALERT_TAP_TO_CONFIRM_MOBILE_NUMBER), tapToConfirm.getText().toString());
    }

    @Test
    public void aRowsDeleteSendsItsNumberAndTheListShowsTheAnswer() throws Exception {
        // Paths pair with the answers that follow them: the list first, then the delete, whose
        // answer holds only CY, so the list after the delete comes from that response.
        View root = open(ALERTS, answer(BO, CY), "/trips/json/v3/prefs/phone/delete", answer(CY));
        View delete = row(root, "+15550001").findViewById(R.id.delete);
        // The button must be displayed with a real height, so the click stands for one a user
        // could make.
        assertTrue(delete.isShown() && delete.getHeight() > 0);
        delete.performClick();
        AppStart.waitFor(50, root, () -> row(root, "+15550001") == null);
        // The number travels as the delete request's query; requestQuery returns what the server
        // received on that path.
        assertEquals("phoneNumber=+15550001", settings.server.requestQuery("/trips/json/v3/prefs/phone/delete"));
        assertNull(row(root, "+15550001"));
        assertNotNull(row(root, "+15550002"));
    }

    /** The list row that the screen shows for the number, laid out as shown; null when it shows none. */
    private static View row(View root, String phone) {
        ViewGroup list = root.findViewById(R.id.list);
        // Lays out on every call so visibility reflects the current data before the rows are
        // checked.
        AppStart.layOut(root, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // isShown also checks the ancestors, and getGlobalVisibleRect returns false for a row
            // that lies outside the visible area, so only rows on screen match.
            if (row.isShown() && row.getGlobalVisibleRect(new Rect())
                    && phone.equals(((TextView) row.findViewById(R.id.phone)).getText().toString())) {
                return row;
            }
        }
        // Returning null lets callers wait for a row to disappear as well as appear.
        return null;
    }
}
