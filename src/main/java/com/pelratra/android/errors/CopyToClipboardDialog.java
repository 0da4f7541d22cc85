/*
 * Shows a text in an alert dialog whose single button copies that same text to the clipboard. The
 * text travels only through the fragment arguments set in withText, so onCreateDialog and the
 * click listener both read it back from there, and a dialog rebuilt by the framework still has it.
 */
package com.pelratra.android.errors;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.AppResources;

import app.platform.ClipboardHelper;

public class CopyToClipboardDialog extends DialogFragment {

    private static final String ARG_TEXT = "CopyToClipboardDialog.ARG_TEXT";
    public static final String TAG = "CopyToClipboardDialog.TAG";

    /**
     * Create instances here rather than with the constructor, because getArguments() returns null
     * when no arguments were set.
     */
    public static CopyToClipboardDialog withText(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        CopyToClipboardDialog dialog = new CopyToClipboardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Deprecated
    public CopyToClipboardDialog() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_TEXT))
                .setPositiveButton(AppResources.StringResources.COPY_TO_CLIPBOARD, new CopyToClipboardClickListener())
                .create();
    }

    private class CopyToClipboardClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Reads the text from the arguments again, so exactly the shown message is copied.
            ClipboardHelper.pushToClipboard(getActivity(), getArguments().getString(ARG_TEXT));
        }
    }

}
