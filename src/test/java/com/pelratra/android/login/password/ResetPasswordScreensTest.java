/*
 * Opens ResetPasswordActivity and ResetPasswordConfirmationActivity straight from their
 * createIntent factories, with PasswordDoneSource.LOGIN as the source, and checks what each shows.
 * The first test checks the email that was passed in, the title and send button strings, and,
 * after laying out the decor view at 1080 by 1920, that the title, email field and send button
 * stand stacked. The second test checks that the done button reads the label for the login source.
 * Each test starts the app process before it builds its activity.
 */
package com.pelratra.android.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reset password screens as the password sign-in and the change password screen open them: each shows its form,
 * one field under another.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordScreensTest {

    @Test
    public void theResetScreenShowsTheEmailToSendTheLinkTo() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class,
                ResetPasswordActivity.createIntent(RuntimeEnvironment.getApplication(), "ana@example.com",
                        PasswordDoneSource.LOGIN, null)).setup().get();

        // The email given to createIntent arrives already filled into the email field.
        KayakTextInputLayout email = activity.findViewById(R.id.emailInput);
        assertEquals("ana@example.com", email.getText().toString());
        // Titled with the words of the sign-in's link to it; its send button reads as the older forgot password
        // dialog's (LoginForgotPasswordDialog) did.
        assertEquals(activity.getString(R.string.FORGOT_PASSWORD_DIALOG_TITLE),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.PREFERENCES_SCREEN_BUTTON_LABEL_EMAIL_ME),
                ((TextView) activity.findViewById(R.id.sendButton)).getText().toString());
        // Laid out first, because stacked compares the views' positions, which exist only after
        // layout.
        AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(activity.findViewById(R.id.title), email, activity.findViewById(R.id.sendButton)));
    }

    @Test
    public void theConfirmationShowsTheDoneButtonOfItsSource() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Only the source is passed here; no email is needed for the confirmation.
        ResetPasswordConfirmationActivity activity = Robolectric.buildActivity(ResetPasswordConfirmationActivity.class,
                ResetPasswordConfirmationActivity.createIntent(RuntimeEnvironment.getApplication(),
                        PasswordDoneSource.LOGIN)).setup().get();

        // The done button has the id backButton, and its label follows the LOGIN source.
        TextView done = activity.findViewById(R.id.backButton);
        assertEquals(activity.getString(R.string.LOGIN_RESET_PASSWORD_CONFIRMATION_CLOSE_BUTTON), done.getText().toString());
    }
}
