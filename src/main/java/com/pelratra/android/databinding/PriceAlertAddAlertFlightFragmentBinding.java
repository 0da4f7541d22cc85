/*
 * Gives typed access to the price-alert flight form: an add button plus seven pairs, each a
 * TextInputLayout row with its TextInputEditText, under a LinearLayout root. Both inflate
 * overloads end in bind, which looks each view up by id in the order the fields are declared. It
 * constructs the binding only when all fifteen views are present. The first missing view stops the
 * lookup there and becomes a NullPointerException naming its resource, so views later in the order
 * are never checked. Fields are final and set once in the private constructor.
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

public final class PriceAlertAddAlertFlightFragmentBinding implements ViewBinding {
    @NonNull
    public final Button addButton;
    /**
     * Each Row field pairs with the Text field of the same prefix, but bind looks them up
     * separately, so it never checks that a text field sits inside its row.
     */
    @NonNull
    public final TextInputLayout datesRow;
    @NonNull
    public final TextInputEditText datesText;
    @NonNull
    public final TextInputLayout destinationRow;
    @NonNull
    public final TextInputEditText destinationText;
    @NonNull
    public final TextInputLayout nonstopRow;
    @NonNull
    public final TextInputEditText nonstopText;
    @NonNull
    public final TextInputLayout originRow;
    @NonNull
    public final TextInputEditText originText;
    @NonNull
    public final TextInputLayout pageTypeRow;
    @NonNull
    public final TextInputEditText pageTypeText;
    @NonNull
    public final TextInputLayout priceRow;
    @NonNull
    public final TextInputEditText priceText;
    @NonNull
    public final TextInputLayout travelersCabinRow;
    @NonNull
    public final TextInputEditText travelersCabinText;
    /**
     * Returned by getRoot; it is typed LinearLayout because bind casts the inflated root to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Private, so an instance only comes from bind, after every one of the fifteen views has been
     * found non-null.
     */
    private PriceAlertAddAlertFlightFragmentBinding(@NonNull LinearLayout rootView,
  @NonNull Button addButton, @NonNull TextInputLayout datesRow,
  @NonNull TextInputEditText datesText, @NonNull TextInputLayout destinationRow,
  @NonNull TextInputEditText destinationText, @NonNull TextInputLayout nonstopRow,
  @NonNull TextInputEditText nonstopText, @NonNull TextInputLayout originRow,
  @NonNull TextInputEditText originText, @NonNull TextInputLayout pageTypeRow,
  @NonNull TextInputEditText pageTypeText, @NonNull TextInputLayout priceRow,
  @NonNull TextInputEditText priceText, @NonNull TextInputLayout travelersCabinRow,
  @NonNull TextInputEditText travelersCabinText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.datesRow = datesRow;
        this.datesText = datesText;
        this.destinationRow = destinationRow;
        this.destinationText = destinationText;
        this.nonstopRow = nonstopRow;
        this.nonstopText = nonstopText;
        this.originRow = originRow;
        this.originText = originText;
        this.pageTypeRow = pageTypeRow;
        this.pageTypeText = pageTypeText;
        this.priceRow = priceRow;
        this.priceText = priceText;
        this.travelersCabinRow = travelersCabinRow;
        this.travelersCabinText = travelersCabinText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceAlertAddAlertFlightFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
        // With a null parent no parent layout params are applied and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceAlertAddAlertFlightFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the flag is applied by the addView below, which needs a
        // non-null parent when true.
        View root = inflater.inflate(AppResources.LayoutIds.pricealert_addalert_flight_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceAlertAddAlertFlightFragmentBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this block with id left on the missing view, skipping
        // the constructor and going straight to the error path.
        missingId: {
            id = AppResources.ViewIds.addButton;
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

            id = AppResources.ViewIds.destinationRow;
            TextInputLayout destinationRow = ViewBindings.findChildViewById(rootView, id);
            if (destinationRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.destinationText;
            TextInputEditText destinationText = ViewBindings.findChildViewById(rootView, id);
            if (destinationText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nonstopRow;
            TextInputLayout nonstopRow = ViewBindings.findChildViewById(rootView, id);
            if (nonstopRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nonstopText;
            TextInputEditText nonstopText = ViewBindings.findChildViewById(rootView, id);
            if (nonstopText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.originRow;
            TextInputLayout originRow = ViewBindings.findChildViewById(rootView, id);
            if (originRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.originText;
            TextInputEditText originText = ViewBindings.findChildViewById(rootView, id);
            if (originText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pageTypeRow;
            TextInputLayout pageTypeRow = ViewBindings.findChildViewById(rootView, id);
            if (pageTypeRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pageTypeText;
            TextInputEditText pageTypeText = ViewBindings.findChildViewById(rootView, id);
            if (pageTypeText == null) {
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

            id = AppResources.ViewIds.travelersCabinRow;
            TextInputLayout travelersCabinRow = ViewBindings.findChildViewById(rootView, id);
            if (travelersCabinRow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.travelersCabinText;
            TextInputEditText travelersCabinText = ViewBindings.findChildViewById(rootView, id);
            if (travelersCabinText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires the layout root
            // to be a LinearLayout.
            return new PriceAlertAddAlertFlightFragmentBinding((LinearLayout) rootView, addButton,
                    datesRow, datesText, destinationRow, destinationText, nonstopRow, nonstopText,
                    originRow, originText, pageTypeRow, pageTypeText, priceRow, priceText,
                    travelersCabinRow, travelersCabinText);
        }
        // Example: if nonstopText is absent, id holds its id, the eight lookups after it never
        // run, and the message ends with nonstopText's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
