/*
 * Builds one fare row for a top-cities price alert detail screen. inflateFareView inflates the
 * same fare layout used for lowest fares against the parent group without attaching it, then sets
 * the logo, airline name, destination-and-dates line and price. It differs from the lowest-fares
 * rows only in the dates line, which puts the destination city in front of the formatted range.
 * The context and inflater come from the constructor's group, so each factory is bound to one
 * parent.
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
import com.pelratra.android.AppIds.StringIds;
import com.pelratra.android.AppIds.ViewIds;
import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.squareup.picasso.Picasso;
import app.preferences.AppPreferences;

public class TopCitiesFareViewFactory {
    private final Context context;
    private final LayoutInflater inflater;
    private final ViewGroup parent;

    public TopCitiesFareViewFactory(ViewGroup viewGroup) {
        this.context = viewGroup.getContext();
        this.inflater = LayoutInflater.from(viewGroup.getContext());
        this.parent = viewGroup;
    }

    private void populateAirlineName(View view, FlightsTopCitiesPriceAlertDetails.Fare fare) {
        ((TextView) view.findViewById(ViewIds.airline)).setText(fare.getAirlineName());
    }

    private void populateDates(View view, FlightsTopCitiesPriceAlertDetails.Fare fare) {
        // The formatted range becomes the second argument of a two-placeholder string resource,
        // and the destination city is the first. The result is one line that names both.
        String formattedDates = new DateRangeFormatter(this.context, fare.getDepartureDate(), fare.getReturnDate()).formatDates();
        ((TextView) view.findViewById(ViewIds.dates)).setText(((StringResources) ServiceLocator.get(StringResources.class)).getString(StringIds.PRICE_ALERTS_DETAILS_DESTINATION_AND_DATES, new Object[]{fare.getDestinationAirportCity(), formattedDates}));
    }

    private void populateLogo(View view, FlightsTopCitiesPriceAlertDetails.Fare fare) {
        ImageView imageView = (ImageView) view.findViewById(ViewIds.logo);
        // AppPreferences resolves the logo path to a full server URL before Picasso loads it
        // asynchronously into the image view.
        Picasso.get().load(((AppPreferences) ServiceLocator.get(AppPreferences.class)).getServerImageUrl(fare.getAirlineLogoPath())).into(imageView);
    }

    private void populatePrice(View view, FlightsTopCitiesPriceAlertDetails.Fare fare) {
        ((TextView) view.findViewById(ViewIds.price)).setText(fare.getPrice() == null ? null : ((PriceFormatter) ServiceLocator.get(PriceFormatter.class)).formatPriceRounded(fare.getPrice().intValue()));
    }

    public View inflateFareView(FlightsTopCitiesPriceAlertDetails.Fare fare) {
        // With attachToRoot false, the parent only provides layout params, so the caller adds the
        // returned row.
        View inflate = this.inflater.inflate(LayoutIds.pricealert_detail_activity_fare, this.parent, false);
        populateLogo(inflate, fare);
        populateAirlineName(inflate, fare);
        populateDates(inflate, fare);
        populatePrice(inflate, fare);
        return inflate;
    }
}
