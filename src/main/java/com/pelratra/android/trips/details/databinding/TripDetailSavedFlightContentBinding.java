/*
 * Binds the flight variant of a saved trip item: a ConstraintLayout root with three included
 * sections, each wrapped in its own binding, plus a LinearLayout for legs. bind checks the cabin
 * class and bag count section, the header, the legs container and the price section, in that
 * order. It wraps each included section as soon as it is found and returns a binding only when all
 * four exist. Otherwise it throws an exception naming the first missing id.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBindings;

public final class TripDetailSavedFlightContentBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Binding for the included cabin class and bag count section, built in bind from the view
     * found under its id.
     */
    public final SavedFlightCabinClassBagCountBinding cabinClassBagCountMainLayout;

    /**
     * Same object as the root view; set by casting rootView rather than by an id lookup.
     */
    public final ConstraintLayout flightContentContainer;

    public final HeaderLayoutBinding headerLayout;

    /**
     * Found by id like the other children. It is a plain LinearLayout here, so what goes into it
     * is decided by the code that uses this binding.
     */
    public final LinearLayout legsContainer;

    public final SavedPriceLayoutBinding priceLayout;

    public static TripDetailSavedFlightContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripDetailSavedFlightContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_saved_flight_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TripDetailSavedFlightContentBinding(ConstraintLayout rootView,
                                                SavedFlightCabinClassBagCountBinding cabinClassBagCountMainLayout,
                                                ConstraintLayout flightContentContainer,
                                                HeaderLayoutBinding headerLayout, LinearLayout legsContainer,
                                                SavedPriceLayoutBinding priceLayout) {
        this.rootView = rootView;
        this.cabinClassBagCountMainLayout = cabinClassBagCountMainLayout;
        this.flightContentContainer = flightContentContainer;
        this.headerLayout = headerLayout;
        this.legsContainer = legsContainer;
        this.priceLayout = priceLayout;
    }

    public static TripDetailSavedFlightContentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.Id.cabinClassBagCountMainLayout;
            View cabinClassBagCountMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (cabinClassBagCountMainLayout != null) {
                // Wrapped at once, before flightContentContainer is set or the header is searched,
                // so a failure inside this nested bind propagates before the later ids are
                // checked.
                SavedFlightCabinClassBagCountBinding savedFlightCabinClassBagCountBinding = SavedFlightCabinClassBagCountBinding.bind(cabinClassBagCountMainLayout);
                ConstraintLayout flightContentContainer = (ConstraintLayout) rootView;
                id = R.Id.headerLayout;
                View headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    HeaderLayoutBinding headerLayoutBinding = HeaderLayoutBinding.bind(headerLayout);
                    id = R.Id.legsContainer;
                    LinearLayout legsContainer = ViewBindings.findChildViewById(rootView, id);
                    if (legsContainer != null) {
                        id = R.Id.priceLayout;
                        View priceLayout = ViewBindings.findChildViewById(rootView, id);
                        if (priceLayout != null) {
                            SavedPriceLayoutBinding savedPriceLayoutBinding = SavedPriceLayoutBinding.bind(priceLayout);
                            return new TripDetailSavedFlightContentBinding((ConstraintLayout) rootView,
                                    savedFlightCabinClassBagCountBinding, flightContentContainer, headerLayoutBinding,
                                    legsContainer, savedPriceLayoutBinding);
                        }
                    }
                }
            }
        }
        // Reached only after one of the four lookups returned null. id then holds that lookup's
        // id; for example, it is R.Id.legsContainer when the cabin section and header were found
        // but the legs container was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
