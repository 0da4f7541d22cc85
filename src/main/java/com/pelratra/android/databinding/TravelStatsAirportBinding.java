/*
 * Wraps an inflated travel_stats_visited_airport layout rooted at a ConstraintLayout, and exposes
 * two TextViews, a plain View and a FitTextView. The inflate overloads inflate detached,
 * optionally attach to a parent, and then call bind. bind resolves the four children by id in
 * field order and throws a NullPointerException naming the first id it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding for travel_stats_visited_airport.xml
 */
public final class TravelStatsAirportBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView airportCode;
    public final TextView airportName;
    /**
     * Typed as a plain View, so the binding gives only generic View access to the divider.
     */
    public final View divider;
    public final FitTextView visitsCount;
    /**
     * Private; reached only from bind, after all four children have been found.
     */
    private TravelStatsAirportBinding(ConstraintLayout rootView,
            TextView airportCode, TextView airportName, View divider,
            FitTextView visitsCount) {
        this.rootView = rootView;
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.divider = divider;
        this.visitsCount = visitsCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TravelStatsAirportBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not applied until the caller adds
        // the view to a container.
        return inflate(inflater, null, false);
    }

    public static TravelStatsAirportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done separately. A null parent with
        // attachToParent true therefore throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.travel_stats_visited_airport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TravelStatsAirportBinding bind(View rootView) {
        // Every lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the throw with id unchanged. For example, if divider is
        // absent, the message names divider, and visitsCount is never searched.
        missingId: {
            id = AppResources.ViewIds.airportCode;
            TextView airportCode = ViewBindings.findChildViewById(rootView, id);
            if (airportCode == null) {
                break missingId;
            }
            id = AppResources.ViewIds.airportName;
            TextView airportName = ViewBindings.findChildViewById(rootView, id);
            if (airportName == null) {
                break missingId;
            }
            id = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = AppResources.ViewIds.visitsCount;
            FitTextView visitsCount = ViewBindings.findChildViewById(rootView, id);
            if (visitsCount == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new TravelStatsAirportBinding((ConstraintLayout) rootView, airportCode, airportName,
                    divider, visitsCount);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
