/*
 * Asks the user to confirm a save and reports a positive answer to whichever activity hosts the
 * dialog. The static show method adds a new instance under TAG. onCreateDialog inflates a custom
 * layout, fills its title and body, and wraps it in an AlertDialog with OK and Cancel buttons.
 * Only OK leads to a callback; Cancel just closes the dialog.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;

/**
 * Disclaimer dialog that will be shown to alert the User that editing an event that came from Whisky
 * or from a receipt does not affect the underlying reservation.
 */
public class SaveDisclaimerDialog extends DialogFragment {

    /**
     * Tag under which the dialog is added to the FragmentManager.
     */
    public static final String TAG = "com.pelratra.android.trips.events.editing.SaveDisclaimerDialog";

    /**
     * Host activities implement this to learn that the user accepted; it is invoked only from the
     * OK button.
     */
    public interface DisclaimerConfirmListener {
        void onSaveDisclaimerDialogConfirmed();
    }

    public static void show(FragmentManager fragmentManager) {
        SaveDisclaimerDialog fragment = new SaveDisclaimerDialog();
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.save_disclaimer_dialog, null);

        // The layout must use the platform ids text1 and text2 for title and body; if either is
        // missing, findViewById returns null and the setText call throws.
        TextView titleTextView = view.findViewById(android.R.id.text1);
        TextView contentTextView = view.findViewById(android.R.id.text2);
        titleTextView.setText(R.string.TRIPS_EDITING_DOES_NOT_AFFECT_RESERVATION_WARNING_TITLE);
        contentTextView.setText(R.string.TRIPS_EDITING_DOES_NOT_AFFECT_RESERVATION_WARNING_CONTENT);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    dialog.dismiss();
                    // The activity is read when the button is clicked rather than captured
                    // earlier, so the activity attached at that moment receives the callback; a
                    // host that does not implement the listener gets nothing.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof DisclaimerConfirmListener) {
                        ((DisclaimerConfirmListener) activity).onSaveDisclaimerDialogConfirmed();
                    }
                })
                .setNegativeButton(R.string.CANCEL, null)
                .create();
    }
}
