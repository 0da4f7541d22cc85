/*
 * An airline alliance made of a name, the airline codes it contains, and a three-state selection
 * in which null means never set and counts as selected. Lists of alliances are reset by returning
 * every selection to null, and merged by copying selection states from a source list onto
 * destination entries with equal names. inAlliance checks whether an option filter's value matches
 * any airline in any alliance. Equality and hash use only name and airlines, so two alliances that
 * differ only in selection compare equal.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class AllianceSetting implements Parcelable {

    @SerializedName("name")
    private final String name;

    @SerializedName("airlines")
    private final List<String> airlines;

    /**
     * Stays null until setSelected, toggle or a merge assigns it; reset puts it back to null.
     */
    private Boolean selectionState;

    private AllianceSetting() {
        name = null;
        airlines = null;
    }

    /**
     * A null list is ignored, but a null element inside the list throws NullPointerException.
     */
    public static void reset(final List<AllianceSetting> settings) {
        if (settings != null) {
            for (final AllianceSetting setting : settings) {
                setting.reset();
            }
        }
    }

    public void reset() {
        selectionState = null;
    }

    private AllianceSetting(final Parcel in) {
        name = in.readString();
        airlines = in.createStringArrayList();
        // Read as a nullable Boolean through ParcelUtils so an unset selection stays null after
        // the round trip; the order matches writeToParcel.
        selectionState = ParcelUtils.readBooleanObject(in);
    }

    private AllianceSetting(final String name, final List<String> airlines) {
        this.name = name;
        this.airlines = airlines;
    }

    public static AllianceSetting createFromIrisData(final String name, List<String> airlines) {
        return new AllianceSetting(name, airlines);
    }

    /**
     * Returns true at the first airline equal to the filter's value and false for a null list. An
     * alliance whose airlines list is null, or a filter whose value is null, throws
     * NullPointerException.
     */
    public static boolean inAlliance(final List<AllianceSetting> alliances, final OptionFilter filter) {
        if (alliances != null) {
            for (final AllianceSetting alliance : alliances) {
                for (String airline : alliance.getAirlines()) {
                    if (filter.getValue().equals(airline)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies the selection only when both arguments are non-null and their names match according
     * to Equality.eq.
     */
    public static void mergeIfValuesMatch(final AllianceSetting destination, final AllianceSetting source) {
        if (destination != null && source != null && Equality.eq(destination.name, source.name)) {
            destination.mergeFrom(source);
        }
    }

    /**
     * Compares every destination entry with every source entry. When the source holds several
     * entries with the same name, the last one wins: destination [A], source [A unselected, A
     * selected] leaves A selected.
     */
    public static void mergeListsWhereValuesMatch(final List<AllianceSetting> destination, final List<AllianceSetting> source) {
        if (destination != null && source != null) {
            for (final AllianceSetting destinationSetting : destination) {
                for (final AllianceSetting sourceSetting : source) {
                    mergeIfValuesMatch(destinationSetting, sourceSetting);
                }
            }
        }
    }

    /**
     * A null source state is copied too, so merging from a never-set source returns the
     * destination to its default selected state.
     */
    public void mergeFrom(final AllianceSetting source) {
        selectionState = source.selectionState;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        dest.writeStringList(airlines);
        ParcelUtils.writeBooleanObject(dest, selectionState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AllianceSetting> CREATOR = new Parcelable.Creator<AllianceSetting>() {
        public AllianceSetting createFromParcel(final Parcel in) {
            return new AllianceSetting(in);
        }

        public AllianceSetting[] newArray(final int size) {
            return new AllianceSetting[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }
        AllianceSetting that = (AllianceSetting) o;
        return Equality.eq(name, that.name)
                && Equality.eq(airlines, that.airlines);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, name);
        result = Hashing.updateHash(result, airlines);
        return result;
    }

    public String getName() {
        return name;
    }

    public List<String> getAirlines() {
        return airlines;
    }

    /**
     * Null maps to true, so a new or reset alliance counts as selected.
     */
    public boolean isSelected() {
        return (selectionState != null) ? selectionState : true;
    }

    public void setSelected(final boolean selected) {
        selectionState = selected;
    }

    /**
     * From a null state, isSelected returns true, so toggling stores an explicit false.
     */
    public void toggle() {
        selectionState = !isSelected();
    }
}
