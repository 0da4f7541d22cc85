/*
 * Holds the order-level facts of a booked event (confirmation number, provider contact, order
 * time, encoded order id, two flags and a nested EventOrderStatus). JSON fills them by the
 * @SerializedName keys, and the class is passed between Android components as a Parcelable. The
 * private Parcel constructor and writeToParcel must handle the fields in the same order, because a
 * Parcel is read back by position. CREATOR joins the two.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class EventOrderDetail implements Parcelable {

    @SerializedName("displayConfirmationNumber")
    private String displayConfirmationNumber;

    @SerializedName("providerPhone")
    private String providerPhone;

    @SerializedName("providerName")
    private String providerName;

    @SerializedName("orderDateTimestamp")
    private long orderDateTimestamp;

    @SerializedName("encodedOrderId")
    private String encodedOrderId;

    @SerializedName("bankTransferInfo")
    private boolean bankTransferInfo;

    @SerializedName("everSucceeded")
    private boolean everSucceeded;

    @SerializedName("orderStatus")
    private EventOrderStatus orderStatus;

    /**
     * Lets reflection-based JSON mapping such as Gson create an empty instance before setting
     * fields by key.
     */
    public EventOrderDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, the long, a string, the two
     * booleans, then the status. Adding or moving a field on one side only shifts every later
     * read.
     */
    private EventOrderDetail(Parcel in) {
        displayConfirmationNumber = in.readString();
        providerPhone = in.readString();
        providerName = in.readString();
        orderDateTimestamp = in.readLong();
        encodedOrderId = in.readString();
        bankTransferInfo = ParcelUtils.readBoolean(in);
        everSucceeded = ParcelUtils.readBoolean(in);
        // The class loader of EventOrderStatus lets the Parcel rebuild the nested status, and a
        // null status written by writeParcelable reads back as null.
        orderStatus = in.readParcelable(EventOrderStatus.class.getClassLoader());
    }

    public String getDisplayConfirmationNumber() {
        return displayConfirmationNumber;
    }

    public String getEncodedOrderId() {
        return encodedOrderId;
    }

    /**
     * Raw long as received from JSON; no conversion to a date is done here.
     */
    public long getOrderDateTimestamp() {
        return orderDateTimestamp;
    }

    public EventOrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public boolean isBankTransferInfo() {
        return bankTransferInfo;
    }

    public boolean isEverSucceeded() {
        return everSucceeded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayConfirmationNumber);
        dest.writeString(providerPhone);
        dest.writeString(providerName);
        dest.writeLong(orderDateTimestamp);
        dest.writeString(encodedOrderId);
        ParcelUtils.writeBoolean(dest, bankTransferInfo);
        ParcelUtils.writeBoolean(dest, everSucceeded);
        dest.writeParcelable(orderStatus, flags);
    }

    public static final Parcelable.Creator<EventOrderDetail> CREATOR = new Parcelable.Creator<EventOrderDetail>() {
        @Override
        public EventOrderDetail createFromParcel(Parcel source) {
            return new EventOrderDetail(source);
        }

        @Override
        public EventOrderDetail[] newArray(int size) {
            return new EventOrderDetail[size];
        }
    };

}
