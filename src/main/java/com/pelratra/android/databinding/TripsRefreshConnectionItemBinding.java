/*
 * Holds the single TripsRefreshEmailConnectionView of the refresh connection item layout, under a
 * FrameLayout root. Either inflate overload inflates
 * R.layout.trips_adapter_refresh_connection_item and passes the root to bind. bind fails with a
 * NullPointerException naming refreshEmailConnectionView if that id is absent below the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView;
import androidx.viewbinding.ViewBindings;

public final class TripsRefreshConnectionItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TripsRefreshEmailConnectionView refreshEmailConnectionView;

    @NonNull
    public static TripsRefreshConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsRefreshConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches the root when
        // attachToParent is true, which requires a non-null parent.
        final var root = inflater.inflate(R.layout.trips_adapter_refresh_connection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private TripsRefreshConnectionItemBinding(@NonNull FrameLayout rootView,
            @NonNull TripsRefreshEmailConnectionView refreshEmailConnectionView) {
        this.rootView = rootView;
        this.refreshEmailConnectionView = refreshEmailConnectionView;
    }

    @NonNull
    public static TripsRefreshConnectionItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // With a single lookup, a break here always leaves id as R.id.refreshEmailConnectionView.
        missingId: {
            id = R.id.refreshEmailConnectionView;
            // Searches only below the root, and throws ClassCastException at the cast if the view
            // under this id has another class.
            TripsRefreshEmailConnectionView refreshEmailConnectionView = (TripsRefreshEmailConnectionView) ViewBindings.findChildViewById(rootView, id);
            if (refreshEmailConnectionView == null) {
                break missingId;
            }

            return new TripsRefreshConnectionItemBinding((FrameLayout) rootView,
                    refreshEmailConnectionView);
        }
        // The numeric id is turned into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
