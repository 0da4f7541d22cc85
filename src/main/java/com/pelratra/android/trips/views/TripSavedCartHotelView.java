/*
 * Shows one hotel from a saved cart. bind fills the image, name, stars, dates, price and
 * business-trip badge from HotelDetails, and a later price poll reaches internalUpdate through
 * setHotelPollResponse. Prices are formatted by PriceFormatter with half-up rounding. The
 * special-rate labels and the price colour come from the stored restriction string at bind time,
 * or from the poll item's flags after a refresh, and priceUpdateStarted hides them while a refresh
 * runs. internalUpdate reads the details stored by bind to carry the old approval price into the
 * new badge, so bind normally runs first.
 */
package com.pelratra.android.trips.views;

import kotlin.Unit;

import di.ServiceLocator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

public class TripSavedCartHotelView extends TripSavedCartEventView<HotelDetails> {

    /**
     * Compared with HotelDetails.getUpdatedPriceRestriction() in showSpecialRate; any other value
     * leaves both special-rate labels hidden.
     */
    private static final String PRICE_RESTRICTION_PRIVATE_DEAL = "private";
    private static final String PRICE_RESTRICTION_MOBILE_RATE = "mobile_only";

    /**
     * Both helpers are looked up once when the view is constructed and reused on every bind and
     * refresh.
     */
    private final ImageUrlBuilder resizeServlet = ((ImageUrlBuilder) ServiceLocator.get(ImageUrlBuilder.class));
    private final TripEventFormatter tripSavedHelper = ((TripEventFormatter) ServiceLocator.get(TripEventFormatter.class));

    @Override
    protected String getFormattedPriceString(String currencyCode, int price) {
        // The formatter is fetched from ServiceLocator on each call rather than held in a field.
        return ((PriceFormatter) ServiceLocator.get(PriceFormatter.class)).formatPriceRoundedHalfUp(price, currencyCode);
    }

    @Override
    protected String getFormattedPriceString(String currencyCode, BigDecimal price) {
        // Same as the int overload, for BigDecimal prices.
        return ((PriceFormatter) ServiceLocator.get(PriceFormatter.class)).formatPriceRoundedHalfUp(price, currencyCode);
    }

    public TripSavedCartHotelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(HotelDetails eventDetails) {
        // Stored so getInfoPriceText and internalUpdate can read the place and approval info after
        // bind returns.
        this.eventDetails = eventDetails;

        final String imageUrl = eventDetails.getHotelImageURL();
        // With no URL the thumbnail is left untouched, so a reused view keeps whatever image it
        // showed before.
        if (imageUrl != null) {
            // Width and height both use the 80 dp size converted to pixels, so the resize request
            // is for a square image.
            final int sizePx = ViewExtensionsKt.getDpToPx(80);
            final ImageView thumbnail = (ImageView) findViewById(R.Id.hotelImage);
            final String imageResizeUrl = resizeServlet.getImageResizeUrl(imageUrl, sizePx, sizePx, true);
            Picasso.get()
                .load(imageResizeUrl)
                .placeholder(R.DrawableRes.hotel_missing_thumbnail)
                .into(thumbnail);
        }

        ((TextView) findViewById(R.Id.hotelName)).setText(eventDetails.getPlace().getClientLocalizedName());
        ((TextView) findViewById(R.Id.stars)).setText(tripSavedHelper.getStarsString(eventDetails.getStars(),
            eventDetails.isStarsProhibited()));
        final String datesString = TripDateFormatter.tripSavedEventDateRange(eventDetails.getCheckinTimestamp(),
            eventDetails.getCheckoutTimestamp());
        ((TextView) findViewById(R.Id.dates)).setText(datesString);

        // These run before showSpecialRate, which then recolours the price text when a restriction
        // applies.
        setPrice(eventDetails);
        setPriceChange(eventDetails);

        // Expired stays, or stays with no restriction, skip showSpecialRate, so the labels and
        // colour stay as they were before this bind.
        if (!eventDetails.isExpired() && eventDetails.getUpdatedPriceRestriction() != null) {
            showSpecialRate(eventDetails);
        }

        updateBusinessTripBadge(eventDetails.getApprovalInfo());
    }

    /**
     * Picks one rate style. mobile_only gives the mobile colour and label, and private gives the
     * private-deal colour and label. Any other string resets the text to black and hides both
     * labels.
     */
    private void showSpecialRate(HotelDetails eventDetails) {
        @ColorRes int color = R.ColorRes.text_black;
        int mobileRateVisibility = View.GONE;
        int privateDealVisibility = View.GONE;
        if (PRICE_RESTRICTION_MOBILE_RATE.equals(eventDetails.getUpdatedPriceRestriction())) {
            color = R.ColorRes.mobile_rate_text;
            mobileRateVisibility = View.VISIBLE;
        } else if (PRICE_RESTRICTION_PRIVATE_DEAL.equals(eventDetails.getUpdatedPriceRestriction())) {
            color = R.ColorRes.privateDealsColor;
            privateDealVisibility = View.VISIBLE;
        }

        findViewById(R.Id.mobileRateLabel).setVisibility(mobileRateVisibility);
        findViewById(R.Id.privateDealLabel).setVisibility(privateDealVisibility);
        TextView priceTextView = (TextView) findViewById(R.Id.price);
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Chooses the call label when the bound place has a phone number and the info label otherwise;
     * it reads eventDetails, so bind must have run first.
     */
    @Override
    protected int getInfoPriceText() {
        if (StringUtils.hasText(eventDetails.getPlace().getPhoneNumber())) {
            return R.StringRes.HOTEL_RESULTS_PRICE_CALL_LABEL;
        } else {
            return R.StringRes.HOTEL_RESULTS_PRICE_INFO_LABEL;
        }
    }

    /**
     * Applies one price-poll result: logs an unexpected result count, updates the price, restyles
     * the special rate and strike-through, then rebuilds the business-trip badge.
     */
    public void internalUpdate(TimelineItem2.HotelTimelineItem response) {
        int numberOfRawResults = response.getNumberOfRawResults();
        // Any count other than exactly one is logged with the count attached, and the update still
        // goes ahead with the response's price.
        if (numberOfRawResults != 1) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Price refresh response has more than one stay", null, extras -> {
                extras.addExtra("numberOfRawResults", response.getNumberOfRawResults());
                return Unit.INSTANCE;
            });
        }
        final String currencyCode = response.getCurrencyCode();
        updatePrice(currencyCode, response.getPrice());

        showSpecialRate(response, currencyCode);

        // The old price comes from the approval info of the details stored by bind; with no bind
        // or no approval info it stays null.
        BigDecimal oldPrice = null;
        if (eventDetails != null && ((HotelDetails) eventDetails).getApprovalInfo() != null) {
            oldPrice = ((HotelDetails) eventDetails).getApprovalInfo().getPrice();
        }
        LanvoLorDetails approvalDetails = response.getApprovalDetails();
        // When the response has no approval details, the badge set during bind is left as it was.
        if (approvalDetails != null) {
            final ApprovalInfo2 approvalInfo = new ApprovalInfo2(approvalDetails.getApprovalState(), approvalDetails.getApprovalMessage(), oldPrice, response.getAlleVo(), response.getCompanyRestriction());
            updateBusinessTripBadge(approvalInfo);
        }
    }

    public void showSpecialRate(TimelineItem2.HotelTimelineItem hotelTimelineItem, String currencyCode) {
        @ColorRes int color = R.ColorRes.text_black;
        int mobileRateVisibility = View.GONE;
        int privateDealVisibility = View.GONE;
        // Mobile rate wins when both flags are set, because the private branch is reached only
        // when isMobileRate is false.
        if (hotelTimelineItem.isMobileRate()) {
            color = R.ColorRes.mobile_rate_text;
            mobileRateVisibility = View.VISIBLE;
        } else if (hotelTimelineItem.isPrivateUnlocked()) {
            color = R.ColorRes.privateDealsColor;
            privateDealVisibility = View.VISIBLE;
        }

        findViewById(R.Id.mobileRateLabel).setVisibility(mobileRateVisibility);
        findViewById(R.Id.privateDealLabel).setVisibility(privateDealVisibility);
        TextView priceTextView = (TextView) findViewById(R.Id.price);
        priceTextView.setTextColor(ContextCompat.getColor(getContext(), color));

        TextView strikeThrough = (TextView) findViewById(R.Id.strikethroughPrice);
        BigDecimal strikePrice = hotelTimelineItem.getStrikePrice();
        // A strike price that PriceUtils treats as an info price hides the strike-through view
        // instead of showing it.
        boolean emptyPrice = PriceUtils.isInfoPrice(strikePrice);
        if (!emptyPrice) {
            CharSequence hotelsStrikeTroughText = tripSavedHelper.getHotelsStrikeTroughText(strikePrice, currencyCode);
            strikeThrough.setText(hotelsStrikeTroughText);
            // The strike flag is ORed into the existing paint flags, so other flags on the text
            // stay set.
            strikeThrough.setPaintFlags(strikeThrough.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            strikeThrough.setVisibility(View.VISIBLE);
        } else {
            strikeThrough.setVisibility(View.GONE);
        }
    }

    @Override
    public void priceUpdateStarted() {
        // Hides the strike-through and both rate labels so the previous result's values don't show
        // while the new price loads; internalUpdate shows them again.
        super.priceUpdateStarted();
        findViewById(R.Id.strikethroughPrice).setVisibility(View.GONE);
        findViewById(R.Id.mobileRateLabel).setVisibility(View.GONE);
        findViewById(R.Id.privateDealLabel).setVisibility(View.GONE);
    }

    /**
     * Poll items of any other type are ignored.
     */
    public void setHotelPollResponse(TimelineItem2 item) {
        if (item instanceof TimelineItem2.HotelTimelineItem) {
            internalUpdate((TimelineItem2.HotelTimelineItem) item);
        }
    }

    /**
     * A null argument is ignored and the view keeps its current content.
     */
    public void setHotelDetails(HotelDetails eventDetails) {
        if (eventDetails != null) {
            bind(eventDetails);
        }
    }
}
