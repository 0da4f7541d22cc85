package com.pelratra.android.profile.travelers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.account.traveler.TravelerEditActivity;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A saved traveler tapped in the travelers list opens in its form with its details: its changed name, saved, shows in
 * the list, under the page's description; deleted there, it leaves the list. With none, the empty state shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelerEditTest {

    private static final String LIST = "/i/api/account/traveler/v1/";

    private SearchServer server;
    private ActivityController<TravelersActivity> list;
    private RecyclerView rows;
    private ShadowActivity.IntentForResult opened;

    private static String traveler(String lastName) {
        return "{\"travelerId\":\"t1\",\"firstName\":\"Jane\",\"lastName\":\"" + lastName
                + "\",\"dateOfBirth\":\"1980-02-03\",\"emailAddress\":\"jane@example.com\",\"phoneCountryCode\":\"1\","
                + "\"phoneNumber\":\"5550100\"}";
    }

    /** The travelers list with Jane Doe, a companion of the account's traveler; her row tapped opens her form. */
    private ActivityController<TravelerEditActivity> openJane() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The form loads its seat, meal, car and amenity choices before it shows the traveler.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(LIST, "{\"travelers\":[" + traveler("Doe") + "]}")
                .answer("/i/api/account/flightpreferences/v1/seats", "[]").answer("/i/api/account/flightpreferences/v1/meals", "[]")
                .answer("/i/api/account/carpreferences/v1/cars", "[]").answer("/i/api/account/hotelpreferences/v1/amenities", "[]");
        list = Robolectric.buildActivity(TravelersActivity.class).setup();
        rows = list.get().findViewById(R.id.rvTravelers);
        AppStart.waitFor(50, rows, () -> rows.getChildCount() > 0);
        // A finger on her name: the row's clickable card holds her name and email.
        AppStart.tapAt(list.get().getWindow().getDecorView(), rows.getChildAt(0).findViewById(R.id.tvTravelerName));
        opened = shadowOf(list.get()).getNextStartedActivityForResult();
        list.pause();
        ActivityController<TravelerEditActivity> form = Robolectric.buildActivity(TravelerEditActivity.class, opened.intent).setup();
        AppStart.waitFor(50, null, () -> form.get().findViewById(R.id.lastNameField) != null);
        return form;
    }

    /** The form, closed, hands its result to the list, which loads the travelers again. */
    private void backToTheList(ActivityController<TravelerEditActivity> form) {
        shadowOf(list.get()).receiveResult(opened.intent, shadowOf(form.get()).getResultCode(), null);
        form.pause().stop().destroy();
        list.resume();
    }

    @After
    public void tearDown() throws Exception {
        list.pause().stop().destroy();
        server.close();
    }

    @Test
    public void anEditedTravelerShowsItsNewNameInTheList() throws Exception {
        ActivityController<TravelerEditActivity> form = openJane();
        EditText lastName = form.get().findViewById(R.id.lastNameField).findViewById(R.id.textInput);
        AppStart.waitFor(50, null, () -> lastName.getText().length() > 0);
        assertEquals("Doe", lastName.getText().toString());
        lastName.setText("Smith");
        // The save sends the traveler to its own path, then the form's list is the account's travelers after it.
        server.answer(LIST + "t1", traveler("Smith")).answer(LIST, "{\"travelers\":[" + traveler("Smith") + "]}");
        form.get().findViewById(R.id.saveButton).performClick();
        AppStart.waitFor(50, null, form.get()::isFinishing);
        assertTrue(form.get().isFinishing());
        backToTheList(form);

        AppStart.waitFor(50, rows, () -> "Jane Smith".equals(name()));
        assertEquals("Jane Smith", name());
        // The page's description stands over the list, not on its first row.
        AppStart.layOut(list.get().getWindow().getDecorView(), 1080, 1920);
        assertTrue(rows.getTop() >= list.get().findViewById(R.id.tvPageDescription).getBottom());
    }

    @Test
    public void aDeletedTravelerLeavesTheList() throws Exception {
        ActivityController<TravelerEditActivity> form = openJane();
        View delete = form.get().findViewById(R.id.deleteTravellerAction);
        AppStart.waitFor(50, null, () -> delete.getVisibility() == View.VISIBLE);
        // The delete answers the account's travelers left.
        server.answer(LIST + "t1", "{\"travelers\":[]}").answer(LIST, "{\"travelers\":[]}");
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, null, form.get()::isFinishing);
        assertTrue(form.get().isFinishing());
        backToTheList(form);

        View empty = list.get().findViewById(R.id.tvEmptyStateTitle);
        AppStart.waitFor(50, rows, () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void theBirthDatePickerKeepsTheSavedDay() throws Exception {
        ActivityController<TravelerEditActivity> form = openJane();
        View dateOfBirth = form.get().findViewById(R.id.dateOfBirthField);
        EditText date = dateOfBirth.findViewById(R.id.textInput);
        AppStart.waitFor(50, null, () -> date.getText().length() > 0);
        String saved = date.getText().toString();
        // The field's calendar icon opens the picker on her birthday (1980-02-03); its OK, untouched, keeps that day.
        dateOfBirth.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved, date.getText().toString());
    }

    @Test
    public void withNoTravelersTheEmptyStateStandsInOrder() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(LIST, "{\"travelers\":[]}");
        list = Robolectric.buildActivity(TravelersActivity.class).setup();
        View add = list.get().findViewById(R.id.btnEmptyStateAddTraveler);
        AppStart.waitFor(50, add, add::isShown);
        // The image, the title, the text, then the add button, each under the one before.
        View screen = AppStart.layOut(list.get().getWindow().getDecorView(), 1080, 1920);
        View image = list.get().findViewById(R.id.ivEmptyState);
        View title = list.get().findViewById(R.id.tvEmptyStateTitle);
        View text = list.get().findViewById(R.id.tvEmptyStateDescription);
        assertTrue(image.isShown());
        assertTrue(title.getTop() >= image.getBottom());
        assertTrue(text.getTop() >= title.getBottom());
        assertTrue(add.getTop() >= text.getBottom());
        AppStart.tapAt(screen, add);
        assertEquals(TravelerEditActivity.class.getName(),
                shadowOf(list.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private String name() {
        return ((TextView) rows.findViewById(R.id.tvTravelerName)).getText().toString();
    }
}
