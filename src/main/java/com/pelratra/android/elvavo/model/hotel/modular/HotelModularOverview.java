/*
 * Holds the overview of one hotel: names, star count, text, contact and address, rating figures,
 * coordinates, country code and check-in and check-out times. Gson reads it from JSON, and it is
 * carried between Android components as a Parcelable. The two times go through
 * LocalTimeTypeAdapter when parsed and through ParcelUtils when parcelled. Latitude and longitude
 * are stored as plain doubles and wrapped into a LatLng only when asked for. writeToParcel and the
 * Parcel constructor share one fixed field order that both must keep.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.io.LocalTimeTypeAdapter;

import java.time.LocalTime;

public class HotelModularOverview implements Parcelable {

    @SerializedName("name")
    private final String name;

    @SerializedName("localName")
    private final String localName;

    @SerializedName("stars")
    private final int starsCount;

    @SerializedName("urlHash")
    private final String urlHash;

    @SerializedName("description")
    private final String description;

    @SerializedName("url")
    private final String url;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("displayaddress")
    private final String displayaddress;

    @SerializedName("ratingavg")
    private final int ratingavg;

    @SerializedName("ratingcount")
    private final int ratingcount;

    @SerializedName("ratinglabel")
    private final String ratinglabel;

    @SerializedName("lat")
    private final double latitude;

    @SerializedName("lon")
    private final double longitude;

    /**
     * Marked transient so Gson neither reads nor writes it; it is also left out of the parcel and
     * rebuilt from latitude and longitude on demand.
     */
    private transient LatLng latLng;

    @SerializedName("cc")
    private final String countryCode;

    /**
     * The adapter turns the JSON value into a LocalTime in place of Gson's default field binding;
     * when the key is absent, the null set by the no-arg constructor stays.
     */
    @JsonAdapter(LocalTimeTypeAdapter.class)
    @SerializedName("checkintime")
    private final LocalTime checkInTime;

    @JsonAdapter(LocalTimeTypeAdapter.class)
    @SerializedName("checkouttime")
    private final LocalTime checkOutTime;

    public LocalTime getCheckInTime() {
        return checkInTime;
    }

    public LocalTime getCheckOutTime() {
        return checkOutTime;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayAddress() {
        return displayaddress;
    }

    /**
     * Built on first call and cached; an instance recreated from a parcel starts with no cached
     * LatLng and makes a fresh one from the same coordinates.
     */
    public LatLng getLatLng() {
        if (latLng == null) {
            latLng = new LatLng(latitude, longitude);
        }

        return latLng;
    }

    public String getLocalName() {
        return localName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRatingavg() {
        return ratingavg;
    }

    public int getRatingcount() {
        return ratingcount;
    }

    public String getRatinglabel() {
        return ratinglabel;
    }

    public int getStarsCount() {
        return starsCount;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(localName);
        dest.writeInt(starsCount);
        dest.writeString(urlHash);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(phone);
        dest.writeString(displayaddress);
        dest.writeInt(ratingavg);
        dest.writeInt(ratingcount);
        dest.writeString(ratinglabel);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // Times are written after the coordinates and before the country code, which sits last
        // even though it is declared earlier. The Parcel constructor reads in this same sequence,
        // and any shift would hand one field's bytes to another.
        ParcelUtils.writeLocalTime(dest, checkInTime);
        ParcelUtils.writeLocalTime(dest, checkOutTime);
        dest.writeString(countryCode);
    }

    public static final Creator<HotelModularOverview> CREATOR = new Creator<HotelModularOverview>() {
        @Override
        public HotelModularOverview createFromParcel(Parcel in) {
            return new HotelModularOverview(in);
        }

        @Override
        public HotelModularOverview[] newArray(int size) {
            return new HotelModularOverview[size];
        }
    };

    /**
     * Gson can use this constructor and then assign the annotated fields. A JSON key that is
     * missing keeps the zero or null set here, so a hotel without coordinates reports 0.0, 0.0.
     */
    private HotelModularOverview() {
        name = null;
        localName = null;
        starsCount = 0;
        urlHash = null;
        description = null;
        url = null;
        phone = null;
        displayaddress = null;
        ratingavg = 0;
        ratingcount = 0;
        ratinglabel = null;
        latitude = 0.0;
        longitude = 0.0;
        countryCode = null;
        checkInTime = null;
        checkOutTime = null;
    }

    private HotelModularOverview(Parcel in) {
        name = in.readString();
        localName = in.readString();
        starsCount = in.readInt();
        urlHash = in.readString();
        description = in.readString();
        url = in.readString();
        phone = in.readString();
        displayaddress = in.readString();
        ratingavg = in.readInt();
        ratingcount = in.readInt();
        ratinglabel = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        checkInTime = ParcelUtils.readLocalTime(in);
        checkOutTime = ParcelUtils.readLocalTime(in);
        countryCode = in.readString();
    }

}
