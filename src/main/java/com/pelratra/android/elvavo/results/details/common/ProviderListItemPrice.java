/*
 * Renders one provider's price row for flight, hotel or car details. The constructor reads two
 * styled attributes to choose and inflate a layout, then keeps the price, total, subtitle, info
 * icon and progress views that each configure overload fills in. Flight configuration sets the
 * texts and picks a colour from the first price badge, the styled price colour or a default. It
 * then updates the receipt icon, and finally greys the row out if the provider was selected via
 * LanvoLor. Hotel and car overloads parse the user's saved price option from preferences to choose
 * which price and subtitle to show, and let badges or rate types override the colours.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.R;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.cars.elvavo.CarResultProvider;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.HotelResultItem;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.FlightProviderPriceBadge;
import com.pelratra.android.elvavo.model.flight.FlightProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.flight.FlightProviderActions;
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker;
import app.preferences.AppPreferences;
import iris.ColorResolver;
import di.ServiceLocator;

import androidx.core.content.ContextCompat;

import java.util.List;

import hotel.badge.SplitBookingBadge;
import hotel.badge.MobileRateBadge;
import hotel.badge.PrivateUnlockedBadge;

public class ProviderListItemPrice extends ConstraintLayout {

    /**
     * Chooses which layout the constructor inflates; the constant is looked up by the ordinal
     * stored in the plip_vertical attribute, so reordering the constants changes which XML value
     * means which layout.
     */
    enum PriceType {

        /**
         * Default ordinal ({@code 0}).
         */
        FLIGHTS,

        /**
         * {@code 1}
         */
        CARS,
    }

    private final TextView price;
    private final TextView totalPriceView;
    private final TextView priceSubtitle;
    private final ImageView infoIcon;
    private final ProgressBar otafastProgress;
    /**
     * Colour resource id from plip_priceColor, or -1 when the attribute is unset; the configure
     * methods apply it only when it differs from -1.
     */
    private final Integer priceColor;

    /**
     * Resolved from the service locator when the view is constructed, so these types must be
     * registered before the view is inflated.
     */
    final ColorResolver colorHelper = ServiceLocator.get(ColorResolver.class);
    /**
     * Supplies the saved hotel and car price option names that the hotel and car overloads parse
     * into display-mode enums.
     */
    final AppPreferences priceOptionPrefs = ServiceLocator.get(AppPreferences.class);

    /**
     * Only its FDP revamp flag is read here, to pick the revamped flight layout.
     */
    final AppConfig featureToggles = ServiceLocator.get(AppConfig.class);

    public ProviderListItemPrice(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProviderListItemPrice);

        // The stored integer indexes PriceType.values(); with the attribute absent it falls back
        // to FLIGHTS (0), and a value outside 0..1 would throw ArrayIndexOutOfBoundsException.
        PriceType priceType = PriceType.values()[a.getInt(R.styleable.ProviderListItemPrice_plip_vertical, PriceType.FLIGHTS.ordinal())];
        priceColor = a.getResourceId(R.styleable.ProviderListItemPrice_plip_priceColor, -1);

        // Recycled before inflation; priceType and priceColor have already been copied out of the
        // array.
        a.recycle();

        // Layout precedence: base flight layout, replaced by the revamp layout when the flag is
        // on, and both replaced by the car layout for any non-flight type, so the flag never
        // affects cars.
        int layoutRes = R.layout.elvavo_details_providers_price_flights;
        if (featureToggles.Feature_FDP_Revamp_V3()) {
            layoutRes = R.layout.view_details_fligt_providers_price_flights_revamp;
        }

        if (!priceType.equals(PriceType.FLIGHTS)) {
            layoutRes = R.layout.elvavo_details_providers_price_cars;
        }
        
        // Inflating with this as root attaches the layout as children of this view; each id looked
        // up below must exist in all three layouts, otherwise findViewById returns null for that
        // field.
        View view = inflate(context, layoutRes, this);
        price = view.findViewById(R.id.price);
        totalPriceView = view.findViewById(R.id.totalPrice);
        priceSubtitle = view.findViewById(R.id.priceSubtitle);
        infoIcon = view.findViewById(R.id.infoIcon);
        otafastProgress = view.findViewById(R.id.otafastProgress);
    }

    /**
     * Shortcut with no list item and both flags off, so no total line is shown and the receipt
     * click falls back to the provider's own flags.
     */
    public void configure(FlightProvider flightProvider) {
        configure(flightProvider, null, false, false);
    }

    public void configure(FlightProvider flightProvider, boolean selectedViaLanvoLor, boolean fareforceShowTotalPrice) {
        configure(flightProvider, null, selectedViaLanvoLor, fareforceShowTotalPrice);
    }

    /**
     * Runs in a fixed order: per-person price with its accessibility text, optional total,
     * colouring, receipt icon, then LanvoLor dimming.
     */
    public void configure(FlightProvider flightProvider, ProviderProviderDisplayDataItem listItem, boolean selectedViaLanvoLor, boolean fareforceShowTotalPrice) {
        price.setText(PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider));
        price.setContentDescription(getContext().getString(R.string.FLIGHT_PER_PERSON_PRICE, PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider)));

        // The total line is shown only when the provider has a total for all travellers and the
        // caller asks for it.
        if (flightProvider.getTotalPriceForAllTravelers() != null && fareforceShowTotalPrice) {
            String totalPrice = PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider.getTotalPriceForAllTravelers(), flightProvider.getCurrencyCode());
            totalPriceView.setText(getContext().getString(R.string.FLIGHT_RESULT_TOTAL_PRICE, totalPrice));
            totalPriceView.setVisibility(VISIBLE);
            totalPriceView.setContentDescription(getContext().getString(R.string.FLIGHT_TOTAL_PRICE_CONTENT_DESCRIPTION, PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider.getTotalPriceForAllTravelers(), flightProvider.getCurrencyCode())));
        }

        List<FlightProviderPriceBadge> flightProviderPriceBadges = flightProvider.getProviderPriceBadges();

        // Colour precedence: the first badge wins, its message becoming the subtitle and its
        // colour tinting all three texts; otherwise the styled priceColor, otherwise the default
        // content colour, with the subtitle hidden in both latter cases. Only element 0 of the
        // badge list is read.
        if (flightProviderPriceBadges != null && !flightProviderPriceBadges.isEmpty()) {
            FlightProviderPriceBadge priceBadge = flightProviderPriceBadges.get(0);
            priceSubtitle.setText(priceBadge.getMessage());
            // The resolver is given the badge's font colour and a fallback resource, accent for
            // exclusive rates and positive otherwise; its result is a colour resource id, hence
            // the ContextCompat lookups.
            int fontColor = colorHelper.getColor(priceBadge.getFontColor(), priceBadge.isExclusiveRate()
                    ? R.color.foreground_accent_default
                    : R.color.foreground_positive_default);
            price.setTextColor(ContextCompat.getColor(price.getContext(), fontColor));
            totalPriceView.setTextColor(ContextCompat.getColor(price.getContext(), fontColor));
            priceSubtitle.setTextColor(ContextCompat.getColor(price.getContext(), fontColor));
            priceSubtitle.setVisibility(VISIBLE);
        } else if (priceColor != null && priceColor != -1) {
            price.setTextColor(ContextCompat.getColor(getContext(), priceColor));
            totalPriceView.setTextColor(ContextCompat.getColor(getContext(), priceColor));
            priceSubtitle.setVisibility(GONE);
        } else {
            price.setTextColor(ContextCompat.getColor(getContext(), R.color.elevation_one_content));
            totalPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.elevation_one_content));
            priceSubtitle.setVisibility(GONE);
        }
        // Must come after the colouring above, because updateTravelRestrictions overwrites price
        // and subtitle colours with the disabled colour.
        updatePriceAndReceiptInfoIcon(flightProvider, listItem);
        updateTravelRestrictions(selectedViaLanvoLor);
    }

    /**
     * numNights and numRooms are not read; the price text comes from the provider's preformatted
     * strings selected by the saved hotel price option.
     */
    public void configure(HotelProvider hotelProvider, int numNights, int numRooms) {

        // valueOf throws IllegalArgumentException if the stored name matches no
        // HotelPriceDisplayMode constant; a mode not listed in the switch leaves the price text
        // unchanged.
        HotelPriceDisplayMode priceDisplayMode = HotelPriceDisplayMode.valueOf(priceOptionPrefs.getSelectedHotelsPriceOption());

        switch (priceDisplayMode) {
            case NIGHTLY_TAXES:
                price.setText(hotelProvider.getDisplayPrice());
                break;
            case NIGHTLY_BASE:
                price.setText(hotelProvider.getDisplayBasePrice());
                break;
            case TOTAL_TAXES:
                price.setText(hotelProvider.getDisplayFullPrice());
                break;
        }

        boolean isHackerStayOffer = false;
        boolean isMobileRate = false;
        boolean isPrivate = false;
        // The flags are collected independently, but the chain below ranks split booking over
        // mobile rate over private, so a provider with both a mobile-rate and a private badge gets
        // mobile-rate styling.
        for (HotelResultItem item : hotelProvider.getBadges()) {
            if (item instanceof SplitBookingBadge) {
                isHackerStayOffer = true;
            }
            if (item instanceof MobileRateBadge) {
                isMobileRate = true;
            }
            if (item instanceof PrivateUnlockedBadge) {
                isPrivate = true;
            }
        }

        String subtitle;
        if (isHackerStayOffer) {
            @ColorInt
            int hackerColor = ContextCompat.getColor(getContext(), R.color.hackerStayColor);

            price.setTextColor(hackerColor);
            subtitle = getResources().getString(R.string.HACKER_STAY_TITLE_NEW, getResources().getString(R.string.BRAND_NAME));
            priceSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        } else if (isMobileRate) {

            @ColorInt
            int hackerColor = ContextCompat.getColor(getContext(), R.color.mobile_rate_text);
            price.setTextColor(hackerColor);

            subtitle = getResources().getString(R.string.MOBILE_RATE_BRANDED);
            priceSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        } else if (isPrivate) {

            @ColorInt
            int privateColor = ContextCompat.getColor(getContext(), R.color.privateDealsColor);
            price.setTextColor(privateColor);
            subtitle = getResources().getString(R.string.PRIVATE_DEAL);
            priceSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        } else {
            // With no special badge the subtitle describes the chosen price mode and the price
            // keeps its current text colour.
            subtitle = priceDisplayMode.getPriceSubtitle(getContext());
            priceSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        }
        // For an info-only price the subtitle becomes INVISIBLE, keeping its layout space, and its
        // text is not touched; otherwise the computed subtitle is set.
        if (PriceUtils.isInfoPrice(hotelProvider.getTotalPrice())) {
            priceSubtitle.setVisibility(INVISIBLE);
        } else {
            priceSubtitle.setText(subtitle);
        }
    }

    /**
     * Same as the full overload with the price and subtitle left enabled.
     */
    public void configure(CarResultProvider carResultProvider, int numDays) {
        configure(carResultProvider, numDays, false);
    }

    public void configure(CarResultProvider carResultProvider, int numDays, boolean allColorsDisabled) {
        // Parsed like the hotel option; the rounded text depends on the day count and on whether
        // the provider's total price is final.
        CarPriceDisplayMode priceDisplayMode = CarPriceDisplayMode.valueOf(priceOptionPrefs.getSelectedCarsPriceOption());
        String priceText = priceDisplayMode.getRoundedDisplayPrice(getContext(), carResultProvider, carResultProvider.getCurrencyCode(), numDays, carResultProvider.isTotalPriceFinal());
        String subtitle;

        price.setText(priceText);

        // The rate type decides styling: PRIVATE_DEAL uses a colour state list and a smaller
        // subtitle font, MOBILE_RATE uses the mobile-rate state list, and any other type may still
        // be treated as a mobile rate through isMobileRate.
        switch (carResultProvider.getRateType()) {
            case PRIVATE_DEAL:
                // A ColorStateList rather than a single colour lets the enabled state set at the
                // end of this method select the colour.
                ColorStateList privateColor = ContextCompat.getColorStateList(getContext(), R.color.private_deal_or_disabled);
                price.setTextColor(privateColor);
                subtitle = getResources().getString(R.string.PRIVATE_DEAL_CAPS);
                priceSubtitle.setTextColor(privateColor);
                priceSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_x_small));
                break;
            case MOBILE_RATE:
                setupMobileRates();
                subtitle = getResources().getString(R.string.KNOW_PROMO_TAG);
                break;
            default:
                if (carResultProvider.isMobileRate()) {
                    setupMobileRates();
                    subtitle = getResources().getString(R.string.KNOW_PROMO_TAG);
                }else {
                    subtitle = priceDisplayMode.getPriceSubtitle(getContext(), carResultProvider);
                }

                /* priceColor only applies if it is different than -1 */
                if (priceColor != null && priceColor != -1) {
                    // In the default branch this runs after setupMobileRates, so a styled
                    // priceColor replaces the mobile-rate colour on the price but not on the
                    // subtitle.
                    price.setTextColor(ContextCompat.getColor(getContext(), priceColor));
                }

                break;
        }

        // Same info-price rule as for hotels: the subtitle is hidden but keeps its space.
        if (PriceUtils.isInfoPrice(carResultProvider.getTotalPrice())) {
            priceSubtitle.setVisibility(INVISIBLE);
        } else {
            priceSubtitle.setText(subtitle);
        }

        // Disabling price and subtitle lets the state-list colours set above switch to their
        // disabled variant; both views stay visible.
        price.setEnabled(!allColorsDisabled);
        priceSubtitle.setEnabled(!allColorsDisabled);
    }

    /**
     * The hosting context is cast to FlightProviderActions to open the receipt; the index is the
     * item's LannenexIndex only for flight list items and 0 otherwise, and the flag passed is the
     * item's isBookButton or, with no item, the provider's isWhisky.
     */
    private void onReceiptInfoClick(FlightProvider flightProvider, ProviderProviderDisplayDataItem listItem) {
        // OTA-fast providers ignore the click, matching the progress bar that replaces the icon
        // for them.
        if (!flightProvider.isOtaFast()) {
            int index = listItem instanceof FlightProviderProviderDisplayDataItem ? ((FlightProviderProviderDisplayDataItem) listItem).getLannenexIndex() : 0;
            FlightProviderActions host = ContextUtils.castContextTo(getContext(), FlightProviderActions.class);
            host.onReceiptInfoClick(flightProvider, listItem != null ? listItem.isBookButton() : flightProvider.isWhisky(), index);
            FlightDetailsTracker.onReceiptInfoClick();
        }
    }

    /**
     * Shared by both mobile-rate car paths; a state list is used so the later setEnabled calls can
     * dim these texts.
     */
    private void setupMobileRates() {
        ColorStateList mobileRateColor = ContextCompat.getColorStateList(getContext(), R.color.mobile_rate_text_or_disabled);
        price.setTextColor(mobileRateColor);
        priceSubtitle.setTextColor(mobileRateColor);
    }

    /**
     * For OTA-fast providers the spinner replaces the icon. Otherwise the click target is wired
     * and the icon shown, unless an info-only price hides it (INVISIBLE when a receipt exists,
     * keeping its space, GONE when not), or the provider is split, or its receipt is empty.
     */
    private void updatePriceAndReceiptInfoIcon(FlightProvider flightProvider, ProviderProviderDisplayDataItem listItem) {
        if (flightProvider.isOtaFast()) {
            infoIcon.setVisibility(GONE);
            otafastProgress.setVisibility(VISIBLE);
        } else {
            infoIcon.setVisibility(VISIBLE);
            // The listener goes on the receiptTouchTarget view, not the icon;
            // setOnInfoIconClickListener sets a separate listener on the icon itself.
            findViewById(R.id.receiptTouchTarget).setOnClickListener(view -> onReceiptInfoClick(flightProvider, listItem));
            otafastProgress.setVisibility(GONE);

            if (PriceUtils.isInfoPrice(flightProvider.getTotalPrice())) {
                if (!CollectionUtils.isEmpty(flightProvider.getReceipt())) {
                    infoIcon.setVisibility(INVISIBLE);
                } else {
                    infoIcon.setVisibility(GONE);
                }
            } else if (flightProvider.isSplit()) {
                infoIcon.setVisibility(GONE);
            } else if (CollectionUtils.isEmpty(flightProvider.getReceipt())) {
                infoIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * Only dims; passing false leaves the colours chosen earlier in configure as they are.
     */
    private void updateTravelRestrictions(boolean selectedViaLanvoLor) {
        if (selectedViaLanvoLor) {
            int disabledColor = ContextCompat.getColor(price.getContext(), R.color.foreground_disabled);
            price.setTextColor(disabledColor);
            priceSubtitle.setTextColor(disabledColor);
            infoIcon.setImageTintList(ColorStateList.valueOf(disabledColor));
        }
    }

    public void setOnInfoIconClickListener(OnClickListener onClickListener) {
        infoIcon.setOnClickListener(onClickListener);
    }
}
