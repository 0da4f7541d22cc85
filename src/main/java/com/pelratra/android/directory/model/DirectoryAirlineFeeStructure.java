/*
 * Groups an airline's fees into five lists, baggage, meals, minors, pets and seating, filled by
 * Gson from the uppercase category keys. Each list travels through a Parcel as a typed list of
 * DirectoryAirlineFee and is read back with that class's CREATOR. A category absent from the JSON
 * stays null, and a null list written with writeTypedList comes back as null from
 * createTypedArrayList.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectoryAirlineFeeStructure implements Parcelable {

    @SerializedName("BAGGAGE")
    private final List<DirectoryAirlineFee> baggageFees;

    @SerializedName("MEALS")
    private final List<DirectoryAirlineFee> mealsFees;

    @SerializedName("MINORS")
    private final List<DirectoryAirlineFee> minorsFees;

    @SerializedName("PETS")
    private final List<DirectoryAirlineFee> petsFees;

    @SerializedName("SEATING")
    private final List<DirectoryAirlineFee> seatingFees;

    @SuppressWarnings("unused")
    private DirectoryAirlineFeeStructure() {
        baggageFees = null;
        mealsFees = null;
        minorsFees = null;
        petsFees = null;
        seatingFees = null;
    }

    private DirectoryAirlineFeeStructure(Parcel in) {
        // Five reads in the same order as the five writes in writeToParcel; adding a category
        // means adding it at the same position on both sides.
        baggageFees = in.createTypedArrayList(DirectoryAirlineFee.CREATOR);
        mealsFees = in.createTypedArrayList(DirectoryAirlineFee.CREATOR);
        minorsFees = in.createTypedArrayList(DirectoryAirlineFee.CREATOR);
        petsFees = in.createTypedArrayList(DirectoryAirlineFee.CREATOR);
        seatingFees = in.createTypedArrayList(DirectoryAirlineFee.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DirectoryAirlineFee> getBaggageFees() {
        return baggageFees;
    }

    public List<DirectoryAirlineFee> getMealsFees() {
        return mealsFees;
    }

    public List<DirectoryAirlineFee> getMinorsFees() {
        return minorsFees;
    }

    public List<DirectoryAirlineFee> getPetsFees() {
        return petsFees;
    }

    public List<DirectoryAirlineFee> getSeatingFees() {
        return seatingFees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(baggageFees);
        dest.writeTypedList(mealsFees);
        dest.writeTypedList(minorsFees);
        dest.writeTypedList(petsFees);
        dest.writeTypedList(seatingFees);
    }

    public static final Parcelable.Creator<DirectoryAirlineFeeStructure> CREATOR = new Parcelable.Creator<DirectoryAirlineFeeStructure>() {

        @Override
        public DirectoryAirlineFeeStructure createFromParcel(Parcel source) {
            return new DirectoryAirlineFeeStructure(source);
        }

        @Override
        public DirectoryAirlineFeeStructure[] newArray(int size) {
            return new DirectoryAirlineFeeStructure[size];
        }
    };
}
