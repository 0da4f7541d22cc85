/*
 * Tells the user that location is turned off. When the device can open the location source
 * settings screen, the dialog offers a button that goes there; otherwise it shows only OK.
 * showWith adds the dialog under TAG only if none is attached. The settings intent is rebuilt for
 * both the check and the click, so both use the same action.
 */
package com.pelratra.android.errors;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class LocationDisabledDialog extends DialogFragment {

    public static final String TAG = "LocationDisabledDialog.TAG";

    public static LocationDisabledDialog findWith(FragmentManager fragmentManager) {
        return (LocationDisabledDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            LocationDisabledDialog dialog = new LocationDisabledDialog();
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(AppResources.StringResources.CURRENT_LOCATION_DISABLED_TITLE);
        builder.setMessage(AppResources.StringResources.CURRENT_LOCATION_DISABLED_BODY);

        // Checked on each creation, so a device with no activity for this action gets a plain OK
        // button instead of one whose startActivity would throw ActivityNotFoundException.
        if (hasSettings()) {
            builder.setPositiveButton(AppResources.StringResources.GO_TO_SETTINGS, new LocationSettingsClickListener());
        } else {
            builder.setPositiveButton(AppResources.StringResources.OK, null);
        }
        return builder.create();
    }

    /**
     * Needs the fragment attached, since it reads the package manager from getActivity().
     */
    private boolean hasSettings() {
        PackageManager packageManager = getActivity().getPackageManager();
        // resolveActivity returns null when no installed activity handles the intent.
        return settingsIntent().resolveActivity(packageManager) != null;
    }

    private static Intent settingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    private class LocationSettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            startActivity(settingsIntent());
        }
    }
}
