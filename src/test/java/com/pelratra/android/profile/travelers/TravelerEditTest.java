package com.pelratra.android.profile.travelers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.account.traveler.TravelerEditActivity;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A saved traveler tapped in the travelers list opens in the form with its details; its changed name, saved, shows in
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelerEditTest {

    private static final String LIST = "/i/api/account/traveler/v1/";

    private static String traveler(String lastName) {
        return "{\"travelerId\":\"t1\",\"firstName\":\"Jane\",\"lastName\":\"" + lastName
                + "\",\"phoneCountryCode\":\"1\",\"phoneNumber\":\"5550100\"}";
    }

    private static String name(RecyclerView rows) {
        return ((TextView) rows.findViewById(R.id.tvTravelerName)).getText().toString();
    }

    @Test
    public void anEditedTravelerShowsItsNewNameInTheList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The form loads its seat, meal, car and amenity choices before it shows the traveler.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(LIST, "{\"travelers\":[" + traveler("Doe") + "]}")
                .answer("/i/api/account/flightpreferences/v1/seats", "[]").answer("/i/api/account/flightpreferences/v1/meals", "[]")
                .answer("/i/api/account/carpreferences/v1/cars", "[]").answer("/i/api/account/hotelpreferences/v1/amenities", "[]")) {
            ActivityController<TravelersActivity> list = Robolectric.buildActivity(TravelersActivity.class).setup();
            RecyclerView rows = list.get().findViewById(R.id.rvTravelers);
            AppStart.waitFor(50, rows, () -> rows.getChildCount() > 0);
            ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick(); // the row's clickable card
            ShadowActivity.IntentForResult opened = shadowOf(list.get()).getNextStartedActivityForResult();
            list.pause();

            ActivityController<TravelerEditActivity> form =
                    Robolectric.buildActivity(TravelerEditActivity.class, opened.intent).setup();
            AppStart.waitFor(50, null, () -> form.get().findViewById(R.id.lastNameField) != null);
            EditText lastName = form.get().findViewById(R.id.lastNameField).findViewById(R.id.textInput);
            AppStart.waitFor(50, null, () -> lastName.getText().length() > 0);
            assertEquals("Doe", lastName.getText().toString());
            lastName.setText("Smith");
            // The save sends the traveler to its own path, then the form's list is the account's travelers after it.
            server.answer(LIST + "t1", traveler("Smith")).answer(LIST, "{\"travelers\":[" + traveler("Smith") + "]}");
            form.get().findViewById(R.id.saveButton).performClick();
            AppStart.waitFor(50, null, form.get()::isFinishing);
            assertTrue(form.get().isFinishing());
            shadowOf(list.get()).receiveResult(opened.intent, shadowOf(form.get()).getResultCode(), null);
            form.pause().stop().destroy();
            list.resume();

            AppStart.waitFor(50, rows, () -> "Jane Smith".equals(name(rows)));
            assertEquals("Jane Smith", name(rows));
            list.pause().stop().destroy();
        }
    }
}
