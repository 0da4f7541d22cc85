/*
 * Holds the encoded user id and the PCI host value that Gson reads from JSON, and passes them
 * between Android components as a Parcelable. The stored host value is never returned as is; the
 * getter runs it through a supplied provider to produce the URL.
 */
package com.pelratra.android.profile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.platform.PciHostUrlProvider;

public class PaymentManagementInfo implements Parcelable {

    @SerializedName("pciHostURL")
    private final String pciUrl;

    @SerializedName("encodedUid")
    private final String encodedUserId;

    public PaymentManagementInfo(String encodedUserId, String pciUrl) {
        this.encodedUserId = encodedUserId;
        this.pciUrl = pciUrl;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, pciUrl then encodedUserId; changing
     * the order on one side alone swaps the two values.
     */
    protected PaymentManagementInfo(Parcel in) {
        pciUrl = in.readString();
        encodedUserId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEncodedUserId() {
        return encodedUserId;
    }

    public String getPciUrl(PciHostUrlProvider pciHostUrlProvider) {
        return pciHostUrlProvider.getPciHostUrl(pciUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pciUrl);
        dest.writeString(encodedUserId);
    }

    public static final Creator<PaymentManagementInfo> CREATOR = new Creator<PaymentManagementInfo>() {
        @Override
        public PaymentManagementInfo createFromParcel(Parcel in) {
            return new PaymentManagementInfo(in);
        }

        @Override
        public PaymentManagementInfo[] newArray(int size) {
            return new PaymentManagementInfo[size];
        }
    };
}
