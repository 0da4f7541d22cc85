/*
 * Models a hotel search result with its hotel id and name plus the city the hotel is in. The five
 * hotel fields follow the inherited parcel block; Gson fills them through the public no-arg
 * constructor, and CREATOR rebuilds them from a Parcel. The CityAware getters turn null city
 * fields into "", except getCityNameForTracking, which returns the raw name. hotelId supplies
 * getId and the package destination code.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

@SuppressWarnings({ "unused" })
public class SmartyResultHotel extends SmartyLatLonResultBase implements CityAware {

    @SerializedName("id")
    private final String hotelId;

    @SerializedName("hotelname")
    private final String hotelName;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("cityname")
    private final String localizedCityName;

    // Kept in the parcel and returned by getLocalizedCityOnly, but not part of equals or hashCode.
    @SerializedName("cityOnly")
    private final String localizedCityNameOnly;

    // The field order here must match writeToParcel: id, name, city id, city name, city-only name.
    private SmartyResultHotel(Parcel source) {
        super(source);
        hotelId = source.readString();
        hotelName = source.readString();
        cityId = source.readString();
        localizedCityName = source.readString();
        localizedCityNameOnly = source.readString();
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    @Override
    public String getCityId() {
        return (cityId == null) ? "" : cityId;
    }

    @Override
    public String getLocalizedCityName() {
        return (localizedCityName == null) ? "" : localizedCityName;
    }

    @Override
    public String getCityNameForTracking() {
        // May return null, unlike getLocalizedCityName, which turns null into "".
        return localizedCityName;
    }

    @Override
    public String getLocalizedCityOnly() {
        return (localizedCityNameOnly == null) ? "" : localizedCityNameOnly;
    }

    @Override
    public String getPackageDestinationCode() {
        return DestinationCode.HOTEL.apply(hotelId);
    }

    @Override
    public String getId() {
        return hotelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(hotelId);
        dest.writeString(hotelName);
        dest.writeString(cityId);
        dest.writeString(localizedCityName);
        dest.writeString(localizedCityNameOnly);
    }

    // All fields start null; keys missing from the JSON stay null, and the city getters turn those
    // into "".
    public SmartyResultHotel() {
        hotelId = null;
        hotelName = null;
        cityId = null;
        localizedCityName = null;
        localizedCityNameOnly = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Another SmartyResultHotel is equal only when the base fields and hotelId, hotelName,
        // cityId and localizedCityName all match; two hotels that differ only in the city-only
        // name are equal.
        if (!(o instanceof SmartyResultHotel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SmartyResultHotel other = (SmartyResultHotel) o;

        return Equality.eq(hotelId, other.hotelId)
                && Equality.eq(hotelName, other.hotelName)
                && Equality.eq(cityId, other.cityId)
                && Equality.eq(localizedCityName, other.localizedCityName);
    }

    @Override
    public int hashCode() {
        // Adds the same four hotel fields that equals compares to the base hash, so equal hotels
        // share a hash.
        int result = super.hashCode();

        result = Hashing.updateHash(result, hotelId);
        result = Hashing.updateHash(result, hotelName);
        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, localizedCityName);

        return result;
    }

    /**
     * Creates a CREATOR for our class.
     */
    public static final Parcelable.Creator<SmartyResultHotel> CREATOR = new Parcelable.Creator<SmartyResultHotel>() {
        @Override
        public SmartyResultHotel createFromParcel(Parcel source) {
            return new SmartyResultHotel(source);
        }

        @Override
        public SmartyResultHotel[] newArray(int size) {
            return new SmartyResultHotel[size];
        }
    };
}
