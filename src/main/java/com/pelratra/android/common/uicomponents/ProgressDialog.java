/*
 * Shows a message in a progress dialog fragment and lets callers close it later with only the
 * fragment manager. show stores the message in the arguments under "message", attaches the
 * fragment under TAG and applies the cancelable flag. onCreate reads the message back, and
 * onCreateDialog places it in the inflated trips_progress_dialog layout. Both dismiss helpers look
 * the dialog up by TAG and do nothing when none is attached.
 */
package com.pelratra.android.common.uicomponents;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class ProgressDialog extends DialogFragment {

    public static final String TAG = "ProgressDialog";

    private String message;

    public static ProgressDialog show(String message, FragmentManager fragmentManager) {
        // Defaults to cancelable, so the back button can close the dialog.
        return show(message, true, fragmentManager);
    }

    public static ProgressDialog show(String message, boolean cancelable, FragmentManager fragmentManager) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        progressDialog.setArguments(args);
        progressDialog.show(fragmentManager, TAG);
        // show only commits a fragment transaction, so the dialog is not built yet and the flag
        // set here still applies to it.
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    public static void dismiss(FragmentManager fragmentManager) {
        // The cast relies on TAG being used only by ProgressDialog instances in this fragment
        // manager.
        ProgressDialog currentProgressDialog = (ProgressDialog)fragmentManager.findFragmentByTag(TAG);
        if (currentProgressDialog != null) {
            currentProgressDialog.dismiss();
        }
    }


    /**
     * Use this variant when the host may already have saved its state, where dismiss would throw.
     */
    public static void dismissAllowingStateLoss(FragmentManager fragmentManager) {
        ProgressDialog currentProgressDialog = (ProgressDialog)fragmentManager.findFragmentByTag(TAG);
        if (currentProgressDialog != null) {
            currentProgressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.message = getArguments().getString("message");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null root because the AlertDialog, not a parent view, hosts the layout
        // through setView.
        View trips_progress_dialog = LayoutInflater.from(getActivity()).inflate(AppResources.LayoutIds.trips_progress_dialog, null);
        TextView messageTV = (TextView) trips_progress_dialog.findViewById(AppResources.ViewIds.message);
        messageTV.setText(this.message);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(trips_progress_dialog)
                .create();

        return dialog;
    }
}
