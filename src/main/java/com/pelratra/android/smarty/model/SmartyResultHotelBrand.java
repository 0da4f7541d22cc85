/*
 * Models a hotel brand search result that Gson fills from JSON or that Android rebuilds from a
 * Parcel, adding only a brand id to the state kept by SmartyResultBase. Parcel writes and reads go
 * superclass first, then the id, and equals and hashCode likewise combine the superclass result
 * with the id. The search-form getters throw, so callers must not ask this type for them.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * Represents a Hotel Brand result returned by Smarty.
 */
public class SmartyResultHotelBrand extends SmartyResultBase {

    @SerializedName("bid")
    private final String brandId;

    public SmartyResultHotelBrand() {
        brandId = null;
    }

    private SmartyResultHotelBrand(Parcel in) {
        super(in);

        // The id is read after super(in) because writeToParcel writes it after the superclass
        // fields; swapping either side would misalign every value that follows.
        brandId = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultHotelBrand)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultHotelBrand that = (SmartyResultHotelBrand) o;
        return Equality.eq(brandId, that.brandId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, brandId);
        return result;
    }

    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getSearchFormPrimary() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSearchFormSecondary() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(brandId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances passed through a Parcel.
     */
    public static final Creator<SmartyResultHotelBrand> CREATOR = new Creator<SmartyResultHotelBrand>() {
        @Override
        public SmartyResultHotelBrand createFromParcel(Parcel in) {
            return new SmartyResultHotelBrand(in);
        }

        @Override
        public SmartyResultHotelBrand[] newArray(int size) {
            return new SmartyResultHotelBrand[size];
        }
    };

    @Override
    public String getId() {
        return brandId;
    }
}
