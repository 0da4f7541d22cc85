/*
 * Binds a bottom sheet holding two text views under a LinearLayout root: one opens the map and one
 * opens the taxi view. inflate creates the sheet detached, optionally adds it to a parent, and
 * calls bind. bind requires both views and otherwise throws with the resource name of the first id
 * it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripTaxiAndLocationBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView openMapButton;

    @NonNull
    public final TextView openTaxiViewButton;

    private TripTaxiAndLocationBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView openMapButton, @NonNull TextView openTaxiViewButton) {
        this.rootView = rootView;
        this.openMapButton = openMapButton;
        this.openTaxiViewButton = openTaxiViewButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripTaxiAndLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripTaxiAndLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the sheet itself; a true
        // attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.trip_taxi_and_location_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripTaxiAndLocationBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The map button is checked first, so if both views are missing the error names
            // openMapButton.
            id = R.id.openMapButton;
            TextView openMapButton = ViewBindings.findChildViewById(rootView, id);
            if (openMapButton == null) {
                break missingId;
            }

            id = R.id.openTaxiViewButton;
            TextView openTaxiViewButton = ViewBindings.findChildViewById(rootView, id);
            if (openTaxiViewButton == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new TripTaxiAndLocationBottomSheetBinding((LinearLayout) rootView, openMapButton,
                    openTaxiViewButton);
        }
        // getResourceName throws instead if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
