/*
 * Holds one flight search result that Gson builds from the JSON keys named in each
 * @SerializedName, and carries it between Android components as a Parcelable. Instances come from
 * three constructors: a no-argument one whose defaults stay in place for absent JSON keys, a copy
 * constructor that shares every reference, and a private Parcel constructor reached through
 * CREATOR. The Parcel constructor and writeToParcel walk the same fields in the same order with
 * paired read and write helpers, so the two must always change together. Booking id, AlleVo,
 * company restriction and company preference come from the cheapest provider when one is set and
 * otherwise from the cheapestProvider fallback fields, and several getters turn null or string
 * values into fixed defaults.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.search.flight.data.model.FlightPriceInfo;
import com.pelratra.android.search.flight.data.model.SearchTransportType;
import com.pelratra.android.elvavo.model.CompanyPreference;
import com.pelratra.android.elvavo.model.CompanyRestriction;
import com.pelratra.android.elvavo.model.IndexedFlightFilterBuckets;
import com.pelratra.android.elvavo.model.PriceClassProviderGroup;
import com.pelratra.android.elvavo.model.AlleVo;

import resultdetails.ResultDetails;
import iris.CompanyCreators;
import share2.Shareable;

import java.math.BigDecimal;
import java.util.List;

public class FlightSearchResult implements Shareable, Parcelable, IndexedFlightFilterBuckets,
        FlightPriceInfo, ResultDetails, PriceClassProviderGroup<FlightProvider> {

    @SerializedName("tripid")
    private final String resultId;

    @SerializedName("cabinClass")
    private final String cabinClassCode;

    /**
     * Read from the JSON key "maxstops" and never exposed as a number; getPriceClass turns it into
     * the string key that groups this result's providers.
     */
    @SerializedName("maxstops")
    private final int maxStopsCount;

    @SerializedName("legs")
    private final List<FlightSearchResultLeg> legs;

    @SerializedName("codeShares")
    private final List<FlightCodeshareLeg> codeshareLegs;

    @SerializedName("filters")
    private final FlightSearchResultFilterBuckets filterBuckets;

    @SerializedName("exactLow")
    private final BigDecimal pricePerPerson;

    @SerializedName("exactLowTotal")
    private final BigDecimal priceForAllTravelers;

    @SerializedName("providers")
    private final List<FlightProvider> providers;

    @SerializedName("penalized")
    private final boolean missingPaymentFeeInfo;

    @SerializedName("duration")
    private final int durationMinutes;

    /**
     * Filled from the JSON key "isSplit" and exposed through isSplit(), not through a getter named
     * after the field.
     */
    @SerializedName("isSplit")
    private final boolean hackerFare;

    @SerializedName("enableSaveForLater")
    private final boolean enableSaveForLater;

    @SerializedName("seatUrgency")
    private final int seatsLeft;

    @SerializedName("shareURL")
    private final String sharingPath;

    @SerializedName("fareFamilyLabel")
    private final String fareFamilyBadge;

    @SerializedName("lowOriginal")
    private final BigDecimal cheapestUnfilteredPrice;

    @SerializedName("lowOriginalTotal")
    private final BigDecimal cheapestUnfilteredPriceTotal;

    @SerializedName("numCarryOnBags")
    private final Integer numCarryOnBags;

    @SerializedName("numCheckedBags")
    private final Integer numCheckedBags;

    @SerializedName("carryOnProhibited")
    private final boolean carryOnProhibited;

    @SerializedName("sponsored")
    private final boolean sponsored;

    /**
     * Filled from "mmScore"; the no-argument constructor starts it at -1.0, so a result whose JSON
     * lacks the key reports -1.0 from getRating rather than 0.
     */
    @SerializedName("mmScore")
    private final double rating;

    @SerializedName("personalized")
    private final SearchResultPersonalizedRanking personalizedRanking;

    // Fallback values used when no cheapest provider is set
    @SerializedName("cheapestProvider")
    private final FlightProvider cheapestProvider;
    @SerializedName("cheapestProviderBookingId")
    private final String cheapestProviderBookingId;
    @SerializedName("cheapestProviderAlleVo")
    private final AlleVo cheapestProviderAlleVo;
    @SerializedName("cheapestProviderCompanyRestriction")
    private final CompanyRestriction cheapestProviderCompanyRestriction;
    @SerializedName("cheapestProviderCompanyPreference")
    private final CompanyPreference cheapestProviderCompanyPreference;

    @SerializedName("approvalDetails")
    private LanvoLorDetails approvalDetails;

    @SerializedName("sponsoredTrackUrl")
    private String sponsoredTrackUrl;

    /**
     * Kept as raw text rather than a boolean; isOtaFast counts only the exact string "true" as
     * set.
     */
    @SerializedName("otaFast")
    private final String otaFast;

    @SerializedName("addFirstCheckedBagPrice")
    private final BigDecimal addFirstCheckedBagPrice;

    @SerializedName("addFirstCarryOnPrice")
    private final BigDecimal addFirstCarryOnPrice;

    @SerializedName("flexibilityLabel")
    private final String flexibilityLabel;

    private Integer index;

    /**
     * Boxed so a missing key stays null; isStudent() reports null as false.
     */
    @SerializedName("isStudent")
    private final Boolean isStudent;

    @SerializedName("showCovidBadge")
    private final Boolean showCovidBadge;

    @SerializedName("isCheapestOptionPrivateRate")
    private final boolean isCheapestOptionPrivateRate;

    @SerializedName("auGovtDiscount")
    private final boolean auGovtDiscount;

    /**
     * Stays null when the JSON has no "transportType"; getTransportationType then substitutes
     * FLIGHT.
     */
    @SerializedName("transportType")
    private final SearchTransportType transportType;

    @SerializedName("displayRating")
    private final Double displayRating;

    /**
     * Gson creates the object through this no-argument constructor and then overwrites fields that
     * are present in the JSON, so each value assigned here is the default for a missing key. The
     * one non-zero default is rating, set to -1.0.
     */
    public FlightSearchResult() {
        resultId = null;
        cabinClassCode = null;
        maxStopsCount = 0;
        legs = null;
        codeshareLegs = null;
        filterBuckets = null;
        pricePerPerson = null;
        priceForAllTravelers = null;
        providers = null;
        missingPaymentFeeInfo = false;
        durationMinutes = 0;
        hackerFare = false;
        enableSaveForLater = false;
        seatsLeft = 0;
        sharingPath = null;
        fareFamilyBadge = null;
        cheapestUnfilteredPrice = null;
        cheapestUnfilteredPriceTotal = null;
        numCarryOnBags = null;
        numCheckedBags = null;
        carryOnProhibited = false;
        sponsored = false;
        rating = -1.0;
        personalizedRanking = null;
        cheapestProvider = null;
        cheapestProviderBookingId = null;
        cheapestProviderAlleVo = null;
        cheapestProviderCompanyRestriction = null;
        cheapestProviderCompanyPreference = null;
        approvalDetails = null;
        sponsoredTrackUrl = null;
        otaFast = null;
        addFirstCheckedBagPrice = null;
        addFirstCarryOnPrice = null;
        flexibilityLabel = null;
        index = null;
        isStudent = null;
        showCovidBadge = null;
        isCheapestOptionPrivateRate = false;
        auGovtDiscount = false;
        transportType = null;
        displayRating = null;
    }

    /**
     * Copies field by field by reference only, so legs, providers, filterBuckets and every other
     * object are shared with the source. Changing a shared list through one instance shows up in
     * the other, while setApprovalDetails or setIndex on the copy leaves the source untouched.
     */
    public FlightSearchResult(FlightSearchResult flightSearchResult) {
        resultId = flightSearchResult.resultId;
        cabinClassCode = flightSearchResult.cabinClassCode;
        maxStopsCount = flightSearchResult.maxStopsCount;
        legs = flightSearchResult.legs;
        codeshareLegs = flightSearchResult.codeshareLegs;
        filterBuckets = flightSearchResult.filterBuckets;
        pricePerPerson = flightSearchResult.pricePerPerson;
        priceForAllTravelers = flightSearchResult.priceForAllTravelers;
        providers = flightSearchResult.providers;
        missingPaymentFeeInfo = flightSearchResult.missingPaymentFeeInfo;
        durationMinutes = flightSearchResult.durationMinutes;
        hackerFare = flightSearchResult.hackerFare;
        enableSaveForLater = flightSearchResult.enableSaveForLater;
        seatsLeft = flightSearchResult.seatsLeft;
        sharingPath = flightSearchResult.sharingPath;
        fareFamilyBadge = flightSearchResult.fareFamilyBadge;
        cheapestUnfilteredPrice = flightSearchResult.cheapestUnfilteredPrice;
        cheapestUnfilteredPriceTotal = flightSearchResult.cheapestUnfilteredPriceTotal;
        numCarryOnBags = flightSearchResult.numCarryOnBags;
        numCheckedBags = flightSearchResult.numCheckedBags;
        carryOnProhibited = flightSearchResult.carryOnProhibited;
        sponsored = flightSearchResult.sponsored;
        rating = flightSearchResult.rating;
        personalizedRanking = flightSearchResult.personalizedRanking;
        cheapestProvider = flightSearchResult.cheapestProvider;
        cheapestProviderBookingId = flightSearchResult.cheapestProviderBookingId;
        cheapestProviderAlleVo = flightSearchResult.cheapestProviderAlleVo;
        cheapestProviderCompanyRestriction = flightSearchResult.cheapestProviderCompanyRestriction;
        cheapestProviderCompanyPreference = flightSearchResult.cheapestProviderCompanyPreference;
        approvalDetails = flightSearchResult.approvalDetails;
        sponsoredTrackUrl = flightSearchResult.sponsoredTrackUrl;
        otaFast = flightSearchResult.otaFast;
        addFirstCheckedBagPrice = flightSearchResult.addFirstCheckedBagPrice;
        addFirstCarryOnPrice = flightSearchResult.addFirstCarryOnPrice;
        flexibilityLabel = flightSearchResult.flexibilityLabel;
        index = flightSearchResult.index;
        isStudent = flightSearchResult.isStudent;
        showCovidBadge = flightSearchResult.showCovidBadge;
        isCheapestOptionPrivateRate = flightSearchResult.isCheapestOptionPrivateRate;
        this.auGovtDiscount = flightSearchResult.auGovtDiscount;
        transportType = flightSearchResult.transportType;
        displayRating = flightSearchResult.displayRating;
    }

    /**
     * Used only by CREATOR. Each read must match the slot and helper of the corresponding write in
     * writeToParcel; reading one slot out of order shifts every later field and misreads the rest
     * of the parcel.
     */
    private FlightSearchResult(Parcel parcel) {
        resultId = parcel.readString();
        cabinClassCode = parcel.readString();
        maxStopsCount = parcel.readInt();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so a null legs
        // list stays null after the round trip.
        legs = parcel.createTypedArrayList(FlightSearchResultLeg.CREATOR);
        codeshareLegs = parcel.createTypedArrayList(FlightCodeshareLeg.CREATOR);
        // Nullable objects, BigDecimals, boxed numbers, boxed booleans and the enum go through
        // ParcelUtils helpers. Each must be paired with the same-named write helper in
        // writeToParcel, because the byte layouts differ from the raw Parcel calls.
        filterBuckets = ParcelUtils.readParcelable(parcel, FlightSearchResultFilterBuckets.CREATOR);
        pricePerPerson = ParcelUtils.readBigDecimal(parcel);
        priceForAllTravelers = ParcelUtils.readBigDecimal(parcel);
        providers = parcel.createTypedArrayList(FlightProvider.CREATOR);
        missingPaymentFeeInfo = ParcelUtils.readBoolean(parcel);
        durationMinutes = parcel.readInt();
        hackerFare = ParcelUtils.readBoolean(parcel);
        enableSaveForLater = ParcelUtils.readBoolean(parcel);
        seatsLeft = parcel.readInt();
        sharingPath = parcel.readString();
        fareFamilyBadge = parcel.readString();
        cheapestUnfilteredPrice = ParcelUtils.readBigDecimal(parcel);
        cheapestUnfilteredPriceTotal = ParcelUtils.readBigDecimal(parcel);
        numCarryOnBags = ParcelUtils.readInteger(parcel);
        numCheckedBags = ParcelUtils.readInteger(parcel);
        carryOnProhibited = ParcelUtils.readBoolean(parcel);
        sponsored = ParcelUtils.readBoolean(parcel);
        // rating is a primitive double and uses the raw readDouble, while displayRating is a boxed
        // Double and uses ParcelUtils.readDouble; swapping the two would break the layout.
        rating = parcel.readDouble();
        personalizedRanking = ParcelUtils.readParcelable(parcel, ParcelableCreators.getSearchResultPersonalizedRankingCreator());
        cheapestProvider = ParcelUtils.readParcelable(parcel, FlightProvider.CREATOR);
        cheapestProviderBookingId = parcel.readString();
        cheapestProviderAlleVo = ParcelUtils.readParcelable(parcel, AlleVo.CREATOR);
        cheapestProviderCompanyRestriction = ParcelUtils.readParcelable(parcel, CompanyCreators.getCompanyRestrictionCreator());
        cheapestProviderCompanyPreference = ParcelUtils.readParcelable(parcel, CompanyCreators.getCompanyPreferenceCreator());
        approvalDetails = ParcelUtils.readParcelable(parcel, LanvoLorDetails.CREATOR);
        sponsoredTrackUrl = parcel.readString();
        otaFast = parcel.readString();
        addFirstCheckedBagPrice = ParcelUtils.readBigDecimal(parcel);
        addFirstCarryOnPrice = ParcelUtils.readBigDecimal(parcel);
        flexibilityLabel = parcel.readString();
        index = ParcelUtils.readInteger(parcel);
        isStudent = ParcelUtils.readBooleanObject(parcel);
        showCovidBadge = ParcelUtils.readBooleanObject(parcel);
        isCheapestOptionPrivateRate = ParcelUtils.readBoolean(parcel);
        auGovtDiscount = ParcelUtils.readBoolean(parcel);
        transportType = ParcelUtils.readEnum(parcel, SearchTransportType.class);
        displayRating = ParcelUtils.readDouble(parcel);
    }

    public LanvoLorDetails getApprovalDetails() {
        return approvalDetails;
    }

    /**
     * One of only two fields with a setter; a copy made before this call keeps the old details
     * reference.
     */
    public void setApprovalDetails(LanvoLorDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    @Override
    public BigDecimal getPricePerPerson() {
        return pricePerPerson;
    }

    @Override
    public BigDecimal getPriceForAllTravelers() {
        return priceForAllTravelers;
    }

    @Override
    public FlightSearchResultFilterBuckets getFilterBuckets() {
        return filterBuckets;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
    }

    public boolean isSplit() {
        return hackerFare;
    }

    public boolean isEnableSaveForLater() {
        return enableSaveForLater;
    }

    public String getResultId() {
        return resultId;
    }

    @Override
    public String getSharingPath() {
        return sharingPath;
    }

    @Override
    public SearchResultPersonalizedRanking getPersonalizedRanking() {
        return personalizedRanking;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public String getSponsoredTrackUrl() {
        return this.sponsoredTrackUrl;
    }

    /**
     * Uses the stop count as the price-class key, for example maxStopsCount 2 gives "2" and a
     * default-constructed result gives "0".
     */
    @Override
    public String getPriceClass() {
        return String.valueOf(maxStopsCount);
    }

    /**
     * Hard-coded to false for every flight result, whatever fields it holds.
     */
    public boolean isPriceCheckFastest() {
        return false;
    }

    public List<FlightSearchResultLeg> getLegs() {
        return legs;
    }

    @Override
    public List<FlightProvider> getProviders() {
        return providers;
    }

    public double getRating() {
        return rating;
    }

    public String getFareFamilyBadge() {
        return fareFamilyBadge;
    }

    public boolean isCarryOnProhibited() {
        return carryOnProhibited;
    }

    /**
     * The choice is made on whether a provider is present, not on the booking id itself. With a
     * cheapest provider whose booking id is null, this returns null even when
     * cheapestProviderBookingId is set; the fallback is read only when cheapestProvider is null.
     */
    public String getBookingId() {
        return getCheapestProvider() != null ? getCheapestProvider().getBookingId() : cheapestProviderBookingId;
    }

    /**
     * Same precedence as getBookingId: a present cheapest provider always wins, even when its own
     * AlleVo is null.
     */
    public AlleVo getAlleVo() {
        return getCheapestProvider() != null ? getCheapestProvider().getAlleVo() : cheapestProviderAlleVo;
    }

    /**
     * Same provider-first rule, falling back to the stored restriction only when cheapestProvider
     * is null.
     */
    public CompanyRestriction getCompanyRestriction() {
        return getCheapestProvider() != null
                ? getCheapestProvider().getCompanyRestriction()
                : cheapestProviderCompanyRestriction;
    }

    /**
     * Same provider-first rule, falling back to the stored preference only when cheapestProvider
     * is null.
     */
    public CompanyPreference getCompanyPreference() {
        return getCheapestProvider() != null
                ? getCheapestProvider().getCompanyPreference()
                : cheapestProviderCompanyPreference;
    }

    public BigDecimal getAddFirstCheckedBagPrice() {
        return addFirstCheckedBagPrice;
    }

    public BigDecimal getAddFirstCarryOnPrice() {
        return addFirstCarryOnPrice;
    }

    public Integer getNumCarryOnBags() {
        return numCarryOnBags;
    }

    public Integer getNumCheckedBags() {
        return numCheckedBags;
    }

    /**
     * The comparison is case-sensitive and null-tolerant, so "TRUE", "1" or a null field all give
     * false.
     */
    public boolean isOtaFast() {
        return "true".equals(otaFast);
    }

    public String getFlexibilityLabel() {
        return flexibilityLabel;
    }

    public FlightProvider getCheapestProvider() {
        return cheapestProvider;
    }

    /**
     * Declared as Boolean but never returns null, because a null field short-circuits to false
     * before it would be unboxed.
     */
    public Boolean isStudent() {
        return isStudent != null && isStudent;
    }

    /**
     * The null check runs first so that a missing "showCovidBadge" key gives false instead of
     * throwing on unboxing.
     */
    public boolean showCovidBadge() {
        return this.showCovidBadge != null && showCovidBadge;
    }

    public boolean isCheapestOptionPrivateRate() {
        return isCheapestOptionPrivateRate;
    }

    public boolean isAuGovtDiscount() {
        return auGovtDiscount;
    }

    /**
     * A result deserialized without "transportType" reads as FLIGHT here, but the field itself
     * stays null, so writeToParcel still writes null for it.
     */
    public SearchTransportType getTransportationType() {
        return transportType == null ? SearchTransportType.FLIGHT : transportType;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays, for example when
     * the object travels in a Bundle.
     */
    public static final Creator<FlightSearchResult> CREATOR = new Creator<FlightSearchResult>() {
        @Override
        public FlightSearchResult createFromParcel(Parcel parcel) {
            return new FlightSearchResult(parcel);
        }

        @Override
        public FlightSearchResult[] newArray(int size) {
            return new FlightSearchResult[size];
        }
    };

    /**
     * Returns 0 because none of the fields written here are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. A new field must go
     * into the same position in both places, for example at the end of each, or parcels will be
     * misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultId);
        dest.writeString(cabinClassCode);
        dest.writeInt(maxStopsCount);
        // writeTypedList writes a null marker for a null list and otherwise each element through
        // its own writeToParcel; the read side needs the matching element CREATOR in the same
        // slot.
        dest.writeTypedList(legs);
        dest.writeTypedList(codeshareLegs);
        ParcelUtils.writeParcelable(dest, filterBuckets, flags);
        ParcelUtils.writeBigDecimal(dest, pricePerPerson);
        ParcelUtils.writeBigDecimal(dest, priceForAllTravelers);
        dest.writeTypedList(providers);
        ParcelUtils.writeBoolean(dest, missingPaymentFeeInfo);
        dest.writeInt(durationMinutes);
        ParcelUtils.writeBoolean(dest, hackerFare);
        ParcelUtils.writeBoolean(dest, enableSaveForLater);
        dest.writeInt(seatsLeft);
        dest.writeString(sharingPath);
        dest.writeString(fareFamilyBadge);
        ParcelUtils.writeBigDecimal(dest, cheapestUnfilteredPrice);
        ParcelUtils.writeBigDecimal(dest, cheapestUnfilteredPriceTotal);
        ParcelUtils.writeInteger(dest, numCarryOnBags);
        ParcelUtils.writeInteger(dest, numCheckedBags);
        ParcelUtils.writeBoolean(dest, carryOnProhibited);
        ParcelUtils.writeBoolean(dest, sponsored);
        // Written raw because rating is a primitive; it pairs with parcel.readDouble in the Parcel
        // constructor.
        dest.writeDouble(rating);
        ParcelUtils.writeParcelable(dest, personalizedRanking, flags);
        ParcelUtils.writeParcelable(dest, cheapestProvider, flags);
        dest.writeString(cheapestProviderBookingId);
        ParcelUtils.writeParcelable(dest, cheapestProviderAlleVo, flags);
        ParcelUtils.writeParcelable(dest, cheapestProviderCompanyRestriction, flags);
        ParcelUtils.writeParcelable(dest, cheapestProviderCompanyPreference, flags);
        ParcelUtils.writeParcelable(dest, approvalDetails, flags);
        dest.writeString(sponsoredTrackUrl);
        dest.writeString(otaFast);
        ParcelUtils.writeBigDecimal(dest, addFirstCheckedBagPrice);
        ParcelUtils.writeBigDecimal(dest, addFirstCarryOnPrice);
        dest.writeString(flexibilityLabel);
        // index may be null and is not final, so it goes through the boxed Integer helper; a value
        // set with setIndex before parceling is carried across.
        ParcelUtils.writeInteger(dest, index);
        ParcelUtils.writeBooleanObject(dest, isStudent);
        ParcelUtils.writeBooleanObject(dest, showCovidBadge);
        ParcelUtils.writeBoolean(dest, isCheapestOptionPrivateRate);
        ParcelUtils.writeBoolean(dest, auGovtDiscount);
        // transportType is written as stored, possibly null, not as the FLIGHT default from
        // getTransportationType, so a rebuilt object keeps null and the getter applies the default
        // again.
        ParcelUtils.writeEnum(dest, transportType);
        ParcelUtils.writeDouble(dest, displayRating);
    }
}
