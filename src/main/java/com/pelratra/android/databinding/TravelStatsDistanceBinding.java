package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.summaries.views.CirclesView;
import com.pelratra.android.trips.summaries.views.TravelStatsDistancePerYearChart;

/**
 * A view binding class for the {@code travel_stats_distance_traveled} layout.
 */
public final class TravelStatsDistanceBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final CardView rootView;

    // The view ID references of the views to be bound by this binding class.
    public final TextView aroundEarth;
    public final CirclesView circlesView;
    public final TextView distanceFlown;
    public final TextView distanceFlownLabel;
    public final TravelStatsDistancePerYearChart distancePerYearChart;
    public final TextView toTheMoon;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code TravelStatsDistanceBinding} instance for the inflated layout.
     */
    public static TravelStatsDistanceBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent, so the caller must add getRoot() to a hierarchy
		// itself.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new TravelStatsDistanceBinding instance for the newly inflated Layout.
     */
    public static TravelStatsDistanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// Inflated unattached so the CardView root is returned. The optional attach happens after
		// inflation.
		View rootView = inflater.inflate(AppResources.LayoutIds.travel_stats_distance_traveled, parent, false);
		if (attachToRoot) {
			// parent must be non-null whenever attachToRoot is true.
			parent.addView(rootView);
		}
		return bind(rootView);
	}

    @Override
    public CardView getRoot() {
		return rootView;
	}

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new TravelStatsDistanceBinding instance for the newly inflated Layout.
     */
    public static TravelStatsDistanceBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.aroundEarth;
        // All six views are required and are looked up in field order. id is updated before each
        // lookup, so a failure names the first view not found.
        TextView aroundEarth = ViewBindings.findChildViewById(rootView, id);
        if (aroundEarth != null) {
            id = AppResources.ViewIds.circlesView;
            // The lookup is generic, so a view with this id but a type other than CirclesView
            // fails with ClassCastException rather than a null.
            CirclesView circlesView = ViewBindings.findChildViewById(rootView, id);
            if (circlesView != null) {
                id = AppResources.ViewIds.distanceFlown;
                TextView distanceFlown = ViewBindings.findChildViewById(rootView, id);
                if (distanceFlown != null) {
                    id = AppResources.ViewIds.distanceFlownLabel;
                    TextView distanceFlownLabel = ViewBindings.findChildViewById(rootView, id);
                    if (distanceFlownLabel != null) {
                        id = AppResources.ViewIds.distancePerYearChart;
                        // The chart is required like the text views; a layout without it cannot be
                        // bound.
                        TravelStatsDistancePerYearChart distancePerYearChart = ViewBindings.findChildViewById(rootView, id);
                        if (distancePerYearChart != null) {
                            id = AppResources.ViewIds.toTheMoon;
                            TextView toTheMoon = ViewBindings.findChildViewById(rootView, id);
                            if (toTheMoon != null) {
                                // The cast requires the layout root to be a CardView; any other
                                // root throws ClassCastException.
                                return new TravelStatsDistanceBinding((CardView) rootView, aroundEarth, circlesView, distanceFlown, distanceFlownLabel, distancePerYearChart, toTheMoon);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The thrown message includes the resource name of that
        // id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private TravelStatsDistanceBinding(CardView rootView, TextView aroundEarth, CirclesView circlesView, TextView distanceFlown, TextView distanceFlownLabel, TravelStatsDistancePerYearChart distancePerYearChart, TextView toTheMoon) {
        this.rootView = rootView;
        this.aroundEarth = aroundEarth;
        this.circlesView = circlesView;
        this.distanceFlown = distanceFlown;
        this.distanceFlownLabel = distanceFlownLabel;
        this.distancePerYearChart = distancePerYearChart;
        this.toTheMoon = toTheMoon;
    }
}
