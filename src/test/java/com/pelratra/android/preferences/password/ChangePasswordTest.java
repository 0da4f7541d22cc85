/*
 * Builds the change password activity under Robolectric and checks its three password fields, its
 * forgot password link and a refused save. The link test clicks the first ClickableSpan of the
 * link's text, takes the intent the activity started from its shadow, and builds
 * ResetPasswordActivity from that intent, so the source the reset screen reports has come through
 * it. The refused-save test points the app at a SearchServer that answers the session call and
 * answers the update call with false. It then waits for the error dialog and reads back the
 * request body the server received.
 */
package com.pelratra.android.preferences.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.password.PasswordDoneSource;
import com.pelratra.android.login.password.ResetPasswordActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account's change password screen: the passwords typed are masked; its "forgot password" link opens the reset flow
 * for the account; a change the server refuses shows why.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void theTypedPasswordsAreMasked() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().get();
        // The same text and check run on each of the three fields, so a field that isn't masked
        // fails the loop at its id.
        for (int id : new int[] {R.id.oldPassword, R.id.newPassword, R.id.confirmNewPassword}) {
            KayakTextInputLayout field = screen.findViewById(id);
            field.setText("secret");
            assertTrue(field.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    @Test
    public void theForgotPasswordLinkOpensTheResetFlow() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().get();
        TextView link = activity.findViewById(R.id.forgotPassword);
        Spanned text = (Spanned) link.getText();
        // getSpans returns the link's clickable spans and the first one is clicked, so the link
        // text needs at least one span or the indexing fails.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), started.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().get();
        // Building the reset screen from the started intent shows that the account source survives
        // the trip through the intent's extras.
        assertEquals(PasswordDoneSource.ACCOUNT, reset.getSource());
    }

    @Test
    public void aChangeTheServerRefusesIsSentAndShowsWhyAndSaveCanBeTappedAgain() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Both paths must be answered: the session call, and the update call, whose body false is
        // the refusal.
        SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/account/preferences/V1/password/update", "false");
        ActivityController<ChangePasswordActivity> controller = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup();
        // The try starts once the controller exists, so the finally can always tear the controller
        // down and close the server.
        try {
            ChangePasswordActivity screen = controller.get();
            ((KayakTextInputLayout) screen.findViewById(R.id.oldPassword)).setText("old-secret");
            ((KayakTextInputLayout) screen.findViewById(R.id.newPassword)).setText("new-secret");
            ((KayakTextInputLayout) screen.findViewById(R.id.confirmNewPassword)).setText("new-secret");
            Button save = screen.findViewById(R.id.save);
            assertEquals(screen.getString(R.string.MENU_OPTION_SAVE), save.getText().toString());
            save.performClick();
            String why = screen.getString(R.string.PASSWORD_CHANGE_ERROR_MESSAGE);
            // The wait ends only when the latest dialog is showing and its message equals the
            // error text, so an earlier or hidden dialog keeps it waiting.
            AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && why.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));

            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(why, ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            // The form-encoded body carries the new password twice, under newPassword1 and
            // newPassword2, because the confirm field holds the same text.
            assertEquals("currentPassword=old-secret&newPassword1=new-secret&newPassword2=new-secret",
                    server.requestBody("/a/api/account/preferences/V1/password/update"));
            // After the refusal the button is enabled again, so the save can be retried.
            assertTrue(save.isEnabled());
        } finally {
            controller.pause().stop().destroy();
            server.close();
        }
    }
}
