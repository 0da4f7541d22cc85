/*
 * Represents one provider's offer for a hotel result, filled by Gson from the annotated JSON keys
 * and moved through Android Parcels. Raw server strings are kept as given, and richer values are
 * derived on demand and cached in transient fields: price strings become BigDecimal amounts
 * rounded up to two decimals, and badge keys become badge objects. Private-rate status combines
 * the isPrivate flag with the privateLocked and privateUnlocked badge keys. Common provider data
 * lives in StreamingProvider; the parcel constructor and writeToParcel each delegate to it first
 * and then handle this class's fields in a matching fixed order.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.io.RawJsonTypeAdapter;
import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.CompanyPreference;
import com.pelratra.android.elvavo.model.CompanyRestriction;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.AlleVo;
import com.pelratra.android.elvavo.model.UniversalLinkSource;
import com.pelratra.android.elvavo.model.WhiskyInfo;
import hotel.badge.FreeBreakfastBadge;
import hotel.badge.FreeCancellationBadge;
import hotel.badge.FreeInternetBadge;
import hotel.badge.FreeParkingBadge;
import hotel.badge.HotelResultBadgeDiscountCoupon;
import hotel.badge.MobileRateBadge;
import hotel.badge.NaverCashBackBadge;
import hotel.badge.PrivateLockedBadge;
import hotel.badge.PrivateUnlockedBadge;
import hotel.badge.ProviderPointsBadge;
import hotel.badge.SplitBookingBadge;
import hotel.badge.UnderPricedBadge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class HotelProvider extends StreamingProvider implements UniversalLinkSource {
    /**
     * Android rebuilds providers through this creator; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<HotelProvider> CREATOR = new Parcelable.Creator<HotelProvider>() {
        @Override
        public HotelProvider createFromParcel(Parcel parcel) {
            return new HotelProvider(parcel);
        }

        @Override
        public HotelProvider[] newArray(int i) {
            return new HotelProvider[i];
        }
    };
    /**
     * Built once by getBadges and reused; transient, so neither Gson nor the parcel carries it,
     * and a rebuilt object recreates it from badgeApiKeys.
     */
    private transient List<HotelResultItem> badges;
    /**
     * Raw price text from the server; getBasePrice parses it into basePrice, the transient cache
     * below.
     */
    @SerializedName("baseprice")
    private final String basePriceString;
    private transient BigDecimal basePrice;
    /**
     * Kept exactly as received; getBadges, isMobileRate and the private checks all read from this
     * list.
     */
    @SerializedName("badges")
    private final List<String> badgeApiKeys;
    @SerializedName("bobinfo")
    @JsonAdapter(RawJsonTypeAdapter.class)
    private final String bobInfo;
    /**
     * Source of text, links and codes for the discountCoupon, naverPoints and providerPoints
     * badges; when null, those three badges are dropped.
     */
    @SerializedName("cashBack")
    private final HotelProviderCashBack cashBack;
    @SerializedName("displaybaseprice")
    private final String displayBasePrice;
    @SerializedName("displayfullprice")
    private final String displayFullPrice;
    @SerializedName("displayprice")
    private final String displayPrice;
    @SerializedName("hotelProviderQualityScore")
    private final HotelProviderQualityScore hotelProviderQualityScore;
    /**
     * Mapped from the isGreenPrice key; boxed so an absent key stays null, which isCheapest
     * reports as false.
     */
    @SerializedName("isGreenPrice")
    private final Boolean isCheapest;
    @SerializedName("isPrivate")
    private final Boolean isPrivate;
    @SerializedName("localizedButtonText")
    private final String localizedButtonText;
    @SerializedName("universalLinkUrl")
    private final IrisUrl irisUniversalLinkUrl;
    /**
     * Final and transient, so Gson never sets it: only the full constructor or the parcel supplies
     * a value, and a Gson-built object keeps null.
     */
    private final transient String localizedCancellationPolicy;
    /**
     * Transient, so skipped by JSON parsing, yet still written to and read from the parcel.
     */
    private transient String localizedLongRoomDescription;
    @SerializedName("price")
    private final String totalPriceString;
    private transient BigDecimal totalPrice;
    @SerializedName("providerCode")
    private final String providerCode;
    @SerializedName("roomSelectionUrl")
    private final String roomSelectionUrl;
    @SerializedName("roomRates")
    private final List<HotelRoomRate> roomRates;
    @SerializedName("roomTypeCode")
    private final String roomTypeCode;
    @SerializedName("strikethroughbaseDisplay")
    private final String strikeThroughBaseDisplay;
    @SerializedName("strikethroughfullDisplay")
    private final String strikeThroughFullDisplay;
    @SerializedName("strikethroughtotalDisplay")
    private final String strikeThroughTotalDisplay;
    /**
     * Mapped from the checkoutProvider key and exposed through isWhisky.
     */
    @SerializedName("checkoutProvider")
    private final boolean whisky;

    /**
     * Stores every value as given after passing the shared provider fields to the superclass; the
     * primitive isCheapest is boxed, so objects built here never hold a null isCheapest.
     */
    protected HotelProvider(String basePriceString, String totalPriceString, String providerCode, boolean whisky, String bobInfo, List<String> badgeApiKeys, List<HotelRoomRate> roomRates, HotelProviderCashBack cashBack, String strikeThroughBaseDisplay, String strikeThroughTotalDisplay, String strikeThroughFullDisplay, String roomSelectionUrl, String roomTypeCode, HotelProviderQualityScore hotelProviderQualityScore, boolean isCheapest, String providerName, String providerLogoUrl, WhiskyInfo whiskyInfo, String providerUrl, String providerId, String providerDisplayName, String providerResultId, boolean providerFlag, String providerNote, AlleVo alleVo, CompanyRestriction companyRestriction, CompanyPreference companyPreference, String localizedButtonText, String localizedLongRoomDescription, Boolean isPrivate, String displayBasePrice, String displayFullPrice, String displayPrice, IrisUrl irisUniversalLinkUrl, String localizedCancellationPolicy) {
        super(providerName, providerLogoUrl, whiskyInfo, providerUrl, providerId, providerDisplayName, providerResultId, providerFlag, providerNote, alleVo, companyRestriction, companyPreference);
        this.basePriceString = basePriceString;
        this.totalPriceString = totalPriceString;
        this.providerCode = providerCode;
        this.whisky = whisky;
        this.bobInfo = bobInfo;
        this.badgeApiKeys = badgeApiKeys;
        this.roomRates = roomRates;
        this.cashBack = cashBack;
        this.strikeThroughBaseDisplay = strikeThroughBaseDisplay;
        this.strikeThroughTotalDisplay = strikeThroughTotalDisplay;
        this.strikeThroughFullDisplay = strikeThroughFullDisplay;
        this.roomSelectionUrl = roomSelectionUrl;
        this.roomTypeCode = roomTypeCode;
        this.hotelProviderQualityScore = hotelProviderQualityScore;
        this.isCheapest = Boolean.valueOf(isCheapest);
        this.localizedButtonText = localizedButtonText;
        this.localizedLongRoomDescription = localizedLongRoomDescription;
        this.isPrivate = isPrivate;
        this.displayBasePrice = displayBasePrice;
        this.displayFullPrice = displayFullPrice;
        this.displayPrice = displayPrice;
        this.irisUniversalLinkUrl = irisUniversalLinkUrl;
        this.localizedCancellationPolicy = localizedCancellationPolicy;
    }

    /**
     * Gson entry point: starts every field at null or false and then lets reflection overwrite
     * those present in the JSON.
     */
    private HotelProvider() {
        this.basePriceString = null;
        this.totalPriceString = null;
        this.providerCode = null;
        this.whisky = false;
        this.bobInfo = null;
        this.badgeApiKeys = null;
        this.roomRates = null;
        this.cashBack = null;
        this.strikeThroughBaseDisplay = null;
        this.strikeThroughTotalDisplay = null;
        this.strikeThroughFullDisplay = null;
        this.roomSelectionUrl = null;
        this.roomTypeCode = null;
        this.hotelProviderQualityScore = null;
        this.isCheapest = null;
        this.localizedButtonText = null;
        this.localizedLongRoomDescription = null;
        this.isPrivate = null;
        this.displayBasePrice = null;
        this.displayFullPrice = null;
        this.displayPrice = null;
        this.irisUniversalLinkUrl = null;
        this.localizedCancellationPolicy = null;
    }

    /**
     * Mirrors writeToParcel read for read, after the superclass consumes its own part. The
     * sequence, not the field declaration order, is what matters: roomTypeCode follows roomRates
     * here, and both sides must keep that order.
     */
    private HotelProvider(Parcel parcel) {
        super(parcel);
        this.basePriceString = parcel.readString();
        this.totalPriceString = parcel.readString();
        this.providerCode = parcel.readString();
        this.whisky = ParcelUtils.readBoolean(parcel);
        this.bobInfo = parcel.readString();
        this.badgeApiKeys = parcel.createStringArrayList();
        this.roomRates = parcel.createTypedArrayList(HotelRoomRate.CREATOR);
        this.roomTypeCode = parcel.readString();
        this.hotelProviderQualityScore = ParcelUtils.readParcelable(parcel, HotelParcelableCreators.getHotelProviderQualityScoreCreator());
        this.cashBack = ParcelUtils.readParcelable(parcel, HotelParcelableCreators.getHotelProviderCashBackCreator());
        this.strikeThroughBaseDisplay = parcel.readString();
        this.strikeThroughTotalDisplay = parcel.readString();
        this.strikeThroughFullDisplay = parcel.readString();
        this.roomSelectionUrl = parcel.readString();
        this.isCheapest = ParcelUtils.readBooleanObject(parcel);
        this.localizedButtonText = parcel.readString();
        this.localizedLongRoomDescription = parcel.readString();
        // The writer stores isPrivate() as a primitive, so a null flag comes back as Boolean.FALSE
        // after a parcel round trip.
        this.isPrivate = Boolean.valueOf(ParcelUtils.readBoolean(parcel));
        this.displayBasePrice = parcel.readString();
        this.displayFullPrice = parcel.readString();
        this.displayPrice = parcel.readString();
        this.irisUniversalLinkUrl = ParcelUtils.readParcelable(parcel, HotelParcelableCreators.getIrisUrlCreator());
        this.localizedCancellationPolicy = parcel.readString();
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the badge list once, in key order, and afterwards returns that same mutable list, so
     * edits made by a caller persist into later calls. Unknown keys add nothing, and repeated keys
     * add repeated badges. Example: keys [freeparking, discountCoupon, mobileOnly] with no
     * cashBack give [FreeParkingBadge.INSTANCE, a MobileRateBadge].
     */
    public List<HotelResultItem> getBadges() {
        if (this.badges == null) {
            this.badges = new ArrayList();
            // With no keys the cache is an empty list rather than null, so callers can iterate
            // without a null check.
            if (this.badgeApiKeys != null) {
                for (String next : this.badgeApiKeys) {
                    switch (next) {
                        case "mobileOnly":
                            this.badges.add(new MobileRateBadge(0.0d));
                            break;
                        case "underPrice":
                            this.badges.add(new UnderPricedBadge(0.0d));
                            break;
                        case "privateUnlocked":
                            this.badges.add(new PrivateUnlockedBadge(null));
                            break;
                        case "freecancellation":
                            this.badges.add(FreeCancellationBadge.INSTANCE);
                            break;
                        case "discountCoupon":
                            // Cash-back data is required; without it this key adds no badge.
                            if (this.cashBack != null) {
                                this.badges.add(new HotelResultBadgeDiscountCoupon(this.cashBack.getLocalizedText(), null, this.cashBack.getDetailsUrl(), this.cashBack.getDiscountCode(), this.cashBack.getDiscountText(), this.cashBack.getLocalizedPriceText(), this.cashBack.getLocalizedCashBackPercent(), null, this.cashBack.getTooltipTitle(), this.cashBack.getTooltipText(), this.cashBack.getTooltipActionText()));
                            }
                            break;
                        case "splitBooking":
                            this.badges.add(SplitBookingBadge.INSTANCE);
                            break;
                        case "naverPoints":
                            // Same rule as discountCoupon: this badge is built only when cashBack
                            // exists, here also carrying the cash-back provider logo URL.
                            if (this.cashBack != null) {
                                this.badges.add(new NaverCashBackBadge(this.cashBack.getDiscountText(), null, this.cashBack.getDetailsUrl(), this.cashBack.getCashBackProviderLogoUrl(), this.cashBack.getLocalizedCashBackPercent(), this.cashBack.getTooltipTitle(), this.cashBack.getLocalizedText(), this.cashBack.getTooltipActionText()));
                            }
                            break;
                        case "privateLocked":
                            this.badges.add(PrivateLockedBadge.INSTANCE);
                            break;
                        case "freebreakfast":
                            this.badges.add(FreeBreakfastBadge.INSTANCE);
                            break;
                        case "providerPoints":
                            // This badge likewise needs cashBack and is skipped without it.
                            if (this.cashBack != null) {
                                this.badges.add(new ProviderPointsBadge(this.cashBack.getDiscountText(), null, this.cashBack.getDetailsUrl(), this.cashBack.getLocalizedCashBackPercent(), this.cashBack.getCashBackProviderLogoUrl()));
                            }
                            break;
                        case "freeinternet":
                            this.badges.add(FreeInternetBadge.INSTANCE);
                            break;
                        case "freeparking":
                            this.badges.add(FreeParkingBadge.INSTANCE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return this.badges;
    }

    /**
     * Returns null when no base price was sent. Otherwise the string is parsed once and rounded
     * away from zero to two decimals: "123.451" becomes 123.46 and "99" becomes 99.00. A string
     * that is not a number makes the BigDecimal constructor throw NumberFormatException on every
     * call, since nothing is cached then.
     */
    @Override
    public BigDecimal getBasePrice() {
        if (this.basePriceString == null) {
            return null;
        }
        if (this.basePrice == null) {
            this.basePrice = new BigDecimal(this.basePriceString).setScale(2, RoundingMode.UP);
        }
        return this.basePrice;
    }

    public String getBobInfo() {
        return this.bobInfo;
    }

    public HotelProviderCashBack getCashBack() {
        return this.cashBack;
    }

    public String getDisplayBasePrice() {
        return this.displayBasePrice;
    }

    public String getDisplayFullPrice() {
        return this.displayFullPrice;
    }

    public String getDisplayPrice() {
        return this.displayPrice;
    }

    public HotelProviderQualityScore getHotelProviderQualityScore() {
        return this.hotelProviderQualityScore;
    }

    public String getLocalizedButtonText() {
        return this.localizedButtonText;
    }

    public String getLocalizedCancellationPolicy() {
        return this.localizedCancellationPolicy;
    }

    public String getLocalizedLongRoomDescription() {
        return this.localizedLongRoomDescription;
    }

    /**
     * Treats the first room rate as the main one; a null list and an empty list both give null.
     */
    public HotelRoomRate getMainRoomRate() {
        List<HotelRoomRate> list = this.roomRates;
        if (list == null || list.isEmpty()) {
            return null;
        }
        return this.roomRates.get(0);
    }

    @Override
    public String getProviderCode() {
        return this.providerCode;
    }

    public String getRoomSelectionUrl() {
        return this.roomSelectionUrl;
    }

    public String getRoomTypeCode() {
        return this.roomTypeCode;
    }

    public String getStrikeThroughBaseDisplay() {
        return this.strikeThroughBaseDisplay;
    }

    public String getStrikeThroughFullDisplay() {
        return this.strikeThroughFullDisplay;
    }

    public String getStrikeThroughTotalDisplay() {
        return this.strikeThroughTotalDisplay;
    }

    /**
     * Parsed and cached like getBasePrice; UP rounds away from zero, so "-10.001" gives -10.01 and
     * "45.1" gives 45.10.
     */
    @Override
    public BigDecimal getTotalPrice() {
        if (this.totalPriceString == null) {
            return null;
        }
        if (this.totalPrice == null) {
            this.totalPrice = new BigDecimal(this.totalPriceString).setScale(2, RoundingMode.UP);
        }
        return this.totalPrice;
    }

    /**
     * Unwraps the IrisUrl, giving null when the provider has none.
     */
    @Override
    public String getUniversalLinkUrl() {
        IrisUrl irisUrl = this.irisUniversalLinkUrl;
        if (irisUrl != null) {
            return irisUrl.getUrl();
        }
        return null;
    }

    /**
     * Null means the key was absent and is read as false.
     */
    public boolean isCheapest() {
        Boolean bool = this.isCheapest;
        return bool != null && bool.booleanValue();
    }

    /**
     * Checks the raw keys, so the answer is true whenever the mobileOnly key is present,
     * independent of getBadges; the match is exact and case-sensitive.
     */
    public boolean isMobileRate() {
        List<String> list = this.badgeApiKeys;
        return list != null && list.contains("mobileOnly");
    }

    public boolean isPrivate() {
        Boolean bool = this.isPrivate;
        return bool != null && bool.booleanValue();
    }

    /**
     * Both conditions are needed: the isPrivate flag and the privateLocked key. The key alone,
     * with isPrivate false or null, gives false.
     */
    public boolean isPrivateLocked() {
        List<String> list = this.badgeApiKeys;
        return isPrivate() && (list != null && list.contains("privateLocked"));
    }

    /**
     * The privateUnlocked key is enough. Otherwise the private flag counts only when the provider
     * is not private-locked.
     */
    public boolean isPrivateUnlocked() {
        // Example: isPrivate true with keys [privateLocked, privateUnlocked] fails the first
        // clause but passes the second, so the provider counts as both locked and unlocked.
        List<String> list;
        return (isPrivate() && !isPrivateLocked()) || ((list = this.badgeApiKeys) != null && list.contains("privateUnlocked"));
    }

    @Override
    public boolean isWhisky() {
        return this.whisky;
    }

    /**
     * The write sequence is the contract with the parcel constructor, superclass data first;
     * transient caches such as badges and the parsed prices are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.basePriceString);
        parcel.writeString(this.totalPriceString);
        parcel.writeString(this.providerCode);
        ParcelUtils.writeBoolean(parcel, this.whisky);
        parcel.writeString(this.bobInfo);
        parcel.writeStringList(this.badgeApiKeys);
        parcel.writeTypedList(this.roomRates);
        parcel.writeString(this.roomTypeCode);
        ParcelUtils.writeParcelable(parcel, this.hotelProviderQualityScore, i);
        ParcelUtils.writeParcelable(parcel, this.cashBack, i);
        parcel.writeString(this.strikeThroughBaseDisplay);
        parcel.writeString(this.strikeThroughTotalDisplay);
        parcel.writeString(this.strikeThroughFullDisplay);
        parcel.writeString(this.roomSelectionUrl);
        // Uses the object pair of helpers, unlike isPrivate, matching readBooleanObject in the
        // parcel constructor.
        ParcelUtils.writeBooleanObject(parcel, this.isCheapest);
        parcel.writeString(this.localizedButtonText);
        parcel.writeString(this.localizedLongRoomDescription);
        // Writes isPrivate() rather than the field, turning a null flag into false.
        ParcelUtils.writeBoolean(parcel, isPrivate());
        parcel.writeString(this.displayBasePrice);
        parcel.writeString(this.displayFullPrice);
        parcel.writeString(this.displayPrice);
        ParcelUtils.writeParcelable(parcel, this.irisUniversalLinkUrl, i);
        parcel.writeString(this.localizedCancellationPolicy);
    }
}
