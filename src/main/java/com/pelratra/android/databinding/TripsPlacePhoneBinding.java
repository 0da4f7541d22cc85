/*
 * Finds the divider view and the phone TextView of the trips_place_phone layout by id and keeps
 * them, together with the root, in final fields. bind looks up each view in turn and throws as
 * soon as one is missing. inflate adds the layout to a required parent and then binds against that
 * parent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsPlacePhoneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View tripsEventPhoneDivider;

    @NonNull
    public final TextView tripsEventPlacePhone;

    private TripsPlacePhoneBinding(@NonNull View rootView,
            @NonNull View tripsEventPhoneDivider, @NonNull TextView tripsEventPlacePhone) {
        this.rootView = rootView;
        this.tripsEventPhoneDivider = tripsEventPhoneDivider;
        this.tripsEventPlacePhone = tripsEventPlacePhone;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsPlacePhoneBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so after a break it names the first view that was
        // not found.
        missingId: {
            id = AppResources.ViewIds.tripsEventPhoneDivider;
            View tripsEventPhoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventPhoneDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_event_place_phone;
            TextView tripsEventPlacePhone = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventPlacePhone == null) {
                break missingId;
            }

            return new TripsPlacePhoneBinding(rootView, tripsEventPhoneDivider, tripsEventPlacePhone);
        }
        // Example: if the divider is found but the phone view is not, id is
        // trips_event_place_phone and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripsPlacePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at run time as well, because the @NonNull annotation does not stop a null from
        // being passed in.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.LayoutIds.trips_place_phone, parent);
        // The two-argument inflate attaches the new views to parent, so the lookup searches parent
        // rather than a separate root of its own.
        return TripsPlacePhoneBinding.bind(parent);
    }
}
