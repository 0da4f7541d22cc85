/*
 * Derives, from one list of explore results, the ranges the filters can offer: lowest and highest
 * trip length and price, the distinct activity types in sorted order, and for each StopsFilter
 * name the cheapest price and the number of results that filter would keep. Flight length is not
 * derived; it always spans the fixed 0 to 24 range. All fields are final and are either computed
 * once in the list constructor or restored from a Parcel in the order writeToParcel writes them.
 */
package com.pelratra.android.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.explore.model.ExploreActivityType;
import com.pelratra.android.explore.model.ExploreResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExploreFilterStateBoundaries implements Parcelable {

    public static final Creator<ExploreFilterStateBoundaries> CREATOR = new Creator<ExploreFilterStateBoundaries>() {
        @Override
        public ExploreFilterStateBoundaries createFromParcel(Parcel source) {
            return new ExploreFilterStateBoundaries(source);
        }

        @Override
        public ExploreFilterStateBoundaries[] newArray(int size) {
            return new ExploreFilterStateBoundaries[size];
        }
    };

    /**
     * Fixed flight length bounds in hours, used whatever the results contain.
     */
    public static final int MIN_FLIGHT_LENGTH_PREDICTIVE = 0;
    public static final int MAX_FLIGHT_LENGTH_PREDICTIVE = 24;

    public final int minimumTripLength;
    public final int maximumTripLength;
    public final int minimumFlightLength;
    public final int maximumFlightLength;
    public final int minimumPrice;
    public final int maximumPrice;
    public final List<ExploreActivityType> availableEntertainments;
    /**
     * Both maps are keyed by StopsFilter.name() and hold an entry only for filters that keep at
     * least one result.
     */
    public final Map<String, Integer> minPriceByStops;
    public final Map<String, Integer> resultsCountByStops;

    /**
     * With an empty list the minimums stay Integer.MAX_VALUE, the maximums stay Integer.MIN_VALUE,
     * and both maps and the entertainment list stay empty.
     */
    public ExploreFilterStateBoundaries(List<ExploreResult> results) {
        int minimumTripLength = Integer.MAX_VALUE;
        int maximumTripLength = Integer.MIN_VALUE;
        int minimumPrice = Integer.MAX_VALUE;
        int maximumPrice = Integer.MIN_VALUE;

        Set<ExploreActivityType> temperatureActivityTypes = new HashSet<>();
        minPriceByStops = new HashMap<>();
        resultsCountByStops = new HashMap<>();

        for (ExploreResult result : results) {
            minimumTripLength = Math.min(minimumTripLength, result.getTripLengthDays());
            maximumTripLength = Math.max(maximumTripLength, result.getTripLengthDays());
            minimumPrice = Math.min(minimumPrice, result.getFlightInfo().getPrice());
            maximumPrice = Math.max(maximumPrice, result.getFlightInfo().getPrice());
            temperatureActivityTypes.addAll(result.getActivities());

            // Each result counts toward ANY and toward every filter whose maximum stops is at
            // least the result's stop count; a one-stop result priced 300 updates ANY and each
            // filter allowing one or more stops, but not a filter allowing zero.
            for (ExploreOptions.StopsFilter stopsFilter : ExploreOptions.StopsFilter.values()) {
                int numStops = result.getFlightInfo().getNumStops();
                if (stopsFilter == ExploreOptions.StopsFilter.ANY || numStops <= stopsFilter.getMaxStops()) {
                    Integer minPrice = minPriceByStops.get(stopsFilter.name());
                    // Keeps the lower price; the first matching result seeds the entry.
                    if (minPrice == null || minPrice > result.getFlightInfo().getPrice()) {
                        minPriceByStops.put(stopsFilter.name(), result.getFlightInfo().getPrice());
                    }

                    Integer count = resultsCountByStops.get(stopsFilter.name());
                    if (count == null) {
                        count = 0;
                    }
                    resultsCountByStops.put(stopsFilter.name(), count + 1);
                }
            }
        }

        // Sorting by the enum's declaration order gives a stable order that does not depend on
        // HashSet iteration.
        List<ExploreActivityType> availableEntertainments = new ArrayList<>(temperatureActivityTypes);
        Collections.sort(availableEntertainments);

        this.minimumTripLength = minimumTripLength;
        this.maximumTripLength = maximumTripLength;
        this.minimumFlightLength = MIN_FLIGHT_LENGTH_PREDICTIVE;
        this.maximumFlightLength = MAX_FLIGHT_LENGTH_PREDICTIVE;
        this.minimumPrice = minimumPrice;
        this.maximumPrice = maximumPrice;
        // Exposed as an unmodifiable view.
        this.availableEntertainments = Collections.unmodifiableList(availableEntertainments);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them.
     */
    private ExploreFilterStateBoundaries(Parcel in) {
        minimumTripLength = in.readInt();
        maximumTripLength = in.readInt();
        minimumFlightLength = in.readInt();
        maximumFlightLength = in.readInt();
        minimumPrice = in.readInt();
        maximumPrice = in.readInt();
        availableEntertainments = ParcelUtils.createEnumArrayList(in, ExploreActivityType.class);
        minPriceByStops = ParcelUtils.createStringIntegerHashMap(in);
        resultsCountByStops = ParcelUtils.createStringIntegerHashMap(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minimumTripLength);
        dest.writeInt(maximumTripLength);
        dest.writeInt(minimumFlightLength);
        dest.writeInt(maximumFlightLength);
        dest.writeInt(minimumPrice);
        dest.writeInt(maximumPrice);
        ParcelUtils.writeEnumList(dest, availableEntertainments);
        ParcelUtils.writeStringIntegerMap(dest, minPriceByStops);
        ParcelUtils.writeStringIntegerMap(dest, resultsCountByStops);
    }
}
