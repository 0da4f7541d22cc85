/*
 * Preferences response that adds a list of BookingReceiptSender entries, under the key
 * bookingReceiptSenders, to the inherited overview and TripsResponse data. Parceling writes the
 * inherited data first, then the list with writeTypedList.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookingReceiptSendersResponse extends PreferencesOverviewResponse implements Parcelable {

    @SerializedName("bookingReceiptSenders")
    private final List<BookingReceiptSender> bookingReceiptSenders;

    @SuppressWarnings("unused")
    private BookingReceiptSendersResponse() {
        super();
        bookingReceiptSenders = null;
    }

    /**
     * Parent fields are read first because writeToParcel writes them first. Each element is
     * rebuilt through BookingReceiptSender.CREATOR, and a list written as null reads back as null.
     */
    private BookingReceiptSendersResponse(Parcel in) {
        super(in);
        bookingReceiptSenders = in.createTypedArrayList(BookingReceiptSender.CREATOR);
    }

    public List<BookingReceiptSender> getBookingReceiptSenders() {
        return bookingReceiptSenders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(bookingReceiptSenders);
    }

    public static final Parcelable.Creator<BookingReceiptSendersResponse> CREATOR = new Parcelable.Creator<BookingReceiptSendersResponse>() {
        @Override
        public BookingReceiptSendersResponse createFromParcel(Parcel source) {
            return new BookingReceiptSendersResponse(source);
        }

        @Override
        public BookingReceiptSendersResponse[] newArray(int size) {
            return new BookingReceiptSendersResponse[size];
        }
    };

}
