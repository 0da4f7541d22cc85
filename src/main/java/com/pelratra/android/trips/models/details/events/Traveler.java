/*
 * Holds one traveler's name, loyalty number, ticket number, seat and boarding pass strings, filled
 * from JSON, setters or a parcel. The first three fields have explicit JSON keys; seatNumber and
 * travelerBoardingPass have none, so Gson uses their field names. The parcel holds the five values
 * in the order writeToParcel writes them, which the private constructor mirrors.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Traveler implements Parcelable {

    public static final Parcelable.Creator<Traveler> CREATOR = new Parcelable.Creator<Traveler>() {
        @Override
        public Traveler createFromParcel(Parcel source) {
            return new Traveler(source);
        }

        @Override
        public Traveler[] newArray(int size) {
            return new Traveler[size];
        }
    };

    @SerializedName("name")
    private String name;

    @SerializedName("loyaltyNumber")
    private String loyaltyNumber;

    @SerializedName("ticketNumber")
    private String ticketNumber;

    private String seatNumber;
    /**
     * Can be null, since the no-arg constructor does not create it.
     */
    private List<String> travelerBoardingPass;

    public Traveler() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public String getName() {
        return name;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Returns the stored list itself, not a copy, or null.
     */
    public List<String> getTravelerBoardingPass() {
        return travelerBoardingPass;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTravelerBoardingPass(List<String> travelerBoardingPass) {
        // Stores the caller's list by reference, so later changes to it show here.
        this.travelerBoardingPass = travelerBoardingPass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.loyaltyNumber);
        dest.writeString(this.ticketNumber);
        dest.writeString(this.seatNumber);
        // A null list round-trips as null through createStringArrayList; otherwise the reader gets
        // a new ArrayList with the same strings.
        dest.writeStringList(this.travelerBoardingPass);
    }

    private Traveler(Parcel in) {
        this.name = in.readString();
        this.loyaltyNumber = in.readString();
        this.ticketNumber = in.readString();
        this.seatNumber = in.readString();
        this.travelerBoardingPass = in.createStringArrayList();
    }
}
