/*
 * Builds one fare row for a lowest-fares price alert detail screen. inflateFareView inflates the
 * shared fare layout against the parent group without attaching it, then fills in the logo,
 * airline name, date range and price from a single Fare. The context and inflater both come from
 * the group given to the constructor, so each factory is bound to one parent.
 */
package com.pelratra.android.pricealerts.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import di.ServiceLocator;

import com.pelratra.android.AppIds.LayoutIds;
import com.pelratra.android.AppIds.ViewIds;
import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.squareup.picasso.Picasso;
import app.preferences.AppPreferences;

public class LowestFaresFareViewFactory {
    private final Context context;
    private final LayoutInflater inflater;
    private final ViewGroup parent;

    /**
     * The group serves only as the layout parent; rows are handed back to the caller rather than
     * added here.
     */
    public LowestFaresFareViewFactory(ViewGroup viewGroup) {
        this.context = viewGroup.getContext();
        this.inflater = LayoutInflater.from(viewGroup.getContext());
        this.parent = viewGroup;
    }

    private void populateAirlineName(View view, FlightsLowestFaresPriceAlertDetails.Fare fare) {
        ((TextView) view.findViewById(ViewIds.airline)).setText(fare.getAirlineName());
    }

    private void populateDates(View view, FlightsLowestFaresPriceAlertDetails.Fare fare) {
        ((TextView) view.findViewById(ViewIds.dates)).setText(new DateRangeFormatter(this.context, fare.getDepartureDate(), fare.getReturnDate()).formatDates());
    }

    private void populateLogo(View view, FlightsLowestFaresPriceAlertDetails.Fare fare) {
        ImageView imageView = (ImageView) view.findViewById(ViewIds.logo);
        // AppPreferences turns the fare's logo path into a full server image URL, and Picasso
        // loads that into the view asynchronously.
        Picasso.get().load(((AppPreferences) ServiceLocator.get(AppPreferences.class)).getServerImageUrl(fare.getAirlineLogoPath())).into(imageView);
    }

    private void populatePrice(View view, FlightsLowestFaresPriceAlertDetails.Fare fare) {
        ((TextView) view.findViewById(ViewIds.price)).setText(fare.getPrice() == null ? null : ((PriceFormatter) ServiceLocator.get(PriceFormatter.class)).formatPriceRounded(fare.getPrice().intValue()));
    }

    public View inflateFareView(FlightsLowestFaresPriceAlertDetails.Fare fare) {
        // With attachToRoot false, the parent only supplies layout params, so the caller must add
        // the returned view itself.
        View inflate = this.inflater.inflate(LayoutIds.pricealert_detail_activity_fare, this.parent, false);
        populateLogo(inflate, fare);
        populateAirlineName(inflate, fare);
        populateDates(inflate, fare);
        populatePrice(inflate, fare);
        return inflate;
    }
}
