/*
 * Shows a saved rental car in a trip's saved list and refreshes its price from poll results. bind
 * fills the thumbnail, car type and details, pickup place and date range, then hands price, price
 * change and the business badge to the base view. internalUpdate is reached through
 * setCarPollResponse. It sets the price color and the private deal label, then passes currency and
 * price to the base updatePrice. updatePrice compares against the event stored by bind, so bind
 * has to run before any poll result is applied.
 */
package com.pelratra.android.trips.views;

import kotlin.Unit;

import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.squareup.picasso.Picasso;

public class TripSavedCartCarView extends TripSavedCartEventView<CarRentalDetails> {

    /**
     * Builds resized image URLs. It is fetched from the service locator once per view instance.
     */
    private final ImageUrlBuilder resizeServlet = ServiceLocator.get(ImageUrlBuilder.class);

    public TripSavedCartCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resource id that the base view shows in the noPrice label when a car price counts as an info
     * price.
     */
    @Override
    protected int getInfoPriceText() {
        return R.string.CAR_RESULT_SCREEN_PRICE_CALL;
    }

    @Override
    public void bind(CarRentalDetails eventDetails) {

        super.bind(eventDetails);

        final ImageView image = (ImageView) findViewById(R.id.image);

        final String imageURL = eventDetails.getImageURL();
        // Asks for a 72 by 48 dp thumbnail, converted to pixels first. A null result means there
        // is no URL to load, so the local placeholder drawable is set instead of starting a
        // Picasso load, which fills the image asynchronously.
        String smallResizedImage = resizeServlet.getImageResizeUrl(
                imageURL, ViewExtensionsKt.getDpToPx(72), ViewExtensionsKt.getDpToPx(48), true);
        if (smallResizedImage == null) {
            FS.Resources_setImageResource(image, R.drawable.sfl_saved_car_placeholder);
        } else {
            Picasso.get()
                    .load(smallResizedImage)
                    .into(image);
        }

        ((TextView) findViewById(R.id.carType)).setText(eventDetails.getCarType());
        ((TextView) findViewById(R.id.carDetails)).setText(eventDetails.getCarDetails());

        String pickupPlaceName = eventDetails.getPickupPlace().getName();
        ((TextView) findViewById(R.id.pickupLabel)).setText(pickupPlaceName);

        ((TextView) findViewById(R.id.dates)).setText(TripDateFormatter.tripSavedEventDateRange(
                eventDetails.getPickupTimestamp(),
                eventDetails.getDropoffTimestamp()));

        // Booked and expired cars get a status label instead of a price and no change indicator;
        // otherwise the price and its change come from the event passed in here.
        setPrice(eventDetails);
        setPriceChange(eventDetails);

        updateBusinessTripBadge(eventDetails.getApprovalInfo());

    }

    public void internalUpdate(final TimelineItem2.CarTimelineItem watchedCar) {
        // Logs the raw result count whenever it isn't exactly one, and still applies this result's
        // price below.
        if (watchedCar.getNumberOfRawResults() != 1) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Price refresh response has more than one car", null, extras -> {
                extras.addExtra("numberOfRawResults", watchedCar.getNumberOfRawResults());
                return Unit.INSTANCE;
            });
        }
        final int color;
        // The same row receives repeated poll results, so both branches set the color and the
        // label explicitly: the private deal color plus a visible label, or default black with the
        // label gone.
        if (watchedCar.isPrivateUnlocked()) {
            color = R.color.privateDealsColor;
            findViewById(R.id.privateDealLabel).setVisibility(View.VISIBLE);
        } else {
            color = R.color.text_black;
            findViewById(R.id.privateDealLabel).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.price)).setTextColor(ContextCompat.getColor(getContext(), color));
        // Runs after the color is set; the base method chooses between the price and the info text
        // and updates the change indicators.
        updatePrice(watchedCar.getCurrencyCode(), watchedCar.getPrice());
    }

    @Override
    public void priceUpdateStarted() {
        super.priceUpdateStarted();
        // The base call greys the price while a refresh runs; the private deal label stays hidden
        // until the next result decides it again.
        findViewById(R.id.privateDealLabel).setVisibility(View.GONE);
    }

    public void setCarPollResponse(TimelineItem2 pollResponse) {
        // Timeline items of any other type are ignored.
        if (pollResponse instanceof TimelineItem2.CarTimelineItem) {
            internalUpdate((TimelineItem2.CarTimelineItem) pollResponse);
        }
    }

    public void setCarRentalDetails(CarRentalDetails eventDetails) {
        // A null event leaves the previous binding and views untouched.
        if (eventDetails == null) {
            return;
        }
        bind(eventDetails);
    }

}
