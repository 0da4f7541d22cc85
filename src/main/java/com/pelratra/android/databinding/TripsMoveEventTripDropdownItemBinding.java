/*
 * Binds the trips_move_event_trip_dropdown_item layout, whose root is a single TextView. The
 * layout has no child views, so the binding only keeps that root. inflate inflates without
 * attaching, optionally adds the root to the parent, and then calls bind, which rejects null and
 * casts the root to TextView.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class TripsMoveEventTripDropdownItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TripsMoveEventTripDropdownItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsMoveEventTripDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsMoveEventTripDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; the parent, when given, still supplies
        // layout params.
        View root = inflater.inflate(R.layout.trips_move_event_trip_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsMoveEventTripDropdownItemBinding bind(@NonNull View rootView) {
        // Explicit check, since there are no child lookups that would otherwise fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException here.
        return new TripsMoveEventTripDropdownItemBinding((TextView) rootView);
    }
}
