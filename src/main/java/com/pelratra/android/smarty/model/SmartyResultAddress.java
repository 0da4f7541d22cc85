/*
 * Models an address search result. Coordinates and identifiers come from SmartyLatLonResultBase,
 * and this class adds country, region and city details plus a Google place id. The public
 * constructor tags the result with the ADDRESS location type key, and the no-argument one leaves
 * the added fields null. The Parcel constructor restores the added fields in the order
 * writeToParcel writes them after the base fields. getCityId, getLocalizedCityName and
 * getLocalizedCityOnly turn null into empty strings, while getDestinationId returns cityId
 * unchanged.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.StringUtils;

public class SmartyResultAddress extends SmartyLatLonResultBase implements CityAware, DestinationNamed {

    public static final Parcelable.Creator<SmartyResultAddress> CREATOR = new Parcelable.Creator<SmartyResultAddress>() {
        @Override
        public SmartyResultAddress createFromParcel(Parcel in) {
            return new SmartyResultAddress(in);
        }

        @Override
        public SmartyResultAddress[] newArray(int size) {
            return new SmartyResultAddress[size];
        }
    };

    @SerializedName("cc")
    private final String countryCodeIso2;

    @SerializedName("country")
    private final String localizedCountryName;

    @SerializedName("rid")
    private final String regionId;

    @SerializedName("rc")
    private final String regionCode;

    @SerializedName("region")
    private final String localizedRegionName;

    @SerializedName("cityonly")
    private final String localizedCityOnly;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("cityname")
    private final String localizedCityName;

    @SerializedName("googlePlaceId")
    private final String googlePlaceId;

    @SuppressWarnings("unused")
    public SmartyResultAddress() {
        countryCodeIso2 = null;
        localizedCountryName = null;
        regionId = null;
        regionCode = null;
        localizedRegionName = null;
        localizedCityOnly = null;
        cityId = null;
        localizedCityName = null;
        googlePlaceId = null;
    }

    public SmartyResultAddress(String localizedDisplayName, String searchFormPrimary, String searchFormSecondary, String optFullSourceDisplayName, String optShortSourceDisplayName, String optLongestName, String optTertiaryResultName, Double latitude, Double longitude, String entityKey, String objectID, String countryCodeIso2, String localizedCountryName, String regionId, String regionCode, String localizedRegionName, String localizedCityOnly, String cityId, String localizedCityName, String googlePlaceId) {
        // The location type is fixed from LocationType.ADDRESS rather than taken as a parameter,
        // so callers cannot build an address with another type.
        super(SmartyResultDeserializer.LocationType.ADDRESS.getLocationTypeApiKey(), localizedDisplayName, searchFormPrimary, searchFormSecondary, optFullSourceDisplayName, optShortSourceDisplayName, optLongestName, optTertiaryResultName, latitude, longitude, entityKey, objectID);
        this.countryCodeIso2 = countryCodeIso2;
        this.localizedCountryName = localizedCountryName;
        this.regionId = regionId;
        this.regionCode = regionCode;
        this.localizedRegionName = localizedRegionName;
        this.localizedCityOnly = localizedCityOnly;
        this.cityId = cityId;
        this.localizedCityName = localizedCityName;
        this.googlePlaceId = googlePlaceId;
    }

    private SmartyResultAddress(Parcel in) {
        super(in);
        // Nine strings are read in exactly the order writeToParcel writes them; a new field must
        // be added at the same position in both.
        countryCodeIso2 = in.readString();
        localizedCountryName = in.readString();
        regionId = in.readString();
        regionCode = in.readString();
        localizedRegionName = in.readString();
        localizedCityOnly = in.readString();
        cityId = in.readString();
        localizedCityName = in.readString();
        googlePlaceId = in.readString();
    }

    @Override
    public String getId() {
        // Address results have no id of their own, so callers receive null here rather than an
        // empty string.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; keep this order in step with the Parcel constructor.
        dest.writeString(countryCodeIso2);
        dest.writeString(localizedCountryName);
        dest.writeString(regionId);
        dest.writeString(regionCode);
        dest.writeString(localizedRegionName);
        dest.writeString(localizedCityOnly);
        dest.writeString(cityId);
        dest.writeString(localizedCityName);
        dest.writeString(googlePlaceId);
    }

    @Override
    public int hashCode() {
        // Hashes only the four fields that equals compares beyond the base ones. The localized
        // names and googlePlaceId are left out of both, so two addresses differing only in those
        // are equal and hash alike.
        int hash = super.hashCode();
        hash = Hashing.updateHash(hash, countryCodeIso2);
        hash = Hashing.updateHash(hash, regionId);
        hash = Hashing.updateHash(hash, regionCode);
        hash = Hashing.updateHash(hash, cityId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartyResultAddress)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        SmartyResultAddress other = (SmartyResultAddress) obj;
        return !(!Equality.eq(countryCodeIso2, other.countryCodeIso2)
                || !Equality.eq(regionId, other.regionId)
                || !Equality.eq(regionCode, other.regionCode)
                || !Equality.eq(cityId, other.cityId));
    }

    @Override
    public String getDisplayName() {
        String r = getLocalizedDisplayName();
        // Never null: a missing localized display name becomes an empty string.
        return r == null ? "" : r;
    }

    public String getCountryCodeIso2() {
        return countryCodeIso2;
    }

    public String getLocalizedCountryName() {
        return localizedCountryName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getLocalizedRegionName() {
        return localizedRegionName;
    }

    @Override
    public String getCityId() {
        // Unlike getDestinationId, this maps a null cityId to an empty string.
        return cityId == null ? "" : cityId;
    }

    @Override
    public String getLocalizedCityName() {
        return localizedCityName == null ? "" : localizedCityName;
    }

    @Override
    public String getLocalizedCityOnly() {
        return localizedCityOnly == null ? "" : localizedCityOnly;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    @Override
    public String getDestinationId() {
        // Returns the raw cityId, so it can be null where getCityId gives an empty string.
        return cityId;
    }

    @Override
    public String getCityNameForTracking() {
        // Prefers localizedCityOnly when StringUtils.hasText accepts it, and otherwise falls back
        // to localizedCityName, which may itself be null unlike getLocalizedCityName.
        return StringUtils.hasText(localizedCityOnly) ? localizedCityOnly : localizedCityName;
    }

    @Override
    public String getPackageDestinationCode() {
        // Builds the code from getDisplayName, so DestinationCode.ADDRESS always receives a
        // non-null string, empty when the display name is missing.
        return DestinationCode.ADDRESS.apply(getDisplayName());
    }
}
