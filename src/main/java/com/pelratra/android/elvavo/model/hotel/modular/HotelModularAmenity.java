/*
 * Holds one hotel amenity (whether it is available, its id, name and icon key), filled from JSON
 * by Gson through the serialized names and passed between Android components as a Parcelable. The
 * parcel is written and read field by field in one fixed order, so writeToParcel and the Parcel
 * constructor must change together.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class HotelModularAmenity implements Parcelable {

    @SerializedName("available")
    private final boolean available;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("icon")
    private final String icon;

    public String getIcon() {
        return icon;
    }

    /**
     * Resolves the raw icon string through AmenityIcon.fromApiKey on every call, and nothing is
     * cached between calls.
     */
    public AmenityIcon getIconDrawable() {
        return AmenityIcon.fromApiKey(icon);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, available);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
    }

    public static final Creator<HotelModularAmenity> CREATOR = new Creator<HotelModularAmenity>() {
        @Override
        public HotelModularAmenity createFromParcel(Parcel in) {
            return new HotelModularAmenity(in);
        }

        @Override
        public HotelModularAmenity[] newArray(int size) {
            return new HotelModularAmenity[size];
        }
    };

    /**
     * Gson can call this no-arg constructor and then set the annotated fields from JSON, so these
     * values remain only for keys the JSON lacks.
     */
    private HotelModularAmenity() {
        available = false;
        id = null;
        name = null;
        icon = null;
    }

    private HotelModularAmenity(Parcel in) {
        available = ParcelUtils.readBoolean(in);
        id = in.readString();
        name = in.readString();
        icon = in.readString();
    }

}
