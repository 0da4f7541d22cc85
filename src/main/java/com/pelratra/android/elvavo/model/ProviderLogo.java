/*
 * Holds the URLs of a provider's logo in several variants, read from JSON by the serialized names.
 * The larger and smaller URLs are stored and carried through parcels but have no getter. Parcels
 * hold the fields in the order normal, smaller, larger, checkout, vertical, which differs from the
 * declaration order. The parcel constructor and writeToParcel must change together.
 */
package com.pelratra.android.elvavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProviderLogo implements Parcelable {

    @SerializedName("larger")
    private final String largerUrl;

    @SerializedName("normal")
    private final String normalUrl;

    @SerializedName("normalVert")
    private final String verticalUrl;

    @SerializedName("smaller")
    private final String smallerUrl;

    @SerializedName("checkout")
    private final String checkoutUrl;

    /**
     * Only the normal and checkout URLs are set here. The other three stay null, so
     * getVerticalLogo returns null for instances built this way.
     */
    public ProviderLogo(String normalUrl, String checkoutUrl) {
        this.largerUrl = null;
        this.normalUrl = normalUrl;
        this.verticalUrl = null;
        this.smallerUrl = null;
        this.checkoutUrl = checkoutUrl;
    }

    // For serialization
    @SuppressWarnings("unused")
    private ProviderLogo() {
        // All fields start null here and are left for Gson to fill from the matching JSON keys.
        this.largerUrl = null;
        this.normalUrl = null;
        this.verticalUrl = null;
        this.smallerUrl = null;
        this.checkoutUrl = null;
    }

    public ProviderLogo(Parcel source) {
        // This read order must stay the same as the write order in writeToParcel.
        normalUrl = source.readString();
        smallerUrl = source.readString();
        largerUrl = source.readString();
        checkoutUrl = source.readString();
        verticalUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public String getVerticalLogo() {
        return verticalUrl;
    }

    /**
     * Returns the checkout URL, the value under the "checkout" JSON key.
     */
    public String getWhiskyProviderLogo() {
        return checkoutUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(normalUrl);
        dest.writeString(smallerUrl);
        dest.writeString(largerUrl);
        dest.writeString(checkoutUrl);
        dest.writeString(verticalUrl);
    }

    public static final Parcelable.Creator<ProviderLogo> CREATOR = new Parcelable.Creator<ProviderLogo>() {
        @Override
        public ProviderLogo createFromParcel(Parcel source) {
            return new ProviderLogo(source);
        }

        @Override
        public ProviderLogo[] newArray(int size) {
            return new ProviderLogo[size];
        }
    };
}
