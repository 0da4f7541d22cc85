/*
 * Shows the fee disclaimer layout inside an AlertDialog whose only button is OK. showWith first
 * looks the dialog up by its fixed tag and creates and shows a new one only when none is found.
 * This prevents repeated taps on the disclosure link from stacking copies.
 */
package com.pelratra.android.directory.airlinedetails;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;

/**
 * A simple message dialog.
 */
public class DirectoryAirlineFeesDisclaimerDialog extends DialogFragment {

    /**
     * The same key is used by show and by findFragmentByTag, which is what lets findWith locate a
     * dialog added by showWith.
     */
    private static final String TAG = "DirectoryAirlineFeesDisclaimerDialog.TAG";

    public static DirectoryAirlineFeesDisclaimerDialog findWith(FragmentManager fragmentManager) {
        return (DirectoryAirlineFeesDisclaimerDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            DirectoryAirlineFeesDisclaimerDialog dialog = new DirectoryAirlineFeesDisclaimerDialog();
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A null parent is passed because the AlertDialog provides the container for this view
        // through setView.
        final View view = LayoutInflater.from(getContext())
                .inflate(LayoutIds.directory_airlinedetails_feedisclaimer, null);

        // With a null listener, the OK button only dismisses the dialog, which is the standard
        // AlertDialog button behavior.
        return new AlertDialog.Builder(getContext())
                .setView(view)
                .setPositiveButton(StringResources.OK, null)
                .create();
    }

}
