package com.pelratra.android.trips.models.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.net.client.SessionErrorAware;

/**
 * <p>
 * <c>TripsResponse</c> is a transfer object bound to the following base model for trips REST API responses:
 * </p>
 * <p>
 * <code>
 * {<br/>
 * "success": BOOLEAN,<br/>
 * "responseTimestamp": LONG,<br/>
 * "errorMessage": STRING,<br/>
 * "errorId": INT,<br/>
 * "errorCode": STRING,<br/>
 * ... actual response attributes ...<br/>
 * }
 * </code>
 * </p>
 */
public class TripsResponse implements Parcelable, SessionErrorAware {

    /**
     * Code returned from server when the user is not logged in.
     */
    public static final String TRIPS_API_NOT_LOGGED_IN_ERROR = "NOT_LOGGED_IN";

    /**
     * Error message returned from server when trying to retrieve a non-existent trip.
     */
    public static final String TRIP_NOT_FOUND_ERROR_MESSAGE = "com.r9.kapi.search.ApiValidationException: Invalid Trip Id";
    /**
     * Error code returned from server when trying to retrieve a non-existent trip.
     */
    public static final String TRIP_NOT_FOUND_ERROR_CODE = "TRIP_NOT_FOUND";

    /**
     * Code returned from server when the session id is invalid.
     */
    private static final String TRIPS_API_INVALID_SESSION = "INVALID_SESSION";

    @SerializedName("success")
    protected boolean success;

    @SerializedName("responseTimestamp")
    protected long responseTimestamp;

    @SerializedName("errorMessage")
    protected String errorMessage;

    @SerializedName("errorCode")
    protected String errorCode;

    @SerializedName("errorId")
    protected int errorId;

    public TripsResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on one side only misreads every later field. success travels as an int, 1 for true.
     */
    protected TripsResponse(final Parcel in) {
        success = in.readInt() == 1;
        responseTimestamp = in.readLong();
        errorMessage = in.readString();
        errorCode = in.readString();
        errorId = in.readInt();
    }

    /**
     * Takes errorId before errorCode, which differs from the field declaration order, so callers
     * must pass them in this order.
     */
    protected TripsResponse(final boolean success, final long responseTimestamp, final String errorMessage, final int errorId, final String errorCode) {
        this.success = success;
        this.responseTimestamp = responseTimestamp;
        this.errorMessage = errorMessage;
        this.errorId = errorId;
        this.errorCode = errorCode;
    }

    public static final Creator<TripsResponse> CREATOR = new Creator<TripsResponse>() {
        @Override
        public TripsResponse createFromParcel(Parcel in) {
            return new TripsResponse(in);
        }

        @Override
        public TripsResponse[] newArray(int size) {
            return new TripsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getResponseTimestamp() {
        return responseTimestamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResponseTimestamp(final long responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    @Override
    public boolean isSessionError() {
        return TRIPS_API_INVALID_SESSION.equals(errorCode);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(success ? 1 : 0);
        dest.writeLong(responseTimestamp);
        dest.writeString(errorMessage);
        dest.writeString(errorCode);
        dest.writeInt(errorId);
    }
}
