/*
 * Holds the app's static configuration that Gson reads from one server response: nested config
 * objects for car, package, hotel and explore search, deal badges and price modes, plus lists,
 * maps, strings and flags. The getters replace absent lists with empty ones, an absent ptcRanges
 * map with an empty copy and absent deal badges with an all-enabled default. Other sections are
 * returned as stored and may be null. writeToParcel and the Parcel constructor walk all twenty-two
 * fields in one shared order, so a new field must go at the same position in both.
 */
package com.pelratra.android.serverproperties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerStaticProperties implements Parcelable {

    @SerializedName("ptcRanges")
    private final Map<String, PtcRange> ptcRanges;

    @SerializedName("dealBadgesEnabled")
    private final DealBadgeAvailability dealBadgeAvailability;

    @SerializedName("packageSearchConfig")
    private final PackageSearchConfig packageSearchConfig;

    @SerializedName("carClassGroups")
    private final List<CarClassType> carClassTypes;

    @SerializedName("transportTypes")
    private final HashMap<String, String> flightTransportationTypes;

    @SerializedName("carSearchConfig")
    private final CarSearchConfig carSearchConfig;

    @SerializedName("countryCallingCodes")
    private final List<CountryCallingCode> countryCallingCodes;

    @SerializedName("tripsEmailAddress")
    private final String tripsEmailAddress;

    @SerializedName("cdnHost")
    private final String cdnHost;

    @SerializedName("tripSmsNotificationsEnabled")
    private final boolean tripSmsNotificationsEnabled;

    /**
     * Read from the key isEULocale and carried through the parcel in both directions. The public
     * isEULocale() returns the europeanLocale field below, not this one.
     */
    @SerializedName("isEULocale")
    private final Boolean isEULocaleOutdated;

    @SerializedName("europeanLocale")
    private final Boolean isEULocale;

    @SerializedName("showImpressum")
    private final boolean showImpressum;

    @SerializedName("priceModes")
    private final PriceModesConfig priceModesConfig;

    @SerializedName("bfcEnabled")
    private final boolean bfcEnabled;

    @SerializedName("cabinBagFeeEnabled")
    private final boolean cabinBagFeeEnabled;

    @SerializedName("propertyGroups")
    private final List<StaysPropertyTypeGroup> staysPropertyTypeGroups;

    @SerializedName("propertyTypes")
    private final List<StaysPropertyType> staysPropertyTypes;

    @SerializedName("hotelSearchConfig")
    private final HotelSearchConfig hotelSearchConfig;

    @SerializedName("impressumURL")
    private final String impressumURL;

    @SerializedName("exploreSearchConfig")
    private final ExploreSearchConfig exploreSearchConfig;

    @SerializedName("magicLinkDealsBoxPrechecked")
    private final boolean magicLinkDealsBoxPrechecked;

    public List<CarClassType> getCarClassTypes() {
        // A null list comes back as Collections.emptyList(), which is immutable. Callers can
        // iterate it without a null check but must not add to the result. The same holds for the
        // other list getters.
        return carClassTypes == null ? Collections.emptyList() : carClassTypes;
    }

    /**
     * Unlike the list getters, this and the other object getters return null when the server left
     * the section out.
     */
    public CarSearchConfig getCarSearchConfig() {
        return carSearchConfig;
    }

    public String getCdnHost() {
        return cdnHost;
    }

    public List<CountryCallingCode> getCountryCallingCodes() {
        return countryCallingCodes == null ? Collections.emptyList() : countryCallingCodes;
    }

    public DealBadgeAvailability getDealBadgeAvailability() {
        // A missing section yields a new all-null DealBadgeAvailability on each call, whose
        // getters all report true, so deal badges default to enabled.
        return dealBadgeAvailability == null ? new DealBadgeAvailability() : dealBadgeAvailability;
    }

    public ExploreSearchConfig getExploreSearchConfig() {
        return exploreSearchConfig;
    }

    public HashMap<String, String> getFlightTransportationTypes() {
        return flightTransportationTypes;
    }

    public HotelSearchConfig getHotelSearchConfig() {
        return hotelSearchConfig;
    }

    public String getImpressumURL() {
        return impressumURL;
    }

    public PackageSearchConfig getPackageSearchConfig() {
        return packageSearchConfig;
    }

    public PriceModesConfig getPriceModesConfig() {
        return priceModesConfig;
    }

    /**
     * Returns a copy so callers cannot change the stored map; with no ranges from the server the
     * copy is empty.
     */
    public Map<String, PtcRange> getPtcRanges() {
        // The copy is shallow: callers can change the map itself, but the PtcRange values are the
        // same objects that are stored here.
        return ptcRanges == null ? new HashMap<>() : new HashMap<>(ptcRanges);
    }

    public List<StaysPropertyTypeGroup> getStaysPropertyTypeGroups() {
        return staysPropertyTypeGroups == null ? Collections.emptyList() : staysPropertyTypeGroups;
    }

    public List<StaysPropertyType> getStaysPropertyTypes() {
        return staysPropertyTypes == null ? Collections.emptyList() : staysPropertyTypes;
    }

    public String getTripsEmailAddress() {
        return tripsEmailAddress;
    }

    public boolean isBfcEnabled() {
        return bfcEnabled;
    }

    public boolean isCabinBagFeeEnabled() {
        return cabinBagFeeEnabled;
    }

    /**
     * Boxed: it returns null when the server left europeanLocale out, so callers see three states,
     * not two.
     */
    public Boolean isEULocale() {
        return isEULocale;
    }

    public boolean isMagicLinkDealsBoxPrechecked() {
        return magicLinkDealsBoxPrechecked;
    }

    public boolean shouldShowImpressum() {
        return showImpressum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeTypedStringMap(dest, ptcRanges, flags);
        ParcelUtils.writeParcelable(dest, dealBadgeAvailability, flags);
        ParcelUtils.writeParcelable(dest, packageSearchConfig, flags);
        // writeTypedList writes a count of -1 for a null list, and createTypedArrayList then
        // returns null, so a null list comes back as null, not as an empty one.
        dest.writeTypedList(carClassTypes);
        ParcelUtils.writeStringMap(dest, flightTransportationTypes);
        ParcelUtils.writeParcelable(dest, carSearchConfig, flags);
        dest.writeTypedList(countryCallingCodes);
        dest.writeString(tripsEmailAddress);
        dest.writeString(cdnHost);
        ParcelUtils.writeBoolean(dest, tripSmsNotificationsEnabled);
        // Both EU flags use boxed writes so that null survives apart from false.
        ParcelUtils.writeBooleanObject(dest, isEULocaleOutdated);
        ParcelUtils.writeBooleanObject(dest, isEULocale);
        ParcelUtils.writeBoolean(dest, showImpressum);
        ParcelUtils.writeParcelable(dest, priceModesConfig, flags);
        ParcelUtils.writeBoolean(dest, bfcEnabled);
        ParcelUtils.writeBoolean(dest, cabinBagFeeEnabled);
        dest.writeTypedList(staysPropertyTypeGroups);
        dest.writeTypedList(staysPropertyTypes);
        ParcelUtils.writeParcelable(dest, hotelSearchConfig, flags);
        dest.writeString(impressumURL);
        ParcelUtils.writeParcelable(dest, exploreSearchConfig, flags);
        ParcelUtils.writeBoolean(dest, magicLinkDealsBoxPrechecked);
    }

    /**
     * Used by deserialization before JSON values are applied. Lists start as empty lists, objects
     * and strings as null, and booleans as false; the getters still check the lists for null.
     */
    private ServerStaticProperties() {
        this.ptcRanges = null;
        this.dealBadgeAvailability = null;
        this.packageSearchConfig = null;
        this.carClassTypes = Collections.emptyList();
        this.flightTransportationTypes = null;
        this.carSearchConfig = null;
        this.countryCallingCodes = Collections.emptyList();
        this.tripsEmailAddress = null;
        this.cdnHost = null;
        this.tripSmsNotificationsEnabled = false;
        this.isEULocaleOutdated = null;
        this.isEULocale = null;
        this.showImpressum = false;
        this.priceModesConfig = null;
        this.bfcEnabled = false;
        this.cabinBagFeeEnabled = false;
        this.staysPropertyTypeGroups = Collections.emptyList();
        this.staysPropertyTypes = Collections.emptyList();
        this.hotelSearchConfig = null;
        this.impressumURL = null;
        this.exploreSearchConfig = null;
        this.magicLinkDealsBoxPrechecked = false;
    }

    private ServerStaticProperties(Parcel in) {
        // Pairs with writeTypedStringMap, using PtcRange.CREATOR to rebuild each map value.
        ptcRanges = ParcelUtils.createTypedStringHashMap(in, PtcRange.CREATOR);
        dealBadgeAvailability = ParcelUtils.readParcelable(in, DealBadgeAvailability.CREATOR);
        packageSearchConfig = ParcelUtils.readParcelable(in, PackageSearchConfig.CREATOR);
        // Creators for types declared elsewhere come from ParcelableCreators. Those for types in
        // this package come from their own CREATOR fields.
        carClassTypes = in.createTypedArrayList(ParcelableCreators.getCarClassTypeCreator());
        // Pairs with writeStringMap for the plain string-to-string map.
        flightTransportationTypes = ParcelUtils.createStringHashMap(in);
        carSearchConfig = ParcelUtils.readParcelable(in, CarSearchConfig.CREATOR);
        countryCallingCodes = in.createTypedArrayList(ParcelableCreators.getCountryCallingCodeCreator());
        tripsEmailAddress = in.readString();
        cdnHost = in.readString();
        tripSmsNotificationsEnabled = ParcelUtils.readBoolean(in);
        isEULocaleOutdated = ParcelUtils.readBooleanObject(in);
        isEULocale = ParcelUtils.readBooleanObject(in);
        showImpressum = ParcelUtils.readBoolean(in);
        priceModesConfig = ParcelUtils.readParcelable(in, ParcelableCreators.getPriceModesConfigCreator());
        bfcEnabled = ParcelUtils.readBoolean(in);
        cabinBagFeeEnabled = ParcelUtils.readBoolean(in);
        staysPropertyTypeGroups = in.createTypedArrayList(ParcelableCreators.getStaysPropertyTypeGroupCreator());
        staysPropertyTypes = in.createTypedArrayList(ParcelableCreators.getStaysPropertyTypeCreator());
        hotelSearchConfig = ParcelUtils.readParcelable(in, ParcelableCreators.getHotelSearchConfigCreator());
        impressumURL = in.readString();
        exploreSearchConfig = ParcelUtils.readParcelable(in, ParcelableCreators.getExploreSearchConfigCreator());
        magicLinkDealsBoxPrechecked = ParcelUtils.readBoolean(in);
    }

    /**
     * Rebuilds instances through the private Parcel constructor; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<ServerStaticProperties> CREATOR = new Creator<ServerStaticProperties>() {
        @Override
        public ServerStaticProperties createFromParcel(Parcel source) {
            return new ServerStaticProperties(source);
        }

        @Override
        public ServerStaticProperties[] newArray(int size) {
            return new ServerStaticProperties[size];
        }
    };
}
