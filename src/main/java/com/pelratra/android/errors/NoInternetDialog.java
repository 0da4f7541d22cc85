/*
 * Base for the no-internet dialog; the concrete subclass comes from ErrorDialogFactory through the
 * service locator. showWith adds one under TAG only if none is attached. It also stores in the
 * arguments whether dismissing the dialog should finish the host activity. Subclasses can use
 * hasSettings and settingsIntent to offer the general system settings screen.
 */
package com.pelratra.android.errors;

import di.ServiceLocator;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class NoInternetDialog extends DialogFragment {

    private static final String FINISH_ACTIVITY_ON_DISMISS = "NoInternetDialog.FINISH_ACTIVITY_ON_DISMISS";
    public static final String TAG = "NoInternetDialog.TAG";

    public static void showWith(FragmentManager fragmentManager, boolean finishActivityOnDismiss) {
        if (findWith(fragmentManager) == null) {
            NoInternetDialog dialog = ServiceLocator.get(ErrorDialogFactory.class).generateNoInternetDialog();
            Bundle args = new Bundle();
            // The flag is always written, so dialogs shown through showWith never lack arguments.
            args.putBoolean(FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss);
            dialog.setArguments(args);
            dialog.show(fragmentManager, TAG);
        }
    }

    public static void showWith(FragmentManager fragmentManager) {
        showWith(fragmentManager, false);
    }

    /**
     * Package-private, so direct subclasses must live in this package.
     */
    NoInternetDialog() {
    }

    public static NoInternetDialog findWith(FragmentManager fragmentManager) {
        return (NoInternetDialog) fragmentManager.findFragmentByTag(TAG);
    }

    protected static Intent settingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Needs the fragment attached, since it reads the package manager from getActivity(); false
     * means no activity handles the settings action.
     */
    protected final boolean hasSettings() {
        PackageManager packageManager = getActivity().getPackageManager();
        return settingsIntent().resolveActivity(packageManager) != null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss runs for every way of closing, whether button, back or outside tap, so each
        // one finishes the activity when the flag is set. The guards cover arguments absent
        // outside showWith, a false default and a detached fragment.
        if (getArguments() != null && getArguments().getBoolean(FINISH_ACTIVITY_ON_DISMISS, false) && getActivity() != null) {
            getActivity().finish();
        }
    }
}
