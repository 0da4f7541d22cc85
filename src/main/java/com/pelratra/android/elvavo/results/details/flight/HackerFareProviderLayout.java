/*
 * Renders one provider row with airports text, provider name, book button, price, flexibility and
 * student labels, and an optional quality-score badge. The constructor chooses the layout from the
 * Feature_FDP_Revamp flag. configure fills the views and wires click handlers, which reach the
 * hosting context as FlightProviderActions. A row is disabled only when business-trip mode, the
 * search-restrictions feature and the provider's own company restriction all say so. In that case
 * it loses its click handlers and its text is greyed. The index passed to configure is stored so
 * that every click reports it.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.elvavo.ProviderActionLabels;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker;
import di.ServiceLocator;
import app.preferences.AppPreferences;

public class HackerFareProviderLayout extends FrameLayout {

    private final TextView airportsView;
    private final TextView name;
    private final ProviderListItemBookButton bookButton;
    private final ProviderListItemPrice priceLayout;
    private final TextView studentBadge;
    private final TextView flexibleOption;
    private TextView pqsBadge;
    /**
     * Set by configure and read by the click handlers when a tap happens, not when they are
     * created.
     */
    private int lannenexIndex;

    public HackerFareProviderLayout(Context context) {
        super(context);
        inflate(context, ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_FDP_Revamp()
                ? AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerlayout_revamp
                : AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerlayout, this);
        airportsView = findViewById(AppResources.ViewIds.airports);
        name = findViewById(AppResources.ViewIds.name);
        bookButton = findViewById(AppResources.ViewIds.bookingButton);
        priceLayout = findViewById(AppResources.ViewIds.priceLayout);
        flexibleOption = findViewById(AppResources.ViewIds.flexibleOption);
        studentBadge = findViewById(AppResources.ViewIds.studentBadge);
        pqsBadge = findViewById(AppResources.ViewIds.pqsBadge);
    }

    /**
     * Resolves the FlightProviderActions implementation from the view's context; every click path
     * goes through here.
     */
    private FlightProviderActions getActivity(View v) {
        return ContextUtils.castContextTo(v.getContext(), FlightProviderActions.class);
    }

    private void onProviderClick(View v, FlightProvider provider) {
        getActivity(v).onProviderClick(provider, lannenexIndex);
    }

    private void updatePQSResult(final FlightProvider provider) {
        // The badge is set only when a provider and its quality score both exist; otherwise
        // pqsBadge keeps whatever the layout gave it.
        if (provider != null && provider.getProviderQualityScore() != null) {
            ProviderQualityScoreBadges.setPQSBadge(pqsBadge, provider);
        }
    }

    public void configure(int lannenexIndex, String airportsText, final FlightProvider provider, boolean isTeleporter) {
        // All four conditions must hold. The null check on the restriction comes before
        // isDisabled, so providers without a restriction are enabled.
        boolean disabled = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isBusinessTripMode() &&
                ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_PWC_Search_Restrictions() &&
                provider.getCompanyRestriction() != null && provider.getCompanyRestriction().isDisabled();

        if (((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_FDP_Revamp()) {
            // The revamped title shows the index counting from one, so a lannenexIndex of 0 is
            // rendered as "1" next to the airports text.
            airportsView.setText(
                    getContext().getString(
                            AppResources.StringResources.HACKER_FARE_BOOKING_PROVIDER_TITLE, String.valueOf(lannenexIndex + 1), airportsText));
        } else {
            airportsView.setText(airportsText);
        }

        name.setText(provider.getName());

        bookButton.configure(ProviderActionLabels.getActionLabel(provider.isWhisky()), disabled);
        priceLayout.configure(provider, disabled, isTeleporter);

        this.lannenexIndex = lannenexIndex;

        // An info price has no price click; only non-info prices can open receipt details.
        boolean isPriceInfo = PriceUtils.isInfoPrice(provider.getTotalPrice());
        if (isPriceInfo) {
            priceLayout.setOnClickListener(null);
        } else {
            boolean isValidTeleporter = provider.isSplit();
            if (isValidTeleporter) {
                priceLayout.setOnClickListener(null);
            }

            // With receipt lines, tapping the price opens receipt info and records the tap with
            // the tracker.
            boolean hasReceipt = !CollectionUtils.isEmpty(provider.getReceipt());
            if (hasReceipt) {
                priceLayout.setOnClickListener(view -> {
                    getActivity(view).onReceiptInfoClick(provider, false, this.lannenexIndex);
                    FlightDetailsTracker.onReceiptInfoClick();
                });
            } else {
                priceLayout.setOnClickListener(null);
            }
        }

        boolean isQualityScoreEnabled = ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Provider_Quality_Score_In_Apps();

        if (!disabled) {
            bookButton.setOnClickListener(view -> onProviderClick(view, provider));
            // With quality scores on, tapping the row opens the receipt and score details instead
            // of booking; the book button still books.
            if (isQualityScoreEnabled) {
                setOnClickListener(view -> getActivity(view).onReceiptInfoClick(provider, false, this.lannenexIndex));
            } else {
                setOnClickListener(view -> onProviderClick(view, provider));
            }
        } else {
            // Both listeners are cleared so a reused row configured as disabled keeps no handler
            // from an earlier provider.
            bookButton.setOnClickListener(null);
            setOnClickListener(null);
        }

        TextViewExtensionsKt.setTextOrGone(flexibleOption, provider.getFlexibilityLabel());
        studentBadge.setVisibility(provider.isStudent() ? VISIBLE : GONE);

        updateTravelRestrictions(disabled);

        if (isQualityScoreEnabled) {
            updatePQSResult(provider);
        }
    }

    /**
     * Both branches set every colour, so a reused row returns to normal colours after a disabled
     * configuration.
     */
    private void updateTravelRestrictions(boolean disabled) {
        if (disabled) {
            int disabledTextColor = ContextCompat.getColor(getContext(), AppResources.ColorIds.foreground_disabled);
            name.setTextColor(disabledTextColor);
            flexibleOption.setTextColor(disabledTextColor);
            studentBadge.setTextColor(disabledTextColor);
        } else {
            int textSecondaryColor = ContextCompat.getColor(name.getContext(), AppResources.ColorIds.text_darkgray);
            name.setTextColor(ContextCompat.getColor(name.getContext(), AppResources.ColorIds.text_black));
            flexibleOption.setTextColor(textSecondaryColor);
            studentBadge.setTextColor(textSecondaryColor);
        }
    }

}
