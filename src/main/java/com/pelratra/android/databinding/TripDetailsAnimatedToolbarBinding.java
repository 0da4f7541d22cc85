/*
 * Binds a toolbar layout made of a business trip label, a status view, a flight info text, an
 * owner picture and an owner name inside its container. The LinearLayout root doubles as the
 * toolbar container field, so that field is never looked up. inflate creates the layout detached,
 * optionally adds it to a parent, and calls bind. bind resolves the other six views by id in a
 * fixed order and throws if any is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.k4b.BusinessTripLabel;
import com.pelratra.android.k4b.BusinessTripStatusView;

public final class TripDetailsAnimatedToolbarBinding implements ViewBinding {
    /**
     * The same object as tripDetailsAnimatedToolbarContainer; both fields point to the layout
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All public fields are set only through bind after each lookup succeeded, so none of them is
     * null.
     */
    @NonNull
    public final BusinessTripLabel businessTripLabel;

    @NonNull
    public final BusinessTripStatusView businessTripStatus;

    @NonNull
    public final MaterialTextView flightInfo;

    @NonNull
    public final ImageView ownerProfilePicture;

    @NonNull
    public final LinearLayout tripDetailsAnimatedToolbarContainer;

    @NonNull
    public final MaterialTextView tripOwner;

    @NonNull
    public final LinearLayout tripOwnerContainer;

    private TripDetailsAnimatedToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull BusinessTripLabel businessTripLabel,
            @NonNull BusinessTripStatusView businessTripStatus,
            @NonNull MaterialTextView flightInfo, @NonNull ImageView ownerProfilePicture,
            @NonNull LinearLayout tripDetailsAnimatedToolbarContainer,
            @NonNull MaterialTextView tripOwner, @NonNull LinearLayout tripOwnerContainer) {
        this.rootView = rootView;
        this.businessTripLabel = businessTripLabel;
        this.businessTripStatus = businessTripStatus;
        this.flightInfo = flightInfo;
        this.ownerProfilePicture = ownerProfilePicture;
        this.tripDetailsAnimatedToolbarContainer = tripDetailsAnimatedToolbarContainer;
        this.tripOwner = tripOwner;
        this.tripOwnerContainer = tripOwnerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsAnimatedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout parameters from the layout file are dropped because
        // there is no parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsAnimatedToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the layout root rather than the
        // parent; a true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.trip_details_animated_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailsAnimatedToolbarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The id is recorded before each lookup so that the break path reports the view that
            // failed.
            id = R.id.businessTripLabel;
            BusinessTripLabel businessTripLabel = ViewBindings.findChildViewById(rootView, id);
            if (businessTripLabel == null) {
                break missingId;
            }

            id = R.id.businessTripStatus;
            BusinessTripStatusView businessTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (businessTripStatus == null) {
                break missingId;
            }

            id = R.id.flightInfo;
            MaterialTextView flightInfo = ViewBindings.findChildViewById(rootView, id);
            if (flightInfo == null) {
                break missingId;
            }

            id = R.id.ownerProfilePicture;
            ImageView ownerProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (ownerProfilePicture == null) {
                break missingId;
            }

            // This view is not searched by id because the root itself is the container; the cast
            // throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout tripDetailsAnimatedToolbarContainer = (LinearLayout) rootView;

            id = R.id.tripOwner;
            MaterialTextView tripOwner = ViewBindings.findChildViewById(rootView, id);
            if (tripOwner == null) {
                break missingId;
            }

            id = R.id.tripOwnerContainer;
            LinearLayout tripOwnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripOwnerContainer == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the root and the container are passed
            // in as the same view.
            return new TripDetailsAnimatedToolbarBinding((LinearLayout) rootView, businessTripLabel,
                    businessTripStatus, flightInfo, ownerProfilePicture,
                    tripDetailsAnimatedToolbarContainer, tripOwner, tripOwnerContainer);
        }
        // For example, a missing tripOwner is reported as "Missing required view with ID:
        // com.pelratra.android:id/tripOwner".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
