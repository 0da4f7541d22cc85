/*
 * Shows a password prompt so a user can link a social login to an account they already have, then
 * acts on the user's choice. A static showWith overload packs the login method, access token,
 * optional email and optional error into a Bundle, and onCreateDialog reads them back into fields
 * that the button handlers and onCancel use later. Sign in passes the typed password and the
 * stored token to the activity's social login delegate. The neutral button queues a
 * LoginForgotPasswordDialog. Cancelling tells the activity the login was aborted and, for Google,
 * revokes the token on an IO scheduler.
 */
package com.pelratra.android.login.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.login.LoginSignupActivity;

import app.tracking.events.AppTrackingEvent;

import schedulers.SchedulersProvider;

import auth.SocialTokenUtils;

import di.ServiceLocator;

import io.reactivex.rxjava3.core.Completable;

/**
 * Responsible for showing the {@link ConfirmPasswordDialog} and handling the logic that follows.
 *
 * This dialog is used to allow the account to be linked to a social media account - as part of the linking procedure
 * the user must confirm their password.
 *
 */
public class ConfirmPasswordDialog extends DialogFragment {

    /**
     * Bundle keys shared by show() and onCreateDialog(). Both must use the same constants, or the
     * dialog reads back null values.
     */
    public static final String KEY_LOGIN_METHOD = "ConfirmPasswordDialog.KEY_LOGIN_METHOD";
    public static final String KEY_ERROR_MESSAGE = "ConfirmPasswordDialog.KEY_ERROR_MESSAGE";
    public static final String KEY_SOCIAL_EMAIL = "ConfirmPasswordDialog.KEY_KAYAK_EMAIL";
    public static final String KEY_SOCIAL_ACCESS_TOKEN = "ConfirmPasswordDialog.KEY_SOCIAL_ACCESS_TOKEN";
    private static final String TAG = "ConfirmPasswordDialog.TAG";
    /**
     * Resolved once per instance when the fragment is constructed. onCancel uses its io and main
     * schedulers for the token revocation.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    // The user's email (from the existing account).
    private String socialEmail;
    // The user's social access token.  This is used to link the social login to the existing account.
    private String socialAccessToken;
    // At this point here we only deal with Google Account linking.
    private LoginMethod loginMethod;

    private EditText passwordField;

    /**
     * Overload without an email, so the stored email is null. The Google info text is then
     * formatted with a null email argument, and Forgot Password opens with an empty email field.
     */
    public static void showWith(final LoginMethod loginMethod, final FragmentManager fragmentManager, final String accessToken,
                                final String errorMessage) {
        show(fragmentManager, loginMethod, accessToken, null, errorMessage);
    }

    /**
     * Same as the other overload but keeps the email, which later fills the info text and the
     * forgot-password form.
     */
    public static void showWith(final LoginMethod loginMethod, final FragmentManager fragmentManager, final String email,
                                final String accessToken, final String errorMessage) {
        show(fragmentManager, loginMethod, accessToken, email, errorMessage);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // valueOf throws IllegalArgumentException for a name that matches no LoginMethod constant.
        // Arguments built by show() always hold loginMethod.name(), so they always match.
        loginMethod = LoginMethod.valueOf(getArguments().getString(KEY_LOGIN_METHOD));
        socialEmail = getArguments().getString(KEY_SOCIAL_EMAIL);
        socialAccessToken = getArguments().getString(KEY_SOCIAL_ACCESS_TOKEN);
        final String errorMessage = getArguments().getString(KEY_ERROR_MESSAGE);

        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.phoenix_login_confirm_password_dialog, null);
        final TextView infoLabel = view.findViewById(R.id.info);
        passwordField = view.findViewById(R.id.confirm_password);

        // Needs loginMethod to be set first, because the text depends on the method. For any
        // method other than GOOGLE or NAVER, this throws while the dialog is being built.
        String confirmPasswordString = getConfirmPasswordString(socialEmail);

        infoLabel.setText(confirmPasswordString);

        // A non-null error is shown on the password field itself; null leaves the field without an
        // error indicator.
        if (errorMessage != null) {
            passwordField.setError(errorMessage);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setPositiveButton(R.string.LOGIN_SCREEN_BUTTON_SIGNIN,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-confirmPasswordToLinkAccounts-button", loginMethod.getTrackingLabel());
                    AppTrackingEvent.SIGN_IN.trackEvent("linkExistingAccount-dialog-shown", loginMethod.getTrackingLabel());
                    // Sends the typed text, which may be empty, straight to linking; no length or
                    // format check happens here.
                    confirmLinkKayakAccount(passwordField.getText().toString());
                });
        builder.setNeutralButton(R.string.FORGOT_PASSWORD_DIALOG_TITLE,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-forgotConfirmPassword-button", loginMethod.getTrackingLabel());
                    // Passes the stored email rather than anything typed, so the forgot-password
                    // form opens prefilled with that address.
                    startForgotPassword(socialEmail);
                });
        return builder.create();
    }

    /**
     * Called when this dialog is explicitly cancelled.
     * This is different to {@link #onDismiss(DialogInterface)} which is called when the dialog is dismissed for a number of reasons (such as cancellation, navigation forward, etc).
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);

        // getActivity() is null once the fragment is detached, and then nothing is aborted or
        // revoked. A host that is not a LoginSignupActivity makes this cast throw
        // ClassCastException.
        final LoginSignupActivity loginSignupActivity = (LoginSignupActivity) getActivity();

        if (loginSignupActivity != null) {
            loginSignupActivity.onLoginAborted();

            // Only a GOOGLE token is revoked; for any other method the cancel only reports the
            // abort.
            if (loginMethod == LoginMethod.GOOGLE) {
                // Revoke the unused Google access token off the main thread.
                Completable
                        .fromAction(() -> {
                            try {
                                SocialTokenUtils.revokeToken(loginSignupActivity, socialAccessToken);
                            } catch (Exception e) {
                                // Any failure from revokeToken is rethrown as a RuntimeException,
                                // which the Completable delivers to the error consumer passed to
                                // subscribe.
                                throw new RuntimeException(e);
                            }
                        })
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
                        .isDisposed();
            }
        }
    }

    /**
     * This is called when the password has been confirmed by user and tries to link the accounts
     * together.
     */
    private void confirmLinkKayakAccount(final String password) {
        final LoginSignupActivity loginSignupActivity = (LoginSignupActivity) getActivity();

        if (loginSignupActivity != null) {
            // Only GOOGLE is handled. Any other method, NAVER included, throws
            // UnsupportedOperationException when Sign in is tapped.
            switch (this.loginMethod) {
                case GOOGLE:
                    // User confirmed the password, so link the existing account with the Google account.
                    loginSignupActivity.getSocialLoginDelegate().linkGoogleAccount(socialAccessToken, socialEmail, socialEmail, password);
                    break;

                default:
                    throw new UnsupportedOperationException("You must handle confirming linking accounts for this login method: " + this.loginMethod);
            }
        }
    }

    private String getConfirmPasswordString(final String email) {
        String confirmPasswordString;

        // The GOOGLE text takes the brand name and the email, while the NAVER text takes only the
        // brand name, so a null email affects only the Google text.
        switch (loginMethod) {
            case GOOGLE:
                confirmPasswordString = getString(R.string.GOOGLE_CONFIRM_PASSWORD_SCREEN_LABEL_INFO, getString(R.string.BRAND_NAME), email);
                break;

            case NAVER:
                confirmPasswordString = getString(R.string.NAVER_CONFIRM_PASSWORD_SCREEN_LABEL_INFO, getString(R.string.BRAND_NAME));
                break;

            default:
                throw new UnsupportedOperationException("You must handle showing confirm password message for this login method: " + this.loginMethod);
        }

        return confirmPasswordString;
    }

    /**
     * Opens the Forgot Password dialog.
     */
    private void startForgotPassword(final String email) {
        // Does nothing when the fragment is detached, because getActivity() is then null.
        final LoginSignupActivity activity = (LoginSignupActivity) getActivity();

        if (activity != null) {
            final Bundle bundle = new Bundle();
            bundle.putString(LoginForgotPasswordDialog.ARG_EMAIL_ADDRESS, email);

            final DialogFragment dialogFragment = new LoginForgotPasswordDialog();
            dialogFragment.setArguments(bundle);

            // The show call is handed to the activity as a pending action rather than run here, so
            // the activity decides when the new dialog appears.
            activity.addPendingAction(() -> dialogFragment.show(activity.getSupportFragmentManager(), LoginForgotPasswordDialog.TAG));

            // Re-enables the activity's buttons, since no link request is sent on this path.
            activity.reEnableAllButtons();
        }
    }

    /**
     * Shared by both showWith overloads. email and errorMessage may be null and are stored as
     * null, which onCreateDialog treats as absent. loginMethod must be non-null because name() is
     * called on it.
     */
    private static void show(final FragmentManager fragmentManager, final LoginMethod loginMethod, final String accessToken, final String email,
                             final String errorMessage) {
        final DialogFragment dialogFragment;
        final Bundle bundle;

        bundle = new Bundle();
        bundle.putString(KEY_LOGIN_METHOD, loginMethod.name());
        bundle.putString(KEY_ERROR_MESSAGE, errorMessage);
        bundle.putString(KEY_SOCIAL_EMAIL, email);
        bundle.putString(KEY_SOCIAL_ACCESS_TOKEN, accessToken);

        dialogFragment = new ConfirmPasswordDialog();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, TAG);
    }

}
