/*
 * Holds one hotel search (location, stay dates, room and guest counts, child ages, search target,
 * entry page, pinned result and an optional encoded filter state) and moves it between components
 * as a Parcelable or through a JobBundle. The constructors fill in missing values: an empty
 * location, a check-in of today and a check-out a default stay length after check-in.
 * writeToParcel and the Parcel constructor must keep the same field order, and
 * writeToPersistableBundle pairs with the JobBundle constructor through the shared keys. getDates
 * and getPtc build their views lazily from the final fields, and equality and hashing cover only
 * the search criteria.
 */
package com.pelratra.android.search.hotels.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.LocalDateUtils;
import com.pelratra.android.core.jobs.JobBundle;
import app.trips.entry.EntryPoint;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.pelratra.android.core.util.Equality.eq;
import static com.pelratra.android.core.util.Hashing.updateHash;
import static com.pelratra.android.core.util.ParcelUtils.readEnum;
import static com.pelratra.android.core.util.ParcelUtils.readLocalDate;
import static com.pelratra.android.core.util.ParcelUtils.readParcelable;
import static com.pelratra.android.core.util.ParcelUtils.writeEnum;
import static com.pelratra.android.core.util.ParcelUtils.writeLocalDate;
import static com.pelratra.android.core.util.ParcelUtils.writeParcelable;

public class StreamingHotelSearchRequest implements Parcelable, HotelSearchRequest {

    private static final String KEY_CHECKIN_DATE = "StreamingHotelSearchRequest.checkinDate";
    private static final String KEY_CHECKOUT_DATE = "StreamingHotelSearchRequest.checkoutDate";
    private static final String KEY_ROOMS_COUNT = "StreamingHotelSearchRequest.roomsCount";
    private static final String KEY_ENCODED_INITIAL_FILTER_STATE = "StreamingHotelSearchRequest.encodedInitialFilterState";
    private static final String KEY_ADULTS_COUNT = "StreamingHotelSearchRequest.adultsCount";
    private static final String KEY_CHILDREN_COUNT = "StreamingHotelSearchRequest.childrenCount";
    private static final String KEY_CHILD_AGES = "StreamingHotelSearchRequest.childAges";
    private static final String KEY_TARGET = "StreamingHotelSearchRequest.target";
    private static final String KEY_PAGE_TYPE = "StreamingHotelSearchRequest.pageType";
    private static final String KEY_PINNED_RESULT_ID = "StreamingHotelSearchRequest.pinnedResultId";

    /**
     * Android uses this to rebuild a request from a Parcel through the private Parcel constructor.
     */
    public static final Creator<StreamingHotelSearchRequest> CREATOR = new Creator<StreamingHotelSearchRequest>() {
        @Override
        public StreamingHotelSearchRequest createFromParcel(Parcel source) {
            return new StreamingHotelSearchRequest(source);
        }

        @Override
        public StreamingHotelSearchRequest[] newArray(int size) {
            return new StreamingHotelSearchRequest[size];
        }
    };

    /**
     * Lazily built views returned by getDates and getPtc. They are built only from final fields,
     * so once created they stay valid, and writeToParcel never writes them.
     */
    private transient HotelSearchRequestDates streamingDates = null;
    private transient HotelSearchRequestPTC streamingPTC = null;

    private final HotelSearchLocationParams location;
    private final LocalDate checkinDate;
    private final LocalDate checkoutDate;
    private final int roomsCount;
    /**
     * Not final because clearEncodedInitialFilterState can reset it. It is left out of equals and
     * hashCode, so clearing it does not change equality.
     */
    private String encodedInitialFilterState;
    private final int adultsCount;
    private final int childrenCount;
    /**
     * Never null after construction: every constructor stores a list, empty when no ages were
     * given.
     */
    private final List<String> childAges;
    private SearchTarget target;
    private EntryPoint pageType;
    private String pinnedResultId;

    private LocalDate checkinDateOrDefault(final LocalDate checkinDate) {
        return checkinDate == null ? LocalDate.now() : checkinDate;
    }

    /**
     * Callers pass the check-in that has already been defaulted, so plusDays never sees null. A
     * null check-out becomes check-in plus HotelsDatesData.DEFAULT_STAY_LENGTH_DAYS.
     */
    private LocalDate checkoutDateOrDefault(final LocalDate checkinDate, LocalDate checkoutDate) {
        return checkoutDate == null ? checkinDate.plusDays(HotelsDatesData.DEFAULT_STAY_LENGTH_DAYS) : checkoutDate;
    }

    /**
     * Copies the ages into an array so equals can compare them with Arrays.equals and hashCode can
     * fold them in element by element.
     */
    private String[] getChildAgesArray() {
        final String[] ages = new String[childAges.size()];
        childAges.toArray(ages);
        return ages;
    }

    /**
     * A null location becomes one built from an empty HotelSearchLocationParams builder, so later
     * location.getXxx calls have an object to work on.
     */
    private HotelSearchLocationParams locationParamsOrDefault(final HotelSearchLocationParams locationParams) {
        return locationParams == null ? new HotelSearchLocationParams.Builder().build() : locationParams;
    }

    public StreamingHotelSearchRequest(final HotelSearchLocationParams location,
                                       final int roomsCount,
                                       final int adultsCount,
                                       final int childrenCount,
                                       final LocalDate checkinDate,
                                       final LocalDate checkoutDate,
                                       final List<String> childAges) {

        // Same as the full constructor with no filter state, target USER and entry point
        // FRONT_DOOR.
        this(location,
                roomsCount,
                adultsCount,
                childrenCount,
                checkinDate,
                checkoutDate,
                null,
                childAges,
                SearchTarget.USER,
                EntryPoint.FRONT_DOOR);
    }

    public StreamingHotelSearchRequest(final HotelSearchLocationParams location,
                                       final int roomsCount,
                                       final int adultsCount,
                                       final int childrenCount,
                                       final LocalDate checkinDate,
                                       final LocalDate checkoutDate) {

        // Like the constructor above, but with no child ages, so childAges ends up empty.
        this(location,
                roomsCount,
                adultsCount,
                childrenCount,
                checkinDate,
                checkoutDate,
                null,
                null,
                SearchTarget.USER,
                EntryPoint.FRONT_DOOR);
    }

    public StreamingHotelSearchRequest(final HotelSearchLocationParams location,
                                       final int roomsCount,
                                       final int adultsCount,
                                       final int childrenCount,
                                       final LocalDate checkinDate,
                                       final LocalDate checkoutDate,
                                       final String encodedInitialFilterState,
                                       final List<String> childAges,
                                       final EntryPoint pageType,
                                       final String pinnedResultId) {

        // Fixes the target to USER and passes the given page type and pinned result id through.
        this(location,
                roomsCount,
                adultsCount,
                childrenCount,
                checkinDate,
                checkoutDate,
                encodedInitialFilterState,
                childAges,
                SearchTarget.USER,
                pageType,
                pinnedResultId);
    }

    public StreamingHotelSearchRequest(final HotelSearchLocationParams location,
                                       final int roomsCount,
                                       final int adultsCount,
                                       final int childrenCount,
                                       final LocalDate checkinDate,
                                       final LocalDate checkoutDate,
                                       final String encodedInitialFilterState,
                                       final List<String> childAges,
                                       final SearchTarget target,
                                       final EntryPoint pageType) {

        // Passes the given target and page type through, with no pinned result id.
        this(location,
                roomsCount,
                adultsCount,
                childrenCount,
                checkinDate,
                checkoutDate,
                encodedInitialFilterState,
                childAges,
                target,
                pageType,
                null);
    }

    /**
     * Every public constructor ends here, and only this one stores the fields.
     */
    public StreamingHotelSearchRequest(final HotelSearchLocationParams location,
                                       final int roomsCount,
                                       final int adultsCount,
                                       final int childrenCount,
                                       final LocalDate checkinDate,
                                       final LocalDate checkoutDate,
                                       final String encodedInitialFilterState,
                                       final List<String> childAges,
                                       final SearchTarget target,
                                       final EntryPoint pageType,
                                       final String pinnedResultId) {
        this.location = locationParamsOrDefault(location);
        // Check-in must be defaulted before check-out, because the check-out default is computed
        // from this.checkinDate rather than from the possibly null argument.
        this.checkinDate = checkinDateOrDefault(checkinDate);
        this.checkoutDate = checkoutDateOrDefault(this.checkinDate, checkoutDate);
        this.roomsCount = roomsCount;
        this.encodedInitialFilterState = encodedInitialFilterState;
        this.adultsCount = adultsCount;
        this.childrenCount = childrenCount;
        // The caller's list is copied into a new one, so adding to or removing from that list
        // later does not change this request. A null argument leaves the list empty.
        this.childAges = new ArrayList<>();
        if (childAges != null) {
            this.childAges.addAll(childAges);
        }
        this.target = target;
        this.pageType = pageType;
        this.pinnedResultId = pinnedResultId;
    }

    private StreamingHotelSearchRequest(final Parcel parcel) {
        // The reads must follow the exact order of writeToParcel. Reading one field out of turn
        // would shift every later value into the wrong field.
        location = locationParamsOrDefault(readParcelable(parcel, HotelSearchLocationParams.CREATOR));
        checkinDate = checkinDateOrDefault(readLocalDate(parcel));
        checkoutDate = checkoutDateOrDefault(checkinDate, readLocalDate(parcel));
        roomsCount = parcel.readInt();
        encodedInitialFilterState = parcel.readString();
        adultsCount = parcel.readInt();
        childrenCount = parcel.readInt();
        // A null list from the Parcel becomes an empty list, so childAges is still never null.
        List<String> childAgesList = parcel.createStringArrayList();
        childAges = childAgesList == null ? Collections.emptyList() : childAgesList;
        SearchTarget targetParcel = readEnum(parcel, SearchTarget.class);
        // A missing enum falls back to the same USER and FRONT_DOOR values the short constructors
        // use.
        target = targetParcel == null ? SearchTarget.USER : targetParcel;
        EntryPoint pageTypeParcel = readEnum(parcel, EntryPoint.class);
        pageType = pageTypeParcel == null ? EntryPoint.FRONT_DOOR : pageTypeParcel;
        pinnedResultId = parcel.readString();
    }

    public StreamingHotelSearchRequest(final JobBundle bundle) {
        // The location reads its own entries from the same bundle that writeToPersistableBundle
        // filled through location.writeToPersistableBundle.
        location = new HotelSearchLocationParams(bundle);
        // Dates are taken from the bundle only when their keys are present. Otherwise they fall
        // back to today and the default stay length, as in the other constructors.
        if (bundle.containsKey(KEY_CHECKIN_DATE)) {
            checkinDate = LocalDateUtils.fromString(bundle.getString(KEY_CHECKIN_DATE));
        } else {
            checkinDate = checkinDateOrDefault(null);
        }
        if (bundle.containsKey(KEY_CHECKOUT_DATE)) {
            checkoutDate = LocalDateUtils.fromString(bundle.getString(KEY_CHECKOUT_DATE));
        } else {
            checkoutDate = checkoutDateOrDefault(checkinDate, null);
        }
        roomsCount = bundle.getInt(KEY_ROOMS_COUNT);
        encodedInitialFilterState = bundle.getString(KEY_ENCODED_INITIAL_FILTER_STATE);
        adultsCount = bundle.getInt(KEY_ADULTS_COUNT);
        childrenCount = bundle.getInt(KEY_CHILDREN_COUNT);
        childAges = new ArrayList<>();
        // Ages are stored as a String array in the bundle, as written by writeToPersistableBundle,
        // and copied into a fresh list here.
        final String[] childAgesArray = bundle.getStringArray(KEY_CHILD_AGES);
        if (childAgesArray != null) {
            childAges.addAll(Arrays.asList(childAgesArray));
        }
        SearchTarget bundleTarget = bundle.getEnum(KEY_TARGET, SearchTarget.class);
        target = bundleTarget == null ? SearchTarget.USER : bundleTarget;
        EntryPoint bundlePageType = bundle.getEnum(KEY_PAGE_TYPE, EntryPoint.class);
        pageType = bundlePageType == null ? EntryPoint.FRONT_DOOR : bundlePageType;
        pinnedResultId = bundle.getString(KEY_PINNED_RESULT_ID);
    }

    /**
     * Builds date range, room count and guest count strings and inserts them into a
     * comma-separated summary resource through context.getString.
     */
    public String buildDisplaySummary(final Context context) {
        Resources resources = context.getResources();
        String date = new DateRangeFormatter(context, checkinDate, checkoutDate).formatDates();
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // With 2 rooms, the plural form for 2 is chosen and 2 fills its placeholder.
        String rooms = resources.getQuantityString(com.pelratra.android.u1.i.R.plurals.NUMBER_OF_ROOMS_LOWERCASE, roomsCount, roomsCount);
        // The guest count is adults plus children. Two adults and one child select the plural form
        // for 3 and print 3.
        String guests = resources.getQuantityString(com.pelratra.android.u1.i.R.plurals.NUMBER_OF_GUESTS_LOWERCASE, getGuestCount(), getGuestCount());
        return context.getString(com.pelratra.android.u1.i.R.string.HOTEL_DETAILS_HEADER_SEARCH_SUMMARY_COMMA_SEPARATED, date, rooms, guests);
    }

    /**
     * Builds the same three parts as buildDisplaySummary but fills a different template with
     * String.format.
     */
    public String buildDisplaySummaryLine(final Context context) {
        String date = new DateRangeFormatter(context, checkinDate, checkoutDate).formatDates();
        Resources resources = context.getResources();
        String rooms = resources.getQuantityString(com.pelratra.android.u1.i.R.plurals.NUMBER_OF_ROOMS_LOWERCASE, roomsCount, roomsCount);
        String guests = resources.getQuantityString(com.pelratra.android.u1.i.R.plurals.NUMBER_OF_GUESTS_LOWERCASE, getGuestCount(), getGuestCount());

        // Formatting uses the device's default locale, which controls how format arguments inside
        // the template are rendered.
        Locale locale = Locale.getDefault();
        String formatString = context.getString(com.pelratra.android.u1.i.R.string.HOTEL_SEARCH_RESULTS_SEARCH_CRITERIA_TEXT);
        return String.format(locale, formatString, date, rooms, guests);
    }

    public void clearEncodedInitialFilterState() {
        encodedInitialFilterState = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any HotelSearchRequest, not only this class, and reads the other side through
        // its getDates and getPtc views.
        if (!(obj instanceof HotelSearchRequest)) {
            return false;
        }
        final HotelSearchRequest other = (HotelSearchRequest) obj;

        // encodedInitialFilterState is not part of equality
        final String[] otherChildAges = new String[other.getPtc().getChildAges().size()];
        // The other request's child ages are copied into an array so both sides can be compared in
        // order with Arrays.equals.
        other.getPtc().getChildAges().toArray(otherChildAges);

        // Compares location, both dates, room, adult and child counts, child ages in order, and
        // target. Page type, pinned result id and filter state do not affect equality.
        return eq(location, other.getLocation()) &&
                eq(checkinDate, other.getDates().getCheckIn()) &&
                eq(checkoutDate, other.getDates().getCheckOut()) &&
                eq(roomsCount, other.getPtc().getRoomCount()) &&
                eq(adultsCount, other.getPtc().getAdultCount()) &&
                eq(childrenCount, other.getPtc().getChildCount()) &&
                Arrays.equals(getChildAgesArray(), otherChildAges) &&
                eq(target, other.getTarget());
    }

    public int getAdults() {
        return adultsCount;
    }

    public LocalDate getCheckInDate() {
        return checkinDate;
    }

    public LocalDate getCheckOutDate() {
        return checkoutDate;
    }

    public List<String> getChildAges() {
        return childAges;
    }

    public int getChildren() {
        return childrenCount;
    }

    @Override
    public HotelSearchRequestDates getDates() {
        // Built on first use and reused afterwards. The dates are final, so the cached object
        // always matches them.
        if (streamingDates == null) {
            streamingDates = new HotelsDatesData(checkinDate, checkoutDate);
        }
        return streamingDates;
    }

    @Override
    public String getDeepLinkFilterState() {
        // Returns the same field as getEncodedInitialFilterState, so it is null after
        // clearEncodedInitialFilterState.
        return encodedInitialFilterState;
    }

    public String getEncodedInitialFilterState() {
        return encodedInitialFilterState;
    }

    public int getGuestCount() {
        return adultsCount + childrenCount;
    }

    @Override
    public HotelSearchLocationParams getLocation() {
        return location;
    }

    public HotelSearchLocationParams getLocationParams() {
        return location;
    }

    /**
     * Counts whole days from check-in to check-out. A check-in three days before check-out gives
     * 3, and a check-out before check-in gives a negative count.
     */
    public int getNightsCount() {
        return (int) ChronoUnit.DAYS.between(checkinDate, checkoutDate);
    }

    @Override
    public EntryPoint getPageType() {
        return pageType;
    }

    @Override
    public String getPinnedResultId() {
        return pinnedResultId;
    }

    @Override
    public HotelSearchRequestPTC getPtc() {
        // Built once from the counts and the childAges list and then reused.
        if (streamingPTC == null) {
            streamingPTC = new HotelsPTCData(roomsCount, adultsCount, childrenCount, childAges);
        }
        return streamingPTC;
    }

    public int getRoomCount() {
        return roomsCount;
    }

    @Override
    public SearchTarget getTarget() {
        return target;
    }

    @Override
    public int hashCode() {
        // Folds the equals fields into one hash, starting from the location's hash and adding each
        // field in turn, with target last. It leaves out page type, pinned result id and filter
        // state, as equals does, so requests that compare equal get the same hash.
        return updateHash(updateHash(updateHash(updateHash(updateHash(updateHash(updateHash(
                Hashing.hashCode(location),
                checkinDate),
                checkoutDate),
                roomsCount),
                adultsCount),
                childrenCount),
                getChildAgesArray()),
                target
        );
    }

    public boolean isRegionOrCountrySearch() {
        // True as soon as any one of the country, region or free region ids is set. A request with
        // only a city id returns false.
        return location.getCountryId() != null ||
                location.getRegionId() != null ||
                location.getFreeRegionId() != null;
    }

    public boolean supportsPriceAlerts() {
        // Check-in must fall strictly after today, so a stay starting today returns false. A city
        // id is also required.
        return checkinDate.isAfter(LocalDate.now()) && location.getCityId() != null;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order here defines the read order in the Parcel constructor. Any new field
        // must be added at the same position in both places.
        writeParcelable(dest, location, flags);
        writeLocalDate(dest, checkinDate);
        writeLocalDate(dest, checkoutDate);
        dest.writeInt(roomsCount);
        dest.writeString(encodedInitialFilterState);
        dest.writeInt(adultsCount);
        dest.writeInt(childrenCount);
        dest.writeStringList(childAges);
        writeEnum(dest, target);
        writeEnum(dest, pageType);
        dest.writeString(pinnedResultId);
    }

    /**
     * Stores the request in a JobBundle that the JobBundle constructor can read back. Dates go in
     * as strings from LocalDateUtils.toString, and enums go in through putEnum.
     */
    public void writeToPersistableBundle(final JobBundle bundle) {
        // The location writes its own entries into the same bundle before the request's own keys
        // are added.
        location.writeToPersistableBundle(bundle);
        bundle.putString(KEY_CHECKIN_DATE, LocalDateUtils.toString(checkinDate));
        bundle.putString(KEY_CHECKOUT_DATE, LocalDateUtils.toString(checkoutDate));
        bundle.putInt(KEY_ROOMS_COUNT, roomsCount);
        bundle.putString(KEY_ENCODED_INITIAL_FILTER_STATE, encodedInitialFilterState);
        bundle.putInt(KEY_ADULTS_COUNT, adultsCount);
        bundle.putInt(KEY_CHILDREN_COUNT, childrenCount);
        bundle.putStringArray(KEY_CHILD_AGES, getChildAgesArray());
        bundle.putEnum(KEY_TARGET, target);
        bundle.putEnum(KEY_PAGE_TYPE, pageType);
        bundle.putString(KEY_PINNED_RESULT_ID, pinnedResultId);
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
