/*
 * Models an airline search result holding an airline code, which also serves as its id, and a logo
 * path. equals and hashCode add only the code to the base comparison. Parcelling appends the code
 * and then the logo path after the base fields. The search-form getters are not supported for this
 * type.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class SmartyResultAirline extends SmartyResultBase {

    public static final Parcelable.Creator<SmartyResultAirline> CREATOR = new Parcelable.Creator<SmartyResultAirline>() {
        @Override
        public SmartyResultAirline createFromParcel(Parcel in) {
            return new SmartyResultAirline(in);
        }

        @Override
        public SmartyResultAirline[] newArray(int size) {
            return new SmartyResultAirline[size];
        }
    };

    @SerializedName("id")
    private final String airlineCode;

    @SerializedName("mediumVLogo")
    private final String squareLogoPath;

    @SuppressWarnings("unused")
    public SmartyResultAirline() {
        airlineCode = null;
        squareLogoPath = null;
    }

    private SmartyResultAirline(Parcel in) {
        super(in);
        airlineCode = in.readString();
        squareLogoPath = in.readString();
    }

    @Override
    public int hashCode() {
        // Only airlineCode is mixed in, matching equals; squareLogoPath plays no part, so results
        // differing only in logo are equal.
        int hash = super.hashCode();
        hash = Hashing.updateHash(hash, airlineCode);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartyResultAirline)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        SmartyResultAirline other = (SmartyResultAirline) obj;
        return !(!Equality.eq(airlineCode, other.airlineCode));

    }

    @Override
    public String getId() {
        return airlineCode;
    }

    @Override
    public String getSearchFormPrimary() {
        // Throws instead of returning the inherited value, so code that shows airline results must
        // not ask for search-form text.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSearchFormSecondary() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(airlineCode);
        dest.writeString(squareLogoPath);
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        // Strips the parenthesised code from the display name and trims the rest: display name
        // "Sky Air (SA)" with code "SA" gives "Sky Air". A null code builds "(null)" by string
        // concatenation, and a null display name gives an empty string.
        final String airlineCodeIndicator = "(" + airlineCode + ")";
        String airlineName = getLocalizedDisplayName();
        return airlineName != null ? airlineName.replace(airlineCodeIndicator, "").trim() : "";
    }

    public String getSquareLogoPath() {
        return squareLogoPath;
    }

}
