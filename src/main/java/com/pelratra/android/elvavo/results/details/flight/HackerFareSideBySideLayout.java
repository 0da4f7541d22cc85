/*
 * A vertical card for one provider of a side-by-side hacker fare. It shows title, provider name,
 * flexibility and student labels, optional bag allowance, price with optional total, a book button
 * and an optional quality-score badge. init picks both the layout and the gravity from
 * Feature_FDP_Revamp_V3. configure looks up each child by id on every call rather than caching,
 * fills it, and wires clicks to the hosting FlightProviderActions. Restriction styling is applied
 * last, through updateTravelRestrictions.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.elvavo.ProviderActionLabels;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker;
import com.pelratra.android.preferences.PriceDisplayMode;
import di.ServiceLocator;
import app.preferences.AppPreferences;

public class HackerFareSideBySideLayout extends LinearLayout {

    /**
     * Fetched once per instance and used for every feature flag except the business-trip check.
     */
    private final AppConfig appConfig;

    public HackerFareSideBySideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);
        init();
    }

    public HackerFareSideBySideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);
        init();
    }

    private FlightProviderActions getActivity() {
        return ContextUtils.castContextTo(getContext(), FlightProviderActions.class);
    }

    private void init() {
        boolean revamp = appConfig.Feature_FDP_Revamp_V3();
        // The revamped layout is left-aligned; the older one is centred horizontally.
        setGravity(revamp ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        inflate(getContext(),
                revamp ?
                        AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_sidebysideproviderlayout_revamp :
                        AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_sidebysideproviderlayout,
                this);

    }


    private void onBookButtonClick(FlightProvider flightProvider, int lannenexIndex) {
        getActivity().onProviderClick(flightProvider, lannenexIndex);
    }

    private void updatePQSResult(final FlightProvider provider) {
        if (provider != null && provider.getProviderQualityScore() != null) {
            ProviderQualityScoreBadges.setPQSBadge(findViewById(AppResources.ViewIds.pqsBadge), provider);
        }
    }

    public void configure(String sideBySideTitle, FlightProvider hackerFareProvider, boolean showFlightAmenities, boolean isWhisky, final int lannenexIndex, boolean showTotal) {
        TextView sideBySideTitleView = findViewById(AppResources.ViewIds.hackerFareSideBySideTitle);
        sideBySideTitleView.setText(sideBySideTitle);

        TextView sideBySideProviderNameText = findViewById(AppResources.ViewIds.hackerFareSideBySideProviderName);
        sideBySideProviderNameText.setText(hackerFareProvider.getName());

        TextView flexibilityText = findViewById(AppResources.ViewIds.hackerFareSideBySideFlexibilityOption);
        TextViewExtensionsKt.setTextOrGone(flexibilityText, hackerFareProvider.getFlexibilityLabel());

        TextView studentBadgeText = findViewById(AppResources.ViewIds.hackerFareSideBySideStudentBadge);
        studentBadgeText.setVisibility(hackerFareProvider.isStudent() ? VISIBLE : GONE);

        // Bags are shown only on request; otherwise the view keeps the visibility it had before.
        if (showFlightAmenities) {
            FlightBagsIncludedView bagsIncludedView = findViewById(AppResources.ViewIds.includedBags);
            bagsIncludedView.setVisibility(VISIBLE);
            bagsIncludedView.setBags(hackerFareProvider.isCarryOnProhibited(), hackerFareProvider.getNumCarryOnBags(), hackerFareProvider.getNumCheckedBags());
        }

        // A total is shown only when the caller asks for it and the provider has a total for all
        // travellers.
        boolean showTotalPrice = hackerFareProvider.getTotalPriceForAllTravelers() != null && showTotal;

        TextView priceTextView = showTotalPrice ? findViewById(AppResources.ViewIds.perPersonPrice) : findViewById(AppResources.ViewIds.perPersonPrice);
        TextView totalTextView = findViewById(AppResources.ViewIds.totalPrice);
        View priceContainer = showTotalPrice ? findViewById(AppResources.ViewIds.hackerFarePriceAndReceiptInfo) : findViewById(AppResources.ViewIds.hackerFarePriceAndReceiptInfo);
        ImageView priceInfoView = showTotalPrice ? findViewById(AppResources.ViewIds.hackerFareReceiptInfo) : findViewById(AppResources.ViewIds.hackerFareReceiptInfo);

        if (showTotalPrice) {
            // The total view is absent in some layouts, so it is filled or hidden only if found.
            if (totalTextView != null) {
                // The total for all travellers is rounded with the provider's currency and placed
                // into the total-price string.
                totalTextView.setText(getContext().getString(AppResources.StringResources.FLIGHT_RESULT_TOTAL_PRICE, PriceDisplayMode.getRoundedPriceDisplay(getContext(),
                        hackerFareProvider.getTotalPriceForAllTravelers(), hackerFareProvider.getCurrencyCode())));
                totalTextView.setVisibility(VISIBLE);
            }
        } else {
            priceTextView = findViewById(AppResources.ViewIds.perPersonPrice);
            if (totalTextView != null) {
                totalTextView.setVisibility(GONE);
            }
            priceContainer = findViewById(AppResources.ViewIds.hackerFarePriceAndReceiptInfo);
            priceInfoView = findViewById(AppResources.ViewIds.hackerFareReceiptInfo);
        }
        // The price container is always shown, and the per-person price below it is always filled,
        // whatever the total choice.
        priceContainer.setVisibility(VISIBLE);
        priceTextView.setText(PriceDisplayMode.getRoundedPriceDisplay(getContext(), hackerFareProvider));
        // Receipt lines turn the container into a button that opens receipt info and is tracked.
        // Without them the info icon is hidden and any old listener is cleared.
        if (!CollectionUtils.isEmpty(hackerFareProvider.getReceipt())) {
            priceInfoView.setVisibility(VISIBLE);
            priceContainer.setOnClickListener(view -> {
                getActivity().onReceiptInfoClick(hackerFareProvider, false, lannenexIndex);
                FlightDetailsTracker.onReceiptInfoClick();
            });
        } else {
            priceInfoView.setVisibility(GONE);
            priceContainer.setOnClickListener(null);
        }

        TextView bookButton = (TextView) findViewById(AppResources.ViewIds.bookButton);
        // The label depends on the isWhisky argument, not on the provider's own flag.
        bookButton.setText(ProviderActionLabels.getActionLabel(isWhisky));
        bookButton.setOnClickListener(v -> onBookButtonClick(hackerFareProvider, lannenexIndex));

        // The same rule as the single-provider row: business-trip mode, the restrictions feature
        // and a disabling company restriction must all hold.
        boolean disabled = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isBusinessTripMode() &&
                appConfig.Feature_PWC_Search_Restrictions() &&
                hackerFareProvider.getCompanyRestriction() != null && hackerFareProvider.getCompanyRestriction().isDisabled();
        updateTravelRestrictions(disabled, sideBySideTitleView, sideBySideProviderNameText, flexibilityText, studentBadgeText,
                priceTextView, priceContainer, bookButton);

        if (appConfig.Feature_Provider_Quality_Score_In_Apps()) {
            updatePQSResult(hackerFareProvider);

            // The card-wide tap that opens details is added only on the older layout and only when
            // that layout has the card view.
            LinearLayout card = findViewById(AppResources.ViewIds.hackerFareCardView);
            if (card != null && !appConfig.Feature_FDP_Revamp_V3()) {
                card.setOnClickListener(v -> getActivity().onReceiptInfoClick(hackerFareProvider, false, lannenexIndex));
            }
        }
    }

    /**
     * Recolours every view it is given, and enables or disables the book button, in both branches
     * so a reused card is fully reset.
     */
    private void updateTravelRestrictions(boolean disabled, TextView sideBySideTitleView, TextView sideBySideProviderNameText, TextView flexibilityText,
                                          TextView studentBadgeText, TextView priceTextView, View priceContainer, TextView bookButton) {
        if (disabled) {
            int disabledTextColor = ContextCompat.getColor(sideBySideTitleView.getContext(), AppResources.ColorIds.foreground_disabled);
            sideBySideTitleView.setTextColor(disabledTextColor);
            sideBySideProviderNameText.setTextColor(disabledTextColor);
            flexibilityText.setTextColor(disabledTextColor);
            studentBadgeText.setTextColor(disabledTextColor);
            priceTextView.setTextColor(disabledTextColor);
            if (priceContainer instanceof ImageView) {
                ((ImageView) priceContainer).setImageTintList(ColorStateList.valueOf(disabledTextColor));
            }
            // A disabled button does not dispatch taps, so the booking listener set in configure
            // stays attached but never runs.
            bookButton.setEnabled(false);
            bookButton.setTextColor(disabledTextColor);
        } else {
            int textPrimaryColor = ContextCompat.getColor(sideBySideTitleView.getContext(), AppResources.ColorIds.text_black);
            int textSecondaryColor = ContextCompat.getColor(sideBySideTitleView.getContext(), AppResources.ColorIds.text_darkgray);
            sideBySideTitleView.setTextColor(textPrimaryColor);
            sideBySideProviderNameText.setTextColor(textPrimaryColor);
            flexibilityText.setTextColor(textSecondaryColor);
            studentBadgeText.setTextColor(textSecondaryColor);
            priceTextView.setTextColor(textPrimaryColor);
            if (priceContainer instanceof ImageView) {
                ((ImageView) priceContainer).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(sideBySideTitleView.getContext(), AppResources.ColorIds.brand_gray)));
            }
            bookButton.setEnabled(true);
            // Enabled buttons get the button text colour, while the other texts get primary or
            // secondary colours.
            bookButton.setTextColor(ContextCompat.getColor(sideBySideTitleView.getContext(), AppResources.ColorIds.text_phoenix_button));
        }
    }
}
