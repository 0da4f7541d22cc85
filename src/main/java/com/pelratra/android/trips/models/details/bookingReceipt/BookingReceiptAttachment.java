/*
 * Describes one file attached to a booking receipt email, filled by Gson. isPdf decides from the
 * mime type whether the file is a PDF. A Parcel constructor reads fileName, mimeType,
 * attachmentNumber and displayName, in that order.
 */
package com.pelratra.android.trips.models.details.bookingReceipt;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class BookingReceiptAttachment {

    private static final String PDF = "pdf";

    @SerializedName("attachmentNumber")
    private final long attachmentNumber;
    @SerializedName("fileName")
    private final String fileName;
    @SerializedName("mimeType")
    private final String mimeType;
    @SerializedName("displayName")
    private final String displayName;

    /**
     * Gives every final field a null or zero default.
     */
    public BookingReceiptAttachment() {
        this.fileName = null;
        this.mimeType = null;
        this.attachmentNumber = 0;
        this.displayName = null;
    }

    protected BookingReceiptAttachment(Parcel in) {
        fileName = in.readString();
        mimeType = in.readString();
        attachmentNumber = in.readLong();
        displayName = in.readString();
    }

    public long getAttachmentNumber() {
        return attachmentNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Lowercases with the default locale and checks for the substring pdf. For example,
     * application/PDF gives true, and a null mime type gives false.
     */
    public boolean isPdf() {
        return mimeType != null && mimeType.toLowerCase(Locale.getDefault()).contains(PDF);
    }

}
