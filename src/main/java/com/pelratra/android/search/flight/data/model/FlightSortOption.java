/*
 * Lists the flight result sort choices. Each choice ties together the key for sorting whole trips,
 * an optional key for sorting single legs, a tracking label, an event object and value, a display
 * string resource and a display position. Callers pick an option and read its keys or labels
 * through getters, and canSortByLeg reports whether a leg key exists. There are two indexes:
 * getIndex is the declaration position, while getSortIndex is the stored position that also drives
 * isVisible.
 */
package com.pelratra.android.search.flight.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelratra.android.search.flight.FlightResourceIds;

public enum FlightSortOption {

    /**
     * A null leg key here, as for RECOMMENDED, makes canSortByLeg return false, so this option
     * applies only to whole trips.
     */
    CHEAPEST(
            "price",
            null,
            "price-cheapest",
            "price",
            "asc",
            FlightResourceIds.StringIds.filters_sort_subtitle_cheapest,
            1
    ),
    SHORTEST(
            "duration",
            "duration",
            "duration-shortest",
            "duration",
            "asc",
            FlightResourceIds.StringIds.filters_sort_subtitle_duration,
            2
    ),
    /**
     * The declaration position and the stored index differ here: getIndex returns 2 but
     * getSortIndex returns 4, while LESS_CO2 gives 3 for both.
     */
    EARLIEST_DEPARTURE(
            "depart",
            "depart",
            "departure-earliest",
            "origintakeoff",
            "asc",
            FlightResourceIds.StringIds.filters_sort_subtitle_leave_earliest,
            4
    ),
    LESS_CO2(
            "co2",
            "co2",
            "less-co2",
            "less-co2",
            "asc",
            FlightResourceIds.StringIds.filters_sort_subtitle_less_co2,
            3
    ),
    /**
     * This is the only option with a null event value, so getLannenexEventValue returns null for
     * it.
     */
    RECOMMENDED(
            "bestValue",
            null,
            "recommended-best",
            "recommended",
            null,
            FlightResourceIds.StringIds.filters_sort_subtitle_recommended,
            0
    );

    @StringRes
    private final int sortName;
    private final String legSortMapKey;
    private final String tripSortMapKey;
    private final String trackingLabel;
    int sortIndex;
    private final String lannenexEventObject;
    private final String lannenexEventValue;

    /**
     * The first argument is the trip key and the second is the leg key, which is the reverse of
     * the field order above, so keep that order when adding constants.
     */
    FlightSortOption(@NonNull String tripSortMapKey, @Nullable String legSortMapKey,
                     @NonNull String trackingLabel, @NonNull String lannenexEventObject,
                     @Nullable String lannenexEventValue, @StringRes int sortName, int sortIndex) {
        this.tripSortMapKey = tripSortMapKey;
        this.legSortMapKey = legSortMapKey;
        this.trackingLabel = trackingLabel;
        this.lannenexEventObject = lannenexEventObject;
        this.lannenexEventValue = lannenexEventValue;
        this.sortName = sortName;
        this.sortIndex = sortIndex;
    }

    /**
     * This comes from the declaration order, not from sortIndex, so reordering the constants
     * changes it.
     */
    public int getIndex() {
        return ordinal();
    }

    public boolean canSortByLeg() {
        return legSortMapKey != null;
    }

    @Nullable
    public String getLegSortMapKey() {
        return legSortMapKey;
    }

    @NonNull
    public String getTripSortMapKey() {
        return tripSortMapKey;
    }

    @NonNull
    public String getTrackingLabel() {
        return trackingLabel;
    }

    @NonNull
    public String getLannenexEventObject() {
        return lannenexEventObject;
    }

    public String getLannenexEventValue() {
        return lannenexEventValue;
    }

    @StringRes
    public int getSortName() {
        return sortName;
    }

    /**
     * Each constant starts with an index of 0 or more, so a negative value is what would mark an
     * option as hidden.
     */
    public boolean isVisible() {
        return sortIndex >= 0;
    }

    public int getSortIndex() {
        return sortIndex;
    }

}
