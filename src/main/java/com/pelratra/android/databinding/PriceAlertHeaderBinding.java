/*
 * Gives typed access to the ten id'd children of the pricealert_detail_activity_header layout
 * under a ConstraintLayout root: two Spaces, a plain divider View and seven TextViews. inflate
 * creates the hierarchy and passes it to bind. bind finds each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. No data is bound here; callers set text and
 * visibility on the public fields themselves.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceAlertHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space bottomSpace;

    /**
     * Declared as a plain View, so a view of any type with the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView maxPrice;

    @NonNull
    public final TextView nonstop;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceChange;

    @NonNull
    public final TextView roundtrip;

    @NonNull
    public final TextView searchLocation;

    @NonNull
    public final Space topSpace;

    private PriceAlertHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
            @NonNull View divider, @NonNull TextView info, @NonNull TextView maxPrice, @NonNull TextView nonstop,
            @NonNull TextView price, @NonNull TextView priceChange, @NonNull TextView roundtrip,
            @NonNull TextView searchLocation, @NonNull Space topSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.divider = divider;
        this.info = info;
        this.maxPrice = maxPrice;
        this.nonstop = nonstop;
        this.price = price;
        this.priceChange = priceChange;
        this.roundtrip = roundtrip;
        this.searchLocation = searchLocation;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceAlertHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the view is attached below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pricealert_detail_activity_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceAlertHeaderBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the error.
        int id;
        // Lookups run in alphabetical field order from bottomSpace to topSpace. The first missing
        // one skips the rest, so when several are missing only the earliest in this order is
        // reported.
        missingId: {
            id = R.id.bottomSpace;
            // ViewBindings.findChildViewById returns null rather than throwing when no descendant
            // has the id, which the null checks rely on.
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.maxPrice;
            TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
            if (maxPrice == null) {
                break missingId;
            }

            id = R.id.nonstop;
            TextView nonstop = ViewBindings.findChildViewById(rootView, id);
            if (nonstop == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.priceChange;
            TextView priceChange = ViewBindings.findChildViewById(rootView, id);
            if (priceChange == null) {
                break missingId;
            }

            id = R.id.roundtrip;
            TextView roundtrip = ViewBindings.findChildViewById(rootView, id);
            if (roundtrip == null) {
                break missingId;
            }

            id = R.id.searchLocation;
            TextView searchLocation = ViewBindings.findChildViewById(rootView, id);
            if (searchLocation == null) {
                break missingId;
            }

            id = R.id.topSpace;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PriceAlertHeaderBinding((ConstraintLayout) rootView, bottomSpace, divider, info, maxPrice,
                    nonstop, price, priceChange, roundtrip, searchLocation, topSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException even though nothing was
        // dereferenced, with the resource name at the end of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
