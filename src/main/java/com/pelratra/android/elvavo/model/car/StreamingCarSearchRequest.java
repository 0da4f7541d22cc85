/*
 * Holds the inputs of a car rental search (pickup and dropoff location, date and time) plus an
 * optional driver age, an encoded filter state, a page type and a badge version string. Instances
 * travel between components as an Android Parcelable and can also be saved into and rebuilt from a
 * JobDataStore key-value store. Each of these formats is read back by a constructor that must
 * follow the same field order or key set as its matching write method. On top of the stored values
 * it derives sort choices, a rental day count, pickup coordinates and a formatted date summary.
 * Equality and hashing use only the six location, date and time fields.
 */
package com.pelratra.android.elvavo.model.car;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.appbase.q;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.elvavo.service.car.b0;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import java.util.Objects;

public class StreamingCarSearchRequest implements Parcelable {

    /**
     * Keys for the JobDataStore format; the two location keys hold a true/false flag for whether a
     * location was written, because the location entries themselves are written under the prefixes
     * below.
     */
    private static final String KEY_PICKUP_LOCATION_AVAILABLE = "StreamingCarSearchRequest.KEY_PICKUP_LOCATION_AVAILABLE";
    private static final String KEY_PICKUP_DATE = "StreamingCarSearchRequest.KEY_PICKUP_DATE";
    private static final String KEY_PICKUP_TIME = "StreamingCarSearchRequest.KEY_PICKUP_TIME";
    private static final String KEY_DROPOFF_LOCATION_AVAILABLE = "StreamingCarSearchRequest.KEY_DROPOFF_LOCATION_AVAILABLE";
    private static final String KEY_DROPOFF_DATE = "StreamingCarSearchRequest.KEY_DROPOFF_DATE";
    private static final String KEY_DROPOFF_TIME = "StreamingCarSearchRequest.KEY_DROPOFF_TIME";
    private static final String KEY_INITIAL_FILTER_STATE = "StreamingCarSearchRequest.KEY_INITIAL_FILTER_STATE";
    private static final String KEY_DRIVER_AGE = "StreamingCarSearchRequest.KEY_DRIVER_AGE";
    private static final String KEY_PAGE_TYPE = "StreamingCarSearchRequest.KEY_PAGE_TYPE";
    private static final String KEY_DISPLAY_BADGES = "StreamingCarSearchRequest.KEY_DISPLAY_BADGES";

    /**
     * Assigned by the public constructors; the Parcel and JobDataStore constructors instead
     * restore whatever value was stored.
     */
    private static final String DISPLAY_BADGES_V2 = "v2";

    /**
     * Passed to CarSearchLocationParams so that pickup and dropoff location entries can share one
     * JobDataStore without their keys colliding.
     */
    private static final String PREFIX_PICKUP = "pickup_";
    private static final String PREFIX_DROPOFF = "dropoff_";

    /**
     * The public constructors reject null for these six, but the JobDataStore constructor sets any
     * of them to null when its flag is false or its key is absent.
     */
    private final CarSearchLocationParams pickupLocation;
    private final LocalDate pickupDate;
    private final LocalTime pickupTime;
    private final CarSearchLocationParams dropoffLocation;
    private final LocalDate dropoffDate;
    private final LocalTime dropoffTime;
    private final String displayBadges;

    /**
     * Unlike the fields above this one is not final, and neither it nor the filter state or page
     * type below takes part in equals or hashCode.
     */
    @Nullable
    private Integer driverAge;

    @Nullable
    private String encodedInitialFilterState;

    @NonNull
    private com.pelratra.android.search.common.model.b_2 pageType;

    /**
     * Delegates to the private Parcel constructor, which reads fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<StreamingCarSearchRequest> CREATOR = new Parcelable.Creator<StreamingCarSearchRequest>() {
        public StreamingCarSearchRequest createFromParcel(Parcel source) {
            return new StreamingCarSearchRequest(source);
        }

        public StreamingCarSearchRequest[] newArray(int size) {
            return new StreamingCarSearchRequest[size];
        }
    };

    /**
     * Builds a request for today 12:00 to tomorrow 12:00 with a current-location placeholder at
     * both ends, no driver age and the FRONT_DOOR page type; getDaysCount gives 1 for it (days 1,
     * hours 0).
     */
    public StreamingCarSearchRequest() {
        this(
                CarSearchLocationParams.c_2.buildCurrentLocationPlaceholder(),
                LocalDate.now(),
                LocalTime.of(12, 0),
                CarSearchLocationParams.c_2.buildCurrentLocationPlaceholder(),
                LocalDate.now().plusDays(1),
                LocalTime.of(12, 0),
                null,
                com.pelratra.android.search.common.model.b_2.FRONT_DOOR
        );
    }

    /**
     * Same as the full constructor with no encoded initial filter state.
     */
    public StreamingCarSearchRequest(@NonNull CarSearchLocationParams pickupLocation, @NonNull LocalDate pickupDate, @NonNull LocalTime pickupTime, @NonNull CarSearchLocationParams dropoffLocation, @NonNull LocalDate dropoffDate, @NonNull LocalTime dropoffTime, @Nullable Integer driverAge, @NonNull com.pelratra.android.search.common.model.b_2 pageType) {
        this(pickupLocation, pickupDate, pickupTime, dropoffLocation, dropoffDate, dropoffTime, driverAge, null, pageType);
    }

    public StreamingCarSearchRequest(@NonNull CarSearchLocationParams pickupLocation, @NonNull LocalDate pickupDate, @NonNull LocalTime pickupTime, @NonNull CarSearchLocationParams dropoffLocation, @NonNull LocalDate dropoffDate, @NonNull LocalTime dropoffTime, @Nullable Integer driverAge, @Nullable String encodedInitialFilterState, @NonNull com.pelratra.android.search.common.model.b_2 pageType) {
        // Only the six location, date and time arguments are checked; a null one throws
        // NullPointerException carrying the given message.
        Objects.requireNonNull(pickupLocation, "pickupLocation must not be null");
        Objects.requireNonNull(pickupDate, "pickupDate must not be null");
        Objects.requireNonNull(pickupTime, "pickupTime must not be null");
        Objects.requireNonNull(dropoffLocation, "dropoffLocation must not be null");
        Objects.requireNonNull(dropoffDate, "dropoffDate must not be null");
        Objects.requireNonNull(dropoffTime, "dropoffTime must not be null");
        this.pickupLocation = pickupLocation;
        this.pickupDate = pickupDate;
        this.pickupTime = pickupTime;
        this.dropoffLocation = dropoffLocation;
        this.dropoffDate = dropoffDate;
        this.dropoffTime = dropoffTime;
        this.driverAge = driverAge;
        this.encodedInitialFilterState = encodedInitialFilterState;
        this.pageType = pageType;
        this.displayBadges = DISPLAY_BADGES_V2;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * field. A null page type from the parcel falls back to FRONT_DOOR.
     */
    private StreamingCarSearchRequest(Parcel in) {
        pickupLocation = ParcelUtils.readParcelable(in, CarSearchLocationParams.CREATOR);
        pickupDate = ParcelUtils.readLocalDate(in);
        pickupTime = ParcelUtils.readLocalTime(in);
        dropoffLocation = ParcelUtils.readParcelable(in, CarSearchLocationParams.CREATOR);
        dropoffDate = ParcelUtils.readLocalDate(in);
        dropoffTime = ParcelUtils.readLocalTime(in);
        driverAge = ParcelUtils.readInteger(in);
        encodedInitialFilterState = in.readString();
        com.pelratra.android.search.common.model.b_2 readPageType = ParcelUtils.readEnum(in, com.pelratra.android.search.common.model.b_2.class);
        pageType = readPageType == null ? com.pelratra.android.search.common.model.b_2.FRONT_DOOR : readPageType;
        this.displayBadges = in.readString();
    }

    /**
     * A location is rebuilt from its prefixed entries only when its flag is true; each date and
     * time is parsed only when its string is present, and is otherwise left null.
     */
    public StreamingCarSearchRequest(JobDataStore persistableBundle) {
        if (persistableBundle.getBoolean(KEY_PICKUP_LOCATION_AVAILABLE)) {
            pickupLocation = new CarSearchLocationParams(persistableBundle, PREFIX_PICKUP);
        } else {
            pickupLocation = null;
        }
        String pickupDateString = persistableBundle.getString(KEY_PICKUP_DATE);
        if (pickupDateString != null) {
            pickupDate = CanonicalDateConverter.fromString(pickupDateString);
        } else {
            pickupDate = null;
        }
        String pickupTimeString = persistableBundle.getString(KEY_PICKUP_TIME);
        if (pickupTimeString != null) {
            pickupTime = CanonicalDateConverter.fromTimeString(pickupTimeString);
        } else {
            pickupTime = null;
        }
        if (persistableBundle.getBoolean(KEY_DROPOFF_LOCATION_AVAILABLE)) {
            dropoffLocation = new CarSearchLocationParams(persistableBundle, PREFIX_DROPOFF);
        } else {
            dropoffLocation = null;
        }
        String dropoffDateString = persistableBundle.getString(KEY_DROPOFF_DATE);
        if (dropoffDateString != null) {
            dropoffDate = CanonicalDateConverter.fromString(dropoffDateString);
        } else {
            dropoffDate = null;
        }
        String dropoffTimeString = persistableBundle.getString(KEY_DROPOFF_TIME);
        if (dropoffTimeString != null) {
            dropoffTime = CanonicalDateConverter.fromTimeString(dropoffTimeString);
        } else {
            dropoffTime = null;
        }
        encodedInitialFilterState = persistableBundle.getString(KEY_INITIAL_FILTER_STATE);
        // The containsKey check lets a missing age come back as null rather than as a default int.
        if (persistableBundle.containsKey(KEY_DRIVER_AGE)) {
            driverAge = persistableBundle.getInt(KEY_DRIVER_AGE);
        } else {
            driverAge = null;
        }
        // A null page type falls back to FRONT_DOOR, as in the Parcel path.
        com.pelratra.android.search.common.model.b_2 readPageType = persistableBundle.getEnum(KEY_PAGE_TYPE, com.pelratra.android.search.common.model.b_2.class);
        pageType = readPageType == null ? com.pelratra.android.search.common.model.b_2.FRONT_DOOR : readPageType;
        displayBadges = persistableBundle.getString(KEY_DISPLAY_BADGES);
    }

    /**
     * Treats only the exact point (0, 0) as no coordinate; a point such as (0, 12.5) passes
     * because its longitude is non-zero.
     */
    private boolean isValidLatLong(LatLng latLng) {
        return latLng.getLatitude() != 0 || latLng.getLongitude() != 0;
    }

    /**
     * Looks at the pickup location only; the dropoff location plays no part in the sort choice.
     */
    private boolean shouldUseClosestToUser() {
        return getPickupLocation() != null && getPickupLocation().getTargetLocation() != null && isValidLatLong(getPickupLocation().getTargetLocation());
    }

    @NonNull
    public String buildDisplaySummary(Context context) {
        // LocalDateTime.of throws NullPointerException if any of the four date or time fields is
        // null.
        LocalDateTime start = LocalDateTime.of(pickupDate, pickupTime);
        LocalDateTime end = LocalDateTime.of(dropoffDate, dropoffTime);
        return new q(context, start, end).formatDatesAndTimes();
    }

    /**
     * The filter state is not part of equals, so a request still equals its earlier self after
     * this call.
     */
    public void clearEncodedInitialFilterState() {
        encodedInitialFilterState = null;
    }

    @NonNull
    public b0 getClosestSort() {
        if (shouldUseClosestToUser()) {
            return b0.CLOSEST_TO_USER;
        } else {
            return b0.CLOSEST;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        StreamingCarSearchRequest that = (StreamingCarSearchRequest) o;

        // Driver age, filter state, page type and badges are ignored, so requests that differ only
        // in those are equal.
        return Equality.eq(pickupLocation, that.pickupLocation)
                && Equality.eq(pickupDate, that.pickupDate)
                && Equality.eq(pickupTime, that.pickupTime)
                && Equality.eq(dropoffLocation, that.dropoffLocation)
                && Equality.eq(dropoffDate, that.dropoffDate)
                && Equality.eq(dropoffTime, that.dropoffTime);
    }

    /**
     * Counts rental days from whole calendar days plus a partial-day rule based on whole hours
     * between the two times of day, which can be negative.
     */
    public int getDaysCount() {
        int days = (int) ChronoUnit.DAYS.between(pickupDate, dropoffDate);
        int hours = (int) ChronoUnit.HOURS.between(pickupTime, dropoffTime);
        // The order check uses dates only; a same-day request whose dropoff time is before its
        // pickup time passes here.
        if (days < 0) {
            throw new IllegalStateException("car request can't have dropoff before pickup");
        }
        if (days == 0) {
            // Same day: 10:00 to 15:00 gives hours 5 and returns 1, while 10:00 to 10:30 gives
            // hours 0 and returns 0.
            return hours > 0 ? 1 : 0;
        }
        // Mon 10:00 to Wed 11:59 gives days 2, hours 1 and returns 2; Mon 10:00 to Wed 12:00 gives
        // hours 2 and returns 3; Mon 12:00 to Wed 09:00 gives hours -3 and returns 2.
        return hours >= 2 ? days + 1 : days;
    }

    /**
     * Three-way choice in priority order: a usable pickup coordinate, then an address pickup, else
     * RECOMMENDED. Unlike getClosestSort, it can return RECOMMENDED.
     */
    public b0 getDefaultSortForSearch() {
        if (shouldUseClosestToUser()) {
            return b0.CLOSEST_TO_USER;
        } else if (isAddressSearch()) {
            return b0.CLOSEST;
        } else {
            return b0.RECOMMENDED;
        }
    }

    public String getDisplayBadges() {
        return displayBadges;
    }

    @Nullable
    public Integer getDriverAge() {
        return driverAge;
    }

    @NonNull
    public LocalDate getDropoffDate() {
        return dropoffDate;
    }

    @NonNull
    public CarSearchLocationParams getDropoffLocation() {
        return dropoffLocation;
    }

    @NonNull
    public LocalTime getDropoffTime() {
        return dropoffTime;
    }

    @Nullable
    public String getEncodedInitialFilterState() {
        return encodedInitialFilterState;
    }

    @Nullable
    public Double getLatitude() {
        if (pickupLocation != null && pickupLocation.getTargetLocation() != null && isValidLatLong(pickupLocation.getTargetLocation())) {
            return pickupLocation.getTargetLocation().getLatitude();
        } else {
            return null;
        }
    }

    @Nullable
    public Double getLongitude() {
        if (pickupLocation != null && pickupLocation.getTargetLocation() != null && isValidLatLong(pickupLocation.getTargetLocation())) {
            return pickupLocation.getTargetLocation().getLongitude();
        } else {
            return null;
        }
    }

    @NonNull
    public com.pelratra.android.search.common.model.b_2 getPageType() {
        return pageType;
    }

    @NonNull
    public LocalDate getPickupDate() {
        return pickupDate;
    }

    @NonNull
    public CarSearchLocationParams getPickupLocation() {
        return pickupLocation;
    }

    @NonNull
    public LocalTime getPickupTime() {
        return pickupTime;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, pickupLocation);
        result = Hashing.updateHash(result, pickupDate);
        result = Hashing.updateHash(result, pickupTime);
        result = Hashing.updateHash(result, dropoffLocation);
        result = Hashing.updateHash(result, dropoffDate);
        result = Hashing.updateHash(result, dropoffTime);
        return result;
    }

    public boolean isAddressSearch() {
        // Depends only on the pickup location, and dereferences it without a null check.
        return pickupLocation.getAddress() != null;
    }

    public boolean isAirportSearch() {
        return pickupLocation.getAirportCode() != null;
    }

    public boolean isRoundTrip() {
        // Compares locations only through CarSearchLocationParams.equals; dates and times do not
        // matter.
        return pickupLocation.equals(dropoffLocation);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, pickupLocation, flags);
        ParcelUtils.writeLocalDate(dest, pickupDate);
        ParcelUtils.writeLocalTime(dest, pickupTime);
        ParcelUtils.writeParcelable(dest, dropoffLocation, flags);
        ParcelUtils.writeLocalDate(dest, dropoffDate);
        ParcelUtils.writeLocalTime(dest, dropoffTime);
        ParcelUtils.writeInteger(dest, driverAge);
        dest.writeString(encodedInitialFilterState);
        ParcelUtils.writeEnum(dest, pageType);
        dest.writeString(displayBadges);
    }

    /**
     * Always writes each location flag, but writes a location's prefixed entries only when it is
     * present. Null dates and times are skipped so the reading constructor sees no key and
     * restores null.
     */
    public void writeToPersistableBundle(JobDataStore persistableBundle) {
        if (pickupLocation != null) {
            persistableBundle.putBoolean(KEY_PICKUP_LOCATION_AVAILABLE, true);
            pickupLocation.writeToPersistableBundle(persistableBundle, PREFIX_PICKUP);
        } else {
            persistableBundle.putBoolean(KEY_PICKUP_LOCATION_AVAILABLE, false);
        }
        if (pickupDate != null) persistableBundle.putString(KEY_PICKUP_DATE, CanonicalDateConverter.toString(pickupDate));
        if (pickupTime != null)
            persistableBundle.putString(KEY_PICKUP_TIME, CanonicalDateConverter.toTimeString(pickupTime));
        if (dropoffLocation != null) {
            persistableBundle.putBoolean(KEY_DROPOFF_LOCATION_AVAILABLE, true);
            dropoffLocation.writeToPersistableBundle(persistableBundle, PREFIX_DROPOFF);
        } else {
            persistableBundle.putBoolean(KEY_DROPOFF_LOCATION_AVAILABLE, false);

        }
        if (dropoffDate != null)
            persistableBundle.putString(KEY_DROPOFF_DATE, CanonicalDateConverter.toString(dropoffDate));
        if (dropoffTime != null)
            persistableBundle.putString(KEY_DROPOFF_TIME, CanonicalDateConverter.toTimeString(dropoffTime));
        // The filter state, page type and badges are put even when null, while the driver age is
        // put only when set, so a missing key means no age.
        persistableBundle.putString(KEY_INITIAL_FILTER_STATE, encodedInitialFilterState);
        if (driverAge != null) persistableBundle.putInt(KEY_DRIVER_AGE, driverAge);
        persistableBundle.putEnum(KEY_PAGE_TYPE, pageType);
        persistableBundle.putString(KEY_DISPLAY_BADGES, displayBadges);
    }
}
