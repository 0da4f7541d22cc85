/*
 * Receipt sender entry pairing an email address with a SenderState. It is read from JSON by Gson,
 * built directly through the public constructor, or rebuilt from a Parcel, and it stays immutable
 * after construction.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class BookingReceiptSender implements Parcelable {

    @SerializedName("state")
    private final SenderState state;

    @SerializedName("emailAddress")
    private final String emailAddress;

    /**
     * The argument order is address then state. Neither argument is checked, so null values are
     * stored as given.
     */
    public BookingReceiptSender(String emailAddress, SenderState state) {
        this.emailAddress = emailAddress;
        this.state = state;
    }

    @SuppressWarnings("unused")
    private BookingReceiptSender() {
        emailAddress = null;
        state = null;
    }

    /**
     * Reads the string first, then the enum through ParcelUtils, matching writeToParcel.
     */
    private BookingReceiptSender(Parcel in) {
        emailAddress = in.readString();
        state = ParcelUtils.readEnum(in, SenderState.class);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public SenderState getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        ParcelUtils.writeEnum(dest, state);
    }

    public static final Parcelable.Creator<BookingReceiptSender> CREATOR = new Parcelable.Creator<BookingReceiptSender>() {
        @Override
        public BookingReceiptSender createFromParcel(Parcel source) {
            return new BookingReceiptSender(source);
        }

        @Override
        public BookingReceiptSender[] newArray(int size) {
            return new BookingReceiptSender[size];
        }
    };

}
