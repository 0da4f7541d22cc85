/*
 * Wraps a layout whose root is a single TextView: inflate creates it and can add it to a parent,
 * and bind casts the view and keeps it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class TripsMoveEventItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static TripsMoveEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsMoveEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so a parent only provides layout parameters;
        // addView below attaches it and needs a non-null parent.
        View root =
                inflater.inflate(AppResources.LayoutIds.trips_move_event_trip_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    private TripsMoveEventItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TripsMoveEventItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the argument; a root that is not a TextView
        // fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TripsMoveEventItemBinding((TextView) rootView);
    }
}
