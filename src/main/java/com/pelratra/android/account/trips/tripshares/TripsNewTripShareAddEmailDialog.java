/*
 * Asks for an email address and an edit permission, then passes both to TripsNewTripSharesActivity
 * to create a trip share. showWith adds the dialog only when no fragment with its tag is present,
 * so repeated taps do not stack copies. onCreateDialog inflates the view and builds the dialog.
 * onStart then installs the positive-button handler, which shows an inline error for empty input
 * and otherwise calls the activity and dismisses.
 */
package com.pelratra.android.account.trips.tripshares;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;

import di.ServiceLocator;
import app.business.BusinessSettings;

public class TripsNewTripShareAddEmailDialog extends DialogFragment {

    private static final String TAG = "TripsNewTripShareAddEmailDialog.TAG";

    /**
     * Assigned in onCreateDialog, which runs before the positive button can be pressed, so the
     * click handler can rely on it.
     */
    private TextInputLayout emailInputLayout;
    private CheckBox canEdit;

    private View.OnClickListener onPositiveClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String text = TextInputLayoutKt.getText(emailInputLayout);
            // TextUtils.isEmpty treats null and a zero-length string as empty. Whitespace such as
            // " " is not empty and is passed on.
            if (TextUtils.isEmpty(text)) {
                emailInputLayout.setError(getString(R.string.TRIPS_INPUT_EMAIL_EMPTY));
                return;
            }

            ((TripsNewTripSharesActivity) getActivity()).addNewTripShare(text, canEdit.isChecked());
            dismiss();
        }
    };

    private static TripsNewTripShareAddEmailDialog findWith(FragmentManager fragmentManager) {
        return (TripsNewTripShareAddEmailDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            new TripsNewTripShareAddEmailDialog().show(fragmentManager, TAG);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.trips_new_trip_share_add_email_dialog, null);
        emailInputLayout = view.findViewById(R.id.emailInputLayout);
        canEdit = view.findViewById(R.id.canEdit);

        // When this business setting is on, the permission box is hidden and forced unchecked, so
        // the activity always receives canEdit false.
        final boolean pwcTripSharing = ((BusinessSettings) ServiceLocator.get(BusinessSettings.class))
                .isPwCTripSharing();

        if (pwcTripSharing) {
            canEdit.setVisibility(View.GONE);
            canEdit.setChecked(false);
        }

        // A null positive listener still creates the button, and onStart takes over its clicks.
        // The negative button just closes the dialog.
        return new BrandedAlertDialog.BrandedAlertDialogBuilder(getContext())
                .setView(view)
                .setTitle(R.string.TRIPS_BOOKING_RECEIPT_SENDER_ADD_EMAIL)
                .setPositiveButton(R.string.OK, null)
                .setNegativeButton(R.string.CANCEL, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, and AlertDialog creates its buttons only once it is
        // shown. That is why getButton is called here and not in onCreateDialog.
        if (getDialog() != null) {
            // Replaces the default handler so the dialog stays open when the email is empty.
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(onPositiveClick);
        }
    }
}
