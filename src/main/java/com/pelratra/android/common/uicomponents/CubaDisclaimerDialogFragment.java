/*
 * Shows an AlertDialog with a travel-notice title, a disclaimer message and two buttons. OK
 * dismisses it, and the learn-more button opens the address from CUBA_LEARN_MORE_URL with an
 * ACTION_VIEW intent. createLearnMoreIntent is public and static and needs only Resources, so the
 * same intent can be built outside this dialog. show attaches a new instance under TAG to the
 * activity's support fragment manager.
 */
package com.pelratra.android.common.uicomponents;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;

public class CubaDisclaimerDialogFragment extends DialogFragment {

    public static final String TAG = "CubaDisclaimerDialogFragment";

    public static Intent createLearnMoreIntent(Resources resources) {
        Uri uri = Uri.parse(resources.getString(AppResources.StringResources.CUBA_LEARN_MORE_URL));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    private void handleLearnMoreClicked(DialogInterface dialog, int which) {
        Intent intent = createLearnMoreIntent(getResources());
        Context context = getContext();
        // Skips the launch when the fragment has no context to start an activity from.
        if (context != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppLog.warn(TAG, e.getMessage(), e);
            }
        }
    }

    private void handleOkClicked(DialogInterface dialog, int which) {
        // dismissAllowingStateLoss avoids the exception plain dismiss throws when the click
        // arrives after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public static void show(BaseActivity activity) {
        new CubaDisclaimerDialogFragment()
                .show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog
                .Builder(getActivity())
                .setTitle(AppResources.StringResources.CUBA_TRAVELER_NOTICE_TITLE)
                .setMessage(AppResources.StringResources.CUBA_TRAVEL_DISCLAIMER)
                .setPositiveButton(AppResources.StringResources.OK, (dialog, which) -> handleOkClicked(dialog, which))
                .setNeutralButton(AppResources.StringResources.CUBA_LEARN_MORE_LABEL, (dialog, which) -> handleLearnMoreClicked(dialog, which))
                .create();
    }
}
