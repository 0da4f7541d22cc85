/*
 * Opens TravelerEditActivity with the intent its companion builds for a new traveler, and lets
 * pending work finish through AppStart.settle before each check. The tests cover the first name's
 * mandatory-field error on save, the vertical order of the name fields and of a new reward
 * program's fields, and a tap reaching the field drawn at its own place. The layout checks first
 * size the window through AppStart.layOut, so the view bounds they compare are set.
 */
package com.pelratra.android.account.traveler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new traveler saved without a first name: the form names the field that must be filled in. The form's fields stand
 * one under another, each taking the taps on its place.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTravelerFormTest {

    @Test
    public void savingWithoutAFirstNameAsksForIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(TravelerEditActivity.class,
                TravelerEditActivity.Companion.buildCreateIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        AppStart.settle();
        // Each name field is a container whose EditText carries the shared textInput id, so
        // lookups go through the field's own view first.
        View lastName = screen.findViewById(R.id.lastNameField);
        ((EditText) lastName.findViewById(R.id.textInput)).setText("Doe");
        // Lets the work queued by the text change run before the save is tapped.
        AppStart.settle();

        screen.findViewById(R.id.saveButton).performClick();
        AppStart.settle();

        TextInputLayout firstName = screen.findViewById(R.id.firstNameField).findViewById(R.id.textInputLayout);
        // The expected error is MANDATORY_FIELD_TEXT formatted with the first-name label;
        // String.valueOf turns a missing error into "null", so the test fails on the comparison
        // instead of throwing.
        assertEquals(screen.getString(R.string.MANDATORY_FIELD_TEXT, screen.getString(R.string.ACCOUNT_TRAVELERS_FIRSTNAME)),
                String.valueOf(firstName.getError()));
    }

    @Test
    public void theNameFieldsStandOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<TravelerEditActivity> form = Robolectric.buildActivity(TravelerEditActivity.class,
                TravelerEditActivity.Companion.buildCreateIntent(RuntimeEnvironment.getApplication(), true)).setup();
        Activity screen = form.get();
        AppStart.settle();
        // The laid-out root is kept because tapAt dispatches the tap through it.
        View root = AppStart.layOut(screen.getWindow().getDecorView(), 480, 800);
        View first = screen.findViewById(R.id.firstNameField);
        View middle = screen.findViewById(R.id.middleNameField);
        // Each field's top must be at or below the bottom of the field above it, so any overlap
        // fails.
        assertTrue(middle.getTop() >= first.getBottom() && screen.findViewById(R.id.lastNameField).getTop() >= middle.getBottom());

        EditText middleName = middle.findViewById(R.id.textInput);
        // The tap goes to the root at middleName's place; focus landing on middleName shows no
        // other view on top took it.
        AppStart.tapAt(root, middleName);
        assertTrue(middleName.hasFocus());
        form.pause().stop().destroy();
    }

    /** A new reward program's form: the number field stands under the program field, not over it. */
    @Test
    public void aNewRewardProgramsNumberStandsUnderItsProgram() throws Exception {
        // The loyalty programs route answers an empty list, so the form has no existing programs.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/traveler/v1/loyaltyPrograms", "[]");
        ActivityController<TravelerEditActivity> form = Robolectric.buildActivity(TravelerEditActivity.class,
                TravelerEditActivity.Companion.buildCreateIntent(RuntimeEnvironment.getApplication(), true)).setup();
        try {
            Activity screen = form.get();
            View root = screen.getWindow().getDecorView();
            // Waits until the add button exists, because the form builds it only after its loading
            // finishes.
            AppStart.waitFor(50, root, () -> screen.findViewById(R.id.addRewardProgram) != null);
            screen.findViewById(R.id.addRewardProgram).performClick();
            AppStart.waitFor(50, root, () -> screen.findViewById(R.id.numberField) != null);
            assertTrue(AppStart.stacked(screen.findViewById(R.id.programField), screen.findViewById(R.id.numberField)));
        } finally {
            // The activity is destroyed before the server is closed, so it cannot send new
            // requests to a server that is gone.
            form.pause().stop().destroy();
            server.close();
        }
    }
}
