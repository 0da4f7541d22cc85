/*
 * Models a free-region search result whose id and optional airport count follow the inherited
 * parcel block. Gson fills it through the public no-arg constructor, and CREATOR rebuilds it from
 * a Parcel. equals and hashCode extend the inherited versions with the two fields. freeRegionId
 * supplies getId, the guide location id and the package destination code.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

@SuppressWarnings({ "unused" })
public class SmartyResultFreeRegion extends SmartyLatLonResultBase implements GuideLocationIdProvider {

    @SerializedName("id")
    private final String freeRegionId;

    // Boxed so that a missing count stays null. It goes through ParcelUtils.writeInteger and
    // readInteger rather than Parcel.writeInt, whose primitive int cannot hold null.
    @SerializedName("airportCount")
    private final Integer airportCount;

    private SmartyResultFreeRegion(Parcel source) {
        super(source);
        // Reads the id and then the count, in the order writeToParcel writes them after the base
        // fields.
        freeRegionId = source.readString();
        airportCount = ParcelUtils.readInteger(source);
    }

    public String getFreeRegionId() {
        return freeRegionId;
    }

    public Integer getAirportCount() {
        return airportCount;
    }

    @Override
    public String getGuideLocationId() {
        // getId returns the raw id, which may be null, while this returns "" for null.
        return freeRegionId == null ? "" : freeRegionId;
    }

    @Override
    public String getId() {
        return freeRegionId;
    }

    @Override
    public String getPackageDestinationCode() {
        return DestinationCode.FREEREGION.apply(freeRegionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(freeRegionId);
        ParcelUtils.writeInteger(dest, airportCount);
    }

    public SmartyResultFreeRegion() {
        freeRegionId = null;
        airportCount = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartyResultFreeRegion)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SmartyResultFreeRegion other = (SmartyResultFreeRegion) o;

        // hashCode below folds in the same two fields, so equal objects keep equal hashes.
        return Equality.eq(freeRegionId, other.freeRegionId)
                && Equality.eq(airportCount, other.airportCount);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = Hashing.updateHash(result, freeRegionId);
        result = Hashing.updateHash(result, airportCount);

        return result;
    }

    /**
     * Creates a CREATOR for our class.
     **/
    public static final Parcelable.Creator<SmartyResultFreeRegion> CREATOR = new Parcelable.Creator<SmartyResultFreeRegion>() {
        @Override
        public SmartyResultFreeRegion createFromParcel(Parcel source) {
            return new SmartyResultFreeRegion(source);
        }

        @Override
        public SmartyResultFreeRegion[] newArray(int size) {
            return new SmartyResultFreeRegion[size];
        }
    };
}
