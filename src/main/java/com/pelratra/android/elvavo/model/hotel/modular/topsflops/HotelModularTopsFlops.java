/*
 * Wraps a single TopsFlopsResponse found under the JSON key "response", so that Gson can build it
 * and Android can pass it between components as a Parcelable. The nested response is written and
 * read back through ParcelUtils with TopsFlopsResponse.CREATOR.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * Modular response model for Tops & Flops.
 */
public class HotelModularTopsFlops implements Parcelable {

    public static final Creator<HotelModularTopsFlops> CREATOR = new Creator<HotelModularTopsFlops>() {

        @Override
        public HotelModularTopsFlops createFromParcel(Parcel source) {
            return new HotelModularTopsFlops(source);
        }

        @Override
        public HotelModularTopsFlops[] newArray(int size) {
            return new HotelModularTopsFlops[size];
        }
    };

    @SerializedName("response")
    private final TopsFlopsResponse response;

    /**
     * Gson needs a no-argument constructor to create the instance before it sets the field from
     * JSON, so the final field only gets a placeholder here.
     */
    private HotelModularTopsFlops() {
        response = null;
    }

    public TopsFlopsResponse getResponse() {
        return response;
    }

    private HotelModularTopsFlops(Parcel parcel) {
        // This must read back exactly what writeToParcel writes, using the same helper and the
        // response's own CREATOR.
        response = ParcelUtils.readParcelable(parcel, TopsFlopsResponse.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, response, flags);
    }
}
