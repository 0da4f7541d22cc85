/*
 * Models a neighborhood search result, from Gson or from a Parcel, adding a neighborhood id and
 * its city id to the latitude/longitude base class. Unlike the city-aware results, its getCityId
 * returns the stored value as is, so it can be null. Parceling, equals and hashCode cover the
 * superclass first, then the two ids in the same order.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * Represents a Neighborhood result returned by Smarty.
 */
public class SmartyResultNeighborhood extends SmartyLatLonResultBase {

    @SerializedName("id")
    private final String neighborhoodId;

    @SerializedName("ctid")
    private final String cityId;

    public SmartyResultNeighborhood() {
        neighborhoodId = null;
        cityId = null;
    }

    private SmartyResultNeighborhood(Parcel in) {
        super(in);

        // Parcel values are positional, so the two ids are read after super(in) in the order
        // writeToParcel writes them.
        neighborhoodId = in.readString();
        cityId = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultNeighborhood)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultNeighborhood that = (SmartyResultNeighborhood) o;
        return Equality.eq(neighborhoodId, that.neighborhoodId) &&
                Equality.eq(cityId, that.cityId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, neighborhoodId);
        result = Hashing.updateHash(result, cityId);
        return result;
    }

    public String getNeighborhoodId() {
        return neighborhoodId;
    }

    public String getCityId() {
        return cityId;
    }

    @Override
    public String getPackageDestinationCode() {
        // Uses the neighborhood letter, so an id of "42" gives "S42".
        return DestinationCode.NEIGHBORHOOD.apply(neighborhoodId);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(neighborhoodId);
        dest.writeString(cityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartyResultNeighborhood> CREATOR = new Creator<SmartyResultNeighborhood>() {
        @Override
        public SmartyResultNeighborhood createFromParcel(Parcel in) {
            return new SmartyResultNeighborhood(in);
        }

        @Override
        public SmartyResultNeighborhood[] newArray(int size) {
            return new SmartyResultNeighborhood[size];
        }
    };

    /**
     * getId and getNeighborhoodId return the same field.
     */
    @Override
    public String getId() {
        return neighborhoodId;
    }
}
