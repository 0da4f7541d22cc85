/*
 * Parses an error body that names one missing-profile error code, opens the missing-information
 * form with it, and checks that the form asks the user to complete the profile by showing only the
 * first-name field.
 */
package com.pelratra.android.trips.checkin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.checkin.AssistedCheckInErrors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in's missing-information form, opened on the back end's 400 answer: it asks for what the answer names. */
@RunWith(RobolectricTestRunner.class)
public class MissingCheckInInfoTest {

    @Test
    public void aTravelerWithoutFirstNameIsAskedToCompleteTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The code sits under responseError.error as a one-element array; it is the only
        // requirement the form is given.
        AssistedCheckInErrors errors = AssistedCheckInErrors.fromString(
                "{\"responseError\":{\"error\":[{\"errorCode\":\"TRAVELER_PROFILE_MISSING_FIRST_NAME\"}]}}");

        // Built through the activity's own newIntent, so the errors travel in the extras the form
        // reads.
        AssistedCheckInEnterMissingInfoActivity form = Robolectric.buildActivity(AssistedCheckInEnterMissingInfoActivity.class,
                AssistedCheckInEnterMissingInfoActivity.newIntent(app, "trip-1", 6, 0, 0, errors)).setup().get();

        assertEquals(app.getString(R.string.ASSISTED_CHECK_IN_COMPLETE_YOUR_PROFILE), form.getSupportActionBar().getTitle().toString());
        // isShown also requires every ancestor to be visible, so this proves the field is really
        // on screen.
        assertTrue(form.findViewById(R.id.firstNameLayout).isShown());
        // GONE, not just hidden, so the field takes up no room in the form.
        assertEquals(View.GONE, form.findViewById(R.id.referenceNumberLayout).getVisibility());
    }
}
