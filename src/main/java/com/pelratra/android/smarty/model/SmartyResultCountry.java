/*
 * Models a country search result that Gson fills through the private no-arg constructor or that
 * CREATOR rebuilds from a Parcel. The three country fields follow the inherited parcel block, and
 * equals and hashCode extend the inherited ones with them. countryId drives getId, the guide
 * location id, the package destination code and the destination id built with COUNTRY_PREFIX.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * A country result returned by the smarty api.
 */
@SuppressWarnings({ "unused" })
public class SmartyResultCountry extends SmartyResultBase implements DestinationNamed, GuideLocationIdProvider {

    @SerializedName("cid")
    private final String countryId;

    @SerializedName("cc")
    private final String countryCodeIso2;

    @SerializedName("country")
    private final String localizedCountryName;

    private SmartyResultCountry(Parcel source) {
        super(source);
        // The read order must match writeToParcel: ISO code, then localized name, then id, all
        // after the base fields.
        countryCodeIso2 = source.readString();
        localizedCountryName = source.readString();
        countryId = source.readString();
    }

    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getId() {
        return countryId;
    }

    @Override
    public String getGuideLocationId() {
        // Unlike getId, turns a missing id into "" so callers get a non-null guide id.
        return countryId == null ? "" : countryId;
    }

    @Override
    public String getPackageDestinationCode() {
        return DestinationCode.COUNTRY.apply(countryId);
    }

    @Override
    public String getDestinationId() {
        // Plain string joining, so a null countryId gives "Y:null".
        return COUNTRY_PREFIX + countryId;
    }

    @Override
    public String getDisplayName() {
        // A null inherited display name becomes "".
        String name = getLocalizedDisplayName();

        return name == null ? "" : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(countryCodeIso2);
        dest.writeString(localizedCountryName);
        dest.writeString(countryId);
    }

    // Private, so outside this class it can only be reached by reflection, as Gson does; fields
    // missing from the JSON stay null.
    private SmartyResultCountry() {
        countryCodeIso2 = null;
        localizedCountryName = null;
        countryId = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultCountry)) {
            return false;
        }
        // The instanceof check above runs first so that the cast below is valid; the base fields
        // are compared before the country ones.
        if (!super.equals(o)) {
            return false;
        }

        SmartyResultCountry other = (SmartyResultCountry) o;

        return Equality.eq(countryCodeIso2, other.countryCodeIso2)
                && Equality.eq(localizedCountryName, other.localizedCountryName)
                && Equality.eq(countryId, other.countryId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = Hashing.updateHash(result, countryCodeIso2);
        result = Hashing.updateHash(result, localizedCountryName);
        result = Hashing.updateHash(result, countryId);

        return result;
    }

    /**
     * Creates a CREATOR for our class.
     **/
    public static final Parcelable.Creator<SmartyResultCountry> CREATOR = new Parcelable.Creator<SmartyResultCountry>() {
        @Override
        public SmartyResultCountry createFromParcel(Parcel source) {
            return new SmartyResultCountry(source);
        }

        @Override
        public SmartyResultCountry[] newArray(int size) {
            return new SmartyResultCountry[size];
        }
    };
}
