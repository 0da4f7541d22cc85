/*
 * Holds one flight search poll response. Gson fills it from the server's JSON, and it is also
 * passed between Android components as a Parcelable. Results refer to other data by key: legs list
 * segment ids that are looked up in segmentsById, segments carry airline codes that are resolved
 * to names and logo URLs, and airport codes are resolved to names. The getFilteredSortedResults
 * overloads and getFilteredResults hand the results and filterData to the filteredSortedCopy and
 * filteredCopy helpers. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.search.filters.model.FilterVisibilityRule;
import com.pelratra.android.search.flight.data.model.FlightSortOption;
import com.pelratra.android.elvavo.model.SearchModal;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.service.flight.FlightFeesSettings;
import iris.CompanyCreators;
import kotlin.Unit;
import share2.Shareable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.pelratra.android.core.util.ErrorLogExtras.errorWithExtras;
import static com.pelratra.android.core.util.ParcelUtils.createStringHashMap;
import static com.pelratra.android.core.util.ParcelUtils.createStringListIntegerHashMap;
import static com.pelratra.android.core.util.ParcelUtils.createTypedStringHashMap;
import static com.pelratra.android.core.util.ParcelUtils.readBigDecimal;
import static com.pelratra.android.core.util.ParcelUtils.readBoolean;
import static com.pelratra.android.core.util.ParcelUtils.readParcelable;
import static com.pelratra.android.core.util.ParcelUtils.writeBigDecimal;
import static com.pelratra.android.core.util.ParcelUtils.writeBoolean;
import static com.pelratra.android.core.util.ParcelUtils.writeParcelable;
import static com.pelratra.android.core.util.ParcelUtils.writeStringListIntegerMap;
import static com.pelratra.android.core.util.ParcelUtils.writeStringMap;
import static com.pelratra.android.core.util.ParcelUtils.writeTypedStringMap;

/**
 * Data container for flight streaming responses.
 */
public class FlightPollResponse extends StreamingPollResponse implements Shareable, Parcelable, FlightFeesSettings {

    /**
     * Pseudo airline code; getAirlineName rejects it, so callers must show their own label for
     * multi-airline results.
     */
    public static final String MULTIPLE_AIRLINES_CODE = "MULT";
    /**
     * Log tag passed to errorWithExtras by logSegmentNotFound.
     */
    public static final String TAG = "com.pelratra.android.elvavo.model.flight.FlightPollResponse";

    @SerializedName(value = "airlines")
    private final Map<String, String> airlineNamesByCode;
    /**
     * Relative logo paths; getAirlineLogoUrl joins each one to the host stored under the same code
     * in airlineLogoHostsByCode.
     */
    @SerializedName(value = "airlineLogos")
    private final Map<String, String> airlineLogoPathsByCode;
    @SerializedName(value = "airlineLogosHosts")
    private final Map<String, String> airlineLogoHostsByCode;
    /**
     * Main airport name lookup; getAirportName falls back to layoverAirportNamesByCode only when a
     * code is missing here.
     */
    @SerializedName(value = "airports")
    private final Map<String, String> airportNamesByCode;
    @SerializedName(value = "airportDetails")
    private final Map<String, AirportDetails> airportDetails;
    @SerializedName(value = "layoverAirports")
    private final Map<String, String> layoverAirportNamesByCode;
    /**
     * Segments keyed by id; legs hold only these ids, so getSegments, getAirlineLogoUrls and
     * getFlightSegment all resolve through this map.
     */
    @SerializedName(value = "segset")
    private final Map<String, FlightSearchResultSegment> segmentsById;
    /**
     * Server-ordered trips; may be null, which getRawResults and getRawResultsCount handle
     * explicitly.
     */
    @SerializedName(value = "tripset")
    private final List<FlightSearchResult> results;
    @SerializedName(value = "opaquetripset")
    private final List<FlightSearchResult> opaqueResults;
    /**
     * Maps a sort option's trip sort key to a list of integers used as the result order for that
     * sort.
     */
    @SerializedName(value = "sortmap")
    private final Map<String, List<Integer>> sortMap;
    @SerializedName(value = "filterData")
    private final FlightFilterData filterData;
    @SerializedName(value = "numguests")
    private final int travelersCount;
    @SerializedName(value = "paymentMethods")
    private final List<PfcPaymentMethod> paymentMethods;
    @SerializedName(value = "paymentFeesEnabled")
    private final boolean paymentFeesEnabled;
    @SerializedName(value = "baggageFeesEnabled")
    private final boolean checkedBagFeesEnabled;
    @SerializedName(value = "carryOnFeesEnabled")
    private final boolean carryOnFeesEnabled;
    @SerializedName(value = "isCuba")
    private final boolean cubaSearch;
    @SerializedName(value = "shareURL")
    private final String sharingPath;
    /**
     * Price for one traveler; cheapestPriceForAllTravelers holds the total for all travelersCount
     * travelers.
     */
    @SerializedName(value = "cheapestPrice")
    private final BigDecimal cheapestPricePerPerson;
    @SerializedName(value = "cheapestPriceTotal")
    private final BigDecimal cheapestPriceForAllTravelers;
    @SerializedName(value = "savingMessageInfos")
    private final List<SavingsInfo> savingsInfo;
    @SerializedName(value = "displayMessages")
    private final List<SearchDisplayMessage> displayMessages;
    @SerializedName(value = "modalDialogs")
    private final List<SearchModal> modalDialogs;
    @SerializedName(value = "containsPrivateFare")
    private final boolean containsPrivateFare;
    @SerializedName(value = "transportTypeBadges")
    private final List<TransportTypeBadge> transportTypeBadges;

    // used by Gson; fields are filled in by reflection
    private FlightPollResponse() {
        // These placeholder values only give each final field a definite value so the constructor
        // compiles; Gson overwrites them by reflection during deserialization.
        airlineNamesByCode = null;
        airlineLogoPathsByCode = null;
        airlineLogoHostsByCode = null;
        airportNamesByCode = null;
        airportDetails = null;
        layoverAirportNamesByCode = null;
        segmentsById = null;
        results = null;
        opaqueResults = null;
        sortMap = null;
        filterData = null;
        travelersCount = 0;
        paymentMethods = null;
        paymentFeesEnabled = false;
        checkedBagFeesEnabled = false;
        carryOnFeesEnabled = false;
        cubaSearch = false;
        sharingPath = null;
        cheapestPricePerPerson = null;
        cheapestPriceForAllTravelers = null;
        savingsInfo = null;
        displayMessages = null;
        modalDialogs = null;
        containsPrivateFare = false;
        transportTypeBadges = null;
    }

    @NonNull
    public AirportDetails getAirportDetails(@NonNull String airportCode) {
        // Plain map lookup with no fallback for an unknown code.
        return airportDetails.get(airportCode);
    }

    @NonNull
    public Map<String, AirportDetails> getAirportDetails() {
        return airportDetails;
    }

    @NonNull
    @Override
    public FlightFilterData getFilterData() {
        return filterData;
    }

    /**
     * Convenience overload that supplies a default visibility rule.
     */
    @NonNull
    public List<FlightSearchResult> getFilteredSortedResults(FlightSortOption flightSortOption) {
        // Each call starts from a fresh FlightFilterPredicate, so no baggage visibility state carries
        // over between calls.
        FlightFilterPredicate talraLioState = new FlightFilterPredicate<>();
        return getFilteredSortedResults(flightSortOption, talraLioState);
    }

    @NonNull
    public List<FlightSearchResult> getFilteredSortedResults(@NonNull FlightSortOption flightSortOption, @NonNull FilterVisibilityRule<FlightSearchResult> talraLioState) {
        // Picks the order list for the chosen sort from sortMap, using the option's
        // getTripSortMapKey.
        List<Integer> sortOrder = sortMap.get(flightSortOption.getTripSortMapKey());
        return filteredSortedCopy(results, filterData, talraLioState, sortOrder);
    }

    @Override
    public boolean areCarryOnFeesEnabled() {
        return carryOnFeesEnabled;
    }

    @Override
    public boolean areCheckedBagFeesEnabled() {
        return checkedBagFeesEnabled;
    }

    @NonNull
    public String getAirlineLogoUrl(String airlineCode) {
        // Builds the URL by joining host and path for the same code; for example, host "H" and
        // path "/a.png" give "H/a.png".
        return airlineLogoHostsByCode.get(airlineCode) + airlineLogoPathsByCode.get(airlineCode);
    }

    @NonNull
    public List<String> getAirlineLogoUrls(FlightSearchResult result) {
        // The LinkedHashSet drops repeats but keeps first-seen order; for example, segments flown
        // by airlines A, B, A give two URLs, A's first and then B's.
        Set<String> logoUrls = new LinkedHashSet<>();
        List<FlightSearchResultLeg> legs = result.getLegs();
        for (FlightSearchResultLeg leg : legs) {
            for (String segmentId : leg.getSegmentIds()) {
                FlightSearchResultSegment segment = segmentsById.get(segmentId);
                // An unknown segment id is logged and skipped, so the other segments still add
                // their logos.
                if (segment == null) {
                    logSegmentNotFound(segmentId);
                } else {
                    logoUrls.add(getAirlineLogoUrl(segment.getAirlineCode()));
                }
            }
        }
        // Logs an error when no segment resolved, but still returns the empty list.
        if (logoUrls.isEmpty()) {
            AppLog.error(null, "flights must have at least one airline code", null);
        }
        return new ArrayList<>(logoUrls);
    }

    @NonNull
    public String getAirlineName(@NonNull String airlineCode) {
        // Checked before the map lookup, so a MULT code throws IllegalArgumentException instead of
        // returning a name.
        if (airlineCode.equals(MULTIPLE_AIRLINES_CODE)) {
            throw new IllegalArgumentException("use a string resource for MULT airline name");
        }
        return airlineNamesByCode.get(airlineCode);
    }

    @Nullable
    public String getAirportName(String airportCode) {
        String airportName = airportNamesByCode.get(airportCode);
        // Tries the main airport map first, then the layover map; the result is null only if
        // neither map has the code.
        return airportName != null ? airportName : layoverAirportNamesByCode.get(airportCode);
    }

    @NonNull
    public List<SearchDisplayMessage> getDisplayMessages() {
        return displayMessages;
    }

    @NonNull
    public List<FlightSearchResult> getFilteredResults() {
        // Filters with a fresh FlightFilterPredicate and keeps the server order, since no sort map entry
        // is applied.
        return filteredCopy(results, filterData, new FlightFilterPredicate<>());
    }

    @Nullable
    public FlightSearchResultSegment getFlightSegment(@NonNull String segmentId) {
        return segmentsById.get(segmentId);
    }

    @NonNull
    @Override
    public List<PfcPaymentMethod> getPfcPaymentMethods() {
        return paymentMethods;
    }

    @NonNull
    public List<FlightSearchResult> getRawOpaqueResults() {
        // An absent opaque trip set becomes an immutable empty list, so callers can iterate
        // without a null check.
        return opaqueResults == null ? Collections.emptyList() : opaqueResults;
    }

    @NonNull
    public List<FlightSearchResult> getRawResults() {
        // Reads the field into a local once, so the null check and the return use the same value.
        List<FlightSearchResult> localResults = results;
        if (localResults == null) {
            // Logs the null result together with the response's isSuccessful flag, then returns an
            // immutable empty list instead of null.
            errorWithExtras(AppLog.INSTANCE, null, "Results is null when it shouldn't be", null, extra -> {
                extra.addExtra("validResponse", isSuccessful());
                return kotlin.Unit.INSTANCE;
            });
            return Collections.emptyList();
        }
        return localResults;
    }

    @Override
    public int getRawResultsCount() {
        // Returns 0 when results is null, matching getRawResults' empty fallback without logging.
        return results != null ? results.size() : 0;
    }

    @NonNull
    public List<FlightSearchResultSegment> getSegments(@NonNull FlightSearchResultLeg leg) {
        // With no segment map, every leg resolves to no segments.
        if (segmentsById == null) {
            return Collections.emptyList();
        }

        List<String> segmentIds = leg.getSegmentIds();
        // Sized to the number of ids; unknown ids are skipped without logging, unlike in
        // getAirlineLogoUrls, so the list can be shorter than the leg's id list.
        List<FlightSearchResultSegment> segments = new ArrayList<>(segmentIds.size());
        for (String segmentId : segmentIds) {
            FlightSearchResultSegment segment = segmentsById.get(segmentId);
            if (segment != null) {
                segments.add(segment);
            }
        }
        return segments;
    }

    @Override
    @Nullable
    public String getSharingPath() {
        return sharingPath;
    }

    @Nullable
    public List<TransportTypeBadge> getTransportTypeBadges() {
        return transportTypeBadges;
    }

    public int getTravelersCount() {
        return travelersCount;
    }

    @Override
    public boolean hasBagFeesEnabled() {
        // True if either checked-bag or carry-on fees are enabled.
        return checkedBagFeesEnabled || carryOnFeesEnabled;
    }

    public boolean isCubaSearch() {
        return cubaSearch;
    }

    @Override
    public boolean isPfcEnabled() {
        return paymentFeesEnabled;
    }

    public void logSegmentNotFound(String segmentId) {
        // Attaches both the missing id and the whole segment map to the error log, so the log
        // shows which ids were present.
        errorWithExtras(AppLog.INSTANCE, TAG, "Segment not found", null, extra -> {
            extra.addExtra("segmentId", segmentId);
            extra.addExtra("segments", segmentsById);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass state goes first, and every field after it must be written in the same
        // order the Parcel constructor reads it; any change in order would misread every later
        // field.
        super.writeToParcel(parcel, flags);
        writeStringMap(parcel, airlineNamesByCode);
        writeStringMap(parcel, airlineLogoPathsByCode);
        writeStringMap(parcel, airlineLogoHostsByCode);
        writeStringMap(parcel, airportNamesByCode);
        // The typed maps pass flags on to write their Parcelable values; the string maps need no
        // flags.
        writeTypedStringMap(parcel, airportDetails, flags);
        writeStringMap(parcel, layoverAirportNamesByCode);
        writeTypedStringMap(parcel, segmentsById, flags);
        parcel.writeTypedList(results);
        parcel.writeTypedList(opaqueResults);
        writeStringListIntegerMap(parcel, sortMap);
        writeParcelable(parcel, filterData, flags);
        parcel.writeInt(travelersCount);
        parcel.writeTypedList(paymentMethods);
        writeBoolean(parcel, paymentFeesEnabled);
        writeBoolean(parcel, checkedBagFeesEnabled);
        writeBoolean(parcel, carryOnFeesEnabled);
        writeBoolean(parcel, cubaSearch);
        // sharingPath may be null; writeString and readString carry null through the parcel.
        parcel.writeString(sharingPath);
        writeBigDecimal(parcel, cheapestPricePerPerson);
        writeBigDecimal(parcel, cheapestPriceForAllTravelers);
        parcel.writeTypedList(savingsInfo);
        parcel.writeTypedList(displayMessages);
        parcel.writeTypedList(modalDialogs);
        writeBoolean(parcel, containsPrivateFare);
        parcel.writeTypedList(transportTypeBadges);
    }

    /**
     * Restores the fields in the same order writeToParcel wrote them.
     */
    private FlightPollResponse(Parcel parcel) {
        // Must come first so the superclass's data is consumed before this class reads its own
        // fields.
        super(parcel);
        airlineNamesByCode = createStringHashMap(parcel);
        airlineLogoPathsByCode = createStringHashMap(parcel);
        airlineLogoHostsByCode = createStringHashMap(parcel);
        airportNamesByCode = createStringHashMap(parcel);
        airportDetails = createTypedStringHashMap(parcel, AirportDetails.CREATOR);
        layoverAirportNamesByCode = createStringHashMap(parcel);
        segmentsById = createTypedStringHashMap(parcel, FlightSearchResultSegment.CREATOR);
        results = parcel.createTypedArrayList(FlightSearchResult.CREATOR);
        opaqueResults = parcel.createTypedArrayList(FlightSearchResult.CREATOR);
        sortMap = createStringListIntegerHashMap(parcel);
        filterData = readParcelable(parcel, FlightFilterData.CREATOR);
        travelersCount = parcel.readInt();
        paymentMethods = parcel.createTypedArrayList(PfcPaymentMethod.CREATOR);
        paymentFeesEnabled = readBoolean(parcel);
        checkedBagFeesEnabled = readBoolean(parcel);
        carryOnFeesEnabled = readBoolean(parcel);
        cubaSearch = readBoolean(parcel);
        sharingPath = parcel.readString();
        cheapestPricePerPerson = readBigDecimal(parcel);
        cheapestPriceForAllTravelers = readBigDecimal(parcel);
        // The creators for these element types come from shared creator helper classes rather than
        // from the element types themselves.
        savingsInfo = parcel.createTypedArrayList(ParcelableCreators.getSavingsInfoCreator());
        displayMessages = parcel.createTypedArrayList(CompanyCreators.getSearchDisplayMessageCreator());
        modalDialogs = parcel.createTypedArrayList(ParcelableCreators.getSearchModalCreator());
        containsPrivateFare = readBoolean(parcel);
        transportTypeBadges = parcel.createTypedArrayList(ParcelableCreators.getTransportTypeBadgeCreator());
    }

    @NonNull
    public static final Creator<FlightPollResponse> CREATOR = new Creator<FlightPollResponse>() {
        @Override
        public FlightPollResponse createFromParcel(Parcel parcel) {
            return new FlightPollResponse(parcel);
        }

        @Override
        public FlightPollResponse[] newArray(int size) {
            return new FlightPollResponse[size];
        }
    };

}
