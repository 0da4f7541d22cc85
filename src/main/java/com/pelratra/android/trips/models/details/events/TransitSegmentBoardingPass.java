/*
 * Wraps one encoded boarding pass id, mapped from the JSON key encodedBcbpId and carried through a
 * parcel as a single string.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransitSegmentBoardingPass implements Parcelable {

    public static final Parcelable.Creator<TransitSegmentBoardingPass> CREATOR = new Parcelable.Creator<TransitSegmentBoardingPass>() {
        @Override
        public TransitSegmentBoardingPass createFromParcel(Parcel source) {
            return new TransitSegmentBoardingPass(source);
        }

        @Override
        public TransitSegmentBoardingPass[] newArray(int size) {
            return new TransitSegmentBoardingPass[size];
        }
    };

    @SerializedName("encodedBcbpId")
    private final String encodedBoardingPassId;

    public TransitSegmentBoardingPass() {
        // Starts with a null id; the class has no setter to change it.
        this.encodedBoardingPassId = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBoardingPassId() {
        // Returns the id still encoded, since nothing here decodes it, and it may be null.
        return encodedBoardingPassId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.encodedBoardingPassId);
    }

    /**
     * Reachable only through CREATOR; it reads the one string writeToParcel wrote, null included.
     */
    private TransitSegmentBoardingPass(Parcel in) {
        this.encodedBoardingPassId = in.readString();
    }
}
