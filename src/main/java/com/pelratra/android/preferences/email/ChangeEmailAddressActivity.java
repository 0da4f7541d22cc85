/*
 * Lets a signed-in user request a change of account email by typing a new address and their
 * password. onCreate wires the save button and a tappable forgot-password text. On first creation
 * it also adds a UI-less network fragment under a fixed string tag. Pressing save, when online,
 * disables the button and hands both fields to that fragment. The package-private
 * showUnexpectedError, showEmailChangeError and handleUpdateEmailAddressSuccess handle the
 * outcome: the two error paths re-enable save for a retry, and success shows a dialog whose OK
 * closes the screen with RESULT_OK.
 */
package com.pelratra.android.preferences.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.drarivel.mobile.R;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.login.magiclink.password.ResetPasswordActivity;
import com.pelratra.android.login.password.PasswordDoneSource;

public class ChangeEmailAddressActivity extends AccountRemixActivity {

    private KayakTextInputLayout emailView;
    private KayakTextInputLayout passwordView;
    private Button save;

    private void finishWithResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private ChangeEmailAddressNetworkFragment getNetworkFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag must be the same string used when onCreate adds the fragment, or this lookup
        // returns null.
        return (ChangeEmailAddressNetworkFragment) fragmentManager.findFragmentByTag("ChangeEmailAddressNetworkFragment.TAG");
    }

    private void kickOffUpdateEmailAddress() {
        doIfOnline(() -> {
            // Disabled before the request so repeated taps cannot send it twice; only the two
            // error handlers turn it back on, since success ends in finishing the screen.
            save.setEnabled(false);

            String newEmail = emailView.getText().toString();
            String password = passwordView.getText().toString();
            getNetworkFragment().updateEmailAddress(newEmail, password);
        });
    }

    private void openResetPasswordFlow() {
        // Starts the reset flow prefilled with the account's current email from getUserEmail, not
        // the new address typed into the form.
        startActivity(ResetPasswordActivity.createIntent(this, getUserEmail(), PasswordDoneSource.ACCOUNT, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_email_activity);

        emailView = (KayakTextInputLayout) findViewById(R.id.email);
        passwordView = (KayakTextInputLayout) findViewById(R.id.password);

        final TextView forgotPasswordView = (TextView) findViewById(R.id.forgotPassword);
        final ClickableSpan forgotPasswordSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openResetPasswordFlow();
            }
        };
        forgotPasswordView.setText(SpanTextUtils.makeSpanTextClickable(
                getString(R.string.ACCOUNT_FORGOT_PASSWORD_EXPLANATION), this,
                forgotPasswordSpan, R.style.GenericSpanTextClickable));
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so
        // the forgot-password link would not react.
        forgotPasswordView.setMovementMethod(LinkMovementMethod.getInstance());

        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(v -> kickOffUpdateEmailAddress());

        // A recreated activity gets its existing fragment back from the fragment manager; adding
        // another here would leave two fragments under one tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new ChangeEmailAddressNetworkFragment(), "ChangeEmailAddressNetworkFragment.TAG")
                    .commit();
        }
    }

    void showUnexpectedError() {
        save.setEnabled(true);
        new AlertDialog.Builder(this)
                .setTitle(R.string.UNEXPECTED_ERROR_TITLE)
                .setMessage(R.string.UNEXPECTED_ERROR_BODY)
                .setPositiveButton(R.string.OK, null)
                .show();
    }

    void showEmailChangeError() {
        save.setEnabled(true);
        new AlertDialog.Builder(this)
                .setTitle(R.string.EMAIL_CHANGE_ERROR_TITLE)
                .setMessage(R.string.EMAIL_CHANGE_ERROR_MESSAGE)
                .setPositiveButton(R.string.OK, null)
                .show();
    }

    /**
     * Save stays disabled here; the screen closes with RESULT_OK only when the user presses OK.
     */
    void handleUpdateEmailAddressSuccess() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.EMAIL_CHANGE_REQUESTED_TITLE)
                .setMessage(R.string.EMAIL_CHANGE_SUCCESS_MESSAGE)
                .setPositiveButton(R.string.OK, (dialog, which) -> finishWithResultOk())
                .show();
    }

}
