/*
 * Collects an email address for a password reset and asks the LoginNetworkFragment, found by tag
 * in the same fragment manager, to send the instructions. The field is optionally prefilled from
 * ARG_EMAIL_ADDRESS. The positive button sends and dismisses only once the text passes
 * StringUtils.isValidEmailAddress.
 */
package com.pelratra.android.login.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.login.LoginNetworkFragment;
import com.pelratra.android.login.LoginSignupActivity;

import app.tracking.events.AppTrackingEvent;

/**
 * Provides a form for the user to enter the email address associated with their account to request a password reset.
 *
 */
public class LoginForgotPasswordDialog extends DialogFragment {

    public static final String TAG = "LoginForgotPasswordDialog.TAG";
    public static final String ARG_EMAIL_ADDRESS = "LoginForgotPasswordDialog.ARG_EMAIL_ADDRESS";

    private EditText email;

    public LoginNetworkFragment getLoginNetworkFragment() {
        // Looks up a literal tag string, so the network fragment must be added under exactly that
        // tag in this dialog's fragment manager; if none is found, this returns null.
        return (LoginNetworkFragment) getFragmentManager().findFragmentByTag("LoginNetworkFragment.TAG");
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.phoenix_login_forgot_password_dialog, null);
        email = (EditText) view.findViewById(R.id.email);

        // Prefills on first creation, and on recreation only when an argument exists. A null
        // argument therefore leaves the restored field text alone, while a non-null one replaces
        // whatever the user had typed. For example, a first show with no argument sets the text to
        // null, which leaves the field empty.
        if (savedInstanceState == null || getArguments().getString(ARG_EMAIL_ADDRESS) != null) {
            email.setText(getArguments().getString(ARG_EMAIL_ADDRESS));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setNegativeButton(R.string.CANCEL, null);
        // The listener is null here; the real handler is attached in the show listener, so a tap
        // with an invalid address does not auto-dismiss the AlertDialog.
        builder.setPositiveButton(R.string.PREFERENCES_SCREEN_BUTTON_LABEL_EMAIL_ME, null);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(
                d -> {
                    // getButton returns the button only once the dialog is shown, which is why
                    // this is done in the show listener.
                    final Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setOnClickListener(
                            v -> {
                                final LoginSignupActivity activity = (LoginSignupActivity) getActivity();
                                AppTrackingEvent.SIGN_IN.trackEvent("tap-sendForgotPasswordEmail-button", activity.getTrackingLabel());

                                final String emailAddress = email.getText().toString();
                                if (StringUtils.isValidEmailAddress(emailAddress)) {
                                    sendForgotPasswordEmail(emailAddress);

                                    dismiss();
                                } else {
                                    // Invalid input keeps the dialog open with an inline error so
                                    // the user can correct it.
                                    email.setError(getString(R.string.LOGIN_SCREEN_MESSAGE_VALIED_EMAIL));
                                }
                            }
                    );
                }
        );

        return alertDialog;
    }

    public void sendForgotPasswordEmail(final String email) {
        getLoginNetworkFragment().sendForgotPasswordInstructions(email);
    }

}
