/*
 * Asks the user to confirm removing the trip share for one email, which travels in the fragment
 * arguments so it survives recreation. showWith skips creation if a dialog with the same tag is
 * already present. The positive button calls deleteNewTripShare with isToPartnerAccount false and
 * the negative button with true. The neutral button closes without a call.
 */
package com.pelratra.android.account.trips.tripshares;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;

public class TripsNewTripShareDeleteEmailDialog extends DialogFragment {

    /**
     * onCreateDialog reads this key from arguments that only showWith sets, so the dialog must be
     * created through showWith.
     */
    private static final String KEY_EMAIL = "TripsNewTripShareDeleteEmailDialog.KEY_EMAIL";

    private static final String TAG = "TripsNewTripShareDeleteEmailDialog.TAG";

    /**
     * Casts the host activity, so the dialog works only inside TripsNewTripSharesActivity.
     */
    private void deleteEmail(String email, boolean isToPartnerAccount) {
        ((TripsNewTripSharesActivity) getActivity()).deleteNewTripShare(email, isToPartnerAccount);
    }

    private static TripsNewTripShareDeleteEmailDialog findWith(FragmentManager fragmentManager) {
        return (TripsNewTripShareDeleteEmailDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager, String email) {
        if (findWith(fragmentManager) == null) {
            Bundle arguments = new Bundle();
            arguments.putString(KEY_EMAIL, email);
            TripsNewTripShareDeleteEmailDialog dialog = new TripsNewTripShareDeleteEmailDialog();
            dialog.setArguments(arguments);
            dialog.show(fragmentManager, TAG);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String email = getArguments().getString(KEY_EMAIL);

        final AlertDialog.Builder builder = new BrandedAlertDialog.BrandedAlertDialogBuilder(getActivity());
        // The same email fills the format argument of both the title string and the body string.
        builder.setTitle(getString(R.string.TRIPS_REMOVE_TRIP_SHARE_DIALOG_TITLE, email));
        builder.setMessage(getString(R.string.TRIPS_REMOVE_TRIP_SHARE_DIALOG_BODY, email));
        builder.setPositiveButton(R.string.TRIPS_REMOVE_TRIP_SHARE_DIALOG_BUTTON_YES, (dialogInterface, i) -> deleteEmail(email, false));
        builder.setNegativeButton(R.string.TRIPS_REMOVE_TRIP_SHARE_DIALOG_BUTTON_NO, (dialogInterface, i) -> deleteEmail(email, true));
        builder.setNeutralButton(R.string.CANCEL, null);

        return builder.create();
    }
}
