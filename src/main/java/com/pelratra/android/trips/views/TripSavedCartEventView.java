/*
 * Base for saved trip event rows that share one set of price views: price, noPrice, booked,
 * updatePrice, priceChange and a business trip badge. Subclasses call bind to store the event,
 * then call setPrice, setPriceChange and updateBusinessTripBadge while binding. Later refreshes go
 * through priceUpdateStarted, then updatePrice or priceUpdateFinishedWithNoData. Those methods
 * read the stored event, so bind must have run first. A price change shows as the rounded
 * difference between an updated and an original price, with its icon and color chosen by the sign.
 */
package com.pelratra.android.trips.views;

import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.preferences.AppPreferences;

import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.k4b.BusinessBadgeProvider;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.models.details.events.EventDetails;

import java.math.BigDecimal;
import java.util.Objects;

public abstract class TripSavedCartEventView <T extends EventDetails> extends FrameLayout {

    /**
     * Compared using compareTo rather than equals, so values that differ only in scale, such as -2
     * and -2.00, still match.
     */
    private static final BigDecimal INFO_PRICE_VALUE = BigDecimal.valueOf(-2);

    /**
     * Supplies the currency code, the updated and original display prices, and whether a price
     * refresh is available for an event.
     */
    private final TripEventFormatter tripSavedHelper;
    private final BusinessBadgeProvider businessBadgeHelper;

    /**
     * Set only by bind and read by the refresh-time methods; it stays null until the first bind.
     */
    protected T eventDetails;

    public TripSavedCartEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tripSavedHelper = ServiceLocator.get(TripEventFormatter.class);
        businessBadgeHelper = ServiceLocator.get(BusinessBadgeProvider.class);
    }

    public void bind(T eventDetails) {
        this.eventDetails = eventDetails;
    }

    protected void setPriceChange(EventDetails event) {
        final TextView updatePriceView = (TextView) findViewById(R.id.updatePrice);
        final TextView priceChangeView = (TextView) findViewById(R.id.priceChange);

        // Booked or expired events never show change indicators. Otherwise the event's updated
        // price is compared with its original price in the event's own currency.
        if (event.isBooked() || event.isExpired()) {
            updatePriceView.setVisibility(View.GONE);
            priceChangeView.setVisibility(View.GONE);
        } else {
            BigDecimal displayPrice = tripSavedHelper.getUpdatedDisplayPrice(event);
            BigDecimal originalPrice = tripSavedHelper.getOriginalDisplayPrice(event);
            setPriceChange(tripSavedHelper.getCurrencyCode(event), displayPrice, originalPrice);
        }
    }

    public void priceUpdateStarted() {
        TextView price = (TextView) findViewById(R.id.price);
        // Greys the price while a refresh is running; subclasses that color the price on results
        // set their own color afterwards.
        price.setTextColor(ContextCompat.getColor(getContext(), R.color.text_darkgray));
    }

    public void priceUpdateFinishedWithNoData() {
        // Shows a tap-to-update prompt only when the stored event can be refreshed. The null check
        // covers a layout without that view. Clearing the compound drawables removes any icon left
        // from an earlier state.
        if (tripSavedHelper.watchedItemPriceRefreshAvailable(eventDetails)) {
            TextView updatePrice = (TextView) findViewById(R.id.updatePrice);
            if (updatePrice != null) {
                updatePrice.setText(R.string.TRIPS_TAP_TO_UPDATE_PRICE);
                updatePrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                updatePrice.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updatePrice(String currencyCode, BigDecimal priceBigDecimal) {
        TextView priceView = (TextView) findViewById(R.id.price);
        TextView noPrice = (TextView) findViewById(R.id.noPrice);

        // check for Info Price
        if (PriceUtils.isInfoPrice(priceBigDecimal)) {
            noPrice.setText(getInfoPriceText());
            priceView.setVisibility(View.GONE);
            noPrice.setVisibility(View.VISIBLE);
        } else {
            priceView.setText(getFormattedPriceString(currencyCode, priceBigDecimal));
            priceView.setVisibility(View.VISIBLE);
            noPrice.setVisibility(View.GONE);
        }

        // Possibly change indicators
        if( !Objects.equals(currencyCode, tripSavedHelper.getCurrencyCode(eventDetails)) ) {
            // Different currency: hide the price change indicators
            ((TextView) findViewById(R.id.updatePrice)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.priceChange)).setVisibility(View.GONE);
        } else {
            // Same currency, so the new price is compared with the event's original price.
            // Objects.equals counts two null codes as equal and a single null as different.
            setPriceChange(currencyCode, priceBigDecimal, tripSavedHelper.getOriginalDisplayPrice(eventDetails));
        }
    }

    /**
     * Resource id of the text shown in noPrice for info prices, chosen per event type.
     */
    protected abstract int getInfoPriceText();

    /**
     * Always hides updatePrice first. Both prices are turned into ints by getSearchDisplayPrice,
     * and the sign of updated minus original picks the indicator. If those ints are 120 and 135,
     * the variance is -15, so the down icon, the decrease color and a formatted 15 appear. With
     * 135 and 120 the up icon shows with 15, and equal ints hide the indicator.
     */
    private void setPriceChange(String currencyCode, BigDecimal updatedPrice, BigDecimal originalPrice) {
        TextView priceChangeView = (TextView) findViewById(R.id.priceChange);
        ((TextView) findViewById(R.id.updatePrice)).setVisibility(View.GONE);

        // If either side is an info price, no difference is computed and the indicator is hidden.
        if (PriceUtils.isInfoPrice(updatedPrice) || PriceUtils.isInfoPrice(originalPrice)) {
            priceChangeView.setVisibility(View.GONE);
        } else {
            int updatedDisplayPrice = PriceUtils.getSearchDisplayPrice(updatedPrice);
            int originalDisplayPrice = PriceUtils.getSearchDisplayPrice(originalPrice);
            int priceVarianceInOriginalCurrency = updatedDisplayPrice - originalDisplayPrice;
            String priceString = getFormattedPriceString(currencyCode, Math.abs(priceVarianceInOriginalCurrency));
            if (priceVarianceInOriginalCurrency < 0) {
                priceChangeView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_price_down_foreground_positive_default, 0, 0, 0);
                priceChangeView.setTextColor(ContextCompat.getColor(getContext(), R.color.tripsPriceDecrease));
                priceChangeView.setText(priceString);
                priceChangeView.setVisibility(View.VISIBLE);
            } else if (priceVarianceInOriginalCurrency > 0) {
                priceChangeView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_price_up, 0, 0, 0);
                priceChangeView.setTextColor(ContextCompat.getColor(getContext(), R.color.tripsPriceIncrease));
                priceChangeView.setText(priceString);
                priceChangeView.setVisibility(View.VISIBLE);
            } else {
                priceChangeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The badge appears only when approval info is present and the preferences report business
     * mode as supported. In every other case it is hidden, so a rebound row doesn't keep an
     * earlier badge.
     */
    protected void updateBusinessTripBadge(ApprovalInfo2 approvalInfo) {
        BusinessTripBadge tripBadge = (BusinessTripBadge) findViewById(R.id.businessTripBadge);

        if (approvalInfo != null && ServiceLocator.get(AppPreferences.class).isBusinessModeSupported()) {
            tripBadge.setViewModel(businessBadgeHelper.createBusinessBadgeViewModel(getContext(), approvalInfo));
            tripBadge.setVisibility(View.VISIBLE);
        } else {
            tripBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Branch order decides the label: booked wins over expired, and both win over any price state.
     * The exact INFO_PRICE_VALUE test runs before the general isInfoPrice test, so a price
     * matching both gets the subclass's text rather than the generic not-available text.
     */
    protected void setPrice(EventDetails event) {
        TextView price = (TextView) findViewById(R.id.price);
        BigDecimal displayPrice = tripSavedHelper.getUpdatedDisplayPrice(event);

        // Only the booked label is made visible here; noPrice keeps whatever visibility it already
        // had.
        if (event.isBooked()) {
            // 'No price' label for booked events
            price.setVisibility(View.GONE);
            findViewById(R.id.booked).setVisibility(View.VISIBLE);
        } else if (event.isExpired()) {
            // 'No price' label for expired events
            price.setVisibility(View.GONE);
            final TextView noPrice = (TextView) findViewById(R.id.noPrice);
            noPrice.setText(R.string.TRIPS_EXPIRED);
            noPrice.setVisibility(View.VISIBLE);
        } else if (displayPrice != null && INFO_PRICE_VALUE.compareTo(displayPrice) == 0) {
            // 'No price' label with the view's own info price text
            price.setVisibility(View.GONE);
            final TextView noPrice = (TextView) findViewById(R.id.noPrice);
            noPrice.setText(getInfoPriceText());
            noPrice.setVisibility(View.VISIBLE);
        } else if (PriceUtils.isInfoPrice(displayPrice)) {
            // 'No price' label for raw info prices
            price.setVisibility(View.GONE);
            final TextView noPrice = (TextView) findViewById(R.id.noPrice);
            noPrice.setText(R.string.TRIPS_PRICE_NOT_AVAILABLE);
            noPrice.setVisibility(View.VISIBLE);
        } else {
            // Standard: just show the price!
            price.setText(getFormattedPriceString(tripSavedHelper.getCurrencyCode(event), displayPrice));
            price.setVisibility(View.VISIBLE);
            findViewById(R.id.noPrice).setVisibility(View.GONE);
            // findViewById may return null for booked, so it is hidden only when present; noPrice,
            // by contrast, is hidden without a check.
            final View booked = findViewById(R.id.booked);
            if (booked != null) {
                booked.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both overloads fetch the formatter from the service locator on each call and return a
     * rounded price; the int overload serves the price change amount.
     */
    protected String getFormattedPriceString(String currencyCode, BigDecimal price) {
        return ServiceLocator.get(PriceFormatter.class).formatPriceRounded(price, currencyCode);
    }

    protected String getFormattedPriceString(String currencyCode, int price) {
        return ServiceLocator.get(PriceFormatter.class).formatPriceRounded(price, currencyCode);
    }

    public T getEventDetails() {
        return eventDetails;
    }
}
