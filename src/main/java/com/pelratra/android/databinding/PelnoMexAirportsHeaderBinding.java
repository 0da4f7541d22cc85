/*
 * View binding for a layout whose root is a single TextView: inflate loads the layout and bind
 * wraps that root without looking up any children.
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

public final class PelnoMexAirportsHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PelnoMexAirportsHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PelnoMexAirportsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PelnoMexAirportsHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the TextView itself, not parent, comes back; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_airportsheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PelnoMexAirportsHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No other check is made; a view that is not a TextView fails this cast with
        // ClassCastException.
        return new PelnoMexAirportsHeaderBinding((TextView) rootView);
    }
}
