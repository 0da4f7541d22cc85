/*
 * Binds the car variant of a saved trip item: it inflates a ConstraintLayout layout, finds each
 * required child view by id and holds it in a public final field, and wraps the header and price
 * sections in their own nested bindings. Callers use inflate to create the views and the binding
 * together, or bind to wrap a view tree that already exists, and both paths end in bind. bind
 * checks the children one at a time in a fixed order. It either returns a binding whose fields are
 * all non-null or throws an exception that names the first id it could not find. The instance
 * keeps no state beyond these view references.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only needs the top view can reach it through getRoot, as
 * with any other binding.
 */
public final class TripDetailSavedCarContentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Top view of the inflated layout, kept private and exposed through getRoot; it is the same
     * object as carContentContainer.
     */
    private final ConstraintLayout rootView;

    public final ImageView agencyLogo;

    public final MaterialTextView agencyScore;

    public final MaterialTextView bags;

    /**
     * Group is a ConstraintLayout helper whose visibility is applied to each view it references;
     * doorsGroup and passengerGroup are the same kind of helper.
     */
    public final Group bagsGroup;

    public final ImageView bagsIcon;

    /**
     * Set by casting the root view rather than by an id lookup, so it always refers to the same
     * view as rootView.
     */
    public final ConstraintLayout carContentContainer;

    /**
     * Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
     * references, so it moves as those views change size and has no content of its own.
     */
    public final Barrier carDetailsBarrier;

    public final MaterialTextView carFuelBadge;

    public final MaterialTextView carName;

    public final MaterialTextView carType;

    public final MaterialTextView doors;

    public final Group doorsGroup;

    public final ImageView doorsIcon;

    public final Barrier featuresBarrier;

    /**
     * Binding for the included header section, created inside bind from the found view; the
     * header's own children are reached through this object rather than through fields here.
     */
    public final HeaderLayoutBinding headerLayout;

    public final ImageView image;

    public final MaterialTextView location;

    public final LinearLayout locationContainer;

    public final ImageView locationIcon;

    public final Group passengerGroup;

    public final MaterialTextView passengers;

    public final ImageView passengersIcon;

    /**
     * Binding for the included price section, built the same way as headerLayout and checked last
     * in bind.
     */
    public final SavedPriceLayoutBinding priceLayout;

    /**
     * Shortcut with no parent: the root gets no layout params from a parent and is not attached
     * anywhere, so the caller must add getRoot to a container itself.
     */
    public static TripDetailSavedCarContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripDetailSavedCarContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // This always inflates with attachToRoot set to false, even when attachToParent is true,
        // so the parent only supplies layout params. Passing true would make inflate return the
        // parent instead of the layout's root, and bind would then cast the wrong view.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_saved_car_content, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent at this point
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, which calls it after every
     * lookup has succeeded; this is what keeps every public field non-null.
     */
    private TripDetailSavedCarContentBinding(ConstraintLayout rootView, ImageView agencyLogo,
                                             MaterialTextView agencyScore, MaterialTextView bags, Group bagsGroup, ImageView bagsIcon, ConstraintLayout carContentContainer,
                                             Barrier carDetailsBarrier, MaterialTextView carFuelBadge, MaterialTextView carName,
                                             MaterialTextView carType, MaterialTextView doors, Group doorsGroup,
                                             ImageView doorsIcon, Barrier featuresBarrier, HeaderLayoutBinding headerLayout,
                                             ImageView image, MaterialTextView location, LinearLayout locationContainer,
                                             ImageView locationIcon, Group passengerGroup, MaterialTextView passengers,
                                             ImageView passengersIcon, SavedPriceLayoutBinding priceLayout) {
        this.rootView = rootView;
        this.agencyLogo = agencyLogo;
        this.agencyScore = agencyScore;
        this.bags = bags;
        this.bagsGroup = bagsGroup;
        this.bagsIcon = bagsIcon;
        this.carContentContainer = carContentContainer;
        this.carDetailsBarrier = carDetailsBarrier;
        this.carFuelBadge = carFuelBadge;
        this.carName = carName;
        this.carType = carType;
        this.doors = doors;
        this.doorsGroup = doorsGroup;
        this.doorsIcon = doorsIcon;
        this.featuresBarrier = featuresBarrier;
        this.headerLayout = headerLayout;
        this.image = image;
        this.location = location;
        this.locationContainer = locationContainer;
        this.locationIcon = locationIcon;
        this.passengerGroup = passengerGroup;
        this.passengers = passengers;
        this.passengersIcon = passengersIcon;
        this.priceLayout = priceLayout;
    }

    /**
     * Wraps a tree that is already inflated. rootView must be a ConstraintLayout, because it is
     * cast for both rootView and carContentContainer. Children are searched by id among its
     * descendants, and each result is cast to the field's type, so a view of another class under a
     * required id throws ClassCastException.
     */
    public static TripDetailSavedCarContentBinding bind(View rootView) {
        int id;
        // Labeled block: any failed null check falls out of the nesting to the code after the
        // block, with id still holding the id looked up last, which is the one that was missing.
        missingId:
        {
            // Each id is assigned before its lookup, and the lookups run in field order. For
            // example, if agencyLogo and agencyScore are found but bags is not, id is left as
            // R.Id.bags and the exception names that view. Reordering these steps changes which id
            // is reported when several views are missing.
            id = R.Id.agencyLogo;
            ImageView agencyLogo = ViewBindings.findChildViewById(rootView, id);
            if (agencyLogo != null) {
                id = R.Id.agencyScore;
                MaterialTextView agencyScore = ViewBindings.findChildViewById(rootView, id);
                if (agencyScore != null) {
                    id = R.Id.bags;
                    MaterialTextView bags = ViewBindings.findChildViewById(rootView, id);
                    if (bags != null) {
                        id = R.Id.bagsGroup;
                        Group bagsGroup = ViewBindings.findChildViewById(rootView, id);
                        if (bagsGroup != null) {
                            id = R.Id.bags_icon;
                            ImageView bagsIcon = ViewBindings.findChildViewById(rootView, id);
                            if (bagsIcon != null) {
                                // No lookup happens here: the container is the root view itself,
                                // so this step cannot fail and does not change id.
                                ConstraintLayout carContentContainer = (ConstraintLayout) rootView;
                                id = R.Id.carDetailsBarrier;
                                Barrier carDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
                                if (carDetailsBarrier != null) {
                                    id = R.Id.carFuelBadge;
                                    MaterialTextView carFuelBadge = ViewBindings.findChildViewById(rootView, id);
                                    if (carFuelBadge != null) {
                                        id = R.Id.carName;
                                        MaterialTextView carName = ViewBindings.findChildViewById(rootView, id);
                                        if (carName != null) {
                                            id = R.Id.carType;
                                            MaterialTextView carType = ViewBindings.findChildViewById(rootView, id);
                                            if (carType != null) {
                                                id = R.Id.doors;
                                                MaterialTextView doors = ViewBindings.findChildViewById(rootView, id);
                                                if (doors != null) {
                                                    id = R.Id.doorsGroup;
                                                    Group doorsGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (doorsGroup != null) {
                                                        id = R.Id.doors_icon;
                                                        ImageView doorsIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (doorsIcon != null) {
                                                            id = R.Id.featuresBarrier;
                                                            Barrier featuresBarrier = ViewBindings.findChildViewById(rootView, id);
                                                            if (featuresBarrier != null) {
                                                                id = R.Id.headerLayout;
                                                                // Found as a plain View because the header is an
                                                                // included layout; its own binding is created from
                                                                // it on the next line.
                                                                View headerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (headerLayout != null) {
                                                                    // Any failure inside HeaderLayoutBinding.bind
                                                                    // propagates from here unchanged, before the later
                                                                    // ids in this method are checked.
                                                                    HeaderLayoutBinding headerLayoutBinding = HeaderLayoutBinding.bind(headerLayout);
                                                                    id = R.Id.image;
                                                                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                                                                    if (image != null) {
                                                                        id = R.Id.location;
                                                                        MaterialTextView location = ViewBindings.findChildViewById(rootView, id);
                                                                        if (location != null) {
                                                                            id = R.Id.locationContainer;
                                                                            LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (locationContainer != null) {
                                                                                id = R.Id.locationIcon;
                                                                                ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (locationIcon != null) {
                                                                                    id = R.Id.passengerGroup;
                                                                                    Group passengerGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (passengerGroup != null) {
                                                                                        id = R.Id.passengers;
                                                                                        MaterialTextView passengers = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (passengers != null) {
                                                                                            id = R.Id.passengers_icon;
                                                                                            ImageView passengersIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (passengersIcon != null) {
                                                                                                id = R.Id.priceLayout;
                                                                                                // The price section is the last required child; bind
                                                                                                // reaches the constructor only after this view is
                                                                                                // found and wrapped.
                                                                                                View priceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (priceLayout != null) {
                                                                                                    SavedPriceLayoutBinding savedPriceLayoutBinding = SavedPriceLayoutBinding.bind(priceLayout);
                                                                                                    return new TripDetailSavedCarContentBinding((ConstraintLayout) rootView, agencyLogo,
                                                                                                            agencyScore, bags, bagsGroup, bagsIcon, carContentContainer, carDetailsBarrier,
                                                                                                            carFuelBadge, carName, carType, doors, doorsGroup, doorsIcon, featuresBarrier,
                                                                                                            headerLayoutBinding, image, location, locationContainer, locationIcon, passengerGroup,
                                                                                                            passengers, passengersIcon, savedPriceLayoutBinding);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException with a message, so a caller that wants to
        // catch a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
