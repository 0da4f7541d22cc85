/*
 * Holds one package search: origin, destination, flex date strategy, adult count, three child ages
 * and an optional encoded filter state. It can be built directly, read from a Parcel or read from
 * a JobDataStore, and writeToParcel and writeToPersistableBundle write the matching forms, so each
 * reader must keep its writer's order and keys. Date values come from the strategy, and
 * getResultsPageUrl combines them with a destination id and guests through the PackageUrlBuilder
 * from ServiceLocator. Equality and hashing ignore the filter state.
 */
package com.pelratra.android.search.packages.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;

import java.time.LocalDate;

import di.ServiceLocator;
import res.AppResources;
import kotlin.Triple;

/**
 * A request bean that holds parameters for a streaming package search and builds its results page URL.
 */
public class StreamingPackageSearchRequest implements Parcelable {

    /**
     * Keys of the JobDataStore form; the two AVAILABLE flags record whether origin and destination
     * were written, since either may be null.
     */
    private static final String KEY_ORIGIN_AVAILABLE = "StreamingPackageSearchRequest.KEY_ORIGIN_AVAILABLE";
    private static final String KEY_DESTINATION_AVAILABLE = "StreamingPackageSearchRequest.KEY_DESTINATION_AVAILABLE";
    private static final String KEY_ADULTS = "StreamingPackageSearchRequest.KEY_ADULTS";
    private static final String KEY_CHILD_1 = "StreamingPackageSearchRequest.KEY_CHILD_1";
    private static final String KEY_CHILD_2 = "StreamingPackageSearchRequest.KEY_CHILD_2";
    private static final String KEY_CHILD_3 = "StreamingPackageSearchRequest.KEY_CHILD_3";
    private static final String KEY_FLEX_DATE_STRATEGY_TYPE = "StreamingPackageSearchRequest.KEY_FLEX_DATE_STRATEGY_TYPE";
    private static final String KEY_INITIAL_FILTER_STATE = "StreamingPackageSearchRequest.KEY_INITIAL_FILTER_STATE";

    /**
     * Tags stored under KEY_FLEX_DATE_STRATEGY_TYPE; they differ from PackageFlexDateType names
     * such as EXACT, so the two forms cannot be mixed.
     */
    private static final String TYPE_GERMAN_FLEX_DAYS = "GERMAN_FLEX_DAYS";
    private static final String TYPE_FRENCH_FLEX_DAYS = "FRENCH_FLEX_DAYS";
    private static final String TYPE_EXACT_DATES = "EXACT_DATES";
    /**
     * Age stored for a missing child; countChild counts only ages above 0.
     */
    private static final int NO_CHILD = 0;

    /**
     * Parcelable factory that hands each parcel to the Parcel constructor.
     */
    public static final Creator<StreamingPackageSearchRequest> CREATOR = new Creator<StreamingPackageSearchRequest>() {
        @Override
        public StreamingPackageSearchRequest[] newArray(int size) {
            return new StreamingPackageSearchRequest[size];
        }

        @Override
        public StreamingPackageSearchRequest createFromParcel(Parcel source) {
            return new StreamingPackageSearchRequest(source);
        }
    };

    private final PackageSearchOriginParams origin;
    private final PackageSearchDestinationParams destination;

    /**
     * May be null when read from a JobDataStore; parceling, summaries and URL building call it
     * without a check.
     */
    private final PackageFlexDateStrategy flexDateStrategy;
    private final int adults;
    private final int child1;
    private final int child2;
    private final int child3;
    /**
     * Optional; excluded from equals and hashCode.
     */
    private final String encodedInitialFilterState;

    public StreamingPackageSearchRequest(PackageSearchOriginParams origin, PackageSearchDestinationParams destination,
                                         PackageFlexDateStrategy flexDateStrategy, Integer adults, Integer child1, Integer child2, Integer child3) {
        // Leaves the encoded filter state null.
        this(origin, destination, flexDateStrategy, adults, child1, child2, child3, null);
    }

    public StreamingPackageSearchRequest(PackageSearchOriginParams origin, PackageSearchDestinationParams destination,
                                         PackageFlexDateStrategy flexDateStrategy, Integer adults, Integer child1, Integer child2, Integer child3, String encodedInitialFilterState) {
        this.origin = origin;
        this.destination = destination;

        this.flexDateStrategy = flexDateStrategy;

        // adults is unboxed, so it must not be null; null child ages become NO_CHILD.
        this.adults = adults;
        this.child1 = child1 == null ? NO_CHILD : child1;
        this.child2 = child2 == null ? NO_CHILD : child2;
        this.child3 = child3 == null ? NO_CHILD : child3;
        this.encodedInitialFilterState = encodedInitialFilterState;
    }

    protected StreamingPackageSearchRequest(Parcel in) {
        // Reads in the exact order writeToParcel writes; the type enum comes before the strategy
        // so its Creator can be chosen.
        origin = ParcelUtils.readParcelable(in, PackageSearchOriginParams.CREATOR);
        destination = ParcelUtils.readParcelable(in, PackageSearchDestinationParams.CREATOR);

        PackageFlexDateType strategyType = ParcelUtils.readEnum(in, PackageFlexDateType.class);
        flexDateStrategy = strategyType.readStrategy(in);

        adults = in.readInt();
        child1 = in.readInt();
        child2 = in.readInt();
        child3 = in.readInt();
        encodedInitialFilterState = in.readString();
    }

    public StreamingPackageSearchRequest(JobDataStore readFrom) {
        // The presence flags decide whether origin and destination read their own entries from the
        // same store.
        if (readFrom.getBoolean(KEY_ORIGIN_AVAILABLE)) {
            origin = new PackageSearchOriginParams(readFrom);
        } else {
            origin = null;
        }

        if (readFrom.getBoolean(KEY_DESTINATION_AVAILABLE)) {
            destination = new PackageSearchDestinationParams(readFrom);
        } else {
            destination = null;
        }

        adults = readFrom.getInt(KEY_ADULTS);
        // Stored ages are read back as they were written, with no NO_CHILD mapping.
        child1 = readFrom.getInt(KEY_CHILD_1);
        child2 = readFrom.getInt(KEY_CHILD_2);
        child3 = readFrom.getInt(KEY_CHILD_3);

        String flexDateStrategyType = readFrom.getString(KEY_FLEX_DATE_STRATEGY_TYPE);

        // A null type leaves the strategy null; an unknown tag, including the empty one written
        // for other strategy classes, also yields null through getPackageFlexDateStrategy.
        if (flexDateStrategyType != null) {
            flexDateStrategy = getPackageFlexDateStrategy(flexDateStrategyType, readFrom);
        } else {
            flexDateStrategy = null;
        }
        // Each value has its own key, so the order of reads here does not matter.
        encodedInitialFilterState = readFrom.getString(KEY_INITIAL_FILTER_STATE);
    }

    private PackageFlexDateStrategy getPackageFlexDateStrategy(String flexDateStrategyType, JobDataStore readFrom) {
        // A switch on a null String throws NullPointerException, which the caller rules out.
        switch (flexDateStrategyType) {
            case TYPE_GERMAN_FLEX_DAYS: {
                return new GermanFlexDaysStrategy(readFrom);
            }
            case TYPE_FRENCH_FLEX_DAYS: {
                return new FrenchFlexDaysStrategy(readFrom);
            }
            case TYPE_EXACT_DATES: {
                return new ExactDatesStrategy(readFrom);
            }
        }
        return null;
    }

    public String buildDisplaySummary(Context context) {
        // Uses the reference dates the user picked, not the derived trip dates, joined with the
        // guests line through the COMMA_SEPARATED format.
        String date = new DateRangeFormatter(context, getReferenceStartDate(), getReferenceEndDate()).formatDates();
        String guests = buildDisplaySummaryLineTwo(context);
        return context.getString(AppResources.StringResources.COMMA_SEPARATED, date, guests);
    }

    private String buildDisplaySummaryLineTwo(Context context) {
        Resources resources = context.getResources();
        // adults both picks the plural form and fills the number.
        String numberOfAdults = resources.getQuantityString(AppResources.QuantityStrings.NUMBER_OF_ADULTS, adults, adults);

        // Children are counted by nonzero ages, e.g. ages 5, 0, 12 give 2; with none the line is
        // just the adults text.
        int children = getChildren();
        if (children > 0) {
            Object[] args = new Object[2];
            args[0] = numberOfAdults;
            args[1] = resources.getQuantityString(AppResources.QuantityStrings.NUMBER_OF_CHILDREN, children, children);
            // The array spreads into the varargs format arguments.
            return resources.getString(AppResources.StringResources.COMMA_SEPARATED, args);
        }

        return numberOfAdults;
    }

    private int getChildren() {
        return countChild(child1) + countChild(child2) + countChild(child3);
    }

    private static int countChild(int child) {
        return child > 0 ? 1 : 0;
    }

    /**
     * Takes the first non-empty id in this order and prefixes its type letter, e.g. airport "PMI"
     * gives "APMI"; with none set it falls back to Z plus getDestinationId. Requires a non-null
     * destination.
     */
    private String getDestinationId() {
        if (!TextUtils.isEmpty(destination.getAirportCode())) {
            return 'A' + destination.getAirportCode();
        }
        if (!TextUtils.isEmpty(destination.getHotelId())) {
            return 'H' + destination.getHotelId();
        }
        if (!TextUtils.isEmpty(destination.getCityId())) {
            return 'Z' + destination.getCityId();
        }
        if (!TextUtils.isEmpty(destination.getRegionId())) {
            return 'X' + destination.getRegionId();
        }
        if (!TextUtils.isEmpty(destination.getFreeRegionId())) {
            return 'Y' + destination.getFreeRegionId();
        }
        if (!TextUtils.isEmpty(destination.getCountryId())) {
            return 'U' + destination.getCountryId();
        }
        if (!TextUtils.isEmpty(destination.getNeighborhoodId())) {
            return 'S' + destination.getNeighborhoodId();
        }
        if (!TextUtils.isEmpty(destination.getLandmarkId())) {
            return 'L' + destination.getLandmarkId();
        }
        return 'Z' + destination.getDestinationId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StreamingPackageSearchRequest that = (StreamingPackageSearchRequest) o;

        // encodedInitialFilterState is left out, so requests that differ only in filter state are
        // equal.
        return Equality.eq(origin, that.origin) &&
                Equality.eq(destination, that.destination) &&
                Equality.eq(adults, that.adults) &&
                Equality.eq(child1, that.child1) &&
                Equality.eq(child2, that.child2) &&
                Equality.eq(child3, that.child3) &&
                Equality.eq(flexDateStrategy, that.flexDateStrategy);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping the two consistent.
        int result = Hashing.hashCode(origin);
        result = Hashing.updateHash(result, destination);
        result = Hashing.updateHash(result, adults);
        result = Hashing.updateHash(result, child1);
        result = Hashing.updateHash(result, child2);
        result = Hashing.updateHash(result, child3);
        result = Hashing.updateHash(result, flexDateStrategy);
        return result;
    }

    public String getDepartureAirport() {
        // Requires a non-null origin.
        return origin.getAirportCode();
    }

    public int getAdults() {
        return adults;
    }

    public int getChild1() {
        return child1;
    }

    public int getChild2() {
        return child2;
    }

    public int getChild3() {
        return child3;
    }


    public String getApiEndDate() {
        // Each date and duration getter forwards to the strategy, so the strategy must be set.
        return flexDateStrategy.getApiEndDate();
    }

    public String getApiStartDate() {
        return flexDateStrategy.getApiStartDate();
    }

    public String getApiDuration() {
        return flexDateStrategy.getApiDuration();
    }

    public LocalDate getReferenceStartDate() {
        return flexDateStrategy.getReferenceStartDate();
    }

    public LocalDate getReferenceEndDate() {
        return flexDateStrategy.getReferenceEndDate();
    }


    public String getResultsPageUrl() {
        // Resolved on each call from ServiceLocator.
        PackageUrlBuilder packageUrlBuilder = ServiceLocator.get(PackageUrlBuilder.class);
        String destinationId = getDestinationId();
        // An empty filter state is passed as null, and child ages are sent as strings, 0 for none;
        // destination, origin and strategy must all be non-null.
        return packageUrlBuilder.buildUrl(destination.getSearchFormPrimary(), destinationId, getApiStartDate(), getApiEndDate(), getApiDuration(), String.valueOf(adults),
                new Triple<>(String.valueOf(child1), String.valueOf(child2), String.valueOf(child3)), origin.getAirportCode(),
                StringUtils.isEmpty(encodedInitialFilterState) ? null : encodedInitialFilterState);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, origin, flags);
        ParcelUtils.writeParcelable(dest, destination, flags);

        // The type goes first so the Parcel constructor can pick the matching Creator; the
        // strategy must be non-null here.
        ParcelUtils.writeEnum(dest, flexDateStrategy.getType());
        ParcelUtils.writeParcelable(dest, flexDateStrategy, flags);

        dest.writeInt(adults);
        dest.writeInt(child1);
        dest.writeInt(child2);
        dest.writeInt(child3);
        dest.writeString(encodedInitialFilterState);
    }

    public void writeToPersistableBundle(JobDataStore writeTo) {
        // The flag is written even when the object is absent, so the reader always knows whether
        // to read it.
        if (origin != null) {
            writeTo.putBoolean(KEY_ORIGIN_AVAILABLE, true);
            origin.writeToPersistableBundle(writeTo);
        } else {
            writeTo.putBoolean(KEY_ORIGIN_AVAILABLE, false);
        }

        if (destination != null) {
            writeTo.putBoolean(KEY_DESTINATION_AVAILABLE, true);
            destination.writeToPersistableBundle(writeTo);
        } else {
            writeTo.putBoolean(KEY_DESTINATION_AVAILABLE, false);
        }

        writeTo.putInt(KEY_ADULTS, adults);

        writeTo.putInt(KEY_CHILD_1, child1);
        writeTo.putInt(KEY_CHILD_2, child2);
        writeTo.putInt(KEY_CHILD_3, child3);

        // A null strategy writes no type tag at all.
        if (flexDateStrategy != null) {

            final String type;
            // Any other implementation is tagged with an empty string, which the JobDataStore
            // constructor maps to a null strategy.
            if (flexDateStrategy instanceof GermanFlexDaysStrategy) {
                type = TYPE_GERMAN_FLEX_DAYS;
            } else if (flexDateStrategy instanceof FrenchFlexDaysStrategy) {
                type = TYPE_FRENCH_FLEX_DAYS;
            } else if (flexDateStrategy instanceof ExactDatesStrategy) {
                type = TYPE_EXACT_DATES;
            } else {
                type = "";
            }
            writeTo.putString(KEY_FLEX_DATE_STRATEGY_TYPE, type);
            flexDateStrategy.writeToPersistableBundle(writeTo);
        }

        writeTo.putString(KEY_INITIAL_FILTER_STATE, encodedInitialFilterState);
    }

    public PackageFlexDateStrategy getFlexDateStrategy() {
        return flexDateStrategy;
    }

    /**
     * Returns the same field as getFlexDateStrategy.
     */
    public PackageFlexDateStrategy getFlexOption() {
        return flexDateStrategy;
    }

    public PackageSearchOriginParams getOrigin() {
        return origin;
    }

    public PackageSearchDestinationParams getDestination() {
        return destination;
    }

    public String getEncodedInitialFilterState() {
        return encodedInitialFilterState;
    }
}
