/*
 * Runs the change e-mail activity under Robolectric after AppStart.startProcess sets up the app,
 * then drives its KayakTextInputLayout fields directly with setText. One test checks that the
 * password field's EditText uses a PasswordTransformationMethod. The other types into both fields,
 * recreates the activity through its ActivityController and reads the email field back.
 */
package com.pelratra.android.preferences.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The account's change e-mail screen: the password typed to confirm the change is masked. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailAddressTest {

    @Test
    public void theTypedPasswordIsMasked() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ChangeEmailAddressActivity screen = Robolectric.buildActivity(ChangeEmailAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailAddressActivity.class)).setup().get();
        KayakTextInputLayout password = screen.findViewById(R.id.password);
        // Text is typed before the check so the masking is seen on a field that holds a value, not
        // only on an empty one.
        password.setText("secret");
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** A turned screen (recreated) shows each field's own typed text, not the last field's in every field. */
    @Test
    public void aTurnedScreenKeepsTheTypedEmail() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The session flag is turned off again in the finally, so it is reset even when the
        // assertion fails.
        AppStart.session(true);
        try {
            ActivityController<ChangeEmailAddressActivity> screen = Robolectric.buildActivity(ChangeEmailAddressActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChangeEmailAddressActivity.class)).setup();
            ((KayakTextInputLayout) screen.get().findViewById(R.id.email)).setText("new@example.com");
            ((KayakTextInputLayout) screen.get().findViewById(R.id.password)).setText("secret");
            // The password is typed last, so if the restored state put the last field's text into
            // every field, the email field would read "secret" and the assertion would fail.
            screen.recreate();
            KayakTextInputLayout email = screen.get().findViewById(R.id.email);
            assertEquals("new@example.com", email.getEditText().getText().toString());
        } finally {
            AppStart.session(false);
        }
    }
}
