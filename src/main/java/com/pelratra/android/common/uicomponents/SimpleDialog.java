/*
 * Shows a message dialog with an optional title and a single OK button, built with
 * BrandedAlertDialogBuilder so that titles follow its styling. showDialog shows the dialog
 * immediately. SimpleDialogBuilder instead queues the show on the activity through
 * addPendingAction and skips it when a SimpleDialog is already attached under TAG. Title and
 * message travel in the fragment arguments and are read in onCreateDialog.
 */
package com.pelratra.android.common.uicomponents;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;

public class SimpleDialog extends DialogFragment {

    public static final String TAG = "SimpleDialog.TAG";
    public static final String KEY_MESSAGE_BODY = "SimpleDialog.KEY_MESSAGE_BODY";
    public static final String KEY_MESSAGE_TITLE = "SimpleDialog.KEY_MESSAGE_TITLE";

    public static void showDialog(FragmentManager fragmentManager, String message) {
        // A null title means onCreateDialog sets no title at all.
        showDialog(fragmentManager, null, message);
    }

    public static void showDialog(FragmentManager fragmentManager, String title, String message) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_MESSAGE_TITLE, title);
        arguments.putString(KEY_MESSAGE_BODY, message);
        SimpleDialog helperEngineDialog = new SimpleDialog();
        helperEngineDialog.setArguments(arguments);
        helperEngineDialog.show(fragmentManager, TAG);
    }

    /**
     * Package-level lookup by TAG; returns null when no SimpleDialog is attached.
     */
    static SimpleDialog findExisting(FragmentManager fragmentManager) {
        return findWith(fragmentManager);
    }

    private static SimpleDialog findWith(FragmentManager fragmentManager) {
        return (SimpleDialog) fragmentManager.findFragmentByTag(TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(KEY_MESSAGE_TITLE);
        String message = getArguments().getString(KEY_MESSAGE_BODY);

        BrandedAlertDialog.BrandedAlertDialogBuilder builder = new BrandedAlertDialog.BrandedAlertDialogBuilder(getActivity());
        // Only a non-null title reaches the builder, so a message-only dialog gets no title.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // A null listener still shows the button, and AlertDialog closes itself when the button is
        // clicked.
        builder.setPositiveButton(AppResources.StringResources.OK, null);
        return builder.create();
    }

    public static class SimpleDialogBuilder {

        /**
         * Created together with the builder, so each builder instance stands for exactly one
         * dialog fragment.
         */
        private final SimpleDialog dialog;
        private final BaseActivity activity;

        private String title;
        private String message;

        public SimpleDialogBuilder(BaseActivity activity) {
            this.activity = activity;
            dialog = new SimpleDialog();
        }

        public SimpleDialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * The existing-dialog check runs at call time, while the show itself runs whenever the
         * activity executes its pending actions.
         */
        public void showWithPendingAction() {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (findExisting(fragmentManager) == null) {
                Bundle arguments = new Bundle();
                arguments.putString(KEY_MESSAGE_TITLE, title);
                arguments.putString(KEY_MESSAGE_BODY, message);
                dialog.setArguments(arguments);
                activity.addPendingAction(() -> dialog.show(fragmentManager, TAG));
            }
        }
    }
}
