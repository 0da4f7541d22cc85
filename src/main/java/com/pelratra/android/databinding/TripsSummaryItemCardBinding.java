/*
 * Wraps a trip summary card layout: a ConstraintLayout root holding a status view, several text
 * views, owner details, an image with its mask, two guidelines and a spacer. bind checks sixteen
 * child ids in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException with its resource name. It builds the binding only after every lookup
 * succeeds. tripSummaryContainer is not looked up; it is the root itself, so it and getRoot return
 * the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.BusinessTripStatusView;

public final class TripsSummaryItemCardBinding implements ViewBinding {
    /**
     * The same instance as tripSummaryContainer; both come from the one view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BusinessTripStatusView businessTripStatus;

    @NonNull
    public final MaterialTextView flightInfo;

    @NonNull
    public final Guideline guidelineCardEnd;

    @NonNull
    public final Guideline guidelineCardStart;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final ImageView ownerProfilePicture;

    @NonNull
    public final MaterialTextView textBusinessTrip;

    @NonNull
    public final MaterialTextView textCartItems;

    @NonNull
    public final MaterialTextView textConcurTrip;

    @NonNull
    public final ImageView tripImage;

    @NonNull
    public final View tripImageMask;

    @NonNull
    public final MaterialTextView tripInfo;

    @NonNull
    public final MaterialTextView tripName;

    @NonNull
    public final MaterialTextView tripOwner;

    @NonNull
    public final LinearLayout tripOwnerContainer;

    /**
     * Filled by casting the root, not by a child lookup, so this field and rootView always refer
     * to the same view.
     */
    @NonNull
    public final ConstraintLayout tripSummaryContainer;

    @NonNull
    public final View viewBadgeSpacer;

    /**
     * Takes every field in declaration order; being private, it is reachable only through bind's
     * checks.
     */
    private TripsSummaryItemCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull BusinessTripStatusView businessTripStatus,
            @NonNull MaterialTextView flightInfo, @NonNull Guideline guidelineCardEnd,
            @NonNull Guideline guidelineCardStart, @NonNull CardView imageContainer,
            @NonNull ImageView ownerProfilePicture, @NonNull MaterialTextView textBusinessTrip,
            @NonNull MaterialTextView textCartItems, @NonNull MaterialTextView textConcurTrip,
            @NonNull ImageView tripImage, @NonNull View tripImageMask,
            @NonNull MaterialTextView tripInfo, @NonNull MaterialTextView tripName,
            @NonNull MaterialTextView tripOwner, @NonNull LinearLayout tripOwnerContainer,
            @NonNull ConstraintLayout tripSummaryContainer, @NonNull View viewBadgeSpacer) {
        this.rootView = rootView;
        this.businessTripStatus = businessTripStatus;
        this.flightInfo = flightInfo;
        this.guidelineCardEnd = guidelineCardEnd;
        this.guidelineCardStart = guidelineCardStart;
        this.imageContainer = imageContainer;
        this.ownerProfilePicture = ownerProfilePicture;
        this.textBusinessTrip = textBusinessTrip;
        this.textCartItems = textCartItems;
        this.textConcurTrip = textConcurTrip;
        this.tripImage = tripImage;
        this.tripImageMask = tripImageMask;
        this.tripInfo = tripInfo;
        this.tripName = tripName;
        this.tripOwner = tripOwner;
        this.tripOwnerContainer = tripOwnerContainer;
        this.tripSummaryContainer = tripSummaryContainer;
        this.viewBadgeSpacer = viewBadgeSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TripsSummaryItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsSummaryItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout parameters apply; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(AppResources.LayoutIds.trips_adapter_summary_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsSummaryItemCardBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.businessTripStatus;
            // Each lookup calls findViewById on the root's children, so the root itself never
            // matches; the generic result is cast to the declared type, so a view of another class
            // throws ClassCastException here instead of breaking out.
            BusinessTripStatusView businessTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (businessTripStatus == null) {
                break missingId;
            }

            id = AppResources.ViewIds.flightInfo;
            MaterialTextView flightInfo = ViewBindings.findChildViewById(rootView, id);
            if (flightInfo == null) {
                break missingId;
            }

            // The guidelines are required like any other view, so a layout without them fails here
            // even though guidelines are not drawn.
            id = AppResources.ViewIds.guidelineCardEnd;
            Guideline guidelineCardEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCardEnd == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineCardStart;
            Guideline guidelineCardStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCardStart == null) {
                break missingId;
            }

            id = AppResources.ViewIds.imageContainer;
            // Declared as CardView, so a container of another class with this id fails at this
            // assignment.
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ownerProfilePicture;
            ImageView ownerProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (ownerProfilePicture == null) {
                break missingId;
            }

            id = AppResources.ViewIds.textBusinessTrip;
            MaterialTextView textBusinessTrip = ViewBindings.findChildViewById(rootView, id);
            if (textBusinessTrip == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first gap, so only one id is reported; if
            // both textCartItems and tripName are missing, the message names textCartItems.
            id = AppResources.ViewIds.textCartItems;
            MaterialTextView textCartItems = ViewBindings.findChildViewById(rootView, id);
            if (textCartItems == null) {
                break missingId;
            }

            id = AppResources.ViewIds.textConcurTrip;
            MaterialTextView textConcurTrip = ViewBindings.findChildViewById(rootView, id);
            if (textConcurTrip == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripImage;
            ImageView tripImage = ViewBindings.findChildViewById(rootView, id);
            if (tripImage == null) {
                break missingId;
            }

            // Typed as a plain View, so a view of any class with this id is accepted.
            id = AppResources.ViewIds.tripImageMask;
            View tripImageMask = ViewBindings.findChildViewById(rootView, id);
            if (tripImageMask == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripInfo;
            MaterialTextView tripInfo = ViewBindings.findChildViewById(rootView, id);
            if (tripInfo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripName;
            MaterialTextView tripName = ViewBindings.findChildViewById(rootView, id);
            if (tripName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripOwner;
            MaterialTextView tripOwner = ViewBindings.findChildViewById(rootView, id);
            if (tripOwner == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripOwnerContainer;
            LinearLayout tripOwnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripOwnerContainer == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById never matches the root itself;
            // this cast throws before the spacer lookup if the root is not a ConstraintLayout.
            ConstraintLayout tripSummaryContainer = (ConstraintLayout) rootView;

            // Checked after the root cast, so a missing spacer is reported only when every earlier
            // view was found.
            id = AppResources.ViewIds.viewBadgeSpacer;
            View viewBadgeSpacer = ViewBindings.findChildViewById(rootView, id);
            if (viewBadgeSpacer == null) {
                break missingId;
            }

            return new TripsSummaryItemCardBinding((ConstraintLayout) rootView,
                    businessTripStatus, flightInfo, guidelineCardEnd, guidelineCardStart,
                    imageContainer, ownerProfilePicture, textBusinessTrip, textCartItems,
                    textConcurTrip, tripImage, tripImageMask, tripInfo, tripName, tripOwner,
                    tripOwnerContainer, tripSummaryContainer, viewBadgeSpacer);
        }
        // Each step sets id before its lookup, so here it holds the missing view's id, which
        // getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
