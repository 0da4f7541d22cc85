/*
 * Models a city search result, built from JSON by Gson, from a CityDetails, or from a Parcel. It
 * adds four city fields after the inherited parcel block and extends the inherited equals and
 * hashCode with them. cityId feeds getId, getCityId, getGuideLocationId, the package destination
 * code and the "L:" destination id. The display-name getters return "" when the inherited display
 * name is null.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.StringUtils;

/**
 * A city result returned by the smarty api.
 */
@SuppressWarnings({ "unused" })
public class SmartyResultCity extends SmartyLatLonResultBase implements CityAware, DestinationNamed, GuideLocationIdProvider {

    // Empty string by default and after unparceling a null; of the four city fields, only country
    // may stay null.
    @SerializedName("cityonly")
    private final String localizedCityOnly;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("cityname")
    private final String localizedCityName;

    @SerializedName("country")
    private final String country;

    public SmartyResultCity(CityDetails cityDetails) {
        // Fills the super fields from the details' display name and search forms and passes null
        // for the rest. The display name is also stored as localizedCityName, so both name getters
        // return the same text for objects built this way.
        super(SmartyResultDeserializer.LocationType.CITY.getLocationTypeApiKey(), cityDetails.getDisplayName(),
                cityDetails.getSearchFormPrimary(), cityDetails.getSearchFormSecondary(), null,
                null, null, null, null, null, null, null);
        this.localizedCityOnly = cityDetails.getCity();
        this.cityId = cityDetails.getCityId();
        this.localizedCityName = cityDetails.getDisplayName();
        this.country = null;
    }

    // Gson can create the object through this constructor, so a JSON city without cityonly, ctid
    // or cityname keeps "" instead of null.
    public SmartyResultCity() {
        localizedCityOnly = "";
        cityId = "";
        localizedCityName = "";
        country = null;
    }

    @Override
    public String getId() {
        return cityId;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public String getLocalizedCityName() {
        // Uses the inherited display name, not localizedCityName; a null display name gives "".
        String name = getLocalizedDisplayName();

        return name == null ? "" : name;
    }

    public String getLocalizedCityNameWithoutCountry() {
        return localizedCityName;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String getLocalizedCityOnly() {
        return localizedCityOnly;
    }

    @Override
    public String getCityNameForTracking() {
        // Uses the city-only name when StringUtils.hasText accepts it, and otherwise falls back to
        // localizedCityName.
        return StringUtils.hasText(localizedCityOnly) ? localizedCityOnly : localizedCityName;
    }

    @Override
    public String getGuideLocationId() {
        return cityId;
    }

    @Override
    public String getPackageDestinationCode() {
        return DestinationCode.CITY.apply(cityId);
    }

    @Override
    public String getDestinationId() {
        // With the default empty cityId this gives "L:".
        return "L:" + cityId;
    }

    @Override
    public String getDisplayName() {
        String name = getLocalizedDisplayName();

        return name == null ? "" : name;
    }

    private SmartyResultCity(Parcel source) {
        super(source);

        // Reads in the same order writeToParcel writes, after the super block. A null read back
        // becomes "" for the three name and id fields, as in the no-arg constructor, while country
        // keeps null.
        String x = source.readString();
        localizedCityOnly = (x != null) ? x : "";
        x = source.readString();
        cityId = (x != null) ? x : "";
        x = source.readString();
        localizedCityName = (x != null) ? x : "";
        country = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(localizedCityOnly);
        dest.writeString(cityId);
        dest.writeString(localizedCityName);
        dest.writeString(country);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultCity)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SmartyResultCity other = (SmartyResultCity) o;

        return Equality.eq(localizedCityOnly, other.localizedCityOnly)
                && Equality.eq(cityId, other.cityId)
                && Equality.eq(localizedCityName, other.localizedCityName)
                && Equality.eq(country, other.country);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = Hashing.updateHash(result, localizedCityOnly);
        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, localizedCityName);
        result = Hashing.updateHash(result, country);

        return result;
    }

    /**
     * Creates a CREATOR for our class.
     **/
    public static final Parcelable.Creator<SmartyResultCity> CREATOR = new Parcelable.Creator<SmartyResultCity>() {
        @Override
        public SmartyResultCity createFromParcel(Parcel source) {
            return new SmartyResultCity(source);
        }

        @Override
        public SmartyResultCity[] newArray(int size) {
            return new SmartyResultCity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
