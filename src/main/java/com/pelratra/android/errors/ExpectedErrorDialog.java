/*
 * Shows an error alert with an optional title and body, each given either as a string resource id
 * or as text, and an OK button that can also finish the host activity. The static factories write
 * the content straight into fragment arguments. The nested builder instead collects it and queues
 * the dialog as an activity pending action, skipping it when a dialog with TAG is already
 * attached. onCreateDialog reads back whichever keys are present, so the same arguments rebuild
 * the dialog after recreation.
 */
package com.pelratra.android.errors;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.appbase.AppBaseResources;
import com.pelratra.android.common.view.BaseActivity;

public class ExpectedErrorDialog extends DialogFragment {

    private static final String ARG_TITLE_MESSAGE_ID = "ExpectedErrorDialog.ARG_TITLE_MESSAGE_ID";
    private static final String ARG_TITLE_MESSAGE_TEXT = "ExpectedErrorDialog.ARG_TITLE_MESSAGE_TEXT";
    private static final String ARG_BODY_MESSAGE_ID = "ExpectedErrorDialog.ARG_BODY_MESSAGE_ID";
    private static final String ARG_BODY_MESSAGE_TEXT = "ExpectedErrorDialog.ARG_BODY_MESSAGE_TEXT";
    /**
     * Same string as UnexpectedErrorDialog's key; each class reads it only from its own arguments
     * Bundle.
     */
    private static final String ARG_FORCE_CLOSE_ACTIVITY = "UnexpectedErrorDialog.ARG_FORCE_CLOSE_ACTIVITY";

    public static final String TAG = "ExpectedErrorDialog.TAG";

    /**
     * Package-level access to findWith; returns null when no dialog with TAG is attached.
     */
    static ExpectedErrorDialog findExisting(FragmentManager fragmentManager) {
        return findWith(fragmentManager);
    }

    private static ExpectedErrorDialog findWith(FragmentManager fragmentManager) {
        return (ExpectedErrorDialog) fragmentManager.findFragmentByTag(TAG);
    }

    /**
     * message is a string resource id; each factory fills a fresh Bundle and leaves out the keys
     * it was not given.
     */
    public static ExpectedErrorDialog withMessage(int message) {
        Bundle args = new Bundle();
        args.putInt(ARG_BODY_MESSAGE_ID, message);
        ExpectedErrorDialog dialog = new ExpectedErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static ExpectedErrorDialog withMessage(CharSequence message) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_BODY_MESSAGE_TEXT, message);
        ExpectedErrorDialog dialog = new ExpectedErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Combines a resource-id title with a text body.
     */
    public static ExpectedErrorDialog withMessage(int title, CharSequence message) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_MESSAGE_ID, title);
        args.putCharSequence(ARG_BODY_MESSAGE_TEXT, message);
        ExpectedErrorDialog dialog = new ExpectedErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static ExpectedErrorDialog withMessage(CharSequence title, CharSequence message) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE_MESSAGE_TEXT, title);
        args.putCharSequence(ARG_BODY_MESSAGE_TEXT, message);
        ExpectedErrorDialog dialog = new ExpectedErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static ExpectedErrorDialog withTitleAndBody(int title, int message) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_MESSAGE_ID, title);
        args.putInt(ARG_BODY_MESSAGE_ID, message);
        ExpectedErrorDialog dialog = new ExpectedErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stays public because the framework recreates fragments through a public no-argument
     * constructor; content must come from the factories or the builder.
     */
    @Deprecated
    public ExpectedErrorDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        Bundle arguments = getArguments();
        // Null only for a dialog built with the bare constructor and never given arguments; it
        // then has no title or message.
        if (arguments != null) {
            if (arguments.containsKey(ARG_TITLE_MESSAGE_ID)) {
                builder.setTitle(arguments.getInt(ARG_TITLE_MESSAGE_ID));
            }
            // Text keys are checked after id keys, so when both are present the text replaces the
            // id-based title or message.
            if (arguments.containsKey(ARG_TITLE_MESSAGE_TEXT)) {
                builder.setTitle(arguments.getCharSequence(ARG_TITLE_MESSAGE_TEXT));
            }
            if (arguments.containsKey(ARG_BODY_MESSAGE_ID)) {
                builder.setMessage(arguments.getInt(ARG_BODY_MESSAGE_ID));
            }
            // The builder can store both body keys; setMessage(id) plus setMessage("Try later")
            // ends up showing "Try later".
            if (arguments.containsKey(ARG_BODY_MESSAGE_TEXT)) {
                builder.setMessage(arguments.getCharSequence(ARG_BODY_MESSAGE_TEXT));
            }
        }
        return builder
                .setPositiveButton(AppBaseResources.AppBaseStrings.OK, (dialog, which) -> {
                    // getBoolean returns false for a missing key, and no factory sets this key, so
                    // only builder dialogs with setFinishActivityOnClose(true) finish the
                    // activity.
                    if (getArguments().getBoolean(ARG_FORCE_CLOSE_ACTIVITY)) {
                        requireActivity().finish();
                    }
                }).create();
    }

    /**
     * Creates the dialog instance up front but gives it arguments only in showWithPendingAction,
     * which is where every setting takes effect.
     */
    public static class ExpectedErrorDialogBuilder {

        private final BaseActivity activity;
        private final ExpectedErrorDialog dialog;
        private boolean forceClose = false;

        /**
         * -1 marks unset; only values above 0 are copied into the arguments.
         */
        private int titleMessageId = -1;
        private int bodyMessageId = -1;
        /**
         * Empty marks unset; TextUtils.isEmpty also treats a null passed to setMessage as unset.
         */
        private CharSequence bodyMessageText = "";

        public ExpectedErrorDialogBuilder(BaseActivity activity) {
            this.activity = activity;
            this.dialog = new ExpectedErrorDialog();
        }

        /**
         * true also makes the dialog non-cancelable, so back and outside taps cannot close it, and
         * OK, which finishes the activity, is the way out.
         */
        public ExpectedErrorDialogBuilder setFinishActivityOnClose(boolean forceClose) {
            this.forceClose = forceClose;
            return this;
        }

        public ExpectedErrorDialogBuilder setTitle(int value) {
            titleMessageId = value;
            return this;
        }

        public ExpectedErrorDialogBuilder setMessage(int value) {
            bodyMessageId = value;
            return this;
        }

        public ExpectedErrorDialogBuilder setMessage(CharSequence value) {
            bodyMessageText = value;
            return this;
        }

        public void showWithPendingAction() {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // This local shadows the field and holds an already attached dialog; when one exists,
            // nothing is queued and this builder's settings are dropped.
            ExpectedErrorDialog dialog = findExisting(fragmentManager);
            if (dialog == null) {
                Bundle args = new Bundle();
                if (forceClose) {
                    args.putBoolean(ARG_FORCE_CLOSE_ACTIVITY, true);
                    this.dialog.setCancelable(false);
                }

                // 0 or the -1 default stores no title key.
                if (titleMessageId > 0) {
                    args.putInt(ARG_TITLE_MESSAGE_ID, titleMessageId);
                }
                if (bodyMessageId > 0) {
                    args.putInt(ARG_BODY_MESSAGE_ID, bodyMessageId);
                }
                if (!TextUtils.isEmpty(bodyMessageText)) {
                    args.putCharSequence(ARG_BODY_MESSAGE_TEXT, bodyMessageText);
                }
                this.dialog.setArguments(args);
                // Only show is deferred; the existing-dialog check and the arguments were settled
                // at call time.
                activity.addPendingAction(() -> this.dialog.show(fragmentManager, TAG));
            }
        }
    }
}
