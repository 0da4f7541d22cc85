/*
 * Tells the user their current location could not be found, in an alert with one OK button.
 * showWith adds the dialog under TAG only when no fragment with that tag is already in the
 * manager. Before that, it reports to the crash log when location is switched off, a state callers
 * are expected to have ruled out.
 */
package com.pelratra.android.errors;

import di.ServiceLocator;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;

import app.platform.LocationStatus;

public class CurrentLocationNotFoundDialog extends DialogFragment {

    public static final String TAG = "CurrentLocationNotFoundDialog.TAG";

    /**
     * Returns null when no fragment with TAG is in this manager.
     */
    public static CurrentLocationNotFoundDialog findWith(FragmentManager fragmentManager) {
        return (CurrentLocationNotFoundDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        LocationStatus locationStatus = ServiceLocator.get(LocationStatus.class);
        if (!locationStatus.hasLocationTurnedOn()) {
            // Only records the problem; the dialog is still shown afterwards.
            AppLog.crashlytics(new IllegalStateException("Location should not be disabled here"));
        }
        if (findWith(fragmentManager) == null) {
            CurrentLocationNotFoundDialog dialog = new CurrentLocationNotFoundDialog();
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(AppResources.StringResources.CURRENT_LOCATION_NOT_FOUND_TITLE);
        builder.setMessage(AppResources.StringResources.CURRENT_LOCATION_NOT_FOUND_MESSAGE);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(AppResources.StringResources.OK, null);
        return builder.create();
    }
}
