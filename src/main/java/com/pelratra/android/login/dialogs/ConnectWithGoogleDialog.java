/*
 * Asks the user to connect with Google for an email address supplied through withEmail. It keeps
 * that address in the saved instance state, so a recreated dialog shows the same text. Connect
 * calls the host LoginSignupActivity's social login delegate, and both buttons then dismiss with
 * state loss allowed.
 */
package com.pelratra.android.login.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.login.LoginSignupActivity;

/**
 * Asks the user to connect with Google for the given email address.
 *
 * The dialog is dismissed as soon as either button is tapped.
 *
 */
public class ConnectWithGoogleDialog extends DialogFragment {

    public static final String TAG = ConnectWithGoogleDialog.class.getSimpleName();

    private static final String ARG_EMAIL = "ConnectWithGoogleDialog.ARG_EMAIL";

    private String email;

    public static ConnectWithGoogleDialog withEmail(final String email) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_EMAIL, email);
        final ConnectWithGoogleDialog dialog = new ConnectWithGoogleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A recreated dialog takes the email saved by onSaveInstanceState, while a fresh one reads
        // the argument set by withEmail. Both use the ARG_EMAIL key.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString(ARG_EMAIL);
        } else {
            email = getArguments().getString(ARG_EMAIL);
        }

        final BrandedAlertDialog.BrandedAlertDialogBuilder builder = new BrandedAlertDialog.BrandedAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.CONNECT_WITH_GOOGLE_DIALOG_TITLE);
        // The formatted message is parsed as HTML, so the email is inserted into the markup before
        // parsing.
        builder.setMessage(StringUtils.fromHtml(getString(R.string.CONNECT_WITH_GOOGLE_DIALOG_MESSAGE, email)));
        return
                builder.setPositiveButton(
                        R.string.CONNECT_WITH_GOOGLE_BUTTON,
                        (dialog, which) -> {
                            ((LoginSignupActivity) getActivity()).getSocialLoginDelegate().connectWithGoogle();
                            // dismissAllowingStateLoss still dismisses after the activity has
                            // saved its state, where dismiss would throw IllegalStateException.
                            dismissAllowingStateLoss();
                        })
                        .setNeutralButton(R.string.CANCEL, (dialog, which) -> dismissAllowingStateLoss())
                        .create();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stores the email under the same key that onCreateDialog checks first, so it survives
        // recreation even if the arguments differ.
        outState.putString(ARG_EMAIL, email);
    }

}
