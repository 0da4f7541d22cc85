/*
 * Holds the data for a banner about results hidden by the user's filters. The constructor reads a
 * cheapest-flight hint from the search state's response adapter and formats one price at once,
 * rounded, in the hint's currency and in the price display mode the user has selected. The getters
 * then return the stored values and do no further work.
 */
package com.pelratra.android.elvavo.results.list.flight;

import di.ServiceLocator;

import android.view.View;

import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.search.flight.data.model.FlightFilterMarker;
import com.pelratra.android.elvavo.results.list.HiddenResultsBanner;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.elvavo.service.flight.CheapestFlightHint;
import com.pelratra.android.preferences.PriceDisplayMode;

public class CheapestFlightHintItem implements HiddenResultsBanner, FlightFilterMarker {

    /**
     * May be null when the response adapter builds no hint; getCheaperCount then reports 0.
     */
    private final CheapestFlightHint cheapestFlightHint;
    private final String cheapestHiddenPrice;
    private final View.OnClickListener clickAction;

    CheapestFlightHintItem(FlightSearchState state, View.OnClickListener clickAction) {
        this.clickAction = clickAction;

        cheapestFlightHint = state.getResponseAdapter().buildCheapestFlightHint();
        PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);
        PriceDisplayMode priceDisplayMode = ServiceLocator.get(FlightPriceOptionProvider.class).getSelectedFlightsPriceOption();
        // The cheaper hidden results take priority: their cheapest price is used whenever the
        // count is above 0. The cheapest hidden booking option is used only when there are no such
        // results. If neither applies, including a null hint, the price stays null.
        if (cheapestFlightHint != null && cheapestFlightHint.getCheaperItemsCount() > 0) {
            String currencyCode = cheapestFlightHint.getCurrencyCode();
            cheapestHiddenPrice = priceFormatter.formatPriceRounded(cheapestFlightHint.getCheapestResultPriceBy(priceDisplayMode), currencyCode);
        } else if (cheapestFlightHint != null && cheapestFlightHint.isCheapestBookingOptionHidden()) {
            String currencyCode = cheapestFlightHint.getCurrencyCode();
            cheapestHiddenPrice = priceFormatter.formatPriceRounded(cheapestFlightHint.getCheapestHiddenBookingOptionPriceBy(priceDisplayMode), currencyCode);
        } else {
            cheapestHiddenPrice = null;
        }
    }

    @Override
    public int getCheaperCount() {
        return (cheapestFlightHint == null) ? 0 : cheapestFlightHint.getCheaperItemsCount();
    }

    @Override
    public String getCheapestHiddenPrice() {
        return cheapestHiddenPrice;
    }

    @Override
    public View.OnClickListener getClickAction() {
        return clickAction;
    }
}
