/*
 * Models a landmark search result, filled by Gson from JSON or rebuilt from a Parcel, that adds a
 * landmark id and name plus a city id and name on top of the latitude/longitude base class. As a
 * CityAware it hands out city data with nulls turned into empty strings, and it builds its package
 * destination code from the landmark id. Parcel reads, equals and hashCode all handle the
 * superclass first and then the four fields in one fixed order.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.StringUtils;

/**
 * Represents a Landmark result returned by Smarty.
 */
public class SmartyResultLandmark extends SmartyLatLonResultBase implements CityAware {

    @SerializedName("id")
    private final String landmarkId;

    @SerializedName("landmarkname")
    private final String landmarkName;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("locationname")
    private final String localizedCityName;

    public SmartyResultLandmark() {
        landmarkId = null;
        landmarkName = null;
        cityId = null;
        localizedCityName = null;
    }

    private SmartyResultLandmark(Parcel in) {
        super(in);

        // The order here must match writeToParcel exactly: landmark id, name, city id, city name,
        // all after the superclass fields.
        landmarkId = in.readString();
        landmarkName = in.readString();
        cityId = in.readString();
        localizedCityName = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultLandmark)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultLandmark that = (SmartyResultLandmark) o;
        return Equality.eq(landmarkId, that.landmarkId) &&
                Equality.eq(landmarkName, that.landmarkName) &&
                Equality.eq(cityId, that.cityId) &&
                Equality.eq(localizedCityName, that.localizedCityName);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, landmarkId);
        result = Hashing.updateHash(result, landmarkName);
        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, localizedCityName);
        return result;
    }

    /**
     * This is always empty for landmarks; the city name is available through getLocalizedCityName.
     */
    @Override
    public String getLocalizedCityOnly() {
        return "";
    }

    public String getLandmarkId() {
        return landmarkId;
    }

    public String getLandmarkName() {
        return landmarkName;
    }

    @Override
    public String getCityId() {
        // Returns "" rather than null when the JSON had no "ctid".
        return cityId == null ? "" : cityId;
    }

    @Override
    public String getLocalizedCityName() {
        return localizedCityName == null ? "" : localizedCityName;
    }

    @Override
    public String getPackageDestinationCode() {
        // Prefixes the landmark letter from DestinationCode, so an id of "123" becomes "L123".
        return DestinationCode.LANDMARK.apply(landmarkId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(landmarkId);
        dest.writeString(landmarkName);
        dest.writeString(cityId);
        dest.writeString(localizedCityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCityNameForTracking() {
        // Prefers the city name from "locationname"; when StringUtils.hasText rejects it, the
        // method falls back to the inherited search-form secondary text.
        return StringUtils.hasText(localizedCityName) ? localizedCityName : getSearchFormSecondary();
    }

    /**
     * Android finds this static field by name when unparceling.
     */
    public static final Creator<SmartyResultLandmark> CREATOR = new Creator<SmartyResultLandmark>() {
        @Override
        public SmartyResultLandmark createFromParcel(Parcel in) {
            return new SmartyResultLandmark(in);
        }

        @Override
        public SmartyResultLandmark[] newArray(int size) {
            return new SmartyResultLandmark[size];
        }
    };

    @Override
    public String getId() {
        return landmarkId;
    }
}
