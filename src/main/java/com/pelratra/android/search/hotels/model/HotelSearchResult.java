/*
 * Holds one hotel entry from a search response. Gson fills it through the SerializedName keys, and
 * the Parcelable contract carries it between Android components. Most getters return stored
 * fields. Badges, price type, debug filter info, review summary, coordinates and the reviewed flag
 * are derived on first use and cached in transient fields, so each is computed once per instance
 * and rebuilt rather than parceled. Prices are parsed from decimal strings and shaped by the price
 * display mode read from app preferences on every call. When a cheapest provider object is
 * present, most provider getters prefer it over the flat cheapest-provider fields.
 */
package com.pelratra.android.search.hotels.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.elvavo.model.CompanyPreference;
import com.pelratra.android.elvavo.model.CompanyRestriction;
import com.pelratra.android.elvavo.model.PriceClassProviderGroup;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.AlleVo;
import app.preferences.AppPreferences;
import di.ServiceLocator;
import iris.CompanyCreators;
import hotel.badge.FreeBreakfastBadge;
import hotel.badge.FreeCancellationBadge;
import hotel.badge.FreeInternetBadge;
import hotel.badge.FreeParkingBadge;
import hotel.badge.HotelBadgeCompanyRecommended;
import hotel.badge.MemberRateBadge;
import hotel.badge.MobileRateBadge;
import hotel.badge.PrivateLockedBadge;
import hotel.badge.PrivateUnlockedBadge;
import hotel.badge.SplitBookingBadge;
import hotel.badge.UnderPricedBadge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a hotel's data as reported in hotel search results.
 */
public final class HotelSearchResult implements HotelSearchResult2, Parcelable,
        PriceClassProviderGroup<com.pelratra.android.search.hotels.model.HotelProvider> {

    /**
     * Rebuilds instances through the private parcel constructor, which must read in the order
     * writeToParcel writes; newArray lets the platform allocate typed arrays of results.
     */
    public static final Creator<HotelSearchResult> CREATOR = new Creator<HotelSearchResult>() {
        @Override
        public HotelSearchResult createFromParcel(Parcel parcel) {
            return new HotelSearchResult(parcel);
        }

        @Override
        public HotelSearchResult[] newArray(int size) {
            return new HotelSearchResult[size];
        }
    };

    /**
     * Cache for isUserReviewed, where null means not yet computed. Gson skips transient fields by
     * default, and writeToParcel does not write these caches, so after unparceling each cache
     * starts empty and is derived again.
     */
    private transient Boolean userReviewed = null;
    /**
     * Built lazily by getPosition from latitude and longitude and then reused, so every caller
     * gets the same LatLng instance.
     */
    private transient LatLng coordinates = null;
    /**
     * Set only once the result counts as user reviewed; while it stays null, getRatingData
     * re-checks the reviewed flag on each call.
     */
    private transient HotelReviewSummary ratingData = null;
    /**
     * Cached by getDebugFilterInfo, derived only from badgeApiKeys.
     */
    private transient HotelResultDebugFilterInfo debugFilterInfo = null;
    /**
     * Cached by getBadges; the same list object is handed to every caller, so an element added or
     * removed by one caller is seen by all later calls.
     */
    private transient List<HotelResultItem> badges = null;
    /**
     * Cached by getPriceType; once set it is never recalculated for this instance.
     */
    private transient HotelDealType priceType = null;

    /**
     * Left non-final so setApprovalDetails can replace it after parsing or unparceling.
     */
    @SerializedName("approvalDetails")
    private LanvoLorDetails approvalDetails;

    @SerializedName("id")
    private final String hotelId;

    @SerializedName("brandId")
    private final String brandId;

    @SerializedName("parentBrandId")
    private final String brandGroupId;

    @SerializedName("thumburl")
    private final String thumbnailPath;

    @SerializedName("name")
    private final String name;

    @SerializedName("localName")
    private final String localName;

    /**
     * Also reported as the price class, turned into text by getPriceClass.
     */
    @SerializedName("stars")
    private final int starsCount;

    /**
     * Raw reviewed flag; isUserReviewed counts only the exact, case-sensitive string "y", so null,
     * "Y" or "yes" all mean not reviewed.
     */
    @SerializedName("userratingflag")
    private final String userReviewedString;

    @SerializedName("ratinglabel")
    private final String localizedReviewLabel;

    /**
     * Boxed so a score missing from the response stays null; getRatingData divides it by 10, so 85
     * becomes 8.5.
     */
    @SerializedName("userrating")
    private final Integer optionalReviewScore;

    @SerializedName("reviewcount")
    private final int reviewCount;

    /**
     * Prices stay as decimal strings and are parsed into BigDecimal at each pricing call, so no
     * binary floating point value stands between the response and the shown price; a string
     * BigDecimal cannot parse throws NumberFormatException at that call.
     */
    @SerializedName("basepricenumber")
    private final String basePriceString;

    @SerializedName("totalpricenumber")
    private final String totalPriceString;

    @SerializedName("pricehistoryhilocal")
    private final String priceHistoryHiLocal;

    @SerializedName("strikethroughbase")
    private final String strikethroughBasePriceString;

    @SerializedName("strikethroughtotal")
    private final String strikethroughTotalPriceString;

    /**
     * Only the first element is consulted, by getRoomDescription and by the badge fallback in
     * getBadges.
     */
    @SerializedName("providers")
    private final List<com.pelratra.android.search.hotels.model.HotelProvider> providers;

    @SerializedName("phone")
    private final String phoneNumber;

    @SerializedName("displayaddress")
    private final String address;

    @SerializedName("lat")
    private final double latitude;

    @SerializedName("lon")
    private final double longitude;

    @SerializedName("distance")
    private final double milesOrKmToCityCenter;

    @SerializedName("trustyouBadges")
    private final List<String> trustYouBadges;

    @SerializedName("trustyouCategoryBadges")
    private final List<String> trustyouCategoryBadges;

    @SerializedName("ctid")
    private final String ctid;

    @SerializedName("neighborhood")
    private final String neighborhood;

    /**
     * Boxed so an absent value can be told apart from zero; getDistance prefers it over
     * milesOrKmToSearchLocation whenever it is non-null.
     */
    @SerializedName("distanceFromFilterLocation")
    private final Double distanceFromFilterLocation;

    @SerializedName("shareURL")
    private final String sharingPath;

    @SerializedName("distanceToSearchLocation")
    private final double milesOrKmToSearchLocation;

    @SerializedName("city")
    private final String city;

    /**
     * Badge keys from the response; they drive getBadges, getDebugFilterInfo and getPriceType, and
     * keys none of them recognise are ignored.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    @SerializedName("badges")
    private final List<String> badgeApiKeys;

    /**
     * Passed to the mobile-rate and under-price badges when getBadges builds them.
     */
    @SerializedName("percentSavings")
    private final double percentSavings;

    /**
     * Flat fallbacks, used by the cheapest-provider getters only when cheapestProvider is null.
     */
    @SerializedName("cheapestProviderCode")
    private final String cheapestProviderCode;

    @SerializedName("cheapestProviderName")
    private final String cheapestProviderName;

    @SerializedName("cheapestProviderUrl")
    private final String cheapestProviderUrl;

    @SerializedName("country")
    private final String country;

    @SerializedName("region")
    private final String region;

    /**
     * Returned as is by getNumProviders and getProviderCount; it is not derived from the size of
     * providers.
     */
    @SerializedName("numProviders")
    private final int numProviders;

    /**
     * No SerializedName, so Gson matches the field name itself; when the key is absent the no-arg
     * constructor's UNDETERMINED stays in place.
     */
    private final WatchStatus watchState;

    /**
     * When present it overrides the flat fields for code, name, booking id, AlleVo, company
     * restriction and company preference; getCheapestProviderUrl still reads the flat URL field.
     */
    @SerializedName("cheapestProvider")
    private final com.pelratra.android.search.hotels.model.HotelProvider cheapestProvider;

    @SerializedName("cheapestProviderBookingId")
    private final String cheapestProviderBookingId;

    @SerializedName("cheapestProviderAlleVo")
    private final AlleVo cheapestProviderAlleVo;

    @SerializedName("cheapestProviderCompanyRestriction")
    private final CompanyRestriction cheapestProviderCompanyRestriction;

    @SerializedName("cheapestProviderCompanyPreference")
    private final CompanyPreference cheapestProviderCompanyPreference;

    @SerializedName("universalLinkUrl")
    private final IrisUrl universalLinkUrl;

    @SerializedName("propertyType")
    private final String propertyType;

    @SerializedName("starsProhibited")
    private boolean starsProhibited;

    /**
     * Matched by Gson under its own field name; getBadges turns it into a MemberRateBadge when
     * member rates are enabled in preferences.
     */
    private final String memberRateName;

    /**
     * Gives Gson an instance whose every field holds a default; Gson then writes the values
     * present in the JSON into the fields reflectively, final ones included, so keys missing from
     * the response keep these defaults.
     */
    private HotelSearchResult() {
        hotelId = null;
        brandId = null;
        brandGroupId = null;
        thumbnailPath = null;
        name = null;
        localName = null;
        starsCount = 0;
        userReviewedString = null;
        localizedReviewLabel = null;
        optionalReviewScore = null;
        reviewCount = 0;
        basePriceString = null;
        totalPriceString = null;
        priceHistoryHiLocal = null;
        strikethroughBasePriceString = null;
        strikethroughTotalPriceString = null;
        providers = null;
        phoneNumber = null;
        address = null;
        latitude = 0;
        longitude = 0;
        milesOrKmToCityCenter = 0;
        trustYouBadges = null;
        trustyouCategoryBadges = null;
        ctid = null;
        neighborhood = null;
        distanceFromFilterLocation = null;
        sharingPath = null;
        milesOrKmToSearchLocation = 0;
        city = null;
        badgeApiKeys = null;
        percentSavings = 0;
        cheapestProviderCode = null;
        cheapestProviderName = null;
        cheapestProviderUrl = null;
        country = null;
        region = null;
        numProviders = 0;
        watchState = WatchStatus.UNDETERMINED;
        cheapestProvider = null;
        cheapestProviderBookingId = null;
        cheapestProviderAlleVo = null;
        cheapestProviderCompanyRestriction = null;
        cheapestProviderCompanyPreference = null;
        approvalDetails = null;
        universalLinkUrl = null;
        starsProhibited = false;
        propertyType = null;
        memberRateName = null;
    }

    /**
     * Reads every field in exactly the sequence writeToParcel writes it; adding, removing or
     * reordering a field on one side without the other shifts every later read. Nullable and boxed
     * values go through ParcelUtils helpers that pair with the matching write helpers, so each
     * read helper must stay matched to its write counterpart.
     */
    private HotelSearchResult(Parcel parcel) {
        hotelId = parcel.readString();
        brandId = parcel.readString();
        brandGroupId = parcel.readString();
        thumbnailPath = parcel.readString();
        name = parcel.readString();
        localName = parcel.readString();
        starsCount = parcel.readInt();
        userReviewedString = parcel.readString();
        localizedReviewLabel = parcel.readString();
        optionalReviewScore = ParcelUtils.readInteger(parcel);
        reviewCount = parcel.readInt();
        basePriceString = parcel.readString();
        totalPriceString = parcel.readString();
        priceHistoryHiLocal = parcel.readString();
        strikethroughBasePriceString = parcel.readString();
        strikethroughTotalPriceString = parcel.readString();
        providers = parcel.createTypedArrayList(HotelProvider.CREATOR);
        phoneNumber = parcel.readString();
        address = parcel.readString();
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        milesOrKmToCityCenter = parcel.readDouble();
        trustYouBadges = parcel.createStringArrayList();
        trustyouCategoryBadges = parcel.createStringArrayList();
        ctid = parcel.readString();
        neighborhood = parcel.readString();
        distanceFromFilterLocation = ParcelUtils.readDouble(parcel);
        sharingPath = parcel.readString();
        milesOrKmToSearchLocation = parcel.readDouble();
        city = parcel.readString();
        badgeApiKeys = parcel.createStringArrayList();
        percentSavings = parcel.readDouble();
        cheapestProviderCode = parcel.readString();
        cheapestProviderName = parcel.readString();
        cheapestProviderUrl = parcel.readString();
        country = parcel.readString();
        region = parcel.readString();
        numProviders = parcel.readInt();
        watchState = ParcelUtils.readEnum(parcel, WatchStatus.class);
        cheapestProvider = ParcelUtils.readParcelable(parcel, HotelProvider.CREATOR);
        cheapestProviderBookingId = parcel.readString();
        cheapestProviderAlleVo = ParcelUtils.readParcelable(parcel, AlleVo.CREATOR);
        cheapestProviderCompanyRestriction = ParcelUtils.readParcelable(parcel, CompanyCreators.getCompanyRestrictionCreator());
        cheapestProviderCompanyPreference = ParcelUtils.readParcelable(parcel, CompanyCreators.getCompanyPreferenceCreator());
        approvalDetails = ParcelUtils.readParcelable(parcel, LanvoLorDetails.CREATOR);
        memberRateName = parcel.readString();
        starsProhibited = ParcelUtils.readBoolean(parcel);
        propertyType = parcel.readString();
        universalLinkUrl = ParcelUtils.readParcelable(parcel, IrisUrl.CREATOR);
    }

    /**
     * Static accessors let the anonymous review summary in getRatingData read the raw fields
     * without the reviewed-state check that the public getters enforce.
     */
    static String extractLocalizedReviewLabel(HotelSearchResult src) {
        return src.localizedReviewLabel;
    }

    static Integer extractOptionalReviewScore(HotelSearchResult src) {
        return src.optionalReviewScore;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses base and total price and rounds each up to two decimals, so "123.451" becomes 123.46.
     * The display mode named by the selected hotel price option then decides how base, total,
     * nights and adults give the shown price. The option is read from preferences on each call, so
     * a changed setting applies at once; Enum.valueOf throws IllegalArgumentException if the
     * stored name matches no constant.
     */
    @Override
    public BigDecimal generatePrice(int nights, int adults) {
        BigDecimal basePrice = basePriceString == null ? null : new BigDecimal(basePriceString).setScale(2, RoundingMode.UP);
        BigDecimal totalPrice = totalPriceString == null ? null : new BigDecimal(totalPriceString).setScale(2, RoundingMode.UP);
        return HotelPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedHotelsPriceOption())
                .getDisplayPrice(basePrice, totalPrice, nights, adults);
    }

    /**
     * Uses the same rounding and the same preference lookup as generatePrice. It passes the
     * current base price together with both strike-through amounts to the display mode; the
     * current total price is not passed.
     */
    @Override
    public BigDecimal generateStrikeThroughPrice(int nights, int adults) {
        BigDecimal basePrice = basePriceString == null ? null : new BigDecimal(basePriceString).setScale(2, RoundingMode.UP);
        BigDecimal strikeThroughBasePrice = strikethroughBasePriceString == null ? null : new BigDecimal(strikethroughBasePriceString).setScale(2, RoundingMode.UP);
        BigDecimal strikeThroughTotalPrice = strikethroughTotalPriceString == null ? null : new BigDecimal(strikethroughTotalPriceString).setScale(2, RoundingMode.UP);
        return HotelPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedHotelsPriceOption())
                .getStrikeThroughDisplayPrice(basePrice, strikeThroughBasePrice, strikeThroughTotalPrice, nights, adults);
    }

    public String getAddress() {
        return address;
    }

    @Override
    public LanvoLorDetails getApprovalDetails() {
        return approvalDetails;
    }

    /**
     * Builds the list once and caches it. When badgeApiKeys is present, response keys decide the
     * badges. Only when it is null, not merely empty, and the prepaid feature flag is on, are the
     * first provider's badges copied instead. Member-rate and company-recommended badges are
     * appended after either branch.
     */
    @Override
    public List<HotelResultItem> getBadges() {
        if (badges == null) {
            badges = new ArrayList<>();
            if (badgeApiKeys != null) {
                for (String badge : badgeApiKeys) {
                    // Keys match case-sensitively; a key no case recognises adds nothing.
                    switch (badge) {
                        case "splitBooking":
                            badges.add(SplitBookingBadge.INSTANCE);
                            break;
                        case "freecancellation":
                            badges.add(FreeCancellationBadge.INSTANCE);
                            break;
                        case "privateLocked":
                            badges.add(PrivateLockedBadge.INSTANCE);
                            break;
                        case "privateUnlocked":
                            badges.add(new PrivateUnlockedBadge(null));
                            break;
                        case "mobileOnly":
                            // The mobile-rate and under-price badges carry percentSavings, so both
                            // show the same saving.
                            badges.add(new MobileRateBadge(percentSavings));
                            break;
                        case "underPrice":
                            badges.add(new UnderPricedBadge(percentSavings));
                            break;
                        case "freeparking":
                            badges.add(FreeParkingBadge.INSTANCE);
                            break;
                        case "freeinternet":
                            badges.add(FreeInternetBadge.INSTANCE);
                            break;
                        case "freebreakfast":
                            badges.add(FreeBreakfastBadge.INSTANCE);
                            break;
                    }
                }
            } else {
                // All four conditions are needed before get(0) runs; with an empty or absent
                // providers list nothing is copied.
                if (ServiceLocator.get(AppConfig.class).Feature_K4B_Prepaid_Hotels() && providers != null && !providers.isEmpty()
                        && !providers.get(0).getBadges().isEmpty()) {
                    badges.addAll(providers.get(0).getBadges());
                }
            }
            // Needs both the preference and a non-null memberRateName; the preference is read only
            // when the list is first built, so toggling it later does not change a cached list.
            if (ServiceLocator.get(AppPreferences.class).isHotelsMemberRatesEnabled()) {
                if (memberRateName != null) {
                    badges.add(new MemberRateBadge(memberRateName));
                }
            }
            // Goes through getCompanyPreference, so the cheapest provider's preference wins over
            // the flat field when that provider exists.
            final CompanyPreference companyPreference = getCompanyPreference();
            if (companyPreference != null && companyPreference.isRecommended()) {
                // The text is resolved from the Context in the service locator while the list is
                // first built, and the cached badge keeps that string afterwards.
                final String text = ServiceLocator.get(Context.class).getString(com.pelratra.android.search.hotels.HotelResources.StringResources.COMPANY_RECOMMENDED_BADGE);
                badges.add(new HotelBadgeCompanyRecommended(text));
            }
        }
        return badges;
    }

    public String getBrandGroupId() {
        return brandGroupId;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * The cash-back getters always answer null.
     */
    @Override
    public String getCashBackLocalizedPriceText() {
        // no cash-back for hotels
        return null;
    }

    @Override
    public Integer getCashBackPoints() {
        // no cash-back for hotels
        return null;
    }

    @Override
    public BigDecimal getCashBackPrice() {
        // no cash-back for hotels
        return null;
    }

    @Override
    public Double getCashBackSavingsPercentage() {
        // no cash-back for hotels
        return null;
    }

    @Override
    public BigDecimal getCashBackStrikeThroughPrice() {
        // no cash-back for hotels
        return null;
    }

    /**
     * Prefers the nested cheapest provider over the flat field; the name, booking id, AlleVo,
     * restriction and preference getters below follow the same rule.
     */
    @Override
    public String getCheapestProviderCode() {
        if (cheapestProvider != null) {
            return cheapestProvider.getProviderCode();
        } else {
            return cheapestProviderCode;
        }
    }

    @Override
    public String getCheapestProviderName() {
        if (cheapestProvider != null) {
            return cheapestProvider.getName();
        } else {
            return cheapestProviderName;
        }
    }

    /**
     * Always returns the flat field, even when cheapestProvider is set.
     */
    @Override
    public String getCheapestProviderUrl() {
        return cheapestProviderUrl;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public CompanyPreference getCompanyPreference() {
        if (cheapestProvider != null) {
            return cheapestProvider.getCompanyPreference();
        } else {
            return cheapestProviderCompanyPreference;
        }
    }

    @Override
    public CompanyRestriction getCompanyRestriction() {
        if (cheapestProvider != null) {
            return cheapestProvider.getCompanyRestriction();
        } else {
            return cheapestProviderCompanyRestriction;
        }
    }

    /**
     * Delegates to getPosition, so both methods share one cached LatLng.
     */
    @Override
    public LatLng getCoordinates() {
        return getPosition();
    }

    public String getCountry() {
        return country;
    }

    public String getCtid() {
        return ctid;
    }

    /**
     * Computed once from badgeApiKeys. Each flag turns true if its key appears anywhere in the
     * list, and either private key sets the single private flag. With keys
     * ["privateUnlocked","underPrice"] the result is private and under-price true and the other
     * three false; a null list gives all false.
     */
    @Override
    public HotelResultDebugFilterInfo getDebugFilterInfo() {
        if (debugFilterInfo == null) {
            boolean splitBooking = false;
            boolean mobileOnly = false;
            boolean privateBadge = false;
            boolean underPrice = false;
            boolean memberRateBadge = false;
            if (badgeApiKeys != null) {
                for (String badge : badgeApiKeys) {
                    if ("splitBooking".equals(badge)) {
                        splitBooking = true;
                    } else if ("mobileOnly".equals(badge)) {
                        mobileOnly = true;
                    } else if ("privateLocked".equals(badge) || "privateUnlocked".equals(badge)) {
                        privateBadge = true;
                    } else if ("underPrice".equals(badge)) {
                        underPrice = true;
                    } else if ("memberRate".equals(badge)) {
                        memberRateBadge = true;
                    }
                }
            }

            debugFilterInfo = new HotelResultDebugFilterInfo(splitBooking, mobileOnly, privateBadge, underPrice, memberRateBadge);
        }

        return debugFilterInfo;
    }

    /**
     * With a filter distance of 2.5 and a search-location distance of 4.0 this returns 2.5; with a
     * null filter distance it returns 4.0.
     */
    @Override
    public double getDistance() {
        return distanceFromFilterLocation != null ? distanceFromFilterLocation : milesOrKmToSearchLocation;
    }

    public Double getDistanceFromFilterLocation() {
        return distanceFromFilterLocation;
    }

    @Override
    public FeaturedAmenitiesSection getFeaturedAmenities() {
        return null;
    }

    @Override
    public HotelResultFreeCancellationOption getFreeCancellationOption() {
        return null;
    }

    @Override
    public String getHotelId() {
        return hotelId;
    }

    @Override
    public String getLocalizedPriceBeforeDiscount() {
        return null;
    }

    @Override
    public String getLocalName() {
        return localName;
    }

    @Override
    public String getLocalizedRawAddress() {
        return address;
    }

    /**
     * Throws IllegalStateException unless isUserReviewed is true, so callers must check that
     * first; getReviewCount and getReviewScore apply the same precondition.
     */
    public String getLocalizedReviewLabel() {
        if (!isUserReviewed()) {
            throw new IllegalStateException("isUserReviewed() == false");
        }
        return localizedReviewLabel;
    }

    @Override
    public String getLocationText() {
        return null;
    }

    public double getMilesOrKmToSearchLocation() {
        return milesOrKmToSearchLocation;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNeighborhood() {
        return neighborhood;
    }

    @Override
    public String getNoRatingMessage() {
        return null;
    }

    public int getNumProviders() {
        return numProviders;
    }

    /**
     * Returns the same stored count as getNumProviders.
     */
    @Override
    public int getProviderCount() {
        return numProviders;
    }

    public double getPercentSavings() {
        return percentSavings;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Builds the LatLng on first call and reuses it; latitude and longitude are final, so the
     * cached value never goes stale.
     */
    public LatLng getPosition() {
        if (coordinates == null) {
            coordinates = new LatLng(latitude, longitude);
        }
        return coordinates;
    }

    @Override
    public HotelScoreVerdict getPredictionData() {
        return null;
    }

    /**
     * Reports the star count as text, so 4 stars gives "4" and 0 stars gives "0".
     */
    @Override
    public String getPriceClass() {
        return String.valueOf(starsCount);
    }

    /**
     * Parses the string without rounding, unlike the prices in generatePrice.
     */
    @Override
    public BigDecimal getPriceHistoryHiLocal() {
        return priceHistoryHiLocal == null ? null : new BigDecimal(priceHistoryHiLocal);
    }

    /**
     * Starts from DEAL. Locked outranks unlocked whatever their order:
     * ["privateUnlocked","privateLocked"] gives PV. A splitBooking key anywhere ends the scan and
     * keeps DEAL, even after a private key: ["privateLocked","splitBooking"] gives DEAL. Because
     * the field was set to DEAL before the early return, that result is cached too.
     */
    @Override
    public HotelDealType getPriceType() {
        if (priceType == null) {
            priceType = HotelDealType.DEAL;
            if (badgeApiKeys != null) {
                boolean privateLocked = false;
                boolean privateUnlocked = false;
                for (String badge : badgeApiKeys) {
                    // a split booking keeps the plain deal type
                    if ("splitBooking".equals(badge)) {
                        return priceType;
                    }
                    if ("privateLocked".equals(badge)) {
                        privateLocked = true;
                    } else if ("privateUnlocked".equals(badge)) {
                        privateUnlocked = true;
                    }
                }

                if (privateLocked) {
                    priceType = HotelDealType.PV;
                } else if (privateUnlocked) {
                    priceType = HotelDealType.PV_UNLOCKED;
                }
            }
        }
        return priceType;
    }

    @Override
    public PriceSummary getPrices() {
        return null;
    }

    @Override
    public String getPropertyType() {
        return propertyType;
    }

    @Override
    public String getPropertyTypeText() {
        return null;
    }

    @Override
    public String getProviderBookingId() {
        if (cheapestProvider != null) {
            return cheapestProvider.getBookingId();
        } else {
            return cheapestProviderBookingId;
        }
    }

    @Override
    public List<HotelProvider> getProviders() {
        return providers;
    }

    @Override
    public HotelPreviousInteraction getRankingData() {
        return null;
    }

    /**
     * Returns null when the result is not user reviewed and caches nothing in that case. Otherwise
     * it builds one anonymous summary that reads the raw fields on each call.
     */
    @Override
    public HotelReviewSummary getRatingData() {
        if (ratingData == null && isUserReviewed()) {
            ratingData = new HotelReviewSummary() {
                @Override
                public String getEvaluation() {
                    // A missing label is reported as an empty string rather than null.
                    return extractLocalizedReviewLabel(HotelSearchResult.this) == null ? "" : extractLocalizedReviewLabel(HotelSearchResult.this);
                }

                @Override
                public Integer getReviewCount() {
                    return null;
                }

                @Override
                public double getRating() {
                    // Scales the stored score down by ten, so 85 gives 8.5; a missing score gives
                    // 0.
                    return extractOptionalReviewScore(HotelSearchResult.this) == null ? 0 : (double) extractOptionalReviewScore(HotelSearchResult.this) / 10;
                }

                @Override
                public String getReviewsSentiment() {
                    return null;
                }

                @Override
                public String getReviewsText() {
                    return null;
                }
            };
        }

        return ratingData;
    }

    public String getRegion() {
        return region;
    }

    public int getReviewCount() {
        if (!isUserReviewed()) {
            throw new IllegalStateException("isUserReviewed() == false");
        }
        return reviewCount;
    }

    /**
     * Returns the boxed score unboxed, after the same reviewed-state check as getReviewCount.
     */
    public int getReviewScore() {
        if (!isUserReviewed()) {
            throw new IllegalStateException("isUserReviewed() == false");
        }
        return optionalReviewScore;
    }

    /**
     * Reads only the first provider's main room rate; it returns null when the list is null or
     * empty, or when that rate or its room type data is absent.
     */
    @Override
    public String getRoomDescription() {
        if (providers != null) {
            if (!providers.isEmpty()) {
                HotelRoomRate hotelRoomRate = providers.get(0).getMainRoomRate();
                if (hotelRoomRate != null && hotelRoomRate.getRoomTypeData() != null) {
                    return hotelRoomRate.getRoomTypeData().getRoomName();
                }
            }
        }
        return null;
    }

    /**
     * Both sharing getters return the same stored path.
     */
    @Override
    public String getSharingPath() {
        return sharingPath;
    }

    @Override
    public String getSharingResultUrl() {
        return sharingPath;
    }

    @Override
    public String getSleepsText() {
        return null;
    }

    @Override
    public HotelResultSmartTag getSmartTag() {
        // hotels do not have smart tags!
        return null;
    }

    @Override
    public boolean isExplodedBookingOptions() {
        return false;
    }

    /**
     * The snippet is the address and the title is the name, read from the same fields as
     * getAddress and getName.
     */
    public String getSnippet() {
        return address;
    }

    @Override
    public int getStarCount() {
        return starsCount;
    }

    public int getStarsCount() {
        return starsCount;
    }

    @Override
    public boolean getStarsProhibited() {
        return starsProhibited;
    }

    @Override
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getTitle() {
        return name;
    }

    /**
     * The list of top amenities is always empty.
     */
    @Override
    public List<String> getTopAmenities() {
        return Collections.emptyList();
    }

    @Override
    public BigDecimal getTotalPrice() {
        return null;
    }

    @Override
    public AlleVo getAlleVo() {
        if (cheapestProvider != null) {
            return cheapestProvider.getAlleVo();
        } else {
            return cheapestProviderAlleVo;
        }
    }

    /**
     * Substitutes an empty list for null, so callers can iterate without a null check.
     */
    @Override
    public List<String> getTrustYouBadgeList() {
        return trustYouBadges == null ? Collections.emptyList() : trustYouBadges;
    }

    @Override
    public IrisUrl getUniversalLinkUrl() {
        return universalLinkUrl;
    }

    @Override
    public WatchStatus getWatchState() {
        return watchState;
    }

    /**
     * Caches on first call whether the raw flag equals "y"; userReviewedString is final, so the
     * cached answer never changes.
     */
    public boolean isUserReviewed() {
        if (userReviewed == null) {
            userReviewed = (userReviewedString != null) && userReviewedString.equals("y");
        }
        return userReviewed;
    }

    /**
     * None of the cached values is derived from approvalDetails, so replacing it does not leave
     * any cache stale.
     */
    public void setApprovalDetails(LanvoLorDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    /**
     * Writes every persistent field in the same order the parcel constructor reads it, using the
     * ParcelUtils helpers that pair with its read helpers; the transient caches are not written
     * and are rebuilt on demand after unparceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(hotelId);
        parcel.writeString(brandId);
        parcel.writeString(brandGroupId);
        parcel.writeString(thumbnailPath);
        parcel.writeString(name);
        parcel.writeString(localName);
        parcel.writeInt(starsCount);
        parcel.writeString(userReviewedString);
        parcel.writeString(localizedReviewLabel);
        ParcelUtils.writeInteger(parcel, optionalReviewScore);
        parcel.writeInt(reviewCount);
        parcel.writeString(basePriceString);
        parcel.writeString(totalPriceString);
        parcel.writeString(priceHistoryHiLocal);
        parcel.writeString(strikethroughBasePriceString);
        parcel.writeString(strikethroughTotalPriceString);
        parcel.writeTypedList(providers);
        parcel.writeString(phoneNumber);
        parcel.writeString(address);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeDouble(milesOrKmToCityCenter);
        parcel.writeStringList(trustYouBadges);
        parcel.writeStringList(trustyouCategoryBadges);
        parcel.writeString(ctid);
        parcel.writeString(neighborhood);
        ParcelUtils.writeDouble(parcel, distanceFromFilterLocation);
        parcel.writeString(sharingPath);
        parcel.writeDouble(milesOrKmToSearchLocation);
        parcel.writeString(city);
        parcel.writeStringList(badgeApiKeys);
        parcel.writeDouble(percentSavings);
        parcel.writeString(cheapestProviderCode);
        parcel.writeString(cheapestProviderName);
        parcel.writeString(cheapestProviderUrl);
        parcel.writeString(country);
        parcel.writeString(region);
        parcel.writeInt(numProviders);
        ParcelUtils.writeEnum(parcel, watchState);
        ParcelUtils.writeParcelable(parcel, cheapestProvider, flags);
        parcel.writeString(cheapestProviderBookingId);
        ParcelUtils.writeParcelable(parcel, cheapestProviderAlleVo, flags);
        ParcelUtils.writeParcelable(parcel, cheapestProviderCompanyRestriction, flags);
        ParcelUtils.writeParcelable(parcel, cheapestProviderCompanyPreference, flags);
        ParcelUtils.writeParcelable(parcel, approvalDetails, flags);
        parcel.writeString(memberRateName);
        ParcelUtils.writeBoolean(parcel, starsProhibited);
        parcel.writeString(propertyType);
        ParcelUtils.writeParcelable(parcel, universalLinkUrl, flags);
    }
}
