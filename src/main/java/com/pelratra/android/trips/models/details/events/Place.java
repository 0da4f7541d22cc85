/*
 * Holds one location with its names, addresses and their localized variants, coordinates, time
 * zone and city/region/country. Gson fills it through the @SerializedName keys, and it travels
 * between Android components as a Parcelable. The parcel constructor and writeToParcel handle the
 * same 23 fields in the same order. Most getters return a raw field, while a few resolve
 * fallbacks: client-localized, then localized, then plain name, or a missing time zone replaced by
 * the device default. Equality and hashing use only seven of the fields.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;

import java.time.ZoneId;

public final class Place implements Parcelable {

    /**
     * Android needs this public static CREATOR to rebuild a Place from a Parcel; it delegates to
     * the private parcel constructor.
     */
    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("rawAddress")
    private String rawAddress;
    @SerializedName("website")
    private String website;
    @SerializedName("name")
    private String name;
    @SerializedName("localizedName")
    private String localizedName;
    /**
     * Boxed Double rather than double, so a coordinate absent from the JSON stays null instead of
     * becoming 0.0.
     */
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("timeZoneId")
    private String timeZoneId;
    @SerializedName("city")
    private String city;
    @SerializedName("region")
    private String region;
    @SerializedName("country")
    private String country;
    /**
     * Gson reads and writes this field under the JSON key "ctid", not under its field name.
     */
    @SerializedName("ctid")
    private String cityId;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * Primitive, so it is false whenever the JSON omits it or the no-arg constructor built the
     * object.
     */
    @SerializedName("mappable")
    private boolean mappable;
    @SerializedName("localizedAddress1")
    private String localizedAddress1;
    @SerializedName("localizedCity")
    private String localizedCity;
    @SerializedName("localizedRegion")
    private String localizedRegion;
    @SerializedName("localizedCountry")
    private String localizedCountry;
    @SerializedName("localizedRawAddress")
    private String localizedRawAddress;
    @SerializedName("clientLocalizedName")
    private String clientLocalizedName;
    @SerializedName("clientLocalizedRawAddress")
    private String clientLocalizedRawAddress;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    /**
     * Transient, so Gson skips it; it is also not parceled and is rebuilt on demand by
     * getCoordinates.
     */
    private transient LatLng coordinates;

    /**
     * Leaves every field null and mappable false; TaxiLimoDetails.EMPTY uses it to create blank
     * start and end places.
     */
    public Place() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in only one of the two shifts every later value into the wrong field.
     */
    private Place(Parcel in) {
        phoneNumber = in.readString();
        rawAddress = in.readString();
        website = in.readString();
        name = in.readString();
        localizedName = in.readString();
        // Coordinates and the mappable flag go through ParcelUtils helpers, which must stay paired
        // with the matching ParcelUtils write calls.
        longitude = ParcelUtils.readDouble(in);
        latitude = ParcelUtils.readDouble(in);
        timeZoneId = in.readString();
        city = in.readString();
        region = in.readString();
        country = in.readString();
        cityId = in.readString();
        cityCode = in.readString();
        mappable = ParcelUtils.readBoolean(in);
        localizedAddress1 = in.readString();
        localizedCity = in.readString();
        localizedRegion = in.readString();
        localizedCountry = in.readString();
        localizedRawAddress = in.readString();
        clientLocalizedName = in.readString();
        clientLocalizedRawAddress = in.readString();
        address1 = in.readString();
        address2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(rawAddress);
        dest.writeString(website);
        dest.writeString(name);
        dest.writeString(localizedName);
        ParcelUtils.writeDouble(dest, longitude);
        ParcelUtils.writeDouble(dest, latitude);
        dest.writeString(timeZoneId);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(country);
        dest.writeString(cityId);
        dest.writeString(cityCode);
        ParcelUtils.writeBoolean(dest, mappable);
        dest.writeString(localizedAddress1);
        dest.writeString(localizedCity);
        dest.writeString(localizedRegion);
        dest.writeString(localizedCountry);
        dest.writeString(localizedRawAddress);
        dest.writeString(clientLocalizedName);
        dest.writeString(clientLocalizedRawAddress);
        dest.writeString(address1);
        dest.writeString(address2);
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getClientLocalizedName() {
        // Treats both null and "" as missing. With clientLocalizedName "", localizedName null and
        // name "Hotel", the result is "Hotel" via getLocalizedName.
        return !TextUtils.isEmpty(clientLocalizedName) ? clientLocalizedName : getLocalizedName();
    }

    public String getClientLocalizedRawAddress() {
        return clientLocalizedRawAddress;
    }

    /**
     * Builds the LatLng once and caches it. Because latitude and longitude are boxed, calling this
     * while either is null throws NullPointerException on unboxing.
     */
    public LatLng getCoordinates() {
        if (coordinates == null) {
            coordinates = new LatLng(latitude, longitude);
        }
        return coordinates;
    }

    public String getCountry() {
        return country;
    }

    public String getDisplayName() {
        // Only null falls back. An empty name is returned as is rather than being replaced by
        // rawAddress.
        return name == null ? rawAddress : name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocalizedAddress1() {
        return localizedAddress1;
    }

    public String getLocalizedCity() {
        return localizedCity;
    }

    public String getLocalizedCountry() {
        return localizedCountry;
    }

    public String getLocalizedName() {
        // Only null falls back to name. This differs from getClientLocalizedName, which also skips
        // empty strings.
        return localizedName == null ? name : localizedName;
    }

    public String getLocalizedRawAddress() {
        return localizedRawAddress;
    }

    public String getLocalizedRegion() {
        return localizedRegion;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRawAddress() {
        return rawAddress;
    }

    public String getRegion() {
        return region;
    }

    public String getSuggestedTripPlaceName() {
        // Returns the first of city, region, country that StringUtils.hasText accepts. With city
        // "" and region "Tuscany", the result is "Tuscany", and it is null if all three fail.
        if (StringUtils.hasText(city)) {
            return city;
        }
        else if (StringUtils.hasText(region)) {
            return region;
        }
        else if (StringUtils.hasText(country)) {
            return country;
        }
        return null;
    }

    public String getTimeZoneIdForArithmetic() {
        // Never returns null, because a missing zone becomes the device's default zone ID, so time
        // calculations always have a zone.
        return timeZoneId != null ? timeZoneId : ZoneId.systemDefault().getId();
    }

    public String getTimeZoneIdForDisplay() {
        // Unlike getTimeZoneIdForArithmetic, returns the stored value, so callers can see null
        // when no zone is known.
        return timeZoneId;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isMappable() {
        return mappable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRawAddress(String rawAddress) {
        this.rawAddress = rawAddress;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false.
        if (!(o instanceof Place)) {
            return false;
        }
        Place other = (Place) o;
        // Compares only name, rawAddress, phoneNumber, website, coordinates and time zone. Two
        // places that differ only in city, localized text or mappable count as equal.
        return Equality.eq(name, other.name)
                && Equality.eq(rawAddress, other.rawAddress)
                && Equality.eq(phoneNumber, other.phoneNumber)
                && Equality.eq(website, other.website)
                && Equality.eq(latitude, other.latitude)
                && Equality.eq(longitude, other.longitude)
                && Equality.eq(timeZoneId, other.timeZoneId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal places produce equal hash
        // codes.
        return Hashing.combinedHashCode(name, rawAddress, phoneNumber, website, latitude, longitude, timeZoneId);
    }
}
