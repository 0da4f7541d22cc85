/*
 * Shows a dismissible alert that explains currency conversion, with the brand name inserted into
 * its message.
 */
package com.pelratra.android.elvavo.results.list.car;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class CurrencyConversionInfoDialog extends DialogFragment {

    private static final String TAG = "CurrencyConversionInfoDialog.TAG";

    /**
     * Each call creates a new dialog instance and shows it under the same fixed tag.
     */
    public static void showWith(FragmentManager manager) {
        CurrencyConversionInfoDialog dialog = new CurrencyConversionInfoDialog();
        dialog.show(manager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The brand name is formatted into the message when the dialog is created. The close
        // button has no listener, so pressing it just dismisses the alert.
        String message = getString(AppResources.StringResources.CAR_CURRENCY_DIALOG_MESSAGE, getString(AppResources.StringResources.BRAND_NAME));
        return new AlertDialog.Builder(getActivity())
                .setTitle(AppResources.StringResources.CAR_CURRENCY_DIALOG_TITLE)
                .setMessage(message)
                .setPositiveButton(AppResources.StringResources.CLOSE, null)
                .create();
    }
}
