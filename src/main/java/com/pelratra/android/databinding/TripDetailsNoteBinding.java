/*
 * Wraps a trip note layout whose root is itself a TripNoteCardView with no child views to look up,
 * so bind only checks for null and casts.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripNoteCardView;

public final class TripDetailsNoteBinding implements ViewBinding {
    @NonNull
    private final TripNoteCardView rootView;

    private TripDetailsNoteBinding(@NonNull TripNoteCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TripNoteCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TripDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; with attachToParent true it must be
        // non-null for the addView below.
        View root = inflater.inflate(AppResources.LayoutIds.trip_details_note_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsNoteBinding bind(@NonNull View rootView) {
        // Checked explicitly, because the annotation alone does not stop a null from arriving at
        // run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is of any other view type.
        return new TripDetailsNoteBinding((TripNoteCardView) rootView);
    }
}
