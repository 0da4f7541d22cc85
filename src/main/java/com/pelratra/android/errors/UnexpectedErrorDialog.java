/*
 * Base for the unexpected-error dialog, whose concrete subclass comes from ErrorDialogFactory
 * through the service locator. The nested builder collects the close behaviour and an optional
 * title id and writes them into the dialog's arguments. It then queues the dialog as an activity
 * pending action unless one with TAG is already attached. ARG_TITLE_ID is protected for
 * subclasses, and handleClose applies the two close flags.
 */
package com.pelratra.android.errors;

import di.ServiceLocator;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.pelratra.android.common.view.BaseActivity;

public abstract class UnexpectedErrorDialog extends DialogFragment {

    protected static final String ARG_TITLE_ID = "UnexpectedErrorDialog.ARG_TITLE_ID";
    private static final String ARG_FORCE_CLOSE_ACTIVITY = "UnexpectedErrorDialog.ARG_FORCE_CLOSE_ACTIVITY";
    private static final String ARG_FORCE_CLOSE_FRAGMENT = "UnexpectedErrorDialog.ARG_FORCE_CLOSE_FRAGMENT";

    /**
     * Private, unlike the other dialogs' tags, so outside lookups go through findExisting.
     */
    private static final String TAG = "UnexpectedErrorDialog.TAG";

    static UnexpectedErrorDialog findExisting(FragmentManager fragmentManager) {
        return findWith(fragmentManager);
    }

    private static UnexpectedErrorDialog findWith(FragmentManager fragmentManager) {
        return (UnexpectedErrorDialog) fragmentManager.findFragmentByTag(TAG);
    }

    protected UnexpectedErrorDialog() {

    }

    /**
     * requireArguments throws IllegalStateException when none were set; the builder always sets
     * them. Both flags may be on: the activity finish is requested first, then navigateUp still
     * runs.
     */
    protected final void handleClose() {
        if (requireArguments().getBoolean(ARG_FORCE_CLOSE_ACTIVITY)) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        if (requireArguments().getBoolean(ARG_FORCE_CLOSE_FRAGMENT)) {
            // findNavController throws IllegalStateException when no NavController can be found
            // for this fragment, so navigateUpOnClose suits only navigation-hosted screens.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    public static class UnexpectedErrorDialogBuilder {

        private final BaseActivity activity;
        private final UnexpectedErrorDialog dialog;
        private boolean forceClose = false;
        private boolean navigateUpOnClose = false;
        /**
         * 0 means no title; only positive values are stored.
         */
        private int titleId = 0;

        public UnexpectedErrorDialogBuilder(BaseActivity activity) {
            this.activity = activity;
            // Fetched once per builder; a null result makes showWithPendingAction do nothing.
            this.dialog = ServiceLocator.get(ErrorDialogFactory.class).generateUnexpectedErrorDialog();
        }

        public UnexpectedErrorDialogBuilder setFinishActivityOnClose(boolean forceClose) {
            this.forceClose = forceClose;
            return this;
        }

        public UnexpectedErrorDialogBuilder setNavigateUpOnClose(boolean navigateUpOnClose) {
            this.navigateUpOnClose = navigateUpOnClose;
            return this;
        }

        public UnexpectedErrorDialogBuilder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public void showWithPendingAction() {
            if (dialog != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // This local shadows the field and holds an already attached dialog; when one
                // exists, nothing is queued.
                UnexpectedErrorDialog dialog = findExisting(fragmentManager);
                if (dialog == null) {
                    Bundle args = new Bundle();
                    if (forceClose) {
                        args.putBoolean(ARG_FORCE_CLOSE_ACTIVITY, true);
                        // Either flag makes the dialog non-cancelable, so back and outside taps
                        // cannot close it.
                        this.dialog.setCancelable(false);
                    }

                    if (navigateUpOnClose) {
                        args.putBoolean(ARG_FORCE_CLOSE_FRAGMENT, true);
                        this.dialog.setCancelable(false);
                    }

                    if (titleId > 0) {
                        args.putInt(ARG_TITLE_ID, titleId);
                    }

                    this.dialog.setArguments(args);
                    // Only show is deferred; the existing-dialog check and arguments were settled
                    // at call time.
                    activity.addPendingAction(() -> this.dialog.show(fragmentManager, TAG));
                }
            }
        }
    }
}
