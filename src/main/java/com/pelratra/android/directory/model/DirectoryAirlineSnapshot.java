/*
 * Captures the airline list, fee overviews, load state and selected airline at one moment, and is
 * created only through its Builder. The Builder keeps the selection as an airline code, and build
 * resolves that code against the airline list, so a snapshot's selection is either an airline from
 * its own list or null. builderFrom starts a Builder from an existing snapshot, so a caller can
 * change one part and build a new snapshot while the old one keeps its own copied lists.
 */
package com.pelratra.android.directory.model;

import java.util.ArrayList;
import java.util.List;

/** Represents the current state of the airlines directory at a point in time. */
public final class DirectoryAirlineSnapshot {

    private final List<DirectoryAirline> airlines;
    private final List<DirectoryAirlineFeeOverview> airlineFeeOverviews;
    private final DirectoryLoadState loadState;
    private final DirectoryAirline selectedAirline;

    private DirectoryAirlineSnapshot(Builder builder, DirectoryAirline selectedAirline) {
        // Copies the builder's lists, so changes made to the builder after build do not reach this
        // snapshot.
        this.airlines = new ArrayList<>(builder.airlines);
        this.airlineFeeOverviews = new ArrayList<>(builder.airlineFeeOverviews);
        this.loadState = builder.loadState;
        this.selectedAirline = selectedAirline;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builderFrom(DirectoryAirlineSnapshot snapshot) {
        return new Builder(snapshot);
    }

    public List<DirectoryAirlineFeeOverview> getAirlineFeeOverviews() {
        return airlineFeeOverviews;
    }

    public List<DirectoryAirline> getAirlines() {
        return airlines;
    }

    public DirectoryLoadState getLoadState() {
        return loadState;
    }

    public DirectoryAirline getSelectedAirline() {
        return selectedAirline;
    }

    public static final class Builder {

        private final List<DirectoryAirline> airlines;
        private final List<DirectoryAirlineFeeOverview> airlineFeeOverviews;
        private DirectoryLoadState loadState;
        private String selectedAirlineCode;

        /**
         * Defaults are empty lists, NOT_YET_REQUESTED and no selection.
         */
        private Builder() {
            airlines = new ArrayList<>();
            airlineFeeOverviews = new ArrayList<>();
            loadState = DirectoryLoadState.NOT_YET_REQUESTED;
            selectedAirlineCode = null;
        }

        /**
         * A null snapshot leaves the defaults from this() in place. The selected airline is
         * reduced to its code, so if withAirlines later swaps the list, build looks the code up
         * again in the new one.
         */
        private Builder(DirectoryAirlineSnapshot snapshot) {
            this();
            if (snapshot != null) {
                this.airlines.addAll(snapshot.airlines);
                this.airlineFeeOverviews.addAll(snapshot.airlineFeeOverviews);
                this.loadState = snapshot.loadState;
                this.selectedAirlineCode = snapshot.selectedAirline == null ? null : snapshot.selectedAirline.getAirlineCode();
            }
        }

        /**
         * Picks the first airline whose code equals selectedAirlineCode; a null code, an empty
         * list or no match leaves the snapshot without a selection. Example: code "XY" with
         * airlines coded "AB" and "XY" selects the second.
         */
        public DirectoryAirlineSnapshot build() {
            DirectoryAirline selectedAirline = null;

            if (selectedAirlineCode != null && !airlines.isEmpty()) {
                for (DirectoryAirline airline : airlines) {
                    if (selectedAirlineCode.equals(airline.getAirlineCode())) {
                        selectedAirline = airline;
                        break;
                    }
                }
            }

            return new DirectoryAirlineSnapshot(this, selectedAirline);
        }

        /**
         * Replaces rather than appends; passing null clears the list.
         */
        public Builder withAirlineFeeOverviews(List<DirectoryAirlineFeeOverview> airlineFeeOverviews) {
            this.airlineFeeOverviews.clear();
            if (airlineFeeOverviews != null) {
                this.airlineFeeOverviews.addAll(airlineFeeOverviews);
            }
            return this;
        }

        public Builder withAirlines(List<DirectoryAirline> airlines) {
            // Same replace-or-clear rule as withAirlineFeeOverviews; the selection is resolved
            // against this list only at build time.
            this.airlines.clear();
            if (airlines != null) {
                this.airlines.addAll(airlines);
            }
            return this;
        }

        public Builder withLoadState(DirectoryLoadState loadState) {
            this.loadState = loadState;
            return this;
        }

        public Builder withSelectedAirlineCode(String airlineCode) {
            this.selectedAirlineCode = airlineCode;
            return this;
        }
    }
}
