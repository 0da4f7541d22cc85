/*
 * Base for the invalid-session dialog. showWith gets a concrete subclass from ErrorDialogFactory
 * and adds it under TAG only when no fragment with that tag is attached.
 */
package com.pelratra.android.errors;

import di.ServiceLocator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class SessionInvalidDialog extends DialogFragment {

    public static final String TAG = "SessionInvalidDialog.TAG";

    /**
     * Returns null when none is attached.
     */
    public static SessionInvalidDialog findWith(FragmentManager fragmentManager) {
        return (SessionInvalidDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            SessionInvalidDialog dialog = ServiceLocator.get(ErrorDialogFactory.class).generateSessionInvalidDialog();
            dialog.show(fragmentManager, TAG);
        }
    }

    protected SessionInvalidDialog() {

    }

}
