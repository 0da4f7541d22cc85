/*
 * Holds one car search's pickup and dropoff location, date and time, along with an optional driver
 * age, filter state, cross-sell id, entry point and badge version. It moves these values through
 * two stores: an Android Parcel, via CREATOR and writeToParcel, and a JobDataStore, via its
 * JobDataStore constructor and writeToPersistableBundle. The public constructors reject null
 * locations, dates and times and set the badge version to v2. The data-store constructor instead
 * leaves a field null when its key is missing. Derived queries pick a default sort, count rental
 * days and decide whether price alerts are allowed.
 */
package com.pelratra.android.search.cars.elvavo;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.trips.entry.EntryPoint;
import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import nc.CarSortOption;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Capture the user's search inputs in a record object that can be parceled up or persisted.
 */
public class StreamingCarSearchRequest implements Parcelable {

    /**
     * Keys for the JobDataStore form. writeToPersistableBundle and the JobDataStore constructor
     * must use the same key for each field, and renaming a key makes values stored under the old
     * name unreadable.
     */
    private static final String KEY_PICKUP_LOCATION_AVAILABLE = "StreamingCarSearchRequest.KEY_PICKUP_LOCATION_AVAILABLE";
    private static final String KEY_DROPOFF_LOCATION_AVAILABLE = "StreamingCarSearchRequest.KEY_DROPOFF_LOCATION_AVAILABLE";
    private static final String KEY_PICKUP_DATE = "StreamingCarSearchRequest.KEY_PICKUP_DATE";
    private static final String KEY_DROPOFF_DATE = "StreamingCarSearchRequest.KEY_DROPOFF_DATE";
    private static final String KEY_PICKUP_TIME = "StreamingCarSearchRequest.KEY_PICKUP_TIME";
    private static final String KEY_DROPOFF_TIME = "StreamingCarSearchRequest.KEY_DROPOFF_TIME";
    private static final String KEY_DRIVER_AGE = "StreamingCarSearchRequest.KEY_DRIVER_AGE";
    private static final String KEY_INITIAL_FILTER_STATE = "StreamingCarSearchRequest.KEY_INITIAL_FILTER_STATE";
    private static final String KEY_CROSS_SELL_LINK_ID = "StreamingCarSearchRequest.KEY_CROSS_SELL_LINK_ID";
    /**
     * Prefixes passed to CarSearchLocationParams so pickup and dropoff location entries can share
     * one data store without their keys clashing.
     */
    private static final String PREFIX_PICKUP = "pickup_";
    private static final String PREFIX_DROPOFF = "dropoff_";
    private static final String KEY_PAGE_TYPE = "StreamingCarSearchRequest.KEY_PAGE_TYPE";
    private static final String KEY_DISPLAY_BADGES = "StreamingCarSearchRequest.KEY_DISPLAY_BADGES";
    /**
     * Badge version set by the public constructors. Objects rebuilt from a parcel or a data store
     * carry whatever value was stored instead.
     */
    private static final String DISPLAY_BADGES_V2 = "v2";

    @NonNull
    private final CarSearchLocationParams pickupLocation;
    @NonNull
    private final LocalDate pickupDate;
    @NonNull
    private final LocalTime pickupTime;
    @NonNull
    private final CarSearchLocationParams dropoffLocation;
    @NonNull
    private final LocalDate dropoffDate;
    @NonNull
    private final LocalTime dropoffTime;
    /**
     * Not final, because clearEncodedInitialFilterState can null it after construction.
     */
    @Nullable
    private String encodedInitialFilterState;
    @Nullable
    private String crossSellId;
    @Nullable
    private Integer driverAge;
    @NonNull
    private EntryPoint pageType;
    @NonNull
    private final String displayBadges;

    /**
     * Android calls this to rebuild instances from a Parcel, and it delegates to the private
     * parcel constructor.
     */
    public static final Parcelable.Creator<StreamingCarSearchRequest> CREATOR = new Parcelable.Creator<StreamingCarSearchRequest>() {
        @Override
        public StreamingCarSearchRequest createFromParcel(final Parcel source) {
            return new StreamingCarSearchRequest(source);
        }

        @Override
        public StreamingCarSearchRequest[] newArray(final int size) {
            return new StreamingCarSearchRequest[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, with driverAge before the
     * filter state and crossSellId last. Changing the order on one side only shifts every later
     * field. A missing page type falls back to FRONT_DOOR.
     */
    private StreamingCarSearchRequest(final Parcel parcel) {
        this.pickupLocation = ParcelUtils.readParcelable(parcel, CarSearchLocationParams.CREATOR);
        this.pickupDate = ParcelUtils.readLocalDate(parcel);
        this.pickupTime = ParcelUtils.readLocalTime(parcel);
        this.dropoffLocation = ParcelUtils.readParcelable(parcel, CarSearchLocationParams.CREATOR);
        this.dropoffDate = ParcelUtils.readLocalDate(parcel);
        this.dropoffTime = ParcelUtils.readLocalTime(parcel);
        this.driverAge = ParcelUtils.readInteger(parcel);
        this.encodedInitialFilterState = parcel.readString();
        EntryPoint entryPoint = ParcelUtils.readEnum(parcel, EntryPoint.class);
        this.pageType = entryPoint != null ? entryPoint : EntryPoint.FRONT_DOOR;
        this.displayBadges = parcel.readString();
        this.crossSellId = parcel.readString();
    }

    /**
     * Default search: the current-location placeholder at both ends, pickup today at noon, dropoff
     * tomorrow at noon, no driver age, and entry from FRONT_DOOR.
     */
    public StreamingCarSearchRequest() {
        this(CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder(), LocalDate.now(), LocalTime.of(12, 0),
                CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder(), LocalDate.now().plusDays(1L),
                LocalTime.of(12, 0), null, EntryPoint.FRONT_DOOR);
    }

    /**
     * Delegates with no initial filter state and no cross-sell id.
     */
    public StreamingCarSearchRequest(
            @NonNull final CarSearchLocationParams pickupLocation,
            @NonNull final LocalDate pickupDate, @NonNull final LocalTime pickupTime,
            @NonNull final CarSearchLocationParams dropoffLocation,
            @NonNull final LocalDate dropoffDate, @NonNull final LocalTime dropoffTime,
            @Nullable final Integer driverAge,
            @NonNull final EntryPoint pageType) {
        this(pickupLocation, pickupDate, pickupTime, dropoffLocation, dropoffDate, dropoffTime, driverAge, null, null, pageType);
    }

    public StreamingCarSearchRequest(
            @NonNull final CarSearchLocationParams pickupLocation, @NonNull final LocalDate pickupDate, @NonNull LocalTime pickupTime,
            @NonNull final CarSearchLocationParams dropoffLocation, @NonNull final LocalDate dropoffDate, @NonNull LocalTime dropoffTime,
            @Nullable final Integer driverAge,
            @Nullable final String encodedInitialFilterState,
            @Nullable final String crossSellId,
            @NonNull EntryPoint pageType) {
        // The six location, date and time arguments are checked at runtime, and the first null one
        // throws. pageType and the nullable extras are not checked.
        if (pickupLocation == null) {
            throw new NullPointerException("pickupLocation must not be null");
        }
        if (pickupDate == null) {
            throw new NullPointerException("pickupDate must not be null");
        }
        if (pickupTime == null) {
            throw new NullPointerException("pickupTime must not be null");
        }
        if (dropoffLocation == null) {
            throw new NullPointerException("dropoffLocation must not be null");
        }
        if (dropoffDate == null) {
            throw new NullPointerException("dropoffDate must not be null");
        }
        if (dropoffTime == null) {
            throw new NullPointerException("dropoffTime must not be null");
        }
        this.pickupLocation = pickupLocation;
        this.pickupDate = pickupDate;
        this.pickupTime = pickupTime;
        this.dropoffLocation = dropoffLocation;
        this.dropoffDate = dropoffDate;
        this.dropoffTime = dropoffTime;

        this.encodedInitialFilterState = encodedInitialFilterState;
        this.crossSellId = crossSellId;

        this.driverAge = driverAge;
        this.pageType = pageType;
        this.displayBadges = DISPLAY_BADGES_V2;
    }

    /**
     * Rebuilds a request from the keys written by writeToPersistableBundle. A location is read
     * only when its availability flag is true. A date or time is parsed with
     * CanonicalDateConverter only when its string is present, so a missing key leaves that field
     * null and its getter returns null.
     */
    public StreamingCarSearchRequest(JobDataStore dataStore) {
        if (dataStore.getBoolean(KEY_PICKUP_LOCATION_AVAILABLE)) {
            pickupLocation = new CarSearchLocationParams(dataStore, PREFIX_PICKUP);
        } else {
            pickupLocation = null;
        }
        String pickupDateString = dataStore.getString(KEY_PICKUP_DATE);
        if (pickupDateString != null) {
            pickupDate = CanonicalDateConverter.fromString(pickupDateString);
        } else {
            pickupDate = null;
        }

        String pickupTimeString = dataStore.getString(KEY_PICKUP_TIME);
        if (pickupTimeString != null) {
            pickupTime = CanonicalDateConverter.fromTimeString(pickupTimeString);
        } else {
            pickupTime = null;
        }

        if (dataStore.getBoolean(KEY_DROPOFF_LOCATION_AVAILABLE)) {
            dropoffLocation = new CarSearchLocationParams(dataStore, PREFIX_DROPOFF);
        } else {
            dropoffLocation = null;
        }
        String dropoffDateString = dataStore.getString(KEY_DROPOFF_DATE);
        if (dropoffDateString != null) {
            dropoffDate = CanonicalDateConverter.fromString(dropoffDateString);
        } else {
            dropoffDate = null;
        }
        String dropoffTimeString = dataStore.getString(KEY_DROPOFF_TIME);
        if (dropoffTimeString != null) {
            dropoffTime = CanonicalDateConverter.fromTimeString(dropoffTimeString);
        } else {
            dropoffTime = null;
        }
        this.encodedInitialFilterState = dataStore.getString(KEY_INITIAL_FILTER_STATE);
        this.crossSellId = dataStore.getString(KEY_CROSS_SELL_LINK_ID);

        // containsKey tells an absent age apart from a stored one, because
        // writeToPersistableBundle skips this key when driverAge is null.
        if (dataStore.containsKey(KEY_DRIVER_AGE)) {
            driverAge = dataStore.getInt(KEY_DRIVER_AGE);
        } else {
            driverAge = null;
        }
        // Same FRONT_DOOR fallback as the parcel path.
        EntryPoint entryPoint = dataStore.getEnum(KEY_PAGE_TYPE, EntryPoint.class);
        this.pageType = entryPoint != null ? entryPoint : EntryPoint.FRONT_DOOR;
        this.displayBadges = dataStore.getString(KEY_DISPLAY_BADGES);
    }

    /**
     * Treats exactly (0, 0) as having no coordinates. For example, (0, 12.5) counts as valid and
     * (0, 0) does not. The argument must be non-null.
     */
    private boolean isValidLatLong(LatLng latLng) {
        return latLng.getLatitude() != 0 || latLng.getLongitude() != 0;
    }

    /**
     * True only when the pickup has a target location with usable coordinates. Both sort methods
     * use this to choose CLOSEST_TO_USER.
     */
    private boolean shouldUseClosestToUser() {
        return getPickupLocation() != null && getPickupLocation().getTargetLocation() != null && isValidLatLong(getPickupLocation().getTargetLocation());
    }

    /**
     * Joins each date with its time and lets DateRangeFormatter render the span. LocalDateTime.of
     * throws if any of the four fields is null, which only the data-store constructor can leave
     * behind.
     */
    public String buildDisplaySummary(final Context context) {
        LocalDateTime startDateTime = LocalDateTime.of(pickupDate, pickupTime);
        LocalDateTime endDateTime = LocalDateTime.of(dropoffDate, dropoffTime);

        DateRangeFormatter dateRangeFormatter = new DateRangeFormatter(context, startDateTime, endDateTime);
        return dateRangeFormatter.formatDatesAndTimes();
    }

    /**
     * Afterwards, parcel and data-store writes carry no filter state.
     */
    public void clearEncodedInitialFilterState() {
        encodedInitialFilterState = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only the six location, date and time fields. Two requests that differ only in
     * driver age, filter state, cross-sell id, page type or badges are therefore equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final StreamingCarSearchRequest that = (StreamingCarSearchRequest) o;
        return Equality.eq(pickupLocation, that.pickupLocation) &&
                Equality.eq(pickupDate, that.pickupDate) &&
                Equality.eq(pickupTime, that.pickupTime) &&
                Equality.eq(dropoffLocation, that.dropoffLocation) &&
                Equality.eq(dropoffDate, that.dropoffDate) &&
                Equality.eq(dropoffTime, that.dropoffTime);
    }

    /**
     * Uses CLOSEST_TO_USER when the pickup coordinates are usable, and CLOSEST otherwise.
     */
    public CarSortOption getClosestSort() {
        return shouldUseClosestToUser() ? CarSortOption.CLOSEST_TO_USER : CarSortOption.CLOSEST;
    }

    public String getCrossSellId() {
        return null;
    }

    /**
     * Whole days between the dates, plus one more when the dropoff clock time is at least two
     * hours after the pickup clock time. Pickup day D 10:00 to D+3 13:00 gives days 3 and hours 3,
     * so the result is 4. Dropoff at D+3 11:00 gives hours 1, so 3. D 14:00 to D+3 10:00 gives
     * hours -4, so 3. On the same day, 09:00 to 17:00 gives 1 and 09:00 to 09:30 gives 0. A
     * dropoff date before the pickup date throws.
     */
    public int getDaysCount() {
        final int daysCount = (int) ChronoUnit.DAYS.between(pickupDate, dropoffDate);
        final int hoursCount = (int) ChronoUnit.HOURS.between(pickupTime, dropoffTime);
        if (daysCount < 0) {
            throw new IllegalStateException("car request can't have dropoff before pickup");
        }
        if (daysCount == 0) {
            return hoursCount > 0 ? 1 : 0;
        }
        return hoursCount >= 2 ? daysCount + 1 : daysCount;
    }

    /**
     * Priority order: CLOSEST_TO_USER when the pickup coordinates are usable, else CLOSEST for an
     * address search, else RECOMMENDED.
     */
    @NonNull
    public CarSortOption getDefaultSortForSearch() {
        return shouldUseClosestToUser() ? CarSortOption.CLOSEST_TO_USER :
                isAddressSearch() ? CarSortOption.CLOSEST : CarSortOption.RECOMMENDED;
    }

    @NonNull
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

    /**
     * Null unless the pickup coordinates are usable, so a (0, 0) target reports no latitude.
     * getLongitude applies the same test.
     */
    @Nullable
    public Double getLatitude() {
        return pickupLocation != null && pickupLocation.getTargetLocation() != null && isValidLatLong(pickupLocation.getTargetLocation()) ?
                pickupLocation.getTargetLocation().getLatitude() :
                null;
    }

    @Nullable
    public Double getLongitude() {
        return pickupLocation != null && pickupLocation.getTargetLocation() != null && isValidLatLong(pickupLocation.getTargetLocation()) ?
                pickupLocation.getTargetLocation().getLongitude() :
                null;
    }

    @NonNull
    public EntryPoint getPageType() {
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

    /**
     * Starts from 1 and folds in the same six fields that equals compares, so equal requests hash
     * alike. Keep both lists in step when adding a field.
     */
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

    /**
     * Dereferences pickupLocation without a check, so it throws when the data-store constructor
     * found no pickup flag. isAirportSearch and isRoundTrip behave the same way.
     */
    public boolean isAddressSearch() {
        return pickupLocation.getAddress() != null;
    }

    public boolean isAirportSearch() {
        return pickupLocation.getAirportCode() != null;
    }

    /**
     * The pickup must exist and allow alerts. A missing dropoff does not block alerts, but an
     * existing one must allow them. The pickup date must also be strictly after today, so a pickup
     * today gives false.
     */
    public boolean isPriceAlertsAllowed() {
        final boolean checkPickupLocation = pickupLocation != null && pickupLocation.isPriceAlertsAllowed();
        final boolean checkDropoffLocation = dropoffLocation == null || dropoffLocation.isPriceAlertsAllowed();
        return checkPickupLocation && checkDropoffLocation && pickupDate.isAfter(LocalDate.now());
    }

    /**
     * Round trip means the two locations are equal by CarSearchLocationParams.equals, not that
     * they are the same object.
     */
    public boolean isRoundTrip() {
        return pickupLocation.equals(dropoffLocation);
    }

    @Override
    public String toString() {
        return "StreamingCarSearchRequest{" +
                "pickupLocation=" + pickupLocation +
                ", pickupDate=" + pickupDate +
                ", pickupTime=" + pickupTime +
                ", dropoffLocation=" + dropoffLocation +
                ", dropoffDate=" + dropoffDate +
                ", dropoffTime=" + dropoffTime +
                ", encodedInitialFilterState='" + encodedInitialFilterState + '\'' +
                ", crossSellLinkId='" + crossSellId + '\'' +
                ", driverAge=" + driverAge +
                ", pageType=" + pageType +
                ", displayBadges='" + displayBadges + '\'' +
                '}';
    }

    /**
     * Must write in the same order the parcel constructor reads. Locations, dates, times,
     * driverAge and pageType go through ParcelUtils helpers, and their read counterparts are
     * paired one to one.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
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
        dest.writeString(crossSellId);
    }

    /**
     * Writes the keys the JobDataStore constructor reads. Each location always writes its
     * availability flag, true or false. A null date, time or driverAge omits its key, which the
     * reading side treats as absent. Filter state, badges and cross-sell id are written even when
     * null.
     */
    public void writeToPersistableBundle(JobDataStore dataStore) {
        if (pickupLocation != null) {
            dataStore.putBoolean(KEY_PICKUP_LOCATION_AVAILABLE, true);
            pickupLocation.writeToPersistableBundle(dataStore, PREFIX_PICKUP);
        } else {
            dataStore.putBoolean(KEY_PICKUP_LOCATION_AVAILABLE, false);
        }

        if (pickupDate != null) {
            dataStore.putString(KEY_PICKUP_DATE, CanonicalDateConverter.toString(pickupDate));
        }
        if (pickupTime != null) {
            dataStore.putString(KEY_PICKUP_TIME, CanonicalDateConverter.toTimeString(pickupTime));
        }

        if (dropoffLocation != null) {
            dataStore.putBoolean(KEY_DROPOFF_LOCATION_AVAILABLE, true);
            dropoffLocation.writeToPersistableBundle(dataStore, PREFIX_DROPOFF);
        } else {
            dataStore.putBoolean(KEY_DROPOFF_LOCATION_AVAILABLE, false);
        }

        if (dropoffDate != null) {
            dataStore.putString(KEY_DROPOFF_DATE, CanonicalDateConverter.toString(dropoffDate));
        }
        if (dropoffTime != null) {
            dataStore.putString(KEY_DROPOFF_TIME, CanonicalDateConverter.toTimeString(dropoffTime));
        }

        dataStore.putString(KEY_INITIAL_FILTER_STATE, encodedInitialFilterState);
        if (driverAge != null) {
            dataStore.putInt(KEY_DRIVER_AGE, driverAge);
        }
        dataStore.putEnum(KEY_PAGE_TYPE, pageType);
        dataStore.putString(KEY_DISPLAY_BADGES, displayBadges);
        dataStore.putString(KEY_CROSS_SELL_LINK_ID, crossSellId);
    }
}
