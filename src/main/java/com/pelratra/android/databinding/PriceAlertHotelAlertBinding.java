/*
 * Holds typed references to the views of the hotel price alert form: the add button and five text
 * input rows, each with its edit text. inflate builds the pricealert_addalert_hotel_fragment
 * layout and hands it to bind. bind looks up each required view by id under the root and builds
 * the binding only when every one is found. The first id that is not found ends the lookup, and
 * its resource name goes into a NullPointerException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;

public final class PriceAlertHotelAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final TextInputLayout datesRow;

    @NonNull
    public final TextInputEditText datesText;

    @NonNull
    public final TextInputLayout locationRow;

    @NonNull
    public final TextInputEditText locationText;

    @NonNull
    public final TextInputLayout priceRow;

    @NonNull
    public final TextInputEditText priceText;

    @NonNull
    public final TextInputLayout roomsGuestsRow;

    @NonNull
    public final TextInputEditText roomsGuestsText;

    @NonNull
    public final TextInputLayout starsRow;

    @NonNull
    public final TextInputEditText starsText;

    private PriceAlertHotelAlertBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
            @NonNull TextInputLayout datesRow, @NonNull TextInputEditText datesText,
            @NonNull TextInputLayout locationRow, @NonNull TextInputEditText locationText,
            @NonNull TextInputLayout priceRow, @NonNull TextInputEditText priceText,
            @NonNull TextInputLayout roomsGuestsRow, @NonNull TextInputEditText roomsGuestsText,
            @NonNull TextInputLayout starsRow, @NonNull TextInputEditText starsText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.datesRow = datesRow;
        this.datesText = datesText;
        this.locationRow = locationRow;
        this.locationText = locationText;
        this.priceRow = priceRow;
        this.priceText = priceText;
        this.roomsGuestsRow = roomsGuestsRow;
        this.roomsGuestsText = roomsGuestsText;
        this.starsRow = starsRow;
        this.starsText = starsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceAlertHotelAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not taken from a parent and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceAlertHotelAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the root is added with
        // addView below; a given parent still supplies the layout parameters.
        View root = inflater.inflate(AppResources.LayoutIds.pricealert_addalert_hotel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceAlertHotelAlertBinding bind(@NonNull View rootView) {
        // Holds the id that is being looked up, so after the labelled block is left it names the
        // view that was missing.
        int id;
        // Each lookup leaves this block on null; reaching its end means every required view
        // exists.
        missingId: {
            id = AppResources.ViewIds.addButton;
            // findChildViewById searches the descendants of rootView for the id.
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.datesRow;
            TextInputLayout datesRow = ViewBindings.findChildViewById(rootView, id);
            if (datesRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.datesText;
            TextInputEditText datesText = ViewBindings.findChildViewById(rootView, id);
            if (datesText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.locationRow;
            TextInputLayout locationRow = ViewBindings.findChildViewById(rootView, id);
            if (locationRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.locationText;
            TextInputEditText locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceRow;
            TextInputLayout priceRow = ViewBindings.findChildViewById(rootView, id);
            if (priceRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceText;
            TextInputEditText priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.roomsGuestsRow;
            TextInputLayout roomsGuestsRow = ViewBindings.findChildViewById(rootView, id);
            if (roomsGuestsRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.roomsGuestsText;
            TextInputEditText roomsGuestsText = ViewBindings.findChildViewById(rootView, id);
            if (roomsGuestsText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.starsRow;
            TextInputLayout starsRow = ViewBindings.findChildViewById(rootView, id);
            if (starsRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.starsText;
            TextInputEditText starsText = ViewBindings.findChildViewById(rootView, id);
            if (starsText == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's top LinearLayout; any other view type
            // throws ClassCastException.
            return new PriceAlertHotelAlertBinding((LinearLayout) rootView, addButton, datesRow, datesText, locationRow,
                    locationText, priceRow, priceText, roomsGuestsRow, roomsGuestsText, starsRow, starsText);
        }
        // For example, if datesText is missing, id still holds the datesText id, and the message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
