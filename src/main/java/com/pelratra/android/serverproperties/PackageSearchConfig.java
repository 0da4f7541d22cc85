/*
 * Carries two package-search settings read from the server, a nullable maximum child age and a
 * flex-date style string, and parcels them in a fixed order.
 */
package com.pelratra.android.serverproperties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class PackageSearchConfig implements Parcelable  {

    /**
     * Boxed so that a missing childAgeMax stays null; getChildMaxAge passes that null on to
     * callers.
     */
    @SerializedName("childAgeMax")
    private final Integer childMaxAge;

    @SerializedName("flexDateStyle")
    private final String flexDateStyle;

    /**
     * Package-private and with both fields null; any values that deserialization takes from the
     * JSON replace these nulls.
     */
    PackageSearchConfig() {
        this.childMaxAge = null;
        this.flexDateStyle = null;
    }

    public Integer getChildMaxAge() {
        return childMaxAge;
    }

    public String getFlexDateStyle() {
        return flexDateStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInteger here pairs with readInteger in the Parcel constructor for the nullable
        // Integer; the string comes second on both sides.
        ParcelUtils.writeInteger(dest, childMaxAge);
        dest.writeString(flexDateStyle);
    }

    public static final Parcelable.Creator<PackageSearchConfig> CREATOR = new Parcelable.Creator<PackageSearchConfig>() {
        public PackageSearchConfig createFromParcel(Parcel source) {
            return new PackageSearchConfig(source);
        }

        public PackageSearchConfig[] newArray(int size) {
            return new PackageSearchConfig[size];
        }
    };

    PackageSearchConfig(Parcel source) {
        this.childMaxAge = ParcelUtils.readInteger(source);
        this.flexDateStyle = source.readString();
    }
}
