/*
 * Builds a holder for the car cart-item content layout. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up ten child views by id, in a fixed order, and
 * packs them with the root into one immutable object. Callers then fill the views through the
 * public fields and place getRoot into a container. Each inflate or bind call makes a new holder
 * over the views it is given, and no state is shared between instances.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

public final class TripDetailCartItemCarContentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a root of any other class
     * ends in ClassCastException instead of a holder.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every public field below are non-null once built, because bind creates the holder
     * only after all ten lookups have found a view.
     */
    @NonNull
    public final MaterialTextView booked;

    @NonNull
    public final MaterialTextView carDetails;

    @NonNull
    public final MaterialTextView carType;

    @NonNull
    public final MaterialTextView dates;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView noPrice;

    @NonNull
    public final MaterialTextView pickupLabel;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView priceChange;

    @NonNull
    public final MaterialTextView privateDealLabel;

    /**
     * Private, so the only way in is through bind, which has already checked each argument.
     */
    private TripDetailCartItemCarContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView booked,
            @NonNull MaterialTextView carDetails, @NonNull MaterialTextView carType,
            @NonNull MaterialTextView dates, @NonNull ImageView image,
            @NonNull MaterialTextView noPrice, @NonNull MaterialTextView pickupLabel,
            @NonNull MaterialTextView price, @NonNull MaterialTextView priceChange,
            @NonNull MaterialTextView privateDealLabel) {
        this.rootView = rootView;
        this.booked = booked;
        this.carDetails = carDetails;
        this.carType = carType;
        this.dates = dates;
        this.image = image;
        this.noPrice = noPrice;
        this.pickupLabel = pickupLabel;
        this.price = price;
        this.priceChange = priceChange;
        this.privateDealLabel = privateDealLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailCartItemCarContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets layout params only when a container later adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailCartItemCarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can make layout params
        // that suit it, while the adding is done below. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_cart_item_car_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static TripDetailCartItemCarContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id first, so a break leaves id holding the view that was not
        // found. For example, if booked and carDetails are found but carType is not, the block
        // stops there and the message names carType.
        missingId: {
            id = R.Id.booked;
            MaterialTextView booked = ViewBindings.findChildViewById(rootView, id);
            if (booked == null) {
                break missingId;
            }

            id = R.Id.carDetails;
            MaterialTextView carDetails = ViewBindings.findChildViewById(rootView, id);
            if (carDetails == null) {
                break missingId;
            }

            id = R.Id.carType;
            MaterialTextView carType = ViewBindings.findChildViewById(rootView, id);
            if (carType == null) {
                break missingId;
            }

            id = R.Id.dates;
            MaterialTextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }

            id = R.Id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.Id.noPrice;
            MaterialTextView noPrice = ViewBindings.findChildViewById(rootView, id);
            if (noPrice == null) {
                break missingId;
            }

            id = R.Id.pickupLabel;
            MaterialTextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupLabel == null) {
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

            id = R.Id.privateDealLabel;
            MaterialTextView privateDealLabel = ViewBindings.findChildViewById(rootView, id);
            if (privateDealLabel == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so success never falls through to the throw
            // below.
            return new TripDetailCartItemCarContentBinding((LinearLayout) rootView, booked, carDetails,
                    carType, dates, image, noPrice, pickupLabel, price, priceChange, privateDealLabel);
        }
        // Turns the numeric id into its resource name, so the error names the view instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
