/*
 * Models one car search result that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. Prices arrive as strings and become two-decimal BigDecimal values on
 * first request. They are cached in transient fields that neither Gson nor the parcel carries. The
 * booking id, AlleVo, company restriction and company preference come from the nested
 * cheapestProvider object when it is present, and otherwise from flat fields sent alongside it.
 * Parcel reading and writing must list the fields in the same order, and equality depends on
 * resultId alone.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.cars.filter.FilterBucketsProvider;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.elvavo.model.CompanyPreference;
import com.pelratra.android.elvavo.model.CompanyRestriction;
import com.pelratra.android.elvavo.model.PriceClassProviderGroup;
import com.pelratra.android.elvavo.model.AlleVo;

import app.trips.entry.Indexed;
import iris.CompanyCreators;
import resultdetails.ResultDetails;
import share2.Shareable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CarSearchResultDto implements PriceSummary, Shareable, Parcelable, ResultDetails, PriceClassProviderGroup<CarProvider>, Indexed, FilterBucketsProvider {

    /**
     * equals and hashCode use only this identifier, so it must be non-null before either is
     * called.
     */
    @SerializedName("id")
    private final String resultId;
    @SerializedName("urlSafeID")
    private final String sharingResultId;
    @SerializedName("addressOverrideText")
    private final String addressOverrideText;
    @SerializedName("agency")
    private final CarAgency agency;
    @SerializedName("car")
    private final CarData carData;
    @SerializedName("carScore")
    private final CarScore carScore;
    @SerializedName("badge")
    private final String badgeKey;
    /**
     * Prices are kept as the raw JSON strings; getBasePrice, getTotalPrice and the two
     * strikethrough getters parse them on demand.
     */
    @SerializedName("basePrice")
    private final String basePriceString;
    @SerializedName("totalPrice")
    private final String totalPriceString;
    @SerializedName("strikethroughbase")
    private final String strikethroughBasePriceString;
    @SerializedName("strikethroughtotal")
    private final String strikethroughTotalPriceString;
    /**
     * getCheapestProvider searches this list by cheapestProviderName when the cheapestProvider
     * object was not sent.
     */
    @SerializedName("providers")
    private final List<CarProvider> providers;
    @SerializedName("filter")
    private final CarSearchResultFilterBucketsImpl filterBuckets;
    @SerializedName("shareURL")
    private final String sharingPath;
    @SerializedName("enableSaveForLater")
    private final boolean enableSaveForLater;
    @SerializedName("personalized")
    private final SearchResultPersonalizedRanking personalizedRanking;
    @SerializedName("cheapestProviderName")
    private final String cheapestProviderName;
    /**
     * Taken as sent under numProviders; nothing here derives it from or checks it against
     * providers.size().
     */
    @SerializedName("numProviders")
    private final int providerCount;
    /**
     * When present, this nested provider takes precedence over the flat cheapestProvider* fields
     * below in getBookingId, getCompanyPreference, getCompanyRestriction and getAlleVo.
     */
    @SerializedName("cheapestProvider")
    private final CarProvider cheapestProvider;
    @SerializedName("displayBadgesV2")
    private final List<CarDisplayBadgeV8> displayBadgesV2;
    /**
     * Not final, so setApprovalDetails can replace it after Gson or the parcel has built the
     * object.
     */
    @SerializedName("approvalDetails")
    private LanvoLorDetails approvalDetails;

    /**
     * The four cheapestProvider* fields below are read only when the cheapestProvider object is
     * null.
     */
    @SerializedName("cheapestProviderCompanyPolicy")
    private final AlleVo cheapestProviderAlleVo;
    @SerializedName("cheapestProviderBookingId")
    private final String cheapestProviderBookingId;
    @SerializedName("cheapestProviderCompanyRestriction")
    private final CompanyRestriction cheapestProviderCompanyRestriction;
    @SerializedName("cheapestProviderCompanyPreference")
    private final CompanyPreference cheapestProviderCompanyPreference;
    @SerializedName("ariaDescription")
    private final String ariaDescription;

    /**
     * Parse caches for the price strings. Being transient keeps them out of Gson, and they are not
     * parceled, so each copy parses again on first access.
     */
    private transient BigDecimal basePrice;
    private transient BigDecimal totalPrice;
    private transient BigDecimal strikethroughBasePrice;
    private transient BigDecimal strikethroughTotalPrice;
    /**
     * Cache for getBadge, filled from badgeKey.
     */
    private transient CarPrivacyStatus badge;
    /**
     * Set through setIndex. Unlike the transient caches above, it is written to and read from the
     * parcel.
     */
    private Integer index;

    /**
     * Gson calls this constructor and then overwrites each field found in the JSON. Any key absent
     * from the response keeps the value set here: null for objects, 0 for providerCount and true
     * for enableSaveForLater.
     */
    private CarSearchResultDto() {
        // for Gson
        this.resultId = null;
        this.sharingResultId = null;
        this.addressOverrideText = null;
        this.agency = null;
        this.carData = null;
        this.carScore = null;
        this.badgeKey = null;
        this.basePriceString = null;
        this.totalPriceString = null;
        this.strikethroughBasePriceString = null;
        this.strikethroughTotalPriceString = null;
        this.providers = null;
        this.filterBuckets = null;
        this.sharingPath = null;
        // A response without enableSaveForLater therefore leaves saving enabled rather than
        // disabled.
        this.enableSaveForLater = true;
        this.personalizedRanking = null;
        this.cheapestProviderName = null;
        this.providerCount = 0;
        this.cheapestProvider = null;
        this.index = null;
        this.displayBadgesV2 = null;
        this.cheapestProviderAlleVo = null;
        this.approvalDetails = null;
        this.cheapestProviderBookingId = null;
        this.cheapestProviderCompanyRestriction = null;
        this.cheapestProviderCompanyPreference = null;
        this.ariaDescription = null;
    }

    @Override
    public CarSearchResultFilterBucketsImpl getFilterBuckets() {
        return filterBuckets;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only misaligns every later read.
     */
    private CarSearchResultDto(Parcel in) {
        resultId = in.readString();
        sharingResultId = in.readString();
        addressOverrideText = in.readString();
        // Each ParcelUtils read here pairs with the matching ParcelUtils write at the same
        // position in writeToParcel.
        agency = ParcelUtils.readParcelable(in, CarAgency.CREATOR);
        carData = ParcelUtils.readParcelable(in, CarData.CREATOR);
        carScore = ParcelUtils.readParcelable(in, CarScore.CREATOR);
        badgeKey = in.readString();
        basePriceString = in.readString();
        totalPriceString = in.readString();
        strikethroughBasePriceString = in.readString();
        strikethroughTotalPriceString = in.readString();
        // Typed lists are rebuilt with the element type's CREATOR to match writeTypedList on the
        // write side.
        providers = in.createTypedArrayList(CarProvider.CREATOR);
        filterBuckets = ParcelUtils.readParcelable(in, CarSearchResultFilterBucketsImpl.CREATOR);
        sharingPath = in.readString();
        // Read back as a boxed Boolean and unboxed into the primitive field; writeToParcel
        // supplies it autoboxed from the primitive.
        enableSaveForLater = ParcelUtils.readBooleanObject(in);
        personalizedRanking = ParcelUtils.readParcelable(in, SearchResultPersonalizedRanking.CREATOR);
        cheapestProviderName = in.readString();
        providerCount = in.readInt();
        cheapestProvider = ParcelUtils.readParcelable(in, CarProvider.CREATOR);
        index = ParcelUtils.readInteger(in);
        displayBadgesV2 = in.createTypedArrayList(CarDisplayBadgeV8.CREATOR);
        cheapestProviderAlleVo = ParcelUtils.readParcelable(in, AlleVo.CREATOR);
        approvalDetails = ParcelUtils.readParcelable(in, LanvoLorDetails.CREATOR);
        cheapestProviderBookingId = in.readString();
        // Company restriction and preference use creators obtained from CompanyCreators rather
        // than a CREATOR field on their types.
        cheapestProviderCompanyRestriction = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyRestrictionCreator());
        cheapestProviderCompanyPreference = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyPreferenceCreator());
        ariaDescription = in.readString();
    }

    /**
     * This order defines the parcel layout read by the private Parcel constructor; the transient
     * price and badge caches are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(resultId);
        parcel.writeString(sharingResultId);
        parcel.writeString(addressOverrideText);
        ParcelUtils.writeParcelable(parcel, agency, flags);
        ParcelUtils.writeParcelable(parcel, carData, flags);
        ParcelUtils.writeParcelable(parcel, carScore, flags);
        parcel.writeString(badgeKey);
        parcel.writeString(basePriceString);
        parcel.writeString(totalPriceString);
        parcel.writeString(strikethroughBasePriceString);
        parcel.writeString(strikethroughTotalPriceString);
        // providers and displayBadgesV2 use writeTypedList to match createTypedArrayList when read
        // back.
        parcel.writeTypedList(providers);
        ParcelUtils.writeParcelable(parcel, filterBuckets, flags);
        parcel.writeString(sharingPath);
        ParcelUtils.writeBooleanObject(parcel, enableSaveForLater);
        ParcelUtils.writeParcelable(parcel, personalizedRanking, flags);
        parcel.writeString(cheapestProviderName);
        parcel.writeInt(providerCount);
        ParcelUtils.writeParcelable(parcel, cheapestProvider, flags);
        ParcelUtils.writeInteger(parcel, index);
        parcel.writeTypedList(displayBadgesV2);
        ParcelUtils.writeParcelable(parcel, cheapestProviderAlleVo, flags);
        ParcelUtils.writeParcelable(parcel, approvalDetails, flags);
        parcel.writeString(cheapestProviderBookingId);
        ParcelUtils.writeParcelable(parcel, cheapestProviderCompanyRestriction, flags);
        ParcelUtils.writeParcelable(parcel, cheapestProviderCompanyPreference, flags);
        parcel.writeString(ariaDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hash and equality both use resultId only. Two results with the same id but different prices
     * or providers count as equal, and one replaces the other in a HashSet.
     */
    @Override
    public int hashCode() {
        return resultId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CarSearchResultDto.
        if (o == null || getClass() != o.getClass()) return false;

        CarSearchResultDto that = (CarSearchResultDto) o;

        return resultId.equals(that.resultId);

    }

    public String getAddressOverrideText() {
        return addressOverrideText;
    }

    public CarAgency getAgency() {
        return agency;
    }

    public LanvoLorDetails getApprovalDetails() {
        return approvalDetails;
    }

    public void setApprovalDetails(LanvoLorDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    public String getAriaDescription() {
        return ariaDescription;
    }

    /**
     * Maps badgeKey through CarPrivacyStatus.fromApiKey and caches the result; if the mapping
     * yields null, nothing is cached and the lookup repeats on the next call.
     */
    public CarPrivacyStatus getBadge() {
        if (badge == null) {
            badge = CarPrivacyStatus.fromApiKey(badgeKey);
        }
        return badge;
    }

    /**
     * Returns null when no basePrice came from JSON. Otherwise it parses the string once and sets
     * two decimals with RoundingMode.UP, so "19.991" becomes 20.00 and "12.3" becomes 12.30. A
     * non-numeric string makes the BigDecimal constructor throw NumberFormatException.
     */
    @Override
    public BigDecimal getBasePrice() {
        if (basePriceString == null) {
            return null;
        }
        if (basePrice == null) {
            basePrice = new BigDecimal(basePriceString).setScale(2, RoundingMode.UP);
        }
        return basePrice;
    }

    /**
     * Prefers the nested cheapestProvider's booking id and falls back to
     * cheapestProviderBookingId. It reads the field directly, so a provider that
     * getCheapestProvider finds only by name is not consulted.
     */
    public String getBookingId() {
        return cheapestProvider != null ? cheapestProvider.getBookingId() : cheapestProviderBookingId;
    }

    public CarData getCarData() {
        return carData;
    }

    public CarScore getCarScore() {
        return carScore;
    }

    /**
     * When cheapestProvider was not sent, returns the first provider whose name equals
     * cheapestProviderName; with name "B" and providers [A, B, B], it returns the first B. The
     * match is not stored, so the scan repeats on every call. With no name, no providers or no
     * match, it returns the null field.
     */
    public CarProvider getCheapestProvider() {
        if (cheapestProvider == null && cheapestProviderName != null && !CollectionUtils.isEmpty(providers)) {
            for (CarProvider p : providers) {
                if (cheapestProviderName.equals(p.getName())) {
                    return p;
                }
            }
        }
        return cheapestProvider;
    }

    public String getCheapestProviderName() {
        return cheapestProviderName;
    }

    /**
     * Uses the same fallback as getBookingId: the nested provider first, otherwise the flat field.
     */
    public CompanyPreference getCompanyPreference() {
        return cheapestProvider != null ? cheapestProvider.getCompanyPreference() : cheapestProviderCompanyPreference;
    }

    /**
     * Uses the same nested-then-flat fallback, for the company restriction.
     */
    public CompanyRestriction getCompanyRestriction() {
        return cheapestProvider != null ? cheapestProvider.getCompanyRestriction() : cheapestProviderCompanyRestriction;
    }

    public List<CarDisplayBadgeV8> getDisplayBadgesV2() {
        return displayBadgesV2;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public SearchResultPersonalizedRanking getPersonalizedRanking() {
        return personalizedRanking;
    }

    /**
     * The price class comes from carData, so carData must be non-null when this is called.
     */
    @Override
    public String getPriceClass() {
        return carData.getCarClass();
    }

    public int getProviderCount() {
        return providerCount;
    }

    @Override
    public List<CarProvider> getProviders() {
        return providers;
    }

    public String getResultId() {
        return resultId;
    }

    @Override
    public String getSharingPath() {
        return sharingPath;
    }

    /**
     * Uses the same null handling, caching and two-decimal UP rounding as getBasePrice.
     */
    public BigDecimal getStrikethroughBasePrice() {
        if (strikethroughBasePriceString == null) {
            return null;
        }
        if (strikethroughBasePrice == null) {
            strikethroughBasePrice = new BigDecimal(strikethroughBasePriceString).setScale(2, RoundingMode.UP);
        }
        return strikethroughBasePrice;
    }

    /**
     * Uses the same null handling, caching and two-decimal UP rounding as getBasePrice, applied to
     * the strikethrough total.
     */
    public BigDecimal getStrikethroughTotalPrice() {
        if (strikethroughTotalPriceString == null) {
            return null;
        }
        if (strikethroughTotalPrice == null) {
            strikethroughTotalPrice = new BigDecimal(strikethroughTotalPriceString).setScale(2, RoundingMode.UP);
        }
        return strikethroughTotalPrice;
    }

    /**
     * Works like getBasePrice on totalPrice. UP rounds away from zero, so "-5.001" becomes -5.01
     * rather than -5.00.
     */
    @Override
    public BigDecimal getTotalPrice() {
        if (totalPriceString == null) {
            return null;
        }
        if (totalPrice == null) {
            totalPrice = new BigDecimal(totalPriceString).setScale(2, RoundingMode.UP);
        }
        return totalPrice;
    }

    /**
     * Uses the same nested-then-flat fallback as getBookingId, for the AlleVo value.
     */
    public AlleVo getAlleVo() {
        return cheapestProvider != null ? cheapestProvider.getAlleVo() : cheapestProviderAlleVo;
    }

    /**
     * True only when StringUtils.isEmpty reports the override text as non-empty.
     */
    public boolean isAddressTextOverridden() {
        return !StringUtils.isEmpty(addressOverrideText);
    }

    public boolean isSaveForLaterEnabled() {
        return enableSaveForLater;
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the private
     * Parcel constructor.
     */
    public static final Creator<CarSearchResultDto> CREATOR = new Creator<CarSearchResultDto>() {
        @Override
        public CarSearchResultDto createFromParcel(Parcel in) {
            return new CarSearchResultDto(in);
        }

        @Override
        public CarSearchResultDto[] newArray(int size) {
            return new CarSearchResultDto[size];
        }
    };
}
