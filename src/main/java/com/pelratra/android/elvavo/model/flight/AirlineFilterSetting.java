/*
 * Holds a filter setting's list of alliances, each with its own selection state, and carries it
 * through JSON and Parcel. reset clears every alliance's selection, and merge copies selection
 * states from another setting onto alliances of the same name; both static helpers do nothing if
 * either argument is null. Equality and hash cover only the alliance list, not the superclass
 * fields such as the title.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.search.filters.model.FilterSetting;

import java.util.List;

public class AirlineFilterSetting extends FilterSetting {

    @SerializedName("alliances")
    private final List<AllianceSetting> alliances;

    /**
     * Leaves alliances null; reset and mergeFrom then do nothing, because the AllianceSetting list
     * helpers skip a null list.
     */
    private AirlineFilterSetting() {
        alliances = null;
    }

    public static void reset(final AirlineFilterSetting setting) {
        if (setting != null) {
            setting.reset();
        }
    }

    private void reset() {
        AllianceSetting.reset(alliances);
    }

    /**
     * Superclass fields are read first and the alliance list second, the same order writeToParcel
     * writes them in.
     */
    private AirlineFilterSetting(final Parcel in) {
        super(in);
        alliances = in.createTypedArrayList(AllianceSetting.CREATOR);
    }

    public AirlineFilterSetting(final String title, List<AllianceSetting> alliances) {
        super(title);
        this.alliances = alliances;
    }

    public static void merge(final AirlineFilterSetting destination, final AirlineFilterSetting source) {
        if (destination != null && source != null) {
            destination.mergeFrom(source);
        }
    }

    /**
     * Only selection states move across; this setting keeps its own alliance list and names. A
     * null source throws NullPointerException here, unlike the static merge, which checks for
     * null.
     */
    public void mergeFrom(final AirlineFilterSetting source) {
        AllianceSetting.mergeListsWhereValuesMatch(alliances, source.alliances);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(alliances);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AirlineFilterSetting> CREATOR = new Parcelable.Creator<AirlineFilterSetting>() {
        public AirlineFilterSetting createFromParcel(final Parcel in) {
            return new AirlineFilterSetting(in);
        }

        public AirlineFilterSetting[] newArray(final int size) {
            return new AirlineFilterSetting[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }
        AirlineFilterSetting that = (AirlineFilterSetting) o;
        return Equality.eq(alliances, that.alliances);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, alliances);
        return result;
    }

    public List<AllianceSetting> getAlliances() {
        return alliances;
    }
}
