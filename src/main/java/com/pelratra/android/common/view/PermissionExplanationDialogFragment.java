package com.pelratra.android.common.view;

import kotlin.Unit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.PermissionUtils;

import di.ServiceLocator;
import app.tracking.events.PermissionTracker;

/**
 * Basic dialog fragment with a title, a message, and positive and negative (no action) buttons.
 * It passes the user's approval or disapproval back to the target fragment or activity,
 * with the request code passed in as an argument.
 */
public class PermissionExplanationDialogFragment extends DialogFragment {

    /**
     * Tag used with the fragment manager when the dialog is shown.
     */
    public static final String TAG = "PermissionExplanationDialogFragment";

    private static final String KEY_PERMISSION_TITLE = "PermissionExplanationDialogFragment.KEY_PERMISSION_TITLE";

    private static final String KEY_PERMISSION_MESSAGE = "PermissionExplanationDialogFragment.KEY_PERMISSION_MESSAGE";

    private static final String KEY_REQUEST_CODE = "PermissionExplanationDialogFragment.KEY_REQUEST_CODE";

    /**
     * A rejection goes to the target fragment when show was given one, otherwise to the hosting
     * activity.
     */
    private void handleCancelClicked(DialogInterface dialogInterface, int i) {
        final int requestCode = getArguments().getInt(KEY_REQUEST_CODE);
        if (getTargetFragment() != null) {
            PermissionUtils.handleUserRejectedPermission(requestCode, getTargetFragment());
        } else {
            PermissionUtils.handleUserRejectedPermission(requestCode, getActivity());
        }
    }

    private void handleOkClicked(DialogInterface dialogInterface, int i) {
        final int requestCode = getArguments().getInt(KEY_REQUEST_CODE);
        if (getTargetFragment() != null) {
            PermissionUtils.handleUserApprovedPermission(requestCode, getTargetFragment());
        } else {
            PermissionUtils.handleUserApprovedPermission(requestCode, getActivity());
        }
        // The approval is passed on first and tracked afterwards. Only codes 1 and 2 are tracked,
        // as location and bluetooth. Any other code is logged as an error with the code attached,
        // but it still reaches the approval handler above.
        if (requestCode == 1) {
            // location permission request
            final PermissionTracker tracker = ServiceLocator.get(PermissionTracker.class);
            tracker.trackPermissionRequested("location");
        } else if (requestCode == 2) {
            // bluetooth permission request
            final PermissionTracker tracker = ServiceLocator.get(PermissionTracker.class);
            tracker.trackPermissionRequested("bluetooth");
        } else {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Missing GA tracking for permission", null,
                    extras -> {
                        extras.addExtra("requestCode", requestCode);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The title is read as a string resource id and the message as a plain string. Both come
        // from the arguments set in newInstance, so the fragment must be created through it.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt(KEY_PERMISSION_TITLE))
                .setMessage(getArguments().getString(KEY_PERMISSION_MESSAGE))
                .setPositiveButton(AppResources.AppBaseStrings.OK, this::handleOkClicked)
                .setNegativeButton(AppResources.AppBaseStrings.NOT_NOW, this::handleCancelClicked)
                .create();
    }

    /**
     * Instantiate and return a PermissionExplanationDialogFragment
     *
     * @param permissionTitleRes string id of a (friendly) permission to show to the user in a dialog
     * @param permissionMessageRes message of a (friendly) permission to show to the user in a dialog
     * @param requestCode        request code to pass back to the implementing callback
     * @return a new, configured dialog fragment which can be displayed to the user
     */
    public static PermissionExplanationDialogFragment newInstance(final int permissionTitleRes, final String permissionMessageRes, final int requestCode) {
        final PermissionExplanationDialogFragment dialogFragment = new PermissionExplanationDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_PERMISSION_TITLE, permissionTitleRes);
        args.putString(KEY_PERMISSION_MESSAGE, permissionMessageRes);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        // The values are kept in arguments rather than fields, so they survive when the system
        // recreates the fragment.
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * Create and show to the user a permission explanation dialog
     *
     * @param calling            (optional) fragment which originated this call
     * @param fragmentManager    fragment manager which shall control this display
     * @param permissionTitleRes string id of a (friendly) permission to show to the user in a dialog
     * @param permissionMessageRes message of a (friendly) permission to show to the user in a dialog
     * @param requestCode        request code to pass back to the implementing callback
     */
    public static void show(final Fragment calling, final FragmentManager fragmentManager, final int permissionTitleRes, final String permissionMessageRes, final int requestCode) {
        final PermissionExplanationDialogFragment dialogFragment = newInstance(permissionTitleRes, permissionMessageRes, requestCode);
        if (calling != null) {
            // The target's own request code is 0. The permission request code travels in the
            // arguments instead.
            dialogFragment.setTargetFragment(calling, 0);
        }
        dialogFragment.show(fragmentManager, PermissionExplanationDialogFragment.TAG);
    }

}
