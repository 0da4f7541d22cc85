/*
 * Carries the passenger counts per traveller type and the cabin class code of a stored flight
 * search, set from the JSON field names or a Parcel. getPtcParams and getCabinClass convert them
 * into the passenger and cabin types a new search request takes, building a new value on every
 * call. The parcel format puts the cabin code first and then the seven counts in a fixed order
 * that the constructor and writeToParcel must both keep.
 */
package com.pelratra.android.account.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;

public class AccountHistoryFlightSearchOptions implements Parcelable {

    @SerializedName("adults")
    private final int adultsCount;
    @SerializedName("students")
    private final int studentsCount;
    @SerializedName("seniors")
    private final int seniorsCount;
    @SerializedName("youths")
    private final int youthsCount;
    @SerializedName("children")
    private final int childrenCount;
    @SerializedName("infantsSeat")
    private final int seatInfantsCount;
    @SerializedName("infantsLap")
    private final int lapInfantsCount;
    @SerializedName("cabin")
    private final String cabinClassCode;

    /**
     * Reads the cabin code before the counts, unlike the field declaration order, to match
     * writeToParcel.
     */
    private AccountHistoryFlightSearchOptions(Parcel src) {
        cabinClassCode = src.readString();
        adultsCount = src.readInt();
        studentsCount = src.readInt();
        seniorsCount = src.readInt();
        youthsCount = src.readInt();
        childrenCount = src.readInt();
        seatInfantsCount = src.readInt();
        lapInfantsCount = src.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CabinClassType getCabinClass() {
        // Maps the stored short key on each call; the field keeps only the raw string.
        return CabinClassType.fromApiShortKey(cabinClassCode);
    }

    public AbstractPTCParams getPtcParams() {
        // All seven stored counts are passed to the builder unchanged, and buildSafe receives
        // PTCParams.singleAdult() as its argument.
        return PTCParams.builder()
                .setAdultsCount(adultsCount)
                .setStudentsCount(studentsCount)
                .setSeniorsCount(seniorsCount)
                .setYouthsCount(youthsCount)
                .setChildrenCount(childrenCount)
                .setSeatInfantsCount(seatInfantsCount)
                .setLapInfantsCount(lapInfantsCount)
                .buildSafe(PTCParams.singleAdult());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the constructor: one string, then the counts as adults, students,
        // seniors, youths, children, seat infants and lap infants.
        dest.writeString(cabinClassCode);
        dest.writeInt(adultsCount);
        dest.writeInt(studentsCount);
        dest.writeInt(seniorsCount);
        dest.writeInt(youthsCount);
        dest.writeInt(childrenCount);
        dest.writeInt(seatInfantsCount);
        dest.writeInt(lapInfantsCount);
    }

    public static final Creator<AccountHistoryFlightSearchOptions> CREATOR = new Creator<AccountHistoryFlightSearchOptions>() {
        public AccountHistoryFlightSearchOptions createFromParcel(Parcel source) {
            return new AccountHistoryFlightSearchOptions(source);
        }

        public AccountHistoryFlightSearchOptions[] newArray(int size) {
            return new AccountHistoryFlightSearchOptions[size];
        }
    };

}
