/*
 * Lets a signed-in user change their password and then logs them in again with the new one.
 * Tapping save reads the old, new and confirmation fields and passes them to a retained
 * ChangePasswordNetworkFragment, which calls the password service and reports back through
 * reloginWithPassword, showPasswordChangeError or showUnexpectedError. The relogin outcome does
 * not come back as a callback; it arrives through the LoginStateLiveData observed in onCreate,
 * which either finishes with RESULT_OK or shows an error dialog. The fragment is added under a
 * fixed tag in onCreate, and getNetworkFragment looks it up by that same tag when save is tapped.
 * The forgot-password text opens the reset-password flow instead.
 */
package com.pelratra.android.preferences.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.login.password.ResetPasswordActivity;
import com.pelratra.android.login.password.PasswordDoneSource;

import di.ServiceLocator;

public class ChangePasswordActivity extends AccountRemixActivity {

    private KayakTextInputLayout oldPasswordView;
    private KayakTextInputLayout newPasswordView;
    private KayakTextInputLayout confirmNewPasswordView;
    private Button save;

    /**
     * The tag must match the one used when the fragment is added in onCreate; if they differ, this
     * returns null and kickOffUpdatePassword fails on the call to updatePassword.
     */
    private ChangePasswordNetworkFragment getNetworkFragment() {
        return (ChangePasswordNetworkFragment) getSupportFragmentManager().findFragmentByTag("ChangePasswordNetworkFragment.TAG");
    }

    /**
     * Re-enables the save button that kickOffUpdatePassword disabled, so the user can retry after
     * dismissing the dialog.
     */
    private void handleRefreshLoginError() {
        save.setEnabled(true);
        new AlertDialog.Builder(this)
                .setTitle(AppResources.StringResources.PASSWORD_CHANGE_LOGIN_ERROR_TITLE)
                .setMessage(AppResources.StringResources.PASSWORD_CHANGE_LOGIN_ERROR_MESSAGE)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show();
    }

    private void handleRefreshLoginSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void kickOffUpdatePassword() {
        // Save is disabled before the request starts so repeated taps cannot start a second
        // update. Every failure path re-enables it (the two show methods and
        // handleRefreshLoginError), and success finishes the activity.
        doIfOnline(() -> {
            save.setEnabled(false);
            String oldPassword = oldPasswordView.getText().toString();
            String newPassword = newPasswordView.getText().toString();
            String confirmNewPassword = confirmNewPasswordView.getText().toString();
            // The three strings are passed as typed, with no local check that the new password and
            // its confirmation match.
            getNetworkFragment().updatePassword(oldPassword, newPassword, confirmNewPassword);
        });
    }

    /**
     * Null emissions are ignored. SIGNUP_SUCCESS is handled the same way as LOGIN_SUCCESS, and any
     * other state changes nothing, so the save button stays disabled while a login is still in
     * progress.
     */
    private void onLoginStateUpdated(LoginState loginState) {
        if (loginState == null) {
            return;
        }
        switch (loginState.getState()) {
        case LOGIN_ERROR:
            handleRefreshLoginError();
            break;
        case LOGIN_SUCCESS:
        case SIGNUP_SUCCESS:
            handleRefreshLoginSuccess();
            break;
        default:
            break;
        }
    }

    private void openResetPasswordFlow() {
        String email = getUserEmail();
        PasswordDoneSource source = PasswordDoneSource.ACCOUNT;
        Intent intent = ResetPasswordActivity.createIntent(this, email, source, null);
        startActivity(intent);
    }

    /**
     * Called by the network fragment only after the service reports success. The account email is
     * combined with the new password, and the result is delivered through LoginStateLiveData
     * rather than through the null third argument.
     */
    void reloginWithPassword(String updatedPassword) {
        String email = getUserEmail();
        ((LoginManager) ServiceLocator.get(LoginManager.class)).reloginAfterPasswordChange(email, updatedPassword, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutIds.change_password_activity);
        oldPasswordView = (KayakTextInputLayout) findViewById(AppResources.ViewIds.oldPassword);
        newPasswordView = (KayakTextInputLayout) findViewById(AppResources.ViewIds.newPassword);
        confirmNewPasswordView = (KayakTextInputLayout) findViewById(AppResources.ViewIds.confirmNewPassword);
        TextView forgotPasswordLink = (TextView) findViewById(AppResources.ViewIds.forgotPassword);

        String explanationText = getString(AppResources.StringResources.ACCOUNT_FORGOT_PASSWORD_EXPLANATION);
        // The explanation text becomes clickable with a span that opens the reset flow. The
        // LinkMovementMethod set below is what lets the TextView pass taps to the span.
        CharSequence highlightableText = SpanTextUtils.makeSpanTextClickable(explanationText,
                this, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openResetPasswordFlow();
                    }
                }, AppResources.Style.GenericSpanTextClickable);

        forgotPasswordLink.setText(highlightableText);
        forgotPasswordLink.setMovementMethod(LinkMovementMethod.getInstance());

        save = (Button) findViewById(AppResources.ViewIds.save);
        save.setOnClickListener(v -> kickOffUpdatePassword());

        // The fragment is added only on first creation. After a recreation, the retained instance
        // (see setRetainInstance) is still registered under the tag, so adding it again would
        // leave two fragments with the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new ChangePasswordNetworkFragment(), "ChangePasswordNetworkFragment.TAG").commit();
        }

        LoginStateLiveData loginLiveData = (LoginStateLiveData) ServiceLocator.get(LoginStateLiveData.class);
        // The observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed and never needs to be removed by hand.
        loginLiveData.observe(this, this::onLoginStateUpdated);
    }

    /**
     * Used when the password request fails with an exception. It re-enables save so the user can
     * try again.
     */
    void showUnexpectedError() {
        save.setEnabled(true);
        new AlertDialog.Builder(this)
                .setTitle(AppResources.StringResources.UNEXPECTED_ERROR_TITLE)
                .setMessage(AppResources.StringResources.UNEXPECTED_ERROR_BODY)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show();
    }

    /**
     * Used when the service returns false or null instead of true. It re-enables save so the user
     * can try again.
     */
    void showPasswordChangeError() {
        save.setEnabled(true);
        new AlertDialog.Builder(this)
                .setTitle(AppResources.StringResources.PASSWORD_CHANGE_ERROR_TITLE)
                .setMessage(AppResources.StringResources.PASSWORD_CHANGE_ERROR_MESSAGE)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show();
    }
}
