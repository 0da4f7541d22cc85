/*
 * Carries one hotel photo as three strings, a URL, an attribution and a localized tag, that Gson
 * reads from JSON and Android passes between components as a Parcelable. The Parcel constructor
 * reads the strings in the same order writeToParcel writes them. equals and hashCode use the same
 * three fields, so photos with matching values act as the same key in sets and maps.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class HotelModularPhoto implements Parcelable {

    @SerializedName("url") private final String url;
    @SerializedName("attribution") private final String attribution;
    @SerializedName("localizedTag") private final String localizedTag;

    public static final Creator<HotelModularPhoto> CREATOR = new Creator<HotelModularPhoto>() {
        @Override
        public HotelModularPhoto createFromParcel(Parcel source) {
            return new HotelModularPhoto(source);
        }

        @Override
        public HotelModularPhoto[] newArray(int size) {
            return new HotelModularPhoto[size];
        }
    };

    public HotelModularPhoto(String url, String attribution, String localizedTag) {
        this.url = url;
        this.attribution = attribution;
        this.localizedTag = localizedTag;
    }

    /**
     * Gson can use this no-arg constructor before setting fields from the JSON; any key the JSON
     * lacks leaves its field null.
     */
    private HotelModularPhoto() {
        this.url = null;
        this.attribution = null;
        this.localizedTag = null;
    }

    /**
     * The read order url, attribution, localizedTag must match writeToParcel.
     */
    private HotelModularPhoto(Parcel in) {
        this.url = in.readString();
        this.attribution = in.readString();
        this.localizedTag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAttribution() {
        return this.attribution;
    }

    public String getLocalizedTag() {
        return this.localizedTag;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.attribution);
        dest.writeString(this.localizedTag);
    }

    @Override
    public boolean equals(Object o) {
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals a HotelModularPhoto; fields compare in url, attribution, tag order and stop at
        // the first mismatch.
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            HotelModularPhoto that = (HotelModularPhoto)o;
            return !Equality.eq(this.url, that.url)?false:(!Equality.eq(this.attribution, that.attribution)?false:Equality.eq(this.localizedTag, that.localizedTag));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the url hash and folds in attribution and then localizedTag, the same fields
        // that equals compares.
        int result = Hashing.hashCode(this.url);
        result = Hashing.updateHash(result, this.attribution);
        result = Hashing.updateHash(result, this.localizedTag);
        return result;
    }
}
