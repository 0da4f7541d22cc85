/*
 * Holds typed references to the eight child views of one saved flight leg row. inflate builds the
 * tree from trip_detail_saved_flight_leg_row and passes it to bind, which checks the children one
 * after another in a fixed order and builds the binding only when every one is present. The first
 * missing child ends binding with a NullPointerException naming its id, and getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedFlightLegRowBinding implements ViewBinding {
    /**
     * Root of the inflated row, private and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialTextView arrivalTime;

    public final MaterialTextView departureDate;

    public final MaterialTextView departureTime;

    public final MaterialTextView destinationCode;

    public final Space fillingSpace;

    public final ImageView layoverArrow;

    public final MaterialTextView originCode;

    public final MaterialTextView smartItem;

    /**
     * Shortcut with no parent and no attach, leaving the caller to place getRoot() in a container.
     */
    public static SavedFlightLegRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavedFlightLegRowBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Passing false keeps the returned view the row itself; with true and a parent, the
        // inflater would return the parent, and bind would search and cast the wrong view.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.trip_detail_saved_flight_leg_row, viewGroup, false);
        // When z is true the parent must be non-null, since the row is added to it here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow the same order as the fields and the lookups in bind; swapping two
     * MaterialTextView arguments would still compile but put texts in the wrong views.
     */
    private SavedFlightLegRowBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView,
            MaterialTextView materialTextView2, MaterialTextView materialTextView3,
            MaterialTextView materialTextView4, Space space, ImageView imageView,
            MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        this.rootView = constraintLayout;
        this.arrivalTime = materialTextView;
        this.departureDate = materialTextView2;
        this.departureTime = materialTextView3;
        this.destinationCode = materialTextView4;
        this.fillingSpace = space;
        this.layoverArrow = imageView;
        this.originCode = materialTextView5;
        this.smartItem = materialTextView6;
    }

    public static SavedFlightLegRowBinding bind(View view) {
        // i is reassigned before each lookup so the exception reports the id that failed; for
        // example, if layoverArrow is absent, i equals R.Id.layoverArrow when control falls
        // through to the throw.
        int i = R.Id.arrivalTime;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.Id.departureDate;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView2 != null) {
                i = R.Id.departureTime;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView3 != null) {
                    i = R.Id.destinationCode;
                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView4 != null) {
                        i = R.Id.fillingSpace;
                        // Even the spacing view and the arrow image are required, so a layout
                        // without them cannot be bound.
                        Space space = (Space) ViewBindings.findChildViewById(view, i);
                        if (space != null) {
                            i = R.Id.layoverArrow;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.Id.originCode;
                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView5 != null) {
                                    i = R.Id.smartItem;
                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView6 != null) {
                                        // The root is cast to ConstraintLayout, so bind needs a
                                        // view of that type.
                                        return new SavedFlightLegRowBinding((ConstraintLayout) view, materialTextView, materialTextView2,
                                                materialTextView3, materialTextView4, space, imageView, materialTextView5, materialTextView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
