/*
 * Asks for one email address in a branded alert dialog and passes a non-empty entry to the hosting
 * TripsBookingReceiptSendersActivity's addSender, then closes. showWith adds the dialog only when
 * no fragment with its tag is present, so repeated taps do not stack copies. The positive button's
 * handler is replaced in onStart, once the dialog is shown and its buttons exist. An empty entry
 * then shows an error on the input layout and keeps the dialog open.
 */
package com.pelratra.android.account.trips.bookingreceiptsenders;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;

public class TripsBookingReceiptSenderAddEmailDialog extends DialogFragment {

    /**
     * Used both to show the dialog and to find an existing one in the fragment manager.
     */
    private static final String TAG = "TripsBookingReceiptSenderAddEmailDialog.TAG";

    private TextInputLayout emailInputLayout;

    private static TripsBookingReceiptSenderAddEmailDialog findWith(FragmentManager fragmentManager) {
        return (TripsBookingReceiptSenderAddEmailDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            new TripsBookingReceiptSenderAddEmailDialog().show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is given because the view is placed into the dialog rather than into a
        // container.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.trips_booking_receipt_sender_add_email_dialog, null);
        emailInputLayout = (TextInputLayout) view.findViewById(AppResources.ViewIds.emailInputLayout);
        // Both button listeners are null here; the positive one is attached in onStart, the
        // negative one just closes the dialog.
        return new BrandedAlertDialog.BrandedAlertDialogBuilder(getContext())
                .setView(view)
                .setTitle(AppResources.StringResources.TRIPS_BOOKING_RECEIPT_SENDER_ADD_EMAIL)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .setNegativeButton(AppResources.StringResources.CANCEL, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Replaces the default handler so the dialog stays open when the input is empty
        if (getDialog() != null) {
            AlertDialog dialog = (AlertDialog) getDialog();
            // DialogFragment.onStart shows the dialog, so after the super call getButton returns
            // the real button instead of null.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onPositiveClick);
        }
    }

    /**
     * Reads emailInputLayout at click time, which onCreateDialog has set by then.
     */
    private View.OnClickListener onPositiveClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String email = TextInputLayoutKt.getText(emailInputLayout);
            // TextUtils.isEmpty is true only for null or zero-length text, so any other entry is
            // passed on as typed.
            if (TextUtils.isEmpty(email)) {
                emailInputLayout.setError(getString(AppResources.StringResources.TRIPS_INPUT_EMAIL_EMPTY));
            } else {
                ((TripsBookingReceiptSendersActivity) getActivity()).addSender(email);
                dismiss();
            }
        }
    };
}
