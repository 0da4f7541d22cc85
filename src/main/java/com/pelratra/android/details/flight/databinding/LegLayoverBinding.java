/*
 * Looks up four child views of a flight layover layout by id and holds them in a binding whose
 * root is the view passed to bind. bind fails with a NullPointerException naming the first id it
 * cannot find. inflate adds the layout to a parent and then binds starting from that parent.
 */
package com.pelratra.android.details.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.details.flight.FlightResources;

/**
 * The ViewBinding class for flight legs layover.
 */
public final class LegLayoverBinding implements ViewBinding {
    private final View rootView;
    public final Chip chipSelfTransfer;
    public final View dividerBottom;
    public final View dividerTop;
    public final MaterialTextView layoverDuration;

    private LegLayoverBinding(View rootView, Chip chipSelfTransfer, View dividerBottom,
            View dividerTop, MaterialTextView layoverDuration) {
        this.rootView = rootView;
        this.chipSelfTransfer = chipSelfTransfer;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.layoverDuration = layoverDuration;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the layovers flight view.
     *
     * @param rootView the root view
     * @return the view binding.
     */
    public static LegLayoverBinding bind(View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view. For example, if chipSelfTransfer and dividerBottom are found but dividerTop is
        // not, the message names dividerTop.
        int id;
        // any missing child view leaves this block and ends in the exception below
        missingId: {
            id = FlightResources.FlightViewId.chipSelfTransfer;
            Chip chipSelfTransfer = ViewBindings.findChildViewById(rootView, id);
            if (chipSelfTransfer == null) {
                break missingId;
            }

            id = FlightResources.FlightViewId.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = FlightResources.FlightViewId.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = FlightResources.FlightViewId.layoverDuration;
            MaterialTextView layoverDuration = ViewBindings.findChildViewById(rootView, id);
            if (layoverDuration == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new LegLayoverBinding(rootView, chipSelfTransfer, dividerBottom, dividerTop,
                    layoverDuration);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates the layovers flight view.
     *
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent of the inflated view
     * @return the view binding.
     */
    public static LegLayoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with a named
        // exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the new layout to parent, so the lookup starts at parent
        // and getRoot returns parent rather than the inflated layout's own root.
        inflater.inflate(FlightResources.FlightLayout.view_details_flight_leg_layover, parent);
        return bind(parent);
    }
}
