/*
 * Groups the airline filter options that belong to one alliance, matched by airline code, into a
 * sorted list that cannot be changed through this class. Equality and the hash use both the
 * alliance and the grouped options, and stableId reuses that hash.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.model.flight.AllianceSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllianceAirlinesGroup {

    private final AllianceSetting alliance;
    private final List<AirlineOptionFilter> airlines;

    public AllianceAirlinesGroup(AllianceSetting alliance, List<AirlineOptionFilter> airlines) {
        this.alliance = alliance;
        List<AirlineOptionFilter> filteredAirlines = new ArrayList<>(alliance.getAirlines().size());
        // Follows the alliance's code order, but the sort below sets the final order. A code that
        // matches two options adds both, and a code with no option adds nothing.
        for (String airlineCode : alliance.getAirlines()) {
            for (AirlineOptionFilter filter : airlines) {
                if (airlineCode.equals(filter.getValue())) {
                    filteredAirlines.add(filter);
                }
            }
        }
        // Sorted by the natural order of AirlineOptionFilter.
        Collections.sort(filteredAirlines);
        this.airlines = Collections.unmodifiableList(filteredAirlines);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Equality.differentClasses(this, o)) return false;

        AllianceAirlinesGroup group = (AllianceAirlinesGroup) o;

        return Equality.eq(alliance, group.alliance)
                && Equality.eq(airlines, group.airlines);
    }

    public List<AirlineOptionFilter> getAirlines() {
        return airlines;
    }

    public AllianceSetting getAlliance() {
        return alliance;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, alliance);
        result = Hashing.updateHash(result, airlines);
        return result;
    }

    /**
     * Equal groups always give the same id, because the id is the hash code.
     */
    public int stableId() {
        return hashCode();
    }
}
