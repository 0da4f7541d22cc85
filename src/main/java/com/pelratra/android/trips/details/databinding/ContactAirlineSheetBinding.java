package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

/**
 * A view binding class for the layout file R.layout.bottom_sheet_trips_details_contact_airline.
 */
public final class ContactAirlineSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerTripsTextButton;

    @NonNull
    public final MaterialTextView textCallAirline;

    @NonNull
    public final MaterialTextView textVisitWebsite;

    private ContactAirlineSheetBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerTripsTextButton, @NonNull MaterialTextView textCallAirline,
            @NonNull MaterialTextView textVisitWebsite) {
        this.rootView = rootView;
        this.dividerTripsTextButton = dividerTripsTextButton;
        this.textCallAirline = textCallAirline;
        this.textVisitWebsite = textVisitWebsite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view binding based on layout.
     *
     * @param inflater - The LayoutInflater
     */
    @NonNull
    public static ContactAirlineSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding based on layout.
     *
     * @param inflater - The LayoutInflater
     * @param parent - The parent ViewGroup for use in LayoutParams
     * @param attachToParent - whether to attach
     * @return The binding for this layout
     */
    @NonNull
    public static ContactAirlineSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. The root is added below, so with attachToParent true a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_trips_details_contact_airline, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view based on layout.
     *
     * @param rootView The root view to bind
     * @return The binding for the layout
     */
    @NonNull
    public static ContactAirlineSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. On a break, id names the first missing view
        // in this order: divider, call text, website text.
        missingId: {
            id = R.id.dividerTripsTextButton;
            View dividerTripsTextButton = ViewBindings.findChildViewById(rootView, id);
            if (dividerTripsTextButton == null) {
                break missingId;
            }

            id = R.id.textCallAirline;
            MaterialTextView textCallAirline = ViewBindings.findChildViewById(rootView, id);
            if (textCallAirline == null) {
                break missingId;
            }

            id = R.id.textVisitWebsite;
            MaterialTextView textVisitWebsite = ViewBindings.findChildViewById(rootView, id);
            if (textVisitWebsite == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ContactAirlineSheetBinding((LinearLayout) rootView, dividerTripsTextButton,
                    textCallAirline, textVisitWebsite);
        }
        // Resolving the name needs the id to exist in rootView's resources; the thrown message
        // then names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
