/*
 * Holds typed references to the views of a hotel place-details card whose root is a
 * MaterialCardView: name, location, address, phone, a chevron, a directions-and-taxi layout, a
 * container and three dividers. inflate creates the layout, optionally adds it to a parent, and
 * then calls bind, which looks up ten views by id in a fixed order. Every lookup must succeed. The
 * first missing view stops binding with a NullPointerException that names its resource, and no
 * partial binding is returned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.views.DirectionsTaxiLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsHotelEventPlaceDetailsBinding implements ViewBinding {
    /**
     * Typed as a card because bind casts the bound root to MaterialCardView.
     */
    private final MaterialCardView rootView;
    public final ImageView chevronLogo;
    public final DirectionsTaxiLayout directionsTaxiLayout;
    public final ConstraintLayout tripsEventPlaceContainer;
    public final TextView tripsEventPlacePhone;
    public final View tripsEventPlaceShowDriverDivider;
    public final TextView tripsHotelAddress;
    public final View tripsHotelAddressDivider;
    public final TextView tripsHotelLocation;
    public final FitTextView tripsHotelName;
    public final View tripsHotelNameDivider;

    public static TripsHotelEventPlaceDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not computed against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static TripsHotelEventPlaceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters and the
        // binding's root stays the inflated card rather than the parent.
        View view = inflater.inflate(AppResources.LayoutIds.trips_hotel_event_place_details, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    private TripsHotelEventPlaceDetailsBinding(MaterialCardView rootView, ImageView chevronLogo, DirectionsTaxiLayout directionsTaxiLayout, ConstraintLayout tripsEventPlaceContainer, TextView tripsEventPlacePhone, View tripsEventPlaceShowDriverDivider, TextView tripsHotelAddress, View tripsHotelAddressDivider, TextView tripsHotelLocation, FitTextView tripsHotelName, View tripsHotelNameDivider) {
        this.rootView = rootView;
        this.chevronLogo = chevronLogo;
        this.directionsTaxiLayout = directionsTaxiLayout;
        this.tripsEventPlaceContainer = tripsEventPlaceContainer;
        this.tripsEventPlacePhone = tripsEventPlacePhone;
        this.tripsEventPlaceShowDriverDivider = tripsEventPlaceShowDriverDivider;
        this.tripsHotelAddress = tripsHotelAddress;
        this.tripsHotelAddressDivider = tripsHotelAddressDivider;
        this.tripsHotelLocation = tripsHotelLocation;
        this.tripsHotelName = tripsHotelName;
        this.tripsHotelNameDivider = tripsHotelNameDivider;
    }

    public static TripsHotelEventPlaceDetailsBinding bind(View rootView) {
        // id is updated before each lookup, so the failure path can report the exact view that was
        // missing.
        int id = AppResources.ViewIds.chevronLogo;
        ImageView chevronLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (chevronLogo != null) {
            id = AppResources.ViewIds.directionsTaxiLayout;
            DirectionsTaxiLayout directionsTaxiLayout = (DirectionsTaxiLayout) ViewBindings.findChildViewById(rootView, id);
            if (directionsTaxiLayout != null) {
                id = AppResources.ViewIds.trips_event_place_container;
                ConstraintLayout tripsEventPlaceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (tripsEventPlaceContainer != null) {
                    id = AppResources.ViewIds.trips_event_place_phone;
                    TextView tripsEventPlacePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tripsEventPlacePhone != null) {
                        id = AppResources.ViewIds.trips_event_place_show_driver_divider;
                        // Dividers are kept as plain View, so no cast is applied.
                        View tripsEventPlaceShowDriverDivider = ViewBindings.findChildViewById(rootView, id);
                        if (tripsEventPlaceShowDriverDivider != null) {
                            id = AppResources.ViewIds.trips_hotel_address;
                            TextView tripsHotelAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tripsHotelAddress != null) {
                                id = AppResources.ViewIds.trips_hotel_address_divider;
                                View tripsHotelAddressDivider = ViewBindings.findChildViewById(rootView, id);
                                if (tripsHotelAddressDivider != null) {
                                    id = AppResources.ViewIds.trips_hotel_location;
                                    TextView tripsHotelLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tripsHotelLocation != null) {
                                        id = AppResources.ViewIds.trips_hotel_name;
                                        FitTextView tripsHotelName = (FitTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tripsHotelName != null) {
                                            id = AppResources.ViewIds.trips_hotel_name_divider;
                                            View tripsHotelNameDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (tripsHotelNameDivider != null) {
                                                // The cast of rootView happens only after all ten
                                                // views are found; a root that is not a
                                                // MaterialCardView throws ClassCastException here.
                                                return new TripsHotelEventPlaceDetailsBinding((MaterialCardView) rootView, chevronLogo, directionsTaxiLayout, tripsEventPlaceContainer, tripsEventPlacePhone, tripsEventPlaceShowDriverDivider, tripsHotelAddress, tripsHotelAddressDivider, tripsHotelLocation, tripsHotelName, tripsHotelNameDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the address divider is missing, id is trips_hotel_address_divider and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
