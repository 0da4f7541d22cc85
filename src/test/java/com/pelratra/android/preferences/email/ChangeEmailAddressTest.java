package com.pelratra.android.preferences.email;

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

/** The account's change e-mail screen: the password typed to confirm the change is masked. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailAddressTest {

    @Test
    public void theTypedPasswordIsMasked() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ChangeEmailAddressActivity screen = Robolectric.buildActivity(ChangeEmailAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeEmailAddressActivity.class)).setup().get();
        KayakTextInputLayout password = screen.findViewById(R.id.password);
        password.setText("secret");
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
