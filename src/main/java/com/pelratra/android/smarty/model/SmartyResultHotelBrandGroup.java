/*
 * Models a hotel brand group search result built by Gson from JSON or by Android from a Parcel,
 * carrying one id on top of the SmartyResultBase state. Its id reads the same "bid" key as the
 * single-brand result, so the class chosen for deserialization, not the key, tells the two apart.
 * Parceling, equals and hashCode each handle the superclass part first and then the id.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * Represents a Hotel Brand Group result returned by Smarty.
 */
public class SmartyResultHotelBrandGroup extends SmartyResultBase {

    @SerializedName("bid")
    private final String brandGroupId;

    public SmartyResultHotelBrandGroup() {
        brandGroupId = null;
    }

    private SmartyResultHotelBrandGroup(Parcel in) {
        super(in);

        // This read must stay after super(in) to match writeToParcel, which writes the id last.
        brandGroupId = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultHotelBrandGroup)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartyResultHotelBrandGroup that = (SmartyResultHotelBrandGroup) o;
        return Equality.eq(brandGroupId, that.brandGroupId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, brandGroupId);
        return result;
    }

    public String getBrandGroupId() {
        return brandGroupId;
    }

    /**
     * Both search-form getters throw UnsupportedOperationException, so any caller that treats
     * every result alike must check for this type first.
     */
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

        dest.writeString(brandGroupId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartyResultHotelBrandGroup> CREATOR = new Creator<SmartyResultHotelBrandGroup>() {
        @Override
        public SmartyResultHotelBrandGroup createFromParcel(Parcel in) {
            return new SmartyResultHotelBrandGroup(in);
        }

        @Override
        public SmartyResultHotelBrandGroup[] newArray(int size) {
            return new SmartyResultHotelBrandGroup[size];
        }
    };

    @Override
    public String getId() {
        return brandGroupId;
    }
}
