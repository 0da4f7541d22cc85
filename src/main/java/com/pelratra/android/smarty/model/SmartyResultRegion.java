/*
 * Models a region search result, from Gson or a Parcel, with a region id, localized name, country
 * and an optional airport count on top of the latitude/longitude base. The region id feeds three
 * differently shaped identifiers: an "R:"-prefixed destination id, a plain guide location id, and
 * a DestinationCode package code. Parceling, equals and hashCode treat the superclass fields first
 * and then the four own fields in one order.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * Represents a Region result returned by Smarty.
 */
public class SmartyResultRegion extends SmartyLatLonResultBase implements DestinationNamed, GuideLocationIdProvider {

    @SerializedName("rid")
    private final String regionId;
    @SerializedName("region")
    private final String localizedRegionName;
    @SerializedName("country")
    private final String country;
    /**
     * The count is boxed so a missing "airportCount" stays null rather than becoming 0.
     */
    @SerializedName("airportCount")
    private final Integer airportCount;

    public SmartyResultRegion() {
        regionId = null;
        localizedRegionName = null;
        country = null;
        airportCount = null;
    }
    private SmartyResultRegion(Parcel in) {
        super(in);

        regionId = in.readString();
        localizedRegionName = in.readString();
        country = in.readString();
        // The count is read with ParcelUtils to mirror the ParcelUtils.writeInteger call in
        // writeToParcel, since the field is a nullable Integer and Parcel's own readInt returns a
        // primitive.
        airportCount = ParcelUtils.readInteger(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultRegion)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultRegion that = (SmartyResultRegion) o;
        return Equality.eq(regionId, that.regionId) &&
                Equality.eq(localizedRegionName, that.localizedRegionName) &&
                Equality.eq(country, that.country) &&
                Equality.eq(airportCount, that.airportCount);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, regionId);
        result = Hashing.updateHash(result, localizedRegionName);
        result = Hashing.updateHash(result, country);
        result = Hashing.updateHash(result, airportCount);
        return result;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getLocalizedRegionName() {
        return localizedRegionName;
    }

    public String getCountry() {
        return country;
    }

    public Integer getAirportCount() {
        return airportCount;
    }

    @Override
    public String getDestinationId() {
        // Builds a prefixed id, so region "77" gives "R:77"; this string differs from the package
        // code, which uses the letter X.
        return "R:" + regionId;
    }

    @Override
    public String getDisplayName() {
        // Takes the inherited localized display name, not localizedRegionName, and swaps null for
        // "".
        String localizedDisplayName = getLocalizedDisplayName();
        return localizedDisplayName == null ? "" : localizedDisplayName;
    }

    @Override
    public String getGuideLocationId() {
        // Returns the bare region id, or "" when it is null.
        return regionId == null ? "" : regionId;
    }

    @Override
    public String getPackageDestinationCode() {
        // The REGION letter gives "X77" for a region id of "77".
        return DestinationCode.REGION.apply(regionId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(regionId);
        dest.writeString(localizedRegionName);
        dest.writeString(country);
        ParcelUtils.writeInteger(dest, airportCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartyResultRegion> CREATOR = new Creator<SmartyResultRegion>() {
        @Override
        public SmartyResultRegion createFromParcel(Parcel in) {
            return new SmartyResultRegion(in);
        }

        @Override
        public SmartyResultRegion[] newArray(int size) {
            return new SmartyResultRegion[size];
        }
    };

    @Override
    public String getId() {
        return regionId;
    }
}
