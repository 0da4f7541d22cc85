/*
 * Builds the data for a banner that tells the car results list how many hidden results are cheaper
 * and what the cheapest hidden price is. The constructor does all the work once. It reads the
 * price display mode from app preferences and asks the search state for a price summary, using the
 * filter evaluator resolved from the service locator. It then stores the count, the formatted
 * price and the click listener, and the getters only return those stored values.
 */
package com.pelratra.android.elvavo.results.list.car;

import android.content.Context;
import android.view.View;

import app.carsearch.BaseCarResultItem;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.filter.CarFilterVisibility;
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.elvavo.results.list.HiddenResultsBanner;
import di.ServiceLocator;
import app.preferences.AppPreferences;
import org.koin.core.qualifier.QualifierKt;
import nc.CarSearchState;

import java.math.BigDecimal;

/**
 * Implementation of {@link HiddenResultsBanner} for the Car vertical.
 */
final class CarFilterHintItem implements HiddenResultsBanner, BaseCarResultItem {

    /**
     * Resolved from the service locator under a named qualifier when the item is created, and
     * handed to the search state to compute the price summary.
     */
    private final CarFilterVisibility<CarSearchResult> carFilterEvaluator = ServiceLocator.get(CarFilterVisibility.class, QualifierKt.named("carSearchResultFilterEvaluator"));
    private final View.OnClickListener clickAction;
    private final int cheaperCount;
    private final String cheapestHiddenPrice;

    CarFilterHintItem(Context context, CarSearchState state, View.OnClickListener clickAction) {
        this.clickAction = clickAction;

        // get the stored option from app preferences
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        CarPriceDisplayMode option = CarPriceDisplayMode.valueOf(appPreferences.getSelectedCarsPriceOption());
        int daysCount = state.getRequest().getDaysCount();
        CarSearchPriceSummary priceSummary = state.getFilterHintData(state, carFilterEvaluator);

        // A null count from the summary is treated as zero, and a zero count forces the stored
        // price to null below.
        this.cheaperCount = priceSummary.getCheaperItemsCount() != null ? priceSummary.getCheaperItemsCount() : 0;

        CarSearchResult cheaperResult = priceSummary.getCheapestHiddenResult();
        final BigDecimal cheaperPrice = priceSummary.getCheapestPrice();
        String currency = state.getCurrencyCode();
        // The price source is chosen in order. A hidden result is formatted through the display
        // mode with the day count. Otherwise a positive raw price with a known currency goes
        // through the formatter. Otherwise no price is kept. For example, a count of 3 with no
        // hidden result and a price of 0 gives null.
        if (this.cheaperCount > 0 && cheaperResult != null) {
            this.cheapestHiddenPrice = option.getRoundedDisplayPrice(context, cheaperResult, currency, daysCount, cheaperResult.isTotalPriceFinal());
        } else if (this.cheaperCount > 0 && cheaperPrice != null && cheaperPrice.signum() > 0 && currency != null) {
            this.cheapestHiddenPrice = ServiceLocator.get(PriceFormatter.class).formatPriceRounded(cheaperPrice, currency);
        } else {
            this.cheapestHiddenPrice = null;
        }
    }

    @Override
    public int getCheaperCount() {
        return cheaperCount;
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
