/*
 * Describes one leg of a flight search (origin and destination airports, departure date and
 * date-flex option) and offers three ways to store it: an Android Parcel, a JobDataStore keyed by
 * a caller-given prefix, and a mutable Builder that is itself Parcelable. The public field
 * constructor, the Parcel constructor and build() all reject a null field through
 * enforceInvariants. The JobDataStore constructor and buildUnsafe() instead keep whatever nulls
 * they meet. A leg restored from JobDataStore needs the same stateKeyPrefix that
 * writeToPersistableBundle used. equals and hashCode both cover all four fields.
 */
package com.pelratra.android.search.flight.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.core.jobs.JobDataStore;

import java.time.LocalDate;

import java.util.Objects;

public class StreamingFlightSearchRequestLeg implements Parcelable {

    /**
     * Each key below gets stateKeyPrefix appended after it, so distinct prefixes keep the entries
     * of several legs apart in one store.
     */
    private static final String KEY_ORIGIN = "StreamingFlightSearchRequestLeg.KEY_ORIGIN";

    private static final String KEY_DESTINATION = "StreamingFlightSearchRequestLeg.KEY_DESTINATION";

    private static final String KEY_DEPARTURE_DATE = "StreamingFlightSearchRequestLeg.KEY_DEPARTURE_DATE";

    private static final String KEY_DEPARTURE_FLEX = "StreamingFlightSearchRequestLeg.KEY_DEPARTURE_FLEX";

    /**
     * These are appended after stateKeyPrefix to form the prefix handed to the nested
     * FlightSearchAirportParams; for example, prefix "_leg0" gives "_leg0_origin".
     */
    private static final String SUFFIX_ORIGIN = "_origin";

    private static final String SUFFIX_DESTINATION = "_destination";

    private final FlightSearchAirportParams origin;
    private final FlightSearchAirportParams destination;
    private final LocalDate departureDate;
    private final DatePickerFlexibleDateOption departureFlex;

    /**
     * Objects.requireNonNull throws NullPointerException with the message of the first null field,
     * checked in the order origin, destination, departureDate, departureFlex.
     */
    private void enforceInvariants() {
        Objects.requireNonNull(this.origin, "origin must not be null");
        Objects.requireNonNull(this.destination, "destination must not be null");
        Objects.requireNonNull(this.departureDate, "departureDate must not be null");
        Objects.requireNonNull(this.departureFlex, "departureFlex must not be null");
    }

    /**
     * Reads in the exact order writeToParcel writes and then checks all four fields, so a parcel
     * holding a null field fails here with NullPointerException.
     */
    private StreamingFlightSearchRequestLeg(Parcel in) {
        this.origin = ParcelUtils.readParcelable(in, FlightSearchAirportParams.CREATOR);
        this.destination = ParcelUtils.readParcelable(in, FlightSearchAirportParams.CREATOR);
        this.departureDate = ParcelUtils.readLocalDate(in);
        this.departureFlex = ParcelUtils.readEnum(in, DatePickerFlexibleDateOption.class);
        enforceInvariants();
    }

    /**
     * Mirrors writeToPersistableBundle: an airport is restored only when its flag key holds 1, and
     * the date and flex only when their keys exist; otherwise the field stays null, and no null
     * check follows. For prefix "_leg0", the origin flag is read from
     * "StreamingFlightSearchRequestLeg.KEY_ORIGIN_leg0" and the airport from entries under
     * "_leg0_origin".
     */
    public StreamingFlightSearchRequestLeg(JobDataStore savedStateBundle, String stateKeyPrefix) {
        if (savedStateBundle.getInt(KEY_ORIGIN + stateKeyPrefix) == 1) {
            this.origin = new FlightSearchAirportParams(savedStateBundle, stateKeyPrefix + SUFFIX_ORIGIN);
        } else {
            this.origin = null;
        }

        if (savedStateBundle.getInt(KEY_DESTINATION + stateKeyPrefix) == 1) {
            this.destination = new FlightSearchAirportParams(savedStateBundle, stateKeyPrefix + SUFFIX_DESTINATION);
        } else {
            this.destination = null;
        }

        if (savedStateBundle.containsKey(KEY_DEPARTURE_DATE + stateKeyPrefix)) {
            // The stored text is parsed back with CanonicalDateConverter, the same converter
            // writeToPersistableBundle used to format it.
            this.departureDate = CanonicalDateConverter.fromString(savedStateBundle.getString(KEY_DEPARTURE_DATE + stateKeyPrefix));
        } else {
            this.departureDate = null;
        }

        if (savedStateBundle.containsKey(KEY_DEPARTURE_FLEX + stateKeyPrefix)) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed.
            this.departureFlex = DatePickerFlexibleDateOption.valueOf(savedStateBundle.getString(KEY_DEPARTURE_FLEX + stateKeyPrefix));
        } else {
            this.departureFlex = null;
        }
    }

    public StreamingFlightSearchRequestLeg(FlightSearchAirportParams origin, FlightSearchAirportParams destination,
            LocalDate departureDate, DatePickerFlexibleDateOption departureFlex) {
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.departureFlex = departureFlex;
        enforceInvariants();
    }

    /**
     * Shared by build() and buildUnsafe(); the enforce flag decides whether the null checks run
     * after the builder's values are taken.
     */
    private StreamingFlightSearchRequestLeg(Builder builder, boolean enforce) {
        this.origin = builder.origin;
        this.destination = builder.destination;
        this.departureDate = builder.departureDate;
        this.departureFlex = builder.departureFlex;
        if (enforce) {
            enforceInvariants();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StreamingFlightSearchRequestLeg other = (StreamingFlightSearchRequestLeg) o;
        // Compares all four fields; hashCode folds in the same four in the same order, which keeps
        // the two consistent.
        return Equality.eq(origin, other.origin)
                && Equality.eq(destination, other.destination)
                && Equality.eq(departureDate, other.departureDate)
                && Equality.eq(departureFlex, other.departureFlex);
    }

    public LocalDate getDepartureDate() {
        return departureDate;
    }

    public DatePickerFlexibleDateOption getDepartureFlex() {
        return departureFlex;
    }

    public FlightSearchAirportParams getDestination() {
        return destination;
    }

    public FlightSearchAirportParams getOrigin() {
        return origin;
    }

    /**
     * A leg built for logging (buildUnsafe) may hold nulls; it can be logged when both airports
     * and the flex option are set. The date may still be null.
     */
    public boolean isValidForLogging() {
        return origin != null && destination != null && departureFlex != null;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field through Hashing.updateHash in declaration order, so a
        // change to the field set in equals needs the same change here.
        int hash = 1;
        hash = Hashing.updateHash(hash, origin);
        hash = Hashing.updateHash(hash, destination);
        hash = Hashing.updateHash(hash, departureDate);
        hash = Hashing.updateHash(hash, departureFlex);
        return hash;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order origin, destination, date, flex must match the Parcel constructor;
        // Builder.writeToParcel writes this same layout, so both parcel formats line up.
        ParcelUtils.writeParcelable(out, origin, flags);
        ParcelUtils.writeParcelable(out, destination, flags);
        ParcelUtils.writeLocalDate(out, departureDate);
        ParcelUtils.writeEnum(out, departureFlex);
    }

    public void writeToPersistableBundle(JobDataStore persistableBundle, String stateKeyPrefix) {
        // A 0/1 flag is stored for each airport so the reading constructor can tell a null airport
        // apart from a saved one; the nested params go under the prefix plus the suffix.
        if (origin == null) {
            persistableBundle.putInt(KEY_ORIGIN + stateKeyPrefix, 0);
        } else {
            persistableBundle.putInt(KEY_ORIGIN + stateKeyPrefix, 1);
            origin.writeToPersistableBundle(persistableBundle, stateKeyPrefix + SUFFIX_ORIGIN);
        }
        if (destination == null) {
            persistableBundle.putInt(KEY_DESTINATION + stateKeyPrefix, 0);
        } else {
            persistableBundle.putInt(KEY_DESTINATION + stateKeyPrefix, 1);
            destination.writeToPersistableBundle(persistableBundle, stateKeyPrefix + SUFFIX_DESTINATION);
        }
        // The date and flex have no flag: a missing key marks null, which the reading constructor
        // detects with containsKey.
        if (departureDate != null) {
            persistableBundle.putString(KEY_DEPARTURE_DATE + stateKeyPrefix, CanonicalDateConverter.toString(departureDate));
        }
        if (departureFlex != null) {
            persistableBundle.putString(KEY_DEPARTURE_FLEX + stateKeyPrefix, departureFlex.name());
        }
    }

    public static final Creator<StreamingFlightSearchRequestLeg> CREATOR = new Creator<StreamingFlightSearchRequestLeg>() {
        @Override
        public StreamingFlightSearchRequestLeg createFromParcel(Parcel in) {
            return new StreamingFlightSearchRequestLeg(in);
        }

        @Override
        public StreamingFlightSearchRequestLeg[] newArray(int size) {
            return new StreamingFlightSearchRequestLeg[size];
        }
    };

    public static class Builder implements Parcelable {

        private FlightSearchAirportParams origin;
        private FlightSearchAirportParams destination;
        private LocalDate departureDate;
        private DatePickerFlexibleDateOption departureFlex;

        public Builder() {
            origin = null;
            destination = null;
            departureDate = null;
            departureFlex = null;
        }

        /**
         * Takes the four references from the leg; later setters only reassign the builder's own
         * fields, and the leg's final fields stay as they were.
         */
        public Builder(StreamingFlightSearchRequestLeg leg) {
            origin = leg.getOrigin();
            destination = leg.getDestination();
            departureDate = leg.getDepartureDate();
            departureFlex = leg.getDepartureFlex();
        }

        public Builder(Builder builder) {
            origin = builder.getOrigin();
            destination = builder.getDestination();
            departureDate = builder.getDepartureDate();
            departureFlex = builder.getDepartureFlex();
        }

        /**
         * Reads the same layout as writeToParcel below but runs no null check, unlike the leg's
         * Parcel constructor.
         */
        private Builder(Parcel in) {
            origin = ParcelUtils.readParcelable(in, FlightSearchAirportParams.CREATOR);
            destination = ParcelUtils.readParcelable(in, FlightSearchAirportParams.CREATOR);
            departureDate = ParcelUtils.readLocalDate(in);
            departureFlex = ParcelUtils.readEnum(in, DatePickerFlexibleDateOption.class);
        }

        public LocalDate getDepartureDate() {
            return departureDate;
        }

        public DatePickerFlexibleDateOption getDepartureFlex() {
            return departureFlex;
        }

        public FlightSearchAirportParams getDestination() {
            return destination;
        }

        public FlightSearchAirportParams getOrigin() {
            return origin;
        }

        public StreamingFlightSearchRequestLeg build() {
            return new StreamingFlightSearchRequestLeg(this, true);
        }

        /**
         * Like build(), without the null checks: a partly filled leg keeps its nulls.
         */
        public StreamingFlightSearchRequestLeg buildUnsafe() {
            return new StreamingFlightSearchRequestLeg(this, false);
        }

        /**
         * Returns false unless both airports are set; otherwise it compares the airport codes with
         * equals, so origin and destination both coded "ABC" give true.
         */
        public boolean hasSameOriginDestination() {
            if (origin != null && destination != null) {
                return origin.getAirportCode().equals(destination.getAirportCode());
            }
            return false;
        }

        /**
         * departureFlex is ignored here and in isFilled. A builder with only a flex set still
         * counts as empty, and a filled builder may still lack a flex, so build() can throw even
         * when isFilled() is true.
         */
        public boolean isEmpty() {
            return origin == null && destination == null && departureDate == null;
        }

        public boolean isFilled() {
            return origin != null && destination != null && departureDate != null;
        }

        public Builder setDepartureDate(LocalDate departureDate) {
            this.departureDate = departureDate;
            return this;
        }

        public Builder setDepartureFlex(DatePickerFlexibleDateOption departureFlex) {
            this.departureFlex = departureFlex;
            return this;
        }

        public Builder setDestination(FlightSearchAirportParams destination) {
            this.destination = destination;
            return this;
        }

        public Builder setOrigin(FlightSearchAirportParams origin) {
            this.origin = origin;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            ParcelUtils.writeParcelable(out, origin, flags);
            ParcelUtils.writeParcelable(out, destination, flags);
            ParcelUtils.writeLocalDate(out, departureDate);
            ParcelUtils.writeEnum(out, departureFlex);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

}
