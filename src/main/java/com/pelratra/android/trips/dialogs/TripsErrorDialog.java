/*
 * Single-button error dialog whose OK click reports to the base DialogOkListener under TAG. It can
 * be created directly through newInstance, which also makes it non-cancelable. It can also be
 * created through Builder, which targets an activity's fragment manager or a fragment's child
 * fragment manager. Builder skips the show when a dialog with TAG already exists there and queues
 * the show through the host's addPendingAction. Dialogs created by Builder do not get the
 * setShowsDialog and setCancelable(false) calls that newInstance makes.
 */
package com.pelratra.android.trips.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;

public class TripsErrorDialog extends TripsBaseDialogFragment {

    public static final String TAG = "TripsErrorDialogFragment";

    public static TripsErrorDialog newInstance(String title, String message) {
        final TripsErrorDialog dialog = new TripsErrorDialog();

        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);

        dialog.setShowsDialog(true);

        // Back press and outside taps do not close it; only the OK button does.
        dialog.setCancelable(false);

        return dialog;
    }

    public static class Builder {

        private final BaseActivity activity;
        private final BaseFragment fragment;
        /**
         * Created with the Builder and reused by every showWithPendingAction call on it.
         */
        private final TripsErrorDialog dialog;
        /**
         * Empty defaults mean the dialog shows blank text when the setters are not called.
         */
        private String title = "";
        private String message = "";

        public Builder(BaseActivity activity) {
            this.activity = activity;
            this.fragment = null;
            this.dialog = new TripsErrorDialog();
        }

        public Builder(BaseFragment fragment) {
            this.activity = null;
            this.fragment = fragment;
            this.dialog = new TripsErrorDialog();
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public void showWithPendingAction() {
            FragmentManager fm = null;

            // The activity constructor takes precedence. A Builder made from a fragment uses its
            // child manager, so the dialog is nested in that fragment.
            if (activity != null) {
                fm = activity.getSupportFragmentManager();
            } else if (fragment != null) {
                fm = fragment.getChildFragmentManager();
            }

            // Duplicate guard: when no manager exists or a TripsErrorDialog is already registered
            // under TAG, nothing is shown. A show still waiting in the pending queue is not
            // registered yet, so it does not block a second one.
            if (fm != null && TripsErrorDialog.findExisting(fm) == null) {
                final Bundle args = new Bundle();
                args.putString(ARG_TITLE, title);
                args.putString(ARG_MESSAGE, message);
                dialog.setArguments(args);
            } else {
                return;
            }

            // The lambdas below need an effectively final copy of the manager.
            FragmentManager finalFm = fm;

            if (activity != null) {
                // The show is queued via addPendingAction rather than run immediately.
                activity.addPendingAction(() -> dialog.show(finalFm, TAG));
            } else {
                fragment.addPendingAction(() -> dialog.show(finalFm, TAG));
            }
        }
    }

    static TripsErrorDialog findExisting(FragmentManager fragmentManager) {
        return findWith(fragmentManager);
    }

    private static TripsErrorDialog findWith(FragmentManager fragmentManager) {
        // Casts whatever fragment sits under TAG, so a different fragment type registered with the
        // same tag would throw ClassCastException.
        return (TripsErrorDialog) fragmentManager.findFragmentByTag(TAG);
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The text is read from the arguments on every creation, so a recreated dialog keeps its
        // title and message.
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(AppResources.StringResources.OK, new OkClickListener(TAG));

        return builder.create();
    }

}
