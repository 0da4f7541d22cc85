/*
 * Represents one map marker for a pickup location: it holds the car results found there and
 * derives the lowest displayable price, whether any result is at or near an airport, and where the
 * icon is anchored. The constructor copies the results, reads the price display mode from app
 * preferences, scans the results once and formats the label, which the snippet getter then returns
 * unchanged. Markers are ordered by their lowest price but are equal and hashed by coordinates
 * only. Changing the selection only moves the marker up or down in drawing order.
 */
package com.pelratra.android.elvavo.results.list.car.map;

import app.map.cluster.ClusterItem;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.elvavo.AirportPickupType;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import di.ServiceLocator;
import app.preferences.AppPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CarMapMarkerItem implements ClusterItem, Comparable<CarMapMarkerItem> {

    /**
     * The default anchor is the horizontal centre and bottom edge of the icon.
     */
    private static final float ANCHOR_HORIZONTAL = 0.5f;
    private static final float ANCHOR_VERTICAL = 1.0f;

    /**
     * Airport markers anchor near the left edge instead, still at the bottom.
     */
    private static final float AIRPORT_ANCHOR_HORIZONTAL = 0.1f;
    private static final float AIRPORT_ANCHOR_VERTICAL = 1.0f;

    /**
     * The higher value for selected markers makes them draw above unselected ones.
     */
    private static final float FLAG_ZINDEX = 40.0f;
    private static final float SELECTED_FLAG_ZINDEX = 50.0f;

    private final float anchorHorizontal;
    private final float anchorVertical;

    private float zIndex;

    private final LatLng coords;
    private boolean selected;
    private final boolean cheapest;
    private boolean airport;
    private final List<CarSearchResult> results;
    private final String currencyCode;
    @SuppressWarnings("NonConstantFieldWithUnderscores")
    private final String storedDisplayPrice;
    private BigDecimal cheapestPrice;

    public CarMapMarkerItem(LatLng coords, List<CarSearchResult> results, boolean selected, boolean cheapest, String currencyCode,
                            int daysCount, Context context) {
        this.coords = coords;
        // A copy is kept, so later changes to the caller's list do not alter this marker.
        this.results = new ArrayList<>(results);
        this.selected = selected;
        this.cheapest = cheapest;
        this.currencyCode = currencyCode;

        // get the stored option from app preferences
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        CarPriceDisplayMode option = CarPriceDisplayMode.valueOf(appPreferences.getSelectedCarsPriceOption());

        cheapestPrice = null;
        airport = false;
        // Each result's price comes from the display mode with the day count. Prices flagged as
        // info prices are skipped, and the smallest remaining one is kept: prices of 80, 65 and 70
        // leave 65. If every price is skipped, cheapestPrice stays null.
        for (CarSearchResult result : results) {

            BigDecimal resultPrice = option.getDisplayPrice(result, daysCount, result.isTotalPriceFinal());

            if (!PriceUtils.isInfoPrice(resultPrice) && (cheapestPrice == null ||
                    resultPrice.compareTo(cheapestPrice) < 0)) {
                cheapestPrice = resultPrice;
            }
            AirportPickupType type = result.getAgency().getPickupLocation().getLocationCategory();

            // A single result at or near an airport is enough to mark the whole marker as an
            // airport marker.
            airport |= (type == AirportPickupType.NEAR_AIRPORT || type == AirportPickupType.AT_AIRPORT);
        }

        anchorHorizontal = airport ? AIRPORT_ANCHOR_HORIZONTAL : ANCHOR_HORIZONTAL;
        anchorVertical = airport ? AIRPORT_ANCHOR_VERTICAL : ANCHOR_VERTICAL;

        zIndex = selected ? SELECTED_FLAG_ZINDEX : FLAG_ZINDEX;
        // Computed last because it reads the airport flag, the results and the cheapest price set
        // above. The label is stored once and is not refreshed later.
        storedDisplayPrice = getDisplayPrice(context);
    }

    @Override
    public int compareTo(CarMapMarkerItem item) {
        // Null prices sort before any real price, and two nulls compare as equal.
        if (cheapestPrice == null && item.cheapestPrice == null) {
            return 0;
        }
        if (cheapestPrice == null) {
            return -1;
        }
        if (item.cheapestPrice == null) {
            return 1;
        }
        return cheapestPrice.compareTo(item.cheapestPrice);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarMapMarkerItem)) {
            return false;
        }
        CarMapMarkerItem item = (CarMapMarkerItem) o;
        // Only the coordinates count, so two markers at the same place are equal even when their
        // results differ. hashCode follows the same rule.
        return Equality.eq(coords, item.coords);
    }

    public float getAnchorHorizontal() {
        return anchorHorizontal;
    }

    public float getAnchorVertical() {
        return anchorVertical;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDisplayPrice(Context context) {
        // Prices flagged by the price utility show the info label instead of a formatted amount.
        if (PriceUtils.isInfoPrice(cheapestPrice)) {
            return context.getString(AppResources.StringResources.CAR_RESULTS_PRICE_INFO_LABEL);
        }

        String currencyFormatted = ServiceLocator.get(PriceFormatter.class).formatPriceRounded(cheapestPrice, currencyCode);

        if (airport) {
            // For airport markers, the result count chooses the plural form and is also passed as
            // a format argument together with the formatted price. For example, three results give
            // the plural text for 3 with the price.
            return context.getResources().getQuantityString(AppResources.PluralResourceIds.CAR_MAP_AIRPORT_DEALS, results.size(), results.size(), currencyFormatted);
        } else {
            return currencyFormatted;
        }
    }

    /**
     * Same as getDisplayPrice but without the airport wording. It is formatted fresh on each call
     * rather than read from the stored label.
     */
    public String getDisplayPriceWithoutAirport(Context context) {
        if (PriceUtils.isInfoPrice(cheapestPrice)) {
            return context.getString(AppResources.StringResources.CAR_RESULTS_PRICE_INFO_LABEL);
        }

        return ServiceLocator.get(PriceFormatter.class).formatPriceRounded(cheapestPrice, currencyCode);
    }

    @Override
    public LatLng getPosition() {
        return coords;
    }

    public List<CarSearchResult> getResults() {
        return results;
    }

    @Override
    public String getSnippet() {
        return storedDisplayPrice;
    }

    public String getStoredDisplayPrice() {
        return storedDisplayPrice;
    }

    @Override
    public String getTitle() {
        // Markers carry no title, and their label is supplied only through the snippet.
        return null;
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(coords);
    }

    public boolean isAirport() {
        return airport;
    }

    public boolean isCheapest() {
        return cheapest;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps the z-index in step with the selection, but the stored label is not rebuilt.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        zIndex = selected ? SELECTED_FLAG_ZINDEX : FLAG_ZINDEX;
    }
}
