/*
 * A dialog fragment that shows a progress layout inside an AlertDialog and is registered under
 * TAG, so the static dismiss helper can find it again. show attaches it to a given fragment
 * manager. showInTarget also records a target fragment, so cancelling the dialog reports back to
 * that fragment through onActivityResult with LOCATION_DIALOG_REQUEST_CODE and result code 0.
 */
package com.pelratra.android.elvavo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class LocationProgressDialog extends DialogFragment {

    public static final int LOCATION_DIALOG_REQUEST_CODE = 1221;

    public static final String TAG = "LocationProgressDialog";

    public static boolean dismiss(FragmentManager fragmentManager) {
        // Looks the dialog up by TAG. It returns false when none is attached, so callers can tell
        // whether anything was dismissed. Another fragment type under the same tag would fail the
        // cast.
        LocationProgressDialog dialog = (LocationProgressDialog) fragmentManager.findFragmentByTag(LocationProgressDialog.TAG);
        if (dialog != null) {
            dialog.dismiss();
            return true;
        }

        return false;
    }

    public static LocationProgressDialog show(FragmentManager fragmentManager) {
        LocationProgressDialog newFragment = new LocationProgressDialog();
        newFragment.show(fragmentManager, TAG);
        return newFragment;
    }

    public static LocationProgressDialog showInTarget(Fragment target) {
        LocationProgressDialog dialog = new LocationProgressDialog();
        dialog.setTargetFragment(target, LOCATION_DIALOG_REQUEST_CODE);
        // The dialog goes into the target's own fragment manager, so it is managed alongside the
        // fragment that will receive the result.
        dialog.show(target.getFragmentManager(), TAG);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Only fragments from showInTarget have a target, so the plain show path reports nothing
        // on cancel.
        Fragment target = getTargetFragment();
        if (target != null) {
            // Result code 0 matches Activity.RESULT_CANCELED, and no data intent is sent. This
            // runs only on cancel, not when dismiss is called in code.
            target.onActivityResult(LOCATION_DIALOG_REQUEST_CODE, 0, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating with a null parent means no parent layout params are applied. The view is
        // sized by the dialog through setView.
        View progressView = inflater.inflate(AppResources.LayoutIds.location_progress_dialog, null);

        return new AlertDialog.Builder(getActivity())
                .setView(progressView)
                .create();
    }
}
