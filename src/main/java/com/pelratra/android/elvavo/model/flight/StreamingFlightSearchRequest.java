/*
 * Holds the parameters of one flight search: traveler counts, cabin class, one or more legs, bag
 * options, sort, page type, and optional cabin, site and deeplink filter state. The trip type is
 * derived from the legs' airport codes and cached, and destination, return date, return flex and
 * price-alert support are delegated to the matching TripType constant, so those getters work for
 * one-way, round-trip and multi-city shapes alike. The request is copied through an Android Parcel
 * or a JobDataStore, and each path has a write order or key set that its matching constructor
 * reads back. Static helpers build the date, traveler and subtitle texts for a search.
 */
package com.pelratra.android.elvavo.model.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarivel.mobile.R;
import com.pelratra.android.common.calendarwidget.DatePickerFlexibleDateOption;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.d0.q0;
import com.pelratra.android.core.d0.v0;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.params.c2;
import com.pelratra.android.elvavo.params.ptc.PtcParams;
import com.pelratra.android.elvavo.service.flight.y;
import com.pelratra.android.u1.g.a.a;
import com.pelratra.android.z1.f_2;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flight search request parameters.
 *
 */
public class StreamingFlightSearchRequest implements Parcelable {
    /**
     * Lets Android rebuild requests from a Parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<StreamingFlightSearchRequest> CREATOR = new Parcelable.Creator<StreamingFlightSearchRequest>() {
        @Override
        public StreamingFlightSearchRequest createFromParcel(Parcel source) {
            return new StreamingFlightSearchRequest(source);
        }

        @Override
        public StreamingFlightSearchRequest[] newArray(int size) {
            return new StreamingFlightSearchRequest[size];
        }
    };

    // Trip length limit for the day-of-week banner and persistable bundle keys.
    private static final int DAY_OF_WEEK_SEARCH_MAX_TRIP_DURATION_DAYS = 14;
    /**
     * Keys carry the class name as a prefix; legs share the same store and tell their own values
     * apart by an "_1", "_2", ... suffix.
     */
    private static final String KEY_PAGE_TYPE = "StreamingFlightSearchRequest.KEY_PAGE_TYPE";
    private static final String KEY_SORT = "StreamingFlightSearchRequest.KEY_SORT";
    private static final String KEY_INCLUDE_CARRY_ON_FEE = "StreamingFlightSearchRequest.KEY_INCLUDE_CARRY_ON_FEE";
    private static final String KEY_CHECKED_BAGS = "StreamingFlightSearchRequest.KEY_CHECKED_BAGS";
    private static final String KEY_DEEPLINK_FILTER_STATE = "StreamingFlightSearchRequest.KEY_DEEPLINK_FILTER_STATE";
    private static final String KEY_CABIN_CLASS = "StreamingFlightSearchRequest.KEY_CABIN_CLASS";
    private static final String KEY_LEGS = "StreamingFlightSearchRequest.KEY_LEGS";

    private final PtcParams ptcParams;
    private final a cabinClass;
    private final List<StreamingFlightSearchRequestLeg> legs;
    /**
     * Cache for getTripType; transient and never written to a Parcel or bundle, so a rebuilt copy
     * recomputes it from the legs on first use.
     */
    private transient TripType tripType;

    /**
     * Opaque string passed through Parcel and bundle unchanged; it is not part of equals or
     * hashCode.
     */
    private String encodedDeeplinkFilterState;
    /**
     * Cabin and site filter options; null means no filter data, and the setters keep the caller's
     * list reference as given.
     */
    private List<com.pelratra.android.search.filters.model.OptionFilter> cabinFilter;
    private List<com.pelratra.android.search.filters.model.OptionFilter> sitesFilter;

    /**
     * Plain counter with no range check in its setter; starts at 0 when the public constructors
     * are used.
     */
    private int checkedBagsCount;
    private boolean includeCarryOnFee;
    private y sort;

    // Type of result page that is to be displayed after this search is complete
    private com.pelratra.android.search.common.model.b_2 pageType;

    /**
     * Classifies by leg count and airport codes: one leg is ONEWAY; two legs are ROUNDTRIP only
     * when the second leg exactly reverses the first (A→B then B→A), so A→B then C→A is MULTICITY;
     * three or more legs are always MULTICITY.
     */
    private TripType computeTripType() {
        if (legs.size() == 1) {
            return TripType.ONEWAY;
        } else if (legs.size() == 2) {
            String firstLegOriginCode = legs.get(0).getOrigin().getDestinationCode();
            String firstLegDestinationCode = legs.get(0).getDestination().getDestinationCode();
            String secondLegOriginCode = legs.get(1).getOrigin().getDestinationCode();
            String secondLegDestinationCode = legs.get(1).getDestination().getDestinationCode();

            if (firstLegOriginCode.equals(secondLegDestinationCode) && firstLegDestinationCode.equals(secondLegOriginCode)) {
                return TripType.ROUNDTRIP;
            }
        }

        return TripType.MULTICITY;
    }

    /**
     * Adds one key under arrayName holding every option value in "buckets" and the zero-based
     * positions of the selected ones in "selected"; for options X (selected), Y, Z (selected) that
     * gives {"buckets":["X","Y","Z"],"selected":[0,2]}. A null list adds no key, while an empty
     * list adds empty arrays.
     */
    private void encodeFilterV8(JSONObject filterJson, List<com.pelratra.android.search.filters.model.OptionFilter> optionFilters, String arrayName) {
        if (optionFilters != null) {
            JSONObject optionsJson = new JSONObject();
            JSONArray values = new JSONArray();
            JSONArray selectedIndices = new JSONArray();
            int i = 0;
            for (com.pelratra.android.search.filters.model.OptionFilter optionFilter : optionFilters) {
                values.put(optionFilter.getValue());
                if (optionFilter.isSelected()) {
                    selectedIndices.put((int) i);
                }
                i++;
            }
            // On a JSONException the error goes to v0.crashlyticsNoContext and the key may be left
            // out, so the encoded string still comes back without throwing.
            try {
                optionsJson.put("buckets", values);
                optionsJson.put("selected", selectedIndices);
                filterJson.put(arrayName, optionsJson);
            } catch (JSONException e) {
                v0.crashlyticsNoContext(e);
            }
        }
    }

    /**
     * With both filter lists null this yields "{}"; cabin options go under "cabins" and site
     * options under "sites".
     */
    private String getEncodedFilterJson() {
        JSONObject filterJson = new JSONObject();
        encodeFilterV8(filterJson, cabinFilter, "cabins");
        encodeFilterV8(filterJson, sitesFilter, "sites");
        return filterJson.toString();
    }

    public String buildDateSummary(Context context) {
        return buildDateSummary(context, getDepartureDate(), getReturnDate(), getDepartureFlex(), getReturnFlex());
    }

    /**
     * Combines the date summary of the current legs with the total traveler count into the search
     * subtitle.
     */
    public String buildDisplaySummary(Context context) {
        String summary = buildDateSummary(context);
        return buildDisplaySummary(context, summary, buildTravelerSummary(context));
    }

    public String buildTravelerSummary(Context context) {
        return buildTravelerSummary(context, ptcParams.getTotal());
    }


    public void clearCabinFilterData() {
        cabinFilter = null;
    }

    /**
     * After this, both encoders see no filter data: getEncodedClientFilterStateIris returns null
     * and getEncodedClientFilterState returns "{}".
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

    /**
     * Compares only traveler params, cabin class, legs, bag counts, carry-on flag and sort; filter
     * lists, deeplink state and page type are ignored, so requests that differ only there compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StreamingFlightSearchRequest that = (StreamingFlightSearchRequest) o;
        return Equality.eq(ptcParams, that.ptcParams)
                && Equality.eq(cabinClass, that.cabinClass)
                && Equality.eq(legs, that.legs)
                && Equality.eq(checkedBagsCount, that.checkedBagsCount)
                && Equality.eq(includeCarryOnFee, that.includeCarryOnFee)
                && Equality.eq(sort, that.sort);
    }

    public a getCabinClass() {
        return cabinClass;
    }

    /**
     * Turns the carry-on flag into a count: true gives 1, false gives 0.
     */
    public int getCarryOnBagsCount() {
        return includeCarryOnFee ? 1 : 0;
    }

    public int getCheckedBagsCount() {
        return checkedBagsCount;
    }

    /**
     * The constructors reject an empty leg list, so the first leg exists for the public, Parcel
     * and bundle paths that carry at least one leg.
     */
    public LocalDate getDepartureDate() {
        return legs.get(0).getDepartureDate();
    }

    public DatePickerFlexibleDateOption getDepartureFlex() {
        return legs.get(0).getDepartureFlex();
    }

    /**
     * Returns the FlexDateKey used for price alerts, based on the departure flex option.
     */
    public FlexDateKey getDepartureFlexPriceAlertId() {
        final DatePickerFlexibleDateOption departureFlex = getDepartureFlex();

        // If there is no flexible departure date then use the default exact date.
        return departureFlex != null ? departureFlex.getFlexDateKey() : FlexDateKey.EXACT;
    }

    /**
     * The trip type picks the leg: the first leg's destination for ONEWAY and ROUNDTRIP, the last
     * leg's destination for MULTICITY.
     */
    public FlightSearchAirportParams getDestination() {
        return getTripType().getDestination(this);
    }

    public String getEncodedClientFilterState() {
        return getEncodedFilterJson();
    }

    /**
     * Returns null when neither filter list is set; otherwise each set list maps to only its
     * selected values, so a list with nothing selected yields an empty list under its key rather
     * than no key.
     */
    public Map<String, List<String>> getEncodedClientFilterStateIris() {
        if (this.cabinFilter == null && this.sitesFilter == null) {
            return null;
        }
        Map<String, List<String>> v8Json = new HashMap<String, List<String>>();
        if (cabinFilter != null) {
            List<String> cabinValues = new ArrayList<String>(this.cabinFilter.size());
            for(OptionFilter cabinClassFilter : this.cabinFilter) {
                if (cabinClassFilter.isSelected()) {
                    cabinValues.add(cabinClassFilter.getValue());
                }
            }
            v8Json.put("cabinClass", cabinValues);
        }
        if (sitesFilter != null) {
            List<String> siteValues = new ArrayList<String>(this.sitesFilter.size());
            for(OptionFilter siteFilter : this.sitesFilter) {
                if (siteFilter.isSelected()) {
                    siteValues.add(siteFilter.getValue());
                }
            }
            v8Json.put("bookingSites", siteValues);
        }
        return v8Json;
    }

    public String getEncodedDeeplinkFilterState() {
        return encodedDeeplinkFilterState;
    }

    public List<StreamingFlightSearchRequestLeg> getLegs() {
        return legs;
    }

    public FlightSearchAirportParams getOrigin() {
        return legs.get(0).getOrigin();
    }

    public com.pelratra.android.search.common.model.b_2 getPageType() {
        return pageType;
    }

    public PtcParams getPtcParams() {
        return ptcParams;
    }

    /**
     * Null for ONEWAY; the second leg's departure date for ROUNDTRIP; the last leg's departure
     * date for MULTICITY.
     */
    public LocalDate getReturnDate() {
        return getTripType().getReturnDate(this);
    }

    public DatePickerFlexibleDateOption getReturnFlex() {
        return getTripType().getReturnFlex(this);
    }

    /**
     * @see #getDepartureFlexPriceAlertId
     */
    public FlexDateKey getReturnFlexPriceAlertId() {
        final DatePickerFlexibleDateOption returnFlex = getReturnFlex();

        // If there is no flexible return date then use the default exact date.
        return returnFlex != null ? returnFlex.getFlexDateKey() : FlexDateKey.EXACT;
    }

    public y getSort() {
        return sort;
    }

    /**
     * Computed once and then reused, which relies on the legs not changing after construction.
     */
    public TripType getTripType() {
        if (tripType == null) {
            tripType = computeTripType();
        }
        return tripType;
    }

    /**
     * Hashes the same six fields that equals compares, so equal requests always hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, ptcParams);
        result = Hashing.updateHash(result, cabinClass);
        result = Hashing.updateHash(result, legs);
        result = Hashing.updateHash(result, checkedBagsCount);
        result = Hashing.updateHash(result, includeCarryOnFee);
        result = Hashing.updateHash(result, sort);
        return result;
    }

    public boolean includeCarryOnFee() {
        return includeCarryOnFee;
    }

    /**
     * True as soon as any leg's origin or destination asks for nearby airports; only departure
     * flex is checked by isFlexDated, not return flex.
     */
    public boolean includesNearbyAirports() {
        for (StreamingFlightSearchRequestLeg leg : legs) {
            if (leg.getOrigin().isIncludeNearbyAirports() || leg.getDestination().isIncludeNearbyAirports()) {
                return true;
            }
        }
        return false;
    }

    public boolean isFlexDated() {
        for (StreamingFlightSearchRequestLeg leg : legs) {
            if (leg.getDepartureFlex() != null && leg.getDepartureFlex().isFlexible()) {
                return true;
            }
        }
        return false;
    }

    public void setCabinFilterData(List<com.pelratra.android.search.filters.model.OptionFilter> filterData) {
        this.cabinFilter = filterData;
    }

    public void setCheckedBagsCount(int checkedBagsCount) {
        this.checkedBagsCount = checkedBagsCount;
    }

    public void setEncodedDeeplinkFilterState(String filterState) {
        encodedDeeplinkFilterState = filterState;
    }

    public void setIncludeCarryOnFee(boolean includeCarryOnFee) {
        this.includeCarryOnFee = includeCarryOnFee;
    }

    public void setSitesFilterData(List<com.pelratra.android.search.filters.model.OptionFilter> filterData) {
        this.sitesFilter = filterData;
    }

    public void setSort(y sort) {
        this.sort = sort;
    }

    /**
     * Trip type is tested first, so a ONEWAY request, whose return date is null, never reaches the
     * day count. Example: departing on the 1st and returning on the 15th gives 14 days and
     * qualifies; returning on the 16th does not.
     */
    public boolean showDayOfWeekSearchBanner() {
        return getTripType() == TripType.ROUNDTRIP && getCabinClass() == a.ECONOMY
                && getDestination().getAirportCode() != null
                && com.pelratra.android.appbase.w.t.daysBetween(getDepartureDate(), getReturnDate()) <= DAY_OF_WEEK_SEARCH_MAX_TRIP_DURATION_DAYS;
    }

    /**
     * Needs the trip type's own rule and a departure strictly after today, so a search departing
     * today returns false.
     */
    public boolean supportsPriceAlerts() {
        return getTripType().supportsPriceAlerts(this) && getDepartureDate().isAfter(LocalDate.now());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor field for field;
     * adding or moving a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, ptcParams, flags);
        ParcelUtils.writeEnum(dest, cabinClass);
        dest.writeTypedList(legs);
        dest.writeString(encodedDeeplinkFilterState);
        dest.writeTypedList(cabinFilter);
        dest.writeTypedList(sitesFilter);
        dest.writeInt(checkedBagsCount);
        ParcelUtils.writeBoolean(dest, includeCarryOnFee);
        ParcelUtils.writeEnum(dest, sort);
        ParcelUtils.writeEnum(dest, pageType);
    }

    /**
     * PtcParams writes its own keys first; each leg then writes with suffix "_1", "_2" and so on,
     * and KEY_LEGS stores the final count that the bundle constructor loops up to. Cabin and site
     * filter lists and the cached trip type are not stored.
     */
    public void writeToPersistableBundle(JobDataStore outState) {
        ptcParams.writeToPersistableBundle(outState);
        outState.putString(KEY_CABIN_CLASS, cabinClass.name());
        int legNum = 0;
        for (StreamingFlightSearchRequestLeg leg : legs) {
            legNum++;
            leg.writeToPersistableBundle(outState, "_" + legNum);
        }
        outState.putInt(KEY_LEGS, legNum);
        outState.putString(KEY_DEEPLINK_FILTER_STATE, encodedDeeplinkFilterState);
        outState.putInt(KEY_CHECKED_BAGS, checkedBagsCount);
        outState.putBoolean(KEY_INCLUDE_CARRY_ON_FEE, includeCarryOnFee);
        outState.putEnum(KEY_SORT, sort);
        outState.putEnum(KEY_PAGE_TYPE, pageType);
    }

    /**
     * Create an instance using specified PTC parameters and cabin class, with one or more legs specifying the
     * desired origin/destination airports and dates.
     */
    public StreamingFlightSearchRequest(PtcParams ptcParams, a cabinClass, List<StreamingFlightSearchRequestLeg> legs, com.pelratra.android.search.common.model.b_2 pageType) {
        // Passes null as the deeplink filter state.
        this(ptcParams, cabinClass, legs, null, pageType);
    }

    /**
     * Builds the search subtitle from the date and traveler summaries.
     */
    public static String buildDisplaySummary(Context context, String dateSummary, String travelerSummary) {
        // Fills the subtitle resource with the date summary and traveler summary as its two format
        // arguments, using a q0 looked up through j.b.f.a.a.
        q0 stringProvider = ((q0)j.b.f.a.a(q0.class));
        return stringProvider.getString(R.string.FLIGHT_SEARCH_RESULTS_SUBTITLE, dateSummary, travelerSummary);
    }

    /**
     * Create an instance using specified PTC parameters and cabin class, with one or more legs specifying the
     * desired origin/destination airports and dates.
     */
    public StreamingFlightSearchRequest(PtcParams ptcParams, a cabinClass, List<StreamingFlightSearchRequestLeg> legs, String encodedDeeplinkFilterState, com.pelratra.android.search.common.model.b_2 pageType) {
        // Null traveler params, cabin class or legs throw NullPointerException, and an empty leg
        // list throws IllegalArgumentException, which keeps the first-leg getters valid.
        this.ptcParams = Objects.requireNonNull(ptcParams, "ptcParams must not be null");
        this.cabinClass = Objects.requireNonNull(cabinClass, "cabinClass must not be null");
        Objects.requireNonNull(legs, "legs must not be null");
        if (legs.isEmpty()) {
            throw new IllegalArgumentException("must have at least one leg");
        }
        // Copies the caller's list into an unmodifiable one, so later changes to the caller's list
        // cannot make the cached trip type stale.
        this.legs = Collections.unmodifiableList(new ArrayList<StreamingFlightSearchRequestLeg>(legs));
        this.encodedDeeplinkFilterState = encodedDeeplinkFilterState;
        // pageType is stored as given here, while the Parcel and bundle constructors replace a
        // null page type with FRONT_DOOR.
        this.pageType = pageType;
    }

    /**
     * Builds the traveler count text.
     */
    public static String buildTravelerSummary(Context context, int total) {
        // The count both picks the plural form and fills the number in, so total 1 selects the
        // singular text and total 3 the plural one.
        return context.getResources().getQuantityString(R.plurals.NUMBER_OF_TRAVELERS_LOWERCASE, total, total);
    }

    /**
     * Builds the date range text.
     */
    public static String buildDateSummary(Context context, LocalDate departureDate, LocalDate returnDate, DatePickerFlexibleDateOption departureFlex, DatePickerFlexibleDateOption returnFlex) {
        f_2 formatter = new f_2(context, departureDate, returnDate, departureFlex, returnFlex, false, false);
        return formatter.formatDates();
    }

    private StreamingFlightSearchRequest(Parcel source) {
        ptcParams = ParcelUtils.readParcelable(source, PtcParams.CREATOR);
        cabinClass = ParcelUtils.readEnum(source, a.class);
        // Reads values back in exactly the order writeToParcel wrote them; a list written as null
        // comes back as null from createTypedArrayList.
        List<StreamingFlightSearchRequestLeg> tempLegsList = source.createTypedArrayList(StreamingFlightSearchRequestLeg.CREATOR);
        legs = Collections.unmodifiableList(new ArrayList<StreamingFlightSearchRequestLeg>(tempLegsList));
        encodedDeeplinkFilterState = source.readString();
        cabinFilter = source.createTypedArrayList(com.pelratra.android.search.filters.model.OptionFilter.CREATOR);
        sitesFilter = source.createTypedArrayList(com.pelratra.android.search.filters.model.OptionFilter.CREATOR);
        checkedBagsCount = source.readInt();
        includeCarryOnFee = ParcelUtils.readBoolean(source);
        sort = ParcelUtils.readEnum(source, y.class);
        com.pelratra.android.search.common.model.b_2 type = ParcelUtils.readEnum(source, com.pelratra.android.search.common.model.b_2.class);
        pageType = type == null ? com.pelratra.android.search.common.model.b_2.FRONT_DOOR : type;
    }

    /**
     * Rebuilds from keys written by writeToPersistableBundle, reading legs "_1" through "_" plus
     * the stored count; filter lists are not read and stay null.
     */
    public StreamingFlightSearchRequest(JobDataStore savedState) {
        ptcParams = new PtcParams(savedState);
        // valueOf throws if the stored name is missing or no longer matches a constant.
        cabinClass = a.valueOf(savedState.getString(KEY_CABIN_CLASS));
        int numLegs = savedState.getInt(KEY_LEGS);
        this.legs = new ArrayList<StreamingFlightSearchRequestLeg>(numLegs);
        for (int i = 1; i <= numLegs; ++i) {
            legs.add(new StreamingFlightSearchRequestLeg(savedState, "_" + i));
        }
        encodedDeeplinkFilterState = savedState.getString(KEY_DEEPLINK_FILTER_STATE);
        checkedBagsCount = savedState.getInt(KEY_CHECKED_BAGS);
        includeCarryOnFee = savedState.getBoolean(KEY_INCLUDE_CARRY_ON_FEE);
        sort = savedState.getEnum(KEY_SORT, y.class);
        com.pelratra.android.search.common.model.b_2 type = savedState.getEnum(KEY_PAGE_TYPE, com.pelratra.android.search.common.model.b_2.class);
        pageType = type == null ? com.pelratra.android.search.common.model.b_2.FRONT_DOOR : type;
    }

    /**
     * Each constant holds a label resource and a c2 value and supplies its own destination, return
     * date, return flex and price-alert rules, which the request's getters call with itself.
     */
    public enum TripType {

        ONEWAY(R.string.FLIGHT_SEARCH_TAB_LABEL_ONE_WAY, c2.ONEWAY) {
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

            // One-way and round-trip requests allow price alerts only when every leg has both an
            // origin and a destination airport code.
            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                for (StreamingFlightSearchRequestLeg leg : request.getLegs()) {
                    if (leg.getOrigin().getAirportCode() == null ||
                            leg.getDestination().getAirportCode() == null) {
                        return false;
                    }
                }
                return true;
            }
        },
        ROUNDTRIP(R.string.FLIGHT_SEARCH_TAB_LABEL_ROUND_TRIP, c2.ROUNDTRIP) {
            @Override
                    public FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request) {
                        return request.getLegs().get(0).getDestination();
                    }

                    @Override
                    public LocalDate getReturnDate(StreamingFlightSearchRequest request) {
                        return request.getLegs().get(1).getDepartureDate();
                    }

                    @Override
                    public DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request) {
                        return request.getLegs().get(1).getDepartureFlex();
                    }

            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                for (StreamingFlightSearchRequestLeg leg : request.getLegs()) {
                    if (leg.getOrigin().getAirportCode() == null ||
                            leg.getDestination().getAirportCode() == null) {
                        return false;
                    }
                }
                return true;
            }
        },
        MULTICITY(R.string.FLIGHT_SEARCH_TAB_LABEL_MULTICITY, c2.MULTICITY) {
            // The last leg is the final stop of a multi-city trip and serves as both destination
            // and return source.
            private StreamingFlightSearchRequestLeg getLastLeg(StreamingFlightSearchRequest request) {
                final List<StreamingFlightSearchRequestLeg> legs = request.getLegs();
                return legs.get(legs.size() - 1);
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

            // Multi-city requests never support price alerts, whatever their legs hold.
            @Override
            protected boolean supportsPriceAlerts(StreamingFlightSearchRequest request) {
                return false;
            }
        };

        private int stringResourceId;
        private c2 pageType;

        TripType(int stringResourceId, c2 pageType) {
            this.stringResourceId = stringResourceId;
            this.pageType = pageType;
        }

        /**
         * Resolves the stored string resource id against the given context each time it is called.
         */
        public String getLabel(Context context) {
            return context.getString(stringResourceId);
        }

        public c2 toPageType() {
            return pageType;
        }

        public abstract FlightSearchAirportParams getDestination(StreamingFlightSearchRequest request);

        public abstract LocalDate getReturnDate(StreamingFlightSearchRequest request);

        public abstract DatePickerFlexibleDateOption getReturnFlex(StreamingFlightSearchRequest request);

        protected abstract boolean supportsPriceAlerts(StreamingFlightSearchRequest request);
    }
}
