/*
 * Holds the parts of a flight search state shared by its subclasses: the current sort, two one-way
 * user flags, and helpers that pick a result from an ordered list. The helpers return the first
 * list element that passes a check, so list order decides the answer. writeToParcel and the Parcel
 * constructor handle the superclass data, then the sort, then the two booleans. Subclasses must
 * read in that same order after super(in). Search data such as the request, id, filters, fees and
 * default sort comes from abstract getters.
 */
package com.pelratra.android.elvavo.service.flight;

import android.content.Context;
import android.os.Parcel;

import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.preferences.h2;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.results.list.common.y0;
import com.pelratra.android.elvavo.service.ElvaVoState;
import com.pelratra.android.u1.h.o.j_2;

import java.util.List;

public abstract class AbstractFlightSearchState extends ElvaVoState implements w {

    protected y sort;

    private boolean airportsFilterWasChanged;
    private boolean nearbyAirportsSuggestionApplied;

    /**
     * Returns the first result that the filter does not flag as sponsored. A null list, an empty
     * list or an all-sponsored list gives null. For example, [sponsored A, B, C] returns B.
     */
    protected <T> T getFilteredBestResult(List<T> results, y0.b_2<? super T> countableFilter) {
        if (results == null) {
            return null;
        }

        for (T result : results) {
            if (!countableFilter.isSponsored(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Scans in list order and returns the first result that passes isCheapest, so it trusts that
     * the list is already ordered. A null list, or no result that qualifies, gives null.
     */
    protected <T> T getFilteredCheapestResult(List<T> results, y0.b_2<? super T> countableFilter) {
        if (results == null) {
            return null;
        }

        for (T result : results) {
            if (isCheapest(result, countableFilter)) {
                return result;
            }
        }
        return null;
    }

    /**
     * A result qualifies only if all three hold: it is a j_2, PriceUtils does not mark its price
     * from h2's flights price option as an info price, and the filter does not flag it as
     * sponsored. A result of any other type never qualifies.
     */
    private <T> boolean isCheapest(T result, y0.b_2<? super T> countableFilter) {
        return result instanceof j_2 && !PriceUtils.isInfoPrice(h2.getFlightsPriceOption().getPrice((j_2) result))
                && !countableFilter.isSponsored(result);
    }

    @Override
    public y getSort() {
        return sort;
    }

    public boolean isAirportsFilterWasChanged() {
        return airportsFilterWasChanged;
    }

    public boolean isNearbyAirportsSuggestionApplied() {
        return nearbyAirportsSuggestionApplied;
    }

    public abstract StreamingFlightSearchRequest getRequest();

    public abstract String getSearchId();

    public abstract FlightFilterData getFilterData();

    public abstract v getFeesResponse();

    public abstract h2 getPriceOptionsFlights();

    @Override
    public abstract String getFilteredBestResultId();

    @Override
    public abstract String getFilteredCheapestResultId();

    @Override
    public abstract String getPriceForFilteredCheapestResultForSort(Context context, y sort);

    public abstract y getDefaultSort();

    public abstract boolean isFirstPhaseComplete();

    public abstract void setPriceOptionsFlights(h2 priceOptions);

    /**
     * Only sets the flag and never clears it, so once set it stays true, including after a parcel
     * round-trip.
     */
    public void setAirportsFilterWasChanged() {
        airportsFilterWasChanged = true;
    }

    public void setNearbyAirportsSuggestionApplied(boolean nearbyAirportsSuggestionApplied) {
        this.nearbyAirportsSuggestionApplied = nearbyAirportsSuggestionApplied;
    }

    @Override
    public void setSort(y sort) {
        this.sort = sort;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written after the superclass data in exactly the order the Parcel constructor reads it.
        // Reordering these lines breaks the restore of every subclass.
        ParcelUtils.writeEnum(dest, sort);
        ParcelUtils.writeBoolean(dest, airportsFilterWasChanged);
        ParcelUtils.writeBoolean(dest, nearbyAirportsSuggestionApplied);

        // subclasses should call super before writing their state
    }

    protected AbstractFlightSearchState() {
    }

    /**
     * Mirrors writeToParcel field by field. Subclass constructors must call this first and then
     * read their own fields.
     */
    protected AbstractFlightSearchState(Parcel in) {
        super(in);

        sort = ParcelUtils.readEnum(in, y.class);
        airportsFilterWasChanged = ParcelUtils.readBoolean(in);
        nearbyAirportsSuggestionApplied = ParcelUtils.readBoolean(in);
    }


}
