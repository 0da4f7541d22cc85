package com.pelratra.android.account.traveler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new traveler saved without a first name: the form names the field that must be filled in. */
@RunWith(RobolectricTestRunner.class)
public class NewTravelerFormTest {

    @Test
    public void savingWithoutAFirstNameAsksForIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(TravelerEditActivity.class,
                TravelerEditActivity.Companion.buildCreateIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        AppStart.settle();
        View lastName = screen.findViewById(R.id.lastNameField);
        ((EditText) lastName.findViewById(R.id.textInput)).setText("Doe");
        AppStart.settle();

        screen.findViewById(R.id.saveButton).performClick();
        AppStart.settle();

        TextInputLayout firstName = screen.findViewById(R.id.firstNameField).findViewById(R.id.textInputLayout);
        assertEquals(screen.getString(R.string.MANDATORY_FIELD_TEXT, screen.getString(R.string.ACCOUNT_TRAVELERS_FIRSTNAME)),
                String.valueOf(firstName.getError()));
    }
}
