/*
 * Wraps elvavo_details_providers_v2_warning, whose root holds one FitTextView found by id. inflate
 * loads the layout, and bind returns the binding or throws when that view is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the single FitTextView of elvavo_details_providers_v2_warning. The root must be a
 * FrameLayout.
 */
public final class ProvidersWarningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FitTextView warningMessage;

    private ProvidersWarningBinding(@NonNull FrameLayout rootView, @NonNull FitTextView warningMessage) {
        this.rootView = rootView;
        this.warningMessage = warningMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProvidersWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProvidersWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the inflated root, not the parent, reaches bind. The
        // parent is added to only when attachToParent is true, which needs it non-null.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProvidersWarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the error after the block can name it.
            id = AppResources.ViewIds.warningMessage;
            FitTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root of another type throws
            // ClassCastException instead of the missing-id error.
            return new ProvidersWarningBinding((FrameLayout) rootView, warningMessage);
        }
        // Reached only through the break above; the message carries the resource name of
        // warningMessage, the one required id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
