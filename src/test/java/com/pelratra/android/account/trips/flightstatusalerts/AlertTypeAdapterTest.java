/*
 * Builds an AlertTypeAdapter, puts it in a Spinner inside a Robolectric activity, and checks the
 * item count, the default selection and the title and description text of both the collapsed view
 * and a drop-down row.
 */
package com.pelratra.android.account.trips.flightstatusalerts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.trips.models.preferences.NotificationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flight status alert types offered in a spinner: the enabled ones, each with its title and description. */
@RunWith(RobolectricTestRunner.class)
public class AlertTypeAdapterTest {

    /**
     * Reads a row's TextView by id as a String, so assertions compare plain text rather than
     * styled CharSequences.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void offersPickupAndDropOffWithTheirTitlesAndDescriptionsInTheSpinnerAndItsDropDown() {
        // The Spinner needs a live activity context, and setup() takes the activity through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        AlertTypeAdapter adapter = new AlertTypeAdapter();
        spinner.setAdapter(adapter);

        // A count of two means pickup and drop-off are the only types offered; the spinner selects
        // position 0 by default, which puts PICKUP first.
        assertEquals(2, adapter.getCount());
        assertEquals(NotificationType.PICKUP, spinner.getSelectedItem());
        View shown = adapter.getView(0, null, spinner);
        assertEquals("Picking up", text(shown, R.id.trips_settings_alert_type));
        assertEquals("Alerts for whoever picks the traveler up on arrival", text(shown, R.id.trips_settings_alert_description));

        View dropDownRow = adapter.getDropDownView(1, null, spinner);
        assertEquals("Dropping off", text(dropDownRow, R.id.trips_settings_alert_type));
        assertEquals("Alerts for whoever drops the traveler off for departure", text(dropDownRow, R.id.trips_settings_alert_description));
    }
}
