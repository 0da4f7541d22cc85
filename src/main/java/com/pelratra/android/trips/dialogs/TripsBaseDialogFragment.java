/*
 * Base for the trip dialogs: it finds who should hear about OK and Cancel clicks and supplies
 * button listeners that notify them and then dismiss. onAttach runs first and fills each
 * still-null listener from the parent fragment, then from the activity. onCreate runs next and
 * replaces either listener with the target fragment when that fragment implements the interface.
 * onDetach clears both listeners. Subclasses read title, message and action from their arguments
 * in onCreateDialog and attach OkClickListener or CancelClickListener to their buttons.
 */
package com.pelratra.android.trips.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.common.view.BaseActivity;

public abstract class TripsBaseDialogFragment extends DialogFragment {

    public interface DialogOkListener {
        void onDialogOK(String tag);
    }

    public interface DialogCancelListener {
        void onDialogCancel(String tag);
    }

    protected static final String ARG_TITLE = "title";
    protected static final String ARG_MESSAGE = "message";
    protected static final String ARG_ACTION = "action";

    /**
     * Stays null when no host implements the interface; a click then only schedules the dismiss.
     */
    protected DialogOkListener okClickListener;
    protected DialogCancelListener cancelClickListener;

    protected String title;
    protected String message;
    protected String action;

    public TripsBaseDialogFragment() {

    }

    private void setCancelListener(DialogCancelListener listener) {
        this.cancelClickListener = listener;
    }

    private void setOKListener(DialogOkListener listener) {
        this.okClickListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The null check keeps a listener that is already set. After onDetach clears both
        // listeners, the next attach resolves them again.
        if (okClickListener == null) {
            if (getParentFragment() instanceof DialogOkListener) {
                setOKListener((DialogOkListener) getParentFragment());
            } else if (getActivity() instanceof DialogOkListener) {
                setOKListener((DialogOkListener) getActivity());
            } else {
                okClickListener = null;
            }
        }

        if (cancelClickListener == null) {
            if (getParentFragment() instanceof DialogCancelListener) {
                setCancelListener((DialogCancelListener) getParentFragment());
            } else if (getActivity() instanceof DialogCancelListener) {
                setCancelListener((DialogCancelListener) getActivity());
            } else {
                cancelClickListener = null;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Fragment targetFragment = getTargetFragment();

        // Because this runs after onAttach, a target fragment that implements the interface takes
        // priority over a parent or activity chosen there.
        if (targetFragment instanceof DialogOkListener) {
            okClickListener = (DialogOkListener) targetFragment;
        }

        if (targetFragment instanceof DialogCancelListener) {
            cancelClickListener = (DialogCancelListener) targetFragment;
        }
    }

    @Override
    public abstract @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState);

    @Override
    public void onDetach() {
        super.onDetach();

        // A click that arrives after detach finds null here and notifies nobody.
        okClickListener = null;
        cancelClickListener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(ARG_TITLE, title);
        outState.putString(ARG_MESSAGE, message);
        outState.putString(ARG_ACTION, action);

        super.onSaveInstanceState(outState);
    }

    /**
     * The class is non-static, so it reads the enclosing fragment's cancelClickListener at click
     * time, not when the button is built.
     */
    public class CancelClickListener implements DialogInterface.OnClickListener {

        private final String dialogTag;

        public CancelClickListener(String tag) {
            dialogTag = tag;
        }

        @Override
        public void onClick(DialogInterface dialog, int buttonIndex) {
            // The field is read once into a local, so the null check and the call see the same
            // reference.
            final DialogCancelListener listener = cancelClickListener;

            if (listener != null) {
                listener.onDialogCancel(dialogTag);
            }

            // The host must be a BaseActivity or this cast throws. A null activity means the
            // fragment is detached, and no dismiss is scheduled.
            final BaseActivity activity = (BaseActivity) getActivity();

            if (activity != null) {
                // The dismiss is handed to the activity's addPendingAction instead of being called
                // directly. The method reference targets the enclosing dialog fragment.
                activity.addPendingAction(TripsBaseDialogFragment.this::dismiss);
            }
        }
    }

    /**
     * Mirrors CancelClickListener but reports onDialogOK to okClickListener.
     */
    public class OkClickListener implements DialogInterface.OnClickListener {

        private final String dialogTag;

        public OkClickListener(String tag) {
            dialogTag = tag;
        }

        @Override
        public void onClick(DialogInterface dialog, int buttonIndex) {
            final DialogOkListener listener = okClickListener;

            if (listener != null) {
                listener.onDialogOK(dialogTag);
            }

            final BaseActivity activity = (BaseActivity) getActivity();

            if (activity != null) {
                activity.addPendingAction(TripsBaseDialogFragment.this::dismiss);
            }
        }
    }
}
