/*
 * Names one representation of a receipt email by mime type and file name. It is read-only, and
 * both fields start as null.
 */
package com.pelratra.android.trips.models.details.bookingReceipt;

import com.google.gson.annotations.SerializedName;

public class BookingReceiptRepresentation {

    @SerializedName("mimeType")
    private final String mimeType = null;

    @SerializedName("fileName")
    private final String fileName = null;

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

}
