package com.pelratra.android.login.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
 * Responsible for showing the {@link LinkExistingAccountDialog} and handling the logic that follows.
 *
 * This dialog is used to allow the account to be linked to an existing account. The user needs to specify
 * their existing email address and password when completing the linking procedure.
 *
 */
public class LinkExistingAccountDialog extends DialogFragment {

    /**
     * Argument keys; show() is the only writer, so every key read in onCreateDialog() must be
     * filled in there.
     */
    public static final String KEY_SOCIAL_EMAIL = "LinkExistingAccountDialog.KEY_SOCIAL_EMAIL";
    public static final String KEY_SOCIAL_ACCESS_TOKEN = "LinkExistingAccountDialog.KEY_SOCIAL_ACCESS_TOKEN";
    public static final String KEY_KAYAK_EMAIL = "LinkExistingAccountDialog.KEY_KAYAK_EMAIL";
    public static final String KEY_LOGIN_METHOD = "LinkExistingAccountDialog.KEY_LOGIN_METHOD";
    public static final String KEY_ERROR_MESSAGE = "LinkExistingAccountDialog.KEY_ERROR_MESSAGE";
    private static final String TAG = "LinkExistingAccountDialog.TAG";
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    // The user's email from the social login.
    private String socialEmail;

    // The user's social access token.  This is used to link the social login to the existing account.
    private String socialAccessToken;

    // At this point here we only deal with Google Account linking.
    private LoginMethod loginMethod;

    private EditText usernameField;
    private EditText passwordField;

    /**
     * This shows the link account dialog with an error message, the social media email address, and an optional existing account email address.
     */
    public static void showForGoogle(final FragmentManager fragmentManager, final String socialEmail,
                                     final String kayakEmail, final String accessToken, final String errorMessage) {
        show(fragmentManager, LoginMethod.GOOGLE, socialEmail, kayakEmail, accessToken, errorMessage);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Throws if the login method argument is missing or is not a LoginMethod name, so create
        // the dialog through show().
        loginMethod = LoginMethod.valueOf(getArguments().getString(KEY_LOGIN_METHOD));
        socialEmail = getArguments().getString(KEY_SOCIAL_EMAIL);
        socialAccessToken = getArguments().getString(KEY_SOCIAL_ACCESS_TOKEN);
        final String kayakEmail = getArguments().getString(KEY_KAYAK_EMAIL);

        final View view = getLayoutInflater().inflate(R.layout.phoenix_login_link_existing_account_dialog, null);
        final TextView infoLabel = (TextView) view.findViewById(R.id.info);
        usernameField = (EditText) view.findViewById(R.id.email);
        passwordField = (EditText) view.findViewById(R.id.password);

        // Throws for any method other than GOOGLE, before the dialog is built.
        infoLabel.setText(getLinkAccountStringId());

        final String errorMessage = getArguments().getString(KEY_ERROR_MESSAGE);
        // Carries the message from a previous failed link attempt onto the password field.
        if (errorMessage != null) {
            passwordField.setError(errorMessage);
        }

        // The account email is optional. Without it the field is left for the user to type.
        if (kayakEmail != null) {
            usernameField.setText(kayakEmail);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // Default AlertDialog buttons close the dialog on every tap. Input is passed on unchecked,
        // so empty fields reach the delegate.
        builder.setPositiveButton(R.string.LOGIN_SCREEN_BUTTON_SIGNIN,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-loginToLinkExistingAccount-button", loginMethod.getTrackingLabel());
                    finishLinkExistingKayakAccount(usernameField.getText().toString(), passwordField.getText().toString());
                });
        builder.setNeutralButton(R.string.FORGOT_PASSWORD_DIALOG_TITLE,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-forgotLinkAccountPassword-button", loginMethod.getTrackingLabel());
                    // Uses the email currently typed in the username field, not the social email,
                    // so the reset goes to the account being linked.
                    startForgotPassword(usernameField.getText().toString());
                });

        return builder.create();
    }

    /**
     * Called when this dialog is explicitly cancelled.
     * This is different to {@link #onDismiss(DialogInterface)} which is called when the dialog is dismissed for a number of reasons (such as cancellation, navigation forward, etc).
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Runs only on an explicit cancel such as back or an outside tap, not when a button closes
        // the dialog.
        super.onCancel(dialog);

        // The host must be LoginSignupActivity. When detached, neither the abort nor the
        // revocation happens.
        final LoginSignupActivity loginSignupActivity = (LoginSignupActivity) getActivity();

        if (loginSignupActivity != null) {
            loginSignupActivity.onLoginAborted();

            if (loginMethod == LoginMethod.GOOGLE) {
                // Revoke the unused Google access token off the main thread.
                Completable
                        .fromAction(() -> {
                            try {
                                SocialTokenUtils.revokeToken(loginSignupActivity, socialAccessToken);
                            } catch (Exception e) {
                                // The checked exception is wrapped so the error consumer receives
                                // it. Revocation failures are only logged.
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
     * This is called when the user entered the email and password of their existing account.  This will
     * link the user's existing account with their social media account.
     */
    private void finishLinkExistingKayakAccount(final String email, final String password) {
        final LoginSignupActivity loginSignupActivity = (LoginSignupActivity) getActivity();

        if (loginSignupActivity != null) {
            // Only GOOGLE is linked. Any other method throws as soon as Sign In is tapped.
            switch (this.loginMethod) {
                case GOOGLE:
                    // Link the existing account with the Google account.
                    loginSignupActivity.getSocialLoginDelegate().linkGoogleAccount(socialAccessToken, socialEmail, email, password);
                    break;

                default:
                    throw new UnsupportedOperationException("You must handle linking existing accounts for this login method: " + this.loginMethod);
            }
        }
    }

    /**
     * Returns the formatted text, not a resource id. Each LoginMethod shown here needs its own
     * case.
     */
    private String getLinkAccountStringId() {
        final String linkAccountString;

        switch (loginMethod) {
            case GOOGLE:
                linkAccountString = getString(R.string.LOGIN_KAYAK_TO_LINK_GOOGLE, getString(R.string.BRAND_NAME));
                break;

            default:
                throw new UnsupportedOperationException("You must handle showing link account message for this login method: " + this.loginMethod);
        }

        return linkAccountString;
    }

    /**
     * Opens the Forgot Password dialog.
     */
    private void startForgotPassword(final String email) {
        final LoginSignupActivity activity = (LoginSignupActivity) getActivity();

        if (activity != null) {
            final Bundle bundle = new Bundle();
            bundle.putString(LoginForgotPasswordDialog.ARG_EMAIL_ADDRESS, email);

            final DialogFragment dialogFragment = new LoginForgotPasswordDialog();
            dialogFragment.setArguments(bundle);

            // Shown via the activity's pending actions and fragment manager, so it does not rely
            // on this dialog remaining attached.
            activity.addPendingAction(() -> dialogFragment.show(activity.getSupportFragmentManager(), LoginForgotPasswordDialog.TAG));

            // Buttons are re-enabled because the link flow is left for the password reset.
            activity.reEnableAllButtons();
        }
    }

    /**
     * Each argument gets its own key. onCreateDialog() reads them back by those keys.
     */
    private static void show(final FragmentManager fragmentManager, final LoginMethod loginMethod, final String socialEmail,
                             final String kayakEmail, final String accessToken, final String errorMessage) {
        final DialogFragment dialogFragment;
        final Bundle bundle;

        bundle = new Bundle();
        bundle.putString(KEY_LOGIN_METHOD, loginMethod.name());
        bundle.putString(KEY_ERROR_MESSAGE, errorMessage);
        bundle.putString(KEY_KAYAK_EMAIL, socialEmail);
        bundle.putString(KEY_SOCIAL_EMAIL, kayakEmail);
        bundle.putString(KEY_SOCIAL_ACCESS_TOKEN, accessToken);

        dialogFragment = new LinkExistingAccountDialog();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, TAG);
    }

}
