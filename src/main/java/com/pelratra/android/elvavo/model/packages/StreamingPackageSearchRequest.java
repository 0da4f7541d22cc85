/*
 * Holds the inputs of a package search (origin, destination, traveler counts, currency, a
 * flexible-date strategy and an optional encoded filter state) and moves them between forms. It
 * can be written to and read back from an Android Parcel, written to and rebuilt from a
 * JobDataStore, rendered as a localized summary string, and turned into a desktop web URL. No
 * dates are stored here: every date, duration and flex-day getter delegates to the
 * PackageFlexDateStrategy, so those calls need a non-null strategy. Each writer and its matching
 * reader must use the same field order or keys.
 */
package com.pelratra.android.elvavo.model.packages;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarivel.mobile.R;
import com.pelratra.android.appbase.q;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.elvavo.model.packages.calendar.ExactDatesStrategy;
import com.pelratra.android.elvavo.model.packages.calendar.FrenchFlexDaysStrategy;
import com.pelratra.android.elvavo.model.packages.calendar.GermanFlexDaysStrategy;
import com.pelratra.android.elvavo.model.packages.calendar.PackageFlexDateStrategy;
import com.pelratra.android.elvavo.model.packages.calendar.b_2;

import java.time.LocalDate;

public class StreamingPackageSearchRequest implements Parcelable {

    /**
     * Strategy type tags stored under KEY_FLEX_DATE_STRATEGY_TYPE by writeToPersistableBundle and
     * matched by the JobDataStore constructor's switch, so renaming one breaks reading back stored
     * requests.
     */
    private static final String TYPE_FRENCH_FLEX_DAYS = "FRENCH_FLEX_DAYS";
    private static final String TYPE_GERMAN_FLEX_DAYS = "GERMAN_FLEX_DAYS";
    private static final String TYPE_EXACT_DATES = "EXACT_DATES";

    /**
     * Keys are prefixed with the class name because origin, destination and the strategy write
     * their own values into the same JobDataStore.
     */
    private static final String KEY_ORIGIN_AVAILABLE = "StreamingPackageSearchRequest.KEY_ORIGIN_AVAILABLE";
    private static final String KEY_DESTINATION_AVAILABLE = "StreamingPackageSearchRequest.KEY_DESTINATION_AVAILABLE";
    private static final String KEY_ADULTS = "StreamingPackageSearchRequest.KEY_ADULTS";
    private static final String KEY_CHILD_1 = "StreamingPackageSearchRequest.KEY_CHILD_1";
    private static final String KEY_CHILD_2 = "StreamingPackageSearchRequest.KEY_CHILD_2";
    private static final String KEY_CHILD_3 = "StreamingPackageSearchRequest.KEY_CHILD_3";
    private static final String KEY_CURRENCY = "StreamingPackageSearchRequest.KEY_CURRENCY";
    private static final String KEY_FLEX_DATE_STRATEGY_TYPE = "StreamingPackageSearchRequest.KEY_FLEX_DATE_STRATEGY_TYPE";
    private static final String KEY_INITIAL_FILTER_STATE = "StreamingPackageSearchRequest.KEY_INITIAL_FILTER_STATE";

    private final PackageSearchOriginParams origin;
    private final PackageSearchDestinationParams destination;
    private final int adults;
    /**
     * Each child slot holds a value where 0 means no child; only positive values are counted as
     * children by countChild.
     */
    private final int child1;
    private final int child2;
    private final int child3;
    private final String currency;
    private final PackageFlexDateStrategy flexDateStrategy;
    /**
     * Sent only as the optional fs query parameter of the desktop URL; it takes no part in equals
     * or hashCode.
     */
    private final String encodedInitialFilterState;

    /**
     * @param origin      The origin information
     * @param destination The destination information
     * @param adults      The number of adults
     * @param currency    Search request currency code
     */
    public StreamingPackageSearchRequest(PackageSearchOriginParams origin, PackageSearchDestinationParams destination, PackageFlexDateStrategy flexDateStrategy, Integer adults, Integer child1, Integer child2, Integer child3, String currency) {
        // Requests built through this constructor carry no initial filter state.
        this(origin, destination, flexDateStrategy, adults, child1, child2, child3, currency, null);
    }

    public StreamingPackageSearchRequest(PackageSearchOriginParams origin,
                                         PackageSearchDestinationParams destination,
                                         PackageFlexDateStrategy flexDateStrategy,
                                         Integer adults,
                                         Integer child1,
                                         Integer child2,
                                         Integer child3,
                                         String currency,
                                         String encodedInitialFilterState) {
        this.origin = origin;
        this.destination = destination;
        this.flexDateStrategy = flexDateStrategy;
        // adults is unboxed here, so it must not be null; the child slots instead default to 0
        // when null.
        this.adults = adults;
        this.child1 = child1 == null ? 0 : child1;
        this.child2 = child2 == null ? 0 : child2;
        this.child3 = child3 == null ? 0 : child3;
        this.currency = currency;
        this.encodedInitialFilterState = encodedInitialFilterState;
    }

    public PackageSearchOriginParams getOrigin() {
        return origin;
    }

    public PackageSearchDestinationParams getDestination() {
        return destination;
    }

    public String getCurrency() {
        return currency;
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

    /**
     * Returns the same strategy as getFlexDateStrategy.
     */
    public PackageFlexDateStrategy getFlexOption() {
        return flexDateStrategy;
    }

    /**
     * Like the other date getters below, this only forwards to the strategy, so it fails if the
     * request was rebuilt from a JobDataStore with no or an unknown strategy type.
     */
    public LocalDate getReferenceStartDate() {
        return flexDateStrategy.getReferenceStartDate();
    }

    public LocalDate getReferenceEndDate() {
        return flexDateStrategy.getReferenceEndDate();
    }

    public PackageFlexDateStrategy getFlexDateStrategy() {
        return flexDateStrategy;
    }

    public String getApiStartDate() {
        return flexDateStrategy.getApiStartDate();
    }

    public String getApiEndDate() {
        return flexDateStrategy.getApiEndDate();
    }

    public String getApiDuration() {
        return flexDateStrategy.getApiDuration();
    }

    public String getEncodedInitialFilterState() {
        return encodedInitialFilterState;
    }

    /**
     * Determines if this search contains a flexible date.
     *
     * @return Whether or not this search contains a flexible date.
     */
    public boolean isFlexDate() {
        // A search is flexible exactly when its strategy does not report itself as exact.
        return !this.flexDateStrategy.isExact();
    }

    public LocalDate getEarliestStartDate() {
        return this.flexDateStrategy.getEarliestStartDate();
    }

    public LocalDate getLatestEndDate() {
        return this.flexDateStrategy.getLatestEndDate();
    }

    /**
     * Returns the departure airport code.
     *
     * @return The airport code for the origin parameters of this search.
     */
    public String getDepartureAirport() {
        return origin.getAirportCode();
    }

    /**
     * Returns the length of stay.
     *
     * @return The length of stay in days.
     */
    public int getLengthOfStay() {
        return this.flexDateStrategy.getLengthOfStay();
    }

    /**
     * The number of days over which to flex the search
     *
     * @return Number of days to flex the search, as given by the flex date strategy.
     */
    public Integer getFlexDays() {
        return flexDateStrategy.getApiFlexDays();
    }

    public int getTotalTravelers() {
        // Adds the adults to the number of filled child slots, e.g. 2 adults with child slots 5,
        // 0, 12 gives 2 + 2 = 4 travelers.
        return adults + getChildren();
    }

    private int getChildren() {
        return countChild(child1) + countChild(child2) + countChild(child3);
    }

    private static int countChild(int age) {
        // A slot counts as one child only when its value is above zero, so 0 and negative values
        // both count as none.
        return age > 0 ? 1 : 0;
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

        StreamingPackageSearchRequest that = (StreamingPackageSearchRequest) o;

        // encodedInitialFilterState is not compared, so two requests that differ only in filter
        // state are equal; hashCode leaves it out too, which keeps the two methods consistent.
        return Equality.eq(origin, that.origin) &&
                Equality.eq(destination, that.destination) &&
                Equality.eq(adults, that.adults) &&
                Equality.eq(child1, that.child1) &&
                Equality.eq(child2, that.child2) &&
                Equality.eq(child3, that.child3) &&
                Equality.eq(currency, that.currency) &&
                Equality.eq(flexDateStrategy, that.flexDateStrategy);
    }

    @Override
    public int hashCode() {
        int result = Hashing.hashCode(origin);
        result = Hashing.updateHash(result, destination);
        result = Hashing.updateHash(result, adults);
        result = Hashing.updateHash(result, child1);
        result = Hashing.updateHash(result, child2);
        result = Hashing.updateHash(result, child3);
        result = Hashing.updateHash(result, currency);
        result = Hashing.updateHash(result, flexDateStrategy);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, origin, flags);
        ParcelUtils.writeParcelable(dest, destination, flags);
        // The strategy's type is written before the strategy itself so the Parcel constructor can
        // read it first and pick the concrete strategy to rebuild; this call needs a non-null
        // strategy.
        ParcelUtils.writeEnum(dest, flexDateStrategy.getType());
        ParcelUtils.writeParcelable(dest, flexDateStrategy, flags);

        // These writes must stay in the same order as the reads in the Parcel constructor, since a
        // Parcel is read back positionally.
        dest.writeInt(adults);
        dest.writeInt(child1);
        dest.writeInt(child2);
        dest.writeInt(child3);
        dest.writeString(currency);
        dest.writeString(encodedInitialFilterState);
    }

    protected StreamingPackageSearchRequest(Parcel in) {
        origin = ParcelUtils.readParcelable(in, PackageSearchOriginParams.CREATOR);
        destination = ParcelUtils.readParcelable(in, PackageSearchDestinationParams.CREATOR);
        // Reads the type tag written before the strategy and lets it read the strategy's own
        // fields from the parcel, matching the order in writeToParcel.
        b_2 type = ParcelUtils.readEnum(in, b_2.class);
        flexDateStrategy = type.readStrategy(in);
        adults = in.readInt();
        child1 = in.readInt();
        child2 = in.readInt();
        child3 = in.readInt();
        currency = in.readString();
        encodedInitialFilterState = in.readString();
    }

    public static final Parcelable.Creator<StreamingPackageSearchRequest> CREATOR = new Parcelable.Creator<StreamingPackageSearchRequest>() {
        @Override
        public StreamingPackageSearchRequest createFromParcel(Parcel source) {
            return new StreamingPackageSearchRequest(source);
        }

        @Override
        public StreamingPackageSearchRequest[] newArray(int size) {
            return new StreamingPackageSearchRequest[size];
        }
    };

    public void writeToPersistableBundle(JobDataStore bundle) {
        // The availability flag is always written so the reading constructor knows whether to
        // rebuild the origin from the bundle or leave it null.
        if (this.origin != null) {
            bundle.putBoolean(KEY_ORIGIN_AVAILABLE, true);
            this.origin.writeToPersistableBundle(bundle);
        }
        else {
            bundle.putBoolean(KEY_ORIGIN_AVAILABLE, false);
        }

        if (this.destination != null) {
            bundle.putBoolean(KEY_DESTINATION_AVAILABLE, true);
            this.destination.writeToPersistableBundle(bundle);
        }
        else {
            bundle.putBoolean(KEY_DESTINATION_AVAILABLE, false);
        }

        bundle.putInt(KEY_ADULTS, this.adults);
        bundle.putInt(KEY_CHILD_1, this.child1);
        bundle.putInt(KEY_CHILD_2, this.child2);
        bundle.putInt(KEY_CHILD_3, this.child3);
        bundle.putString(KEY_CURRENCY, this.currency);
        // When the strategy is null no type key is written, and the reading constructor treats a
        // null type string as no strategy.
        if (this.flexDateStrategy != null) {
            // Maps the strategy's class to its tag, checking German, then French, then exact; any
            // other strategy class is stored as an empty string, which the reading constructor
            // matches to no case and so rebuilds as a null strategy.
            bundle.putString(KEY_FLEX_DATE_STRATEGY_TYPE, this.flexDateStrategy instanceof GermanFlexDaysStrategy ? TYPE_GERMAN_FLEX_DAYS : this.flexDateStrategy instanceof FrenchFlexDaysStrategy ? TYPE_FRENCH_FLEX_DAYS : this.flexDateStrategy instanceof ExactDatesStrategy ? TYPE_EXACT_DATES : "");
            this.flexDateStrategy.writeToPersistableBundle(bundle);
        }

        bundle.putString(KEY_INITIAL_FILTER_STATE, this.encodedInitialFilterState);
    }

    public StreamingPackageSearchRequest(JobDataStore bundle) {
        // Mirrors writeToPersistableBundle: origin and destination are rebuilt from the shared
        // bundle only when their availability flag was stored as true.
        if (bundle.getBoolean(KEY_ORIGIN_AVAILABLE)) {
            this.origin = new PackageSearchOriginParams(bundle);
        }
        else {
            this.origin = null;
        }

        if (bundle.getBoolean(KEY_DESTINATION_AVAILABLE)) {
            this.destination = new PackageSearchDestinationParams(bundle);
        }
        else {
            this.destination = null;
        }

        this.adults = bundle.getInt(KEY_ADULTS);
        this.child1 = bundle.getInt(KEY_CHILD_1);
        this.child2 = bundle.getInt(KEY_CHILD_2);
        this.child3 = bundle.getInt(KEY_CHILD_3);
        this.currency = bundle.getString(KEY_CURRENCY);

        String flexOptionString = bundle.getString(KEY_FLEX_DATE_STRATEGY_TYPE);
        if (flexOptionString != null) {
            PackageFlexDateStrategy flexDateStrategy = null;
            // An unrecognised tag falls through every case, leaving the strategy null, and the
            // date getters then fail when called.
            switch (flexOptionString) {
                case TYPE_EXACT_DATES:
                    flexDateStrategy = new ExactDatesStrategy(bundle);
                    break;
                case TYPE_FRENCH_FLEX_DAYS:
                    flexDateStrategy = new FrenchFlexDaysStrategy(bundle);
                    break;
                case TYPE_GERMAN_FLEX_DAYS:
                    flexDateStrategy = new GermanFlexDaysStrategy(bundle);
                    break;
            }
            this.flexDateStrategy = flexDateStrategy;
        }
        else {
            this.flexDateStrategy = null;
        }

        this.encodedInitialFilterState = bundle.getString(KEY_INITIAL_FILTER_STATE);
    }

    public String buildDisplaySummary(Context context) {
        // Joins the formatted reference date range with the traveler line using the
        // COMMA_SEPARATED string resource; the dates come from formatDates on a q built from the
        // reference start and end dates.
        return context.getString(R.string.COMMA_SEPARATED, new q(context, getReferenceStartDate(), getReferenceEndDate()).formatDates(), buildDisplaySummaryLineTwo(context));
    }

    private String buildDisplaySummaryLineTwo(Context context) {
        Resources res = context.getResources();
        // The adult count is passed both as the plural selector and as the format argument, so 1
        // picks the singular form and 2 the plural.
        String primaryTravelers = res.getQuantityString(R.plurals.NUMBER_OF_ADULTS, adults, adults);
        int children = getChildren();
        // The children part is appended only when at least one child slot is positive; with none,
        // the line is just the adults text.
        if (children > 0) {
            return res.getString(
                    R.string.COMMA_SEPARATED,
                    primaryTravelers,
                    res.getQuantityString(R.plurals.NUMBER_OF_CHILDREN, children, children));
        }
        else {
            return primaryTravelers;
        }
    }

    /**
     * Builds the path as origin-destination, then start date, end date, duration, adults, the
     * three child slots joined by commas, and the origin airport code; both origin and destination
     * must be non-null.
     */
    public String generateDesktopUrl(String domain) {
        // Build the destination id
        String destinationId;
        // The destination id is a one-letter prefix plus the first non-empty id in this order:
        // airport, hotel, city, region, free region, country, neighborhood, landmark. With an
        // empty airport code and hotel id 123 the result is H123, even if a city id is also set.
        if (!TextUtils.isEmpty(destination.getAirportCode())) {
            destinationId = "A" + destination.getAirportCode();
        }
        else if (!TextUtils.isEmpty(destination.getHotelId())) {
            destinationId = "H" + destination.getHotelId();
        }
        else if (!TextUtils.isEmpty(destination.getCityId())) {
            destinationId = "Z" + destination.getCityId();
        }
        else if (!TextUtils.isEmpty(destination.getRegionId())) {
            destinationId = "X" + destination.getRegionId();
        }
        else if (!TextUtils.isEmpty(destination.getFreeRegionId())) {
            destinationId = "Y" + destination.getFreeRegionId();
        }
        else if (!TextUtils.isEmpty(destination.getCountryId())) {
            destinationId = "U" + destination.getCountryId();
        }
        else if (!TextUtils.isEmpty(destination.getNeighborhoodId())) {
            destinationId = "S" + destination.getNeighborhoodId();
        }
        else if (!TextUtils.isEmpty(destination.getLandmarkId())) {
            destinationId = "L" + destination.getLandmarkId();
        }
        else {
            // When every specific id is empty, the generic destination id is used with the same Z
            // prefix as a city.
            destinationId = "Z" + destination.getDestinationId();
        }
        // The filter state is appended as the fs query parameter only when it is non-empty;
        // otherwise the URL ends at the airport code.
        String encodedInitialFilterStateQueryParam = StringUtils.isEmpty(encodedInitialFilterState) ? "" : ("?fs=" + encodedInitialFilterState);
        // Spaces are removed from the origin's search form text, so New York becomes NewYork; with
        // 2 adults and child slots 5, 0, 0 the path holds /2/5,0,0/ before the airport code.
        return "https://" + domain + "/packages/" + origin.getSearchFormPrimary().replace(" ", "") + "-" + destinationId + "/" + getApiStartDate() + "/" +
                getApiEndDate() + "/" + getApiDuration() + "/" + adults + "/" + child1 + "," + child2 + "," + child3 + "/" + origin.getAirportCode() + encodedInitialFilterStateQueryParam;
    }
}
