/*
 * Holds the booking facts for a trip event: merchant name and site, phone number, reference
 * number, unit and total cost as text, booking timestamp, website and receipt action strings, and
 * a split-booking flag. Gson fills it from JSON, and it round-trips through a Parcel whose field
 * order differs from the declaration order. The private constructor and writeToParcel must
 * therefore list fields identically. Every field except the split flag also has a setter.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class BookingDetail implements Parcelable {

    /**
     * Mapped from the JSON key isSplitBooking. It has no setter, so it changes only through JSON
     * or a Parcel.
     */
    @SerializedName("isSplitBooking")
    private boolean isSplit;
    @SerializedName("websiteAction")
    private String websiteAction;

    /**
     * Both costs stay as strings, and this class does no arithmetic or formatting on them.
     */
    @SerializedName("unitCost")
    private String unitCost;
    @SerializedName("totalCost")
    private String totalCost;
    @SerializedName("bookingTimestamp")
    private long bookingTimestamp;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("receiptAction")
    private String receiptAction;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("merchantSite")
    private String merchantSite;

    public BookingDetail() {

    }

    /**
     * Reads in the order writeToParcel writes: websiteAction, totalCost, unitCost, the timestamp,
     * then the remaining strings, with the boolean last.
     */
    private BookingDetail(Parcel in) {
        websiteAction = in.readString();
        // totalCost comes before unitCost on both sides. Since both are strings, swapping only one
        // side would silently exchange the two values rather than fail.
        totalCost = in.readString();
        unitCost = in.readString();
        bookingTimestamp = in.readLong();
        phoneNumber = in.readString();
        receiptAction = in.readString();
        merchantName = in.readString();
        referenceNumber = in.readString();
        merchantSite = in.readString();
        // Read last because writeToParcel writes it last through ParcelUtils.
        isSplit = ParcelUtils.readBoolean(in);
    }

    public static final Creator<BookingDetail> CREATOR = new Creator<BookingDetail>() {
        @Override
        public BookingDetail createFromParcel(Parcel in) {
            return new BookingDetail(in);
        }

        @Override
        public BookingDetail[] newArray(int size) {
            return new BookingDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getBookingTimestamp() {
        return bookingTimestamp;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantSite() {
        return merchantSite;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReceiptAction() {
        return receiptAction;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getUnitCost() {
        return unitCost;
    }

    public String getWebsiteAction() {
        return websiteAction;
    }

    public boolean isSplit() {
        return isSplit;
    }

    public void setBookingTimestamp(long bookingTimestamp) {
        this.bookingTimestamp = bookingTimestamp;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSite(String merchantSite) {
        this.merchantSite = merchantSite;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReceiptAction(String receiptAction) {
        this.receiptAction = receiptAction;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setUnitCost(String unitCost) {
        this.unitCost = unitCost;
    }

    public void setWebsiteAction(String websiteAction) {
        this.websiteAction = websiteAction;
    }

    /**
     * A field added here must be added at the same position in the Parcel constructor, or every
     * later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(websiteAction);
        dest.writeString(totalCost);
        dest.writeString(unitCost);
        dest.writeLong(bookingTimestamp);
        dest.writeString(phoneNumber);
        dest.writeString(receiptAction);
        dest.writeString(merchantName);
        dest.writeString(referenceNumber);
        dest.writeString(merchantSite);
        ParcelUtils.writeBoolean(dest, isSplit);
    }

}
