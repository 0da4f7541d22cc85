/*
 * Holds the server reply to a card submission: a success flag, an optional error with a message
 * and a parameter name, and two identifier strings. Gson fills instances from JSON through the
 * private no-argument constructors, and the same object can travel as a Parcel. The parcel
 * constructors read fields in exactly the order the writeToParcel methods write them: success,
 * error, transientCCid, then pciId.
 */
package com.pelratra.android.whisky.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class WhiskyPciResponse implements Parcelable {

    public static class PciErrorMessage implements Parcelable {

        @SerializedName("message")
        private final String message;

        @SerializedName("parameter")
        private final String parameter;

        /**
         * Gson entry point; a missing "message" or "parameter" key leaves the field null.
         */
        private PciErrorMessage() {
            message = null;
            parameter = null;
        }

        /**
         * Reads message then parameter, matching writeToParcel below.
         */
        private PciErrorMessage(Parcel in) {
            message = in.readString();
            parameter = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getMessage() {
            return this.message;
        }

        public String getParameter() {
            return this.parameter;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.message);
            dest.writeString(this.parameter);
        }

        public static final Creator<PciErrorMessage> CREATOR = new Creator<PciErrorMessage>() {
            @Override
            public PciErrorMessage createFromParcel(Parcel in) {
                return new PciErrorMessage(in);
            }

            @Override
            public PciErrorMessage[] newArray(int size) {
                return new PciErrorMessage[size];
            }
        };
    }

    @SerializedName("success")
    private final boolean success;

    @SerializedName("error")
    private final PciErrorMessage error;

    @SerializedName("transientCCid")
    private final String transientCCid;

    /**
     * The JSON key "ccid" fills the field pciId, so getPciId returns that key's value.
     */
    @SerializedName("ccid")
    private final String pciId;

    // prevent instantiating
    private WhiskyPciResponse() {
        // Gson still calls this private constructor reflectively and then overwrites fields from
        // JSON; absent keys leave false or null.
        this.success = false;
        this.error = null;
        this.transientCCid = null;
        this.pciId = null;
    }

    private WhiskyPciResponse(Parcel in) {
        success = ParcelUtils.readBoolean(in);
        // Read through ParcelUtils with the nested CREATOR rather than a class loader; it must
        // stay paired with ParcelUtils.writeParcelable in writeToParcel so the stored layout
        // agrees.
        error = ParcelUtils.readParcelable(in, PciErrorMessage.CREATOR);
        transientCCid = in.readString();
        pciId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PciErrorMessage getError() {
        return error;
    }

    public String getPciId() {
        return pciId;
    }

    public String getTransientCCid() {
        return transientCCid;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, success);
        // The caller's flags are passed on to the nested error's write.
        ParcelUtils.writeParcelable(dest, error, flags);
        dest.writeString(transientCCid);
        dest.writeString(pciId);
    }

    public static final Creator<WhiskyPciResponse> CREATOR = new Creator<WhiskyPciResponse>() {
        @Override
        public WhiskyPciResponse createFromParcel(Parcel in) {
            return new WhiskyPciResponse(in);
        }

        @Override
        public WhiskyPciResponse[] newArray(int size) {
            return new WhiskyPciResponse[size];
        }
    };
}
