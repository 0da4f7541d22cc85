/*
 * Holds one server reply with two card-type strings, a success flag and an optional nested error
 * that carries a message and a parameter name. Gson fills instances from JSON keys through the
 * private no-argument constructors, and the same values can be passed between Android components
 * as a Parcel. Each parcel constructor reads fields in exactly the order its writeToParcel writes
 * them, so a new field must go in at the same position on both sides.
 */
package com.pelratra.android.whisky.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class WhiskyBinCheckResponse implements Parcelable {

    public static class Error implements Parcelable {

        @SerializedName("message")
        private final String message;

        @SerializedName("parameter")
        private final String parameter;

        /**
         * Gson calls this constructor, then sets the final fields from the "message" and
         * "parameter" keys; a key missing from the JSON leaves null.
         */
        private Error() {
            message = null;
            parameter = null;
        }

        /**
         * Reads message then parameter, the same order writeToParcel uses.
         */
        private Error(Parcel parcel) {
            message = parcel.readString();
            parameter = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getMessage() {
            return message;
        }

        public String getParameter() {
            return parameter;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(message);
            parcel.writeString(parameter);
        }

        public static final Creator<Error> CREATOR = new Creator<Error>() {
            @Override
            public Error createFromParcel(Parcel parcel) {
                return new Error(parcel);
            }

            @Override
            public Error[] newArray(int size) {
                return new Error[size];
            }
        };
    }

    @SerializedName("cardType")
    private final String cardType;

    @SerializedName("primaryCardType")
    private final String primaryCardType;

    @SerializedName("success")
    private final boolean success;

    @SerializedName("error")
    private final Error error;

    /**
     * Gson entry point: with no "success" key the flag stays false, and with no "error" key the
     * error stays null.
     */
    private WhiskyBinCheckResponse() {
        cardType = null;
        primaryCardType = null;
        success = false;
        error = null;
    }

    private WhiskyBinCheckResponse(Parcel parcel) {
        cardType = parcel.readString();
        primaryCardType = parcel.readString();
        // Paired with ParcelUtils.writeBoolean in writeToParcel; both sides must use the matching
        // helper so the stored format agrees.
        success = ParcelUtils.readBoolean(parcel);
        // writeParcelable stores the class name ahead of the data, so reading needs a class loader
        // that can find Error; a null error written this way reads back as null.
        error = parcel.readParcelable(Error.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardType() {
        return cardType;
    }

    public Error getError() {
        return error;
    }

    public String getPrimaryCardType() {
        return primaryCardType;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardType);
        parcel.writeString(primaryCardType);
        ParcelUtils.writeBoolean(parcel, success);
        parcel.writeParcelable(error, 0);
    }

    public static final Creator<WhiskyBinCheckResponse> CREATOR = new Creator<WhiskyBinCheckResponse>() {
        @Override
        public WhiskyBinCheckResponse createFromParcel(Parcel parcel) {
            return new WhiskyBinCheckResponse(parcel);
        }

        @Override
        public WhiskyBinCheckResponse[] newArray(int size) {
            return new WhiskyBinCheckResponse[size];
        }
    };

}
