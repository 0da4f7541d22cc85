package com.pelratra.android.preferences.password;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.login.password.PasswordDoneSource;
import com.pelratra.android.login.password.ResetPasswordActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account's change password screen: its "forgot password" link opens the reset flow for the account. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void theForgotPasswordLinkOpensTheResetFlow() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().get();
        TextView link = activity.findViewById(R.id.forgotPassword);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), started.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().get();
        assertEquals(PasswordDoneSource.ACCOUNT, reset.getSource());
    }
}
