/*
 * Records an airport search: the loaded airports, a set of per-airport details, the search's load
 * state and the selected airport. Builders start empty at NOT_YET_REQUESTED, or from an existing
 * state through builderFrom. The selection is kept in the builder only as a code and is turned
 * into an airport object in build(). As a result, a selection survives a replaced airport list
 * only if the new list holds an airport with that code.
 */
package com.pelratra.android.directory.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DirectorySearchState {

    private final List<DirectoryAirport> airports;
    private final Set<DirectoryAirportDetails> airportDetails;
    private final DirectoryLoadState loadState;
    private final DirectoryAirport selectedAirport;

    /**
     * selectedAirport comes as a separate argument because the builder holds only the code, and
     * build() has already resolved it.
     */
    private DirectorySearchState(DirectorySearchStateBuilder builder, DirectoryAirport selectedAirport) {
        this.airports = new ArrayList<>(DirectorySearchStateBuilder.readAirports(builder));
        // Since details equality uses only the airport code, this set holds at most one entry per
        // code.
        this.airportDetails = new HashSet<>(DirectorySearchStateBuilder.readAirportDetails(builder));
        this.loadState = DirectorySearchStateBuilder.readLoadState(builder);
        this.selectedAirport = selectedAirport;
    }

    static List readAirports(DirectorySearchState state) {
        return state.airports;
    }

    static DirectoryLoadState readLoadState(DirectorySearchState state) {
        return state.loadState;
    }

    public static DirectorySearchStateBuilder builder() {
        return new DirectorySearchStateBuilder();
    }

    public static DirectorySearchStateBuilder builderFrom(DirectorySearchState base) {
        return new DirectorySearchStateBuilder(base);
    }

    static DirectoryAirport readSelectedAirport(DirectorySearchState state) {
        return state.selectedAirport;
    }

    public Set<DirectoryAirportDetails> getAirportDetails() {
        return airportDetails;
    }

    public List<DirectoryAirport> getAirports() {
        return airports;
    }

    public DirectoryLoadState getLoadState() {
        return loadState;
    }

    public DirectoryAirport getSelectedAirport() {
        return selectedAirport;
    }

    public static final class DirectorySearchStateBuilder {

        private final List<DirectoryAirport> airports;
        private final Set<DirectoryAirportDetails> airportDetails;

        private DirectoryLoadState loadState;
        private String selectedAirportCode;

        private DirectorySearchStateBuilder() {
            this.airports = new ArrayList<>();
            this.airportDetails = new HashSet<>();
            this.loadState = DirectoryLoadState.NOT_YET_REQUESTED;
            this.selectedAirportCode = null;
        }

        /**
         * A null base gives the same empty builder as builder().
         */
        private DirectorySearchStateBuilder(DirectorySearchState base) {
            this();

            if (base != null) {
                // airportDetails is not copied, so a state built from base starts with an empty
                // details set unless withAirportDetails is called again.
                airports.addAll(DirectorySearchState.readAirports(base));
                loadState = DirectorySearchState.readLoadState(base);
                // Keeps only the code, so build() looks it up again in whatever airport list the
                // builder then holds.
                selectedAirportCode = DirectorySearchState.readSelectedAirport(base) == null ? null
                        : DirectorySearchState.readSelectedAirport(base).getAirportCode();
            }

        }

        public DirectorySearchState build() {
            DirectoryAirport selectedAirport = null;
            // Linear search where the first match wins: with code "ABC" and airports [X, ABC1,
            // ABC2] both carrying "ABC", ABC1 is selected. If nothing matches or the list is
            // empty, the selection is null.
            if (selectedAirportCode != null && !airports.isEmpty()) {
                Iterator<DirectoryAirport> iterator = airports.iterator();
                while (iterator.hasNext()) {
                    DirectoryAirport airport = iterator.next();
                    if (selectedAirportCode.equals(airport.getAirportCode())) {
                        selectedAirport = airport;
                        break;
                    }
                }
            }
            return new DirectorySearchState(this, selectedAirport);
        }

        public DirectorySearchStateBuilder withAirportDetails(DirectoryAirportDetails airportDetails) {
            // HashSet.add keeps the element already present, so a second details object with an
            // equal airport code leaves the earlier one, and its load state and maps, in place.
            this.airportDetails.add(airportDetails);
            return this;
        }

        public DirectorySearchStateBuilder withAirports(List<DirectoryAirport> airports) {
            // Replaces the whole list; null clears it, and build() then finds no selected airport.
            this.airports.clear();
            if (airports != null) {
                this.airports.addAll(airports);
            }
            return this;
        }

        public DirectorySearchStateBuilder withLoadState(DirectoryLoadState loadState) {
            this.loadState = loadState;
            return this;
        }

        /**
         * Only the code is stored, so this may be called before or after withAirports; the match
         * happens in build().
         */
        public DirectorySearchStateBuilder withSelectedAirportCode(String airportCode) {
            this.selectedAirportCode = airportCode;
            return this;
        }

        static List readAirports(DirectorySearchStateBuilder builder) {
            return builder.airports;
        }

        static Set readAirportDetails(DirectorySearchStateBuilder builder) {
            return builder.airportDetails;
        }

        static DirectoryLoadState readLoadState(DirectorySearchStateBuilder builder) {
            return builder.loadState;
        }

    }
}
