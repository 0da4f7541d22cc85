/*
 * Tells the user location permission is denied and points to settings. It picks the app's own
 * details screen when location is on and the location source screen when it is off. The showWith
 * variants add the dialog under TAG only when none is attached, and one of them passes a listener
 * for the close button. When no activity handles the chosen settings intent, a single OK button
 * replaces both buttons.
 */
package com.pelratra.android.errors;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.appbase.AppBaseResources;

import di.ServiceLocator;

import app.platform.LocationStatus;

public class NoLocationPermissionDialog extends DialogFragment {

    public static final String TAG = "NoLocationPermissionDialog.TAG";
    /**
     * Held in a plain field, not in the arguments, so it is null for the one-argument showWith and
     * after the fragment is recreated; a null listener only dismisses.
     */
    private DialogInterface.OnClickListener negativeButtonListener;

    public static NoLocationPermissionDialog findWith(FragmentManager fragmentManager) {
        return (NoLocationPermissionDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager, DialogInterface.OnClickListener negativeButtonListener) {
        if (findWith(fragmentManager) == null) {
            NoLocationPermissionDialog dialog = new NoLocationPermissionDialog();
            dialog.setNegativeButtonListener(negativeButtonListener);
            dialog.show(fragmentManager, TAG);
        }
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            NoLocationPermissionDialog dialog = new NoLocationPermissionDialog();
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(AppBaseResources.AppBaseStrings.PERMISSION_DENIED_DIALOG_TITLE);
        // The message resource takes the brand name as its format argument.
        builder.setMessage(getString(AppBaseResources.AppBaseStrings.LOCATION_DISABLED_SETTINGS_MESSAGE, getString(AppBaseResources.AppBaseStrings.BRAND_NAME)));

        // The negative listener is used only on this branch and ignored on the OK branch.
        if (hasSettings()) {
            builder.setPositiveButton(AppBaseResources.AppBaseStrings.PERMISSION_SETTINGS_OPEN, new NoLocationSettingsClickListener());
            builder.setNegativeButton(AppBaseResources.AppBaseStrings.PERMISSION_SETTINGS_CLOSE, negativeButtonListener);
        } else {
            builder.setPositiveButton(AppBaseResources.AppBaseStrings.OK, null);
        }
        return builder.create();
    }

    private boolean hasSettings() {
        PackageManager packageManager = getActivity().getPackageManager();
        return settingsIntent().resolveActivity(packageManager) != null;
    }

    /**
     * Called both by hasSettings and on click; each call reads the location state afresh.
     */
    private Intent settingsIntent() {
        LocationStatus locationStatus = ServiceLocator.get(LocationStatus.class);
        if (locationStatus.hasLocationTurnedOn()) {
            // Uri.fromParts with the "package" scheme gives package:<name>, the form this action
            // uses to open one app's details page.
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getContext().getPackageName(), null));
        } else {
            return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
    }

    /**
     * Must be called before show, so that onCreateDialog finds the listener.
     */
    private void setNegativeButtonListener(DialogInterface.OnClickListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    private class NoLocationSettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            startActivity(settingsIntent());
        }
    }
}
