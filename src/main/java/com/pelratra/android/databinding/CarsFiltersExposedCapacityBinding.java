/*
 * Gives typed access to the passenger and bag count controls and the reset button of the merge
 * layout elvavo_cars_filters_exposed_capacity_layout. inflate adds the layout's children straight
 * into the given parent and then hands that parent to bind. bind looks up every required child by
 * its id under the given view and builds the binding only if all nine are found; otherwise it
 * throws. The parent passed in becomes the binding's root, because a merge layout has no root view
 * of its own.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;

/**
 * Holds typed references to the views of elvavo_cars_filters_exposed_capacity_layout, a merge
 * layout inflated into its parent: the passengers and bags rows with their count and step buttons,
 * and the reset button.
 */
public final class CarsFiltersExposedCapacityBinding implements ViewBinding {
    /**
     * Holds the view given to bind. After inflate this is the caller's parent, not a view created
     * by the inflater.
     */
    private final View rootView;
    public final View bagsLayout;
    public final TextView bagsCount;
    public final View bagsDecrement;
    public final View bagsIncrement;
    public final View passengersLayout;
    public final TextView passengersCount;
    public final View passengersDecrement;
    public final View passengersIncrement;
    public final TextView reset;

    private CarsFiltersExposedCapacityBinding(View rootView, View bagsLayout, TextView bagsCount, View bagsDecrement, View bagsIncrement, View passengersLayout, TextView passengersCount, View passengersDecrement, View passengersIncrement, TextView reset) {
        this.rootView = rootView;
        this.bagsLayout = bagsLayout;
        this.bagsCount = bagsCount;
        this.bagsDecrement = bagsDecrement;
        this.bagsIncrement = bagsIncrement;
        this.passengersLayout = passengersLayout;
        this.passengersCount = passengersCount;
        this.passengersDecrement = passengersDecrement;
        this.passengersIncrement = passengersIncrement;
        this.reset = reset;
    }

    @Override
    public View getRoot() {
        // Returns the parent or bound view, so callers that remove or reuse getRoot() act on the
        // whole container.
        return this.rootView;
    }

    /**
     * A merge layout needs its parent, which it is always attached to.
     */
    public static CarsFiltersExposedCapacityBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null parent is refused before inflating, because a merge layout's children have no
        // other place to attach.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children directly to parent, so bind can
        // then find them as children of parent.
        layoutInflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_exposed_capacity_layout, parent);
        return bind(parent);
    }

    public static CarsFiltersExposedCapacityBinding bind(View view) {
        // id always holds the id of the view being looked up, so when a lookup fails the exception
        // below names that view. For example, if bagsCount is absent, id still equals
        // AppResources.ViewIds.bagsCount when the nesting falls through.
        int id = AppResources.ViewIds.bagsLayout;
        // findChildViewById searches the children of view, so the view passed in must be the
        // container that holds these ids, not one of the rows.
        View bagsLayout = ViewBindings.findChildViewById(view, id);
        if (bagsLayout != null) {
            id = AppResources.ViewIds.bagsCount;
            TextView bagsCount = ViewBindings.findChildViewById(view, id);
            if (bagsCount != null) {
                id = AppResources.ViewIds.bagsDecrement;
                View bagsDecrement = ViewBindings.findChildViewById(view, id);
                if (bagsDecrement != null) {
                    id = AppResources.ViewIds.bagsIncrement;
                    View bagsIncrement = ViewBindings.findChildViewById(view, id);
                    if (bagsIncrement != null) {
                        id = AppResources.ViewIds.passengersLayout;
                        View passengersLayout = ViewBindings.findChildViewById(view, id);
                        if (passengersLayout != null) {
                            id = AppResources.ViewIds.passengersCount;
                            TextView passengersCount = ViewBindings.findChildViewById(view, id);
                            if (passengersCount != null) {
                                id = AppResources.ViewIds.passengersDecrement;
                                View passengersDecrement = ViewBindings.findChildViewById(view, id);
                                if (passengersDecrement != null) {
                                    id = AppResources.ViewIds.passengersIncrement;
                                    View passengersIncrement = ViewBindings.findChildViewById(view, id);
                                    if (passengersIncrement != null) {
                                        id = AppResources.ViewIds.reset;
                                        TextView reset = ViewBindings.findChildViewById(view, id);
                                        if (reset != null) {
                                            // This is the only success path. It is reached only
                                            // when all nine lookups returned non-null views.
                                            return new CarsFiltersExposedCapacityBinding(view, bagsLayout, bagsCount, bagsDecrement, bagsIncrement, passengersLayout, passengersCount, passengersDecrement, passengersIncrement, reset);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null, and the message turns that
        // view's id into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
