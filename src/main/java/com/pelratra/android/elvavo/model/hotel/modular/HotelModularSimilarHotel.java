/*
 * Pairs a similar hotel's id and name, which Gson reads from the JSON keys hid and name and
 * Android passes in Parcels. The Parcel constructor and writeToParcel handle the two strings in
 * the same order, id first.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HotelModularSimilarHotel implements Parcelable {

    @SerializedName("hid") private final String hid;
    @SerializedName("name") private final String name;

    public static final Creator<HotelModularSimilarHotel> CREATOR = new Creator<HotelModularSimilarHotel>() {
        @Override
        public HotelModularSimilarHotel createFromParcel(Parcel source) {
            return new HotelModularSimilarHotel(source);
        }

        @Override
        public HotelModularSimilarHotel[] newArray(int size) {
            return new HotelModularSimilarHotel[size];
        }
    };

    public HotelModularSimilarHotel(String hotelId, String name) {
        this.hid = hotelId;
        this.name = name;
    }

    /**
     * Gson can use this no-arg constructor; keys the JSON lacks leave the fields null.
     */
    private HotelModularSimilarHotel() {
        this.hid = null;
        this.name = null;
    }

    /**
     * The read order, hid and then name, must match writeToParcel.
     */
    private HotelModularSimilarHotel(Parcel in) {
        this.hid = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the value stored from the JSON key hid or the constructor's hotelId argument.
     */
    public String getHotelId() {
        return this.hid;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hid);
        dest.writeString(this.name);
    }
}
