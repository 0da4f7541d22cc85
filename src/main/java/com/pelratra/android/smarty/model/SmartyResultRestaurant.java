/*
 * Models a restaurant search result, from Gson or a Parcel, holding restaurant and city ids and
 * names on top of the latitude/longitude base. It overrides the search-form getters to return the
 * restaurant name and city name, so those lines come from this class's own fields. The CityAware
 * getters turn a null id or city name into an empty string, while getCityNameForTracking and the
 * search-form getters return the raw values. Parceling, equals and hashCode go through the
 * superclass first, then the four fields in the same order.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * Represents a Restaurant result returned by Smarty.
 */
public class SmartyResultRestaurant extends SmartyLatLonResultBase implements CityAware {

    @SerializedName("rtid")
    private final String restaurantId;

    @SerializedName("restaurantname")
    private final String restaurantname;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("cityname")
    private final String cityname;

    public SmartyResultRestaurant() {
        restaurantId = null;
        restaurantname = null;
        cityId = null;
        cityname = null;
    }

    private SmartyResultRestaurant(Parcel in) {
        super(in);

        // Reads in the exact order writeToParcel writes: restaurant id, name, city id, city name.
        restaurantId = in.readString();
        restaurantname = in.readString();
        cityId = in.readString();
        cityname = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultRestaurant)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultRestaurant that = (SmartyResultRestaurant) o;
        return Equality.eq(restaurantId, that.restaurantId) &&
                Equality.eq(restaurantname, that.restaurantname) &&
                Equality.eq(cityId, that.cityId) &&
                Equality.eq(cityname, that.cityname);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, restaurantId);
        result = Hashing.updateHash(result, restaurantname);
        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, cityname);
        return result;
    }

    /**
     * This is always empty; the city name comes from getLocalizedCityName.
     */
    @Override
    public String getLocalizedCityOnly() {
        return "";
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantname;
    }

    @Override
    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    @Override
    public String getLocalizedCityName() {
        // Reads the same "cityname" field as getSearchFormSecondary, but null becomes "" here.
        return cityname == null ? "" : cityname;
    }

    @Override
    public String getSearchFormPrimary() {
        return restaurantname;
    }

    @Override
    public String getSearchFormSecondary() {
        return cityname;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(restaurantId);
        dest.writeString(restaurantname);
        dest.writeString(cityId);
        dest.writeString(cityname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCityNameForTracking() {
        // Unlike getLocalizedCityName, this can return null when "cityname" was absent.
        return cityname;
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<SmartyResultRestaurant> CREATOR = new Creator<SmartyResultRestaurant>() {
        @Override
        public SmartyResultRestaurant createFromParcel(Parcel in) {
            return new SmartyResultRestaurant(in);
        }

        @Override
        public SmartyResultRestaurant[] newArray(int size) {
            return new SmartyResultRestaurant[size];
        }
    };

    /**
     * getId returns the restaurant id, the same value as getRestaurantId.
     */
    @Override
    public String getId() {
        return restaurantId;
    }
}
