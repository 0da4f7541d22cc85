/*
 * Lists result filters, each shown by a label; most labels are borrowed from the flight and hotel
 * filter enums. toString returns that label, so any view that prints a constant shows the label
 * text. Only WHISKY and PRIVATE_DEALS override filterCars, each delegating to the car filter of
 * the same name. Every other constant returns the car list unchanged.
 */
package com.pelratra.android.preferences;

import com.pelratra.android.elvavo.model.car.CarSearchFilterType;
import com.pelratra.android.elvavo.model.car.CarSearchResultDto;
import com.pelratra.android.elvavo.model.flight.FlightResultFilter;
import com.pelratra.android.search.hotels.filters.model.HotelDebugFilters;

import java.util.List;

public enum ResultsFilterType {
    /**
     * NONE is the only constant with a literal label rather than one taken from another enum.
     */
    NONE("All results"),
    WHISKY(FlightResultFilter.WHISKY.getLabel()) {
        @Override
        public List<CarSearchResultDto> filterCars(List<CarSearchResultDto> input) {
            return CarSearchFilterType.WHISKY.filter(input);
        }
    },
    PRIVATE_DEALS(HotelDebugFilters.PRIVATE_DEALS.getLabel()) {
        @Override
        public List<CarSearchResultDto> filterCars(List<CarSearchResultDto> input) {
            return CarSearchFilterType.PRIVATE_DEALS.filter(input);
        }
    },
    MOBILE_RATES(HotelDebugFilters.MOBILE_RATES.getLabel()),
    HACKER_STAYS(HotelDebugFilters.HACKER_STAYS.getLabel()),
    UNDERPRICED_HOTELS(HotelDebugFilters.UNDERPRICED_HOTELS.getLabel()),
    HOTEL_PRICE_PREDICTIONS(HotelDebugFilters.HOTEL_PRICE_PREDICTIONS.getLabel()),
    HACKER_FARES(FlightResultFilter.HACKER_FARES.getLabel()),
    MEMBER_RATES(HotelDebugFilters.MEMBER_RATES.getLabel());

    private final String label;

    ResultsFilterType(String label) {
        this.label = label;
    }

    /**
     * The default returns the same list instance, not a filtered copy.
     */
    public List<CarSearchResultDto> filterCars(List<CarSearchResultDto> input) {
        return input; // By default, don't filter cars.
    }

    @Override
    public String toString() {
        return label;
    }
}
