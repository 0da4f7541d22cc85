/*
 * Builds a holder for the flight cart-item content layout. TripDetailCartItemFlightBindingImpl
 * reaches this holder through bind when its included view is present. inflate builds the view tree
 * from the layout resource and passes the root to bind. bind finds eight child views by id, in a
 * fixed order, and wraps them with the root in an immutable object. If any child is absent, bind
 * stops at the first one and throws an exception that names its resource.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.trips.details.R;

public final class TripDetailCartItemFlightContentBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null, because bind builds the holder only after all eight lookups
     * return a view.
     */
    @NonNull
    public final MaterialTextView airline;

    @NonNull
    public final MaterialTextView booked;

    @NonNull
    public final MaterialTextView hackerFareBadge;

    @NonNull
    public final LinearLayout legsContainer;

    @NonNull
    public final StackImageView logo;

    @NonNull
    public final MaterialTextView noPrice;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView priceChange;

    private TripDetailCartItemFlightContentBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView airline, @NonNull MaterialTextView booked,
            @NonNull MaterialTextView hackerFareBadge, @NonNull LinearLayout legsContainer,
            @NonNull StackImageView logo, @NonNull MaterialTextView noPrice,
            @NonNull MaterialTextView price, @NonNull MaterialTextView priceChange) {
        this.rootView = rootView;
        this.airline = airline;
        this.booked = booked;
        this.hackerFareBadge = hackerFareBadge;
        this.legsContainer = legsContainer;
        this.logo = logo;
        this.noPrice = noPrice;
        this.price = price;
        this.priceChange = priceChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailCartItemFlightContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailCartItemFlightContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. When attachToParent is true, the view is added afterwards
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_cart_item_flight_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static TripDetailCartItemFlightContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before each lookup, so a break leaves it holding the view just found absent.
        // With airline and booked present but hackerFareBadge absent, the message names
        // hackerFareBadge.
        missingId: {
            id = R.Id.airline;
            MaterialTextView airline = ViewBindings.findChildViewById(rootView, id);
            if (airline == null) {
                break missingId;
            }

            id = R.Id.booked;
            MaterialTextView booked = ViewBindings.findChildViewById(rootView, id);
            if (booked == null) {
                break missingId;
            }

            id = R.Id.hackerFareBadge;
            MaterialTextView hackerFareBadge = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareBadge == null) {
                break missingId;
            }

            id = R.Id.legsContainer;
            LinearLayout legsContainer = ViewBindings.findChildViewById(rootView, id);
            if (legsContainer == null) {
                break missingId;
            }

            id = R.Id.logo;
            StackImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.Id.noPrice;
            MaterialTextView noPrice = ViewBindings.findChildViewById(rootView, id);
            if (noPrice == null) {
                break missingId;
            }

            id = R.Id.price;
            MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.Id.priceChange;
            MaterialTextView priceChange = ViewBindings.findChildViewById(rootView, id);
            if (priceChange == null) {
                break missingId;
            }

            // Reached only if no lookup broke out of the block.
            return new TripDetailCartItemFlightContentBinding((LinearLayout) rootView, airline, booked,
                    hackerFareBadge, legsContainer, logo, noPrice, price, priceChange);
        }
        // getResourceName gives the full resource name, so the exception message shows the view's
        // name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
