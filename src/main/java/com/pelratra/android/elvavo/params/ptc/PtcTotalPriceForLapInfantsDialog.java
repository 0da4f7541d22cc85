/*
 * Shows a tip about the total price for lap infants in an alert with a single OK button. showWith
 * first looks for a fragment under the same tag and shows a new dialog only when none is found,
 * which keeps repeated calls from stacking copies. The dialog is not cancelable, so only the OK
 * button closes it.
 */
package com.pelratra.android.elvavo.params.ptc;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class PtcTotalPriceForLapInfantsDialog extends DialogFragment {

    /**
     * Used both to look the dialog up and to add it, so the two calls must share this value.
     */
    private static final String TAG = "PtcTotalPriceForLapInfantsDialog.TAG";

    public static PtcTotalPriceForLapInfantsDialog findWith(FragmentManager fm) {
        return (PtcTotalPriceForLapInfantsDialog) fm.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fm) {
        final PtcTotalPriceForLapInfantsDialog existingDialog = findWith(fm);
        if (existingDialog == null) {
            final PtcTotalPriceForLapInfantsDialog newDialog = new PtcTotalPriceForLapInfantsDialog();
            // Back presses and outside touches do not dismiss the dialog.
            newDialog.setCancelable(false);
            newDialog.show(fm, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener is enough for OK, because an AlertDialog button dismisses the dialog
        // when tapped.
        return new AlertDialog.Builder(getActivity())
                .setMessage(AppResources.StringResources.PTC_TOTAL_PRICE_TIP_FOR_LAP_INFANTS)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .create();
    }

}
