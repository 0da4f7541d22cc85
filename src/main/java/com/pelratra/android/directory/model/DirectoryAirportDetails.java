/*
 * Holds what is known about one airport's details: its code, how far loading them has got, and its
 * terminal maps. Instances come only from the nested builder, which starts at NOT_YET_REQUESTED
 * with no maps. The private constructor reads the builder's fields through static readers and
 * copies the map list, so later builder changes do not reach a built object.
 */
package com.pelratra.android.directory.model;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryAirportDetails {

    private final String airportCode;
    private final DirectoryLoadState loadState;
    private final List<DirectoryTerminalMap> terminalMaps;

    private DirectoryAirportDetails(DirectoryAirportDetailsBuilder builder) {
        this.airportCode = DirectoryAirportDetailsBuilder.readAirportCode(builder);
        this.loadState = DirectoryAirportDetailsBuilder.readLoadState(builder);
        this.terminalMaps = new ArrayList<>(DirectoryAirportDetailsBuilder.readTerminalMaps(builder));
    }

    public static DirectoryAirportDetailsBuilder builder(String airportCode) {
        return new DirectoryAirportDetailsBuilder(airportCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof; the class is final, so no subclass
        // instance can reach this point.
        if (o == null || DirectoryAirportDetails.class != o.getClass()) {
            return false;
        }

        DirectoryAirportDetails that = (DirectoryAirportDetails) o;
        // Only the code is compared, with loadState and terminalMaps ignored, matching hashCode;
        // two details for the same airport in different states count as equal, for example inside
        // a HashSet.
        return Equality.eq(airportCode, that.airportCode);

    }

    public String getAirportCode() {
        return airportCode;
    }

    public DirectoryLoadState getLoadState() {
        return loadState;
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up in this object.
     */
    public List<DirectoryTerminalMap> getTerminalMaps() {
        return terminalMaps;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(airportCode);
    }

    public static final class DirectoryAirportDetailsBuilder {

        private final String airportCode;
        private final List<DirectoryTerminalMap> terminalMaps;

        private DirectoryLoadState loadState;

        private DirectoryAirportDetailsBuilder(String airportCode) {
            this.airportCode = airportCode;
            this.loadState = DirectoryLoadState.NOT_YET_REQUESTED;
            this.terminalMaps = new ArrayList<>();
        }

        public DirectoryAirportDetails build() {
            return new DirectoryAirportDetails(this);
        }

        public DirectoryAirportDetailsBuilder withLoadState(DirectoryLoadState loadState) {
            this.loadState = loadState;
            return this;
        }

        public DirectoryAirportDetailsBuilder withTerminalMaps(List<DirectoryTerminalMap> terminalMaps) {
            // Replaces rather than appends: a second call discards maps from the first, and null
            // leaves the list empty.
            this.terminalMaps.clear();
            if (terminalMaps != null) {
                this.terminalMaps.addAll(terminalMaps);
            }
            return this;
        }

        static String readAirportCode(DirectoryAirportDetailsBuilder builder) {
            return builder.airportCode;
        }

        static DirectoryLoadState readLoadState(DirectoryAirportDetailsBuilder builder) {
            return builder.loadState;
        }

        static List readTerminalMaps(DirectoryAirportDetailsBuilder builder) {
            return builder.terminalMaps;
        }

    }
}
