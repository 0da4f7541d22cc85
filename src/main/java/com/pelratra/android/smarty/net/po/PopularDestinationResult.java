/*
 * Describes one popular destination with its nested flight deal, names, image address and city, as
 * parsed by Gson and carried in a Parcel. getStaysLocation turns the destination and city into a
 * city-type hotel search location. The nested deal is written and read through ParcelUtils with
 * PopularDestinationDeal.CREATOR, in the first slot on both sides.
 */
package com.pelratra.android.smarty.net.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;

public class PopularDestinationResult implements Parcelable {

    @SerializedName("deal")
    private final PopularDestinationDeal deal;

    @SerializedName("destinationName")
    private final String destinationName;

    @SerializedName("cityImageUrl")
    private final String imageUrl;

    @SerializedName("originName")
    private final String originName;

    @SerializedName("cityId")
    private final String cityId;

    @SerializedName("cityName")
    private final String cityName;

    public PopularDestinationResult() {
        deal = null;
        destinationName = null;
        imageUrl = null;
        originName = null;
        cityId = null;
        cityName = null;
    }

    public PopularDestinationDeal getDeal() {
        return deal;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public StaysSearchRequestLocation getStaysLocation() {
        // Splits on commas and keeps the second part only when there are exactly two parts:
        // "Paris, France" gives " France" with its leading space, while "Paris" or "A, B, C" is
        // kept whole.
        String nameShort = destinationName.split(",").length == 2 ?
                destinationName.split(",")[1] : destinationName;
        // cityName fills two slots, and cityId fills both the simple location id and the last
        // argument; the remaining slots are passed null.
        return new StaysSearchRequestLocation(
                destinationName,
                null,
                nameShort,
                cityName,
                null,
                null,
                null,
                cityName,
                LocationType.CITY,
                new StaysSearchRequestLocationIDSimple(cityId),
                cityId
        );
    }

    // Parcelable

    public PopularDestinationResult(Parcel in) {
        // The deal uses the ParcelUtils reader paired with writeParcelable in writeToParcel,
        // rebuilt with the deal CREATOR; the strings follow in write order.
        deal = ParcelUtils.readParcelable(in, PopularDestinationDeal.CREATOR);
        destinationName = in.readString();
        imageUrl = in.readString();
        originName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
    }

    public static final Creator<PopularDestinationResult> CREATOR = new Creator<PopularDestinationResult>() {
        @Override
        public PopularDestinationResult createFromParcel(Parcel in) {
            return new PopularDestinationResult(in);
        }

        @Override
        public PopularDestinationResult[] newArray(int size) {
            return new PopularDestinationResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are handed on to the nested deal's write.
        ParcelUtils.writeParcelable(dest, deal, flags);
        dest.writeString(destinationName);
        dest.writeString(imageUrl);
        dest.writeString(originName);
        dest.writeString(cityId);
        dest.writeString(cityName);
    }
}
