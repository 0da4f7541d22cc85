/*
 * Describes one flight search: travellers, cabin class, an immutable list of one or more legs, and
 * a few flags that stay fixed, plus filter, sort and bag settings that may change after creation.
 * The same state moves through three round trips: Android Parcel (private Parcel constructor and
 * writeToParcel), JobDataStore (its constructor and writeToPersistableBundle), and JSON or a map
 * for the client filter state. Each pair must read fields in the exact order and under the exact
 * keys the matching writer uses. The nested TripType enum is worked out lazily from the legs and
 * holds the per-trip rules for destination, return date and price alert support.
 */
package com.pelratra.android.search.flight.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.flight.R;
import app.trips.entry.EntryPoint;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import app.flight.format.FlightTextFormatter;
import app.datetime.TimeFormatter;
import di.ServiceLocator;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for all the search parameters necessary to execute a search.
 *
 * The filter, sort and bag fields can be modified.
 * All others are immutable.
 */
@SuppressWarnings("PMD.GodClass")
public class StreamingFlightSearchRequest implements Parcelable {

    /**
     * The max trip length we want to allow for day of week searches
     */
    private static final int DAY_OF_WEEK_SEARCH_MAX_TRIP_DURATION_DAYS = 14;

    /**
     * Keys under which writeToPersistableBundle stores fields and the JobDataStore constructor
     * reads them back; both sides must use the same constant.
     */
    private static final String KEY_CABIN_CLASS = "StreamingFlightSearchRequest.KEY_CABIN_CLASS";
    private static final String KEY_LEGS = "StreamingFlightSearchRequest.KEY_LEGS";
    private static final String KEY_REFUNDABLE_SEARCH = "StreamingFlightSearchRequest.KEY_REFUNDABLE_SEARCH";
    private static final String KEY_DEEPLINK_FILTER_STATE = "StreamingFlightSearchRequest.KEY_DEEPLINK_FILTER_STATE";
    /**
     * Filter entries are stored under this prefix plus a 0-based index, so the second cabin option
     * lives under the prefix followed by 1; the matching count key says how many indexes to read.
     */
    private static final String KEY_CABIN_FILTER_PREFIX = "StreamingFlightSearchRequest.KEY_CABIN_FILTER_";
    private static final String KEY_CABIN_FILTER_COUNT = "StreamingFlightSearchRequest.KEY_CABIN_FILTER_COUNT_";
    private static final String KEY_SITES_FILTER_PREFIX = "StreamingFlightSearchRequest.KEY_SITES_FILTER_";
    private static final String KEY_SITES_FILTER_COUNT = "StreamingFlightSearchRequest.KEY_SITES_FILTER_COUNT_";
    private static final String KEY_CHECKED_BAGS = "StreamingFlightSearchRequest.KEY_CHECKED_BAGS";
    private static final String KEY_INCLUDE_CARRY_ON_FEE = "StreamingFlightSearchRequest.KEY_INCLUDE_CARRY_ON_FEE";
    private static final String KEY_SORT = "StreamingFlightSearchRequest.KEY_SORT";
    private static final String KEY_PAGE_TYPE = "StreamingFlightSearchRequest.KEY_PAGE_TYPE";
    private static final String KEY_PRICE_CHECK = "StreamingFlightSearchRequest.KEY_PRICE_CHECK";

    /**
     * Final fields are set once by a constructor; legs is also wrapped unmodifiable, which keeps
     * the cached trip type valid for the object's lifetime.
     */
    private final AbstractPTCParams ptcParams;
    private final CabinClassType cabinClass;
    private final List<StreamingFlightSearchRequestLeg> legs;
    private final boolean refundableSearch;
    /**
     * Null means no filter data at all, and it is not the same as an empty list: null makes the
     * filter be left out of the JSON and the iris map.
     */
    private List<OptionFilter> cabinFilter;
    private List<OptionFilter> sitesFilter;
    private int checkedBagsCount;
    private boolean includeCarryOnFee;
    /**
     * May be null; the short constructors and the parcel reader all pass null through when no sort
     * was chosen.
     */
    private FlightSortOption sort;
    /**
     * Not final so it can be set and cleared later; it takes no part in equals or hashCode.
     */
    private String encodedDeeplinkFilterState;
    private final EntryPoint pageType;
    private final boolean priceCheck;

    // computed
    private transient TripType tripType;

    /**
     * Creates a StreamingFlightSearchRequest with no initial deeplink filter state.
     */
    public StreamingFlightSearchRequest(AbstractPTCParams ptcParams, CabinClassType cabinClass, List<StreamingFlightSearchRequestLeg> legs, EntryPoint pageType) {
        // Delegates with a null deeplink filter state, so the search starts with no deeplink
        // filter.
        this(ptcParams, cabinClass, legs, null, pageType);
    }

    /**
     * Creates a StreamingFlightSearchRequest with defaults and some initial deeplink filter state
     */
    public StreamingFlightSearchRequest(AbstractPTCParams ptcParams, CabinClassType cabinClass, List<StreamingFlightSearchRequestLeg> legs, String encodedDeeplinkFilterState, EntryPoint pageType) {
        // Delegates with refundableSearch set to false.
        this(ptcParams, cabinClass, legs, encodedDeeplinkFilterState, pageType, false);
    }

    /**
     * Creates a request using the basic params
     */
    public StreamingFlightSearchRequest(AbstractPTCParams ptcParams, CabinClassType cabinClass, List<StreamingFlightSearchRequestLeg> legs, String encodedDeeplinkFilterState, EntryPoint pageType, boolean refundableSearch) {
        // Fills the rest with defaults: no deeplink filters, zero checked bags, no carry-on fee,
        // no sort and priceCheck false.
        this(ptcParams, cabinClass, legs, refundableSearch, encodedDeeplinkFilterState, null /* cabinClassFilter */, null /* sitesFilterId */, 0, false, null, pageType, false);
    }

    /**
     * Copy constructor with a new price check flag
     */
    public StreamingFlightSearchRequest(StreamingFlightSearchRequest request, boolean priceCheck) {
        // Copies every field but priceCheck; the filter lists are handed over by reference, so
        // changes to their entries show through both requests, while legs are copied again by the
        // full constructor.
        this(
                request.ptcParams,
                request.cabinClass,
                request.legs,
                request.refundableSearch,
                request.encodedDeeplinkFilterState,
                request.cabinFilter,
                request.sitesFilter,
                request.checkedBagsCount,
                request.includeCarryOnFee,
                request.sort,
                request.pageType,
                priceCheck);
    }

    /**
     * Full constructor, used by the other public constructors
     */
    public StreamingFlightSearchRequest(AbstractPTCParams ptcParams, CabinClassType cabinClass, List<StreamingFlightSearchRequestLeg> legs, boolean refundableSearch, String encodedDeeplinkFilterState, List<OptionFilter> cabinenFilter, List<OptionFilter> sitesFilter, int checkedBagCount, boolean includeCarryOnFee, FlightSortOption sort, EntryPoint pageType, boolean priceCheck) {
        // Rejects an empty leg list, because getOrigin, getDepartureDate and the trip type logic
        // all read legs.get(0); a null list fails here with a NullPointerException.
        if (legs.isEmpty()) {
            throw new IllegalArgumentException("must have at least one leg");
        }

        this.ptcParams = ptcParams;
        this.cabinClass = cabinClass;
        // Copies before wrapping, so a caller who later changes the list it passed in cannot
        // change this request's legs.
        this.legs = Collections.unmodifiableList(new ArrayList<>(legs));
        this.refundableSearch = refundableSearch;
        this.encodedDeeplinkFilterState = encodedDeeplinkFilterState;
        // Filters and sort are stored as given, with no copy, since they are the fields meant to
        // be changed after creation.
        this.cabinFilter = cabinenFilter;
        this.sitesFilter = sitesFilter;
        this.checkedBagsCount = checkedBagCount;
        this.includeCarryOnFee = includeCarryOnFee;
        this.sort = sort;
        this.pageType = pageType;
        this.priceCheck = priceCheck;
        // Cleared so getTripType computes it on first use from the final legs.
        this.tripType = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving any read out of step
     * would shift every later field.
     */
    private StreamingFlightSearchRequest(Parcel in) {
        AbstractPTCParams inPtc = PTCParams.readFromParcelable(in);
        // Values that come back null fall back to defaults: one adult, economy cabin and the
        // FRONT_DOOR entry point.
        ptcParams = inPtc != null ? inPtc : PTCParams.singleAdult();
        CabinClassType inClass = ParcelUtils.readEnum(in, CabinClassType.class);
        cabinClass = inClass != null ? inClass : CabinClassType.ECONOMY;
        List<StreamingFlightSearchRequestLeg> inLegs = in.createTypedArrayList(StreamingFlightSearchRequestLeg.CREATOR);
        // Unlike the public constructors, an absent leg list here becomes an empty list rather
        // than an exception.
        legs = inLegs != null ? Collections.unmodifiableList(new ArrayList<>(inLegs)) : Collections.emptyList();
        this.refundableSearch = ParcelUtils.readBoolean(in);
        this.encodedDeeplinkFilterState = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null filter stays
        // null after the round trip.
        this.cabinFilter = in.createTypedArrayList(OptionFilter.CREATOR);
        this.sitesFilter = in.createTypedArrayList(OptionFilter.CREATOR);
        this.checkedBagsCount = in.readInt();
        this.includeCarryOnFee = ParcelUtils.readBoolean(in);
        this.sort = ParcelUtils.readEnum(in, FlightSortOption.class);
        EntryPoint readPageType = ParcelUtils.readEnum(in, EntryPoint.class);
        pageType = readPageType != null ? readPageType : EntryPoint.FRONT_DOOR;
        this.priceCheck = ParcelUtils.readBoolean(in);
        this.tripType = null;
    }

    /**
     * Rebuilds a request from what writeToPersistableBundle stored; CabinClassType.valueOf throws
     * if the stored name is missing or unknown.
     */
    public StreamingFlightSearchRequest(JobDataStore dataStore) {
        ptcParams = PTCParams.build(dataStore);
        cabinClass = CabinClassType.valueOf(dataStore.getString(KEY_CABIN_CLASS));
        int legCount = dataStore.getInt(KEY_LEGS);
        legs = new ArrayList<>(legCount);
        // Leg subkeys are 1-based ("_1", "_2", ...) to match the writer, which bumps its counter
        // before building each subkey.
        for (int i = 1; i <= legCount; i++) {
            String subkey = "_" + i;
            legs.add(new StreamingFlightSearchRequestLeg(dataStore, subkey));
        }
        refundableSearch = dataStore.getBoolean(KEY_REFUNDABLE_SEARCH);
        encodedDeeplinkFilterState = dataStore.getString(KEY_DEEPLINK_FILTER_STATE);

        int cabinFilterCount = dataStore.getInt(KEY_CABIN_FILTER_COUNT, 0);
        // A stored count of zero gives back null, so an empty filter list written earlier comes
        // back as null, not as an empty list.
        cabinFilter = cabinFilterCount > 0 ? new ArrayList<>(cabinFilterCount) : null;
        for (int i = 0; i < cabinFilterCount; i++) {
            cabinFilter.add(new OptionFilter(dataStore, KEY_CABIN_FILTER_PREFIX + i));
        }
        int sitesFilterCount = dataStore.getInt(KEY_SITES_FILTER_COUNT, 0);
        sitesFilter = sitesFilterCount > 0 ? new ArrayList<>(sitesFilterCount) : null;
        for (int i = 0; i < sitesFilterCount; i++) {
            sitesFilter.add(new OptionFilter(dataStore, KEY_SITES_FILTER_PREFIX + i));
        }

        checkedBagsCount = dataStore.getInt(KEY_CHECKED_BAGS);
        includeCarryOnFee = dataStore.getBoolean(KEY_INCLUDE_CARRY_ON_FEE);
        sort = dataStore.getEnum(KEY_SORT, FlightSortOption.class);
        EntryPoint readPageType = dataStore.getEnum(KEY_PAGE_TYPE, EntryPoint.class);
        // A missing page type falls back to FRONT_DOOR, as the parcel reader does.
        pageType = (readPageType != null ? readPageType : EntryPoint.FRONT_DOOR);
        priceCheck = dataStore.getBoolean(KEY_PRICE_CHECK);
    }

    /**
     * One leg is one-way; two legs are round trip only when the second leg reverses the first by
     * destination code. For example BOS to LAX then LAX to BOS is ROUNDTRIP, BOS to LAX then LAX
     * to SFO is MULTICITY, and any three or more legs are MULTICITY.
     */
    private StreamingFlightSearchRequest.TripType computeTripType() {
        if (legs.size() == 1) {
            return TripType.ONEWAY;
        }

        if (legs.size() == 2) {
            String origin1Code = legs.get(0).getOrigin().getDestinationCode();
            String dest1Code = legs.get(0).getDestination().getDestinationCode();
            String origin2Code = legs.get(1).getOrigin().getDestinationCode();
            String dest2Code = legs.get(1).getDestination().getDestinationCode();

            if (origin1Code.equals(dest2Code) && dest1Code.equals(origin2Code)) {
                return TripType.ROUNDTRIP;
            }
        }

        return TripType.MULTICITY;
    }

    /**
     * Writes one filter as an object: "buckets" holds every option value in list order, and
     * "selected" holds the indexes of the selected ones. Options A (selected), B and C (selected)
     * give buckets ["A","B","C"] and selected [0,2]. A null filter adds no key.
     */
    private void encodeFilterV8(JSONObject params, List<OptionFilter> filter, String key) {
        if (filter != null) {
            JSONObject json = new JSONObject();
            JSONArray values = new JSONArray();
            JSONArray selectedValues = new JSONArray();
            int i = 0;
            for (OptionFilter option : filter) {
                values.put(option.getValue());
                if (option.isSelected()) {
                    selectedValues.put(i);
                }
                i++;
            }

            try {
                json.put("buckets", values);
                json.put("selected", selectedValues);
                params.put(key, json);
            }
            catch (JSONException e) {
                AppLog.error(null, null, e);
            }
        }
    }

    /**
     * With both filters null the result is the empty object "{}"; otherwise it holds "cabins"
     * and/or "sites".
     */
    private String getEncodedFilterJson() {
        JSONObject json = new JSONObject();
        encodeFilterV8(json, cabinFilter, "cabins");
        encodeFilterV8(json, sitesFilter, "sites");

        return json.toString();
    }

    /**
     * Gathers the first leg's date and flex option and the trip type's return date and flex, where
     * one-way gives null for both, and passes them to the FlightTextFormatter found through the
     * ServiceLocator.
     */
    public String buildDateSummary(Context context) {
        LocalDate departureDate = getDepartureDate();
        LocalDate returnDate = getReturnDate();
        DatePickerFlexibleDateOption departureFlexDate = getDepartureFlex();
        DatePickerFlexibleDateOption returnFlexDate = getReturnFlex();
        FlightTextFormatter formatter = ServiceLocator.get(FlightTextFormatter.class);
        return formatter.formatDateSummary(context, departureDate, returnDate, departureFlexDate, returnFlexDate);
    }

    public void clearCabinFilterData() {
        cabinFilter = null;
    }

    /**
     * Despite the name, this clears the cabin and sites filter lists; the deeplink state is left
     * alone and has its own clear method.
     */
    public void clearEncodedClientFilterState() {
        clearCabinFilterData();
        clearSitesFilterData();
    }

    public void clearEncodedDeeplinkFilterState() {
        encodedDeeplinkFilterState = null;
    }

    public void clearSitesFilterData() {
        sitesFilter = null;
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

        StreamingFlightSearchRequest other = (StreamingFlightSearchRequest) o;

        // Filters, the deeplink filter state and pageType take no part, so two requests that
        // differ only in those are equal; hashCode uses the same fields to stay in line.
        return Equality.eq(ptcParams, other.ptcParams) &&
                Equality.eq(cabinClass, other.cabinClass) &&
                Equality.eq(legs, other.legs) &&
                Equality.eq(checkedBagsCount, other.checkedBagsCount) &&
                Equality.eq(includeCarryOnFee, other.includeCarryOnFee) &&
                Equality.eq(refundableSearch, other.refundableSearch) &&
                Equality.eq(sort, other.sort) &&
                Equality.eq(priceCheck, other.priceCheck);
    }

    public CabinClassType getCabinClass() {
        return cabinClass;
    }

    /**
     * The carry-on setting is a flag, so the count is 1 when the fee is included and 0 otherwise.
     */
    public int getCarryOnBagsCount() {
        return includeCarryOnFee ? 1 : 0;
    }

    public int getCheckedBagsCount() {
        return checkedBagsCount;
    }

    public LocalDate getDepartureDate() {
        return legs.get(0).getDepartureDate();
    }

    public DatePickerFlexibleDateOption getDepartureFlex() {
        return legs.get(0).getDepartureFlex();
    }

    /**
     * When the first leg has no flex option, EXACT is used.
     */
    public FlexDateKey getDepartureFlexPriceAlertId() {
        final DatePickerFlexibleDateOption departureFlex = getDepartureFlex();
        return departureFlex != null ? departureFlex.getFlexDateKey() : FlexDateKey.EXACT;
    }

    /**
     * Defers to the trip type: the first leg's destination for one-way and round trip, the last
     * leg's for multicity.
     */
    public FlightSearchAirportParams getDestination() {
        return getTripType().getDestination(this);
    }

    public String getEncodedClientFilterState() {
        return getEncodedFilterJson();
    }

    /**
     * Maps "cabinClass" and "bookingSites" to the values of the selected options only. Returns
     * null when both filters are null; a key whose filter is present but has nothing selected maps
     * to an empty list.
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public Map<String, List<String>> getEncodedClientFilterStateIris() {
        if (cabinFilter == null && sitesFilter == null) {
            return null;
        }

        Map<String, List<String>> iris = new HashMap<>();
        List<String> iri;

        if (cabinFilter != null) {
            iri = new ArrayList<>(cabinFilter.size());
            for (OptionFilter filter : cabinFilter) {
                if (filter.isSelected()) {
                    iri.add(filter.getValue());
                }
            }

            iris.put("cabinClass", iri);
        }

        if (sitesFilter != null) {
            iri = new ArrayList<>(sitesFilter.size());
            for (OptionFilter filter : sitesFilter) {
                if (filter.isSelected()) {
                    iri.add(filter.getValue());
                }
            }

            iris.put("bookingSites", iri);
        }

        return iris;
    }

    public String getEncodedDeeplinkFilterState() {
        return encodedDeeplinkFilterState;
    }

    public boolean getIsRefundableSearch() {
        return refundableSearch;
    }

    public List<StreamingFlightSearchRequestLeg> getLegs() {
        return legs;
    }

    public FlightSearchAirportParams getOrigin() {
        return legs.get(0).getOrigin();
    }

    public EntryPoint getPageType() {
        return pageType;
    }

    public AbstractPTCParams getPtcParams() {
        return ptcParams;
    }

    /**
     * Null for one-way; for round trip it is the second leg's departure, and for multicity the
     * last leg's departure.
     */
    public LocalDate getReturnDate() {
        return getTripType().getReturnDate(this);
    }

    public DatePickerFlexibleDateOption getReturnFlex() {
        return getTripType().getReturnFlex(this);
    }

    public FlexDateKey getReturnFlexPriceAlertId() {
        final DatePickerFlexibleDateOption returnFlex = getReturnFlex();
        return returnFlex != null ? returnFlex.getFlexDateKey() : FlexDateKey.EXACT;
    }

    public FlightSortOption getSort() {
        return sort;
    }

    /**
     * Computed once and cached; this holds because legs cannot change after construction.
     */
    public TripType getTripType() {
        if (tripType == null) {
            tripType = computeTripType();
        }

        return tripType;
    }

    public boolean hasLapInfant() {
        return getPtcParams().getLapInfantsCount() > 0;
    }

    /**
     * Starts at 1 and folds in the same fields equals compares, in the same order, so equal
     * requests hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash = Hashing.updateHash(hash, ptcParams);
        hash = Hashing.updateHash(hash, cabinClass);
        hash = Hashing.updateHash(hash, legs);
        hash = Hashing.updateHash(hash, checkedBagsCount);
        hash = Hashing.updateHash(hash, includeCarryOnFee);
        hash = Hashing.updateHash(hash, refundableSearch);
        hash = Hashing.updateHash(hash, sort);
        hash = Hashing.updateHash(hash, priceCheck);
        return hash;
    }

    public boolean includeCarryOnFee() {
        return includeCarryOnFee;
    }

    /**
     * True as soon as any leg has a departure flex option that reports itself flexible; legs with
     * no flex option are skipped.
     */
    public boolean isFlexDated() {
        for (StreamingFlightSearchRequestLeg segment : legs) {
            if (segment.getDepartureFlex() != null && segment.getDepartureFlex().isFlexible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the total traveller count is above one.
     */
    public boolean isMultipleTravelers() {
        return getPtcParams().getTotal() > 1;
    }

    public boolean isPriceCheck() {
        return priceCheck;
    }

    /**
     * The multicity check comes first, so getDestination is read only for one-way and round trip
     * searches.
     */
    public boolean isRegionBasedTrip() {
        // Multicity will never have a region based trip type
        return !getTripType().toPageType().isMulticity() && getDestination().isRegionOrFreeRegion();
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show up in the
     * encoded filter state.
     */
    public void setCabinFilterData(List<OptionFilter> cabinClassFilter) {
        cabinFilter = cabinClassFilter;
    }

    public void setCheckedBagsCount(int checkedBagsCount) {
        this.checkedBagsCount = checkedBagsCount;
    }

    public void setEncodedDeeplinkFilterState(String encodedDeeplinkFilterState) {
        this.encodedDeeplinkFilterState = encodedDeeplinkFilterState;
    }

    public void setIncludeCarryOnFee(boolean includeCarryOnFee) {
        this.includeCarryOnFee = includeCarryOnFee;
    }

    public void setSort(FlightSortOption sort) {
        this.sort = sort;
    }

    /**
     * All four conditions must hold. Each check returns early, so the dates are read only for an
     * economy round trip to a destination with an airport code.
     */
    public boolean showDayOfWeekSearchBanner() {
        // Condition 1: the request is round trip
        TripType tripType = getTripType();
        if (!tripType.equals(TripType.ROUNDTRIP)) {
            return false;
        }

        // Condition 2: the trip is economy
        CabinClassType cabinClass = getCabinClass();
        if (cabinClass != CabinClassType.ECONOMY) {
            return false;
        }

        // Condition 3: the destination must have an airport code
        FlightSearchAirportParams destination = getDestination();
        if (destination.getAirportCode() == null) {
            return false;
        }

        // Condition 4: the length of the trip is not too long
        LocalDate departureDate = getDepartureDate();
        LocalDate returnDate = getReturnDate();
        // For example, if daysBetween gives 14 for the two dates the banner shows, while 15
        // exceeds the limit and hides it.
        int duration = TimeFormatter.daysBetween(departureDate, returnDate);

        return duration <= DAY_OF_WEEK_SEARCH_MAX_TRIP_DURATION_DAYS;
    }

    public boolean supportsPriceAlerts() {
        // Needs both the trip type's own check and a departure strictly after today, so a flight
        // leaving today gets no price alerts.
        return getTripType().supportsPriceAlerts(this) && getDepartureDate().isAfter(LocalDate.now());
    }

    /**
     * The write order here is the contract the private Parcel constructor reads back; add new
     * fields at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, ptcParams, flags);
        ParcelUtils.writeEnum(dest, cabinClass);
        dest.writeTypedList(legs);
        ParcelUtils.writeBoolean(dest, refundableSearch);
        dest.writeString(encodedDeeplinkFilterState);
        dest.writeTypedList(cabinFilter);
        dest.writeTypedList(sitesFilter);
        dest.writeInt(checkedBagsCount);
        ParcelUtils.writeBoolean(dest, includeCarryOnFee);
        ParcelUtils.writeEnum(dest, sort);
        ParcelUtils.writeEnum(dest, pageType);
        ParcelUtils.writeBoolean(dest, priceCheck);
    }

    /**
     * Mirrors the JobDataStore constructor: the PTC params write their own keys, legs go under
     * 1-based subkeys with the count stored after the loop, and filters go under 0-based indexed
     * keys after their counts.
     */
    public void writeToPersistableBundle(JobDataStore dataStore) {
        ptcParams.writeToPersistableBundle(dataStore);
        dataStore.putString(KEY_CABIN_CLASS, cabinClass.name());
        int legCount = 0;
        for (StreamingFlightSearchRequestLeg leg : legs) {
            legCount++;
            String subkey = "_" + legCount;
            leg.writeToPersistableBundle(dataStore, subkey);
        }
        dataStore.putInt(KEY_LEGS, legCount);
        dataStore.putBoolean(KEY_REFUNDABLE_SEARCH, refundableSearch);
        dataStore.putString(KEY_DEEPLINK_FILTER_STATE, encodedDeeplinkFilterState);
        // A null filter is stored as a count of zero with no entries, which the reader turns back
        // into null.
        dataStore.putInt(KEY_CABIN_FILTER_COUNT, cabinFilter != null ? cabinFilter.size() : 0);
        if (cabinFilter != null) {
            for (int i = 0; i < cabinFilter.size(); i++) {
                cabinFilter.get(i).writeToPersistableBundle(dataStore, KEY_CABIN_FILTER_PREFIX + i);
            }
        }
        dataStore.putInt(KEY_SITES_FILTER_COUNT, sitesFilter != null ? sitesFilter.size() : 0);
        if (sitesFilter != null) {
            for (int i = 0; i < sitesFilter.size(); i++) {
                sitesFilter.get(i).writeToPersistableBundle(dataStore, KEY_SITES_FILTER_PREFIX + i);
            }
        }
        dataStore.putInt(KEY_CHECKED_BAGS, checkedBagsCount);
        dataStore.putBoolean(KEY_INCLUDE_CARRY_ON_FEE, includeCarryOnFee);
        dataStore.putEnum(KEY_SORT, sort);
        dataStore.putEnum(KEY_PAGE_TYPE, pageType);
        dataStore.putBoolean(KEY_PRICE_CHECK, priceCheck);
    }

    /**
     * Android uses this to rebuild requests from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<StreamingFlightSearchRequest> CREATOR = new Parcelable.Creator<StreamingFlightSearchRequest>() {
        @Override
        public StreamingFlightSearchRequest createFromParcel(Parcel in) {
            return new StreamingFlightSearchRequest(in);
        }

        @Override
        public StreamingFlightSearchRequest[] newArray(int size) {
            return new StreamingFlightSearchRequest[size];
        }
    };

    /**
     * Defines the three trip types (oneway, roundtrip, multicity) and encapsulates knowledge specifically
     * tied to each trip type - what the destination looks like, where should the return date come from, etc.
     */
    public enum TripType {
        /**
         * Each constant pairs a label string resource with a search tab type and overrides the
         * per-trip rules.
         */
        ONEWAY(
                R.string.FLIGHT_SEARCH_TAB_LABEL_ONE_WAY,
                SearchTabType.ONEWAY) {
            @Override
            public FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request) {
                return request.getLegs().get(0).getDestination();
            }

            @Override
            public LocalDate getReturnDate(StreamingFlightSearchRequest request) {
                return null;
            }

            @Override
            public DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request) {
                return null;
            }

            // Alerts need an airport code on both ends of every leg, so a city or region endpoint
            // with no airport code turns alerts off.
            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                for (final StreamingFlightSearchRequestLeg leg : request.getLegs()) {
                    if (leg.getOrigin().getAirportCode() == null || leg.getDestination().getAirportCode() == null) {
                        return false;
                    }
                }

                return true;
            }

        },
        ROUNDTRIP(
                R.string.FLIGHT_SEARCH_TAB_LABEL_ROUND_TRIP,
                SearchTabType.ROUNDTRIP) {
            @Override
            public FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request) {
                return request.getLegs().get(0).getDestination();
            }

            @Override
            public LocalDate getReturnDate(StreamingFlightSearchRequest request) {
                // The return values come from the second leg, which computeTripType ensures exists
                // for a round trip.
                return request.getLegs().get(1).getDepartureDate();
            }

            @Override
            public DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request) {
                return request.getLegs().get(1).getDepartureFlex();
            }

            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                for (final StreamingFlightSearchRequestLeg leg : request.getLegs()) {
                    if (leg.getOrigin().getAirportCode() == null || leg.getDestination().getAirportCode() == null) {
                        return false;
                    }
                }

                return true;
            }

        },
        MULTICITY(
                R.string.FLIGHT_SEARCH_TAB_LABEL_MULTICITY,
                SearchTabType.MULTICITY) {

            // The last leg stands in for the destination and the "return" date of a multicity
            // trip.
            private StreamingFlightSearchRequestLeg getLastLeg(StreamingFlightSearchRequest request) {
                List<StreamingFlightSearchRequestLeg> legs = request.getLegs();
                return legs.get(legs.size()-1);
            }

            @Override
            public FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request) {
                return getLastLeg(request).getDestination();
            }

            @Override
            public LocalDate getReturnDate(StreamingFlightSearchRequest request) {
                return getLastLeg(request).getDepartureDate();
            }

            @Override
            public DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request) {
                return getLastLeg(request).getDepartureFlex();
            }

            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                // Multicity searches never support price alerts, whatever their legs hold.
                return false;
            }

        };

        private int stringResourceId;
        private SearchTabType pageType;

        /**
         * Holds the label shown to users and the matching search tab type.
         */
        TripType(int stringResourceId, SearchTabType pageType) {
            this.stringResourceId = stringResourceId;
            this.pageType = pageType;
        }

        public abstract FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request);

        /**
         * Looks up the label from this constant's string resource in the given context.
         */
        public String getLabel(Context context) {
            return context.getString(stringResourceId);
        }

        public abstract LocalDate getReturnDate(StreamingFlightSearchRequest request);

        public abstract DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request);

        /**
         * Protected, so outside code goes through the request's supportsPriceAlerts, which adds
         * the date check.
         */
        protected abstract boolean supportsPriceAlerts(final StreamingFlightSearchRequest request);

        /**
         * Returns the search tab type given to this constant, which isRegionBasedTrip reads for
         * its multicity check.
         */
        public SearchTabType toPageType() {
            return pageType;
        }
    }

}
