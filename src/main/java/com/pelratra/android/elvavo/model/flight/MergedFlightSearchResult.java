/*
 * Holds one flight search result for the results list, detail view and sharing, built from one of
 * two source shapes: a poll response paired with one `FlightSearchResult`, or a
 * `FlightSearchResults` container paired with one `GenericFlightResult`. Each constructor copies
 * or derives every field up front, including its legs, which are wrapped as
 * `MergedFlightSearchResultLeg` objects; the getters then only read those fields, apart from the
 * few that walk the legs and their segments to collect unique names. A copy constructor and a
 * `Parcel` round trip reproduce an existing instance. `writeToParcel` and the private `Parcel`
 * constructor must handle the fields in exactly the same order. Equality and hashing use only the
 * result id.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.search.flight.data.model.Airline;
import com.pelratra.android.search.flight.data.model.FlightCO2Info;
import com.pelratra.android.search.flight.data.model.FlightFilterMarker;
import com.pelratra.android.search.flight.data.model.FlightPriceInfo;
import com.pelratra.android.search.flight.data.model.FlightSearchResults;
import com.pelratra.android.search.flight.data.model.GenericFlightResult;
import com.pelratra.android.search.flight.data.model.PriceBasis;
import com.pelratra.android.search.flight.data.model.SearchTransportType;
import com.pelratra.android.search.flight.ui.results.ResultsItem;
import com.pelratra.android.elvavo.model.CompanyPreference;
import com.pelratra.android.elvavo.model.CompanyRestriction;
import com.pelratra.android.elvavo.model.AlleVo;

import iris.CompanyCreators;
import resultdetails.ResultDetails;
import share2.Shareable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MergedFlightSearchResult implements FlightFilterMarker, Shareable, Parcelable,
        ResultDetails, FlightPriceInfo, ResultsItem {

    /**
     * Sole identity of the result: `equals` and `hashCode` compare nothing else, so two instances
     * with the same id count as equal even if their prices or legs differ.
     */
    private final String resultId;
    private final String searchId;

    /**
     * the list of URLs to the logo
     */
    private final List<String> airlineLogoUrls;
    /**
     * In the poll-response constructor this is copied from the source result's `isSplit()`; in the
     * generic constructor it comes from its `isHackerFare()`.
     */
    private final boolean isHackerFare;
    /**
     * These four price-check flags are always false when built from a poll response; only the
     * generic-result constructor reads them from the source.
     */
    private final boolean isPriceCheckExactMatch;
    private final boolean isPriceCheckCheapest;
    private final boolean isPriceCheckBest;
    private final boolean isPriceCheckAlternative;
    private final boolean isPriceCheckFastest;
    private final String fareFamilyBadge;
    private final boolean isSaveForLaterEnabled;
    private final boolean pfcEnabled;
    private final boolean bfcEnabled;
    private final String sharingPath;
    /**
     * Ordered legs of the itinerary; the name and disclosure lookups below walk these legs and
     * their segments in this order.
     */
    private final List<MergedFlightSearchResultLeg> legs;

    private final SearchResultPersonalizedRanking personalizedRanking;
    private final LanvoLorDetails approvalDetails;
    private final boolean isSponsored;
    private final boolean isCarryOnProhibited;
    /**
     * Boxed so that an unknown bag count can stay null; the parcel code writes and reads these
     * with the nullable Integer helpers to keep that null.
     */
    private final Integer numCarryOnBags;
    private final Integer numCheckedBags;
    private final int durationMinutes;
    private final float mmHappinessRating;
    /**
     * At most one of these two prices is set by the generic constructor, chosen by
     * `irisPriceMode`; `getPrice()` falls back from one to the other.
     */
    private final BigDecimal priceForAllTravelers;
    private final BigDecimal pricePerPerson;
    private final AlleVo alleVo;
    private final CompanyPreference companyPreference;
    private final CompanyRestriction companyRestriction;
    private final boolean isOtaFast;
    private final List<String> operationalDisclosures;
    private final boolean isCheapestOptionPrivateRate;
    private final boolean isAuGovtDiscount;
    private final SearchTransportType transportationType;
    private final String transportTypeBadge;

    /**
     * Not final, yet no setter is shown; the poll-response constructor never assigns it, so it
     * stays null there, while the generic constructor fills it from the source's total price.
     */
    private BigDecimal totalPrice;
    private final String currencyCode;
    /**
     * Null for results built from a poll response; for generic results it is the search's price
     * mode and decides which of the two price fields is filled.
     */
    private final PriceBasis irisPriceMode;
    private final String sponsoredTrackUrl;
    private final String bookingId;
    private final BigDecimal addFirstCheckedBagPrice;
    private final BigDecimal addFirstCarryOnPrice;
    private final String flexibilityLabel;
    /**
     * Boxed and possibly null; `isStudent()` turns null into false, and the parcel code keeps the
     * null through `readBooleanObject`/`writeBooleanObject`.
     */
    private final Boolean isStudent;
    private final boolean showCovidBadge;
    /**
     * The only field changed after construction by a shown setter; it starts false in both
     * building constructors and is carried over by the copy and parcel paths.
     */
    private boolean isPriceCheckExactPriceShimmerVisible;
    private final String cheapestProviderName;

    /**
     * These three stay null, and the tracking list starts empty, when built from a poll response;
     * only the generic constructor reads them from the source result.
     */
    private FlightCO2Info co2Info;
    private String shareResultUrl;
    private List<String> trackingUrlList;

    /**
     * Scans the response's badge list in order and returns the localized description of the first
     * badge whose transportation type equals the result's. Returns null when the list is null,
     * empty or has no match. For example, with badges for two types and a result of the second
     * type, the second badge's text is returned. The comparison uses `==`, so the types must be
     * comparable by identity, as with enum constants.
     */
    private String getTransportTypeBadge(FlightPollResponse response, final FlightSearchResult otaResult) {

        final List<TransportTypeBadge> transportTypeBadges = response.getTransportTypeBadges();
        if (transportTypeBadges != null) {
            for (final TransportTypeBadge transportTypeBadge : transportTypeBadges) {
                if (transportTypeBadge.getTransportationType() == otaResult.getTransportationType()) {
                    return transportTypeBadge.getLocalizedDescription();
                }
            }
        }

        return null;
    }

    /**
     * Builds from a poll response and one result in it. The currency is passed in by the caller,
     * since this path does not take it from the result itself.
     */
    public MergedFlightSearchResult(FlightPollResponse response, FlightSearchResult otaResult, String currencyCode) {
        this.resultId = otaResult.getResultId();
        this.searchId = response.getSearchId();
        // The response, not the result, resolves the logo URLs for this result.
        this.airlineLogoUrls = response.getAirlineLogoUrls(otaResult);
        this.isHackerFare = otaResult.isSplit();
        this.isPriceCheckExactPriceShimmerVisible = false;
        this.isPriceCheckExactMatch = false;
        this.isPriceCheckCheapest = false;
        this.isPriceCheckBest = false;
        this.isPriceCheckAlternative = false;
        this.isPriceCheckFastest = otaResult.isPriceCheckFastest();
        this.fareFamilyBadge = otaResult.getFareFamilyBadge();
        this.isSaveForLaterEnabled = otaResult.isEnableSaveForLater();
        this.pfcEnabled = response.isPfcEnabled();
        this.bfcEnabled = response.areCheckedBagFeesEnabled();
        this.sharingPath = otaResult.getSharingPath();
        // Sized to the source leg count but filled only by the loop further down; the disclosure
        // list is built after that loop because it reads these legs.
        this.legs = new ArrayList<>(otaResult.getLegs().size());
        this.personalizedRanking = otaResult.getPersonalizedRanking();
        this.approvalDetails = otaResult.getApprovalDetails();
        this.isSponsored = otaResult.isSponsored();
        this.isCarryOnProhibited = otaResult.isCarryOnProhibited();
        this.numCarryOnBags = otaResult.getNumCarryOnBags();
        this.numCheckedBags = otaResult.getNumCheckedBags();
        this.durationMinutes = otaResult.getDurationMinutes();
        // The source rating is narrowed to float here, which may lose precision.
        this.mmHappinessRating = (float) otaResult.getRating();
        this.priceForAllTravelers = otaResult.getPriceForAllTravelers();
        this.pricePerPerson = otaResult.getPricePerPerson();
        this.currencyCode = currencyCode;
        this.irisPriceMode = null;
        this.sponsoredTrackUrl = otaResult.getSponsoredTrackUrl();
        this.bookingId = otaResult.getBookingId();
        this.alleVo = otaResult.getAlleVo();
        this.companyPreference = otaResult.getCompanyPreference();
        this.companyRestriction = otaResult.getCompanyRestriction();
        this.isOtaFast = otaResult.isOtaFast();

        // Each leg wrapper is given the whole response along with its leg, so it can resolve data
        // held at the response level.
        for (FlightSearchResultLeg otaLeg : otaResult.getLegs()) {
            this.legs.add(new MergedFlightSearchResultLeg(response, otaLeg));
        }
        // Must run after the loop above; called any earlier, it would see an empty leg list and
        // return no disclosures.
        this.operationalDisclosures = compileV8OperationalDisclosures(legs);

        this.addFirstCheckedBagPrice = otaResult.getAddFirstCheckedBagPrice();
        this.addFirstCarryOnPrice = otaResult.getAddFirstCarryOnPrice();
        this.flexibilityLabel = otaResult.getFlexibilityLabel();
        this.isStudent = otaResult.isStudent();
        this.showCovidBadge = otaResult.showCovidBadge();
        this.isCheapestOptionPrivateRate = otaResult.isCheapestOptionPrivateRate();
        this.isAuGovtDiscount = otaResult.isAuGovtDiscount();
        this.transportationType = otaResult.getTransportationType();
        this.transportTypeBadge = getTransportTypeBadge(response, otaResult);

        // Calls `getCheapestProvider()` twice: a null provider gives a null name instead of an
        // exception.
        this.cheapestProviderName = otaResult.getCheapestProvider() == null? null : otaResult.getCheapestProvider().getName();
        // Starts as a fresh empty list, so `getTrackingUrlList()` never returns null for results
        // built this way.
        this.trackingUrlList = new ArrayList<>();
    }

    public String getTransportTypeBadge() {
        return transportTypeBadge;
    }

    /**
     * Builds from the generic result model, taking search-wide settings (payment and baggage fee
     * flags, sharing path, price mode, transport badges) from the enclosing `FlightSearchResults`.
     * Reads `getSearchExtras()` and its `getSearchParameters()` without null checks, so both must
     * be present.
     */
    public MergedFlightSearchResult(FlightSearchResults flightSearchResults, GenericFlightResult genericFlightSearchResult) {
        List<MergedFlightSearchResultLeg> mergedFlightSearchResultLegs = new ArrayList<>(genericFlightSearchResult.getLegs().size());
        List<String> logoUrls = new ArrayList<>();
        // Holds at most one entry here: the source's single localized disclosure string, added
        // only when it is non-null.
        List<String> operationalDisclosures = new ArrayList<>();

        if (genericFlightSearchResult.getLocalizedOperationalDisclosures() != null) {
            operationalDisclosures.add(genericFlightSearchResult.getLocalizedOperationalDisclosures());
        }

        // Collects logo URLs across all airlines of all legs, keeping first-seen order and
        // dropping repeats. For example, legs flown by airlines A, B and then A again give the
        // list [A, B]. A null logo URL would be added once like any other value.
        for (GenericFlightResult.Leg leg : genericFlightSearchResult.getLegs()) {
            MergedFlightSearchResultLeg mergedFlightSearchResultLeg = new MergedFlightSearchResultLeg(leg);
            for (Airline airline : leg.getAirlines()) {
                if (!logoUrls.contains(airline.getLogoUrl())) {
                    logoUrls.add(airline.getLogoUrl());
                }
            }
            mergedFlightSearchResultLegs.add(mergedFlightSearchResultLeg);
        }

        this.resultId = genericFlightSearchResult.getId();
        this.searchId = flightSearchResults.getSearchId();
        this.airlineLogoUrls = logoUrls;
        this.isHackerFare = genericFlightSearchResult.isHackerFare();
        this.isPriceCheckExactPriceShimmerVisible = false;
        this.isPriceCheckExactMatch = genericFlightSearchResult.isPriceCheckExactMatch();
        this.isPriceCheckCheapest = genericFlightSearchResult.isPriceCheckCheapest();
        this.isPriceCheckBest = genericFlightSearchResult.isPriceCheckBest();
        this.isPriceCheckAlternative = genericFlightSearchResult.isPriceCheckAlternative();
        this.isPriceCheckFastest = genericFlightSearchResult.isPriceCheckFastest();
        this.fareFamilyBadge = genericFlightSearchResult.getFareFamily();
        this.isSaveForLaterEnabled = genericFlightSearchResult.getSaveForLaterEnabled();
        this.pfcEnabled = flightSearchResults.getSearchExtras().getArePaymentFeesEnabled();
        this.bfcEnabled = flightSearchResults.getSearchExtras().getAreBaggageFeesEnabled();
        this.sharingPath = flightSearchResults.getSearchExtras().getSearchUrl();
        this.legs = mergedFlightSearchResultLegs;
        this.personalizedRanking = FlightResultMappersKt.getSearchResultPersonalizedRanking(genericFlightSearchResult);
        this.approvalDetails = genericFlightSearchResult.getApprovalDetails();
        this.isSponsored = genericFlightSearchResult.isSponsored();
        this.isCarryOnProhibited = genericFlightSearchResult.isCarryOnProhibited();
        this.numCarryOnBags = genericFlightSearchResult.getCarryOnBagsCount();
        this.numCheckedBags = genericFlightSearchResult.getCheckedBagsCount();
        this.durationMinutes = genericFlightSearchResult.getDurationMinutes();
        this.mmHappinessRating = FlightResultMappersKt.getHappinessRating(genericFlightSearchResult);
        // The price mode must be read before the two price fields, because it decides which one
        // gets the source price.
        this.irisPriceMode = flightSearchResults.getSearchExtras().getSearchParameters().getPriceMode();
        // A PER_PERSON mode fills only `pricePerPerson` and a TOTAL mode only
        // `priceForAllTravelers`; with any other mode, or null, both stay null and `getPrice()`
        // returns null.
        this.pricePerPerson = this.irisPriceMode == PriceBasis.PER_PERSON ? new BigDecimal(genericFlightSearchResult.getPrice()) : null;
        this.priceForAllTravelers = this.irisPriceMode == PriceBasis.TOTAL ? new BigDecimal(genericFlightSearchResult.getPrice()) : null;
        this.totalPrice = new BigDecimal(genericFlightSearchResult.getTotalPrice());
        this.currencyCode = genericFlightSearchResult.getCurrencyCode();
        this.sponsoredTrackUrl = genericFlightSearchResult.getSponsoredTrackUrl();
        this.bookingId = genericFlightSearchResult.getCheapestProviderBookingId();
        this.alleVo = genericFlightSearchResult.getAlleVo();
        this.isOtaFast = genericFlightSearchResult.isOtaFast();
        this.operationalDisclosures = operationalDisclosures;
        // Optional bag add-on prices stay null when the source has none, and are converted to
        // BigDecimal otherwise.
        this.addFirstCheckedBagPrice = genericFlightSearchResult.getAddFirstCheckedBagPrice() == null ? null : new BigDecimal(genericFlightSearchResult.getAddFirstCheckedBagPrice());
        this.addFirstCarryOnPrice = genericFlightSearchResult.getAddFirstCarryOnPrice() == null ? null : new BigDecimal(genericFlightSearchResult.getAddFirstCarryOnPrice());
        this.flexibilityLabel = genericFlightSearchResult.getFlexibilityLabel();
        this.isStudent = genericFlightSearchResult.isStudent();
        this.showCovidBadge = genericFlightSearchResult.isShowCovidBadge();
        this.isCheapestOptionPrivateRate = genericFlightSearchResult.isCheapestOptionPrivateRate();
        this.isAuGovtDiscount = genericFlightSearchResult.isGovtDiscount();
        this.transportationType = FlightResultMappersKt.getTransportationType(genericFlightSearchResult);
        this.transportTypeBadge = FlightResultMappersKt.getTransportationBadgeFor(flightSearchResults, genericFlightSearchResult);

        this.companyRestriction = FlightResultMappersKt.getCompanyRestriction(genericFlightSearchResult);
        this.companyPreference = FlightResultMappersKt.getCompanyPreference(genericFlightSearchResult);
        this.cheapestProviderName = genericFlightSearchResult.getCheapestProviderName();
        this.co2Info = FlightResultMappersKt.getCarbonInfo(genericFlightSearchResult);
        this.shareResultUrl = genericFlightSearchResult.getShareUrl();
        this.trackingUrlList = genericFlightSearchResult.getTrackingUrlList();
    }

    /**
     * Copies field by field. The lists and nested objects are shared by reference, not duplicated,
     * so changing a list through either instance shows in both. The shimmer flag is copied, but
     * the copy can later change on its own through its setter.
     */
    public MergedFlightSearchResult(MergedFlightSearchResult mergedFlightSearchResult) {
        this.resultId = mergedFlightSearchResult.resultId;
        this.searchId = mergedFlightSearchResult.searchId;
        this.airlineLogoUrls = mergedFlightSearchResult.airlineLogoUrls;
        this.isHackerFare = mergedFlightSearchResult.isHackerFare;
        this.isPriceCheckExactPriceShimmerVisible = mergedFlightSearchResult.isPriceCheckExactPriceShimmerVisible;
        this.isPriceCheckExactMatch = mergedFlightSearchResult.isPriceCheckExactMatch;
        this.isPriceCheckCheapest = mergedFlightSearchResult.isPriceCheckCheapest;
        this.isPriceCheckBest = mergedFlightSearchResult.isPriceCheckBest;
        this.isPriceCheckAlternative = mergedFlightSearchResult.isPriceCheckAlternative();
        this.isPriceCheckFastest = mergedFlightSearchResult.isPriceCheckFastest;
        this.fareFamilyBadge = mergedFlightSearchResult.fareFamilyBadge;
        this.isSaveForLaterEnabled = mergedFlightSearchResult.isSaveForLaterEnabled;
        this.pfcEnabled = mergedFlightSearchResult.pfcEnabled;
        this.bfcEnabled = mergedFlightSearchResult.bfcEnabled;
        this.sharingPath = mergedFlightSearchResult.sharingPath;
        this.legs = mergedFlightSearchResult.legs;
        this.personalizedRanking = mergedFlightSearchResult.personalizedRanking;
        this.approvalDetails = mergedFlightSearchResult.approvalDetails;
        this.isSponsored = mergedFlightSearchResult.isSponsored;
        this.isCarryOnProhibited = mergedFlightSearchResult.isCarryOnProhibited;
        this.numCarryOnBags = mergedFlightSearchResult.numCarryOnBags;
        this.numCheckedBags = mergedFlightSearchResult.numCheckedBags;
        this.durationMinutes = mergedFlightSearchResult.durationMinutes;
        this.mmHappinessRating = mergedFlightSearchResult.mmHappinessRating;
        this.priceForAllTravelers = mergedFlightSearchResult.priceForAllTravelers;
        this.pricePerPerson = mergedFlightSearchResult.pricePerPerson;
        this.totalPrice = mergedFlightSearchResult.totalPrice;
        this.currencyCode = mergedFlightSearchResult.currencyCode;
        this.irisPriceMode = mergedFlightSearchResult.irisPriceMode;
        this.sponsoredTrackUrl = mergedFlightSearchResult.sponsoredTrackUrl;
        this.bookingId = mergedFlightSearchResult.bookingId;
        this.alleVo = mergedFlightSearchResult.alleVo;
        this.companyPreference = mergedFlightSearchResult.companyPreference;
        this.companyRestriction = mergedFlightSearchResult.companyRestriction;
        this.isOtaFast = mergedFlightSearchResult.isOtaFast;
        this.operationalDisclosures = mergedFlightSearchResult.operationalDisclosures;
        this.addFirstCheckedBagPrice = mergedFlightSearchResult.addFirstCheckedBagPrice;
        this.addFirstCarryOnPrice = mergedFlightSearchResult.addFirstCarryOnPrice;
        this.flexibilityLabel = mergedFlightSearchResult.flexibilityLabel;
        this.isStudent = mergedFlightSearchResult.isStudent;
        this.showCovidBadge = mergedFlightSearchResult.showCovidBadge;
        this.isCheapestOptionPrivateRate = mergedFlightSearchResult.isCheapestOptionPrivateRate;
        this.isAuGovtDiscount = mergedFlightSearchResult.isAuGovtDiscount;
        this.transportationType = mergedFlightSearchResult.transportationType;
        this.transportTypeBadge = mergedFlightSearchResult.transportTypeBadge;
        this.cheapestProviderName = mergedFlightSearchResult.cheapestProviderName;
        this.co2Info = mergedFlightSearchResult.co2Info;
        this.shareResultUrl = mergedFlightSearchResult.shareResultUrl;
        this.trackingUrlList = mergedFlightSearchResult.trackingUrlList;
    }

    /**
     * Rebuilds an instance from a parcel written by `writeToParcel`. Every read must match the
     * write order and type exactly; adding, removing or reordering a field on only one side shifts
     * all later reads and corrupts them.
     */
    private MergedFlightSearchResult(Parcel in) {
        resultId = in.readString();
        searchId = in.readString();
        airlineLogoUrls = in.createStringArrayList();
        isHackerFare = ParcelUtils.readBoolean(in);
        isPriceCheckExactPriceShimmerVisible = ParcelUtils.readBoolean(in);
        isPriceCheckExactMatch = ParcelUtils.readBoolean(in);
        isPriceCheckCheapest = ParcelUtils.readBoolean(in);
        isPriceCheckBest = ParcelUtils.readBoolean(in);
        isPriceCheckAlternative = ParcelUtils.readBoolean(in);
        isPriceCheckFastest = ParcelUtils.readBoolean(in);
        fareFamilyBadge = in.readString();
        isSaveForLaterEnabled = ParcelUtils.readBoolean(in);
        pfcEnabled = ParcelUtils.readBoolean(in);
        bfcEnabled = ParcelUtils.readBoolean(in);
        sharingPath = in.readString();
        legs = in.createTypedArrayList(MergedFlightSearchResultLeg.CREATOR);
        // Nested parcelables are read through explicit creators, so the matching writes must use
        // `ParcelUtils.writeParcelable` to keep the same null-aware layout.
        personalizedRanking = ParcelUtils.readParcelable(in, ParcelableCreators.getSearchResultPersonalizedRankingCreator());
        approvalDetails = ParcelUtils.readParcelable(in, LanvoLorDetails.CREATOR);
        isSponsored = ParcelUtils.readBoolean(in);
        isCarryOnProhibited = ParcelUtils.readBoolean(in);
        numCarryOnBags = ParcelUtils.readInteger(in);
        numCheckedBags = ParcelUtils.readInteger(in);
        durationMinutes = in.readInt();
        mmHappinessRating = in.readFloat();
        // Read before the three prices to mirror the write order, which writes the price mode
        // ahead of the amounts.
        irisPriceMode = ParcelUtils.readEnum(in, PriceBasis.class);
        priceForAllTravelers = ParcelUtils.readBigDecimal(in);
        pricePerPerson = ParcelUtils.readBigDecimal(in);
        totalPrice = ParcelUtils.readBigDecimal(in);
        currencyCode = in.readString();
        sponsoredTrackUrl = in.readString();
        bookingId = in.readString();
        alleVo = ParcelUtils.readParcelable(in, AlleVo.CREATOR);
        companyPreference = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyPreferenceCreator());
        companyRestriction = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyRestrictionCreator());
        isOtaFast = ParcelUtils.readBoolean(in);
        operationalDisclosures = in.createStringArrayList();
        addFirstCheckedBagPrice = ParcelUtils.readBigDecimal(in);
        addFirstCarryOnPrice = ParcelUtils.readBigDecimal(in);
        flexibilityLabel = in.readString();
        isStudent = ParcelUtils.readBooleanObject(in);
        showCovidBadge = ParcelUtils.readBoolean(in);
        isCheapestOptionPrivateRate = ParcelUtils.readBoolean(in);
        isAuGovtDiscount = ParcelUtils.readBoolean(in);
        SearchTransportType type = ParcelUtils.readEnum(in, SearchTransportType.class);
        // A missing transport type falls back to FLIGHT, so `getTransportationType()` never
        // returns null for a parceled result.
        transportationType = (type == null) ? SearchTransportType.FLIGHT : type; // Default value
        transportTypeBadge = in.readString();
        cheapestProviderName = in.readString();

        // These last three fields come last in the parcel, after the cheapest provider name, in
        // the same order as in `writeToParcel`.
        co2Info = ParcelUtils.readParcelable(in, ParcelableCreators.getFlightCO2Creator());
        shareResultUrl = in.readString();
        trackingUrlList = in.createStringArrayList();
    }

    // This will dedupe and compile a list of conditional operating airline disclosures on all segments within a given leg set.
    private static List<String> compileV8OperationalDisclosures(List<MergedFlightSearchResultLeg> legs) {
        // Walks every segment of every leg in order and keeps the first copy of each non-null
        // disclosure. For example, segments with disclosures X, null, X and Y give [X, Y]. Returns
        // an empty list when no segment has one.
        List<String> compiledList = new ArrayList<>();

        for (MergedFlightSearchResultLeg leg : legs) {
            for (MergedFlightSearchResultSegment segment : leg.getSegments()) {
                String disclosure = segment.getConditionalAirlineDisclosure();
                if (disclosure != null && !compiledList.contains(disclosure)) {
                    compiledList.add(disclosure);
                }
            }
        }

        return compiledList;
    }

    @Override
    public int describeContents() {
        // Returns 0, as the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only `resultId`, matching `hashCode()`. It calls `equals` on this
        // instance's id, so the id must be non-null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MergedFlightSearchResult that = (MergedFlightSearchResult) o;
        return resultId.equals(that.resultId);
    }

    public List<String> getAirlineLogoUrls() {
        return airlineLogoUrls;
    }

    /**
     * Unique list of airline names in each of the segments in the result.
     */
    public List<String> getAirlineNames() {
        // Keeps first-seen order and drops repeats by `contains`. Unlike
        // `getOperatingAirlineNames()`, it does not skip null, so a segment with no airline name
        // adds a single null entry.
        List<String> airlineNames = new ArrayList<>();
        for (MergedFlightSearchResultLeg leg : legs) {
            for (MergedFlightSearchResultSegment segment : leg.getSegments()) {
                if (!airlineNames.contains(segment.getAirlineName())) {
                    airlineNames.add(segment.getAirlineName());
                }
            }
        }
        return airlineNames;
    }

    public LanvoLorDetails getApprovalDetails() {
        return approvalDetails;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCheapestProviderName() {
        return cheapestProviderName;
    }

    public FlightCO2Info getCo2Info() {
        return co2Info;
    }

    public CompanyPreference getCompanyPreference() {
        return companyPreference;
    }

    public CompanyRestriction getCompanyRestriction() {
        return companyRestriction;
    }

    /**
     * Returns the list built by the constructor that was used: segment disclosures for
     * poll-response results, or the single localized string for generic ones.
     */
    public List<String> getConditionalOperatingAirlineDisclosures() {
        return operationalDisclosures;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public String getFareFamilyBadge() {
        return fareFamilyBadge;
    }

    public String getFlexibilityLabel() {
        return flexibilityLabel;
    }

    public List<MergedFlightSearchResultLeg> getLegs() {
        return legs;
    }

    public float getMmHappinessRating() {
        return mmHappinessRating;
    }

    public Integer getNumCarryOnBags() {
        return numCarryOnBags;
    }

    public Integer getNumCheckedBags() {
        return numCheckedBags;
    }

    /**
     * Unique list of operating airline names in each of the segments in the result.
     */
    public List<String> getOperatingAirlineNames() {
        // Same walk as `getAirlineNames()`, but segments with a null operating airline name are
        // skipped, so the result holds only real names and may be empty.
        List<String> operatingAirlineNames = new ArrayList<>();
        for (MergedFlightSearchResultLeg leg : legs) {
            for (MergedFlightSearchResultSegment segment : leg.getSegments()) {
                if (segment.getOperatingAirlineName() != null && !operatingAirlineNames.contains(segment.getOperatingAirlineName())) {
                    operatingAirlineNames.add(segment.getOperatingAirlineName());
                }
            }
        }
        return operatingAirlineNames;
    }

    @Override
    public SearchResultPersonalizedRanking getPersonalizedRanking() {
        return personalizedRanking;
    }

    public BigDecimal getPrice() {
        // Prefers the all-traveler price and falls back to the per-person one. For example, with a
        // total of 300 and a per-person price of 150 it returns 300; with only the per-person 150
        // set it returns 150; with neither set it returns null.
        return priceForAllTravelers == null ? pricePerPerson : priceForAllTravelers;
    }

    @Override
    public BigDecimal getPriceForAllTravelers() {
        return priceForAllTravelers;
    }

    @Override
    public BigDecimal getPricePerPerson() {
        return pricePerPerson;
    }

    @Override
    public String getResultId() {
        return resultId;
    }

    @Override
    public String getSearchId() {
        return searchId;
    }

    public String getShareResultUrl() {
        return shareResultUrl;
    }

    @Override
    public String getSharingPath() {
        return sharingPath;
    }

    /**
     * Null for results built from a poll response, because that constructor never assigns the
     * field.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns a list of tracking URLs
     * @return list of tracking URLs
     */
    public List<String> getTrackingUrlList() {
        // Never null for results from the poll-response constructor; for generic results it is
        // whatever list the source returned, and the copy constructor shares that same list.
        return trackingUrlList;
    }

    public SearchTransportType getTransportationType() {
        return transportationType;
    }

    public AlleVo getAlleVo() {
        return alleVo;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with `equals`: both depend only on `resultId`, and both need it to
        // be non-null.
        return resultId.hashCode();
    }

    public boolean isAuGovtDiscount() {
        return isAuGovtDiscount;
    }

    public boolean isCarryOnProhibited() {
        return isCarryOnProhibited;
    }

    public boolean isCheapestOptionPrivateRate() {
        return isCheapestOptionPrivateRate;
    }

    public boolean isHackerFare() {
        return isHackerFare;
    }

    public boolean isOtaFast() {
        return isOtaFast;
    }

    public boolean isPriceCheckAlternative() {
        return isPriceCheckAlternative;
    }

    public boolean isPriceCheckExactPriceShimmerVisible() {
        return isPriceCheckExactPriceShimmerVisible;
    }

    public boolean isSaveForLaterEnabled() {
        return isSaveForLaterEnabled;
    }

    public boolean isShowCovidBadge() {
        return showCovidBadge;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public String getSponsoredTrackUrl() {
        return sponsoredTrackUrl;
    }

    public boolean isStudent() {
        // Treats a null `isStudent` as false, so callers always get a plain boolean.
        return isStudent != null && isStudent;
    }

    /**
     * Changes only the shimmer flag. Every other field is final, or has no shown setter, so this
     * is the one state change the class allows after construction.
     */
    public void setIsPriceCheckExactPriceShimmerVisible(boolean priceCheckExactPriceShimmerVisible) {
        this.isPriceCheckExactPriceShimmerVisible = priceCheckExactPriceShimmerVisible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultId);
        dest.writeString(searchId);
        dest.writeStringList(airlineLogoUrls);
        ParcelUtils.writeBoolean(dest, isHackerFare);
        ParcelUtils.writeBoolean(dest, isPriceCheckExactPriceShimmerVisible);
        ParcelUtils.writeBoolean(dest, isPriceCheckExactMatch);
        ParcelUtils.writeBoolean(dest, isPriceCheckCheapest);
        ParcelUtils.writeBoolean(dest, isPriceCheckBest);
        ParcelUtils.writeBoolean(dest, isPriceCheckAlternative);
        ParcelUtils.writeBoolean(dest, isPriceCheckFastest);
        dest.writeString(fareFamilyBadge);
        ParcelUtils.writeBoolean(dest, isSaveForLaterEnabled);
        ParcelUtils.writeBoolean(dest, pfcEnabled);
        ParcelUtils.writeBoolean(dest, bfcEnabled);
        dest.writeString(sharingPath);
        // Written as a typed list, so the reader must use `createTypedArrayList` with the leg
        // creator.
        dest.writeTypedList(legs);
        ParcelUtils.writeParcelable(dest, personalizedRanking, flags);
        ParcelUtils.writeParcelable(dest, approvalDetails, flags);
        ParcelUtils.writeBoolean(dest, isSponsored);
        ParcelUtils.writeBoolean(dest, isCarryOnProhibited);
        ParcelUtils.writeInteger(dest, numCarryOnBags);
        ParcelUtils.writeInteger(dest, numCheckedBags);
        dest.writeInt(durationMinutes);
        dest.writeFloat(mmHappinessRating);
        // Written ahead of the prices; a null mode is kept by the enum helper and read back as
        // null.
        ParcelUtils.writeEnum(dest, irisPriceMode);
        ParcelUtils.writeBigDecimal(dest, priceForAllTravelers);
        ParcelUtils.writeBigDecimal(dest, pricePerPerson);
        ParcelUtils.writeBigDecimal(dest, totalPrice);
        dest.writeString(currencyCode);
        dest.writeString(sponsoredTrackUrl);
        dest.writeString(bookingId);
        ParcelUtils.writeParcelable(dest, alleVo, flags);
        ParcelUtils.writeParcelable(dest, companyPreference, flags);
        ParcelUtils.writeParcelable(dest, companyRestriction, flags);
        ParcelUtils.writeBoolean(dest, isOtaFast);
        dest.writeStringList(operationalDisclosures);
        ParcelUtils.writeBigDecimal(dest, addFirstCheckedBagPrice);
        ParcelUtils.writeBigDecimal(dest, addFirstCarryOnPrice);
        dest.writeString(flexibilityLabel);
        // Uses the boxed-boolean helper so a null `isStudent` comes back as null, not false.
        ParcelUtils.writeBooleanObject(dest, isStudent);
        ParcelUtils.writeBoolean(dest, showCovidBadge);
        ParcelUtils.writeBoolean(dest, isCheapestOptionPrivateRate);
        ParcelUtils.writeBoolean(dest, isAuGovtDiscount);
        // A null transport type is written as is; the reader then replaces it with FLIGHT.
        ParcelUtils.writeEnum(dest, transportationType);
        dest.writeString(transportTypeBadge);
        dest.writeString(cheapestProviderName);
        ParcelUtils.writeParcelable(dest, co2Info, flags);
        dest.writeString(shareResultUrl);
        dest.writeStringList(trackingUrlList);
    }

    /**
     * Creator that Android uses to rebuild instances from a parcel; it delegates to the private
     * `Parcel` constructor.
     */
    public static final Parcelable.Creator<MergedFlightSearchResult> CREATOR = new Parcelable.Creator<MergedFlightSearchResult>() {
        @Override
        public MergedFlightSearchResult createFromParcel(Parcel in) {
            return new MergedFlightSearchResult(in);
        }

        @Override
        public MergedFlightSearchResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the parcel framework fills
            // in.
            return new MergedFlightSearchResult[size];
        }
    };
}
