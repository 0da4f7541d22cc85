/*
 * Immutable parcelable that pairs a Traveler with the traveler's index and the leg number it
 * belongs to. The string getters pass through to the traveler and return null when no traveler was
 * given. writeToParcel and the Parcel constructor must keep the same field order: traveler, index,
 * leg.
 */
package com.pelratra.android.trips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.trips.models.details.events.Traveler;

public class TripsTraveler implements Parcelable {

    public static final Parcelable.Creator<TripsTraveler> CREATOR =
            new Parcelable.Creator<TripsTraveler>() {
                public TripsTraveler createFromParcel(Parcel in) {
                    return new TripsTraveler(in);
                }

                public TripsTraveler[] newArray(int size) {
                    return new TripsTraveler[size];
                }
            };

    private final Traveler traveler;
    private final int travelerIndex;
    private final int legNumber;

    /**
     * The flightIndex argument is stored as legNumber, which getLegNumber returns.
     */
    public TripsTraveler(Traveler traveler, int travelerIndex, int flightIndex) {
        this.traveler = traveler;
        this.travelerIndex = travelerIndex;
        this.legNumber = flightIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLegNumber() {
        return legNumber;
    }

    public String getLoyaltyNumber() {
        return traveler == null ? null : traveler.getLoyaltyNumber();
    }

    public String getName() {
        return traveler == null ? null : traveler.getName();
    }

    public String getSeatNumber() {
        return traveler == null ? null : traveler.getSeatNumber();
    }

    public String getTicketNumber() {
        return traveler == null ? null : traveler.getTicketNumber();
    }

    public Traveler getTraveler() {
        return traveler;
    }

    public int getTravelerIndex() {
        return travelerIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(traveler, flags);
        dest.writeInt(travelerIndex);
        dest.writeInt(legNumber);
    }

    public TripsTraveler(Parcel in) {
        // Resolves the Traveler's creator through this class's class loader, then reads the two
        // ints in the order writeToParcel wrote them.
        traveler = in.readParcelable(TripsTraveler.class.getClassLoader());
        travelerIndex = in.readInt();
        legNumber = in.readInt();
    }
}
