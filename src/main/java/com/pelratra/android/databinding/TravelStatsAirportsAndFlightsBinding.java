/*
 * Inflates or binds the travel-stats card showing airport and flight counts, their labels, an
 * airports container and an unlock-more-stats promo view. Inflation always goes through bind,
 * which looks up all six children by id in a fixed order under a CardView root. Either every field
 * is filled or a NullPointerException names the first missing view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.summaries.views.UnlockMoreStatsPromoView;

public final class TravelStatsAirportsAndFlightsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout airportsContainer;

    /**
     * airportsCount and flightsCount use the custom FitTextView type, so the layout must declare
     * that type for these ids.
     */
    @NonNull
    public final FitTextView airportsCount;

    @NonNull
    public final TextView airportsLabel;

    @NonNull
    public final FitTextView flightsCount;

    @NonNull
    public final TextView flightsLabel;

    /**
     * This is a custom promo view that bind requires like every other child.
     */
    @NonNull
    public final UnlockMoreStatsPromoView unlockMoreStats;

    @NonNull
    public static TravelStatsAirportsAndFlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelStatsAirportsAndFlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind works on the card root. A parent is
        // needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.travel_stats_airports_and_flights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private TravelStatsAirportsAndFlightsBinding(@NonNull CardView rootView,
            @NonNull LinearLayout airportsContainer, @NonNull FitTextView airportsCount, @NonNull
            TextView airportsLabel, @NonNull FitTextView flightsCount, @NonNull TextView flightsLabel,
            @NonNull UnlockMoreStatsPromoView unlockMoreStats) {
        this.rootView = rootView;
        this.airportsContainer = airportsContainer;
        this.airportsCount = airportsCount;
        this.airportsLabel = airportsLabel;
        this.flightsCount = flightsCount;
        this.flightsLabel = flightsLabel;
        this.unlockMoreStats = unlockMoreStats;
    }

    @NonNull
    public static TravelStatsAirportsAndFlightsBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in declaration order and stop at the first miss. If airportsLabel is
        // absent, the loop ends there and id holds R.id.airportsLabel, even when later views also
        // exist.
        missingId: {
            id = R.id.airportsContainer;
            LinearLayout airportsContainer = ViewBindings.findChildViewById(rootView, id);
            if (airportsContainer == null) {
                break missingId;
            }

            id = R.id.airportsCount;
            FitTextView airportsCount = ViewBindings.findChildViewById(rootView, id);
            if (airportsCount == null) {
                break missingId;
            }

            id = R.id.airportsLabel;
            TextView airportsLabel = ViewBindings.findChildViewById(rootView, id);
            if (airportsLabel == null) {
                break missingId;
            }

            id = R.id.flightsCount;
            FitTextView flightsCount = ViewBindings.findChildViewById(rootView, id);
            if (flightsCount == null) {
                break missingId;
            }

            id = R.id.flightsLabel;
            TextView flightsLabel = ViewBindings.findChildViewById(rootView, id);
            if (flightsLabel == null) {
                break missingId;
            }

            id = R.id.unlockMoreStats;
            UnlockMoreStatsPromoView unlockMoreStats = ViewBindings.findChildViewById(rootView, id);
            // The lookup result is typed by the local variable, so a view of another class under
            // this id fails with ClassCastException rather than returning null.
            if (unlockMoreStats == null) {
                break missingId;
            }

            // The root is cast to CardView, which is also what getRoot declares.
            return new TravelStatsAirportsAndFlightsBinding((CardView) rootView, airportsContainer,
                    airportsCount, airportsLabel, flightsCount, flightsLabel, unlockMoreStats);
        }
        // id still holds the failing lookup's id, which is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
