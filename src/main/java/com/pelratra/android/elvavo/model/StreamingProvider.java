/*
 * Abstract base for one provider's bookable offer in streaming results. It combines fields read by
 * Gson with prices and a provider code that subclasses supply. It parcels its fields in a fixed
 * order that the Parcel constructor reads back, and nested objects are rebuilt by their own
 * creators. The rate type string is parsed into RateType lazily and cached on first use.
 */
package com.pelratra.android.elvavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.ParcelUtils;
import iris.CompanyCreators;

import java.math.BigDecimal;

public abstract class StreamingProvider implements PriceSummary, Parcelable {

    /**
     * Exact, case-sensitive values that the branded-provider check compares against name.
     */
    private static final String KAYAK_BRANDED = "KAYAK";
    private static final String MOMONDO_BRANDED = "momondo";

    /**
     * Maps the rateType API strings onto three kinds, with OTHER doubling as the fallback.
     */
    public enum RateType {

        PRIVATE_DEAL("exclusive"),
        MOBILE_RATE("mobileOnly"),
        OTHER("bestAvailable");

        private final String apiKey;

        RateType(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Scans all values in turn and compares each key with equals. A null or unrecognised key
         * such as "premium" returns OTHER rather than null, while "mobileOnly" returns
         * MOBILE_RATE.
         */
        public static RateType fromApiKey(@Nullable String apiKey) {
            for (RateType rateType : values()) {
                if (rateType.apiKey.equals(apiKey)) {
                    return rateType;
                }
            }
            return OTHER;
        }

        public String getApiKey() {
            return apiKey;
        }

    }

    @SerializedName("name")
    private final String name;

    @SerializedName("url")
    private final String bookingPath;

    @SerializedName("whiskyInfo")
    private final WhiskyInfo whiskyInfo;

    @SerializedName("currencyCode")
    private final String currencyCode;

    @SerializedName("rateType")
    private final String rateTypeKey;

    @SerializedName("logo")
    private final String logoKey;

    /**
     * Holds the openInFullBrowser JSON value, which useChromeCustomTabs returns as is.
     */
    @SerializedName("openInFullBrowser")
    private boolean useChromeCustomTabs;

    @SerializedName("bookingId")
    private final String bookingId;

    @SerializedName("alleVo")
    private final AlleVo alleVo;

    @SerializedName("companyRestriction")
    private final CompanyRestriction companyRestriction;

    @SerializedName("companyPreference")
    private final CompanyPreference companyPreference;

    /**
     * Not final, so setLogoUrl can replace it after parsing; the replaced value is the one that
     * gets parceled.
     */
    @SerializedName("logoUrl")
    private String logoUrl;

    // Cached from rateTypeKey; transient so GSON ignores this field
    private transient RateType rateType;

    /**
     * Full constructor for subclasses; rateType is left unset and is derived on the first
     * getRateType call.
     */
    protected StreamingProvider(String name,
                                String bookingPath,
                                @Nullable WhiskyInfo whiskyInfo,
                                String currencyCode,
                                @Nullable String rateTypeKey,
                                String logoKey,
                                @Nullable String logoUrl,
                                boolean useChromeCustomTabs,
                                String bookingId,
                                @Nullable AlleVo alleVo,
                                @Nullable CompanyRestriction companyRestriction,
                                @Nullable CompanyPreference companyPreference) {
        this.name = name;
        this.bookingPath = bookingPath;
        this.whiskyInfo = whiskyInfo;
        this.currencyCode = currencyCode;
        this.rateTypeKey = rateTypeKey;
        this.logoKey = logoKey;
        this.logoUrl = logoUrl;
        this.useChromeCustomTabs = useChromeCustomTabs;
        this.bookingId = bookingId;
        this.alleVo = alleVo;
        this.companyRestriction = companyRestriction;
        this.companyPreference = companyPreference;
    }

    /**
     * No-argument constructor for Gson. bookingId starts as an empty string, while the other
     * fields start as null or false, and logoUrl keeps Java's null default.
     */
    protected StreamingProvider() {
        this.name = null;
        this.bookingPath = null;
        this.whiskyInfo = null;
        this.currencyCode = null;
        this.rateTypeKey = null;
        this.logoKey = null;
        this.useChromeCustomTabs = false;
        this.bookingId = "";
        this.alleVo = null;
        this.companyRestriction = null;
        this.companyPreference = null;
    }

    /**
     * Reads in exactly writeToParcel's order and has no class-name prefix, so a subclass creator
     * can call it directly. rateType is not parceled and is rebuilt lazily from rateTypeKey.
     */
    protected StreamingProvider(Parcel in) {
        name = in.readString();
        bookingPath = in.readString();
        whiskyInfo = ParcelUtils.readParcelable(in, WhiskyInfo.CREATOR);
        currencyCode = in.readString();
        rateTypeKey = in.readString();
        logoKey = in.readString();
        logoUrl = in.readString();
        useChromeCustomTabs = ParcelUtils.readBoolean(in);
        bookingId = in.readString();
        alleVo = ParcelUtils.readParcelable(in, AlleVo.CREATOR);
        companyRestriction = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyRestrictionCreator());
        companyPreference = ParcelUtils.readParcelable(in, CompanyCreators.getCompanyPreferenceCreator());
    }

    public String getName() {
        return name;
    }

    @Nullable
    public WhiskyInfo getWhiskyInfo() {
        return whiskyInfo;
    }

    public abstract boolean isWhisky();

    public abstract BigDecimal getBasePrice();

    public abstract BigDecimal getTotalPrice();

    /**
     * Returns false by default; subclasses may override it.
     */
    public boolean isPenalized() {
        return false;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Nullable
    public RateType getRateType() {
        // Caches the parsed value on the first call. The result is never null, because fromApiKey
        // falls back to OTHER.
        if (rateType == null) {
            rateType = RateType.fromApiKey(rateTypeKey);
        }
        return rateType;
    }

    @Nullable
    public String getRateTypeKey() {
        return rateTypeKey;
    }

    public String getLogoKey() {
        return logoKey;
    }

    @Nullable
    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBookingPath() {
        return bookingPath;
    }

    public String getBookingId() {
        return bookingId;
    }

    @Nullable
    public AlleVo getAlleVo() {
        return alleVo;
    }

    @Nullable
    public CompanyRestriction getCompanyRestriction() {
        return companyRestriction;
    }

    @Nullable
    public CompanyPreference getCompanyPreference() {
        return companyPreference;
    }

    public abstract String getProviderCode();

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isKayakOrMomondoBrandedProvider() {
        // Calls equals on the constants, so a null name gives false instead of throwing; matching
        // is exact, so a name with different casing does not count.
        return KAYAK_BRANDED.equals(name) || MOMONDO_BRANDED.equals(name);
    }

    public boolean useChromeCustomTabs() {
        return useChromeCustomTabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(bookingPath);
        ParcelUtils.writeParcelable(dest, whiskyInfo, flags);
        dest.writeString(currencyCode);
        dest.writeString(rateTypeKey);
        dest.writeString(logoKey);
        dest.writeString(logoUrl);
        ParcelUtils.writeBoolean(dest, useChromeCustomTabs);
        dest.writeString(bookingId);
        ParcelUtils.writeParcelable(dest, alleVo, flags);
        ParcelUtils.writeParcelable(dest, companyRestriction, flags);
        ParcelUtils.writeParcelable(dest, companyPreference, flags);
    }
}
