/*
 * Ties an airline code to its fee categories parsed from JSON, and offers static lookups over
 * lists of such entries. forAirlineCode picks the entry for one airline, and the static fee
 * getters then read one category from it. Those getters return null when the entry or its
 * categories are missing, so a miss from forAirlineCode can be passed straight in without a check.
 * Parcelling writes the code and then the nested DirectoryAirlineFeeStructure through ParcelUtils.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class DirectoryAirlineFeeOverview implements Parcelable {

    @SerializedName("code")
    private final String airlineCode;

    @SerializedName("categories")
    private final DirectoryAirlineFeeStructure fees;

    @SuppressWarnings("unused")
    private DirectoryAirlineFeeOverview() {
        airlineCode = null;
        fees = null;
    }

    private DirectoryAirlineFeeOverview(Parcel in) {
        airlineCode = in.readString();
        // Paired with ParcelUtils.writeParcelable in writeToParcel; the nested structure is
        // rebuilt with its own CREATOR.
        fees = ParcelUtils.readParcelable(in, DirectoryAirlineFeeStructure.CREATOR);
    }

    /**
     * Linear scan that returns the first entry whose code equals the given one exactly, case
     * included, or null when nothing matches or the list is empty.
     */
    public static DirectoryAirlineFeeOverview forAirlineCode(List<DirectoryAirlineFeeOverview> airlineFeeOverviews, String airlineCode) {
        for (DirectoryAirlineFeeOverview airlineFeeOverview : airlineFeeOverviews) {
            if (airlineFeeOverview.getAirlineCode().equals(airlineCode)) {
                return airlineFeeOverview;
            }
        }
        return null;
    }

    /**
     * Accepts a null overview, as returned by forAirlineCode on a miss, and yields null rather
     * than an empty list when the overview or its categories are absent. The meals, minors, pets
     * and seating getters below follow the same pattern.
     */
    public static List<DirectoryAirlineFee> getBaggageFees(DirectoryAirlineFeeOverview airlineFeeOverview) {
        if (airlineFeeOverview != null && airlineFeeOverview.fees != null) {
            return airlineFeeOverview.fees.getBaggageFees();
        }
        return null;
    }

    public static List<DirectoryAirlineFee> getMealsFees(DirectoryAirlineFeeOverview airlineFeeOverview) {
        if (airlineFeeOverview != null && airlineFeeOverview.fees != null) {
            return airlineFeeOverview.fees.getMealsFees();
        }
        return null;
    }

    public static List<DirectoryAirlineFee> getMinorsFees(DirectoryAirlineFeeOverview airlineFeeOverview) {
        if (airlineFeeOverview != null && airlineFeeOverview.fees != null) {
            return airlineFeeOverview.fees.getMinorsFees();
        }
        return null;
    }

    public static List<DirectoryAirlineFee> getPetsFees(DirectoryAirlineFeeOverview airlineFeeOverview) {
        if (airlineFeeOverview != null && airlineFeeOverview.fees != null) {
            return airlineFeeOverview.fees.getPetsFees();
        }
        return null;
    }

    public static List<DirectoryAirlineFee> getSeatingFees(DirectoryAirlineFeeOverview airlineFeeOverview) {
        if (airlineFeeOverview != null && airlineFeeOverview.fees != null) {
            return airlineFeeOverview.fees.getSeatingFees();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code is written before the fee structure, the same order the Parcel constructor reads
        // them.
        dest.writeString(airlineCode);
        ParcelUtils.writeParcelable(dest, fees, flags);
    }

    public static final Parcelable.Creator<DirectoryAirlineFeeOverview> CREATOR = new Parcelable.Creator<DirectoryAirlineFeeOverview>() {

        @Override
        public DirectoryAirlineFeeOverview createFromParcel(Parcel source) {
            return new DirectoryAirlineFeeOverview(source);
        }

        @Override
        public DirectoryAirlineFeeOverview[] newArray(int size) {
            return new DirectoryAirlineFeeOverview[size];
        }
    };
}
