/*
 * Models a hotel-chain search result that adds one serialized string, bid, to the shared
 * SmartyResultBase fields and reports it as the result's id. Parcelling writes the base fields
 * first and then bid, and the private Parcel constructor reads them back in that order.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmartyHotelChain extends SmartyResultBase {

    public static final Parcelable.Creator<SmartyHotelChain> CREATOR = new Parcelable.Creator<SmartyHotelChain>() {
        @Override
        public SmartyHotelChain createFromParcel(Parcel in) {
            return new SmartyHotelChain(in);
        }

        @Override
        public SmartyHotelChain[] newArray(int size) {
            return new SmartyHotelChain[size];
        }
    };

    @SerializedName("bid")
    private final String bid;

    @SuppressWarnings("unused")
    public SmartyHotelChain() {
        // bid is final, so it must be assigned here; with this constructor both getBid and getId
        // return null.
        bid = null;
    }

    private SmartyHotelChain(Parcel in) {
        super(in);
        bid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBid() {
        return bid;
    }

    @Override
    public String getId() {
        return bid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bid);
    }

}
